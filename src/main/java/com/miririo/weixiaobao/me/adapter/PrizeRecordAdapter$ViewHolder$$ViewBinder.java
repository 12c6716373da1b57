/*
 * Connects each view field of a PrizeRecordAdapter.ViewHolder to the view with the matching
 * resource id in a source object, and hands back an Unbinder that later clears the same fields.
 * bind asks the Finder for every required id, casts the result to the field's type and stores it
 * on the target. createUnbinder supplies the Unbinder, which keeps the target until its first
 * unbind call. That first call nulls every bound field and drops the target, so a second call
 * throws instead of running again.
 */
package com.miririo.weixiaobao.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class PrizeRecordAdapter$ViewHolder$$ViewBinder<T extends PrizeRecordAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup here is required, so an id missing from the source makes the Finder fail with the
   * quoted field description. Lookups run in a fixed sequence, so a failure partway leaves earlier
   * fields set and the rest untouched.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it only reaches the caller if every lookup
    // below succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds the view, then casts it to the declared field type using the same
    // id and description. A view whose type differs from the field fails at the cast step, not at
    // the find step.
    view = finder.findRequiredView(source, R.id.tv_name_one, "field 'tvNameOne'");
    target.tvNameOne = finder.castView(view, R.id.tv_name_one, "field 'tvNameOne'");
    view = finder.findRequiredView(source, R.id.tv_allgoods_state, "field 'tvAllgoodsState'");
    target.tvAllgoodsState = finder.castView(view, R.id.tv_allgoods_state, "field 'tvAllgoodsState'");
    view = finder.findRequiredView(source, R.id.rel_order_goods_top, "field 'relOrderGoodsTop'");
    target.relOrderGoodsTop = finder.castView(view, R.id.rel_order_goods_top, "field 'relOrderGoodsTop'");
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
    view = finder.findRequiredView(source, R.id.tv_time_one, "field 'tvTimeOne'");
    target.tvTimeOne = finder.castView(view, R.id.tv_time_one, "field 'tvTimeOne'");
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
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.tv_name_two, "field 'tvNameTwo'");
    target.tvNameTwo = finder.castView(view, R.id.tv_name_two, "field 'tvNameTwo'");
    view = finder.findRequiredView(source, R.id.tv_status_two, "field 'tvStatusTwo'");
    target.tvStatusTwo = finder.castView(view, R.id.tv_status_two, "field 'tvStatusTwo'");
    view = finder.findRequiredView(source, R.id.tv_time_two, "field 'tvTimeTwo'");
    target.tvTimeTwo = finder.castView(view, R.id.tv_time_two, "field 'tvTimeTwo'");
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    // vOne and vTwo are declared as plain View, so the found view is assigned directly without a
    // cast.
    view = finder.findRequiredView(source, R.id.v_one, "field 'vOne'");
    target.vOne = view;
    view = finder.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    target.vTwo = view;
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder subtype, for example one that
   * overrides unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder only until unbind runs. After that it keeps no reference, so the holder
   * and its views are not kept alive through it.
   */
  protected static class InnerUnbinder<T extends PrizeRecordAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes unbind single-use, because the target is set to null right after the
      // fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigns. Any field added to bind must also be cleared
     * here, or the holder keeps pointing at views after unbinding.
     */
    protected void unbind(T target) {
      target.tvNameOne = null;
      target.tvAllgoodsState = null;
      target.relOrderGoodsTop = null;
      target.ivGoodsShow1 = null;
      target.ivGoodsShow2 = null;
      target.ivGoodsShow3 = null;
      target.tvAllgoodsAll = null;
      target.ivAllgoodsSelect = null;
      target.relAllgoodsSelect = null;
      target.tvTimeOne = null;
      target.tvAllgoodsPrice = null;
      target.tvAllgoodsPrice1 = null;
      target.tvAllgoodsDownState = null;
      target.tvAllgoodsDownState2 = null;
      target.tvAllgoodsDownState3 = null;
      target.llOne = null;
      target.tvNameTwo = null;
      target.tvStatusTwo = null;
      target.tvTimeTwo = null;
      target.llTwo = null;
      target.vOne = null;
      target.vTwo = null;
    }
  }
}
