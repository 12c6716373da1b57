/*
 * Connects AddAccountActivity's view fields and handlers to the views found in a layout source.
 * bind looks up each required view by id, casts it into the matching target field, and attaches
 * click listeners and text watchers that call back into the activity. The views that carry
 * listeners, and the watcher objects, are recorded on an InnerUnbinder, which bind returns. One
 * call to its unbind detaches those listeners and nulls every field set here; a second call
 * throws. createUnbinder is the point where a subclass can supply its own unbinder.
 */
package com.miririo.weixiaobao.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

/**
 * Binds one target activity instance per bind call, and the returned Unbinder belongs to that
 * call.
 */
public class AddAccountActivity$$ViewBinder<T extends AddAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each listener-carrying view can be
    // recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that failure, so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The raw view is kept as well as the typed field because unbind nulls target.rlBackButton and
    // still needs this view to clear its listener.
    unbinder.viewRlBackButton = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button and the confirm button both route to the same onClick, which tells them
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_account_img, "field 'ivAccountImg'");
    target.ivAccountImg = finder.castView(view, R.id.iv_account_img, "field 'ivAccountImg'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_add_account_zhanghao, "field 'tvAddAccountZhanghao'");
    target.tvAddAccountZhanghao = finder.castView(view, R.id.tv_add_account_zhanghao, "field 'tvAddAccountZhanghao'");
    view = finder.findRequiredView(source, R.id.et_add_account_zhanghao, "field 'etAddAccountZhanghao' and method 'textAccountKaihuhangChanged'");
    target.etAddAccountZhanghao = finder.castView(view, R.id.et_add_account_zhanghao, "field 'etAddAccountZhanghao'");
    // Both the view and the watcher instance are stored, because removeTextChangedListener in
    // unbind needs this exact object to detach it.
    unbinder.viewEtAddAccountZhanghao = view;
    ((TextView) view).addTextChangedListener(unbinder.watcherEtAddAccountZhanghao = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards to the activity, so the handler runs once per edit, after
        // the new text is in place.
        target.textAccountKaihuhangChanged();
      }
    });
    // No cast is needed here because the target field is declared as a plain View.
    target.vAddAccountZhanghao = finder.findRequiredView(source, R.id.v_add_account_zhanghao, "field 'vAddAccountZhanghao'");
    view = finder.findRequiredView(source, R.id.tv_add_account_confirm, "field 'tvAddAccountConfirm' and method 'onClick'");
    target.tvAddAccountConfirm = finder.castView(view, R.id.tv_add_account_confirm, "field 'tvAddAccountConfirm'");
    unbinder.viewTvAddAccountConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account_username, "field 'tvAccountUsername'");
    target.tvAccountUsername = finder.castView(view, R.id.tv_account_username, "field 'tvAccountUsername'");
    view = finder.findRequiredView(source, R.id.tv_add_account_kaihuhang, "field 'tvAddAccountKaihuhang'");
    target.tvAddAccountKaihuhang = finder.castView(view, R.id.tv_add_account_kaihuhang, "field 'tvAddAccountKaihuhang'");
    view = finder.findRequiredView(source, R.id.et_add_account_kaihuhang, "field 'etAddAccountKaihuhang' and method 'textAccountChanged'");
    target.etAddAccountKaihuhang = finder.castView(view, R.id.et_add_account_kaihuhang, "field 'etAddAccountKaihuhang'");
    unbinder.viewEtAddAccountKaihuhang = view;
    ((TextView) view).addTextChangedListener(unbinder.watcherEtAddAccountKaihuhang = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The second EditText's watcher calls textAccountChanged, which is a different handler
        // from the one wired to the first EditText above.
        target.textAccountChanged();
      }
    });
    target.vAddAccountKaihuhang = finder.findRequiredView(source, R.id.v_add_account_kaihuhang, "field 'vAddAccountKaihuhang'");
    view = finder.findRequiredView(source, R.id.rl_add_account_kaihuhang, "field 'rlAddAccountKaihuhang'");
    target.rlAddAccountKaihuhang = finder.castView(view, R.id.rl_add_account_kaihuhang, "field 'rlAddAccountKaihuhang'");
    // The caller must keep this unbinder to release the listeners and field references later.
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder subclass, which can then extend
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target together with the listener views and watchers that bind attached, so they can
   * be detached later.
   */
  protected static class InnerUnbinder<T extends AddAccountActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, and that null is what marks the bindings as cleared.
     */
    private T target;

    View viewRlBackButton;

    View viewEtAddAccountZhanghao;

    TextWatcher watcherEtAddAccountZhanghao;

    View viewTvAddAccountConfirm;

    View viewEtAddAccountKaihuhang;

    TextWatcher watcherEtAddAccountKaihuhang;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Stops a second unbind from touching fields and listeners that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs while target is still set; target is nulled only
      // afterwards.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // The saved view is used rather than the field because the field is nulled on the very next
      // line.
      viewRlBackButton.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ivAccountImg = null;
      target.tvAccountName = null;
      target.tvAddAccountZhanghao = null;
      ((TextView) viewEtAddAccountZhanghao).removeTextChangedListener(watcherEtAddAccountZhanghao);
      // The watcher removed just above is the one stored in bind; a new TextWatcher instance would
      // not match and would leave the original attached.
      target.etAddAccountZhanghao = null;
      target.vAddAccountZhanghao = null;
      viewTvAddAccountConfirm.setOnClickListener(null);
      target.tvAddAccountConfirm = null;
      target.tvAccountUsername = null;
      target.tvAddAccountKaihuhang = null;
      ((TextView) viewEtAddAccountKaihuhang).removeTextChangedListener(watcherEtAddAccountKaihuhang);
      target.etAddAccountKaihuhang = null;
      target.vAddAccountKaihuhang = null;
      target.rlAddAccountKaihuhang = null;
    }
  }
}
