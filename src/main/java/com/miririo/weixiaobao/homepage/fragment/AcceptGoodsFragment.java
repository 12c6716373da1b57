/*
 * Shows orders supplied by AcceptGoodsDataSource in a pull-to-refresh list and lets the user
 * confirm receipt of an order. onCreateView inflates the layout, and initView wires the MVC
 * helper, data source and adapter, then loads the list. A confirm tap sets the order's status to
 * "4" in the adapter at once and sends order/confirm_receipt.do as request id 1. httpListener
 * reloads the list from the server when that request fails or returns an error, which discards the
 * local change. Tapping a row opens NewOrderDetailActivity for that order.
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
import com.miririo.weixiaobao.homepage.adapter.AcceptGoodsAdapter;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.homepage.datasource.AcceptGoodsDataSource;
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

public class AcceptGoodsFragment extends Fragment {
    PullToRefreshListView pullToRefreshListView;
    /**
     * One shared instance kept in a static field; getInstance creates it on first use and returns
     * the same object afterwards.
     */
    private static AcceptGoodsFragment instance;

    private View self;
    private MVCHelper<List<OrderInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private Request<String> sureRequest;

    public static AcceptGoodsFragment getInstance() {
        if (instance == null) {
            instance = new AcceptGoodsFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent yields a view that has no parent, so the else branch runs.
        // Each call therefore builds a new helper, data source and adapter on the new view.
        self = inflater.inflate(R.layout.fragment_goods_all, null);
        if (self.getParent() != null)
        {
            ViewGroup parent = (ViewGroup)self.getParent();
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
        // mvcHelper already exists here because onCreateView runs before onResume. Together with
        // the refresh in initView, the list reloads each time the fragment resumes.
        mvcHelper.refresh();
    }

    private void initView() {

        // The empty-view setting goes on the factory, which is registered statically before the
        // helper is built from the list view.
        myLoadViewFactory.setShowEmptyType(4);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
        // getContext() returns a usable context only while the fragment is attached.
        mvcHelper.setDataSource(new AcceptGoodsDataSource(getContext()));

        // Final so that the click listeners below can look up orders by position.
        final AcceptGoodsAdapter acceptGoodsAdapter = new AcceptGoodsAdapter(getContext());
        mvcHelper.setAdapter(acceptGoodsAdapter);

        acceptGoodsAdapter.setListItemClickListener(new AcceptGoodsAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onSureItemClick(int position) {
                // The status becomes "4" and the row is redrawn before the server answers. An
                // error reply shows a toast and reloads the list from the server.
                OrderInfo orderInfo = (OrderInfo) acceptGoodsAdapter.getItem(position);
                orderInfo.setOrderStatus("4");
                acceptGoodsAdapter.notifyDataSetChanged();
                visitSureInterface(orderInfo.getOrderId().toString());
            }

            @Override
            public void onPayItemClick(int position) {

            }
        });
        // Starts the first load once the adapter and listeners are wired.
        mvcHelper.refresh();

        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("1111313213",""+position);
                // The list view's position counts the pull-to-refresh header row, so the first
                // order arrives as position 1 and maps to adapter index 0.
                OrderInfo orderInfo = (OrderInfo) acceptGoodsAdapter.getItem(position - 1);

                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                Log.i("1111313213",""+orderInfo.getOrderId());
                // The detail screen gets the order's current status, which may already be the "4"
                // set locally.
                intent.putExtra("order_id",orderInfo.getOrderId());
                intent.putExtra("orderStatus", orderInfo.getOrderStatus());
                startActivity(intent);
            }
        });
    }

    /**
     * Handles replies to request id 1 only. A 200 reply with error_code "00000" changes nothing,
     * since the list already shows the new status, and a status other than 200 leaves the list as
     * it is.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(final int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    // Stays null when the body is not JSON. The reload below still runs, but
                    // reading the error text then throws and is caught, so no toast appears.
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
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

        // A failed confirm reloads the list from the server and tells the user.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 1) {
                mvcHelper.refresh();
                MyToast.show(getContext(), "请检查网络");
            }
        }
    };

    /**
     * Each confirm replaces sureRequest. The id 1 passed to add is the value the listener switches
     * on.
     */
    private void visitSureInterface(String orderId) {
        sureRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/confirm_receipt.do", RequestMethod.GET);
        // Confirming always goes to the network and never uses a cached reply.
        sureRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (sureRequest != null) {
            paramMap.put("order_id", orderId);
            DataUtil.requestDateContrl(paramMap, sureRequest);
            CallServer.getRequestInstance().add(getContext(), 1, sureRequest, httpListener, true, false);
        }
    }
}
