/*
 * Binds RefundStateActivity's view fields to views of its layout by id, and wires the submit text
 * view's click to the activity's onClick. bind looks up each view as required, casts it to the
 * field's type and stores it on the target, then returns an InnerUnbinder holding the target and
 * the one view that got a listener. A later call to unbind on that object nulls every field and
 * detaches the listener, and it may be made only once.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class RefundStateActivity$$ViewBinder<T extends com.miririo.weixiaobao.homepage.activity.RefundStateActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is not found in source, so
    // every id here must exist in the inflated layout; castView fails the same way when the view
    // is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.ivm_refund_state, "field 'ivmRefundState'");
    target.ivmRefundState = finder.castView(view, R.id.ivm_refund_state, "field 'ivmRefundState'");
    view = finder.findRequiredView(source, R.id.tev_refund_state, "field 'tevRefundState'");
    target.tevRefundState = finder.castView(view, R.id.tev_refund_state, "field 'tevRefundState'");
    view = finder.findRequiredView(source, R.id.tev_refund_state1, "field 'tevRefundState1'");
    target.tevRefundState1 = finder.castView(view, R.id.tev_refund_state1, "field 'tevRefundState1'");
    view = finder.findRequiredView(source, R.id.tev_refund_state_tijiao, "field 'tevRefundStateTijiao' and method 'onClick'");
    target.tevRefundStateTijiao = finder.castView(view, R.id.tev_refund_state_tijiao, "field 'tevRefundStateTijiao'");
    // Kept on the unbinder, not read back from the target, so unbind can still reach this view to
    // clear its listener.
    unbinder.tevRefundStateTijiaoView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(
        );
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.homepage.activity.RefundStateActivity> implements Unbinder {
    private T target;

    View tevRefundStateTijiaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.ivmRefundState = null;
      target.tevRefundState = null;
      target.tevRefundState1 = null;

      // The listener is removed before the field is cleared, so after unbinding the view no longer
      // calls back into the activity.
      tevRefundStateTijiaoView.setOnClickListener(null);
      target.tevRefundStateTijiao = null;
    }
  }
}
