/*
 * Butter Knife generated binder for ChangePwdActivity: bind looks up each required view by id from
 * the source, casts it into the matching activity field, and wires the confirm button's click to
 * the activity's onClick. It returns an InnerUnbinder that keeps the confirm view, so that unbind
 * can detach its listener and null every bound field.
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

// Generated code from Butter Knife. Do not modify!
public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the inflated layout, quoting the field name
   * in its message, so the layout and the field annotations must stay in step.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.edt_forget_pw_new, "field 'edtForgetPwNew'");
    target.edtForgetPwNew = finder.castView(view, R.id.edt_forget_pw_new, "field 'edtForgetPwNew'");
    view = finder.findRequiredView(source, R.id.edt_forget_pw_confirm, "field 'edtForgetPwConfirm'");
    target.edtForgetPwConfirm = finder.castView(view, R.id.edt_forget_pw_confirm, "field 'edtForgetPwConfirm'");
    view = finder.findRequiredView(source, R.id.tv_forget_password_confirm, "field 'tvForgetPasswordConfirm' and method 'onClick'");
    target.tvForgetPasswordConfirm = finder.castView(view, R.id.tv_forget_password_confirm, "field 'tvForgetPasswordConfirm'");
    // Kept on the unbinder because the listener must later be removed from this exact view, after
    // the target's field has been cleared.
    unbinder.forgetPasswordConfirmView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // calls the activity's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ChangePwdActivity> implements Unbinder {
    private T target;

    View forgetPasswordConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws instead of touching the fields of a released target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.edtForgetPwNew = null;
      target.edtForgetPwConfirm = null;
      // Removing the click listener drops that listener's reference to the target.
      forgetPasswordConfirmView.setOnClickListener(null);
      target.tvForgetPasswordConfirm = null;
    }
  }
}
