/*
 * Connects SettingActivity's layout views to its fields and click handler, and later undoes that.
 * bind looks up each view by id in source through the finder and casts it into the matching target
 * field. For clickable views it also stores the view on the unbinder and installs a debouncing
 * listener that forwards the tap to target.onClick(View). The returned InnerUnbinder keeps the
 * target and those stored views, so unbind can detach the listeners and null the fields; a second
 * unbind throws.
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

public class SettingActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass can supply its own InnerUnbinder. Each clickable
    // view is recorded on the unbinder before its listener is set, so that unbind can clear that
    // listener later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView does not hand back a missing view, so every id here must exist in the
    // inflated layout. The description string names the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.ly_problem, "field 'lyProblem' and method 'onClick'");
    target.lyProblem = finder.castView(view, R.id.ly_problem, "field 'lyProblem'");
    unbinder.lyProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_intro, "field 'lyIntro' and method 'onClick'");
    target.lyIntro = finder.castView(view, R.id.ly_intro, "field 'lyIntro'");
    unbinder.lyIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_find_us, "field 'lyFindUs' and method 'onClick'");
    target.lyFindUs = finder.castView(view, R.id.ly_find_us, "field 'lyFindUs'");
    unbinder.lyFindUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_feedback, "field 'lyFeedback' and method 'onClick'");
    target.lyFeedback = finder.castView(view, R.id.ly_feedback, "field 'lyFeedback'");
    unbinder.lyFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon and back text only get fields, with no listener and no unbinder entry, so
    // unbind just nulls these two fields.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.proBar_update, "field 'proBarUpdate'");
    target.proBarUpdate = finder.castView(view, R.id.proBar_update, "field 'proBarUpdate'");
    view = finder.findRequiredView(source, R.id.tv_sets_exits, "field 'tvSetsExits' and method 'onClick'");
    target.tvSetsExits = finder.castView(view, R.id.tv_sets_exits, "field 'tvSetsExits'");
    unbinder.tvSetsExitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view's listener calls both onClick overloads in order. onClick(View) runs first and
    // starts the password screen, then the no-argument onClick runs, which does nothing.
    view = finder.findRequiredView(source, R.id.ly_changepassword, "field 'lyChangepassword', method 'onClick', and method 'onClick'");
    target.lyChangepassword = finder.castView(view, R.id.ly_changepassword, "field 'lyChangepassword'");
    unbinder.lyChangepasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    // This view is bound for clicks only. The activity has no field for it, so the unbinder is the
    // only place that keeps it for removing the listener.
    view = finder.findRequiredView(source, R.id.ly_change_second_password, "method 'onClick'");
    unbinder.secondPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. The View fields match exactly the views that received listeners
   * in bind.
   */
  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.SettingActivity> implements Unbinder {
    private T target;

    View lyProblemView;

    View lyIntroView;

    View lyFindUsView;

    View lyFeedbackView;

    View rlBackButtonView;

    View tvSetsExitsView;

    View lyChangepasswordView;

    View secondPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: after the first unbind it is null, so a repeat call
      // throws instead of working on fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the views stored on the unbinder. secondPasswordView has no
     * matching target field, so only its listener is removed.
     */
    protected void unbind(T target) {
      lyProblemView.setOnClickListener(null);
      target.lyProblem = null;
      lyIntroView.setOnClickListener(null);
      target.lyIntro = null;
      lyFindUsView.setOnClickListener(null);
      target.lyFindUs = null;
      lyFeedbackView.setOnClickListener(null);
      target.lyFeedback = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.proBarUpdate = null;
      tvSetsExitsView.setOnClickListener(null);
      target.tvSetsExits = null;
      lyChangepasswordView.setOnClickListener(null);
      target.lyChangepassword = null;
      secondPasswordView.setOnClickListener(null);
    }
  }
}
