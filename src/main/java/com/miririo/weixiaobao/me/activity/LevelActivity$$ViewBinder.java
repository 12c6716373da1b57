/*
 * Binds LevelActivity's header views, level text and two progress bars to its fields, and routes
 * back-button clicks to onClick. bind walks the ids in order, finding each required view, casting
 * it to the field type and storing it on the target. The back-button view is also saved in the
 * InnerUnbinder that bind returns. Calling unbind once nulls every field and detaches that click
 * listener; a second call throws.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class LevelActivity$$ViewBinder<T extends LevelActivity> implements ViewBinder<T> {
  /**
   * If any of the nine ids is missing from the content view, the lookup throws with the quoted
   * field description. The activity then fails at bind time instead of with a null field later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    LevelActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept so unbind can remove the listener from the exact view it was set on.
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops rapid repeat taps, so finish is requested only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_over_plan, "field 'tvOverPlan'");
    target.tvOverPlan = finder.castView(view, R.id.tv_over_plan, "field 'tvOverPlan'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_next_over_plan_number, "field 'tvNextOverPlanNumber'");
    target.tvNextOverPlanNumber = finder.castView(view, R.id.tv_next_over_plan_number, "field 'tvNextOverPlanNumber'");
    view = finder.findRequiredView(source, R.id.tv_next_all_plan_number, "field 'tvNextAllPlanNumber'");
    target.tvNextAllPlanNumber = finder.castView(view, R.id.tv_next_all_plan_number, "field 'tvNextAllPlanNumber'");
    view = finder.findRequiredView(source, R.id.progressBar_next, "field 'progressBarNext'");
    target.progressBarNext = finder.castView(view, R.id.progressBar_next, "field 'progressBarNext'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LevelActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that a subclass cannot skip the once-only check or the clearing of target; a
     * subclass overrides unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvOverPlan = null;
      target.progressBar = null;
      target.tvNextOverPlanNumber = null;
      target.tvNextAllPlanNumber = null;
      target.progressBarNext = null;
    }
  }
}
