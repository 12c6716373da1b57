/*
 * Connects the views of a PopupWindowBottom's inflated layout to its fields, and later clears
 * those fields again. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. It returns an InnerUnbinder holding that target.
 * Calling unbind on it nulls the same sixteen fields, and it can do this only once.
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

public class PopupWindowBottom$$ViewBinder<T extends PopupWindowBottom> implements ViewBinder<T> {

  /**
   * Each field uses the same two steps: findRequiredView locates the id in source, then castView
   * checks the view against the field's type. If a view is missing or has the wrong type, binding
   * stops with an error that names the field in quotes. Fields assigned before that point stay
   * set, and no unbinder is returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and only keeps the target, so its contents do not
    // depend on how far binding got.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, because each view is needed only until it has been
    // cast and assigned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_count_title, "field 'tvCountTitle'");
    target.tvCountTitle = (TextView) finder.castView(view, R.id.tv_count_title, "field 'tvCountTitle'");
    view = finder.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce'");
    target.btnReduce = (LongClickButton) finder.castView(view, R.id.btn_reduce, "field 'btnReduce'");
    view = finder.findRequiredView(source, R.id.tv_buy_count, "field 'tvBuyCount'");
    target.tvBuyCount = (TextView) finder.castView(view, R.id.tv_buy_count, "field 'tvBuyCount'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = (LongClickButton) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = (ImageView) finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.rl_window, "field 'rlWindow'");
    target.rlWindow = (RelativeLayout) finder.castView(view, R.id.rl_window, "field 'rlWindow'");
    view = finder.findRequiredView(source, R.id.pop_window, "field 'popWindow'");
    target.popWindow = (RelativeLayout) finder.castView(view, R.id.pop_window, "field 'popWindow'");
    view = finder.findRequiredView(source, R.id.tv_properties, "field 'tvProperties'");
    target.tvProperties = (TextView) finder.castView(view, R.id.tv_properties, "field 'tvProperties'");
    view = finder.findRequiredView(source, R.id.lv_properties, "field 'lvProperties'");
    // The layout's lv_properties element must actually be a MyGridView, or castView rejects it
    // even though the id is present.
    target.lvProperties = (MyGridView) finder.castView(view, R.id.lv_properties, "field 'lvProperties'");
    view = finder.findRequiredView(source, R.id.iv_shopCar, "field 'ivShopCar'");
    target.ivShopCar = (ImageView) finder.castView(view, R.id.iv_shopCar, "field 'ivShopCar'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_homepage_detail_cash_price, "field 'tvHomepageDetailCashPrice'");
    target.tvHomepageDetailCashPrice = (TextView) finder.castView(view, R.id.tv_homepage_detail_cash_price, "field 'tvHomepageDetailCashPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen_price, "field 'tvJifenPrice'");
    target.tvJifenPrice = (TextView) finder.castView(view, R.id.tv_jifen_price, "field 'tvJifenPrice'");
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun'");
    target.tvKucun = (TextView) finder.castView(view, R.id.tv_kucun, "field 'tvKucun'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass can return its own InnerUnbinder subtype that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbinding, so that only the unbinder's caller decides when the
   * view references are released.
   */
  protected static class InnerUnbinder<T extends PopupWindowBottom> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final and one-shot: after the first call the target is null, so a second call throws instead
     * of silently doing nothing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same sixteen fields that bind assigned, in the same order. An override that adds
     * fields should also call this method so none of these references are kept.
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
