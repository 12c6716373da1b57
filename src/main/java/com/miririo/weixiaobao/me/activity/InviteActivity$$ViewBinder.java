/*
 * Connects InviteActivity's fields and handlers to the views in its layout. bind looks up each
 * required view by id, casts it into the matching field, and attaches click listeners that call
 * onClick and text watchers that call the four text handlers. The returned InnerUnbinder records
 * every view that received a listener, plus every watcher, so unbind can detach exactly those
 * listeners and then null every field. bind must run after the activity's content view is set, and
 * the unbinder may be used only once.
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

public class InviteActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.InviteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as
    // soon as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not in the layout, so a missing view fails here rather
    // than leaving a null field; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding needed this view.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder because unbind nulls the activity's field, and it still
    // needs a reference to remove this click listener.
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops a second click that arrives before the first one has finished
    // dispatching, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_invite_name, "field 'tvInviteName'");
    target.tvInviteName = finder.castView(view, R.id.tv_invite_name, "field 'tvInviteName'");
    view = finder.findRequiredView(source, R.id.et_invite_name, "field 'etInviteName' and method 'textChanged'");
    target.etInviteName = finder.castView(view, R.id.et_invite_name, "field 'etInviteName'");
    unbinder.etInviteNameView = view;
    ((TextView) view).addTextChangedListener(unbinder.etInviteNameViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards to the activity. The other two callbacks are left empty,
        // so the handler runs once per edit, after the new text is in place.
        target.textChanged();
      }
    });
    // vName is declared as a plain View, so it is assigned directly without a cast. It gets no
    // listener, so the unbinder does not record it.
    view = finder.findRequiredView(source, R.id.v_name, "field 'vName'");
    target.vName = view;
    view = finder.findRequiredView(source, R.id.tv_invite_phone, "field 'tvInvitePhone'");
    target.tvInvitePhone = finder.castView(view, R.id.tv_invite_phone, "field 'tvInvitePhone'");
    view = finder.findRequiredView(source, R.id.et_invite_phone, "field 'etInvitePhone' and method 'textShoujiChanged'");
    target.etInvitePhone = finder.castView(view, R.id.et_invite_phone, "field 'etInvitePhone'");
    unbinder.etInvitePhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.etInvitePhoneViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textShoujiChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.v_shouji, "field 'vShouji'");
    target.vShouji = view;
    view = finder.findRequiredView(source, R.id.tv_invite_mima, "field 'tvInviteMima'");
    target.tvInviteMima = finder.castView(view, R.id.tv_invite_mima, "field 'tvInviteMima'");
    view = finder.findRequiredView(source, R.id.et_invite_mima, "field 'etInviteMima' and method 'textMimaChanged'");
    target.etInviteMima = finder.castView(view, R.id.et_invite_mima, "field 'etInviteMima'");
    unbinder.etInviteMimaView = view;
    ((TextView) view).addTextChangedListener(unbinder.etInviteMimaViewTextWatcher = new TextWatcher() {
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
    });
    view = finder.findRequiredView(source, R.id.v_mima, "field 'vMima'");
    target.vMima = view;
    // The confirm button shares onClick with the back area, the code button and the right-hand
    // title button. The activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_invite_confirm, "field 'tvInviteConfirm' and method 'onClick'");
    target.tvInviteConfirm = finder.castView(view, R.id.tv_invite_confirm, "field 'tvInviteConfirm'");
    unbinder.tvInviteConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_invite_yanzhengma, "field 'etInviteYanzhengma' and method 'textYanzhengmaChanged'");
    target.etInviteYanzhengma = finder.castView(view, R.id.et_invite_yanzhengma, "field 'etInviteYanzhengma'");
    unbinder.etInviteYanzhengmaView = view;
    ((TextView) view).addTextChangedListener(unbinder.etInviteYanzhengmaViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.textYanzhengmaChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_phone, "field 'tvRegisterPhone' and method 'onClick'");
    target.tvRegisterPhone = finder.castView(view, R.id.tv_register_phone, "field 'tvRegisterPhone'");
    unbinder.tvRegisterPhoneView = view;
    // Each click-bound view gets its own listener instance, but every instance calls the same
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_yanzhengma, "field 'vYanzhengma'");
    target.vYanzhengma = view;
    view = finder.findRequiredView(source, R.id.tv_invite_yanzhengma, "field 'tvInviteYanzhengma'");
    target.tvInviteYanzhengma = finder.castView(view, R.id.tv_invite_yanzhengma, "field 'tvInviteYanzhengma'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder to release the bindings later. Dropping it leaves the
    // listeners attached for the lifetime of the views.
    return unbinder;
  }

  /**
   * A protected factory lets a subclass binder return its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view or watcher that received a listener, because unbind needs
   * these after the target's fields have been cleared.
   */
  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.InviteActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View etInviteNameView;

    TextWatcher etInviteNameViewTextWatcher;

    View etInvitePhoneView;

    TextWatcher etInvitePhoneViewTextWatcher;

    View etInviteMimaView;

    TextWatcher etInviteMimaViewTextWatcher;

    View tvInviteConfirmView;

    View etInviteYanzhengmaView;

    TextWatcher etInviteYanzhengmaViewTextWatcher;

    View tvRegisterPhoneView;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a second call throws instead of touching views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after unbinding is what makes the check above reject a repeat call.
      target = null;
    }

    /**
     * Runs in the same order as bind. For each listener-bearing view, the listener is removed
     * through the stored reference before the matching activity field is set to null.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvInviteName = null;
      ((TextView) etInviteNameView).removeTextChangedListener(etInviteNameViewTextWatcher);
      target.etInviteName = null;
      target.vName = null;
      target.tvInvitePhone = null;
      ((TextView) etInvitePhoneView).removeTextChangedListener(etInvitePhoneViewTextWatcher);
      target.etInvitePhone = null;
      target.vShouji = null;
      target.tvInviteMima = null;
      ((TextView) etInviteMimaView).removeTextChangedListener(etInviteMimaViewTextWatcher);
      target.etInviteMima = null;
      target.vMima = null;
      tvInviteConfirmView.setOnClickListener(null);
      target.tvInviteConfirm = null;
      ((TextView) etInviteYanzhengmaView).removeTextChangedListener(etInviteYanzhengmaViewTextWatcher);
      target.etInviteYanzhengma = null;
      tvRegisterPhoneView.setOnClickListener(null);
      target.tvRegisterPhone = null;
      target.vYanzhengma = null;
      target.tvInviteYanzhengma = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
    }
  }
}
