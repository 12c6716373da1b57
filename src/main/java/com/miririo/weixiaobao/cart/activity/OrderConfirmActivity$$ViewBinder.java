/*
 * Binds the confirm-order screen's views into the activity's fields and wires two click handlers,
 * returning an unbinder that undoes both. bind looks up each required view by id and casts it into
 * the target field. For the back row and the confirm text it also keeps the view on the unbinder
 * and attaches a listener that calls back() or payNow(). unbind removes those two listeners and
 * nulls every bound field. A second unbind call throws, because target is already null by then.
 */
package com.miririo.weixiaobao.cart.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class OrderConfirmActivity$$ViewBinder<T extends com.miririo.weixiaobao.cart.activity.OrderConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that the two clickable views can be recorded on it as they
    // are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if source lacks this id, so a layout without it stops binding here
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'back'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept here so that unbind can detach its listener after the target field has been
    // nulled.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before it re-arms, so one burst of
    // taps gives one back() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
    target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'payNow'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payNow();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
    target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
    view = finder.findRequiredView(source, R.id.mlv_goods, "field 'mlvGoods'");
    target.mlvGoods = finder.castView(view, R.id.mlv_goods, "field 'mlvGoods'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_yuan3, "field 'tvYuan3'");
    target.tvYuan3 = finder.castView(view, R.id.tv_yuan3, "field 'tvYuan3'");
    return unbinder;
  }

  /**
   * This is an override point that lets a subclass return its own InnerUnbinder with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.cart.activity.OrderConfirmActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as cleared, so a repeated unbind fails loudly rather than
      // touching views that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared through the stored views because the target's fields are set to null
      // right afterwards.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvHeji = null;
      target.tvPriceHeji = null;
      tvConfirmView.setOnClickListener(null);
      target.tvConfirm = null;
      target.rlGoNow = null;
      target.mlvGoods = null;
      target.tvTopBackButton = null;
      target.tvYuan3 = null;
    }
  }
}
