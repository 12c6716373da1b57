/*
 * Shows a pull-to-refresh list of orders from SendGoodsDataSource and lets the user apply for a
 * refund or open an order's details. It uses the same shared static instance and view set-up as
 * the other order lists. A refund click from the adapter stores the order id and shows a confirm
 * dialog. Confirming sends a refund request with code 0. A reply with error_code "00000" dismisses
 * the dialog and reloads the list. Any other reply shows the server's error text or a default
 * message, and leaves the dialog open.
 */
package com.miririo.weixiaobao.homepage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.adapter.SendGoodsAdapter;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.homepage.common.RefundOrderDialog;
import com.miririo.weixiaobao.homepage.datasource.SendGoodsDataSource;
import com.miririo.weixiaobao.me.activity.NewOrderDetailActivity;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SendGoodsFragment extends Fragment {

    private View self;
    private MVCHelper<List<OrderInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    PullToRefreshListView pullToRefreshListView;
    private static SendGoodsFragment instance;
    private Request<String> request;
    /**
     * A new dialog is created for each refund click; it is dismissed by the cancel button or by a
     * successful reply.
     */
    private RefundOrderDialog refundOrderDialog;
    /**
     * An empty string means no order has been chosen; a refund click sets the id, and nothing
     * resets it afterwards.
     */
    private String deleteOrderId ="";

    public static SendGoodsFragment getInstance(){
        if(instance == null) {
            instance = new SendGoodsFragment();
        }
        return instance;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view inflated with a null root has no parent, so initView runs here.
        self = inflater.inflate(R.layout.fragment_goods_all,null);
        ViewGroup parent = (ViewGroup)self.getParent();
        if (parent !=null){
            parent.removeView(self);
        }else {
            pullToRefreshListView = (PullToRefreshListView)self.findViewById(R.id.pullToRefreshListView_allgoods);
            initView();
        }

        return self;
    }

    private void initView() {
        myLoadViewFactory.setShowEmptyType(4);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
        mvcHelper.setDataSource(new SendGoodsDataSource(getContext()));

        // clickOrderListener is a field initialized when the fragment is constructed, so it is
        // already set when initView runs.
        final SendGoodsAdapter sendGoodsAdapter = new SendGoodsAdapter(getContext(),clickOrderListener);
        mvcHelper.setAdapter(sendGoodsAdapter);
        mvcHelper.refresh();
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("1111313213",position+"");

                // Click positions run one ahead of the adapter's items, so position 1 reads item
                // 0.
                OrderInfo order = (OrderInfo) sendGoodsAdapter.getItem(position-1);

                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                Log.i("1111313213",order.getOrderId()+"");
                intent.putExtra("order_id", order.getOrderId());
                intent.putExtra("orderStatus", order.getOrderStatus());

                startActivity(intent);
            }
        });

    }

    /**
     * 申请退款的接口
     */
    private void deleteOrder(String deleteOrderId) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+
                "order/to_apply_refund.do", RequestMethod.GET);
        // The request uses the network only, so no cached reply can stand in for a refund.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("order_id", deleteOrderId);
            DataUtil.requestDateContrl(paramMap, request);
            // Code 0 routes the reply to case 0 of httpListener.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    /**
     * 申请退款对话框点击事件
     */
    private View.OnClickListener refundOrderDialogOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_no:// 取消
                    refundOrderDialog.dismiss();
                    break;
                case R.id.btn_yes:// 申请退款
                    // With no order chosen, confirming sends nothing.
                    if(!"".equals(deleteOrderId)) {
                        deleteOrder(deleteOrderId);
                    }
                    break;
            }
        }
    };

    /**
     * 申请退款点击事件
     */
    SendGoodsAdapter.ListItemClickListener clickOrderListener = new SendGoodsAdapter.ListItemClickListener() {

        @Override
        public void sendClickClick(String orderId) {
            deleteOrderId = orderId;
            // The dialog is anchored at the center of the rl_all view in this fragment's layout.
            refundOrderDialog = new RefundOrderDialog(getActivity(), "取消", "确定", "你确定要申请退单吗？", refundOrderDialogOnClickListener);
            refundOrderDialog.showAtLocation((View) self.findViewById(R.id.rl_all), Gravity.CENTER, 0, 0);
        }
    };

    /**
     * 接口
     * ----
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Headers headers = response.getHeaders();
            int responseCode = headers.getResponseCode();
            if (responseCode == 200){
                if (RequestMethod.HEAD == response.getRequestMethod()){

                }else {
                    JSONObject jsonResult =null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what){
                        case 0:
                            try {
                                // optString returns an empty string when error_code is missing, so
                                // a missing code counts as failure.
                                if (jsonResult !=null && "00000".equals(jsonResult.optString("error_code"))){
                                    // The dialog is dismissed only here.
                                    refundOrderDialog.dismiss();
                                    // 刷新订单列表
                                    mvcHelper.refresh();

                                } else {
                                    // A reply such as error_code "1" with an empty or missing
                                    // "error" shows the default refund-failed text; an unparsed
                                    // body does the same.
                                    String error = jsonResult != null ? jsonResult.optString("error") : "";
                                    MyToast.show(getContext(), "".equals(error) ? "申请退款失败" : error);
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }

                            break;

                    }
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request is null if no refund was ever sent.
        if (request != null){
            request.cancel();
        }

    }

}
