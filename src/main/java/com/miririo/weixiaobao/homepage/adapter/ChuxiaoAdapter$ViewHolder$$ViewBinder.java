/*
 * Looks up each view that ChuxiaoAdapter.ViewHolder needs from the source by resource id, casts it
 * to the field's type and stores it on the holder. It then returns an unbinder that keeps the
 * holder until unbind clears those same six fields. A second unbind on the same unbinder throws.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class ChuxiaoAdapter$ViewHolder$$ViewBinder<T extends ChuxiaoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name is
    // what appears in that error.
    view = finder.findRequiredView(source, R.id.iv_chuxiao_img, "field 'ivChuxiaoImg'");
    target.ivChuxiaoImg = finder.castView(view, R.id.iv_chuxiao_img, "field 'ivChuxiaoImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'");
    target.tvJifen = finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
    // vLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChuxiaoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind nulls target after its first run, so this check makes a repeated call throw instead
      // of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned, so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.ivChuxiaoImg = null;
      target.tvTitle = null;
      target.tvNote = null;
      target.tvPrice = null;
      target.tvJifen = null;
      target.vLine = null;
    }
  }
}
