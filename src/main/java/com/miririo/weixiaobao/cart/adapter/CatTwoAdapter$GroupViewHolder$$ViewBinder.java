/*
 * Binds the three widgets of a shop group row (the shop text, its check box and the arrow image)
 * to the group holder by resource id, and clears them on unbind. It works the same way as the
 * child binder: each view is a required lookup that fails on a missing id, followed by a cast to
 * the field's type.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class CatTwoAdapter$GroupViewHolder$$ViewBinder<T extends CatTwoAdapter.GroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so that it already holds the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    // The view under check_box_a must be a CheckBox for the cast to succeed.
    view = finder.findRequiredView(source, R.id.check_box_a, "field 'checkBoxA'");
    target.checkBoxA = finder.castView(view, R.id.check_box_a, "field 'checkBoxA'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CatTwoAdapter.GroupViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds a null target and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields that bind sets.
     */
    protected void unbind(T target) {
      target.tvShop = null;
      target.checkBoxA = null;
      target.ivArrow = null;
    }
  }
}
