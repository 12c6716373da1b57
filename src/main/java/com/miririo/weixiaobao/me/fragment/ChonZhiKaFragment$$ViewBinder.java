/*
 * Wires ChonZhiKaFragment's three views from a layout root. bind looks up each required view,
 * casts it into the fragment's field, and attaches a text watcher to the card-number field and a
 * click listener to the recharge button. The views that carry listeners are kept in InnerUnbinder,
 * so that unbind can later detach those listeners and null the fragment's fields. unbind may run
 * only once per bind.
 */
package com.miririo.weixiaobao.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.miririo.weixiaobao.R;

public class ChonZhiKaFragment$$ViewBinder<T extends com.miririo.weixiaobao.me.fragment.ChonZhiKaFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    com.miririo.weixiaobao.me.fragment.ChonZhiKaFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, so ButterKnife's error for a missing
    // view says what needed it.
    view = finder.findRequiredView(source, R.id.et_kahao, "field 'etKahao' and method 'textChanged'");
    target.etKahao = finder.castView(view, R.id.et_kahao, "field 'etKahao'");
    unbinder.view2131493581 = view;
    // Only afterTextChanged forwards to the fragment, so textChanged runs once per edit, after the
    // text is final.
    unbinder.view2131493581TextWatcher = new android.text.TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(android.text.Editable p0) {
        target.textChanged();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.view2131493581TextWatcher);
    view = finder.findRequiredView(source, R.id.et_kami, "field 'etKami'");
    target.etKami = finder.castView(view, R.id.et_kami, "field 'etKami'");
    view = finder.findRequiredView(source, R.id.tv_chongzhi_btn, "field 'tvChongzhiBtn' and method 'onClick'");
    target.tvChongzhiBtn = finder.castView(view, R.id.tv_chongzhi_btn, "field 'tvChongzhiBtn'");
    unbinder.view2131493585 = view;
    // Clicks go through a debouncing listener, so rapid repeated taps reach onClick fewer times.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.fragment.ChonZhiKaFragment> implements Unbinder {
    private T target;

    View view2131493581;

    android.text.TextWatcher view2131493581TextWatcher;

    View view2131493585;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast here instead of working on fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed while the view references are still held; otherwise the watcher and
     * click listener, which capture the fragment, would stay attached to the views.
     */
    protected void unbind(T target) {
      ((TextView) view2131493581).removeTextChangedListener(view2131493581TextWatcher);
      view2131493581TextWatcher = null;
      target.etKahao = null;
      target.etKami = null;
      view2131493585.setOnClickListener(null);
      target.tvChongzhiBtn = null;
    }
  }
}
