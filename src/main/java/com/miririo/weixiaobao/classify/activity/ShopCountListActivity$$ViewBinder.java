/*
 * Looks up each annotated view of ShopCountListActivity inside the given source and assigns it to
 * the matching field of the activity. Clicks on the back button, cart icon and search field are
 * routed to the activity's onClick. bind returns an InnerUnbinder that remembers those three
 * clickable views, so a later unbind can detach their listeners and null every bound field. unbind
 * may succeed only once.
 */
package com.miririo.weixiaobao.classify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.R;

public class ShopCountListActivity$$ViewBinder<T extends ShopCountListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A view that cannot be found fails the whole bind, and the description string names the field
    // and method that needed it in the resulting error.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept so unbind can remove its listener after the activity's own field has been
    // cleared.
    unbinder.rlBackButtonView = view;
    // The debouncing wrapper drops clicks that arrive in quick succession, so one tap starts one
    // action. All three listeners forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    unbinder.ivRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_classify, "field 'pullToRefreshListViewClassify'");
    target.pullToRefreshListViewClassify = finder.castView(view, R.id.pullToRefreshListView_classify, "field 'pullToRefreshListViewClassify'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.et_topbar_search, "field 'etTopbarSearch' and method 'onClick'");
    target.etTopbarSearch = finder.castView(view, R.id.et_topbar_search, "field 'etTopbarSearch'");
    unbinder.etTopbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate overridable method so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShopCountListActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View ivRightButtonView;

    View etTopbarSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled just below, a second call stops here instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target's fields, since those
     * fields are nulled in this same pass.
     */
    protected void unbind(T target) {
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      ivRightButtonView.setOnClickListener(null);
      target.ivRightButton = null;
      target.pullToRefreshListViewClassify = null;
      target.container = null;
      target.tvPoint = null;
      etTopbarSearchView.setOnClickListener(null);
      target.etTopbarSearch = null;
    }
  }
}
