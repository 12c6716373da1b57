/*
 * Binds PayNowActivity's view fields to its layout and returns an object that later undoes the
 * binding. bind looks up each required view by id in source, casts it to the field's declared type
 * and assigns it on the target. The one click handler, on the back row, calls target.back(). The
 * returned InnerUnbinder holds the target and the back-row view, so unbind can detach that
 * listener and null every field bind set. bind is meant to run once per target, and unbind may run
 * only once after it.
 */
package com.miririo.weixiaobao.cart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.common.widget.MeasureListView;

/**
 * Generic over T so a subclass of PayNowActivity can be bound by the same code; the fields it
 * writes must stay non-private in the activity for these direct assignments to compile.
 */
public class PayNowActivity$$ViewBinder<T extends PayNowActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception carrying the quoted description when the id
   * is absent from source. So a layout missing any of these views stops binding partway, with only
   * the earlier fields set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so the back-row view can be recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // One lookup serves both the rlBackButton field and the back() handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'back'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept on the unbinder rather than read back from the target, because unbind nulls the
    // target's fields and still needs this view to remove its listener.
    unbinder.rlBackButtonView = view;
    // Butter Knife's debouncing listener drops clicks that follow the accepted one in quick
    // succession, so a rapid double tap calls back(), and thus finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The views from here down get fields only; none receives a listener here, so the yue, weixin
    // and alipay rows stay unclickable until the activity sets their listeners itself.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rl_address_detail, "field 'rlAddressDetail'");
    target.rlAddressDetail = finder.castView(view, R.id.rl_address_detail, "field 'rlAddressDetail'");
    view = finder.findRequiredView(source, R.id.mlv_goods, "field 'mlvGoods'");
    target.mlvGoods = finder.castView(view, R.id.mlv_goods, "field 'mlvGoods'");
    view = finder.findRequiredView(source, R.id.tv_list_bottom_text, "field 'tvListBottomText'");
    target.tvListBottomText = finder.castView(view, R.id.tv_list_bottom_text, "field 'tvListBottomText'");
    view = finder.findRequiredView(source, R.id.iv_list_bottom_img, "field 'ivListBottomImg'");
    target.ivListBottomImg = finder.castView(view, R.id.iv_list_bottom_img, "field 'ivListBottomImg'");
    view = finder.findRequiredView(source, R.id.rl_list_bottom, "field 'rlListBottom'");
    target.rlListBottom = finder.castView(view, R.id.rl_list_bottom, "field 'rlListBottom'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_coupon, "field 'tvGoodsCoupon'");
    target.tvGoodsCoupon = finder.castView(view, R.id.tv_goods_coupon, "field 'tvGoodsCoupon'");
    view = finder.findRequiredView(source, R.id.tv_service_price, "field 'tvServicePrice'");
    target.tvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'tvServicePrice'");
    view = finder.findRequiredView(source, R.id.tv_service_status, "field 'tvServiceStatus'");
    target.tvServiceStatus = finder.castView(view, R.id.tv_service_status, "field 'tvServiceStatus'");
    view = finder.findRequiredView(source, R.id.iv_yue, "field 'ivYue'");
    target.ivYue = finder.castView(view, R.id.iv_yue, "field 'ivYue'");
    view = finder.findRequiredView(source, R.id.tv_yue_title, "field 'tvYueTitle'");
    target.tvYueTitle = finder.castView(view, R.id.tv_yue_title, "field 'tvYueTitle'");
    view = finder.findRequiredView(source, R.id.tv_yue_residue, "field 'tvYueResidue'");
    target.tvYueResidue = finder.castView(view, R.id.tv_yue_residue, "field 'tvYueResidue'");
    view = finder.findRequiredView(source, R.id.iv_yue_select, "field 'ivYueSelect'");
    target.ivYueSelect = finder.castView(view, R.id.iv_yue_select, "field 'ivYueSelect'");
    view = finder.findRequiredView(source, R.id.rl_yue_click, "field 'rlYueClick'");
    target.rlYueClick = finder.castView(view, R.id.rl_yue_click, "field 'rlYueClick'");
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view = finder.findRequiredView(source, R.id.iv_weixin_select, "field 'ivWeixinSelect'");
    target.ivWeixinSelect = finder.castView(view, R.id.iv_weixin_select, "field 'ivWeixinSelect'");
    view = finder.findRequiredView(source, R.id.rl_weixin_click, "field 'rlWeixinClick'");
    target.rlWeixinClick = finder.castView(view, R.id.rl_weixin_click, "field 'rlWeixinClick'");
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
    target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'");
    target.ivAlipaySelect = finder.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'");
    view = finder.findRequiredView(source, R.id.rl_alipay_click, "field 'rlAlipayClick'");
    target.rlAlipayClick = finder.castView(view, R.id.rl_alipay_click, "field 'rlAlipayClick'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
    target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
    target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
    view = finder.findRequiredView(source, R.id.tv_coupon_title, "field 'tvCouponTitle'");
    target.tvCouponTitle = finder.castView(view, R.id.tv_coupon_title, "field 'tvCouponTitle'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass of this binder can return its own InnerUnbinder subclass with
   * extra views to release.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the only references needed to reverse bind: the target, set to null once released, and
   * the one view that got a listener.
   */
  protected static class InnerUnbinder<T extends PayNowActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use check cannot be bypassed: target is nulled after the first call, so
     * a second call throws instead of touching a released activity.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the back row's listener so the anonymous handler no longer reaches the target
     * through it. It then drops every view reference the activity got in bind, letting the layout
     * be reclaimed even if the activity object lives on.
     */
    protected void unbind(T target) {
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvAddress = null;
      target.rlAddressDetail = null;
      target.mlvGoods = null;
      target.tvListBottomText = null;
      target.ivListBottomImg = null;
      target.rlListBottom = null;
      target.tvGoodsPrice = null;
      target.tvGoodsCoupon = null;
      target.tvServicePrice = null;
      target.tvServiceStatus = null;
      target.ivYue = null;
      target.tvYueTitle = null;
      target.tvYueResidue = null;
      target.ivYueSelect = null;
      target.rlYueClick = null;
      target.ivWeixin = null;
      target.ivWeixinSelect = null;
      target.rlWeixinClick = null;
      target.ivAlipay = null;
      target.ivAlipaySelect = null;
      target.rlAlipayClick = null;
      target.tvHeji = null;
      target.tvPriceHeji = null;
      target.tvConfirm = null;
      target.rlGoNow = null;
      target.tvCouponTitle = null;
    }
  }
}
