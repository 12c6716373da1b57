/*
 * Wires each view of AddBankActivity's layout into its field and returns an unbinder that undoes
 * the wiring. bind looks up every required id in source, casts it to the field's type and stores
 * it on target. The back row and the confirm button get click listeners that forward to
 * target.onClick. The account edit text gets a TextWatcher that calls textAccountChanged after
 * each edit. Only the views and the watcher that carry listeners are kept on InnerUnbinder, so
 * unbind can detach exactly those. unbind may run once; a second call throws.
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

public class AddBankActivity$$ViewBinder<T extends AddBankActivity> implements ViewBinder<T> {
  /**
   * Each quoted description names the field, and for some views the callback too, so that a
   * missing required view can be reported by name.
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
    // The raw view is kept on the unbinder so its click listener can still be cleared after the
    // target's field is nulled.
    unbinder.rlBackButtonView = view;
    // The debouncing listener collapses rapid repeat taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_add_account_zhanghao, "field 'tvAddAccountZhanghao'");
    target.tvAddAccountZhanghao = finder.castView(view, R.id.tv_add_account_zhanghao, "field 'tvAddAccountZhanghao'");
    view = finder.findRequiredView(source, R.id.et_add_account_zhanghao, "field 'etAddAccountZhanghao'");
    target.etAddAccountZhanghao = finder.castView(view, R.id.et_add_account_zhanghao, "field 'etAddAccountZhanghao'");
    view = finder.findRequiredView(source, R.id.v_add_account_zhanghao, "field 'vAddAccountZhanghao'");
    // Plain View field, so no cast is needed.
    target.vAddAccountZhanghao = view;
    view = finder.findRequiredView(source, R.id.tv_add_account_kaihuhang, "field 'tvAddAccountKaihuhang'");
    target.tvAddAccountKaihuhang = finder.castView(view, R.id.tv_add_account_kaihuhang, "field 'tvAddAccountKaihuhang'");
    view = finder.findRequiredView(source, R.id.et_add_account_kaihuhang, "field 'etAddAccountKaihuhang' and method 'textAccountChanged'");
    target.etAddAccountKaihuhang = finder.castView(view, R.id.et_add_account_kaihuhang, "field 'etAddAccountKaihuhang'");
    unbinder.etAddAccountKaihuhangView = view;
    // Only afterTextChanged does work. It fires on every change, including setText calls made
    // later in initView, so the confirm state is recomputed whenever the content changes.
    unbinder.etAddAccountKaihuhangViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textAccountChanged();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etAddAccountKaihuhangViewTextWatcher);
    view = finder.findRequiredView(source, R.id.v_add_account_kaihuhang, "field 'vAddAccountKaihuhang'");
    target.vAddAccountKaihuhang = view;
    view = finder.findRequiredView(source, R.id.tv_add_account_confirm, "field 'tvAddAccountConfirm' and method 'onClick'");
    target.tvAddAccountConfirm = finder.castView(view, R.id.tv_add_account_confirm, "field 'tvAddAccountConfirm'");
    unbinder.tvAddAccountConfirmView = view;
    // The confirm button shares the back row's onClick, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. The package-private fields are filled in by bind as the
   * listeners are attached.
   */
  protected static class InnerUnbinder<T extends AddBankActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View etAddAccountKaihuhangView;

    TextWatcher etAddAccountKaihuhangViewTextWatcher;

    View tvAddAccountConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard turns a repeat call into an
      // exception instead of a null dereference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the kept views before the references are dropped, and the watcher
     * is removed before it is nulled. Views without listeners only need their field cleared.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvAddAccountZhanghao = null;
      target.etAddAccountZhanghao = null;
      target.vAddAccountZhanghao = null;
      target.tvAddAccountKaihuhang = null;
      ((TextView) etAddAccountKaihuhangView).removeTextChangedListener(etAddAccountKaihuhangViewTextWatcher);
      etAddAccountKaihuhangViewTextWatcher = null;
      target.etAddAccountKaihuhang = null;
      target.vAddAccountKaihuhang = null;
      tvAddAccountConfirmView.setOnClickListener(null);
      target.tvAddAccountConfirm = null;
    }
  }
}
