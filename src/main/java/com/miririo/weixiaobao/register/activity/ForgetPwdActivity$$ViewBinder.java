/*
 * Binds ForgetPwdActivity's views. Each required view is looked up by id in the source and cast
 * into its field on the target. Three views get debounced listeners: the back container, the
 * get-code label and the next button. All three forward to target.onClick(View) with the clicked
 * view, so the activity tells them apart by id. The next button is looked up only for its listener
 * and is never stored on the target. InnerUnbinder records these three views so unbind can remove
 * their listeners before nulling the fields, and it rejects a second unbind with
 * IllegalStateException.
 */
package com.miririo.weixiaobao.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so each listener-bearing view can be saved on it as binding
    // proceeds.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Saved so unbind can detach the listener even though target.rlBackButton is nulled in the
    // same pass.
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhone'");
    target.etInputPhone = finder.castView(view, R.id.et_input_phone, "field 'etInputPhone'");
    // This listener is set at bind time, but the activity's text watcher may later replace it with
    // one of its own that also forwards to onClick.
    view = finder.findRequiredView(source, R.id.tv_input_get, "field 'tvInputGet' and method 'onClick'");
    target.tvInputGet = finder.castView(view, R.id.tv_input_get, "field 'tvInputGet'");
    unbinder.tvInputGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_verify, "field 'etInputVerify'");
    target.etInputVerify = finder.castView(view, R.id.et_input_verify, "field 'etInputVerify'");
    // Only the click method is bound for this id, so the view is kept solely on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_forget_password_next, "method 'onClick'");
    unbinder.nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply an unbinder that clears more state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ForgetPwdActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvInputGetView;

    View nextButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, which makes a repeated call detectable.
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
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.etInputPhone = null;
      // This removes whatever listener tvInputGet holds at unbind time, including one set later by
      // the activity's text watcher.
      tvInputGetView.setOnClickListener(null);
      target.tvInputGet = null;
      target.etInputVerify = null;
      // The target has no field for the next button, so only its listener is cleared.
      nextButtonView.setOnClickListener(null);
    }
  }
}
