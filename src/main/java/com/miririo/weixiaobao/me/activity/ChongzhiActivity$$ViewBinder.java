/*
 * Binds ChongzhiActivity's views and handlers by resource id. bind looks up each required view and
 * stores it in the matching activity field. It attaches debounced click listeners that forward to
 * the activity's onClick methods, and one TextWatcher on the amount field that forwards to its two
 * change handlers. Every view that gets a listener, and the watcher itself, is kept in
 * InnerUnbinder. Its unbind can then detach them and null the activity's fields, and it can do
 * this only once per bind.
 */
package com.miririo.weixiaobao.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class ChongzhiActivity$$ViewBinder<T extends ChongzhiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view given a listener can be recorded
    // on it as soon as it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout has no view with this id. The quoted text names the
    // field it was meant for, for use in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept so unbind can clear this click listener later. The same pattern repeats for every view
    // below that gets a handler.
    unbinder.view2131493140 = view;
    // Debounced clicks go to the activity's single onClick(View), which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_write_money, "field 'etWriteMoney', method 'edtWriteMoneyChangedAfter', and method 'edtWriteMoneyChanged'");
    target.etWriteMoney = finder.castView(view, R.id.et_write_money, "field 'etWriteMoney'");
    unbinder.view2131493083 = view;
    // The watcher is held in a field because removeTextChangedListener needs the same instance
    // that was added.
    unbinder.view2131493083TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(unbinder.view2131493083TextWatcher);
    view = finder.findRequiredView(source, R.id.gv_choose_money, "field 'gvChooseMoney'");
    target.gvChooseMoney = finder.castView(view, R.id.gv_choose_money, "field 'gvChooseMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'onClick'");
    target.tvPayBtn = finder.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'");
    unbinder.view2131493103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay' and method 'onClick'");
    target.rlZhifubaoPay = finder.castView(view, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'");
    unbinder.view2131493100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_zhifubao_pay_choose, "field 'ivZhifubaoPayChoose'");
    target.ivZhifubaoPayChoose = finder.castView(view, R.id.iv_zhifubao_pay_choose, "field 'ivZhifubaoPayChoose'");
    view = finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'");
    target.tvFen = finder.castView(view, R.id.tv_fen, "field 'tvFen'");
    view = finder.findRequiredView(source, R.id.ll_share_jf, "field 'llShareJf'");
    target.llShareJf = finder.castView(view, R.id.ll_share_jf, "field 'llShareJf'");
    view = finder.findRequiredView(source, R.id.v_edit_line, "field 'vEditLine'");
    // vEditLine is declared as a plain View, so no cast is needed.
    target.vEditLine = view;
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.iv_yue_select, "field 'ivYueSelect'");
    target.ivYueSelect = finder.castView(view, R.id.iv_yue_select, "field 'ivYueSelect'");
    view = finder.findRequiredView(source, R.id.iv_yue_chongzhi, "field 'ivYueChongzhi'");
    target.ivYueChongzhi = finder.castView(view, R.id.iv_yue_chongzhi, "field 'ivYueChongzhi'");
    view = finder.findRequiredView(source, R.id.rl_yue_click, "field 'rlYueClick', method 'onClick', and method 'onClick'");
    target.rlYueClick = finder.castView(view, R.id.rl_yue_click, "field 'rlYueClick'");
    unbinder.view2131493091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view has two bound handlers. The no-argument onClick runs first, then
        // onClick(View).
        target.onClick();
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, along with every view and watcher that had a listener attached,
   * so they can be detached.
   */
  protected static class InnerUnbinder<T extends ChongzhiActivity> implements Unbinder {
    private T target;

    View view2131493140;

    View view2131493083;

    TextWatcher view2131493083TextWatcher;

    View view2131493103;

    View view2131493100;

    View view2131493091;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks the bindings as released.
      target = null;
    }

    /**
     * Listeners are removed through the stored view fields. The activity fields are then nulled,
     * so any use of a view after unbind fails.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      view2131493140.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      ((TextView) view2131493083).removeTextChangedListener(view2131493083TextWatcher);
      // The watcher is removed from the text view before its reference is dropped.
      view2131493083TextWatcher = null;
      target.etWriteMoney = null;
      target.gvChooseMoney = null;
      view2131493103.setOnClickListener(null);
      target.tvPayBtn = null;
      view2131493100.setOnClickListener(null);
      target.rlZhifubaoPay = null;
      target.ivZhifubaoPayChoose = null;
      target.tvFen = null;
      target.llShareJf = null;
      target.vEditLine = null;
      target.tvYue = null;
      target.ivYueSelect = null;
      target.ivYueChongzhi = null;
      view2131493091.setOnClickListener(null);
      target.rlYueClick = null;
    }
  }
}
