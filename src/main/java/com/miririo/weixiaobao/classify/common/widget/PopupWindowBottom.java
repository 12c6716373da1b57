/*
 * Builds the bottom sheet for adding one item to the cart from a GoodsInfo. The constructor
 * inflates the layout, binds its views and passes several of them to PopupWindowAdapter for the
 * standard grid. It shows the cash and points prices of the first standard and wires the quantity
 * buttons, which keep count and tvBuyCount in step. Confirm sends the goods id, the standard at
 * the adapter's position and count to whichever host activity is non-null, then dismisses. The
 * constructor also dims and fades the host window, so context must be an Activity.
 */
package com.miririo.weixiaobao.classify.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.miririo.weixiaobao.classify.activity.ClassifyActivity;
import com.miririo.weixiaobao.classify.adapter.PopupWindowAdapter;
import com.miririo.weixiaobao.classify.common.LongClickButton;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.me.common.city.MyGridView;

/**
 * 加入购物车的底部弹窗
 */
public class PopupWindowBottom extends PopupWindow {
    @BindView(R.id.btn_add)
    LongClickButton btnAdd;
    @BindView(R.id.btn_reduce)
    LongClickButton btnReduce;
    @BindView(R.id.iv_shopCar)
    ImageView ivShopCar;
    private View mMenuView;
    private MyApplication myApplication;
    /**
     * Display height in pixels, read once in the constructor and used only to size the popup.
     */
    private int height = 0;
    private Context context;
    /**
     * Starts at 1 to match the "1" written into tvBuyCount. Each button handler re-parses it from
     * that text before changing it, and confirm sends its latest value.
     */
    private int count = 1;
    /**
     * Read only once, when tvPrice is written in the constructor. A later setPrice call stores the
     * value but does not change the shown text.
     */
    private double price = 0.00;
    private PopupWindowAdapter adapter;

    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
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
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_homepage_detail_cash_price)
    TextView tvHomepageDetailCashPrice;
    @BindView(R.id.tv_jifen_price)
    TextView tvJifenPrice;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    /**
     * Either host may be null. Confirm calls addToCart on each one that is set, so passing both
     * adds the item twice.
     */
    private ClassifyActivity classifyAc;
    private GoodsActivity goodsAc;

    public PopupWindowBottom(final Context context, final GoodsInfo goodsInfo,
                             ClassifyActivity classifyActivity, GoodsActivity goodsActivity) {
        super(context);
        this.context = context;
        classifyAc = classifyActivity;
        goodsAc = goodsActivity;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        height = display.getHeight();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_bottom_cart, null);
        // Must run before any bound field is used. It fills the annotated fields from mMenuView,
        // not from an activity.
        ButterKnife.bind(this, mMenuView);
        myApplication = (MyApplication) context.getApplicationContext();

        adapter = new PopupWindowAdapter(context, goodsInfo, tvBuyCount, tvConfirm,
                tvHomepageDetailCashPrice, tvJifenPrice, tvKucun);
        lvProperties.setAdapter(adapter);
        // Only the first standard decides visibility, so the list must be non-empty. The empty
        // check runs first and the null check comes before parsing. For example "12.5" shows the
        // view, while "0", "0.00" or "" hide it. Non-numeric text makes Double.valueOf throw.
        if (!"".equals(goodsInfo.getGoodsStandardList().get(0).getCashPrice())
                && goodsInfo.getGoodsStandardList().get(0).getCashPrice() != null
                && Double.valueOf(goodsInfo.getGoodsStandardList().get(0).getCashPrice())
                != 0.00) {
            //有现金价
            tvHomepageDetailCashPrice.setVisibility(View.VISIBLE);
        } else {
            tvHomepageDetailCashPrice.setVisibility(View.GONE);
        }
        if (!"".equals(goodsInfo.getGoodsStandardList().get(0).getJifenPrice())
                && goodsInfo.getGoodsStandardList().get(0).getJifenPrice() != null &&
                Double.valueOf(goodsInfo.getGoodsStandardList().get(0).getJifenPrice())
                        != 0.00) {
            //有积分价
            tvJifenPrice.setVisibility(View.VISIBLE);
        } else {
            tvJifenPrice.setVisibility(View.GONE);
        }
        // The text is set even when the view is hidden, so a null price would read "null元" if the
        // view were shown later.
        tvHomepageDetailCashPrice.setText(goodsInfo.getGoodsStandardList().get(0).getCashPrice()
                + "元");
        tvJifenPrice.setText(DataUtil.delPoint(goodsInfo.getGoodsStandardList().get(0).getJifenPrice())
                + "分");
        // The stock label is prefixed before delPoint runs, so delPoint receives the combined
        // string rather than the bare inventory value.
        tvKucun.setText(DataUtil.delPoint("库存"+goodsInfo.getGoodsStandardList().get(0).
                getInventory()));
        Glide.with(context).load(goodsInfo.getShowIcon()).into(ivTop);
        // Resets the quantity to 1 and enables confirm, matching the initial value of count.
        tvBuyCount.setText("1");
        tvConfirm.setEnabled(true);
        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This compares the display text rather than count. The decrement handlers stop at
                // 0, so "0" is the only blocked value they can produce.
                if (tvBuyCount.getText().toString().equals("0")) {
                    sysNotice("购买数量不能为0");
                } else {
                    if (classifyAc != null) {
                        // The standard comes from the adapter's selected position, not from index
                        // 0 like the prices above.
                        classifyAc.addToCart(goodsInfo.getGoodsId(),
                                goodsInfo.getGoodsStandardList().get(adapter.getPosition()).getGoodsStandardId(), count);
                    }
                    if (goodsAc != null) {
                        goodsAc.addToCart(goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardList().get(adapter.getPosition()).getGoodsStandardId(), count);
                    }
                    PopupWindowBottom.this.dismiss();

                }
            }

        });
        tvPrice.setText("¥" + price);
        // Held-down repeats run the same steps as a single tap on reduce further below.
        btnReduce.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {

            @Override
            public void repeatAction() {
                // Integer.parseInt throws if tvBuyCount ever holds non-numeric text.
                count = Integer.parseInt(tvBuyCount.getText().toString());
                // The count stops at zero. From 1, one repeat shows "0" and disables confirm, and
                // further repeats leave it at 0.
                if (count != 0) {
                    tvBuyCount.setText(String.valueOf(count - 1));
                    count--;
                }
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
                // No upper limit is applied. From 0 one step gives 1 and enables confirm again.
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

        // A single tap removes 1 using the same zero floor and confirm toggle as the repeat
        // listener.
        btnReduce.setOnClickListener(new View.OnClickListener() {
            // 减去1
            public void onClick(View v) {
                count = Integer.parseInt(tvBuyCount.getText().toString());
                if (count != 0) {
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

        // A single tap adds 1, mirroring the repeat listener on btnAdd.
        btnAdd.setOnClickListener(new View.OnClickListener() {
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

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(height / 5 * 3);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Only a release (ACTION_UP) above the top edge of pop_window dismisses the popup. For
            // example, with that top at 200px a release at y=150 closes it and a release at y=250
            // does not. Returning true consumes every touch that reaches mMenuView.
            public boolean onTouch(View v, MotionEvent event) {
                // This local shadows the field of the same name. It is the top of the inner panel
                // relative to mMenuView, not the screen height.
                int height = mMenuView.findViewById(R.id.pop_window).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // The cast fails with ClassCastException if the popup was built with a non-Activity
        // context. alpha 0.3 fades the whole host window, and FLAG_DIM_BEHIND with dimAmount 0.5
        // darkens what lies behind it.
        WindowManager.LayoutParams lp = ((Activity) this.context).getWindow()
                .getAttributes();
        lp.alpha = 0.3f;// 设置屏幕透明度
        lp.dimAmount = 0.5f; // 黑暗度

        ((Activity) this.context).getWindow().setAttributes(lp);
        ((Activity) this.context).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Stores the price only; tvPrice keeps the text set during construction.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Shows the given message through MyToast for this popup's context, for example when confirm
     * is pressed with a quantity of 0.
     */
    public void sysNotice(String mContext) {
        MyToast.getToast(context).systemNotice(mContext);
    }

}
