/*
 * Wires the views of an EquityActivity layout into its fields and routes clicks on the back row to
 * its onClick method. bind looks up each required view by id through the Finder, casts it to the
 * field's type and stores it on the target. It then returns an InnerUnbinder that remembers the
 * one view carrying a listener. A later unbind on that object removes the listener and nulls every
 * field bind set, and createUnbinder is the hook that lets a subclass supply its own unbinder.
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

public class EquityActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.EquityActivity> implements ViewBinder<T> {
    /**
     * Each description string names the field and, where one exists, the click method, so a failed
     * lookup or cast points at the member behind it; every id here is required, so an id missing
     * from the layout stops the binding.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        EquityActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
        target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
        view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // The raw view is kept on the unbinder so its listener can still be cleared once the
        // target's field has been nulled.
        unbinder.rlBackButtonView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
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

    protected EquityActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EquityActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the target only until unbind, which lets the cleanup run a single time.
     */
    protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.EquityActivity> implements Unbinder {
        private T target;

        View rlBackButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target is nulled after the first call, so a second unbind throws instead of touching
            // fields that are already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ivBackButton = null;
            target.tvTopBackButton = null;
            // rlBackButtonView is set in bind, so this assumes bind completed; the listener is
            // removed before the field is nulled, so the view no longer points back at the
            // activity.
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
