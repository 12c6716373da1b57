/*
 * Wires ChangePhoneActivity's layout views into its fields and sends their events to its handlers,
 * then returns an unbinder that undoes the wiring. bind finds each view by resource id in the
 * source and casts it into the matching target field. It attaches click listeners that call
 * target.onClick, and text watchers that call target.textChanged or target.afterTextChanged. Each
 * view that gets a listener is also kept in the InnerUnbinder, along with both TextWatcher
 * instances, so unbind can remove exactly those listeners later. The unbinder can be used once; a
 * second unbind throws.
 */
package com.miririo.weixiaobao.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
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

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a layout change that drops one of these ids breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The unbinder keeps its own reference to the view, so it can clear the listener without
    // relying on the target's field.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'textChanged'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    unbinder.edtPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.edtPhoneViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    unbinder.tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode' and method 'afterTextChanged'");
    target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
    unbinder.edtCodeView = view;
    ((TextView) view).addTextChangedListener(unbinder.edtCodeViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Unlike the phone field's watcher, this one passes the Editable through to the target's
        // handler.
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_confirm, "field 'tvChangeConfirm' and method 'onClick'");
    target.tvChangeConfirm = finder.castView(view, R.id.tv_change_confirm, "field 'tvChangeConfirm'");
    unbinder.tvChangeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // tvTitle, ivRightButton and this view get no listener, so they are only assigned here and
    // nulled on unbind.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view and watcher that bind attached a listener to; a null target
   * marks that unbinding has already happened.
   */
  protected static class InnerUnbinder<T extends ChangePhoneActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View edtPhoneView;

    TextWatcher edtPhoneViewTextWatcher;

    View tvCodeView;

    View edtCodeView;

    TextWatcher edtCodeViewTextWatcher;

    View tvChangeConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener from its saved view before nulling the matching field. Subclasses can
     * override this step while unbind() keeps the once-only check.
     */
    protected void unbind(T target) {
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ivRightButton = null;
      ((TextView) edtPhoneView).removeTextChangedListener(edtPhoneViewTextWatcher);
      target.edtPhone = null;
      tvCodeView.setOnClickListener(null);
      target.tvCode = null;
      ((TextView) edtCodeView).removeTextChangedListener(edtCodeViewTextWatcher);
      target.edtCode = null;
      tvChangeConfirmView.setOnClickListener(null);
      target.tvChangeConfirm = null;
      target.tvTopBackButton = null;
    }
  }
}
