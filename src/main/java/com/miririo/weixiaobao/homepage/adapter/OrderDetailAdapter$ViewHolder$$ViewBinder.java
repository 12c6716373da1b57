/*
 * Wires the seven view fields of an OrderDetailAdapter.ViewHolder to views found by id in a source
 * object, and returns an Unbinder that later clears those same fields. bind fills each field with
 * a required lookup followed by a checked cast, and the Unbinder holds the target until its unbind
 * is called once.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class OrderDetailAdapter$ViewHolder$$ViewBinder<T extends com.miririo.weixiaobao.homepage.adapter.OrderDetailAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: findRequiredView fails if the id is absent from source, and
    // castView fails if the view is not of the field's type; in either failure the quoted
    // description names the field.
    view = (View) finder.findRequiredView(source, R.id.imv_order_item, "field 'imvOrderItem'");
    target.imvOrderItem = (ImageView) finder.castView(view, R.id.imv_order_item, "field 'imvOrderItem'");
    view = (View) finder.findRequiredView(source, R.id.tev_order_detail_name, "field 'tevOrderDetailName'");
    target.tevOrderDetailName = (TextView) finder.castView(view, R.id.tev_order_detail_name, "field 'tevOrderDetailName'");
    view = (View) finder.findRequiredView(source, R.id.tev_order_detail_price_yuan, "field 'tevOrderDetailPriceYuan'");
    target.tevOrderDetailPriceYuan = (TextView) finder.castView(view, R.id.tev_order_detail_price_yuan, "field 'tevOrderDetailPriceYuan'");
    view = (View) finder.findRequiredView(source, R.id.tev_order_detail_price_jiao, "field 'tevOrderDetailPriceJiao'");
    target.tevOrderDetailPriceJiao = (TextView) finder.castView(view, R.id.tev_order_detail_price_jiao, "field 'tevOrderDetailPriceJiao'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_retail_order_num, "field 'tvOrderRetailOrderNum'");
    target.tvOrderRetailOrderNum = (TextView) finder.castView(view, R.id.tv_order_retail_order_num, "field 'tvOrderRetailOrderNum'");
    view = (View) finder.findRequiredView(source, R.id.tev_order_detail_tuikuan, "field 'tuikuan'");
    target.tuikuan = (TextView) finder.castView(view, R.id.tev_order_detail_tuikuan, "field 'tuikuan'");
    view = (View) finder.findRequiredView(source, R.id.tev_order_jiage_price, "field 'tvOrderJiaGePrice'");
    target.tvOrderJiaGePrice = (TextView) finder.castView(view, R.id.tev_order_jiage_price, "field 'tvOrderJiaGePrice'");
    return unbinder;
  }

  /**
   * Returns the object that bind hands back; a subclass can override it to supply an unbinder that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.homepage.adapter.OrderDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the bindings only once: target is set to null after clearing, so a second call finds
     * null and throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the seven fields that bind assigned, which releases the holder's references to
     * the row views.
     */
    protected void unbind(T target) {
      target.imvOrderItem = null;
      target.tevOrderDetailName = null;
      target.tevOrderDetailPriceYuan = null;
      target.tevOrderDetailPriceJiao = null;
      target.tvOrderRetailOrderNum = null;
      target.tuikuan = null;
      target.tvOrderJiaGePrice = null;
    }
  }
}
