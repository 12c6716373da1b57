/*
 * Binds the single tvProperties view of a PopupWindowAdapter.ViewHolder and returns an Unbinder.
 * bind finds and casts the required view by id. The InnerUnbinder nulls that field on its first
 * unbind() call.
 */
package com.miririo.weixiaobao.classify.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class PopupWindowAdapter$ViewHolder$$ViewBinder<T extends com.miririo.weixiaobao.classify.adapter.PopupWindowAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookup so it holds the target whose field it will clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_properties, "field 'tvProperties'");
    target.tvProperties = finder.castView(view, R.id.tv_properties, "field 'tvProperties'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.classify.adapter.PopupWindowAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat unbind() throws, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvProperties = null;
    }
  }
}
