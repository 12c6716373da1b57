/*
 * Online top-up screen: the user picks a preset amount from a grid or types one, chooses WeChat or
 * Alipay, and taps pay. The grid's selection flags and the amount field stay in sync both ways: a
 * grid click writes the amount into the field, and each text edit re-marks whichever preset equals
 * the typed value. payType, set by the two method rows, decides which order routine runs. The
 * WeChat path builds a WxPay and starts it, and onResume reads the payment state from
 * MyApplication when the user returns.
 */
package com.miririo.weixiaobao.me.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.alipay.PayResult;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.me.adapter.TopUpMoneyGridAdapter;
import com.miririo.weixiaobao.me.bean.TopUpMoney;
import com.miririo.weixiaobao.wxpay.WxPay;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线充值
 */
public class ChongZhiFragment extends Fragment {
    @BindView(R.id.et_write_money)
    EditText etWriteMoney;
    @BindView(R.id.gv_choose_money)
    GridView gvChooseMoney;
    @BindView(R.id.iv_weixin_pay_choose)
    ImageView ivWeixinPayChoose;
    @BindView(R.id.rl_weixin_pay)
    RelativeLayout rlWeixinPay;
    @BindView(R.id.iv_zhifubao_pay_choose)
    ImageView ivZhifubaoPayChoose;
    @BindView(R.id.rl_zhifubao_pay)
    RelativeLayout rlZhifubaoPay;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;

    private View view; //全局View
    private MyApplication app;
    /**
     * Backing list for the grid. Each item's isChoose is "1" for the selected preset and "0"
     * otherwise.
     */
    private List<TopUpMoney> topUpMoneyList = new ArrayList<>();
    private TopUpMoneyGridAdapter adapter;
    /**
     * 0 selects WeChat and 1 selects Alipay; onClick and payOrder branch on it.
     */
    private int payType = 0; //支付方式（默认微信支付）
    private IWXAPI api; //调起微信支付SDK相关方法或字段

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //判断fragment是否已经被实例化
        if (view != null) {
            // A reused view may still have its previous parent, and a view can have only one
            // parent, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_chongzhi, null);
            ButterKnife.bind(this, view);

            app = (MyApplication) getActivity().getApplication();
            initView();
            // Both calls must follow bind: initView sets images on bound views, and initData needs
            // the bound grid.
            initData();
        }
        return view;
    }

    private void initView() {
        //默认微信支付图标
        payType = 0;
        ivWeixinPayChoose.setImageResource(R.drawable.ic_pay_choose);
        ivZhifubaoPayChoose.setImageResource(R.drawable.ic_pay_nochoose);
    }

    private void initData() {
        topUpMoneyList.clear();
        for (int i = 0; i < 8; i++) {
            TopUpMoney topUpMoney = new TopUpMoney();
            topUpMoney.setIsChoose("0");
            // Eight presets with money from "100" to "800" in steps of 100: i=0 gives 100 and i=7
            // gives 800.
            topUpMoney.setMoney(String.valueOf((i + 1) * 100));
            topUpMoneyList.add(topUpMoney);
        }
        adapter = new TopUpMoneyGridAdapter(getContext(), topUpMoneyList);
        gvChooseMoney.setAdapter(adapter);

        gvChooseMoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the text also fires the amount watchers, which re-mark the matching
                // preset; the loop below marks the same item, so exactly one item ends up
                // selected.
                etWriteMoney.setText(topUpMoneyList.get(position).getMoney());
                for (int i = 0; i < topUpMoneyList.size(); i++) {
                    if (i == position) {
                        topUpMoneyList.get(i).setIsChoose("1");
                    } else {
                        topUpMoneyList.get(i).setIsChoose("0");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 输入金额，判断输入框的金额和列表中的金额是否相同，相同则替换选择项
     */
    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void edtWriteMoneyChangedAfter() {
        String writeMoney = etWriteMoney.getText().toString();
        // A lone "." is excluded because Double.parseDouble cannot parse it. Values are compared
        // as numbers, so "300" and "300.00" both select the 300 preset, while "350" clears every
        // mark.
        if (!"".equals(writeMoney) && !".".equals(writeMoney)) {
            for (int i = 0; i < topUpMoneyList.size(); i++) {
                if (Double.parseDouble(writeMoney) == Double.parseDouble(topUpMoneyList.get(i).getMoney())) {
                    topUpMoneyList.get(i).setIsChoose("1");
                } else {
                    topUpMoneyList.get(i).setIsChoose("0");
                }
            }
        } else {
            for (int i = 0; i < topUpMoneyList.size(); i++) {
                topUpMoneyList.get(i).setIsChoose("0");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 限制输入栏只能输入一个小数点
     */
    @OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void edtWriteMoneyChanged() {
        // On a second dot, the last character is dropped and the cursor moves to the end: "12.5."
        // becomes "12.5". setText re-enters this watcher, but the shortened text has one dot, so
        // the check stops there.
        if (etWriteMoney.getText().toString().indexOf(".") >= 0) {
            if (etWriteMoney.getText().toString().indexOf(".", etWriteMoney.getText().toString().indexOf(".") + 1) > 0) {
                etWriteMoney.setText(etWriteMoney.getText().toString().substring(0, etWriteMoney.getText().toString().length() - 1));
                etWriteMoney.setSelection(etWriteMoney.getText().toString().length());
            }
        }
    }

    @OnClick({R.id.rl_weixin_pay, R.id.rl_zhifubao_pay, R.id.tv_pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_weixin_pay://微信
                payType = 0;
                ivWeixinPayChoose.setImageResource(R.drawable.ic_pay_choose);
                ivZhifubaoPayChoose.setImageResource(R.drawable.ic_pay_nochoose);
                break;
            case R.id.rl_zhifubao_pay://支付宝
                payType = 1;
                ivZhifubaoPayChoose.setImageResource(R.drawable.ic_pay_choose);
                ivWeixinPayChoose.setImageResource(R.drawable.ic_pay_nochoose);
                break;
            case R.id.tv_pay_btn://立即支付
                String chongzhiPrice = etWriteMoney.getText().toString();
                //判断输入的金额
                if (!"".equals(chongzhiPrice) && !".".equals(chongzhiPrice) && (!(Double.parseDouble(chongzhiPrice) <= 0))) {
                    if (payType == 0) {
                        createOrderUseWeixin(Double.parseDouble(chongzhiPrice));
                    } else {
                        createOrderUseZhifubao(Double.parseDouble(chongzhiPrice));
                    }
                } else {
                    sysNotice("请输入消费金额");
                }
                break;
        }
    }

    /**
     * 微信支付 - 生成订单
     *
     * @param order_price
     */
    private void createOrderUseWeixin(double order_price) {
        String orderSn = "111";
        String payShowTitle = "111";
        String payBackURLAli = "111";
        String payBackURLWeixin = "111";
        String needmoney = "111";
        if (orderSn != null && !"".equals(orderSn)) {
            payOrder(payShowTitle, payBackURLAli, payBackURLWeixin, orderSn, Double.parseDouble(needmoney));
        } else {
            sysNotice("系统繁忙，请重试~");
        }
    }

    /**
     * 支付宝支付 - 生成订单
     */
    private void createOrderUseZhifubao(double order_price) {
        String orderSn = "111";
        String payShowTitle = "111";
        String payBackURLAli = "111";
        String payBackURLWeixin = "111";
        String needmoney = "111";
        if (orderSn != null && !"".equals(orderSn)) {
            payOrder(payShowTitle, payBackURLAli, payBackURLWeixin, orderSn, Double.parseDouble(needmoney));
        } else {
            sysNotice("系统繁忙，请重试~");
        }
    }

    /**
     * 支付订单
     *
     * @param payShowTitle
     * @param payBackURLAli
     * @param payBackURLWeixin
     * @param order_sn
     * @param order_price
     */
    private void payOrder(String payShowTitle, String payBackURLAli, String payBackURLWeixin, String order_sn, double order_price) {
        // For payType 0, a fresh IWXAPI is created and registered on every call before
        // WxPay.startPay hands off the order.
        if (payType == 0) {//微信支付
            api = WXAPIFactory.createWXAPI(getContext(), null);
            api.registerApp("YOUR_WX_APP_ID");
            WxPay wxPay = new WxPay(api, getActivity(), order_sn, payShowTitle, String.valueOf(order_price), payBackURLWeixin);
            wxPay.startPay();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //成功
                        paySuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        sysNotice("支付结果确认中");
                    } else {
                        sysNotice("未支付");
                        cancel();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付成功 触发事件
     */
    private void paySuccess() {

    }

    /**
     * 支付失败 触发事件
     */
    private void cancel() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flags are cleared before the return code is read, so one stored result is handled
        // once even if onResume runs again. Code "0" calls paySuccess, "-1" and "-2" show notices
        // and call cancel, and any other code does nothing.
        if (app.isOnPay()) { //判断是否在支付状态下
            app.setOnPay(false);
            if (app.isWeixinPay()) {//微信支付
                app.setWeixinPay(false);
                if ("0".equals(app.getRetCode())){
                    paySuccess();
                } else if ("-1".equals(app.getRetCode())) {
                    sysNotice("未支付");
                    cancel();
                } else if ("-2".equals(app.getRetCode())) {
                    sysNotice("支付取消");
                    cancel();
                }
            }
        }
    }

    /**
     * 显示通知
     *
     * @param message
     */
    public void sysNotice(String message) {
        // Uses the hosting activity as the toast context.
        MyToast.getToast(getActivity()).systemNotice(message);
    }
}
