/*
 * Connects the category fragment's layout views to its fields by id and wires the search icon's
 * click to the fragment's onClick, then returns an unbinder that reverses both. bind looks up each
 * required view, casts it to the field's declared type and assigns it, naming the field in the
 * message if a lookup fails. The unbinder keeps the clicked view so it can detach that listener
 * later, and it can be used once only.
 */
package com.miririo.weixiaobao.classify.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.common.city.MyGridView;

public class ClassifyFragment$$ViewBinder<T extends com.miririo.weixiaobao.classify.fragment.ClassifyFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before binding so the click view can be stored in it along the
        // way.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
        target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
        view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
        target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
        view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
        target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
        // Kept separately so unbind can clear the listener without going through the target's
        // field.
        unbinder.ivRightButtonView = view;
        // The debouncing listener ignores taps that arrive together, so a quick double tap opens
        // the search screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
        // lineBottom is declared as a plain View, so it is assigned without a cast.
        target.lineBottom = view;
        view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
        target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
        view = finder.findRequiredView(source, R.id.gv_comprehensive, "field 'gvComprehensive'");
        target.gvComprehensive = finder.castView(view, R.id.gv_comprehensive, "field 'gvComprehensive'");
        return unbinder;
    }

    /**
     * An overridable hook so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.miririo.weixiaobao.classify.fragment.ClassifyFragment>
            implements Unbinder {
        private T target;
        View ivRightButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws rather than doing nothing. Nulling target afterwards drops
            // the reference to the fragment.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ivBackButton = null;
            target.tvTopBackButton = null;
            target.rlBackButton = null;
            target.tvTitle = null;
            target.tvButtonRight = null;
            // Detaches the click listener from the stored view before the matching field is
            // cleared.
            ivRightButtonView.setOnClickListener(null);
            target.ivRightButton = null;
            target.lineBottom = null;
            target.rlTopBar = null;
            target.gvComprehensive = null;
        }
    }
}
