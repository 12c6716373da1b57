/*
 * Binds six views of the cash-points screen into BalanceActivity's fields and sends clicks on the
 * back bar to its no-argument onClick(). bind resolves each id in source through the Finder and
 * casts it. The returned unbinder keeps the back-bar view so unbind can detach its listener, then
 * clears every field. unbind may run once; a second call throws.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;

import butterknife.Unbinder;

import com.miririo.weixiaobao.R;

public class BalanceActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.BalanceActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the quoted field, when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    target.rotateHeaderListViewFrame = finder.castView(view, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept so unbind can remove the listener after the field is cleared.
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
         @Override public void doClick(
           android.view.View p0
         ) {
           // The clicked view p0 is not passed on, because the target method takes no arguments.
           target.onClick();
         }
       });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.BalanceActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after unbinding and serves as the only once-only flag, so a repeat call
     * throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.rotateHeaderListViewFrame = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // The listener is detached through the view saved at bind time, before the field is cleared.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
    }
  }
}
