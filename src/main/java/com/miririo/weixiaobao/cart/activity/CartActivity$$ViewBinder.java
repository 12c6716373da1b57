/*
 * Looks up each view the cart screen needs by its resource id, casts it to the field's type and
 * stores it on the given CartActivity. It also routes clicks on the back and right buttons to the
 * activity's back() and onClick() through debounced listeners. bind returns an InnerUnbinder that
 * keeps those two clickable views, so that unbind can later detach their listeners and null every
 * bound field; unbinding is allowed only once.
 */
package com.miririo.weixiaobao.cart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.PullToRefreshSwipeListView;

// Generated code from Butter Knife. Do not modify!
public class CartActivity$$ViewBinder<T extends com.miririo.weixiaobao.cart.activity.CartActivity> implements ViewBinder<T> {
  /**
   * Finder hides what source is (an activity or a view) so the same lookups work for both;
   * findRequiredView throws if an id is missing, and the description string names the field or
   * method in that error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'back'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder because the target's field is nulled during unbind, yet the
    // listener still has to be removed from this view.
    unbinder.backButtonView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap finishes the
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    unbinder.rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_swipe_cart, "field 'pullToRefreshSwipeCart'");
    target.pullToRefreshSwipeCart = finder.castView(view, R.id.pull_to_refresh_swipe_cart, "field 'pullToRefreshSwipeCart'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
    target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
    target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder( T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.cart.activity.CartActivity> implements Unbinder {
    /**
     * Doubles as the bound flag: null means the bindings were already cleared.
     */
    private T target;

    View backButtonView;

    View rightButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of silently clearing fields that may have been
      // bound again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed before the fields are nulled, so no click can reach the activity
      // after unbinding.
      backButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      rightButtonView.setOnClickListener(null);
      target.ivRightButton = null;
      target.rlTopBar = null;
      target.pullToRefreshSwipeCart = null;
      target.tvHeji = null;
      target.tvPriceHeji = null;
      target.tvConfirm = null;
      target.rlGoNow = null;
    }
  }
}
