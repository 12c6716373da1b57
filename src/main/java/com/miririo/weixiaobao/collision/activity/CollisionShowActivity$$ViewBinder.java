/*
 * Binds CollisionShowActivity's annotated fields to the views of its layout and sends taps on
 * fourteen of them to the activity's single onClick method. For each id, bind looks the view up in
 * the source through the Finder, casts it to the field's type and assigns it on the target. For
 * the clickable ids it also records the view on an InnerUnbinder and sets a debouncing listener.
 * The returned InnerUnbinder is the only handle for undoing this: its first unbind call removes
 * those listeners and nulls every bound field, and a second call throws.
 */
package com.miririo.weixiaobao.collision.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

public class CollisionShowActivity$$ViewBinder<T extends CollisionShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as its listener is set. createUnbinder is the one place that decides which
    // InnerUnbinder type bind returns.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent from the source. A layout that lacks any of these views therefore stops bind at that
    // view instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    // castView casts to the declared field type, here RelativeLayout, and fails with the field
    // description if the inflated view has another type.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder because unbind nulls target.rlBackButton before the
    // listener could otherwise be reached through it.
    unbinder.rlBackButtonView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across instances. A quick
    // second tap on any of these views is dropped until a main-thread post turns the flag back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged, so onClick tells the fourteen sources apart
        // only by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_menu, "field 'leftMenu' and method 'onClick'");
    target.leftMenu = finder.castView(view, R.id.left_menu, "field 'leftMenu'");
    unbinder.leftMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu' and method 'onClick'");
    target.rightMenu = finder.castView(view, R.id.right_menu, "field 'rightMenu'");
    unbinder.rightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are only assigned. They are not recorded on the unbinder, because
    // there is no listener to remove later.
    view = finder.findRequiredView(source, R.id.top_menu_ly, "field 'topMenuLy'");
    target.topMenuLy = finder.castView(view, R.id.top_menu_ly, "field 'topMenuLy'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst' and method 'onClick'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    unbinder.ivFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond' and method 'onClick'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    unbinder.ivSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_third, "field 'ivThird' and method 'onClick'");
    target.ivThird = finder.castView(view, R.id.iv_third, "field 'ivThird'");
    unbinder.ivThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_forth, "field 'ivForth' and method 'onClick'");
    target.ivForth = finder.castView(view, R.id.iv_forth, "field 'ivForth'");
    unbinder.ivForthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fifth, "field 'ivFifth' and method 'onClick'");
    target.ivFifth = finder.castView(view, R.id.iv_fifth, "field 'ivFifth'");
    unbinder.ivFifthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_seventh, "field 'ivSeventh' and method 'onClick'");
    target.ivSeventh = finder.castView(view, R.id.iv_seventh, "field 'ivSeventh'");
    unbinder.ivSeventhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sixth, "field 'ivSixth' and method 'onClick'");
    target.ivSixth = finder.castView(view, R.id.iv_sixth, "field 'ivSixth'");
    unbinder.ivSixthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collision_head, "field 'ivCollisionHead'");
    target.ivCollisionHead = finder.castView(view, R.id.iv_collision_head, "field 'ivCollisionHead'");
    view = finder.findRequiredView(source, R.id.tv_collision_title, "field 'tvCollisionTitle'");
    target.tvCollisionTitle = finder.castView(view, R.id.tv_collision_title, "field 'tvCollisionTitle'");
    view = finder.findRequiredView(source, R.id.tv_collision_level, "field 'tvCollisionLevel'");
    target.tvCollisionLevel = finder.castView(view, R.id.tv_collision_level, "field 'tvCollisionLevel'");
    view = finder.findRequiredView(source, R.id.tv_collision_position, "field 'tvCollisionPosition'");
    target.tvCollisionPosition = finder.castView(view, R.id.tv_collision_position, "field 'tvCollisionPosition'");
    view = finder.findRequiredView(source, R.id.tv_collision_consume, "field 'tvCollisionConsume'");
    target.tvCollisionConsume = finder.castView(view, R.id.tv_collision_consume, "field 'tvCollisionConsume'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.rl_show, "field 'rlShow'");
    target.rlShow = finder.castView(view, R.id.rl_show, "field 'rlShow'");
    view = finder.findRequiredView(source, R.id.rl_show_empty, "field 'rlShowEmpty'");
    target.rlShowEmpty = finder.castView(view, R.id.rl_show_empty, "field 'rlShowEmpty'");
    view = finder.findRequiredView(source, R.id.tv_more_first, "field 'tvMoreFirst' and method 'onClick'");
    target.tvMoreFirst = finder.castView(view, R.id.tv_more_first, "field 'tvMoreFirst'");
    unbinder.tvMoreFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_second, "field 'tvMoreSecond' and method 'onClick'");
    target.tvMoreSecond = finder.castView(view, R.id.tv_more_second, "field 'tvMoreSecond'");
    unbinder.tvMoreSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_forth, "field 'tvMoreForth' and method 'onClick'");
    target.tvMoreForth = finder.castView(view, R.id.tv_more_forth, "field 'tvMoreForth'");
    unbinder.tvMoreForthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_third, "field 'tvMoreThird' and method 'onClick'");
    target.tvMoreThird = finder.castView(view, R.id.tv_more_third, "field 'tvMoreThird'");
    unbinder.tvMoreThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vLine's field is declared as a plain View, so the found view is assigned without a castView
    // step.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.rl_detail, "field 'rlDetail'");
    target.rlDetail = finder.castView(view, R.id.rl_detail, "field 'rlDetail'");
    // Every field is set and every listener attached before the unbinder is returned. The fields
    // stay filled until that unbinder is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind and the fourteen clickable views, so the listeners can be
   * cleared even after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends CollisionShowActivity> implements Unbinder {
    /**
     * A non-null target means the bindings are still live; unbind sets it to null so the guard can
     * detect a repeat call.
     */
    private T target;

    /**
     * This field and the thirteen below are filled only by bind, one per view that received a
     * DebouncingOnClickListener.
     */
    View rlBackButtonView;

    View leftMenuView;

    View rightMenuView;

    View ivFirstView;

    View ivSecondView;

    View ivThirdView;

    View ivForthView;

    View ivFifthView;

    View ivSeventhView;

    View ivSixthView;

    View tvMoreFirstView;

    View tvMoreSecondView;

    View tvMoreForthView;

    View tvMoreThirdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing, because by then the target has
      // been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs while target is still set, since it needs the activity to
      // null its fields.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listener drops the anonymous listener that captured target, so a late tap can
      // no longer call onClick on an unbound activity.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;

      leftMenuView.setOnClickListener(null);
      target.leftMenu = null;

      rightMenuView.setOnClickListener(null);
      target.rightMenu = null;

      // topMenuLy never had a listener, so only the field is cleared.
      target.topMenuLy = null;

      target.rlTopBar = null;

      ivFirstView.setOnClickListener(null);
      target.ivFirst = null;

      ivSecondView.setOnClickListener(null);
      target.ivSecond = null;

      ivThirdView.setOnClickListener(null);
      target.ivThird = null;

      ivForthView.setOnClickListener(null);
      target.ivForth = null;

      ivFifthView.setOnClickListener(null);
      target.ivFifth = null;

      ivSeventhView.setOnClickListener(null);
      target.ivSeventh = null;

      ivSixthView.setOnClickListener(null);
      target.ivSixth = null;

      target.ivCollisionHead = null;

      target.tvCollisionTitle = null;

      target.tvCollisionLevel = null;

      target.tvCollisionPosition = null;

      target.tvCollisionConsume = null;

      target.tvConfirm = null;

      target.rlShow = null;

      target.rlShowEmpty = null;

      tvMoreFirstView.setOnClickListener(null);
      target.tvMoreFirst = null;

      tvMoreSecondView.setOnClickListener(null);
      target.tvMoreSecond = null;

      tvMoreForthView.setOnClickListener(null);
      target.tvMoreForth = null;

      tvMoreThirdView.setOnClickListener(null);
      target.tvMoreThird = null;

      // vLine and rlDetail were never recorded on the unbinder, so only the activity's references
      // are dropped.
      target.vLine = null;

      target.rlDetail = null;
    }
  }
}
