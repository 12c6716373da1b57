/*
 * Connects an ErweimaActivity to its layout: the header views, two image views, a name text, and a
 * click listener on the back row that calls the activity's onClick. Each lookup goes through the
 * Finder by id and is cast to the field's type before being stored on the target. The returned
 * InnerUnbinder keeps the back row view, so a later unbind can remove its listener, null each
 * field, and do so only once.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class ErweimaActivity$$ViewBinder<T extends com.miririo.weixiaobao.me.activity.ErweimaActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        ErweimaActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
        target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
        view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
        // This lookup's description also names onClick, because the same view receives the
        // listener set below.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // Stored here because the unbinder reaches the view through this reference, not through
        // the target's field.
        unbinder.rlBackButtonView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima'");
        target.ivErweima = finder.castView(view, R.id.iv_erweima, "field 'ivErweima'");
        view = finder.findRequiredView(source, R.id.iv_header_img, "field 'ivHeaderImg'");
        target.ivHeaderImg = finder.castView(view, R.id.iv_header_img, "field 'ivHeaderImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        // The caller must keep this unbinder to clear the bindings later.
        return unbinder;
    }

    protected ErweimaActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ErweimaActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.activity.ErweimaActivity> implements Unbinder {
        private T target;

        View rlBackButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second call throws, since target is nulled right after the first cleanup.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.ivBackButton = null;
            target.tvTopBackButton = null;
            // The listener is removed before the fields are nulled; the view comes from the
            // unbinder, not the target.
            rlBackButtonView.setOnClickListener(null);
            target.rlBackButton = null;
            target.tvTitle = null;
            target.ivErweima = null;
            target.ivHeaderImg = null;
            target.tvName = null;
        }
    }
}
