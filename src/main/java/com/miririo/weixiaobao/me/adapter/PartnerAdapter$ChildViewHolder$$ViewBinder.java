/*
 * Fills the five view fields of a PartnerAdapter.ChildViewHolder from a row view, and clears them
 * again later. bind looks up each id under source, casts the view to the field's type and stores
 * it in the holder. It then returns an InnerUnbinder that keeps the holder until unbind sets those
 * same five fields to null. The ids must match ChildViewHolder's annotations, and the row must
 * contain all five, because every lookup is a required one.
 */
package com.miririo.weixiaobao.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class PartnerAdapter$ChildViewHolder$$ViewBinder<T extends PartnerAdapter.ChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
    // clears extra state.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_partner_header_img, "field 'ivPartnerHeaderImg'");
    target.ivPartnerHeaderImg = finder.castView(view, R.id.iv_partner_header_img, "field 'ivPartnerHeaderImg'");
    view = finder.findRequiredView(source, R.id.tv_partner_name, "field 'tvPartnerName'");
    target.tvPartnerName = finder.castView(view, R.id.tv_partner_name, "field 'tvPartnerName'");
    view = finder.findRequiredView(source, R.id.tv_partner_number, "field 'tvPartnerNumber'");
    target.tvPartnerNumber = finder.castView(view, R.id.tv_partner_number, "field 'tvPartnerNumber'");
    view = finder.findRequiredView(source, R.id.rl_partner_all, "field 'rlPartnerAll'");
    target.rlPartnerAll = finder.castView(view, R.id.rl_partner_all, "field 'rlPartnerAll'");
    view = finder.findRequiredView(source, R.id.iv_level_img, "field 'ivLevelImg'");
    target.ivLevelImg = finder.castView(view, R.id.iv_level_img, "field 'ivLevelImg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PartnerAdapter.ChildViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once. target is nulled after the first call, so a second call fails
      // here instead of clearing a holder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Keep this list in step with the fields assigned in bind. A field bound there but not cleared
     * here stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.ivPartnerHeaderImg = null;
      target.tvPartnerName = null;
      target.tvPartnerNumber = null;
      target.rlPartnerAll = null;
      target.ivLevelImg = null;
    }
  }
}
