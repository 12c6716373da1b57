/*
 * Wires every @BindView field of OrderDetailActivity to its view and can later clear those fields
 * again. bind looks up each id in the source through the ButterKnife Finder, casts the view when
 * the field type is narrower than View, and stores it straight into the activity's package-private
 * field. This class must therefore stay in the activity's package and match its field names and
 * types. bind creates an InnerUnbinder first and returns it last, and that unbinder keeps the
 * activity until unbind clears the same fields bind set.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.common.OrderListView;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  /**
   * Assigns the fields in a fixed order, one id at a time. findRequiredView throws when an id is
   * absent from the source, and the quoted description names the field in that error. A view whose
   * type does not match its field fails the cast at that assignment. Either failure stops bind
   * midway: fields earlier in the order stay set, later ones stay null, and the caller gets no
   * unbinder to clear them.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup but handed back only after all lookups succeed, and
    // it is the only handle for clearing the fields later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; between one lookup and its assignment it holds only the view just
    // found.
    View view;
    // source is the object the finder searches; when the activity calls ButterKnife.bind(this), it
    // is the activity itself, so its content view must already be set.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view = finder.findRequiredView(source, R.id.left_menu, "field 'leftMenu'");
    target.leftMenu = finder.castView(view, R.id.left_menu, "field 'leftMenu'");
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu'");
    target.rightMenu = finder.castView(view, R.id.right_menu, "field 'rightMenu'");
    view = finder.findRequiredView(source, R.id.top_menu_ly, "field 'topMenuLy'");
    target.topMenuLy = finder.castView(view, R.id.top_menu_ly, "field 'topMenuLy'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as plain View, so the found view needs no cast; the same holds for
    // every other line here that assigns view directly.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.imav_order_goods_tails, "field 'imavOrderGoodsTails'");
    target.imavOrderGoodsTails = finder.castView(view, R.id.imav_order_goods_tails, "field 'imavOrderGoodsTails'");
    view = finder.findRequiredView(source, R.id.tv_order_retail_name, "field 'tvOrderRetailName'");
    target.tvOrderRetailName = finder.castView(view, R.id.tv_order_retail_name, "field 'tvOrderRetailName'");
    view = finder.findRequiredView(source, R.id.tv_order_retail_phone, "field 'tvOrderRetailPhone'");
    target.tvOrderRetailPhone = finder.castView(view, R.id.tv_order_retail_phone, "field 'tvOrderRetailPhone'");
    view = finder.findRequiredView(source, R.id.rel_order_goods_retail_adrees, "field 'relOrderGoodsRetailAdrees'");
    target.relOrderGoodsRetailAdrees = finder.castView(view, R.id.rel_order_goods_retail_adrees, "field 'relOrderGoodsRetailAdrees'");
    view = finder.findRequiredView(source, R.id.view_order_goods_retail_show, "field 'viewOrderGoodsRetailShow'");
    target.viewOrderGoodsRetailShow = view;
    view = finder.findRequiredView(source, R.id.tv_order_goods_retail_showlist, "field 'tvOrderGoodsRetailShowlist'");
    target.tvOrderGoodsRetailShowlist = finder.castView(view, R.id.tv_order_goods_retail_showlist, "field 'tvOrderGoodsRetailShowlist'");
    view = finder.findRequiredView(source, R.id.rel_order_retail_show_list, "field 'relOrderRetailShowList'");
    target.relOrderRetailShowList = finder.castView(view, R.id.rel_order_retail_show_list, "field 'relOrderRetailShowList'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_retail_dingdanprice, "field 'tvOrderGoodsRetailDingdanprice'");
    target.tvOrderGoodsRetailDingdanprice = finder.castView(view, R.id.tv_order_goods_retail_dingdanprice, "field 'tvOrderGoodsRetailDingdanprice'");
    view = finder.findRequiredView(source, R.id.order_goods_retail_line1, "field 'orderGoodsRetailLine1'");
    target.orderGoodsRetailLine1 = view;
    view = finder.findRequiredView(source, R.id.tv_order_retail_order_price, "field 'tvOrderRetailOrderPrice'");
    target.tvOrderRetailOrderPrice = finder.castView(view, R.id.tv_order_retail_order_price, "field 'tvOrderRetailOrderPrice'");
    view = finder.findRequiredView(source, R.id.rel_order_goods_retail_jine, "field 'relOrderGoodsRetailJine'");
    target.relOrderGoodsRetailJine = finder.castView(view, R.id.rel_order_goods_retail_jine, "field 'relOrderGoodsRetailJine'");
    view = finder.findRequiredView(source, R.id.order_goods_retail_line2, "field 'orderGoodsRetailLine2'");
    target.orderGoodsRetailLine2 = view;
    view = finder.findRequiredView(source, R.id.tv_order_retail_jian_price, "field 'tvOrderRetailJianPrice'");
    target.tvOrderRetailJianPrice = finder.castView(view, R.id.tv_order_retail_jian_price, "field 'tvOrderRetailJianPrice'");
    view = finder.findRequiredView(source, R.id.rel_order_goods_retail_zhekou, "field 'relOrderGoodsRetailZhekou'");
    target.relOrderGoodsRetailZhekou = finder.castView(view, R.id.rel_order_goods_retail_zhekou, "field 'relOrderGoodsRetailZhekou'");
    view = finder.findRequiredView(source, R.id.order_goods_retail_line3, "field 'orderGoodsRetailLine3'");
    target.orderGoodsRetailLine3 = view;
    view = finder.findRequiredView(source, R.id.rel_order_goods_retail_yunfei, "field 'relOrderGoodsRetailYunfei'");
    target.relOrderGoodsRetailYunfei = finder.castView(view, R.id.rel_order_goods_retail_yunfei, "field 'relOrderGoodsRetailYunfei'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_detail_totol, "field 'tvOrderGoodsDetailTotol'");
    target.tvOrderGoodsDetailTotol = finder.castView(view, R.id.tv_order_goods_detail_totol, "field 'tvOrderGoodsDetailTotol'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_detail_price_num, "field 'tvOrderGoodsDetailPriceNum'");
    target.tvOrderGoodsDetailPriceNum = finder.castView(view, R.id.tv_order_goods_detail_price_num, "field 'tvOrderGoodsDetailPriceNum'");
    view = finder.findRequiredView(source, R.id.tev_order_detail_adress, "field 'tevOrderDetailAdress'");
    target.tevOrderDetailAdress = finder.castView(view, R.id.tev_order_detail_adress, "field 'tevOrderDetailAdress'");
    view = finder.findRequiredView(source, R.id.rel_order_retail_rel, "field 'relOrderRetailRel'");
    target.relOrderRetailRel = finder.castView(view, R.id.rel_order_retail_rel, "field 'relOrderRetailRel'");
    view = finder.findRequiredView(source, R.id.tev_order_detail_yunfei, "field 'tevOrderDetailYunfei'");
    target.tevOrderDetailYunfei = finder.castView(view, R.id.tev_order_detail_yunfei, "field 'tevOrderDetailYunfei'");
    view = finder.findRequiredView(source, R.id.tev_yue, "field 'tevYue'");
    target.tevYue = finder.castView(view, R.id.tev_yue, "field 'tevYue'");
    view = finder.findRequiredView(source, R.id.rel_order_goods_retail_yuezhifu, "field 'relOrderGoodsRetailYuezhifu'");
    target.relOrderGoodsRetailYuezhifu = finder.castView(view, R.id.rel_order_goods_retail_yuezhifu, "field 'relOrderGoodsRetailYuezhifu'");
    view = finder.findRequiredView(source, R.id.rel_order_goods_retail_weixin_zhifu, "field 'relOrderGoodsRetailWeixinZhifu'");
    target.relOrderGoodsRetailWeixinZhifu = finder.castView(view, R.id.rel_order_goods_retail_weixin_zhifu, "field 'relOrderGoodsRetailWeixinZhifu'");
    view = finder.findRequiredView(source, R.id.rel_order_goods_retail_zhifubao_zhifu, "field 'relOrderGoodsRetailZhifubaoZhifu'");
    target.relOrderGoodsRetailZhifubaoZhifu = finder.castView(view, R.id.rel_order_goods_retail_zhifubao_zhifu, "field 'relOrderGoodsRetailZhifubaoZhifu'");
    view = finder.findRequiredView(source, R.id.rel_order_goods_zhifu, "field 'relOrderGoodsZhifu'");
    target.relOrderGoodsZhifu = finder.castView(view, R.id.rel_order_goods_zhifu, "field 'relOrderGoodsZhifu'");
    view = finder.findRequiredView(source, R.id.tv_order_goods_detail_down_add, "field 'tvOrderGoodsDetailDownAdd'");
    target.tvOrderGoodsDetailDownAdd = finder.castView(view, R.id.tv_order_goods_detail_down_add, "field 'tvOrderGoodsDetailDownAdd'");
    view = finder.findRequiredView(source, R.id.rel_order_down, "field 'relOrderDown'");
    target.relOrderDown = finder.castView(view, R.id.rel_order_down, "field 'relOrderDown'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    // This id is cast to the app's OrderListView, so a layout with another view type at this id
    // fails here. The activity also looks this id up again by hand into myListView.
    view = finder.findRequiredView(source, R.id.lis_order_goods_retail_show, "field 'lisOrderGoodsRetailShow'");
    target.lisOrderGoodsRetailShow = finder.castView(view, R.id.lis_order_goods_retail_show, "field 'lisOrderGoodsRetailShow'");
    // The id and field both named view are bound like any other; the local variable view is only
    // the lookup holder and is distinct from target.view.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.rel_order_detail_price, "field 'relOrderDetailPrice'");
    target.relOrderDetailPrice = finder.castView(view, R.id.rel_order_detail_price, "field 'relOrderDetailPrice'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.tv_order_goods_retail_dingdanprice1, "field 'tvOrderGoodsRetailDingdanprice1'");
    target.tvOrderGoodsRetailDingdanprice1 = finder.castView(view, R.id.tv_order_goods_retail_dingdanprice1, "field 'tvOrderGoodsRetailDingdanprice1'");
    view = finder.findRequiredView(source, R.id.rel_order_retail_rel1, "field 'relOrderRetailRel1'");
    target.relOrderRetailRel1 = finder.castView(view, R.id.rel_order_retail_rel1, "field 'relOrderRetailRel1'");
    view = finder.findRequiredView(source, R.id.order_goods_retail_line11, "field 'orderGoodsRetailLine11'");
    target.orderGoodsRetailLine11 = view;
    view = finder.findRequiredView(source, R.id.imv_order_detail_yue, "field 'imvOrderDetailYue'");
    target.imvOrderDetailYue = finder.castView(view, R.id.imv_order_detail_yue, "field 'imvOrderDetailYue'");
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    // tvOrderRetailOrderSelect is declared as ImageView, so the cast here expects an ImageView;
    // the same applies to the two numbered select fields below.
    view = finder.findRequiredView(source, R.id.tv_order_retail_order_select, "field 'tvOrderRetailOrderSelect'");
    target.tvOrderRetailOrderSelect = finder.castView(view, R.id.tv_order_retail_order_select, "field 'tvOrderRetailOrderSelect'");
    view = finder.findRequiredView(source, R.id.order_goods_retail_line21, "field 'orderGoodsRetailLine21'");
    target.orderGoodsRetailLine21 = view;
    view = finder.findRequiredView(source, R.id.imv_order_detail_weixin, "field 'imvOrderDetailWeixin'");
    target.imvOrderDetailWeixin = finder.castView(view, R.id.imv_order_detail_weixin, "field 'imvOrderDetailWeixin'");
    view = finder.findRequiredView(source, R.id.tv_order_retail_order_select1, "field 'tvOrderRetailOrderSelect1'");
    target.tvOrderRetailOrderSelect1 = finder.castView(view, R.id.tv_order_retail_order_select1, "field 'tvOrderRetailOrderSelect1'");
    view = finder.findRequiredView(source, R.id.order_goods_retail_line31, "field 'orderGoodsRetailLine31'");
    target.orderGoodsRetailLine31 = view;
    view = finder.findRequiredView(source, R.id.imv_order_detail_zhifubao, "field 'imvOrderDetailZhifubao'");
    target.imvOrderDetailZhifubao = finder.castView(view, R.id.imv_order_detail_zhifubao, "field 'imvOrderDetailZhifubao'");
    view = finder.findRequiredView(source, R.id.tv_order_retail_order_select2, "field 'tvOrderRetailOrderSelect2'");
    target.tvOrderRetailOrderSelect2 = finder.castView(view, R.id.tv_order_retail_order_select2, "field 'tvOrderRetailOrderSelect2'");
    view = finder.findRequiredView(source, R.id.tev_yuan, "field 'tevYuan'");
    target.tevYuan = finder.castView(view, R.id.tev_yuan, "field 'tevYuan'");
    // Reached only after all 56 lookups succeed.
    return unbinder;
  }

  /**
   * Protected, so a binder subclass can return its own InnerUnbinder subclass, which could
   * override unbind(T) to clear more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static, so it holds the activity but no reference to the binder that created it.
   */
  protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Null marks this unbinder as spent, and the public unbind checks it to refuse a second call.
     */
    private T target;

    /**
     * Protected, so only this binder, its subclasses or code in the package can create one.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so every subclass keeps the once-only rule. The first call clears the fields through
     * unbind(T) and then drops the reference, and a second call finds target null and throws
     * IllegalStateException. If unbind(T) throws, target stays set and a retry is possible.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the activity be collected even if something
      // still holds this unbinder.
      target = null;
    }

    /**
     * Sets to null the same 56 fields that bind assigns, in the same order, so the activity no
     * longer holds its views. Code that reads a bound field after this gets null and fails with
     * NullPointerException on use.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.rlBackButton = null;
      target.leftMenu = null;
      target.rightMenu = null;
      target.topMenuLy = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.lineBottom = null;
      target.imavOrderGoodsTails = null;
      target.tvOrderRetailName = null;
      target.tvOrderRetailPhone = null;
      target.relOrderGoodsRetailAdrees = null;
      target.viewOrderGoodsRetailShow = null;
      target.tvOrderGoodsRetailShowlist = null;
      target.relOrderRetailShowList = null;
      target.tvOrderGoodsRetailDingdanprice = null;
      target.orderGoodsRetailLine1 = null;
      target.tvOrderRetailOrderPrice = null;
      target.relOrderGoodsRetailJine = null;
      target.orderGoodsRetailLine2 = null;
      target.tvOrderRetailJianPrice = null;
      target.relOrderGoodsRetailZhekou = null;
      target.orderGoodsRetailLine3 = null;
      target.relOrderGoodsRetailYunfei = null;
      target.tvOrderGoodsDetailTotol = null;
      target.tvOrderGoodsDetailPriceNum = null;
      target.tevOrderDetailAdress = null;
      target.relOrderRetailRel = null;
      target.tevOrderDetailYunfei = null;
      target.tevYue = null;
      target.relOrderGoodsRetailYuezhifu = null;
      target.relOrderGoodsRetailWeixinZhifu = null;
      target.relOrderGoodsRetailZhifubaoZhifu = null;
      target.relOrderGoodsZhifu = null;
      target.tvOrderGoodsDetailDownAdd = null;
      target.relOrderDown = null;
      target.tvPoint = null;
      target.lisOrderGoodsRetailShow = null;
      target.view = null;
      target.relOrderDetailPrice = null;
      target.view1 = null;
      target.tvOrderGoodsRetailDingdanprice1 = null;
      target.relOrderRetailRel1 = null;
      target.orderGoodsRetailLine11 = null;
      target.imvOrderDetailYue = null;
      target.tvYue = null;
      target.tvOrderRetailOrderSelect = null;
      target.orderGoodsRetailLine21 = null;
      target.imvOrderDetailWeixin = null;
      target.tvOrderRetailOrderSelect1 = null;
      target.orderGoodsRetailLine31 = null;
      target.imvOrderDetailZhifubao = null;
      target.tvOrderRetailOrderSelect2 = null;
      target.tevYuan = null;
    }
  }
}
