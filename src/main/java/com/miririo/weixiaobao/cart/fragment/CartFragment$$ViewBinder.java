/*
 * Binds the cart fragment's views to its fields by looking up each required view ID in the given
 * source, casting it and assigning it. The right-hand button also gets a debounced click listener
 * that calls the fragment's onClick. bind returns an unbinder that holds the fragment and that
 * button view, so unbind can detach the listener and null every bound field. The unbinder works
 * once; a second unbind throws.
 */
package com.miririo.weixiaobao.cart.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.PullToRefreshSwipeListView;

public class CartFragment$$ViewBinder<T extends CartFragment> implements ViewBinder<T>{

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so the button view can be stored on it while binding proceeds.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the ID is missing from source; the description names the field
        // for that error message.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'onClick'");
        target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
        // Stored on the unbinder so the listener can later be removed from this exact view, even
        // though the fragment's own field is nulled during unbind.
        unbinder.ivRightButtonView = view;
        // ButterKnife's debouncing listener collapses rapid repeated clicks into a single doClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.pull_to_refresh_swipe_cart, "field 'pullToRefreshSwipeCart'");
        target.pullToRefreshSwipeCart = finder.castView(view, R.id.pull_to_refresh_swipe_cart, "field 'pullToRefreshSwipeCart'");
        view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
        target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
        view = finder.findRequiredView(source, R.id.tv_price_heji, "field 'tvPriceHeji'");
        target.tvPriceHeji = finder.castView(view, R.id.tv_price_heji, "field 'tvPriceHeji'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        view = finder.findRequiredView(source, R.id.rl_goNow, "field 'rlGoNow'");
        target.rlGoNow = finder.castView(view, R.id.rl_goNow, "field 'rlGoNow'");
        return unbinder;
    }

    /**
     * Protected factory so a subclassed binder can return its own InnerUnbinder with extra
     * cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * A null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends CartFragment> implements Unbinder {
        private T target;
        View ivRightButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first call nulls target below, so any later call fails here instead of touching
            // a released fragment.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Overridable hook; the listener is detached from the stored view before the fields are
         * cleared.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            ivRightButtonView.setOnClickListener(null);
            target.ivRightButton = null;
            target.pullToRefreshSwipeCart = null;
            target.tvHeji = null;
            target.tvPriceHeji = null;
            target.tvConfirm = null;
            target.rlGoNow = null;
        }
    }
}
