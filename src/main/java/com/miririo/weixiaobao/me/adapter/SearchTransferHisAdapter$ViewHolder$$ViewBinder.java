/*
 * Fills the eight view fields of a SearchTransferHisAdapter.ViewHolder from a source view, and
 * later clears them. bind looks up each required view by its resource id through the Finder, casts
 * it to the field's type and stores it on the target. It then returns an unbinder that holds the
 * target. Calling unbind on that object nulls every field that bind set. A second call throws,
 * because the first one drops the target reference.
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

public class SearchTransferHisAdapter$ViewHolder$$ViewBinder<T extends SearchTransferHisAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made through the protected createUnbinder, so a subclass can return its own;
    // it keeps only the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView does not hand back null for an id missing from the row; the quoted field
    // name is the description passed with the id.
    view = finder.findRequiredView(source, R.id.iv_yes_gongshang, "field 'ivYesGongshang'");
    target.ivYesGongshang = finder.castView(view, R.id.iv_yes_gongshang, "field 'ivYesGongshang'");
    view = finder.findRequiredView(source, R.id.tv_yes_title, "field 'tvYesTitle'");
    target.tvYesTitle = finder.castView(view, R.id.tv_yes_title, "field 'tvYesTitle'");
    view = finder.findRequiredView(source, R.id.tv_yes_number, "field 'tvYesNumber'");
    target.tvYesNumber = finder.castView(view, R.id.tv_yes_number, "field 'tvYesNumber'");
    view = finder.findRequiredView(source, R.id.rl_title_number, "field 'rlTitleNumber'");
    target.rlTitleNumber = finder.castView(view, R.id.rl_title_number, "field 'rlTitleNumber'");
    view = finder.findRequiredView(source, R.id.iv_yes_gongshang_choose, "field 'ivYesGongshangChoose'");
    target.ivYesGongshangChoose = finder.castView(view, R.id.iv_yes_gongshang_choose, "field 'ivYesGongshangChoose'");
    view = finder.findRequiredView(source, R.id.rl_yes_yinhang, "field 'rlYesYinhang'");
    target.rlYesYinhang = finder.castView(view, R.id.rl_yes_yinhang, "field 'rlYesYinhang'");
    // The two line views are kept as plain View fields, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.v_line_one, "field 'vLineOne'");
    target.vLineOne = view;
    view = finder.findRequiredView(source, R.id.v_line_two, "field 'vLineTwo'");
    target.vLineTwo = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchTransferHisAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings were already released, so each bind's unbinder works
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets exactly the eight fields bind assigned, dropping the holder's references to the row's
     * views.
     */
    protected void unbind(T target) {
      target.ivYesGongshang = null;
      target.tvYesTitle = null;
      target.tvYesNumber = null;
      target.rlTitleNumber = null;
      target.ivYesGongshangChoose = null;
      target.rlYesYinhang = null;
      target.vLineOne = null;
      target.vLineTwo = null;
    }
  }
}
