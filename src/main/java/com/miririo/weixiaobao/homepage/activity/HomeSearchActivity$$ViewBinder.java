/*
 * Looks up each view of the search screen by id in the source and stores it in the matching field
 * of the activity, with the finder failing if a required view is absent. The search-button view
 * also gets a click listener that calls the activity's onClick, and that view is kept in the
 * returned unbinder. Unbinding nulls the same fields and removes that listener, and it can run
 * only once per binding.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.xlistview.ListViewForScrollView;
import com.miririo.weixiaobao.homepage.search.HomeSearchView;
import com.miririo.weixiaobao.homepage.widget.LineGridView;

public class HomeSearchActivity$$ViewBinder<T extends HomeSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the search-button view can be recorded on it while binding
    // proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_search_layout, "field 'mainSearchLayout'");
    target.mainSearchLayout = finder.castView(view, R.id.main_search_layout, "field 'mainSearchLayout'");
    view = finder.findRequiredView(source, R.id.gv_hot_search, "field 'gvHotSearch'");
    target.gvHotSearch = finder.castView(view, R.id.gv_hot_search, "field 'gvHotSearch'");
    view = finder.findRequiredView(source, R.id.ll_hot_one, "field 'llHotOne'");
    target.llHotOne = finder.castView(view, R.id.ll_hot_one, "field 'llHotOne'");
    view = finder.findRequiredView(source, R.id.lv_hot_search, "field 'lvHotSearch'");
    target.lvHotSearch = finder.castView(view, R.id.lv_hot_search, "field 'lvHotSearch'");
    view = finder.findRequiredView(source, R.id.ll_hot_two, "field 'llHotTwo'");
    target.llHotTwo = finder.castView(view, R.id.ll_hot_two, "field 'llHotTwo'");
    // The description names both the field and the method, so an error about a missing view points
    // at every binding that needs it.
    view = finder.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onClick'");
    target.tvSearchBtn = finder.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'");
    // Kept here because unbind must detach the listener from this exact view after the activity
    // field has been cleared.
    unbinder.tvSearchBtnView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so several fast taps
    // reach target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all_his, "field 'llAllHis'");
    target.llAllHis = finder.castView(view, R.id.ll_all_his, "field 'llAllHis'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    return unbinder;
  }

  /**
   * Kept as an overridable hook so a subclass binder can return its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeSearchActivity> implements Unbinder {
    private T target;

    View tvSearchBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a second call lands here and throws instead of
      // clearing the bindings again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mainSearchLayout = null;
      target.gvHotSearch = null;
      target.llHotOne = null;
      target.lvHotSearch = null;
      target.llHotTwo = null;
      // The listener is detached before the field is nulled, so the view no longer holds a
      // callback into the activity.
      tvSearchBtnView.setOnClickListener(null);
      target.tvSearchBtn = null;
      target.llAllHis = null;
      target.llAll = null;
    }
  }
}
