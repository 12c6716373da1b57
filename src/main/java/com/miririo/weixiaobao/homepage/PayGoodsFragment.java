/*
 * Shows a pull-to-refresh list of orders loaded by PayGoodsDataSource through an MVCHelper, and
 * offers two row actions. The list-item action marks the order with status "5" locally, redraws
 * it, and queues a cancel request with request code 0. The pay action only opens
 * NewOrderDetailActivity. httpListener reloads the list after every reply to the cancel request
 * and after every failed request, so the local status is always replaced by what the server
 * returns. Tapping a row also opens the detail screen, and onResume reloads the list each time the
 * fragment is shown.
 */
package com.miririo.weixiaobao.homepage;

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
import com.miririo.weixiaobao.homepage.adapter.PayGoodsAdapter;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.homepage.datasource.PayGoodsDataSource;
import com.miririo.weixiaobao.me.activity.NewOrderDetailActivity;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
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
    PullToRefreshListView pullToRefreshListView;
    /**
     * Set in initView. onResume and both listener callbacks call refresh on it with no null check,
     * so initView must have run first.
     */
    private MVCHelper<List<OrderInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private View self;
    private Request<String> request;

    private static PayGoodsFragment instance = null;

    /**
     * Hands out one shared fragment, created lazily on the first call and kept in a static field.
     */
    public static PayGoodsFragment getInstance() {
        if (instance == null)
            instance = new PayGoodsFragment();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.fragment_goods_all, null);
        // Only a freshly parented-free view gets its list looked up and initView run. A view that
        // already has a parent is detached and returned without wiring.
        if (self.getParent() != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pullToRefreshListView_allgoods);
            initView();
        }
        return self;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the orders every time the fragment resumes. This relies on onCreateView having
        // run initView earlier in the lifecycle.
        mvcHelper.refresh();

    }

    private void initView() {

        myLoadViewFactory.setShowEmptyType(4);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The helper ties the data source and adapter to the pull-to-refresh list and performs the
        // loads that refresh and pulling start.
        mvcHelper = new MVCPullrefshHelper<>(
                pullToRefreshListView);

        mvcHelper.setDataSource(new PayGoodsDataSource(getContext()));
        final PayGoodsAdapter payGoodsAdapter = new PayGoodsAdapter(getContext());

        mvcHelper.setAdapter(payGoodsAdapter);
        payGoodsAdapter.setListItemClickListener(new PayGoodsAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The row's status is changed and redrawn at once, before the server replies. The
                // reload in httpListener then brings back whatever status the server holds.
                OrderInfo orderInfo = (OrderInfo) payGoodsAdapter.getItem(position);
                Log.i("1111653", position + orderInfo.getOrderStatus());
                orderInfo.setOrderStatus("5");
                payGoodsAdapter.notifyDataSetChanged();
                visitCancelInterface(orderInfo.getOrderId().toString());

            }

            @Override
            public void onPayItemClick(int position) {
                // Opens the order detail with the order's id and current status. No request is
                // sent from this action.
                OrderInfo orderInfo = (OrderInfo) payGoodsAdapter.getItem(position);
                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                intent.putExtra("order_id", orderInfo.getOrderId());
                intent.putExtra("orderStatus", orderInfo.getOrderStatus());
                startActivity(intent);
            }
        });
        // Performs the first load right after the adapter and its listener are set.
        mvcHelper.refresh();
        //添加item监听事件
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("1111313213", position + "");
                // The adapter index is the reported list position minus one. For example, a tap
                // reported at position 3 reads adapter item 2.
                OrderInfo orderInfo = (OrderInfo) payGoodsAdapter.getItem(position - 1);
                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                Log.i("1111313213", orderInfo.getOrderId() + "");

                intent.putExtra("order_id", orderInfo.getOrderId());
                intent.putExtra("orderStatus", orderInfo.getOrderStatus());

                startActivity(intent);

            }
        });

    }

    /**
     * Sends the cancel call for one order as a network-only GET. The order_id is passed through
     * DataUtil before the request is queued with code 0, the value case 0 below matches.
     */
    private void visitCancelInterface(String orderId) {
        request = NoHttp.createStringRequest("http://203.0.113.10:8081/weixiaobao/order/cancel_order.do",
                RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("order_id", orderId);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only 200 replies to non-HEAD requests are examined. Any other reply code is ignored
            // here.
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        // If the body is not valid JSON, jsonObject stays null and the next check
                        // treats the reply as an error.
                        jsonObject = new JSONObject(response.get());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Both branches reload the list, so the server's state replaces
                                // the local status whatever the outcome. The error text is shown
                                // only when the reply parsed and its error_code was not "00000".
                                if (jsonObject == null || !jsonObject.getString("error_code").equals("00000")) {
                                    mvcHelper.refresh();
                                    if (jsonObject != null)
                                        MyToast.show(getContext(), jsonObject.getString("error"));
                                } else {
                                    mvcHelper.refresh();
                                }
                            } catch (Exception e) {
                                // Missing keys make getString throw. That exception is caught here
                                // and only logged.
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Reloads on any failed request, whatever its what code, which undoes the local status
            // change made before sending.
            mvcHelper.refresh();
        }
    };
}
