/*
 * Binds the two view fields of ChongzhiMoneyGridAdapter.ViewHolder to views found by id in a
 * source view, and returns an Unbinder that sets those same fields back to null.
 */
package com.miririo.weixiaobao.me.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class ChongzhiMoneyGridAdapter$ViewHolder$$ViewBinder<T extends com.miririo.weixiaobao.me.adapter.ChongzhiMoneyGridAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: the finder fails with an exception naming the field when the id is
    // absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_top_up_money, "field 'tvTopUpMoney'");
    target.tvTopUpMoney = finder.castView(view, R.id.tv_top_up_money, "field 'tvTopUpMoney'");
    view = finder.findRequiredView(source, R.id.rl_top_up_money, "field 'rlTopUpMoney'");
    target.rlTopUpMoney = finder.castView(view, R.id.rl_top_up_money, "field 'rlTopUpMoney'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.adapter.ChongzhiMoneyGridAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: the target is dropped afterwards, so a second call throws instead
      // of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopUpMoney = null;
      target.rlTopUpMoney = null;
    }
  }
}
