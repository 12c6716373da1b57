/*
 * Shows a bottom popup where the user picks a goods standard and a purchase quantity, then passes
 * the choice to whichever host activities were given. The constructor inflates the layout, binds
 * its views, and attaches a PopupWindowAdapter that receives the count, confirm, cash, points and
 * inventory views. It then fills those views from the first entry of the goods' standard list. The
 * add and reduce buttons, by single click or by long-press repeat, keep the count field and the
 * count text in step. Confirm sends the goods id, the standard at the adapter's position and the
 * count to addToCart on each non-null host, then dismisses.
 */
package com.miririo.weixiaobao.classify.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.activity.ShopCountListActivity;
import com.miririo.weixiaobao.classify.adapter.PopupWindowAdapter;
import com.miririo.weixiaobao.classify.common.LongClickButton;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.homepage.bean.GoodsStandardInfo;
import com.miririo.weixiaobao.me.common.city.MyGridView;

public class PopupWindowBottomTwo extends PopupWindow {

    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.btn_reduce)
    LongClickButton btnReduce;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.btn_add)
    LongClickButton btnAdd;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rl_window)
    RelativeLayout rlWindow;
    @BindView(R.id.pop_window)
    RelativeLayout popWindow;
    @BindView(R.id.tv_properties)
    TextView tvProperties;
    @BindView(R.id.lv_properties)
    MyGridView lvProperties;
    @BindView(R.id.iv_shopCar)
    ImageView ivShopCar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_homepage_detail_cash_price)
    TextView tvHomepageDetailCashPrice;
    @BindView(R.id.tv_jifen_price)
    TextView tvJifenPrice;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    private Context context;
    /**
     * This is the inflated layout. It also serves as the popup's content view and as the view
     * whose touches decide dismissal.
     */
    private View mMenuView;
    /**
     * Holds the screen height in pixels, used to make the popup three fifths of the screen tall.
     */
    private int height = 0;

    private MyApplication myApplication;
    /**
     * The two hosts are independent, so either may be null, and confirm calls addToCart on each
     * one that is set.
     */
    private ShopCountListActivity classifyAc;
    private GoodsActivity goodsAc;
    private PopupWindowAdapter adapter;
    /**
     * Every button handler first re-reads this from the count text before changing it. Confirm
     * sends this field, not the text.
     */
    private int count = 1;
    private double price = 0.00d;

    /**
     * The goods' standard list must have at least one entry, because get(0) is read
     * unconditionally. The context must be an Activity, because the last lines cast it to dim its
     * window.
     */
    public PopupWindowBottomTwo(Context context, final GoodsInfo goodsInfo, ShopCountListActivity shopCountListActivity, GoodsActivity goodsActivity) {
        super(context);
        this.context = context;
        if (shopCountListActivity != null) {
            this.classifyAc = shopCountListActivity;
        }

        if (goodsActivity != null) {
            this.goodsAc = goodsActivity;
        }

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);//得到屏幕的高度
        Display display = manager.getDefaultDisplay();
        // For a display 1920 high, the popup height below is computed as 1920 / 5 * 3 = 384 * 3 =
        // 1152, dividing first in integer arithmetic.
        height = display.getHeight();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //加载弹出窗口的布局
        mMenuView = inflater.inflate(R.layout.popupwindow_bottom_cart, null);

        //View绑定布局
        ButterKnife.bind(this, mMenuView);


        myApplication = (MyApplication) context.getApplicationContext();


        /**
         *
         * 适配器
         *
         * */

        adapter = new PopupWindowAdapter(context, goodsInfo, tvBuyCount, tvConfirm, tvHomepageDetailCashPrice, tvJifenPrice, tvKucun);
        // Only the first standard's values are written to the shared views below.
        lvProperties.setAdapter(adapter);

        //默认显示第一个规格
        if (!"".equals(goodsInfo.getGoodsStandardList().get(0).getCashPrice()) && goodsInfo.getGoodsStandardList().get(0).getCashPrice() != null) {
            // The empty and null checks run before Double.valueOf, so "" or null hides the view
            // instead of throwing. For example, "12.50" gives 12.5, which is not zero, so the view
            // shows, while "0.00" gives 0 and hides it. A non-numeric string would throw
            // NumberFormatException.
            if (Double.valueOf(goodsInfo.getGoodsStandardList().get(0).getCashPrice()) != 0) {
                tvHomepageDetailCashPrice.setVisibility(View.VISIBLE);
            } else {
                tvHomepageDetailCashPrice.setVisibility(View.GONE);
            }
        } else {
            tvHomepageDetailCashPrice.setVisibility(View.GONE);
        }

        // The points price goes through the same empty, null and zero rule as the cash price.
        if (!"".equals(goodsInfo.getGoodsStandardList().get(0).getJifenPrice()) && goodsInfo.getGoodsStandardList().get(0).getJifenPrice() != null) {

            if (Double.valueOf(goodsInfo.getGoodsStandardList().get(0).getJifenPrice()) != 0) {
                tvJifenPrice.setVisibility(View.VISIBLE);
            } else {
                tvJifenPrice.setVisibility(View.GONE);
            }
        } else {
            tvJifenPrice.setVisibility(View.GONE);
        }

        // The text is set whatever the visibility, so a null price becomes the string "null" plus
        // the suffix on a hidden view.
        tvHomepageDetailCashPrice.setText(goodsInfo.getGoodsStandardList().get(0).getCashPrice() + "元");

        tvJifenPrice.setText(DataUtil.delPoint(goodsInfo.getGoodsStandardList().get(0).getJifenPrice()) + "分");

        tvKucun.setText(DataUtil.delPoint("库存" + goodsInfo.getGoodsStandardList().get(0).getInventory()));


        // Glide loads the goods' icon into the top image asynchronously.
        Glide.with(context).load(goodsInfo.getShowIcon()).into(ivTop);


        // Starting at 1 with confirm enabled matches the count field's initial value of 1.
        tvBuyCount.setText(1 + "");
        tvConfirm.setEnabled(true);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The check reads the text. A zero count shows a notice and leaves the popup open.
                if (tvBuyCount.getText().toString().equals("0")) {
                    sysNotice("购买数量不能为0");
                } else {
                    if (classifyAc != null) {
                        // The standard sent is the one at the adapter's current position, not
                        // always the first entry.
                        classifyAc.addToCart(goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardList().get(adapter.getPosition()).getGoodsStandardId(), count);
                    }

                    if (goodsAc != null) {
                        goodsAc.addToCart(goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardList().get(adapter.getPosition()).getGoodsStandardId(), count);
                    }

                    dismiss();
                }

            }
        });

        // This writes the price once, at construction. With the default 0.0 it shows the symbol
        // followed by "0.0".
        tvPrice.setText("¥" + price);

        // Long-press repeat runs the same step as the single-click reduce below, registered with
        // 50 as the repeat argument.
        btnReduce.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {

                // Integer.parseInt throws if the count text is not a plain integer.
                count = Integer.parseInt(tvBuyCount.getText().toString());

                // Reduce stops at zero, so 1 becomes 0, and a further press leaves 0 unchanged.
                if (count == 0) {
                } else {

                    tvBuyCount.setText(String.valueOf(count - 1));
                    count--;
                }
                // Confirm is enabled exactly when the resulting text is not "0".
                if (!"0".equals(tvBuyCount.getText().toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        }, 50);

        btnAdd.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                // This handler sets no upper limit on the count.
                count = Integer.parseInt(tvBuyCount.getText().toString());
                tvBuyCount.setText(String.valueOf(count + 1));
                count++;
                if (!"0".equals(tvBuyCount.getText().toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        }, 50);

        btnReduce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                count = Integer.parseInt(tvBuyCount.getText().toString());

                if (count == 0) {
                } else {

                    tvBuyCount.setText(String.valueOf(count - 1));
                    count--;
                }
                if (!"0".equals(tvBuyCount.getText().toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }

            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                count = Integer.parseInt(tvBuyCount.getText().toString());
                tvBuyCount.setText(String.valueOf(count + 1));
                count++;
                if (!"0".equals(tvBuyCount.getText().toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        });

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(height / 5 * 3);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // The top of pop_window is measured in mMenuView's coordinates. A touch released above
            // it, in the transparent area, dismisses the popup. With a top of 400, release at
            // y=250 dismisses and release at y=500 does not.
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_window).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches mMenuView, including ones that
                // do not dismiss.
                return true;
            }
        });

        // 设置背景变暗
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // These attributes go to the host activity's window, not the popup. They make the activity
        // translucent at 0.3, and FLAG_DIM_BEHIND applies the 0.5 dim.
        lp.alpha = 0.3f;
        lp.dimAmount = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * This only stores the value. The price label was written from this field once, in the
     * constructor.
     */
    public void setPrice(double price) {
        this.price = price;

    }

    /**
     *
     * 系统消息
     *
     * */
    public void sysNotice(String text) {
        // Confirm uses this to report a zero quantity through the app's toast helper.
        MyToast myToast = MyToast.getToast(context);
        myToast.systemNotice(text);
    }


}
