/*
 * Binds the six view fields of an OrderTwoAdapter.ViewHolder from a row's views and returns an
 * unbinder that clears them again. bind looks up each view by id through the Finder, which fails
 * when the id is absent, and casts it to the field's type. The unbinder keeps the holder until
 * unbind is called, then nulls every bound field, and it can be used only once.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.MyListView;

public class OrderTwoAdapter$ViewHolder$$ViewBinder<T extends OrderTwoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what the Finder reports if this id cannot be found under
    // source.
    view = finder.findRequiredView(source, R.id.iv_xiaowu, "field 'ivXiaowu'");
    target.ivXiaowu = finder.castView(view, R.id.iv_xiaowu, "field 'ivXiaowu'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.mylv_goods, "field 'mylvGoods'");
    target.mylvGoods = finder.castView(view, R.id.mylv_goods, "field 'mylvGoods'");
    view = finder.findRequiredView(source, R.id.tv_closeoropen, "field 'tvCloseoropen'");
    target.tvCloseoropen = finder.castView(view, R.id.tv_closeoropen, "field 'tvCloseoropen'");
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
    target.ivChoose = finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
    view = finder.findRequiredView(source, R.id.rl_allnumber, "field 'rlAllnumber'");
    target.rlAllnumber = finder.castView(view, R.id.rl_allnumber, "field 'rlAllnumber'");
    return unbinder;
  }

  /**
   * A separate factory lets a subclass supply its own InnerUnbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderTwoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivXiaowu = null;
      target.tvShop = null;
      target.mylvGoods = null;
      target.tvCloseoropen = null;
      target.ivChoose = null;
      target.rlAllnumber = null;
    }
  }
}
