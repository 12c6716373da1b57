/*
 * Wires TransferActivity's views and listeners to its layout, then tears them down again. bind
 * looks up each view by id in the source and casts it into the matching field of the target. Four
 * clickable views get listeners that call target.onClick, and the amount field gets a watcher that
 * calls target.textMoneyNowChanged. The views that carry listeners are kept on the InnerUnbinder
 * that bind returns. Its unbind must run exactly once, to detach those listeners and null every
 * bound field.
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

public class TransferActivity$$ViewBinder<T extends TransferActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here. The quoted
   * description names the field, and the method where there is one, in that error. The bindings do
   * not depend on each other, so their order does not matter.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder, not only on the target, so unbind can still reach it to
    // clear its click listener. The other fields ending in View are kept for the same reason.
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier tap has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_write_money, "field 'etWriteMoney' and method 'textMoneyNowChanged'");
    target.etWriteMoney = finder.castView(view, R.id.et_write_money, "field 'etWriteMoney'");
    // The watcher instance is stored as well as the view, because removeTextChangedListener can
    // only remove the exact object that was added.
    unbinder.etWriteMoneyView = view;
    ((TextView) view).addTextChangedListener(unbinder.etWriteMoneyViewTextWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only this callback forwards, and it fires after every edit. That includes the setText
      // inside textMoneyNowChanged, which therefore runs once more on the shortened text.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textMoneyNowChanged();
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal_confirm, "field 'tvWithdrawalConfirm' and method 'onClick'");
    target.tvWithdrawalConfirm = finder.castView(view, R.id.tv_withdrawal_confirm, "field 'tvWithdrawalConfirm'");
    unbinder.tvWithdrawalConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_one_two, "field 'tvOneTwo'");
    target.tvOneTwo = finder.castView(view, R.id.tv_one_two, "field 'tvOneTwo'");
    view = finder.findRequiredView(source, R.id.tv_two_two, "field 'tvTwoTwo'");
    target.tvTwoTwo = finder.castView(view, R.id.tv_two_two, "field 'tvTwoTwo'");
    view = finder.findRequiredView(source, R.id.rl_no_yinhang, "field 'rlNoYinhang' and method 'onClick'");
    target.rlNoYinhang = finder.castView(view, R.id.rl_no_yinhang, "field 'rlNoYinhang'");
    unbinder.rlNoYinhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes_title, "field 'tvYesTitle'");
    target.tvYesTitle = finder.castView(view, R.id.tv_yes_title, "field 'tvYesTitle'");
    view = finder.findRequiredView(source, R.id.tv_yes_number, "field 'tvYesNumber'");
    target.tvYesNumber = finder.castView(view, R.id.tv_yes_number, "field 'tvYesNumber'");
    view = finder.findRequiredView(source, R.id.rl_yes_yinhang, "field 'rlYesYinhang' and method 'onClick'");
    target.rlYesYinhang = finder.castView(view, R.id.rl_yes_yinhang, "field 'rlYesYinhang'");
    unbinder.rlYesYinhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yes_gongshang, "field 'ivYesGongshang'");
    target.ivYesGongshang = finder.castView(view, R.id.iv_yes_gongshang, "field 'ivYesGongshang'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder subtype; bind uses whatever is
   * returned here.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target, plus the listener-bearing views and the watcher, from bind until unbind.
   */
  protected static class InnerUnbinder<T extends TransferActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View etWriteMoneyView;

    TextWatcher etWriteMoneyViewTextWatcher;

    View tvWithdrawalConfirmView;

    View rlNoYinhangView;

    View rlYesYinhangView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of silently passing. target is nulled only after the
      // per-field clearing has finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached through the unbinder's own view reference, before or alongside
     * nulling the matching target field, so the order of the lines within this method does not
     * matter.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      ((TextView) etWriteMoneyView).removeTextChangedListener(etWriteMoneyViewTextWatcher);
      etWriteMoneyViewTextWatcher = null;
      target.etWriteMoney = null;
      tvWithdrawalConfirmView.setOnClickListener(null);
      target.tvWithdrawalConfirm = null;
      target.tvOneTwo = null;
      target.tvTwoTwo = null;
      rlNoYinhangView.setOnClickListener(null);
      target.rlNoYinhang = null;
      target.tvYesTitle = null;
      target.tvYesNumber = null;
      rlYesYinhangView.setOnClickListener(null);
      target.rlYesYinhang = null;
      target.ivYesGongshang = null;
    }
  }
}
