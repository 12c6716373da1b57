/*
 * Connects ChangeNameActivity's annotated fields and its onClick handler to views in the inflated
 * layout. bind finds each required view by id and stores the cast view in the target. The save
 * button, back area and delete area also get a debounced listener that forwards to target.onClick,
 * and those three views are recorded in the InnerUnbinder. unbind detaches those listeners and
 * nulls every bound field, and it may be called only once.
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

public class ChangeNameActivity$$ViewBinder<T extends ChangeNameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call fails with an error naming the field from its description when
    // the layout lacks the id, so all seven ids must be present in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    // All three click targets share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
    unbinder.rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_write_name, "field 'etWriteName'");
    target.etWriteName = finder.castView(view, R.id.et_write_name, "field 'etWriteName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the three clickable views itself, because each listener has to be removed from the view,
   * not only dropped from the activity's field.
   */
  protected static class InnerUnbinder<T extends ChangeNameActivity> implements Unbinder {
    private T target;

    View tvButtonRightView;

    View rlBackButtonView;

    View rlDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as a flag: after the first unbind it is null, so a second
      // call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed through the stored view before the field is nulled, so the removal
      // does not depend on the activity field that is cleared right after.
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.tvTitle = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      rlDeleteView.setOnClickListener(null);
      target.rlDelete = null;
      target.etWriteName = null;
    }
  }
}
