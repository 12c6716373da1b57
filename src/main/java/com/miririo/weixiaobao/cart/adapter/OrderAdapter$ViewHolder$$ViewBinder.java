/*
 * Looks up each view that an OrderAdapter row holder needs from the given source by resource id.
 * It casts each view to its field's declared type and stores it on the holder, then returns an
 * unbinder that can later clear those same fields. bind must finish before any holder field is
 * read. The returned InnerUnbinder keeps the holder only until its first unbind, and a second
 * unbind is refused.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first around the target and returned only after every field has been
    // assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is the library's required lookup, so an id missing from the source fails
    // here with the quoted field name in the message rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price_big, "field 'tvPriceBig'");
    target.tvPriceBig = finder.castView(view, R.id.tv_price_big, "field 'tvPriceBig'");
    view = finder.findRequiredView(source, R.id.tv_price_small, "field 'tvPriceSmall'");
    target.tvPriceSmall = finder.castView(view, R.id.tv_price_small, "field 'tvPriceSmall'");
    view = finder.findRequiredView(source, R.id.tv_price_right, "field 'tvPriceRight'");
    target.tvPriceRight = finder.castView(view, R.id.tv_price_right, "field 'tvPriceRight'");
    view = finder.findRequiredView(source, R.id.tv_buy_count, "field 'tvBuyCount'");
    target.tvBuyCount = finder.castView(view, R.id.tv_buy_count, "field 'tvBuyCount'");
    // vLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tv_homepage_detail_cash_price, "field 'tvCashPrice'");
    target.tvCashPrice = finder.castView(view, R.id.tv_homepage_detail_cash_price, "field 'tvCashPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen_price, "field 'tvJiFenPrice'");
    target.tvJiFenPrice = finder.castView(view, R.id.tv_jifen_price, "field 'tvJiFenPrice'");
    view = finder.findRequiredView(source, R.id.tv_guige, "field 'tvGuige'");
    target.tvGuige = finder.castView(view, R.id.tv_guige, "field 'tvGuige'");
    return unbinder;
  }

  /**
   * Kept as a separate method so a subclass can return an unbinder that also clears fields of its
   * own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder between bind and unbind and clears exactly the fields bind assigned.
   */
  protected static class InnerUnbinder<T extends OrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: the first call clears the fields and nulls it,
      // so a second call throws instead of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, in the same order, so the holder drops its references to
     * the row's views.
     */
    protected void unbind(T target) {
      target.ivGoods = null;
      target.tvTitle = null;
      target.tvPriceBig = null;
      target.tvPriceSmall = null;
      target.tvPriceRight = null;
      target.tvBuyCount = null;
      target.vLine = null;
      target.tvCashPrice = null;
      target.tvJiFenPrice = null;
      target.tvGuige = null;
    }
  }
}
