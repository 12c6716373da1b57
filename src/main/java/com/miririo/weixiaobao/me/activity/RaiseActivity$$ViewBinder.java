/*
 * Binds RaiseActivity's annotated view fields by finding each required view id in the source,
 * casting it and assigning it to the activity. The back layout and the right-hand text view also
 * get debounced click listeners that forward to the activity's onClick. Both of those views are
 * kept on the returned InnerUnbinder, which later detaches their listeners and nulls every bound
 * field, and which can be used only once.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class RaiseActivity$$ViewBinder<T extends RaiseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept here so unbind can clear this view's listener after the activity's field has been
    // nulled.
    unbinder.rlBackButtonView = view;
    // The debouncing listener passes the clicked view to onClick, which the activity switches on
    // by view id to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.web_View, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_View, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until the first unbind; after that the field is null and a second call
   * throws.
   */
  protected static class InnerUnbinder<T extends RaiseActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields are reset, so any later unbind throws instead of touching
      // the activity again.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;
      // Listeners are removed through the views stored at bind time, because the matching activity
      // fields are nulled in the same pass.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.webView = null;
      target.progressBar = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
    }
  }
}
