/*
 * Fills the fourteen view fields of an AllGoodsAdapter.ViewHolder from a row layout and later
 * clears them. bind looks up each id under source through the Finder, casts the view to the
 * field's type and assigns it. It returns an InnerUnbinder that holds the same holder. Calling
 * unbind on that object nulls every field bind set, and it may be called only once.
 * ButterKnife.bind in the holder's constructor is what leads to this class.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class AllGoodsAdapter$ViewHolder$$ViewBinder<T extends AllGoodsAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first through createUnbinder, a protected hook, so a subclass can
        // return its own InnerUnbinder that also clears any extra fields it binds.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is absent under source, and the quoted description
        // names the field in that error. A layout missing any of these ids therefore fails here
        // rather than leaving a null field behind.
        view = finder.findRequiredView(source, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
        // castView converts the found view to the field's declared type, such as TextView, so an
        // id that points at a different widget type fails at bind time.
        target.tvAllgoodsTime = finder.castView(view, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_state, "field 'tvAllgoodsState'");
        target.tvAllgoodsState = finder.castView(view, R.id.tv_allgoods_state, "field 'tvAllgoodsState'");
        view = finder.findRequiredView(source, R.id.iv_goods_show1, "field 'ivGoodsShow1'");
        target.ivGoodsShow1 = finder.castView(view, R.id.iv_goods_show1, "field 'ivGoodsShow1'");
        view = finder.findRequiredView(source, R.id.iv_goods_show2, "field 'ivGoodsShow2'");
        target.ivGoodsShow2 = finder.castView(view, R.id.iv_goods_show2, "field 'ivGoodsShow2'");
        view = finder.findRequiredView(source, R.id.iv_goods_show3, "field 'ivGoodsShow3'");
        target.ivGoodsShow3 = finder.castView(view, R.id.iv_goods_show3, "field 'ivGoodsShow3'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_all, "field 'tvAllgoodsAll'");
        target.tvAllgoodsAll = finder.castView(view, R.id.tv_allgoods_all, "field 'tvAllgoodsAll'");
        view = finder.findRequiredView(source, R.id.iv_allgoods_select, "field 'ivAllgoodsSelect'");
        target.ivAllgoodsSelect = finder.castView(view, R.id.iv_allgoods_select, "field 'ivAllgoodsSelect'");
        view = finder.findRequiredView(source, R.id.rel_allgoods_select, "field 'relAllgoodsSelect'");
        target.relAllgoodsSelect = finder.castView(view, R.id.rel_allgoods_select, "field 'relAllgoodsSelect'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_price_heji, "field 'tvAllgoodsPriceHeji'");
        target.tvAllgoodsPriceHeji = finder.castView(view, R.id.tv_allgoods_price_heji, "field 'tvAllgoodsPriceHeji'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_price, "field 'tvAllgoodsPrice'");
        target.tvAllgoodsPrice = finder.castView(view, R.id.tv_allgoods_price, "field 'tvAllgoodsPrice'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_price1, "field 'tvAllgoodsPrice1'");
        target.tvAllgoodsPrice1 = finder.castView(view, R.id.tv_allgoods_price1, "field 'tvAllgoodsPrice1'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_down_state, "field 'tvAllgoodsDownState'");
        target.tvAllgoodsDownState = finder.castView(view, R.id.tv_allgoods_down_state, "field 'tvAllgoodsDownState'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_down_state2, "field 'tvAllgoodsDownState2'");
        target.tvAllgoodsDownState2 = finder.castView(view, R.id.tv_allgoods_down_state2, "field 'tvAllgoodsDownState2'");
        view = finder.findRequiredView(source, R.id.tv_allgoods_down_state3, "field 'tvAllgoodsDownState3'");
        target.tvAllgoodsDownState3 = finder.castView(view, R.id.tv_allgoods_down_state3, "field 'tvAllgoodsDownState3'");
        // The returned unbinder is the only handle for clearing these fields later; the holder
        // itself keeps no reference to it.
        return unbinder;
    }

    /**
     * Overridable factory for the unbinder returned by bind; the default just wraps target.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds one bound holder until unbind, then forgets it. The non-null target is what marks the
     * bindings as still live.
     */
    protected static class InnerUnbinder<T extends AllGoodsAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds target already null and throws instead of silently doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference after clearing frees the holder and makes any repeat call
            // detectable by the check above.
            target = null;
        }

        /**
         * Must null exactly the fields bind assigned; a subclass that binds more fields should
         * override this and call it.
         */
        protected void unbind(T target) {
            target.tvAllgoodsTime = null;
            target.tvAllgoodsState = null;
            target.ivGoodsShow1 = null;
            target.ivGoodsShow2 = null;
            target.ivGoodsShow3 = null;
            target.tvAllgoodsAll = null;
            target.ivAllgoodsSelect = null;
            target.relAllgoodsSelect = null;
            target.tvAllgoodsPriceHeji = null;
            target.tvAllgoodsPrice = null;
            target.tvAllgoodsPrice1 = null;
            target.tvAllgoodsDownState = null;
            target.tvAllgoodsDownState2 = null;
            target.tvAllgoodsDownState3 = null;
        }
    }
}
