/*
 * Connects the views of ChangePasswordActivity to its fields and sends their events back to it.
 * bind looks up each view by id in the source and casts it into the matching target field. It
 * attaches click listeners that call onClick, and text watchers whose afterTextChanged calls
 * textChanged, textShoujiChanged or textMimaChanged. The returned InnerUnbinder keeps every view
 * and watcher that got a listener, so unbind can detach those same listeners and null each bound
 * field. bind has to run before unbind, and a binding can be unbound only once.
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

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which raises an error when the id is absent from the
   * source, so a layout lacking any of these ids stops binding at that view; the descriptive
   * string names the field, and the method where one is bound, in that error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = (ImageView) finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = (TextView) finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is stored on the unbinder because unbind needs this instance to clear its click
    // listener, independent of the target field it also nulls.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous dispatch has
    // settled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.et_change_jiumima_content, "field 'etChangeJiumimaContent' and method 'textChanged'");
    target.etChangeJiumimaContent = (EditText) finder.castView(view, R.id.et_change_jiumima_content, "field 'etChangeJiumimaContent'");
    // The watcher is assigned to the unbinder in the same expression that adds it, since
    // removeTextChangedListener removes by identity and needs this exact instance.
    unbinder.etChangeJiumimaContentView = view;
    ((TextView) view).addTextChangedListener(unbinder.etChangeJiumimaContentViewTextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards to the target; the target methods read the field text
      // themselves, so the callback arguments are unused.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
        target.textChanged();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_change_xinmima_content, "field 'etChangeXinmimaContent' and method 'textShoujiChanged'");
    target.etChangeXinmimaContent = (EditText) finder.castView(view, R.id.et_change_xinmima_content, "field 'etChangeXinmimaContent'");
    unbinder.etChangeXinmimaContentView = view;
    ((TextView) view).addTextChangedListener(unbinder.etChangeXinmimaContentViewTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
        target.textShoujiChanged();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_change_xinmima_sure_content, "field 'etChangeXinmimaSureContent' and method 'textMimaChanged'");
    target.etChangeXinmimaSureContent = (EditText) finder.castView(view, R.id.et_change_xinmima_sure_content, "field 'etChangeXinmimaSureContent'");
    unbinder.etChangeXinmimaSureContentView = view;
    ((TextView) view).addTextChangedListener(unbinder.etChangeXinmimaSureContentViewTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
        target.textMimaChanged();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_change_mima_confirm, "field 'tvChangeMimaConfirm' and method 'onClick'");
    target.tvChangeMimaConfirm = (TextView) finder.castView(view, R.id.tv_change_mima_confirm, "field 'tvChangeMimaConfirm'");
    unbinder.tvChangeMimaConfirmView = view;
    // The confirm button shares target.onClick with the back button; onClick tells the two apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get plain field bindings with no listeners, so the unbinder keeps no
    // reference to them.
    view = (View) finder.findRequiredView(source, R.id.rl_change_jiumima, "field 'rlChangeJiumima'");
    target.rlChangeJiumima = (RelativeLayout) finder.castView(view, R.id.rl_change_jiumima, "field 'rlChangeJiumima'");
    view = (View) finder.findRequiredView(source, R.id.tv_change_xinmima_title, "field 'tvChangeXinmimaTitle'");
    target.tvChangeXinmimaTitle = (TextView) finder.castView(view, R.id.tv_change_xinmima_title, "field 'tvChangeXinmimaTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_change_xinmima_sure_title, "field 'tvChangeXinmimaSureTitle'");
    target.tvChangeXinmimaSureTitle = (TextView) finder.castView(view, R.id.tv_change_xinmima_sure_title, "field 'tvChangeXinmimaSureTitle'");
    return unbinder;
  }

  /**
   * Factory hook: a subclass can return its own InnerUnbinder subclass to clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the views and watchers that bind gave listeners, which is the state
   * unbind needs to undo bind.
   */
  protected static class InnerUnbinder<T extends ChangePasswordActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View etChangeJiumimaContentView;

    View etChangeXinmimaContentView;

    View etChangeXinmimaSureContentView;

    View tvChangeMimaConfirmView;

    /**
     * Watchers are kept apart from their views because a TextView can carry several watchers and
     * only the one added by bind must be removed.
     */
    TextWatcher etChangeJiumimaContentViewTextWatcher;

    TextWatcher etChangeXinmimaContentViewTextWatcher;

    TextWatcher etChangeXinmimaSureContentViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the protected unbind marks the binding as spent; a second call fails
     * the null check and throws instead of clearing fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references, so the order relative to
     * nulling the target fields does not matter for reaching the views.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      ((TextView)etChangeJiumimaContentView).removeTextChangedListener(etChangeJiumimaContentViewTextWatcher);
      target.etChangeJiumimaContent = null;
      ((TextView)etChangeXinmimaContentView).removeTextChangedListener(etChangeXinmimaContentViewTextWatcher);
      target.etChangeXinmimaContent = null;
      ((TextView)etChangeXinmimaSureContentView).removeTextChangedListener(etChangeXinmimaSureContentViewTextWatcher);
      target.etChangeXinmimaSureContent = null;
      tvChangeMimaConfirmView.setOnClickListener(null);
      target.tvChangeMimaConfirm = null;
      target.rlChangeJiumima = null;
      target.tvChangeXinmimaTitle = null;
      target.tvChangeXinmimaSureTitle = null;
    }
  }
}
