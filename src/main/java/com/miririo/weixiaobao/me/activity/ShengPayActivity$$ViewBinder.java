/*
 * Looks up the pay screen's web view and root layout by resource id and stores them in the
 * activity's fields. bind returns an unbinder that later sets those same two fields back to null.
 * The unbinder keeps the target only until its first unbind call, so a second call fails instead
 * of clearing again.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class ShengPayActivity$$ViewBinder<T extends ShengPayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup means a layout without this id makes binding fail, rather than leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.wv_course_content, "field 'wvCourseContent'");
    target.wvCourseContent = finder.castView(view, R.id.wv_course_content, "field 'wvCourseContent'");
    view = finder.findRequiredView(source, R.id.activity_sheng_pay, "field 'activityShengPay'");
    target.activityShengPay = finder.castView(view, R.id.activity_sheng_pay, "field 'activityShengPay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShengPayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings already cleared, since unbind sets it to null after clearing
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.wvCourseContent = null;
      target.activityShengPay = null;
    }
  }
}
