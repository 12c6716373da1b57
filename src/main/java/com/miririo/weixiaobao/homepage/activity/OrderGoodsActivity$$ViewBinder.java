/*
 * Looks up the order screen's back button, back-button container, top text button, title, tab
 * strip and pager by id in the source and stores each in the matching field of the activity. The
 * finder fails if any required view is absent. The returned unbinder later nulls the same six
 * fields, and it allows only one unbind per binding.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;
import com.miririo.weixiaobao.R;

public class OrderGoodsActivity$$ViewBinder<T extends OrderGoodsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds the target so unbind can clear these fields later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
    target.easySlidingTabs1 = finder.castView(view, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
    view = finder.findRequiredView(source, R.id.easy_vp1, "field 'easyVp1'");
    target.easyVp1 = finder.castView(view, R.id.easy_vp1, "field 'easyVp1'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderGoodsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a repeated call throws here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * No listeners are attached in bind, so unbinding only clears the six fields.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.rlBackButton = null;
      target.tvTopBackButton = null;
      target.tvTitle = null;
      target.easySlidingTabs1 = null;
      target.easyVp1 = null;
    }
  }
}
