/*
 * Connects the profile screen's layout views to MyDetailActivity's fields and sends taps on three
 * of them to the activity's onClick method. bind looks up each id through the Finder and casts the
 * view into the matching field. For each clickable view it also keeps the view on an InnerUnbinder
 * and attaches a debouncing listener. unbind later clears those listeners and nulls the fields,
 * and it may run only once per unbinder.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class MyDetailActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.MyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound,
    // and the same object is returned for later cleanup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, so any id removed from
    // activity_personinfo makes binding fail at startup rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    // This view both fills a field and takes a click listener, so it is also kept on the unbinder,
    // which needs it to detach the listener.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the tapped view to
    // target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onClick'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    unbinder.ivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname_content, "field 'tvNicknameContent'");
    target.tvNicknameContent = finder.castView(view, R.id.tv_nickname_content, "field 'tvNicknameContent'");
    view = finder.findRequiredView(source, R.id.tv_phone_content, "field 'tvPhoneContent'");
    target.tvPhoneContent = finder.castView(view, R.id.tv_phone_content, "field 'tvPhoneContent'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // rl_md_nickname has no field on the activity and only a click method, so the unbinder's copy
    // is the only reference used to clear its listener.
    view = finder.findRequiredView(source, R.id.rl_md_nickname, "method 'onClick'");
    unbinder.rlMdNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept protected so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.MyDetailActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View ivHeadImgView;

    View rlMdNicknameView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind call fails instead of
      // touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than through target fields, because
     * rl_md_nickname never had a field.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.ivBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      ivHeadImgView.setOnClickListener(null);
      target.ivHeadImg = null;
      target.tvNicknameContent = null;
      target.tvPhoneContent = null;
      target.tvTopBackButton = null;
      rlMdNicknameView.setOnClickListener(null);
    }
  }
}
