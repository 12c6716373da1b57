/*
 * Binds the agreement screen's header views, web view and agree button to an
 * EquityAgreementActivity. Clicks on both the back row and the agree button go to its single
 * onViewClicked method, with the clicked view as the argument. bind stores each looked-up, cast
 * view on the target and keeps the two clickable views on the returned InnerUnbinder. unbind
 * clears both listeners and nulls each bound field, and can run only once per binding.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class EquityAgreementActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.EquityAgreementActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        EquityAgreementActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
        target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
        view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        // The description names both the field and the click method, so an error for this id
        // identifies both members.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // Kept so unbind can detach the listener without going through the target's field.
        unbinder.rlBackButtonView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked switches on its id, which is how one
                // method serves both listeners.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.wb_goods, "field 'wbGoods'");
        target.wbGoods = finder.castView(view, R.id.wb_goods, "field 'wbGoods'");
        // The agree button gets its own listener instance that calls the same handler; the id
        // check in onViewClicked tells the two views apart.
        view = finder.findRequiredView(source, R.id.tv_agree_btn, "field 'tvAgreeBtn' and method 'onViewClicked'");
        target.tvAgreeBtn = finder.castView(view, R.id.tv_agree_btn, "field 'tvAgreeBtn'");
        unbinder.tvAgreeBtnView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected EquityAgreementActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new EquityAgreementActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.EquityAgreementActivity> implements Unbinder {
        private T target;

        View rlBackButtonView;

        View tvAgreeBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target is nulled right after the first cleanup, so a repeated unbind throws instead
            // of running twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ivBackButton = null;
            target.tvTopBackButton = null;
            // Both stored views are assumed non-null, which holds whenever bind ran to completion;
            // each listener is removed before its matching field is nulled.
            rlBackButtonView.setOnClickListener(null);
            target.rlBackButton = null;
            target.tvTitle = null;
            target.wbGoods = null;
            tvAgreeBtnView.setOnClickListener(null);
            target.tvAgreeBtn = null;
        }
    }
}
