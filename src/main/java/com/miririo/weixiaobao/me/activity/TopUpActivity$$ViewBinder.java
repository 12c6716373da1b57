/*
 * Looks up each view of the top-up screen by id in the given source, casts it to the type of the
 * matching activity field and stores it there. Clicks on the back button and on the two menu tabs
 * are routed to the activity's onClick. bind returns an InnerUnbinder that remembers the three
 * clickable views. Calling its unbind later clears their listeners and nulls every bound field,
 * and a second unbind call throws.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class TopUpActivity$$ViewBinder<T extends TopUpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The raw view is kept on the unbinder because unbind nulls the target field and still needs
    // the view to detach its listener.
    unbinder.rlBackButtonView = view;
    // The listener only forwards to the activity's onClick, so one switch on the view id handles
    // all three views; the debouncing base class drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu, "field 'leftMenu' and method 'onClick'");
    target.leftMenu = finder.castView(view, R.id.left_menu, "field 'leftMenu'");
    unbinder.leftMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu' and method 'onClick'");
    target.rightMenu = finder.castView(view, R.id.right_menu, "field 'rightMenu'");
    unbinder.rightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_menu_ly, "field 'topMenuLy'");
    target.topMenuLy = finder.castView(view, R.id.top_menu_ly, "field 'topMenuLy'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.fg_main_top_up, "field 'fgMainTopUp'");
    target.fgMainTopUp = finder.castView(view, R.id.fg_main_top_up, "field 'fgMainTopUp'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder type while reusing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TopUpActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View leftMenuView;

    View rightMenuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag, so unbinding twice fails loudly instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so a view that outlives the activity no
     * longer calls back into it.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      leftMenuView.setOnClickListener(null);
      target.leftMenu = null;
      rightMenuView.setOnClickListener(null);
      target.rightMenu = null;
      target.topMenuLy = null;
      target.tvTitle = null;
      target.fgMainTopUp = null;
    }
  }
}
