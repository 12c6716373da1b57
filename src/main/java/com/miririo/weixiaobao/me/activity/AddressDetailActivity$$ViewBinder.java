/*
 * Binds each view field of AddressDetailActivity to the view with the matching id in the source
 * and wires its listeners, returning an InnerUnbinder that later reverses the work. bind looks up
 * every view with findRequiredView, casts it into the target field, and gives four clickable views
 * a DebouncingOnClickListener that forwards to target.onClick. The detailed-address field gets a
 * TextWatcher whose afterTextChanged calls target.textChanged. The unbinder keeps the views and
 * the watcher that received listeners, so unbind can detach them and null every bound field;
 * unbind may run once, and a second call throws.
 */
package com.miririo.weixiaobao.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.miririo.weixiaobao.R;

public class AddressDetailActivity$$ViewBinder<T extends AddressDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup fails at bind time with the quoted description if the layout lacks that id, so
   * every field below is non-null once bind returns.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is also kept in the unbinder so its listener can be removed after the target's
    // fields have been nulled.
    unbinder.rlBackButtonView = view;
    // Every click listener forwards the clicked view to the single onClick method, which tells the
    // views apart by id; the debouncing base class drops repeated rapid clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_user, "field 'etUser'");
    target.etUser = finder.castView(view, R.id.et_user, "field 'etUser'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_quyu_content, "field 'tvQuyuContent'");
    target.tvQuyuContent = finder.castView(view, R.id.tv_quyu_content, "field 'tvQuyuContent'");
    view = finder.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onClick'");
    target.areaLy = finder.castView(view, R.id.area_ly, "field 'areaLy'");
    unbinder.areaLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_xiangxi, "field 'etXiangxi' and method 'textChanged'");
    target.etXiangxi = finder.castView(view, R.id.et_xiangxi, "field 'etXiangxi'");
    unbinder.etXiangxiView = view;
    // The watcher instance is stored because removeTextChangedListener only removes the exact
    // object that was added; only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED
    // callback on textChanged.
    unbinder.etXiangxiViewTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
        target.textChanged();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etXiangxiViewTextWatcher);
    view = finder.findRequiredView(source, R.id.sb_ios, "field 'sbIos'");
    target.sbIos = finder.castView(view, R.id.sb_ios, "field 'sbIos'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baocun_confirm, "field 'tvBaocunConfirm' and method 'onClick'");
    target.tvBaocunConfirm = finder.castView(view, R.id.tv_baocun_confirm, "field 'tvBaocunConfirm'");
    unbinder.tvBaocunConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind to drop the listeners and view
    // references.
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the views that got listeners, separately from the target, so unbinding does not depend
   * on the target's fields.
   */
  protected static class InnerUnbinder<T extends AddressDetailActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;
    View areaLyView;
    View etXiangxiView;
    TextWatcher etXiangxiViewTextWatcher;
    View tvButtonRightView;
    View tvBaocunConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks the bindings as cleared, so a second unbind throws IllegalStateException
     * instead of running the listener removal twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views before the matching target fields are nulled.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.etUser = null;
      target.etPhone = null;
      target.tvQuyuContent = null;
      areaLyView.setOnClickListener(null);
      target.areaLy = null;
      ((TextView) etXiangxiView).removeTextChangedListener(etXiangxiViewTextWatcher);
      etXiangxiViewTextWatcher = null;
      target.etXiangxi = null;
      target.sbIos = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      tvBaocunConfirmView.setOnClickListener(null);
      target.tvBaocunConfirm = null;
    }
  }
}
