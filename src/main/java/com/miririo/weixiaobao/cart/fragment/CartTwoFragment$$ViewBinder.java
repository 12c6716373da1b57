/*
 * Binds CartTwoFragment's annotated fields to views in an inflated layout, routes clicks on two of
 * them back to the fragment, and undoes all of this on request. bind looks up each id in source,
 * casts the view to the field's type and stores it on the target. The check box and the confirm
 * text also get a debouncing click listener that calls target.onClick, and their views are kept on
 * the unbinder. unbind may be called once: it detaches those listeners and nulls every bound
 * field, and a second call throws.
 */
package com.miririo.weixiaobao.cart.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.PullToRefreshExpandableListView;

public class CartTwoFragment$$ViewBinder<T extends CartTwoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that the two clickable views can be recorded on it while
    // binding goes on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is missing from source, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.pel_home, "field 'pelHome'");
    target.pelHome = finder.castView(view, R.id.pel_home, "field 'pelHome'");
    view = finder.findRequiredView(source, R.id.check_box_c, "field 'checkBoxC' and method 'onClick'");
    target.checkBoxC = finder.castView(view, R.id.check_box_c, "field 'checkBoxC'");
    // Kept so unbind can detach the listener from the same view it was set on.
    unbinder.checkBoxCView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
    target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
    target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so it is stored without a cast.
    target.lineBottom = view;
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CartTwoFragment> implements Unbinder {
    private T target;

    View checkBoxCView;

    View tvConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so a
      // second call throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ivRightButton = null;
      target.rlTopBar = null;
      target.pelHome = null;
      // Listeners are detached along with the fields so that the views no longer call into the
      // fragment.
      checkBoxCView.setOnClickListener(null);
      target.checkBoxC = null;
      target.tvHeji = null;
      target.tvPriceHeji = null;
      tvConfirmView.setOnClickListener(null);
      target.tvConfirm = null;
      target.rlGoNow = null;
      target.lineBottom = null;
    }
  }
}
