/*
 * Binds six views of the address screen into the activity's fields and routes clicks on the back
 * bar and the right-hand button to its onClick(View). bind looks up each id in source through the
 * Finder and casts it to the field's type. The two clickable views are kept in the returned
 * unbinder, which later clears every field and detaches both listeners. unbind may run only once.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;

import butterknife.Unbinder;

import com.miririo.weixiaobao.R;

public class AddressManageActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.AddressManageActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the quoted field, when the layout has no view with this id,
    // so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.pull_to_refresh_swipe_address, "field 'pullToRefreshSwipeAddress'");
    target.pullToRefreshSwipeAddress = finder.castView(view, R.id.pull_to_refresh_swipe_address, "field 'pullToRefreshSwipeAddress'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept in the unbinder so unbind can remove its listener even though the target
    // field is nulled too.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view on to target.onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
         @Override public void doClick(
           android.view.View p0
         ) {
           target.onClick(p0);
         }
       });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
         @Override public void doClick(
           android.view.View p0
         ) {
           target.onClick(p0);
         }
       });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.AddressManageActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null afterwards is the only record that unbinding happened, so a second
     * call throws instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view kept at bind time, then the matching field is
     * cleared.
     */
    protected void unbind(T target) {
      target.pullToRefreshSwipeAddress = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
    }
  }
}
