/*
 * Binds each widget field of a cart-goods child holder to the view found under its resource id,
 * and clears those fields again on request. bind creates the unbinder first. It then handles the
 * twenty fields in turn: it asks the Finder for the required view and casts it to the field's
 * type, so a layout lacking any of these ids fails at bind time, naming the quoted field. The
 * returned InnerUnbinder keeps the holder until unbind is called once; that call nulls every field
 * bind set, and a second call throws.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.common.LongClickButton;

/**
 * The type bound lets the casts below land on the holder's fields, and it also accepts subclasses
 * of the holder.
 */
public class CatTwoAdapter$ChildViewHolder$$ViewBinder<T extends CatTwoAdapter.ChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup, so a subclass overriding createUnbinder can attach
    // its own clearing without touching the binding steps.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view under the id, failing if it is absent, and then casts it to the
    // field's declared type; the quoted text only labels the error.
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
    // ivAdd and ivReduce are declared as LongClickButton in the holder, so the views under these
    // ids must be of that type or the cast fails.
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
    // The view under check_box_b must be a CheckBox for this assignment to succeed.
    view = finder.findRequiredView(source, R.id.check_box_b, "field 'checkBoxB'");
    target.checkBoxB = finder.castView(view, R.id.check_box_b, "field 'checkBoxB'");
    view = finder.findRequiredView(source, R.id.tv_good_status, "field 'tvGoodStatus'");
    target.tvGoodStatus = finder.castView(view, R.id.tv_good_status, "field 'tvGoodStatus'");
    return unbinder;
  }

  /**
   * Subclasses can return their own InnerUnbinder here to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * The held target reference also serves as the flag that tells whether unbind has already run.
   */
  protected static class InnerUnbinder<T extends CatTwoAdapter.ChildViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated call throws instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing releases the holder and arms the check above for any
      // later call.
      target = null;
    }

    /**
     * Nulls exactly the twenty fields that bind assigns, so the holder stops referring to its
     * views.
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
      target.checkBoxB = null;
      target.tvGoodStatus = null;
    }
  }
}
