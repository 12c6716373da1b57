/*
 * Connects the cart activity's layout views to its fields and returns an unbinder that later
 * releases them. bind looks up ten views by id and stores them on the target. Three of them (back
 * button, select-all box, confirm text) also get a debounced click listener that forwards to
 * target.onClick. Those three views are also kept on the unbinder, because unbind must detach
 * their listeners after the target's fields are set to null. unbind is meant to be called once.
 */
package com.miririo.weixiaobao.cart.activity;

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

public class CartTwoActivity$$ViewBinder<T extends CartTwoActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if an id is missing from the source,
   * so every one of these ids must exist in the inflated layout.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept here rather than read back from the target, since unbind nulls the target
    // field before the listener would otherwise be reachable.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // double tap on the back button calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.check_box_c, "field 'checkBoxC' and method 'onClick'");
    target.checkBoxC = finder.castView(view, R.id.check_box_c, "field 'checkBoxC'");
    unbinder.checkBoxCView = view;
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
    // lineBottom is declared as a plain View, so it is assigned without a cast.
    target.lineBottom = view;
    return unbinder;
  }

  /**
   * Factory hook, so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CartTwoActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View checkBoxCView;

    View tvConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // an already released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners go through the saved views because the matching target fields are nulled in the
     * same pass.
     */
    protected void unbind(T target) {
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ivRightButton = null;
      target.rlTopBar = null;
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
