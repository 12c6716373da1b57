/*
 * Binds the eleven row views of a ClassifyAdapter.ViewHolder from a source view and returns an
 * Unbinder that later clears them. bind passes each layout id to findRequiredView, along with a
 * description naming the target field, and castView assigns the result to the matching holder
 * field. createUnbinder supplies the InnerUnbinder, which holds the target until its single
 * unbind() call nulls those same fields.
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

public class ClassifyAdapter$ViewHolder$$ViewBinder<T extends com.miririo.weixiaobao.classify.adapter.ClassifyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target, so every field assigned
    // below can be nulled later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The one view variable is reused for every lookup. Each pair finds the view by id and then
    // casts it to the field's declared type, so a view of the wrong type fails at the cast step.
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
    // The id tv_jifen_price fills the field tevJiagePrice. The id and field names differ, so a
    // layout change must keep this pairing.
    view = finder.findRequiredView(source, R.id.tv_jifen_price, "field 'tevJiagePrice'");
    target.tevJiagePrice = finder.castView(view, R.id.tv_jifen_price, "field 'tevJiagePrice'");
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun'");
    target.tvKucun = finder.castView(view, R.id.tv_kucun, "field 'tvKucun'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The final unbind() enforces the one-time rule, and the protected unbind(T) does the clearing.
   */
  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.classify.adapter.ClassifyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() call finds target already null and throws, so each unbinder can be used
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing releases the holder and arms the guard above.
      target = null;
    }

    /**
     * Nulls the same eleven fields that bind assigns, so a field added to bind must also be
     * cleared here.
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
