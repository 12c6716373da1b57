/*
 * Connects MainActivity's annotated view fields to the views in the layout and attaches debounced
 * click listeners to its tab, check-in and confirm handlers. bind looks up each view through the
 * Finder, casts it into the target field, and also saves each clickable view in an InnerUnbinder.
 * The unbinder it returns later nulls the target's fields and removes those five click listeners.
 * After the first unbind the target reference is dropped, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.miririo.weixiaobao.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.common.widget.PasswordPopView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * In ButterKnife, findRequiredView throws when an id is absent from source, so every id listed
   * here must exist in activity_main. The quoted descriptions name the field and method involved,
   * so that error points at the binding that failed.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_my_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_my_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.tv_cart_point, "field 'tvCartPoint'");
    target.tvCartPoint = finder.castView(view, R.id.tv_cart_point, "field 'tvCartPoint'");
    // This view fills a field and also receives a click handler, so it is kept in
    // linMainClassroomView for unbind to detach the listener.
    view = finder.findRequiredView(source, R.id.lin_main_classroom, "field 'lin_main_class' and method 'classClick'");
    target.lin_main_class = finder.castView(view, R.id.lin_main_classroom, "field 'lin_main_class'");
    unbinder.linMainClassroomView = view;
    // DebouncingOnClickListener merges rapid repeated clicks into one call of doClick, so a quick
    // double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.classClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.line_main_userscore, "field 'line_mian_school' and method 'schoolClick'");
    target.line_mian_school = finder.castView(view, R.id.line_main_userscore, "field 'line_mian_school'");
    unbinder.lineMainUserscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.schoolClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.line_main_me, "field 'line_main_my' and method 'myClick'");
    target.line_main_my = finder.castView(view, R.id.line_main_me, "field 'line_main_my'");
    unbinder.lineMainMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.myClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_menu_class, "field 'ivMenuClass'");
    target.ivMenuClass = finder.castView(view, R.id.iv_menu_class, "field 'ivMenuClass'");
    view = finder.findRequiredView(source, R.id.tv_menu_class, "field 'tvMenuClass'");
    target.tvMenuClass = finder.castView(view, R.id.tv_menu_class, "field 'tvMenuClass'");
    view = finder.findRequiredView(source, R.id.iv_menu_period, "field 'ivMenuPeriod'");
    target.ivMenuPeriod = finder.castView(view, R.id.iv_menu_period, "field 'ivMenuPeriod'");
    view = finder.findRequiredView(source, R.id.tv_menu_period, "field 'tvMenuPeriod'");
    target.tvMenuPeriod = finder.castView(view, R.id.tv_menu_period, "field 'tvMenuPeriod'");
    view = finder.findRequiredView(source, R.id.iv_menu_my, "field 'ivMenuMy'");
    target.ivMenuMy = finder.castView(view, R.id.iv_menu_my, "field 'ivMenuMy'");
    view = finder.findRequiredView(source, R.id.tv_menu_my, "field 'tvMenuMy'");
    target.tvMenuMy = finder.castView(view, R.id.tv_menu_my, "field 'tvMenuMy'");
    view = finder.findRequiredView(source, R.id.whole_layout, "field 'wholeLayout'");
    target.wholeLayout = finder.castView(view, R.id.whole_layout, "field 'wholeLayout'");
    view = finder.findRequiredView(source, R.id.rl_qiandao, "field 'rlQiandao' and method 'qiandaoWhole'");
    target.rlQiandao = finder.castView(view, R.id.rl_qiandao, "field 'rlQiandao'");
    unbinder.rlQiandaoView = view;
    // A click listener makes the overlay clickable, so taps on it are used up here and do not
    // reach the views behind it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.qiandaoWhole();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qiandao_score_count, "field 'tvQiandaoScore'");
    target.tvQiandaoScore = finder.castView(view, R.id.tv_qiandao_score_count, "field 'tvQiandaoScore'");
    view = finder.findRequiredView(source, R.id.pwd_view, "field 'pwdView'");
    target.pwdView = finder.castView(view, R.id.pwd_view, "field 'pwdView'");
    // This id is bound to a method only, not a field, so the unbinder's tvQiandaoConfirmView is
    // the only reference kept to it.
    view = finder.findRequiredView(source, R.id.tv_qiandao_confirm, "method 'qiandaoConfirm'");
    unbinder.tvQiandaoConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.qiandaoConfirm();
      }
    });
    return unbinder;
  }

  /**
   * The method is protected so a subclass of this binder can return a subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the clickable views, because their listeners must be
   * cleared even though some, like tvQiandaoConfirmView, have no field on the target.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View linMainClassroomView;

    View lineMainUserscoreView;

    View lineMainMeView;

    View rlQiandaoView;

    View tvQiandaoConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the already-unbound flag: it is set to null right after the first
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each anonymous listener captures target, so removing the listeners stops the views from
     * pointing back at the activity. Nulling the fields stops the activity from pointing at the
     * views.
     */
    protected void unbind(T target) {
      target.tvPoint = null;
      target.tvCartPoint = null;
      linMainClassroomView.setOnClickListener(null);
      target.lin_main_class = null;
      lineMainUserscoreView.setOnClickListener(null);
      target.line_mian_school = null;
      lineMainMeView.setOnClickListener(null);
      target.line_main_my = null;
      target.ivMenuClass = null;
      target.tvMenuClass = null;
      target.ivMenuPeriod = null;
      target.tvMenuPeriod = null;
      target.ivMenuMy = null;
      target.tvMenuMy = null;
      target.wholeLayout = null;
      rlQiandaoView.setOnClickListener(null);
      target.rlQiandao = null;
      target.tvQiandaoScore = null;
      target.pwdView = null;
      tvQiandaoConfirmView.setOnClickListener(null);
    }
  }
}
