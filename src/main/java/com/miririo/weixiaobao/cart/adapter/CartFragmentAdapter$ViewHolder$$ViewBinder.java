/*
 * Binds the eighteen view fields of the cart row holder to the views with matching IDs in a row
 * layout, and returns an Unbinder that later sets them all back to null. bind looks up each ID in
 * source through the Finder, casts the view to the field's type and stores it on the target. The
 * returned InnerUnbinder keeps that target until its one permitted unbind call, then drops it.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.common.LongClickButton;

// Generated code from Butter Knife. Do not modify!
public class CartFragmentAdapter$ViewHolder$$ViewBinder<T extends CartFragmentAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails when source has no view with that ID, and the
   * quoted field name labels that failure, so the row layout must contain all eighteen IDs.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first, holding the same target whose fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The one view variable is reused for every lookup; castView's result takes the type of the
    // field it is assigned to, such as LongClickButton for ivAdd and ivReduce or RelativeLayout
    // for the rl fields.
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_kucunNo, "field 'tvKucunNo'");
    target.tvKucunNo = finder.castView(view, R.id.tv_kucunNo, "field 'tvKucunNo'");
    view = finder.findRequiredView(source, R.id.tv_price_big, "field 'tvPriceBig'");
    target.tvPriceBig = finder.castView(view, R.id.tv_price_big, "field 'tvPriceBig'");
    view = finder.findRequiredView(source, R.id.tv_price_small, "field 'tvPriceSmall'");
    target.tvPriceSmall = finder.castView(view, R.id.tv_price_small, "field 'tvPriceSmall'");
    view = finder.findRequiredView(source, R.id.tv_price_right, "field 'tvPriceRight'");
    target.tvPriceRight = finder.castView(view, R.id.tv_price_right, "field 'tvPriceRight'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount'");
    target.tvGoodsCount = finder.castView(view, R.id.tv_goods_count, "field 'tvGoodsCount'");
    view = finder.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce'");
    target.ivReduce = finder.castView(view, R.id.iv_reduce, "field 'ivReduce'");
    view = finder.findRequiredView(source, R.id.rl_goods_count, "field 'rlGoodsCount'");
    target.rlGoodsCount = finder.castView(view, R.id.rl_goods_count, "field 'rlGoodsCount'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.tv_homepage_detail_cash_price, "field 'tvCashPrice'");
    target.tvCashPrice = finder.castView(view, R.id.tv_homepage_detail_cash_price, "field 'tvCashPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen_price, "field 'tvJiFenPrice'");
    target.tvJiFenPrice = finder.castView(view, R.id.tv_jifen_price, "field 'tvJiFenPrice'");
    view = finder.findRequiredView(source, R.id.tv_guige, "field 'tvGuige'");
    target.tvGuige = finder.castView(view, R.id.tv_guige, "field 'tvGuige'");
    // Callers clear the bound fields later through this Unbinder.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target between bind and unbind; a null target doubles as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends CartFragmentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing marks this unbinder as used.
      target = null;
    }

    /**
     * Nulls the same eighteen fields that bind set, so the holder no longer points at the row's
     * views; a subclass override can call this and clear more.
     */
    protected void unbind(T target) {
      target.ivGoods = null;
      target.tvTitle = null;
      target.tvIntro = null;
      target.tvKucunNo = null;
      target.tvPriceBig = null;
      target.tvPriceSmall = null;
      target.tvPriceRight = null;
      target.ivAdd = null;
      target.tvGoodsCount = null;
      target.ivReduce = null;
      target.rlGoodsCount = null;
      target.rlLeft = null;
      target.ivDelete = null;
      target.tvDelete = null;
      target.rlRight = null;
      target.tvCashPrice = null;
      target.tvJiFenPrice = null;
      target.tvGuige = null;
    }
  }
}
