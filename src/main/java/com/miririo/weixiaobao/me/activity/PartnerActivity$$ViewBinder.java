/*
 * Connects PartnerActivity's layout views to its fields and sends taps on the back button to
 * onViewClicked. bind looks up each id through the Finder and casts it into the matching field.
 * Only the back button gets a listener, so it is the only view kept on the InnerUnbinder. unbind
 * clears that listener and nulls the fields, and it may run only once per unbinder.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.common.widget.PullToRefreshExpandableListView;

public class PartnerActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.PartnerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // This view both fills a field and takes a debounced click listener, so it is stored on the
    // unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The cast targets the custom PullToRefreshExpandableListView type, so the layout view under
    // this id must be that widget or the cast fails.
    view = finder.findRequiredView(source, R.id.pullToRefreshExpandableListView_partner, "field 'pullToRefreshExpandableListViewPartner'");
    target.pullToRefreshExpandableListViewPartner = finder.castView(view, R.id.pullToRefreshExpandableListView_partner, "field 'pullToRefreshExpandableListViewPartner'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.PartnerActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared; a repeat call throws instead of acting
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // The listener is removed through the stored view before the field is nulled.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.pullToRefreshExpandableListViewPartner = null;
    }
  }
}
