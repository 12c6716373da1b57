/*
 * Binds the views of IntegralActivity's layout to its fields, wires the back button's click, and
 * undoes both on unbind. bind looks up each required view by id, casts it to the field's type and
 * stores it on the target. The back-button view is also kept in the returned InnerUnbinder, so its
 * listener can be removed later. The unbinder may be called at most once; after that the target
 * holds no view references.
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

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ViewBinder<T> {
  /**
   * Each lookup throws when the id is absent from the inflated layout, using the quoted
   * description in its message. A layout that lacks any of these ids therefore fails here, not
   * later with a null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    IntegralActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    target.rotateHeaderListViewFrame = finder.castView(view, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    view = finder.findRequiredView(source, R.id.sv_integral_no_list, "field 'svIntegralNoList'");
    target.svIntegralNoList = finder.castView(view, R.id.sv_integral_no_list, "field 'svIntegralNoList'");
    view = finder.findRequiredView(source, R.id.tv_integral_yue, "field 'tvIntegralYue'");
    target.tvIntegralYue = finder.castView(view, R.id.tv_integral_yue, "field 'tvIntegralYue'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply its own InnerUnbinder, for example one that
   * also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends IntegralActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call finds target already null and throws instead of touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Clears the listener through the view kept at bind time, so the anonymous listener no
      // longer holds the target.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.recyclerView = null;
      target.rotateHeaderListViewFrame = null;
      target.svIntegralNoList = null;
      target.tvIntegralYue = null;
    }
  }
}
