/*
 * Binds the view fields of a PopupWindowBottomTwo to the views with matching resource ids found in
 * a source, and returns an unbinder that later sets those same fields back to null. For each
 * field, bind looks the id up as a required view, casts it to the field's declared type and stores
 * it on the target. The quoted field name goes along as the description Butter Knife uses when a
 * lookup or cast fails. The unbinder keeps the target only until its first unbind call, and a
 * second call throws.
 */
package com.miririo.weixiaobao.classify.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.common.LongClickButton;
import com.miririo.weixiaobao.me.common.city.MyGridView;

public class PopupWindowBottomTwo$$ViewBinder<T extends PopupWindowBottomTwo> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup. If a required view is missing or has the wrong
   * type, the Finder throws partway through, and fields already assigned stay set on the target.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // This one local is reused as the temporary for every lookup, so each assignment uses only the
    // view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_count_title, "field 'tvCountTitle'");
    target.tvCountTitle = finder.castView(view, R.id.tv_count_title, "field 'tvCountTitle'");
    // castView checks the found view against the field type, so the layout's btn_reduce (and
    // btn_add below) must be a LongClickButton.
    view = finder.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce'");
    target.btnReduce = finder.castView(view, R.id.btn_reduce, "field 'btnReduce'");
    view = finder.findRequiredView(source, R.id.tv_buy_count, "field 'tvBuyCount'");
    target.tvBuyCount = finder.castView(view, R.id.tv_buy_count, "field 'tvBuyCount'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.rl_window, "field 'rlWindow'");
    target.rlWindow = finder.castView(view, R.id.rl_window, "field 'rlWindow'");
    view = finder.findRequiredView(source, R.id.pop_window, "field 'popWindow'");
    target.popWindow = finder.castView(view, R.id.pop_window, "field 'popWindow'");
    view = finder.findRequiredView(source, R.id.tv_properties, "field 'tvProperties'");
    target.tvProperties = finder.castView(view, R.id.tv_properties, "field 'tvProperties'");
    // The lv_properties view must be a MyGridView for this cast to succeed, because the popup
    // later calls setAdapter on it as that type.
    view = finder.findRequiredView(source, R.id.lv_properties, "field 'lvProperties'");
    target.lvProperties = finder.castView(view, R.id.lv_properties, "field 'lvProperties'");
    view = finder.findRequiredView(source, R.id.iv_shopCar, "field 'ivShopCar'");
    target.ivShopCar = finder.castView(view, R.id.iv_shopCar, "field 'ivShopCar'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_homepage_detail_cash_price, "field 'tvHomepageDetailCashPrice'");
    target.tvHomepageDetailCashPrice = finder.castView(view, R.id.tv_homepage_detail_cash_price, "field 'tvHomepageDetailCashPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen_price, "field 'tvJifenPrice'");
    target.tvJifenPrice = finder.castView(view, R.id.tv_jifen_price, "field 'tvJifenPrice'");
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun'");
    target.tvKucun = finder.castView(view, R.id.tv_kucun, "field 'tvKucun'");
    return unbinder;
  }

  /**
   * This is an overridable factory, so a binder for a subclass can return an unbinder that also
   * clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PopupWindowBottomTwo> implements Unbinder {
    /**
     * A null value here marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final keeps the guard and the clearing order fixed, while subclasses change what gets
     * cleared by overriding unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the fields are nulled. The next call therefore hits the
      // guard above, and the unbinder stops holding the popup.
      target = null;
    }

    /**
     * This nulls exactly the sixteen fields that bind assigned, in the same order.
     */
    protected void unbind(T target) {
      target.tvCountTitle = null;
      target.btnReduce = null;
      target.tvBuyCount = null;
      target.btnAdd = null;
      target.tvPrice = null;
      target.tvConfirm = null;
      target.ivTop = null;
      target.rlWindow = null;
      target.popWindow = null;
      target.tvProperties = null;
      target.lvProperties = null;
      target.ivShopCar = null;
      target.llBottom = null;
      target.tvHomepageDetailCashPrice = null;
      target.tvJifenPrice = null;
      target.tvKucun = null;
    }
  }
}
