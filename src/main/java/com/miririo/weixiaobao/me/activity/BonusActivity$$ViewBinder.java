/*
 * Connects BonusActivity's annotated fields and click handler to the views of its inflated layout,
 * and can later undo that connection. bind looks up each required view by id and casts it into the
 * matching target field. The back area and the right button also get a debounced listener that
 * forwards to target.onClick, and those two views are kept in the returned InnerUnbinder. unbind
 * uses them to detach the listeners and then nulls every field, and it works only once.
 */
package com.miririo.weixiaobao.me.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;
import com.miririo.weixiaobao.R;

public class BonusActivity$$ViewBinder<T extends BonusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the description string if the layout has no
    // view with this id, so every id listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.easy_sliding_tabs, "field 'easySlidingTabs'");
    target.easySlidingTabs = finder.castView(view, R.id.easy_sliding_tabs, "field 'easySlidingTabs'");
    view = finder.findRequiredView(source, R.id.tv_comment_point, "field 'tvCommentPoint'");
    target.tvCommentPoint = finder.castView(view, R.id.tv_comment_point, "field 'tvCommentPoint'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.easy_vp, "field 'easyVp'");
    target.easyVp = finder.castView(view, R.id.easy_vp, "field 'easyVp'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // This view is both a field and a click target, so it is stored in the unbinder as well as in
    // the activity, and its description names both roles.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // The debounced listener drops extra clicks that arrive in quick succession, so a double tap
    // on the back area reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The right button has no field in the activity and only its click is bound, so the View is
    // held solely by the unbinder.
    view = finder.findRequiredView(source, R.id.tv_button_right, "method 'onClick'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BonusActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a repeated call is reported instead of
      // touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.easySlidingTabs = null;
      target.tvCommentPoint = null;
      target.rlTop = null;
      target.easyVp = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      tvButtonRightView.setOnClickListener(null);
    }
  }
}
