/*
 * Connects ClassifyActivity's annotated fields to the views in its layout and sends clicks on five
 * of them to target.onClick. bind looks up each view by id and casts it into the matching field.
 * For each clickable view it also stores the view in the returned InnerUnbinder and attaches a
 * debouncing listener. The unbinder must be used after bind and only once: it removes those
 * listeners, nulls every bound field and then drops the target.
 */
package com.miririo.weixiaobao.classify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.R;

public class ClassifyActivity$$ViewBinder<T extends ClassifyActivity> implements ViewBinder<T> {
    /**
     * Looks up views in the order the fields are listed, so a missing or wrongly typed view stops
     * binding at that point with an exception, and the unbinder is never returned.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the layout,
        // and the description string becomes part of the error message.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        // castView casts the found view to the field's declared type, here RelativeLayout, and
        // reports a mismatch using the description.
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // The view is kept on the unbinder because unbind has to clear this listener, and the
        // target field will already be null by then.
        unbinder.view2131493140 = view;
        // DebouncingOnClickListener filters out rapid repeat taps before doClick runs, so a burst
        // of taps on these buttons produces only one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
        target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
        unbinder.view2131493681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
        target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
        view = finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelect' and method 'onClick'");
        target.rlSelect = finder.castView(view, R.id.rl_select_type, "field 'rlSelect'");
        unbinder.view2131493110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_select_sort, "field 'rlSort' and method 'onClick'");
        target.rlSort = finder.castView(view, R.id.rl_select_sort, "field 'rlSort'");
        unbinder.view2131493113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
        target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
        view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
        target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
        view = finder.findRequiredView(source, R.id.pullToRefreshListView_classify, "field 'pullToRefreshListViewClassify'");
        target.pullToRefreshListViewClassify = finder.castView(view, R.id.pullToRefreshListView_classify, "field 'pullToRefreshListViewClassify'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
        target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
        view = finder.findRequiredView(source, R.id.et_topbar_search, "field 'etTopbarSearch' and method 'onClick'");
        target.etTopbarSearch = finder.castView(view, R.id.et_topbar_search, "field 'etTopbarSearch'");
        unbinder.view2131493749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own InnerUnbinder, for example one that clears
     * extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Simple unbinder that just nulls-out all views.
     */
    protected static class InnerUnbinder<T extends ClassifyActivity> implements Unbinder {
        /**
         * A non-null target means the bindings are still live, and unbind() sets it to null to
         * mark them cleared.
         */
        private T target;
        /**
         * Each of these five fields holds one clickable view from bind, so its listener can be
         * removed later.
         */
        View view2131493140;
        View view2131493681;
        View view2131493110;
        View view2131493113;
        View view2131493749;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * final, so the check-then-clear order always holds: a second call finds target null and
         * throws rather than nulling fields twice.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed before the fields are nulled, so the views no longer call back
         * into the activity once unbinding is done.
         */
        protected void unbind(T target) {
            view2131493140.setOnClickListener(null);
            target.rlBackButton = null;
            target.tvTitle = null;
            view2131493681.setOnClickListener(null);
            target.ivRightButton = null;
            target.tvType = null;
            target.ivType = null;
            view2131493110.setOnClickListener(null);
            target.rlSelect = null;
            view2131493113.setOnClickListener(null);
            target.rlSort = null;
            target.tvSort = null;
            target.ivSort = null;
            target.pullToRefreshListViewClassify = null;
            target.container = null;
            target.tvPoint = null;
            view2131493749.setOnClickListener(null);
            target.etTopbarSearch = null;
        }
    }
}
