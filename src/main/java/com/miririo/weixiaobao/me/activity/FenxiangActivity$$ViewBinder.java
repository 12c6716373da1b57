/*
 * Binds the widgets of the share-points page into a FenxiangActivity and returns an object that
 * undoes that binding. bind resolves eight views by id from the source, casts each to its field's
 * type and assigns it to the target. Only the back row gets a click listener, and it calls the
 * target's no-argument onClick. The returned InnerUnbinder keeps that row so that unbind can
 * remove the listener, null all eight fields and mark itself used.
 */
package com.miririo.weixiaobao.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FenxiangActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.FenxiangActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // Creating the unbinder first lets the back-row view be recorded on it as soon as that view is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails with a message naming the field when the layout lacks the id, so every
    // view here must exist in the layout.
    View view = (View)finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = ((ImageView)finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'"));
    view = (View)finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = ((TextView)finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'"));
    view = (View)finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = ((RelativeLayout)finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'"));
    // The back row is kept separately so its listener can be removed during unbind without relying
    // on the target's field.
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // The target's handler takes no view, so this listener cannot tell which view was clicked.
        // That is enough here because it is attached to one view only.
        target.onClick();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = ((TextView)finder.castView(view, R.id.tv_title, "field 'tvTitle'"));
    view = (View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = ((RecyclerView)finder.castView(view, R.id.recyclerView, "field 'recyclerView'"));
    view = (View)finder.findRequiredView(source, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    // The cast fails if the layout declares a different class under this id. The activity then
    // passes this frame to the list helper.
    target.rotateHeaderListViewFrame = ((PtrClassicFrameLayout)finder.castView(view, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'"));
    view = (View)finder.findRequiredView(source, R.id.sv_integral_no_list, "field 'svIntegralNoList'");
    target.svIntegralNoList = ((ScrollView)finder.castView(view, R.id.sv_integral_no_list, "field 'svIntegralNoList'"));
    view = (View)finder.findRequiredView(source, R.id.tv_integral_yue, "field 'tvIntegralYue'");
    target.tvIntegralYue = ((TextView)finder.castView(view, R.id.tv_integral_yue, "field 'tvIntegralYue'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the one clickable view from a single bind call. A null target means the
   * bindings have been released.
   */
  protected static class InnerUnbinder<T extends FenxiangActivity>
    implements Unbinder
  {
    View rlBackButtonView;
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // Calling unbind twice throws, because the first call sets the target to null.
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target)
    {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Clearing the listener drops its reference to the target, so the view no longer keeps the
      // released activity reachable.
      this.rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.recyclerView = null;
      target.rotateHeaderListViewFrame = null;
      target.svIntegralNoList = null;
      target.tvIntegralYue = null;
    }
  }
}
