/*
 * Wires the views and click handling of ExchangeScoreActivity. bind looks up each required view in
 * the source by id, casts it into the matching activity field, and attaches debounced click
 * listeners to the back row and the confirm button that forward to the activity's onClick. It
 * returns an InnerUnbinder that keeps those two clickable views so that unbind can detach their
 * listeners and null every bound field. A second unbind is rejected.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class ExchangeScoreActivity$$ViewBinder<T extends ExchangeScoreActivity> implements ViewBinder<T> {
  /**
   * Any id missing from the source makes findRequiredView throw, with the quoted field description
   * in its message, so binding stops at the first absent view.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder because unbind must clear its listener in the same pass
    // that nulls the target field.
    unbinder.rlBackButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next loop, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
    target.tvLeftTitle = finder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'");
    view = finder.findRequiredView(source, R.id.edt_score_count, "field 'edtScoreCount'");
    target.edtScoreCount = finder.castView(view, R.id.edt_score_count, "field 'edtScoreCount'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_maxchange_score, "field 'tvMaxchangeScore'");
    target.tvMaxchangeScore = finder.castView(view, R.id.tv_maxchange_score, "field 'tvMaxchangeScore'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExchangeScoreActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so any later call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views rather than through the target fields,
     * because those fields are set to null here too.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvLeftTitle = null;
      target.edtScoreCount = null;
      tvConfirmView.setOnClickListener(null);
      target.tvConfirm = null;
      target.tvMaxchangeScore = null;
    }
  }
}
