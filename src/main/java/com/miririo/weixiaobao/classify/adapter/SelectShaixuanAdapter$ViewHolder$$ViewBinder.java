/*
 * Binds the filter label's single text view into a SelectShaixuanAdapter.ViewHolder and returns an
 * Unbinder that later clears it. bind looks up R.id.tv_shaixuan in the source view, casts it into
 * the holder's field, and hands back an InnerUnbinder that keeps the holder until unbind nulls
 * that field.
 */
package com.miririo.weixiaobao.classify.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class SelectShaixuanAdapter$ViewHolder$$ViewBinder<T extends SelectShaixuanAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass can return one that
    // clears further fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan'");
    target.tvShaixuan = finder.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectShaixuanAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The holder reference is dropped after the first call, so a second unbind throws instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvShaixuan = null;
    }
  }
}
