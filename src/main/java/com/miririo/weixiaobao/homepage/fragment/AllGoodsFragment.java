/*
 * Shows orders from AllGoodsDataSource in a pull-to-refresh list and sends order actions from the
 * adapter's buttons. These are cancel (order/cancel_order.do, request id 0), confirm receipt
 * (order/confirm_receipt.do, id 1) and refund for status "2" (order/to_apply_refund.do, id 2).
 * Cancel and confirm change the order's status in the adapter before sending. The shared
 * httpListener then decides from the request id and the reply whether mvcHelper reloads the list.
 * The pay button and a row tap both open NewOrderDetailActivity.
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
import com.miririo.weixiaobao.homepage.adapter.AllGoodsAdapter;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.homepage.datasource.AllGoodsDataSource;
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

public class AllGoodsFragment extends Fragment {
    PullToRefreshListView pullToRefreshListView;
    /**
     * Holds whichever cancel or refund request was created last; visitCancelInterface and
     * deleteOrder both overwrite it.
     */
    private Request<String> request;
    private Request<String> sureRequest;
    /**
     * Order behind the most recent button tap; each button handler overwrites it.
     */
    OrderInfo orderInfo;
    AllGoodsAdapter allGoodsAdapter;

    /**
     * Static field behind getInstance, which creates the fragment once and then returns that same
     * object.
     */
    private static AllGoodsFragment instance;

    private View self;
    private MVCHelper<List<OrderInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    public static AllGoodsFragment getInstance() {
        if (instance == null) {
            instance = new AllGoodsFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view inflated without a parent has none, so initView runs on every call and rebuilds
        // the helper and adapter.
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

    private void initView() {

        // The factory is configured and registered statically before the helper is constructed
        // from the list view.
        myLoadViewFactory.setShowEmptyType(4);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);

        // The data source is created with the fragment's context, which exists only while the
        // fragment is attached.
        mvcHelper.setDataSource(new AllGoodsDataSource(getContext()));
        allGoodsAdapter = new AllGoodsAdapter(getContext());
        mvcHelper.setAdapter(allGoodsAdapter);

        // The three button callbacks look orders up by the position as given, while the row tap
        // below subtracts one.
        allGoodsAdapter.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // Cancel: the status becomes "5" locally and the row is redrawn before the request
                // is sent. On success the whole list is then reloaded from the server. The same
                // dialog serves the refund button of an order awaiting shipment ("2"), which asks
                // for a refund instead.
                orderInfo = (OrderInfo) allGoodsAdapter.getItem(position);
                Log.i("1111653",position+orderInfo.getOrderStatus());
                // A refund leaves the local status unchanged, so a failed refund request leaves
                // nothing to undo.
                if ("2".equals(orderInfo.getOrderStatus())) {
                    deleteOrder(orderInfo.getOrderId());
                    return;
                }

                orderInfo.setOrderStatus("5");
                allGoodsAdapter.notifyDataSetChanged();
                visitCancelInterface(orderInfo.getOrderId().toString());
            }

            @Override
            public void onSureItemClick(int position) {
               // Confirm: the status becomes "4" locally. A success reply does not reload the
               // list; an error reloads it from the server.
               orderInfo = (OrderInfo) allGoodsAdapter.getItem(position);
               orderInfo.setOrderStatus("4");
               allGoodsAdapter.notifyDataSetChanged();
               visitSureInterface(orderInfo.getOrderId().toString());
            }

            // Opens the same detail screen as a row tap, but without the position extra.
            @Override
            public void onPayItemClick(int position) {
                orderInfo = (OrderInfo)allGoodsAdapter.getItem(position);
                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                intent.putExtra("order_id",orderInfo.getOrderId());
                intent.putExtra("orderStatus",orderInfo.getOrderStatus());
                startActivity(intent);
            }
        });
        // First load, right after the adapter and listeners are in place.
        mvcHelper.refresh();
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("1111313213",""+position);
                // This local variable shadows the field, so a row tap leaves the orderInfo field
                // unchanged.
                OrderInfo orderInfo = (OrderInfo) allGoodsAdapter.getItem(position - 1);

                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                Log.i("1111313213",""+orderInfo.getOrderId());
                intent.putExtra("order_id",orderInfo.getOrderId());
                intent.putExtra("orderStatus", orderInfo.getOrderStatus());
                // The detail screen also receives the adapter index; position 3 in the list view
                // is passed as 2 because of the header row.
                intent.putExtra("position", position - 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a refund request for the order as request id 2 without touching the local status; the
     * list reloads only after the server reports success.
     */
    private void deleteOrder(String deleteOrderId) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/to_apply_refund.do", RequestMethod.GET);
        // Order actions always go to the network and never use a cached reply.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("order_id", deleteOrderId);
            DataUtil.requestDateContrl(paramMap, request);
            // Id 2 selects the refund case in httpListener and is ignored by onFailed.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }

    /**
     * Dispatches on request id: 0 and 2 reload the list on success, 1 does not. A body that is not
     * JSON leaves jsonResult null; for 0 and 1 the list reloads, for 2 "申请退款失败" is shown.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(final int what, Response<String> response) {
            // A status other than 200 is ignored for every id, so a locally changed status remains
            // until the next refresh.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        // Cancel: a JSON error reply shows the server's error text before the
                        // reload, and the reload replaces the locally set "5".
                        case 0:
                            try {
                                if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
                                    if (jsonResult != null) {
                                        MyToast.show(getContext(), jsonResult.getString("error"));
                                    }
                                    mvcHelper.refresh();
                                } else {
                                    mvcHelper.refresh();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Confirm: a JSON error reply shows the server's text, and the reload
                        // discards the locally set "4".
                        case 1:
                            try {
                                if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
                                    if (jsonResult != null) {
                                        MyToast.show(getContext(), jsonResult.getString("error"));
                                    }
                                    mvcHelper.refresh();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Refund: on a failure reply the list stays as it is, which fits a path
                        // that never altered local status.
                        case 2:
                            try {
                                if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
                                    MyToast.show(getContext(), jsonResult != null ? jsonResult.getString("error") : "申请退款失败");
                                }
                                else {
                                    mvcHelper.refresh();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        // Failures of cancel or confirm reload the list to drop the status changed locally.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed refund request needs no reload because it changed nothing locally, and the
            // user is not told of it.
            if (what == 0 || what == 1) {
                mvcHelper.refresh();
            }
        }
    };

    /**
     * Sends confirm receipt as request id 1, with the same endpoint and parameter as in
     * AcceptGoodsFragment.
     */
    private void visitSureInterface(String orderID) {
        sureRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/confirm_receipt.do", RequestMethod.GET);
        sureRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (sureRequest != null) {
            paramMap.put("order_id", orderID);
            DataUtil.requestDateContrl(paramMap, sureRequest);
            // Id 1 selects the confirm case, which reloads the list only on an error reply or a
            // failure.
            CallServer.getRequestInstance().add(getContext(), 1, sureRequest, httpListener, true, false);
        }
    }

    /**
     * Sends cancel as request id 0, reusing the request field that deleteOrder also writes.
     */
    private void visitCancelInterface(String orderId) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/cancel_order.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("order_id", orderId);
            DataUtil.requestDateContrl(paramMap, request);
            // Id 0 selects the cancel case, whose every handled reply reloads the list.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }
}
