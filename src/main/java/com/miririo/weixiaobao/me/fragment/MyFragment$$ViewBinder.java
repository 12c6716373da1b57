/*
 * Fills a MyFragment's view fields with views looked up by id from a source, and sends clicks on
 * the row views to the fragment's single onClick method. bind asks the Finder for each required
 * id, casts the view to the field's type and stores it on the target. For each clickable row it
 * also keeps the view in an InnerUnbinder and attaches a DebouncingOnClickListener. The returned
 * unbinder lets the caller later detach every listener that bind set and null the target's fields,
 * and it may be used only once.
 */
package com.miririo.weixiaobao.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.miririo.weixiaobao.R;

/**
 * Binder for MyFragment and its subclasses; T keeps the target's own type so the field assignments
 * and the onClick calls below compile against it.
 */
public class MyFragment$$ViewBinder<T extends com.miririo.weixiaobao.me.fragment.MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup through an overridable factory, so a subclass can
    // return its own InnerUnbinder and have its views recorded the same way.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each block reads it right after assigning it, so no
    // value carries over from one block to the next.
    View view;
    // findRequiredView fails if no view with this id exists in the source, and the description
    // string goes into that error, so a missing layout id stops binding at the first absent view.
    view = finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onClick'");
    // castView converts the found view to the declared type of rlInfo; if the layout holds a
    // different widget class, binding fails here with the field's description rather than later in
    // the fragment.
    target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
    // The unbinder keeps its own reference because unbind nulls target.rlInfo and still has to
    // reach the view to remove its listener.
    unbinder.rlInfoView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run the row's action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row calls the same onClick with the clicked view, so the fragment has to
        // tell rows apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_my_order, "field 'rlFgMyMyOrder' and method 'onClick'");
    target.rlFgMyMyOrder = finder.castView(view, R.id.rl_fg_my_my_order, "field 'rlFgMyMyOrder'");
    unbinder.rlFgMyMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text views such as this count label get only a field and no listener, so the unbinder does
    // not track them; unbind just nulls the field.
    view = finder.findRequiredView(source, R.id.tv_unpayment_number, "field 'tvUnpaymentNumber'");
    target.tvUnpaymentNumber = finder.castView(view, R.id.tv_unpayment_number, "field 'tvUnpaymentNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_unpayment, "field 'rlFgMyUnpayment' and method 'onClick'");
    target.rlFgMyUnpayment = finder.castView(view, R.id.rl_fg_my_unpayment, "field 'rlFgMyUnpayment'");
    unbinder.rlFgMyUnpaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_undelivery_number, "field 'tvUndeliveryNumber'");
    target.tvUndeliveryNumber = finder.castView(view, R.id.tv_undelivery_number, "field 'tvUndeliveryNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_undelivery, "field 'rlFgMyUndelivery' and method 'onClick'");
    target.rlFgMyUndelivery = finder.castView(view, R.id.rl_fg_my_undelivery, "field 'rlFgMyUndelivery'");
    unbinder.rlFgMyUndeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unreceive_number, "field 'tvUnreceiveNumber'");
    target.tvUnreceiveNumber = finder.castView(view, R.id.tv_unreceive_number, "field 'tvUnreceiveNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_unreceive, "field 'rlFgMyUnreceive' and method 'onClick'");
    target.rlFgMyUnreceive = finder.castView(view, R.id.rl_fg_my_unreceive, "field 'rlFgMyUnreceive'");
    unbinder.rlFgMyUnreceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_duipeng, "field 'tvDuipeng'");
    target.tvDuipeng = finder.castView(view, R.id.tv_duipeng, "field 'tvDuipeng'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_duipeng, "field 'rlFgMyDuipeng' and method 'onClick'");
    target.rlFgMyDuipeng = finder.castView(view, R.id.rl_fg_my_duipeng, "field 'rlFgMyDuipeng'");
    unbinder.rlFgMyDuipengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_manage_address, "field 'rlFgMyManageAddress' and method 'onClick'");
    target.rlFgMyManageAddress = finder.castView(view, R.id.rl_fg_my_manage_address, "field 'rlFgMyManageAddress'");
    unbinder.rlFgMyManageAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_coupons, "field 'rlFgMyCoupons' and method 'onClick'");
    target.rlFgMyCoupons = finder.castView(view, R.id.rl_fg_my_coupons, "field 'rlFgMyCoupons'");
    unbinder.rlFgMyCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_my_yaoqing, "field 'rlFgMyYaoqing' and method 'onClick'");
    target.rlFgMyYaoqing = finder.castView(view, R.id.rl_fg_my_yaoqing, "field 'rlFgMyYaoqing'");
    unbinder.rlFgMyYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alerts_number, "field 'tvAlertsNumber'");
    target.tvAlertsNumber = finder.castView(view, R.id.tv_alerts_number, "field 'tvAlertsNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_alerts, "field 'rlFgMyAlerts' and method 'onClick'");
    target.rlFgMyAlerts = finder.castView(view, R.id.rl_fg_my_alerts, "field 'rlFgMyAlerts'");
    unbinder.rlFgMyAlertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fg_settring, "field 'rlFgSettring' and method 'onClick'");
    target.rlFgSettring = finder.castView(view, R.id.rl_fg_settring, "field 'rlFgSettring'");
    unbinder.rlFgSettringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_fg_my_name, "field 'tvFgMyName'");
    target.tvFgMyName = finder.castView(view, R.id.tv_fg_my_name, "field 'tvFgMyName'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_bonus, "field 'rlFgMyBonus' and method 'onClick'");
    target.rlFgMyBonus = finder.castView(view, R.id.rl_fg_my_bonus, "field 'rlFgMyBonus'");
    unbinder.rlFgMyBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_number, "field 'tvTwoNumber'");
    target.tvTwoNumber = finder.castView(view, R.id.tv_two_number, "field 'tvTwoNumber'");
    view = finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onClick'");
    target.rlTwo = finder.castView(view, R.id.rl_two, "field 'rlTwo'");
    unbinder.rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_score, "field 'tvThreeScore'");
    target.tvThreeScore = finder.castView(view, R.id.tv_three_score, "field 'tvThreeScore'");
    view = finder.findRequiredView(source, R.id.rl_three_score, "field 'rlThreeScore' and method 'onClick'");
    target.rlThreeScore = finder.castView(view, R.id.rl_three_score, "field 'rlThreeScore'");
    unbinder.rlThreeScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_four_score, "field 'tvFourScore'");
    target.tvFourScore = finder.castView(view, R.id.tv_four_score, "field 'tvFourScore'");
    view = finder.findRequiredView(source, R.id.rl_four_score, "field 'rlFourScore' and method 'onClick'");
    target.rlFourScore = finder.castView(view, R.id.rl_four_score, "field 'rlFourScore'");
    unbinder.rlFourScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiaohuoban_number, "field 'tvXiaohuobanNumber'");
    target.tvXiaohuobanNumber = finder.castView(view, R.id.tv_xiaohuoban_number, "field 'tvXiaohuobanNumber'");
    view = finder.findRequiredView(source, R.id.rl_fg_my_chongzhi, "field 'rlFgMyChongzhi' and method 'onClick'");
    target.rlFgMyChongzhi = finder.castView(view, R.id.rl_fg_my_chongzhi, "field 'rlFgMyChongzhi'");
    unbinder.rlFgMyChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chongzhi_number, "field 'tvChongzhiNumber'");
    target.tvChongzhiNumber = finder.castView(view, R.id.tv_chongzhi_number, "field 'tvChongzhiNumber'");
    view = finder.findRequiredView(source, R.id.iv_user_grade, "field 'ivUserGrade'");
    target.ivUserGrade = finder.castView(view, R.id.iv_user_grade, "field 'ivUserGrade'");
    // vOne is stored without castView because its field takes a plain View.
    view = finder.findRequiredView(source, R.id.v_one, "field 'vOne'");
    target.vOne = view;
    // The feedback row and the rl_chongzhi row below are bound for clicks only: no target field is
    // written, and the description names only the method; the view is still kept on the unbinder
    // so its listener can be removed.
    view = finder.findRequiredView(source, R.id.rl_fg_my_feedback, "method 'onClick'");
    unbinder.rlFgMyFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_chongzhi, "method 'onClick'");
    unbinder.rlChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind when the fragment's views go away;
    // otherwise the listeners, which capture target, stay on the views.
    return unbinder;
  }

  /**
   * Default factory; subclasses of this binder override it to supply an unbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that got a click listener, which covers every view whose bind
   * block calls setOnClickListener, including the two rows with no target field.
   */
  protected static class InnerUnbinder<T extends com.miririo.weixiaobao.me.fragment.MyFragment> implements Unbinder {
    /**
     * A null target marks bindings already cleared; unbind below checks it and sets it.
     */
    private T target;

    /**
     * These package-private view fields are filled only by bind, one per clickable row, and read
     * only by unbind(T).
     */
    View rlInfoView;

    View rlFgMyMyOrderView;

    View rlFgMyUnpaymentView;

    View rlFgMyUndeliveryView;

    View rlFgMyUnreceiveView;

    View rlFgMyDuipengView;

    View rlFgMyManageAddressView;

    View rlFgMyCouponsView;

    View rlFgMyYaoqingView;

    View rlFgMyAlertsView;

    View rlFgSettringView;

    View rlFgMyBonusView;

    View rlTwoView;

    View rlThreeScoreView;

    View rlFourScoreView;

    View rlFgMyChongzhiView;

    View rlFgMyFeedbackView;

    View rlChongzhiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only rule cannot be bypassed: a second call finds target null and throws
     * IllegalStateException instead of touching views again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The clearing runs while target is still set, since unbind(T) writes nulls into its fields;
      // target is dropped only afterwards so the unbinder no longer holds the fragment.
      unbind(target);
      target = null;
    }

    /**
     * Works through the bindings in the order bind created them: for each clickable row it removes
     * the listener, then nulls the field, and it nulls text and image fields in the same pass;
     * subclasses can override this to clear their own bindings.
     */
    protected void unbind(T target) {
      // Removing the listener breaks the view-to-fragment link that the anonymous listener created
      // by capturing target.
      rlInfoView.setOnClickListener(null);
      target.rlInfo = null;

      rlFgMyMyOrderView.setOnClickListener(null);
      target.rlFgMyMyOrder = null;
      // Label and image fields are only nulled, because bind never attached anything to their
      // views.
      target.tvUnpaymentNumber = null;

      rlFgMyUnpaymentView.setOnClickListener(null);
      target.rlFgMyUnpayment = null;
      target.tvUndeliveryNumber = null;

      rlFgMyUndeliveryView.setOnClickListener(null);
      target.rlFgMyUndelivery = null;
      target.tvUnreceiveNumber = null;

      rlFgMyUnreceiveView.setOnClickListener(null);
      target.rlFgMyUnreceive = null;
      target.tvDuipeng = null;

      rlFgMyDuipengView.setOnClickListener(null);
      target.rlFgMyDuipeng = null;

      rlFgMyManageAddressView.setOnClickListener(null);
      target.rlFgMyManageAddress = null;

      rlFgMyCouponsView.setOnClickListener(null);
      target.rlFgMyCoupons = null;

      rlFgMyYaoqingView.setOnClickListener(null);
      target.rlFgMyYaoqing = null;
      target.tvAlertsNumber = null;

      rlFgMyAlertsView.setOnClickListener(null);
      target.rlFgMyAlerts = null;

      rlFgSettringView.setOnClickListener(null);
      target.rlFgSettring = null;
      target.ivHeader = null;
      target.tvFgMyName = null;

      rlFgMyBonusView.setOnClickListener(null);
      target.rlFgMyBonus = null;
      target.tvTwoNumber = null;

      rlTwoView.setOnClickListener(null);
      target.rlTwo = null;
      target.tvThreeScore = null;

      rlThreeScoreView.setOnClickListener(null);
      target.rlThreeScore = null;
      target.tvFourScore = null;

      rlFourScoreView.setOnClickListener(null);
      target.rlFourScore = null;
      target.tvXiaohuobanNumber = null;

      rlFgMyChongzhiView.setOnClickListener(null);
      target.rlFgMyChongzhi = null;
      target.tvChongzhiNumber = null;
      target.ivUserGrade = null;
      // vOne has no listener, so nulling the field is all it needs.
      target.vOne = null;

      // The feedback and rl_chongzhi rows have no target field, so removing their listeners
      // through the stored views is the only cleanup they need.
      rlFgMyFeedbackView.setOnClickListener(null);

      rlChongzhiView.setOnClickListener(null);
    }
  }
}
