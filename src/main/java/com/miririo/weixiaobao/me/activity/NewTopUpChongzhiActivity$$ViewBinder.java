/*
 * Binds each view field of NewTopUpChongzhiActivity by its layout id through the Finder. It
 * attaches a text watcher to the amount field, and debounced click listeners to the two payment
 * rows, the pay button and the back row. bind keeps every view that gets a listener on the
 * InnerUnbinder it returns, so unbind can detach those listeners before clearing the target's
 * fields. Each bind is paired with a single unbind on the returned object; a second unbind throws.
 */
package com.miririo.weixiaobao.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class NewTopUpChongzhiActivity$$ViewBinder<T extends NewTopUpChongzhiActivity> implements ViewBinder<T> {
  /**
   * Each view is found and then cast by id. The quoted description names the field, and any
   * handler methods, in the error Butterknife raises when the view is missing or of the wrong
   * type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_write_money, "field 'etWriteMoney', method 'edtWriteMoneyChangedAfter', and method 'edtWriteMoneyChanged'");
    target.etWriteMoney = finder.castView(view, R.id.et_write_money, "field 'etWriteMoney'");
    // The view and the watcher instance are stored because unbind must pass this same watcher
    // object to removeTextChangedListener to detach it.
    unbinder.etWriteMoneyView = view;
    // onTextChanged runs edtWriteMoneyChanged during each edit, and afterTextChanged runs
    // edtWriteMoneyChangedAfter once the edit is applied. A setText inside either handler fires
    // this watcher again.
    unbinder.etWriteMoneyViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.edtWriteMoneyChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.edtWriteMoneyChangedAfter();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etWriteMoneyViewTextWatcher);
    view = finder.findRequiredView(source, R.id.gv_choose_money, "field 'gvChooseMoney'");
    target.gvChooseMoney = finder.castView(view, R.id.gv_choose_money, "field 'gvChooseMoney'");
    view = finder.findRequiredView(source, R.id.iv_weixin_pay_choose, "field 'ivWeixinPayChoose'");
    target.ivWeixinPayChoose = finder.castView(view, R.id.iv_weixin_pay_choose, "field 'ivWeixinPayChoose'");
    view = finder.findRequiredView(source, R.id.rl_weixin_pay, "field 'rlWeixinPay' and method 'onClick'");
    target.rlWeixinPay = finder.castView(view, R.id.rl_weixin_pay, "field 'rlWeixinPay'");
    unbinder.rlWeixinPayView = view;
    // The debouncing listener drops rapid repeat clicks. All four clickable views call the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_zhifubao_pay_choose, "field 'ivZhifubaoPayChoose'");
    target.ivZhifubaoPayChoose = finder.castView(view, R.id.iv_zhifubao_pay_choose, "field 'ivZhifubaoPayChoose'");
    view = finder.findRequiredView(source, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay' and method 'onClick'");
    target.rlZhifubaoPay = finder.castView(view, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'");
    unbinder.rlZhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onClick'");
    target.tvPayBtn = finder.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'");
    unbinder.tvPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.rlBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a binder subclass can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the views whose listeners must be removed, because the
   * target's own fields are nulled during unbind.
   */
  protected static class InnerUnbinder<T extends NewTopUpChongzhiActivity> implements Unbinder {
    private T target;

    View etWriteMoneyView;

    TextWatcher etWriteMoneyViewTextWatcher;

    View rlWeixinPayView;

    View rlZhifubaoPayView;

    View tvPayBtnView;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so this check makes any later call fail fast
      // instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored view references rather than the target fields, so
     * the order of these lines does not matter for detaching.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.tvTitle = null;
      ((TextView) etWriteMoneyView).removeTextChangedListener(etWriteMoneyViewTextWatcher);
      target.etWriteMoney = null;
      target.gvChooseMoney = null;
      target.ivWeixinPayChoose = null;
      rlWeixinPayView.setOnClickListener(null);
      target.rlWeixinPay = null;
      target.ivZhifubaoPayChoose = null;
      rlZhifubaoPayView.setOnClickListener(null);
      target.rlZhifubaoPay = null;
      tvPayBtnView.setOnClickListener(null);
      target.tvPayBtn = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
    }
  }
}
