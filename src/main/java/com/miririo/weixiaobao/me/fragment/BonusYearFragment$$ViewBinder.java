/*
 * Finds the pullToRefreshListView_comment view in a source and assigns it to a BonusYearFragment's
 * pullToRefreshListViewComment field, returning an Unbinder that later sets that field back to
 * null. bind must run before the fragment uses the field, and the returned Unbinder may be used
 * only once.
 */
package com.miririo.weixiaobao.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.R;

public class BonusYearFragment$$ViewBinder<T extends BonusYearFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first and keeps the target so it can clear the field later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView puts the field description into its failure message if the view is
        // absent; castView then casts the view to the field's type.
        view = finder.findRequiredView(source, R.id.pullToRefreshListView_comment, "field \'pullToRefreshListViewComment\'");
        target.pullToRefreshListViewComment = (PullToRefreshListView) finder.castView(view, R.id.pullToRefreshListView_comment, "field \'pullToRefreshListViewComment\'");
        return unbinder;
    }

    protected BonusYearFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new BonusYearFragment$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the target until the first unbind and then drops it.
     */
    protected static class InnerUnbinder<T extends BonusYearFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because the target is set to null after the first.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Protected hook that clears the bound field; unbind() calls it before dropping the
         * target.
         */
        protected void unbind(T target) {
            target.pullToRefreshListViewComment = null;
        }
    }
}
