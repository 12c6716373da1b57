/*
 * Fills the view fields of a SendGoodsAdapter.ViewHolder from a row view, and later clears them.
 * bind looks up each of the fourteen widgets by its resource id. It stores each one in the target,
 * cast to the field's declared type. It returns an InnerUnbinder that holds the same target.
 * Calling unbind on that object nulls all fourteen fields and then drops the target, so a second
 * call throws. Subclasses can override createUnbinder or the protected unbind(T) to change the
 * cleanup.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

@SuppressWarnings("unchecked")
public class SendGoodsAdapter$ViewHolder$$ViewBinder<T extends SendGoodsAdapter.ViewHolder> implements ViewBinder<T> {

  /**
   * Each pair of calls resolves one id inside source. findRequiredView fails instead of returning
   * null when the layout lacks that id, and the quoted field name labels that failure. castView
   * then converts the found view to the type of the field it is assigned to. The unbinder is made
   * first, so it already holds the target that these assignments fill.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_allgoods_time, "field 'tvAllgoodsTime'");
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
    return unbinder;
  }

  /**
   * Hook for subclasses to return their own InnerUnbinder subtype; by default it only wraps the
   * target that bind is filling.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SendGoodsAdapter.ViewHolder> implements Unbinder {
    /**
     * The only link to the bound holder; unbind sets it to null, which marks these bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The null check makes a second call fail loudly instead of doing nothing. The target is
      // dropped only after the fields have been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every field that bind assigned back to null, so the holder no longer references the
     * row's views; an override that adds cleanup keeps this behaviour only if it calls this
     * version.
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
