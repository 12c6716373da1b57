/*
 * Attaches the views of UnitAddressActivity's address form to its fields. It routes taps on the
 * back layout to ClickBack() and taps on the right-hand title button to ClickSave(). bind resolves
 * each id with findRequiredView, casts the view to the field's type and assigns it. Both clickable
 * views are stored in the returned InnerUnbinder so their listeners can be detached later. unbind
 * nulls every field and clears its target, so only the first call succeeds.
 */
package com.miririo.weixiaobao.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class UnitAddressActivity$$ViewBinder<T extends UnitAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be stored in it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so a missing view reports both
    // bindings.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backLayout' and method 'ClickBack'");
    target.backLayout = finder.castView(view, R.id.rl_back_button, "field 'backLayout'");
    unbinder.backLayoutView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not triggered twice by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'saveTextView' and method 'ClickSave'");
    target.saveTextView = finder.castView(view, R.id.tv_button_right, "field 'saveTextView'");
    // The field name saveButtonView differs from the target field saveTextView. Both refer to the
    // tv_button_right view.
    unbinder.saveButtonView = view;
    // A repeated tap is debounced, so one quick double tap cannot run ClickSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_place_city, "field 'cityTextView'");
    target.cityTextView = finder.castView(view, R.id.edt_place_city, "field 'cityTextView'");
    view = finder.findRequiredView(source, R.id.edt_place_area, "field 'areaEdt'");
    target.areaEdt = finder.castView(view, R.id.edt_place_area, "field 'areaEdt'");
    view = finder.findRequiredView(source, R.id.edt_place_adddetail, "field 'addressEdt'");
    target.addressEdt = finder.castView(view, R.id.edt_place_adddetail, "field 'addressEdt'");
    // The caller keeps this unbinder to release the views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The target is held only until unbind. Its null value is the already-cleared marker.
   */
  protected static class InnerUnbinder<T extends UnitAddressActivity> implements Unbinder {
    private T target;

    View backLayoutView;

    View saveButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind lands here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Both listeners are removed so neither clickable view keeps a reference to the activity.
     */
    protected void unbind(T target) {
      backLayoutView.setOnClickListener(null);
      target.backLayout = null;
      target.backTextView = null;
      target.titleTextView = null;
      saveButtonView.setOnClickListener(null);
      target.saveTextView = null;
      target.cityTextView = null;
      target.areaEdt = null;
      target.addressEdt = null;
    }
  }
}
