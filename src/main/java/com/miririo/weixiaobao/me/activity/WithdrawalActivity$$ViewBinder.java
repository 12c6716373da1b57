/*
 * Wires the withdrawal screen's views and listeners into a WithdrawalActivity instance and undoes
 * that wiring later. bind looks up each view by resource id, stores it in the activity's field,
 * and attaches debounced click listeners for the back button and the confirm button and text
 * watchers for the two input fields. The views and watchers that carry listeners are also kept in
 * the InnerUnbinder that bind returns. Its unbind detaches those listeners and clears the fields,
 * and may be called only once.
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

// Generated code from Butter Knife. Do not modify!
public class WithdrawalActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.WithdrawalActivity> implements ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and returns the unbinder; each text watcher and click
   * listener forwards to the target activity's own handler methods.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept in the unbinder so its click listener can be removed later, even after
    // target.rlBackButton has been cleared.
    unbinder.rlBackButtonView = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread has run once
    // after the first, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_write_money, "field 'etWriteMoney', method 'textMoneyChanged', method 'textMoneyNowChanged', and method 'edtWriteMoneyChanged'");
    target.etWriteMoney = finder.castView(view, R.id.et_write_money, "field 'etWriteMoney'");
    unbinder.etWriteMoneyView = view;
    // One watcher carries all three handler methods for the amount field, so it is stored as an
    // object that removeTextChangedListener can later match.
    unbinder.etWriteMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Both handlers run on every edit, in this order, before afterTextChanged.
        target.textMoneyNowChanged();
        target.edtWriteMoneyChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after the edit, including edits made by the two handlers above, so the fee and
        // amount labels reflect the final text.
        target.textMoneyChanged();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etWriteMoneyTextWatcher);
    view = finder.findRequiredView(source, R.id.tv_withdrawal_shouxu_contnet, "field 'tvWithdrawalShouxuContnet'");
    target.tvWithdrawalShouxuContnet = finder.castView(view, R.id.tv_withdrawal_shouxu_contnet, "field 'tvWithdrawalShouxuContnet'");
    view = finder.findRequiredView(source, R.id.tv_withdrawal_jine_contnet, "field 'tvWithdrawalJineContnet'");
    target.tvWithdrawalJineContnet = finder.castView(view, R.id.tv_withdrawal_jine_contnet, "field 'tvWithdrawalJineContnet'");
    view = finder.findRequiredView(source, R.id.et_change_xinmima_sure_content, "field 'etChangeXinmimaSureContent' and method 'textMimaChanged'");
    target.etChangeXinmimaSureContent = finder.castView(view, R.id.et_change_xinmima_sure_content, "field 'etChangeXinmimaSureContent'");
    unbinder.etChangeXinmimaSureContentView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty because the password field
    // binds only the after-change callback.
    unbinder.etChangeXinmimaSureContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textMimaChanged();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etChangeXinmimaSureContentTextWatcher);
    view = finder.findRequiredView(source, R.id.tv_withdrawal_confirm, "field 'tvWithdrawalConfirm' and method 'onClick'");
    target.tvWithdrawalConfirm = finder.castView(view, R.id.tv_withdrawal_confirm, "field 'tvWithdrawalConfirm'");
    unbinder.tvWithdrawalConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this object and calls unbind on it to detach everything set up above.
    return unbinder;
  }

  /**
   * Protected hook so a binder for a subclass of the activity can return its own InnerUnbinder
   * subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view and watcher that needs explicit detaching; target becoming
   * null marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.WithdrawalActivity> implements Unbinder {
    private T target;

    /**
     * Views that got a listener, held here because bind sets the matching activity fields but
     * unbind nulls them.
     */
    View rlBackButtonView;

    View etWriteMoneyView;

    /**
     * The exact watcher instance added in bind; removal needs the same object.
     */
    TextWatcher etWriteMoneyTextWatcher;

    View etChangeXinmimaSureContentView;

    TextWatcher etChangeXinmimaSureContentTextWatcher;

    View tvWithdrawalConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws rather than touching views that were already detached.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes listeners from the saved views and nulls every bound field on the target, so the
     * activity no longer holds views after unbinding.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      ((TextView) etWriteMoneyView).removeTextChangedListener(etWriteMoneyTextWatcher);
      target.etWriteMoney = null;
      target.tvWithdrawalShouxuContnet = null;
      target.tvWithdrawalJineContnet = null;
      ((TextView) etChangeXinmimaSureContentView).removeTextChangedListener(etChangeXinmimaSureContentTextWatcher);
      target.etChangeXinmimaSureContent = null;
      tvWithdrawalConfirmView.setOnClickListener(null);
      target.tvWithdrawalConfirm = null;
    }
  }
}
