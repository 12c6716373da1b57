/*
 * Wires a GoodsActivity to its layout: bind looks up each required view by id in the given source,
 * casts it into the matching activity field, and gives four clickable views a listener that
 * forwards to the activity's onClick. It returns an InnerUnbinder that holds those four views and
 * the target. Calling its unbind later removes the click listeners and nulls every bound field,
 * and it may be called only once.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.common.HackyViewPager;

/**
 * T can be GoodsActivity or any subclass of it, so a subclass reuses the same field lookups and
 * click wiring.
 */
public class GoodsActivity$$ViewBinder<T extends GoodsActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids fails here
   * with the quoted field description instead of leaving a null field; the one view variable is
   * reused for each lookup in turn.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vip_goods, "field 'vipGoodsViewPager'");
    target.vipGoodsViewPager = finder.castView(view, R.id.vip_goods, "field 'vipGoodsViewPager'");
    view = finder.findRequiredView(source, R.id.wb_goods, "field 'wbGoods'");
    target.wbGoods = finder.castView(view, R.id.wb_goods, "field 'wbGoods'");
    view = finder.findRequiredView(source, R.id.slv_goods, "field 'slvGoods'");
    target.slvGoods = finder.castView(view, R.id.slv_goods, "field 'slvGoods'");
    // The description names both the field and onClick because this view serves both. The same
    // view is then stored in the unbinder, so its listener can be detached after the target field
    // has been cleared.
    view = finder.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onClick'");
    target.ivFanhui = finder.castView(view, R.id.iv_fanhui, "field 'ivFanhui'");
    unbinder.ivFanhuiView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. doClick
    // passes the clicked view to onClick, which switches on its id, so all four clickable views
    // share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd' and method 'onClick'");
    target.tvGoodsDownAdd = finder.castView(view, R.id.tv_goods_down_add, "field 'tvGoodsDownAdd'");
    unbinder.tvGoodsDownAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_down_num, "field 'tvGoodsDownNum'");
    target.tvGoodsDownNum = finder.castView(view, R.id.tv_goods_down_num, "field 'tvGoodsDownNum'");
    view = finder.findRequiredView(source, R.id.rel_goods_down, "field 'relGoodsDown'");
    target.relGoodsDown = finder.castView(view, R.id.rel_goods_down, "field 'relGoodsDown'");
    view = finder.findRequiredView(source, R.id.rel_goods_down_red, "field 'relGoodsDownRed'");
    target.relGoodsDownRed = finder.castView(view, R.id.rel_goods_down_red, "field 'relGoodsDownRed'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_title, "field 'tvGoodsDetailTitle'");
    target.tvGoodsDetailTitle = finder.castView(view, R.id.tv_goods_detail_title, "field 'tvGoodsDetailTitle'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_jieshao, "field 'tvGoodsDetailJieshao'");
    target.tvGoodsDetailJieshao = finder.castView(view, R.id.tv_goods_detail_jieshao, "field 'tvGoodsDetailJieshao'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_jiaqian_yuan, "field 'tvGoodsDetailJiaqianYuan'");
    target.tvGoodsDetailJiaqianYuan = finder.castView(view, R.id.tv_goods_detail_jiaqian_yuan, "field 'tvGoodsDetailJiaqianYuan'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_jiaqian_jiao, "field 'tvGoodsDetailJiaqianJiao'");
    target.tvGoodsDetailJiaqianJiao = finder.castView(view, R.id.tv_goods_detail_jiaqian_jiao, "field 'tvGoodsDetailJiaqianJiao'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_kuncun_num, "field 'tvGoodsDetailKuncunNum'");
    target.tvGoodsDetailKuncunNum = finder.castView(view, R.id.tv_goods_detail_kuncun_num, "field 'tvGoodsDetailKuncunNum'");
    view = finder.findRequiredView(source, R.id.tv_yunfei, "field 'tvYunfei'");
    target.tvYunfei = finder.castView(view, R.id.tv_yunfei, "field 'tvYunfei'");
    view = finder.findRequiredView(source, R.id.tv_guige_price, "field 'tvGuigePrice'");
    target.tvGuigePrice = finder.castView(view, R.id.tv_guige_price, "field 'tvGuigePrice'");
    view = finder.findRequiredView(source, R.id.tv_homepage_detail_cash_price, "field 'tvHomepageDetailCashPrice'");
    target.tvHomepageDetailCashPrice = finder.castView(view, R.id.tv_homepage_detail_cash_price, "field 'tvHomepageDetailCashPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen_price, "field 'tvJifenPrice'");
    target.tvJifenPrice = finder.castView(view, R.id.tv_jifen_price, "field 'tvJifenPrice'");
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun'");
    target.tvKucun = finder.castView(view, R.id.tv_kucun, "field 'tvKucun'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.rl_shop_more, "field 'rlShopMore' and method 'onClick'");
    target.rlShopMore = finder.castView(view, R.id.rl_shop_more, "field 'rlShopMore'");
    unbinder.rlShopMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.iv_shopCar, "field 'ivShopCar' and method 'onClick'");
    target.ivShopCar = finder.castView(view, R.id.iv_shopCar, "field 'ivShopCar'");
    unbinder.ivShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the four clickable views are kept in the unbinder; every other bound view is reached
    // through the target's fields when unbinding.
    return unbinder;
  }

  /**
   * Overridable hook: a subclass can return its own InnerUnbinder whose unbind(T) clears extra
   * fields as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds what unbinding needs: the target whose fields get cleared, and the four views whose
   * click listeners were set. These are kept apart from the target's fields so they can still be
   * reached while those fields are being nulled.
   */
  protected static class InnerUnbinder<T extends GoodsActivity> implements Unbinder {
    View ivFanhuiView;

    View tvGoodsDownAddView;

    View rlShopMoreView;

    View ivShopCarView;

    /**
     * Set to null by the first unbind; a second call detects this and throws.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so a subclass cannot bypass the one-shot guard: a second call throws
     * IllegalStateException because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed from the saved view before the matching
     * target field is nulled. Views without a listener only need their field cleared.
     */
    protected void unbind(T target) {
      target.vipGoodsViewPager = null;
      target.wbGoods = null;
      target.slvGoods = null;
      ivFanhuiView.setOnClickListener(null);
      target.ivFanhui = null;
      tvGoodsDownAddView.setOnClickListener(null);
      target.tvGoodsDownAdd = null;
      target.tvGoodsDownNum = null;
      target.relGoodsDown = null;
      target.relGoodsDownRed = null;
      target.tvGoodsDetailTitle = null;
      target.tvGoodsDetailJieshao = null;
      target.tvGoodsDetailJiaqianYuan = null;
      target.tvGoodsDetailJiaqianJiao = null;
      target.tvGoodsDetailKuncunNum = null;
      target.tvYunfei = null;
      target.tvGuigePrice = null;
      target.tvHomepageDetailCashPrice = null;
      target.tvJifenPrice = null;
      target.tvKucun = null;
      target.tvShop = null;
      target.tvCount = null;
      rlShopMoreView.setOnClickListener(null);
      target.rlShopMore = null;
      target.tvCarNumber = null;
      ivShopCarView.setOnClickListener(null);
      target.ivShopCar = null;
    }
  }
}
