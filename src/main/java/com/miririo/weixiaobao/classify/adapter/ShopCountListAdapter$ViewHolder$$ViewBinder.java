/*
 * Binds the eleven widgets of a goods row into a ShopCountListAdapter.ViewHolder and returns an
 * Unbinder that later clears them. Each field is found by its resource id with findRequiredView
 * and then cast to the field's type with castView. The quoted description names the field for the
 * message raised if the lookup or the cast fails. The InnerUnbinder holds the holder until unbind,
 * which nulls exactly the fields set in bind.
 */
package com.miririo.weixiaobao.classify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class ShopCountListAdapter$ViewHolder$$ViewBinder<T extends ShopCountListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, through the overridable createUnbinder factory.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_guige, "field 'tvGuige'");
    target.tvGuige = finder.castView(view, R.id.tv_guige, "field 'tvGuige'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = finder.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount'");
    target.tvGoodsCount = finder.castView(view, R.id.tv_goods_count, "field 'tvGoodsCount'");
    view = finder.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce'");
    target.ivReduce = finder.castView(view, R.id.iv_reduce, "field 'ivReduce'");
    view = finder.findRequiredView(source, R.id.rl_goods_count, "field 'rlGoodsCount'");
    target.rlGoodsCount = finder.castView(view, R.id.rl_goods_count, "field 'rlGoodsCount'");
    view = finder.findRequiredView(source, R.id.tv_homepage_detail_cash_price, "field 'tvHomepageDetailCashPrice'");
    target.tvHomepageDetailCashPrice = finder.castView(view, R.id.tv_homepage_detail_cash_price, "field 'tvHomepageDetailCashPrice'");
    // The field tevJiagePrice is bound to R.id.tv_jifen_price. Its name and its id differ, so when
    // renaming either one, keep the description string and both lines in step.
    view = finder.findRequiredView(source, R.id.tv_jifen_price, "field 'tevJiagePrice'");
    target.tevJiagePrice = finder.castView(view, R.id.tv_jifen_price, "field 'tevJiagePrice'");
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun'");
    target.tvKucun = finder.castView(view, R.id.tv_kucun, "field 'tvKucun'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShopCountListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The holder reference is cleared after the first call, so calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null every field that bind sets, so the holder keeps no views after unbinding. Any new
     * binding needs a matching line here.
     */
    protected void unbind(T target) {
      target.ivGoods = null;
      target.tvTitle = null;
      target.tvIntro = null;
      target.tvGuige = null;
      target.ivAdd = null;
      target.tvGoodsCount = null;
      target.ivReduce = null;
      target.rlGoodsCount = null;
      target.tvHomepageDetailCashPrice = null;
      target.tevJiagePrice = null;
      target.tvKucun = null;
    }
  }
}
