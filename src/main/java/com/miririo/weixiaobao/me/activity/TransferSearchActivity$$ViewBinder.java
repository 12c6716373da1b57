/*
 * Attaches the views of TransferSearchActivity's layout to its fields and routes clicks on the
 * search button to target.onClick(). bind looks up each id in source, casts the view to the
 * field's type and assigns it. It keeps the button's view in an InnerUnbinder, which it returns so
 * the caller can later undo the binding. That unbinder works once: it clears its own target
 * reference, so a second unbind throws.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.search.TransferSearchView;

public class TransferSearchActivity$$ViewBinder<T extends TransferSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder. The unbinder has
    // to exist before the click view is stored in it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source. The description string names the
    // field for that error.
    view = finder.findRequiredView(source, R.id.main_search_layout, "field 'mainSearchLayout'");
    target.mainSearchLayout = finder.castView(view, R.id.main_search_layout, "field 'mainSearchLayout'");
    view = finder.findRequiredView(source, R.id.lv_his_search, "field 'lvHisSearch'");
    target.lvHisSearch = finder.castView(view, R.id.lv_his_search, "field 'lvHisSearch'");
    view = finder.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onClick'");
    target.tvSearchBtn = finder.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'");
    // The view is kept here because unbind needs it to detach the listener after the target's
    // field has been nulled.
    unbinder.tvSearchBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so quick double
    // taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_detail, "field 'ivDetail'");
    target.ivDetail = finder.castView(view, R.id.iv_detail, "field 'ivDetail'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.rl_detail, "field 'rlDetail'");
    target.rlDetail = finder.castView(view, R.id.rl_detail, "field 'rlDetail'");
    view = finder.findRequiredView(source, R.id.ll_all_his, "field 'llAllHis'");
    target.llAllHis = finder.castView(view, R.id.ll_all_his, "field 'llAllHis'");
    view = finder.findRequiredView(source, R.id.tv_his_title, "field 'tvHisTitle'");
    target.tvHisTitle = finder.castView(view, R.id.tv_his_title, "field 'tvHisTitle'");
    // The returned unbinder is the only handle for clearing these fields and the button listener.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind. A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends TransferSearchActivity> implements Unbinder {
    private T target;

    View tvSearchBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The check comes before unbind(target) so a repeated call stops here instead of nulling
      // fields on a released target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass binder can clear extra fields and then call this.
     */
    protected void unbind(T target) {
      target.mainSearchLayout = null;
      target.lvHisSearch = null;
      // The listener is removed so the button view no longer holds a reference to the activity.
      // This assumes bind finished and set tvSearchBtnView.
      tvSearchBtnView.setOnClickListener(null);
      target.tvSearchBtn = null;
      target.ivDetail = null;
      target.tvDetail = null;
      target.rlDetail = null;
      target.llAllHis = null;
      target.tvHisTitle = null;
    }
  }
}
