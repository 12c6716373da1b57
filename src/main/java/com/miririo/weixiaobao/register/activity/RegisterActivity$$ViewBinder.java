/*
 * Connects RegisterActivity's annotated fields to the views in its layout and sends five clickable
 * views to the activity's single onClick handler. bind finds each view by id and casts it into the
 * matching field. For each clickable view it also records the view in an InnerUnbinder and
 * attaches a debouncing listener. The returned unbinder later clears the same fields and
 * listeners. It works once per binding, so bind must run first and unbind only once.
 */
package com.miririo.weixiaobao.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class RegisterActivity$$ViewBinder<T extends com.miririo.weixiaobao.register.activity.RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as it
    // is bound; unbind needs those stored references to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with this description in the message, when the id is not in the
    // inflated layout, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.edt_register_phone, "field 'edtRegisterPhone'");
    // castView casts the found view to the field's declared type, here an EditText.
    target.edtRegisterPhone = finder.castView(view, R.id.edt_register_phone, "field 'edtRegisterPhone'");
    view = finder.findRequiredView(source, R.id.tv_register_phone, "field 'tvRegisterPhone' and method 'onClick'");
    target.tvRegisterPhone = finder.castView(view, R.id.tv_register_phone, "field 'tvRegisterPhone'");
    // The view is kept in the unbinder only so its click listener can be removed later.
    unbinder.registerPhoneView = view;
    // The debouncing listener forwards the click to onClick, which picks its action by view id.
    // Further clicks on any debounced view are ignored until the main thread runs the reset posted
    // for this click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_register_sryzm, "field 'edtRegisterSryzm'");
    target.edtRegisterSryzm = finder.castView(view, R.id.edt_register_sryzm, "field 'edtRegisterSryzm'");
    view = finder.findRequiredView(source, R.id.tv_register_zhuce, "field 'tvRegisterZhuCe' and method 'onClick'");
    target.tvRegisterZhuCe = finder.castView(view, R.id.tv_register_zhuce, "field 'tvRegisterZhuCe'");
    unbinder.zhuceView = view;
    // Same forwarding as above; onClick tells the five views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_deal, "field 'tvRegisterDeal' and method 'onClick'");
    target.tvRegisterDeal = finder.castView(view, R.id.tv_register_deal, "field 'tvRegisterDeal'");
    unbinder.dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_denglu, "field 'tvRegisterDenglu' and method 'onClick'");
    target.tvRegisterDenglu = finder.castView(view, R.id.tv_register_denglu, "field 'tvRegisterDenglu'");
    unbinder.dengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_register_password, "field 'edtRegisterPassword'");
    target.edtRegisterPassword = finder.castView(view, R.id.edt_register_password, "field 'edtRegisterPassword'");
    // relRegisterPasswordConfirm and relRegisterValidation are shown or hidden by the activity
    // when it switches form modes.
    view = finder.findRequiredView(source, R.id.rel_register_password, "field 'relRegisterPassword'");
    target.relRegisterPassword = finder.castView(view, R.id.rel_register_password, "field 'relRegisterPassword'");
    view = finder.findRequiredView(source, R.id.edt_register_password_confirm, "field 'edtRegisterPasswordConfirm'");
    target.edtRegisterPasswordConfirm = finder.castView(view, R.id.edt_register_password_confirm, "field 'edtRegisterPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.rel_register_password_confirm, "field 'relRegisterPasswordConfirm'");
    target.relRegisterPasswordConfirm = finder.castView(view, R.id.rel_register_password_confirm, "field 'relRegisterPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.rel_register_validation, "field 'relRegisterValidation'");
    target.relRegisterValidation = finder.castView(view, R.id.rel_register_validation, "field 'relRegisterValidation'");
    view = finder.findRequiredView(source, R.id.tv_register_deal_left, "field 'getTvRegisterDealLeft'");
    target.getTvRegisterDealLeft = finder.castView(view, R.id.tv_register_deal_left, "field 'getTvRegisterDealLeft'");
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
    unbinder.forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A separate factory method lets a subclass supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that got a click listener, so unbind can reverse what bind
   * did.
   */
  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.register.activity.RegisterActivity> implements Unbinder {
    private T target;

    /**
     * Same view as target.tvRegisterPhone, kept here because that field is nulled during unbind.
     */
    View registerPhoneView;

    View zhuceView;

    View dealView;

    View dengluView;

    View forgetPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target is what arms the guard above.
      target = null;
    }

    protected void unbind(T target) {
      target.edtRegisterPhone = null;
      // Removing the listener keeps a later click from calling onClick on an activity whose view
      // fields are already null.
      registerPhoneView.setOnClickListener(null);
      target.tvRegisterPhone = null;
      target.edtRegisterSryzm = null;
      zhuceView.setOnClickListener(null);
      target.tvRegisterZhuCe = null;
      dealView.setOnClickListener(null);
      target.tvRegisterDeal = null;
      dengluView.setOnClickListener(null);
      target.tvRegisterDenglu = null;
      target.edtRegisterPassword = null;
      target.relRegisterPassword = null;
      target.edtRegisterPasswordConfirm = null;
      target.relRegisterPasswordConfirm = null;
      target.relRegisterValidation = null;
      target.getTvRegisterDealLeft = null;
      forgetPasswordView.setOnClickListener(null);
      target.tvForgetPassword = null;
    }
  }
}
