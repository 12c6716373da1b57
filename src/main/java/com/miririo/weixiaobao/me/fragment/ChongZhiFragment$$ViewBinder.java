/*
 * Wires ChongZhiFragment's seven views from a layout root. bind looks up each required view and
 * casts it into the fragment's field. It attaches one text watcher to the amount field and click
 * listeners to the two payment-method rows and the pay button. The watcher and the views that
 * carry listeners are stored in InnerUnbinder, so unbind can detach them and null the fragment's
 * fields, once per bind.
 */
package com.miririo.weixiaobao.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.miririo.weixiaobao.R;

public class ChongZhiFragment$$ViewBinder<T extends com.miririo.weixiaobao.me.fragment.ChongZhiFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    com.miririo.weixiaobao.me.fragment.ChongZhiFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_write_money, "field 'etWriteMoney', method 'edtWriteMoneyChangedAfter', and method 'edtWriteMoneyChanged'");
    target.etWriteMoney = finder.castView(view, R.id.et_write_money, "field 'etWriteMoney'");
    unbinder.view2131493083 = view;
    // One watcher serves two handlers: onTextChanged calls edtWriteMoneyChanged during the edit,
    // and afterTextChanged calls edtWriteMoneyChangedAfter once it is done. The dot check
    // therefore runs before the preset matching.
    unbinder.view2131493083TextWatcher = new android.text.TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.edtWriteMoneyChanged();
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(android.text.Editable p0) {
        target.edtWriteMoneyChangedAfter();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.view2131493083TextWatcher);
    view = finder.findRequiredView(source, R.id.gv_choose_money, "field 'gvChooseMoney'");
    target.gvChooseMoney = finder.castView(view, R.id.gv_choose_money, "field 'gvChooseMoney'");
    view = finder.findRequiredView(source, R.id.iv_weixin_pay_choose, "field 'ivWeixinPayChoose'");
    target.ivWeixinPayChoose = finder.castView(view, R.id.iv_weixin_pay_choose, "field 'ivWeixinPayChoose'");
    view = finder.findRequiredView(source, R.id.rl_weixin_pay, "field 'rlWeixinPay' and method 'onClick'");
    target.rlWeixinPay = finder.castView(view, R.id.rl_weixin_pay, "field 'rlWeixinPay'");
    unbinder.view2131493096 = view;
    // All three click listeners forward the clicked view to the same onClick, which tells them
    // apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_zhifubao_pay_choose, "field 'ivZhifubaoPayChoose'");
    target.ivZhifubaoPayChoose = finder.castView(view, R.id.iv_zhifubao_pay_choose, "field 'ivZhifubaoPayChoose'");
    view = finder.findRequiredView(source, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay' and method 'onClick'");
    target.rlZhifubaoPay = finder.castView(view, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'");
    unbinder.view2131493100 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onClick'");
    target.tvPayBtn = finder.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'");
    unbinder.view2131493103 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * It is protected so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.fragment.ChongZhiFragment> implements Unbinder {
    private T target;

    View view2131493083;

    android.text.TextWatcher view2131493083TextWatcher;

    View view2131493096;

    View view2131493100;

    View view2131493103;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws instead of reaching into a fragment that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the watcher and clears each click listener before dropping the fragment's fields, so
     * the views stop calling back into it. Views without listeners (the grid and the two choose
     * icons) are only nulled.
     */
    protected void unbind(T target) {
      ((TextView) view2131493083).removeTextChangedListener(view2131493083TextWatcher);
      target.etWriteMoney = null;
      target.gvChooseMoney = null;
      target.ivWeixinPayChoose = null;
      view2131493096.setOnClickListener(null);
      target.rlWeixinPay = null;
      target.ivZhifubaoPayChoose = null;
      view2131493100.setOnClickListener(null);
      target.rlZhifubaoPay = null;
      view2131493103.setOnClickListener(null);
      target.tvPayBtn = null;
    }
  }
}
