/*
 * Shows a pull-to-refresh list of orders loaded by SendGoodsDataSource through an MVCHelper.
 * Tapping a row opens NewOrderDetailActivity with that order's id and status. It has no row
 * actions and sends no requests of its own. The list loads once when the view is wired and again
 * on a pull, since there is no onResume reload.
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
import com.miririo.weixiaobao.homepage.adapter.SendGoodsAdapter;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.homepage.datasource.SendGoodsDataSource;
import com.miririo.weixiaobao.me.activity.NewOrderDetailActivity;

import java.util.List;

public class SendGoodsFragment extends Fragment {

    PullToRefreshListView pullToRefreshListView;
    private MVCHelper<List<OrderInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private View self;
    private static SendGoodsFragment instance = null;

    /**
     * Returns one shared fragment, creating it on the first call and holding it in a static field.
     */
    public static SendGoodsFragment getInstance() {
        if (instance == null)
            instance = new SendGoodsFragment();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.fragment_goods_all, null);
        // Wiring happens only when the inflated view has no parent. Otherwise the view is detached
        // from its parent and returned as is.
        if (self.getParent() != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pullToRefreshListView_allgoods);
            initView();
        }
        return self;
    }

    private void initView() {
        myLoadViewFactory.setShowEmptyType(4);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The helper binds the data source and adapter to the pull-to-refresh list. The refresh
        // call below starts the first load.
        mvcHelper = new MVCPullrefshHelper<>(
                pullToRefreshListView);

        mvcHelper.setDataSource(new SendGoodsDataSource(getContext()));
        final SendGoodsAdapter sendGoodsAdapter = new SendGoodsAdapter(getContext());

        mvcHelper.setAdapter(sendGoodsAdapter);

        mvcHelper.refresh();

        //添加item监听事件
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("1111313213", position + "");
                // The adapter index is taken as the reported position minus one, so a tap reported
                // at position 1 reads adapter item 0.
                OrderInfo orderInfo = (OrderInfo) sendGoodsAdapter.getItem(position - 1);
                Intent intent = new Intent(getContext(), NewOrderDetailActivity.class);
                Log.i("1111313213", orderInfo.getOrderId() + "");

                intent.putExtra("order_id", orderInfo.getOrderId());
                intent.putExtra("orderStatus", orderInfo.getOrderStatus());

                startActivity(intent);

            }
        });
    }
}
