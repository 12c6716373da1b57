/*
 * Looks up every view that AccountActivity declares as a bound field, casts it to the field's
 * declared type and stores it on the activity, then hooks eight of those views to the activity's
 * one onClick(View) method. bind does all of this in a single pass and returns an InnerUnbinder
 * that keeps the activity and those eight clickable views. A later unbind call on that object
 * removes the click listeners and nulls every field, so bind must run before any field is read,
 * and unbind may run only once.
 */
package com.miririo.weixiaobao.me.activity;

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

/**
 * The bound T extends AccountActivity lets a subclass of the activity reuse these bindings; every
 * field written here is assigned directly, so none of them can be private in AccountActivity.
 */
public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is missing from source, so the inflated layout
   * must contain every one of these ids; the quoted description only feeds that error message.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it at the moment it
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each castView call checks it against the field's type
    // before it is stored.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The raw view is kept on the unbinder so unbind can clear its listener through this reference
    // rather than through the activity field, which unbind nulls.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener drops further clicks until its pending reset runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All eight listeners forward to the same onClick, which tells the rows apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_zhifubao, "field 'tvZhifubao'");
    target.tvZhifubao = finder.castView(view, R.id.tv_zhifubao, "field 'tvZhifubao'");
    view = finder.findRequiredView(source, R.id.rl_account_zhifubao, "field 'rlAccountZhifubao' and method 'onClick'");
    target.rlAccountZhifubao = finder.castView(view, R.id.rl_account_zhifubao, "field 'rlAccountZhifubao'");
    unbinder.rlAccountZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
    view = finder.findRequiredView(source, R.id.rl_account_weixin, "field 'rlAccountWeixin' and method 'onClick'");
    target.rlAccountWeixin = finder.castView(view, R.id.rl_account_weixin, "field 'rlAccountWeixin'");
    unbinder.rlAccountWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinhangka, "field 'tvYinhangka'");
    target.tvYinhangka = finder.castView(view, R.id.tv_yinhangka, "field 'tvYinhangka'");
    view = finder.findRequiredView(source, R.id.rl_account_yinhangka, "field 'rlAccountYinhangka' and method 'onClick'");
    target.rlAccountYinhangka = finder.castView(view, R.id.rl_account_yinhangka, "field 'rlAccountYinhangka'");
    unbinder.rlAccountYinhangkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_mima, "field 'rlAccountMima' and method 'onClick'");
    target.rlAccountMima = finder.castView(view, R.id.rl_account_mima, "field 'rlAccountMima'");
    unbinder.rlAccountMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mima, "field 'tvMima'");
    target.tvMima = finder.castView(view, R.id.tv_mima, "field 'tvMima'");
    view = finder.findRequiredView(source, R.id.et_add_account_name, "field 'etAddAccountName'");
    target.etAddAccountName = finder.castView(view, R.id.et_add_account_name, "field 'etAddAccountName'");
    view = finder.findRequiredView(source, R.id.v_account_name_line, "field 'vAccountNameLine'");
    // vAccountNameLine is typed as a plain View, so it is stored without a cast.
    target.vAccountNameLine = view;
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'");
    unbinder.tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mima_status, "field 'tvMimaStatus'");
    target.tvMimaStatus = finder.castView(view, R.id.tv_mima_status, "field 'tvMimaStatus'");
    view = finder.findRequiredView(source, R.id.tv_idnum_status, "field 'tvIdnumStatus'");
    target.tvIdnumStatus = finder.castView(view, R.id.tv_idnum_status, "field 'tvIdnumStatus'");
    // The id iv_idnum_choose feeds the field tvIdNumChoose, which is declared as an ImageView; the
    // cast checks against that type.
    view = finder.findRequiredView(source, R.id.iv_idnum_choose, "field 'tvIdNumChoose'");
    target.tvIdNumChoose = finder.castView(view, R.id.iv_idnum_choose, "field 'tvIdNumChoose'");
    view = finder.findRequiredView(source, R.id.rl_account_idnum, "field 'rlAccountIdNum' and method 'onClick'");
    target.rlAccountIdNum = finder.castView(view, R.id.rl_account_idnum, "field 'rlAccountIdNum'");
    unbinder.rlAccountIdNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yinhang_no, "field 'rlYinhangNo'");
    target.rlYinhangNo = finder.castView(view, R.id.rl_yinhang_no, "field 'rlYinhangNo'");
    view = finder.findRequiredView(source, R.id.iv_yinhangka_yes, "field 'ivYinhangkaYes'");
    target.ivYinhangkaYes = finder.castView(view, R.id.iv_yinhangka_yes, "field 'ivYinhangkaYes'");
    view = finder.findRequiredView(source, R.id.tv_yinhangka_title_yes, "field 'tvYinhangkaTitleYes'");
    target.tvYinhangkaTitleYes = finder.castView(view, R.id.tv_yinhangka_title_yes, "field 'tvYinhangkaTitleYes'");
    view = finder.findRequiredView(source, R.id.tv_yinhangka_number_yes, "field 'tvYinhangkaNumberYes'");
    target.tvYinhangkaNumberYes = finder.castView(view, R.id.tv_yinhangka_number_yes, "field 'tvYinhangkaNumberYes'");
    view = finder.findRequiredView(source, R.id.rl_yinhang_yes, "field 'rlYinhangYes'");
    target.rlYinhangYes = finder.castView(view, R.id.rl_yinhang_yes, "field 'rlYinhangYes'");
    // The returned unbinder is the only handle that can undo these bindings.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity until unbind runs, plus the eight views that received click listeners in
   * bind.
   */
  protected static class InnerUnbinder<T extends AccountActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which makes it the flag that blocks a second call.
     */
    private T target;

    View rlBackButtonView;

    View rlAccountZhifubaoView;

    View rlAccountWeixinView;

    View rlAccountYinhangkaView;

    View rlAccountMimaView;

    View tvButtonRightView;

    View tvExitView;

    View rlAccountIdNumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so every unbind goes through the already-cleared check; a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Must run before target is cleared, because unbind(T) writes nulls through it.
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed through the stored view reference before
     * the matching activity field is nulled; every other field is simply set to null.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvAccountName = null;
      target.tvZhifubao = null;
      rlAccountZhifubaoView.setOnClickListener(null);
      target.rlAccountZhifubao = null;
      target.tvWeixin = null;
      rlAccountWeixinView.setOnClickListener(null);
      target.rlAccountWeixin = null;
      target.tvYinhangka = null;
      rlAccountYinhangkaView.setOnClickListener(null);
      target.rlAccountYinhangka = null;
      rlAccountMimaView.setOnClickListener(null);
      target.rlAccountMima = null;
      target.tvMima = null;
      target.etAddAccountName = null;
      target.vAccountNameLine = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      tvExitView.setOnClickListener(null);
      target.tvExit = null;
      target.tvMimaStatus = null;
      target.tvIdnumStatus = null;
      target.tvIdNumChoose = null;
      rlAccountIdNumView.setOnClickListener(null);
      target.rlAccountIdNum = null;
      target.rlYinhangNo = null;
      target.ivYinhangkaYes = null;
      target.tvYinhangkaTitleYes = null;
      target.tvYinhangkaNumberYes = null;
      target.rlYinhangYes = null;
    }
  }
}
