/*
 * Shows a pull-to-refresh list of orders from PayGoodsDataSource, from which the user can open an
 * order's details or cancel it. getInstance hands out one shared static instance. onCreateView
 * runs initView when the newly inflated view has no parent. initView installs a load-view factory,
 * builds the helper with the data source and a PayGoodsAdapter, and starts a load, and every
 * onResume loads again. A cancel click marks the row, then sends a request with code 0, and
 * httpListener reloads the list after that request. onDestroy cancels the last cancel request.
 */
package com.miririo.weixiaobao.homepage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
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
import com.miririo.weixiaobao.homepage.adapter.PayGoodsAdapter;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.homepage.datasource.PayGoodsDataSource;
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

public class PayGoodsFragment extends Fragment {


    private View self;
    /**
     * Null until initView runs; onResume calls refresh on it, so it depends on onCreateView having
     * run first.
     */
    private MVCHelper<List<OrderInfo>> mvcHelper = null;

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    PullToRefreshListView pullToRefreshListView;

    /**
     * A single fragment object shared by every getInstance caller.
     */
    private static PayGoodsFragment instance;
    private Request<String> request;

    public static PayGoodsFragment getInstance(){
        if(instance == null) {
            instance = new PayGoodsFragment();
        }
        return instance;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view inflated with a null root has no parent, so the else branch is the one that runs
        // here.
        self = inflater.inflate(R.layout.fragment_goods_all,null);
        ViewGroup parent = (ViewGroup) self.getParent();
        if (parent != null) {
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView)self.findViewById(R.id.pullToRefreshListView_allgoods);
            initView();
        }
        return self;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on each resume, for example after coming back from
        // NewOrderDetailActivity.
        mvcHelper.refresh();
    }

    private void initView(){
        // The factory is installed as a static default on MVCHelper before the helper below is
        // built, and it is configured with empty type 4.
        myLoadViewFactory.setShowEmptyType(4);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
        mvcHelper.setDataSource(new PayGoodsDataSource(getContext()));
        // Declared final so the anonymous listeners below can reach it.
        final PayGoodsAdapter payGoodsAdapter = new PayGoodsAdapter(getContext());

        payGoodsAdapter.setListItemClickListener(new PayGoodsAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // Status "5" is shown before the server replies. An error reply or a network
                // failure reloads the list from the server, as does a successful reply.
                OrderInfo order = (OrderInfo) payGoodsAdapter.getItem(position);
                Log.i("1111653",position+order.getOrderStatus());
                order.setOrderStatus("5");
                payGoodsAdapter.notifyDataSetChanged();
                // The order id is sent to the cancel endpoint as a String.
                visitCancelInterface(order.getOrderId().toString());


            }

            @Override
            public void onPayItemClick(int position) {
                // The pay button opens the detail screen with the order id and its current status,
                // and sends no request.
                OrderInfo order = (OrderInfo) payGoodsAdapter.getItem(position);
                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                intent.putExtra("order_id", order.getOrderId());
                intent.putExtra("orderStatus", order.getOrderStatus());

                startActivity(intent);
            }
        });
        mvcHelper.setAdapter(payGoodsAdapter);
        // The first load starts once the data source and adapter are both set.
        mvcHelper.refresh();

        // 给ListView设置监听事件
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("1111313213",position+"");

                // Click positions on this list run one ahead of the adapter's items, so position 1
                // reads item 0.
                OrderInfo order = (OrderInfo) payGoodsAdapter.getItem(position-1);

                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                Log.i("1111313213",order.getOrderId()+"");
                intent.putExtra("order_id", order.getOrderId());
                intent.putExtra("orderStatus", order.getOrderStatus());

                startActivity(intent);
            }
        });

    }

    /**
     * 接口
     * ----
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            Headers headers = response.getHeaders();
            int responseCode = headers.getResponseCode();
            // Replies with any code other than 200, and HEAD replies, are ignored.
            if (responseCode == 200){
                if (RequestMethod.HEAD==response.getRequestMethod()){

                }else {
                    JSONObject jsonResult = null;
                    try {
                        // A body that is not valid JSON leaves jsonResult null.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        // Code 0 is the code visitCancelInterface sends. A success reloads the
                        // list, and any other error_code reloads it and shows the server's
                        // "error" text.
                        case 0:

                                try {
                                    // When jsonResult is null the else branch still refreshes;
                                    // then reading "error" throws, and the exception is only
                                    // printed.
                                    if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {

                                        // 刷新订单列表
                                        mvcHelper.refresh();

                                    } else {
                                        mvcHelper.refresh();
                                        MyToast.show(getContext(), jsonResult.getString("error"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            break;

                    }

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only code 0 is handled, so cancel failures show a failure message and then reload
            // the list.
            if (what == 0) {
                MyToast.show(getContext(), "取消订单失败");
                mvcHelper.refresh();
            }
        }
    };

    /**
     * 访问取消订单的接口
     */
    private void visitCancelInterface(String ss) {
        // A GET request to the cancel endpoint; it uses the network only, so no cached reply can
        // stand in for a cancel.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+
                "order/to_cancel_order.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("order_id", ss);
            DataUtil.requestDateContrl(paramMap, request);
            // Code 0 ties the reply to case 0 of httpListener and to the check in onFailed.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request is null if no cancel was ever sent.
        if (request != null){
            request.cancel();
        }

    }
}
