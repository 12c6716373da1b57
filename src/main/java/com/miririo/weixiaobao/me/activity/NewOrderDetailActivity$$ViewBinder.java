/*
 * Binds the views of a NewOrderDetailActivity layout to the activity's fields, attaches two click
 * handlers, and returns an Unbinder that undoes this work. bind looks up each id in source through
 * the Finder and casts it into the matching target field. For the back and confirm ids it also
 * keeps the raw View in the InnerUnbinder, so their listeners can be cleared later. InnerUnbinder
 * holds the target until unbind is called; that call clears both listeners and nulls every bound
 * field, and a second call throws. createUnbinder supplies the InnerUnbinder, so a subclass can
 * return its own subtype.
 */
package com.miririo.weixiaobao.me.activity;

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
import com.miririo.weixiaobao.me.common.widget.MeasureListView;

/**
 * T lets a subclass of the activity reuse the same bindings.
 */
public class NewOrderDetailActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.NewOrderDetailActivity>
    implements ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, so a layout missing any one of these
   * ids fails the whole bind. The description string names the field, and also the method when a
   * click handler is attached, for that error message. The single local view is reused for every
   * lookup.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the two clickable views can be stored on it as they are
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'back'");
    // castView checks the found view against the field's declared type and uses the description in
    // its error if the cast fails.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept because unbind nulls target.rlBackButton, so the unbinder needs its own reference to
    // remove this listener.
    unbinder.backButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap calls target.back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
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
    view = finder.findRequiredView(source, R.id.tv_click, "field 'tvClick'");
    target.tvClick = finder.castView(view, R.id.tv_click, "field 'tvClick'");
    view = finder.findRequiredView(source, R.id.rl_address_click, "field 'rlAddressClick'");
    target.rlAddressClick = finder.castView(view, R.id.rl_address_click, "field 'rlAddressClick'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_coupon, "field 'tvGoodsCoupon'");
    target.tvGoodsCoupon = finder.castView(view, R.id.tv_goods_coupon, "field 'tvGoodsCoupon'");
    view = finder.findRequiredView(source, R.id.tv_service_price, "field 'tvServicePrice'");
    target.tvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'tvServicePrice'");
    view = finder.findRequiredView(source, R.id.tv_service_status, "field 'tvServiceStatus'");
    target.tvServiceStatus = finder.castView(view, R.id.tv_service_status, "field 'tvServiceStatus'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
    target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
    // Same pattern as the back button: the field, a stored view for unbind, and a debounced
    // listener that calls confirm.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'confirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirm();
      }
    });
    // From here on, ids are bound to fields only, with no listeners, so unbind just nulls them.
    view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
    target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
    view = finder.findRequiredView(source, R.id.mlv_goods, "field 'mlvGoods'");
    target.mlvGoods = finder.castView(view, R.id.mlv_goods, "field 'mlvGoods'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_coupon_title, "field 'tvCouponTitle'");
    target.tvCouponTitle = finder.castView(view, R.id.tv_coupon_title, "field 'tvCouponTitle'");
    view = finder.findRequiredView(source, R.id.tv_jiesuan_type_value, "field 'tvJieSuanTypeValue'");
    target.tvJieSuanTypeValue = finder.castView(view, R.id.tv_jiesuan_type_value, "field 'tvJieSuanTypeValue'");
    view = finder.findRequiredView(source, R.id.tv_yuan1, "field 'tvYuan1'");
    target.tvYuan1 = finder.castView(view, R.id.tv_yuan1, "field 'tvYuan1'");
    view = finder.findRequiredView(source, R.id.tv_yuan2, "field 'tvYuan2'");
    target.tvYuan2 = finder.castView(view, R.id.tv_yuan2, "field 'tvYuan2'");
    view = finder.findRequiredView(source, R.id.tv_yuan3, "field 'tvYuan3'");
    target.tvYuan3 = finder.castView(view, R.id.tv_yuan3, "field 'tvYuan3'");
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
    view = finder.findRequiredView(source, R.id.iv_paytype_arrow, "field 'iv_paytype_arrow'");
    target.iv_paytype_arrow = finder.castView(view, R.id.iv_paytype_arrow, "field 'iv_paytype_arrow'");
    view = finder.findRequiredView(source, R.id.iv_address_right_arrow, "field 'iv_address_right_arrow'");
    target.iv_address_right_arrow = finder.castView(view, R.id.iv_address_right_arrow, "field 'iv_address_right_arrow'");
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.rl_yue_click, "field 'rlYueClick'");
    target.rlYueClick = finder.castView(view, R.id.rl_yue_click, "field 'rlYueClick'");
    view = finder.findRequiredView(source, R.id.rl_sheng_click, "field 'rlShengClick'");
    target.rlShengClick = finder.castView(view, R.id.rl_sheng_click, "field 'rlShengClick'");
    view = finder.findRequiredView(source, R.id.ly_pay_info, "field 'lyPayInfo'");
    target.lyPayInfo = finder.castView(view, R.id.ly_pay_info, "field 'lyPayInfo'");
    view = finder.findRequiredView(source, R.id.tv_wuliu_info, "field 'tvWuliuInfo'");
    target.tvWuliuInfo = finder.castView(view, R.id.tv_wuliu_info, "field 'tvWuliuInfo'");
    view = finder.findRequiredView(source, R.id.rl_wuliu_info, "field 'rlWuliuInfo'");
    target.rlWuliuInfo = finder.castView(view, R.id.rl_wuliu_info, "field 'rlWuliuInfo'");
    // Ids and field names are used as they stand; renaming either side needs the same change in
    // the layout, the activity field and here.
    view = finder.findRequiredView(source, R.id.tv_payt_ype_value, "field 'tvPaytYpeValue'");
    target.tvPaytYpeValue = finder.castView(view, R.id.tv_payt_ype_value, "field 'tvPaytYpeValue'");
    view = finder.findRequiredView(source, R.id.rl_pay_type_info, "field 'rlPayTypeInfo'");
    target.rlPayTypeInfo = finder.castView(view, R.id.rl_pay_type_info, "field 'rlPayTypeInfo'");
    view = finder.findRequiredView(source, R.id.rl_address_wuliu, "field 'rlAddressWuliu'");
    target.rlAddressWuliu = finder.castView(view, R.id.rl_address_wuliu, "field 'rlAddressWuliu'");
    // The caller must call unbind on this object once to release the target.
    return unbinder;
  }

  /**
   * A subclass binder can return an InnerUnbinder subtype here to clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.NewOrderDetailActivity> implements Unbinder {
    /**
     * Nulled after the first unbind, which is how a repeat call is detected.
     */
    private T target;

    View backButtonView;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so the once-only check and the release of target always run; subclasses override
     * unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Bindings are cleared before target is dropped, because unbind(T) needs the instance.
      unbind(target);
      target = null;
    }

    /**
     * Removes the listeners through the stored views, then nulls each field in bind order, so the
     * activity keeps no view references. Any field added to bind must also be nulled here.
     */
    protected void unbind(T target) {
      backButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvAddress = null;
      target.rlAddressDetail = null;
      target.tvClick = null;
      target.rlAddressClick = null;
      target.tvGoodsPrice = null;
      target.tvGoodsCoupon = null;
      target.tvServicePrice = null;
      target.tvServiceStatus = null;
      target.tvHeji = null;
      target.tvPriceHeji = null;
      confirmView.setOnClickListener(null);
      target.tvConfirm = null;
      target.rlGoNow = null;
      target.mlvGoods = null;
      target.tvTopBackButton = null;
      target.tvCouponTitle = null;
      target.tvJieSuanTypeValue = null;
      target.tvYuan1 = null;
      target.tvYuan2 = null;
      target.tvYuan3 = null;
      target.ivWeixin = null;
      target.ivWeixinSelect = null;
      target.rlWeixinClick = null;
      target.ivAlipay = null;
      target.ivAlipaySelect = null;
      target.rlAlipayClick = null;
      target.iv_paytype_arrow = null;
      target.iv_address_right_arrow = null;
      target.tvYue = null;
      target.rlYueClick = null;
      target.rlShengClick = null;
      target.lyPayInfo = null;
      target.tvWuliuInfo = null;
      target.rlWuliuInfo = null;
      target.tvPaytYpeValue = null;
      target.rlPayTypeInfo = null;
      target.rlAddressWuliu = null;
    }
  }
}
