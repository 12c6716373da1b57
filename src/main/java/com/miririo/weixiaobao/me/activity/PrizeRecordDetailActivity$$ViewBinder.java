/*
 * Binds each view field of PrizeRecordDetailActivity by finding its required id in the source
 * through the Finder and casting it to the field's type. Clicks on four of those views
 * (rl_address_detail, tv_click, rl_address_click and tv_sure_btn) go through debouncing listeners
 * to the activity's single onClick method. bind returns an InnerUnbinder that keeps those four
 * views, so unbind can detach their listeners and null every field bind set. The unbinder works
 * once: the first unbind clears its target, and any later call throws.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

/**
 * Generic over T so the same bindings serve the activity and any subclass of it, while the field
 * assignments stay typed.
 */
public class PrizeRecordDetailActivity$$ViewBinder<T extends PrizeRecordDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and is only used to build the error message when the
    // id is absent from the source.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The description names both the field and onClick because this one view feeds the field and
    // the click handler.
    view = finder.findRequiredView(source, R.id.rl_address_detail, "field 'rlAddressDetail' and method 'onClick'");
    target.rlAddressDetail = finder.castView(view, R.id.rl_address_detail, "field 'rlAddressDetail'");
    // The view is kept on the unbinder as well as on the target, so unbind detaches the listener
    // from the view bound here even if the activity later reassigns rlAddressDetail.
    unbinder.rlAddressDetailView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled, then forwards the accepted one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick, which tells the views apart by
        // view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onClick'");
    target.tvClick = finder.castView(view, R.id.tv_click, "field 'tvClick'");
    unbinder.tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address_click, "field 'rlAddressClick' and method 'onClick'");
    target.rlAddressClick = finder.castView(view, R.id.rl_address_click, "field 'rlAddressClick'");
    unbinder.rlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_prize_img, "field 'ivPrizeImg'");
    target.ivPrizeImg = finder.castView(view, R.id.iv_prize_img, "field 'ivPrizeImg'");
    view = finder.findRequiredView(source, R.id.tv_prize_name, "field 'tvPrizeName'");
    target.tvPrizeName = finder.castView(view, R.id.tv_prize_name, "field 'tvPrizeName'");
    view = finder.findRequiredView(source, R.id.tv_prize_number, "field 'tvPrizeNumber'");
    target.tvPrizeNumber = finder.castView(view, R.id.tv_prize_number, "field 'tvPrizeNumber'");
    view = finder.findRequiredView(source, R.id.tv_prize_guige, "field 'tvPrizeGuige'");
    target.tvPrizeGuige = finder.castView(view, R.id.tv_prize_guige, "field 'tvPrizeGuige'");
    view = finder.findRequiredView(source, R.id.tv_prize_price, "field 'tvPrizePrice'");
    target.tvPrizePrice = finder.castView(view, R.id.tv_prize_price, "field 'tvPrizePrice'");
    view = finder.findRequiredView(source, R.id.tv_prize_jifen, "field 'tvPrizeJifen'");
    target.tvPrizeJifen = finder.castView(view, R.id.tv_prize_jifen, "field 'tvPrizeJifen'");
    view = finder.findRequiredView(source, R.id.tv_price_jine, "field 'tvPriceJine'");
    target.tvPriceJine = finder.castView(view, R.id.tv_price_jine, "field 'tvPriceJine'");
    view = finder.findRequiredView(source, R.id.tv_prize_yunfei, "field 'tvPrizeYunfei'");
    target.tvPrizeYunfei = finder.castView(view, R.id.tv_prize_yunfei, "field 'tvPrizeYunfei'");
    view = finder.findRequiredView(source, R.id.tv_sure_btn, "field 'tvSureBtn' and method 'onClick'");
    target.tvSureBtn = finder.castView(view, R.id.tv_sure_btn, "field 'tvSureBtn'");
    unbinder.tvSureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_heji, "field 'tvAllHeji'");
    target.tvAllHeji = finder.castView(view, R.id.tv_all_heji, "field 'tvAllHeji'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.rel_order_down, "field 'relOrderDown'");
    target.relOrderDown = finder.castView(view, R.id.rel_order_down, "field 'relOrderDown'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the four views that got click listeners, the state unbind needs to undo
   * bind.
   */
  protected static class InnerUnbinder<T extends PrizeRecordDetailActivity> implements Unbinder {
    /**
     * Nulled by the first unbind, which makes it the "already unbound" flag checked on every later
     * call.
     */
    private T target;

    View rlAddressDetailView;

    View tvClickView;

    View rlAddressClickView;

    View tvSureBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast here instead of touching an activity whose fields are already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field reset has run, so the guard above trips on every later call.
      target = null;
    }

    /**
     * Each listener is removed from the stored view before the matching target field is nulled;
     * the stored views are used because the target fields may not point at them.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvAddress = null;
      rlAddressDetailView.setOnClickListener(null);
      target.rlAddressDetail = null;
      tvClickView.setOnClickListener(null);
      target.tvClick = null;
      rlAddressClickView.setOnClickListener(null);
      target.rlAddressClick = null;
      target.ivPrizeImg = null;
      target.tvPrizeName = null;
      target.tvPrizeNumber = null;
      target.tvPrizeGuige = null;
      target.tvPrizePrice = null;
      target.tvPrizeJifen = null;
      target.tvPriceJine = null;
      target.tvPrizeYunfei = null;
      tvSureBtnView.setOnClickListener(null);
      target.tvSureBtn = null;
      target.tvAllHeji = null;
      target.tvAllPrice = null;
      target.relOrderDown = null;
      target.tvLine = null;
    }
  }
}
