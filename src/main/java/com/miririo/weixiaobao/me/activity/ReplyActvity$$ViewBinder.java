/*
 * Binds ReplyActvity's view fields by finding each required view id in the source, casting it and
 * assigning it to the activity. The right-hand text view and the back layout also get debounced
 * click listeners that call onClick and ClickBack, each with no arguments. Both of those views are
 * kept on the returned InnerUnbinder, which nulls all six fields and detaches the two listeners,
 * and which can be used only once.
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

public class ReplyActvity$$ViewBinder<T extends ReplyActvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    // The failure text names both the field and the click method, since this one view backs each
    // of them.
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'confirmTextView' and method 'onClick'");
    target.confirmTextView = finder.castView(view, R.id.tv_button_right, "field 'confirmTextView'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no parameter.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_reply, "field 'replyEdt'");
    target.replyEdt = finder.castView(view, R.id.edt_reply, "field 'replyEdt'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'ClickBack'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReplyActvity> implements Unbinder {
    private T target;

    View tvButtonRightView;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; throwing stops the fields and listeners from being
      // cleared a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views, because the activity's matching fields are
     * nulled in the same pass.
     */
    protected void unbind(T target) {
      target.backTextView = null;
      target.titleTextView = null;
      tvButtonRightView.setOnClickListener(null);
      target.confirmTextView = null;
      target.replyEdt = null;
      target.ivBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
    }
  }
}
