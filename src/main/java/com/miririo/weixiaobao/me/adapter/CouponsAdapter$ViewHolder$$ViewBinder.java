/*
 * Wires the six views of a coupon row holder. bind looks up each view by id in the row, casts it
 * to the field's type, stores it on the holder and returns an unbinder. That unbinder keeps the
 * holder until unbind is called, then clears those same fields.
 */
package com.miririo.weixiaobao.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class CouponsAdapter$ViewHolder$$ViewBinder<T extends com.miririo.weixiaobao.me.adapter.CouponsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the row, and the quoted text names the
    // field in that error. vTopGreen stays a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.v_top_green, "field 'vTopGreen'");
    target.vTopGreen = view;
    view = finder.findRequiredView(source, R.id.tv_money_biaozhi, "field 'tvMoneyBiaozhi'");
    target.tvMoneyBiaozhi = finder.castView(view, R.id.tv_money_biaozhi, "field 'tvMoneyBiaozhi'");
    view = finder.findRequiredView(source, R.id.tv_noney_content, "field 'tvNoneyContent'");
    target.tvNoneyContent = finder.castView(view, R.id.tv_noney_content, "field 'tvNoneyContent'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_guizhe, "field 'tvGuizhe'");
    target.tvGuizhe = finder.castView(view, R.id.tv_guizhe, "field 'tvGuizhe'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.adapter.CouponsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so the bindings can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields; it must null every field that bind set.
     */
    protected void unbind(T target) {
      target.vTopGreen = null;
      target.tvMoneyBiaozhi = null;
      target.tvNoneyContent = null;
      target.tvType = null;
      target.tvGuizhe = null;
      target.tvData = null;
    }
  }
}
