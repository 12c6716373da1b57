/*
 * Binds the feedback screen's widgets into a FeedBackActivity and returns an object that can undo
 * that binding. bind looks up each of six views by id in the given source, casts it to its field's
 * type and stores it on the target. The back row and the right-hand button also get click
 * listeners that pass the clicked view to the target's onClick(View). InnerUnbinder keeps those
 * two views so that unbind can detach their listeners and then null every field. unbind works once
 * per binding.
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

public class FeedBackActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.FeedBackActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // The unbinder comes from an overridable factory method, so a subclass of this binder can
    // supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the layout has no view with this id, and its message names the
    // field, so a layout that lacks the id stops binding here.
    View view = (View)finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = ((ImageView)finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'"));
    view = (View)finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = ((TextView)finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'"));
    view = (View)finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = ((RelativeLayout)finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'"));
    // The view is kept on the unbinder because unbind must clear its listener even after the
    // target's field has been nulled.
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // The clicked view is passed on, which lets the activity's onClick tell the two buttons
        // apart by id.
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = ((TextView)finder.castView(view, R.id.tv_title, "field 'tvTitle'"));
    view = (View)finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = ((TextView)finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'"));
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.edt_feedback, "field 'edtFeedback'");
    target.edtFeedback = ((EditText)finder.castView(view, R.id.edt_feedback, "field 'edtFeedback'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the two clickable views from one bind call. Setting the target to null is
   * what marks the binding as released.
   */
  protected static class InnerUnbinder<T extends FeedBackActivity>
    implements Unbinder
  {
    View rlBackButtonView;
    private T target;
    View tvButtonRightView;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // A second unbind call finds the target already null and throws instead of touching the
      // fields again.
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target)
    {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Removing the listener drops the anonymous class that holds the target, so the view no
      // longer keeps the activity reachable.
      this.rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      this.tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.edtFeedback = null;
    }
  }
}
