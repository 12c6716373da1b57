/*
 * Binds the four views of a TestOptionAdapter.ViewHolder from a row by resource id, then returns
 * an unbinder that nulls the same fields. Every lookup requires the view to exist in the row. The
 * returned unbinder can be used once, and a second unbind throws because the target reference has
 * been cleared.
 */
package com.miririo.weixiaobao.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class TestOptionAdapter$ViewHolder$$ViewBinder<T extends TestOptionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds the required view, then casts it to the declared field type:
    // CheckBox, TextView or RelativeLayout.
    view = finder.findRequiredView(source, R.id.cb_choose_multi, "field 'cbChooseMulti'");
    target.cbChooseMulti = finder.castView(view, R.id.cb_choose_multi, "field 'cbChooseMulti'");
    view = finder.findRequiredView(source, R.id.cb_choose_single, "field 'cbChooseSingle'");
    target.cbChooseSingle = finder.castView(view, R.id.cb_choose_single, "field 'cbChooseSingle'");
    view = finder.findRequiredView(source, R.id.tv_option, "field 'tvOption'");
    target.tvOption = finder.castView(view, R.id.tv_option, "field 'tvOption'");
    view = finder.findRequiredView(source, R.id.rl_option_click, "field 'rlOptionClick'");
    target.rlOptionClick = finder.castView(view, R.id.rl_option_click, "field 'rlOptionClick'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TestOptionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The null check turns a repeated unbind into an IllegalStateException instead of a silent
      // no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields bind set, so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.cbChooseMulti = null;
      target.cbChooseSingle = null;
      target.tvOption = null;
      target.rlOptionClick = null;
    }
  }
}
