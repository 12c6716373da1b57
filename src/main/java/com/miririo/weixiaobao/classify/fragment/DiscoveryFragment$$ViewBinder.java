/*
 * Binds the discovery layout's title text, sliding tab strip and view pager to the fragment's
 * fields by id, casting each to its declared type. It returns an unbinder that nulls those three
 * fields. No listeners are attached, so the unbinder needs only the target reference. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.miririo.weixiaobao.classify.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;
import com.miririo.weixiaobao.R;

public class DiscoveryFragment$$ViewBinder<T extends com.miririo.weixiaobao.classify.fragment.DiscoveryFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
        target.easySlidingTabs1 = finder.castView(view, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'");
        view = finder.findRequiredView(source, R.id.easy_vp1, "field 'easyVp1'");
        target.easyVp1 = finder.castView(view, R.id.easy_vp1, "field 'easyVp1'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.miririo.weixiaobao.classify.fragment.DiscoveryFragment>
            implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The check relies on target being nulled just below after the first unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvTitle = null;
            target.easySlidingTabs1 = null;
            target.easyVp1 = null;
        }
    }
}
