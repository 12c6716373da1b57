/*
 * Finds the pull-to-refresh list and the empty-state layout in a source and sets them on a
 * UsedCouponsFragment. It returns an unbinder that later resets both fields to null. The unbinder
 * keeps the target only until it is first used.
 */
package com.miririo.weixiaobao.me.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.R;

public class UsedCouponsFragment$$ViewBinder<T extends com.miririo.weixiaobao.me.fragment.UsedCouponsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made through an overridable factory, so a subclass can return an
    // InnerUnbinder that also clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    target.pullToRefreshListViewComment = (PullToRefreshListView) finder.castView(view, R.id.pullToRefreshListView_comment, "field 'pullToRefreshListViewComment'");
    view = finder.findRequiredView(source, R.id.rl_no_conpons, "field 'rlNoConpons'");
    target.rlNoConpons = (RelativeLayout) finder.castView(view, R.id.rl_no_conpons, "field 'rlNoConpons'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.fragment.UsedCouponsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pullToRefreshListViewComment = null;
      target.rlNoConpons = null;
    }
  }
}
