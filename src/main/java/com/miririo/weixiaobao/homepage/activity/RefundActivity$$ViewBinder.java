/*
 * Binds the refund screen's views into a RefundActivity and wires three of them to its onClick,
 * returning an Unbinder that can later undo the binding. bind looks up each required view in
 * source, casts it and stores it in the matching field on the target. The three clickable views
 * are also kept in the InnerUnbinder, so unbind can take their listeners off. Unbinding nulls
 * every bound field and can be done only once.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.pickerscrollview.PickerScrollView;

/**
 * The type parameter lets the binder work for RefundActivity and any subclass of it.
 */
public class RefundActivity$$ViewBinder<T extends com.miririo.weixiaobao.homepage.activity.RefundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The last argument is only the description used in the error that findRequiredView raises
    // when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.lil_refund_shenqing, "field 'lilRefundShenqing' and method 'onClick'");
    target.lilRefundShenqing = finder.castView(view, R.id.lil_refund_shenqing, "field 'lilRefundShenqing'");
    unbinder.lilRefundShenqingView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one quick double tap does not
    // run the activity's onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click method are only looked up, cast and assigned; the unbinder keeps no
    // reference to them.
    view = finder.findRequiredView(source, R.id.picker_rel, "field 'pickerRel'");
    target.pickerRel = finder.castView(view, R.id.picker_rel, "field 'pickerRel'");
    view = finder.findRequiredView(source, R.id.pickerscrlllview, "field 'pickerscrlllview'");
    target.pickerscrlllview = finder.castView(view, R.id.pickerscrlllview, "field 'pickerscrlllview'");
    view = finder.findRequiredView(source, R.id.picker_yes, "field 'pickerYes' and method 'onClick'");
    target.pickerYes = finder.castView(view, R.id.picker_yes, "field 'pickerYes'");
    unbinder.pickerYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tev_refund_service, "field 'tevRefundService'");
    target.tevRefundService = finder.castView(view, R.id.tev_refund_service, "field 'tevRefundService'");
    view = finder.findRequiredView(source, R.id.tev_refund_cause, "field 'tevRefundCause'");
    target.tevRefundCause = finder.castView(view, R.id.tev_refund_cause, "field 'tevRefundCause'");
    view = finder.findRequiredView(source, R.id.lil_refund_yuanyin, "field 'lilRefundYuanyin' and method 'onClick'");
    target.lilRefundYuanyin = finder.castView(view, R.id.lil_refund_yuanyin, "field 'lilRefundYuanyin'");
    unbinder.lilRefundYuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rel_goods_down_red_jian1, "field 'relGoodsDownRedJian1'");
    target.relGoodsDownRedJian1 = finder.castView(view, R.id.rel_goods_down_red_jian1, "field 'relGoodsDownRedJian1'");
    view = finder.findRequiredView(source, R.id.rel_goods_down_red_jian2, "field 'relGoodsDownRedJian2'");
    target.relGoodsDownRedJian2 = finder.castView(view, R.id.rel_goods_down_red_jian2, "field 'relGoodsDownRedJian2'");
    view = finder.findRequiredView(source, R.id.rel_goods_down_red_jian3, "field 'relGoodsDownRedJian3'");
    target.relGoodsDownRedJian3 = finder.castView(view, R.id.rel_goods_down_red_jian3, "field 'relGoodsDownRedJian3'");
    view = finder.findRequiredView(source, R.id.imageGridview, "field 'imageGridview'");
    target.imageGridview = finder.castView(view, R.id.imageGridview, "field 'imageGridview'");
    view = finder.findRequiredView(source, R.id.rel_picture, "field 'relPicture'");
    target.relPicture = finder.castView(view, R.id.rel_picture, "field 'relPicture'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind and the three views whose click listeners must be removed.
   */
  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.homepage.activity.RefundActivity> implements Unbinder {
    private T target;

    /**
     * These are kept apart from the target's fields because those fields are nulled during
     * unbinding, while the listener still has to be cleared on the view.
     */
    View lilRefundShenqingView;

    View pickerYesView;

    View lilRefundYuanyinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of touching the
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target both drops the reference to the activity and marks the bindings as cleared
      // for the check above.
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed so the views can no longer call back into an activity whose fields
      // are already null.
      lilRefundShenqingView.setOnClickListener(null);
      target.lilRefundShenqing = null;
      target.pickerRel = null;
      target.pickerscrlllview = null;
      pickerYesView.setOnClickListener(null);
      target.pickerYes = null;
      target.tevRefundService = null;
      target.tevRefundCause = null;
      lilRefundYuanyinView.setOnClickListener(null);
      target.lilRefundYuanyin = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.relGoodsDownRedJian1 = null;
      target.relGoodsDownRedJian2 = null;
      target.relGoodsDownRedJian3 = null;
      target.imageGridview = null;
      target.relPicture = null;
    }
  }
}
