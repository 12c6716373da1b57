/*
 * Shows the user's shopping cart in a pull-to-refresh swipe list, loaded by CartDataSource through
 * an MVC helper and drawn by CartFragmentAdapter. The adapter's add, reduce and swipe-delete
 * callbacks send GET requests to the cart service. Both request kinds report to one shared
 * listener, which reloads the list on success and, for deletions, also notifies a registered
 * onCartRefreshListener. showBottom sums price times quantity into the bottom bar and opens
 * OrderConfirmActivity with the list grouped by shop. The inflated view is cached across view
 * recreation, and onDestroyView cancels the latest add and delete requests.
 */
package com.miririo.weixiaobao.cart.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.activity.OrderConfirmActivity;
import com.miririo.weixiaobao.cart.adapter.CartFragmentAdapter;
import com.miririo.weixiaobao.cart.adapter.CartXiajiaAdapter;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.cart.common.PullToRefreshSwipeListView;
import com.miririo.weixiaobao.cart.datasource.CartDataSource;
import com.miririo.weixiaobao.classify.common.widget.SwipeListView;
import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
import com.miririo.weixiaobao.common.mvchelper.MVCHelper;
import com.miririo.weixiaobao.common.mvchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CartFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.pull_to_refresh_swipe_cart)
    PullToRefreshSwipeListView pullToRefreshSwipeCart;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;

    /**
     * Cached root so a recreated view reuses the same hierarchy, bindings and helper instead of
     * inflating again.
     */
    private View view;
    private LayoutInflater inflater;
    /**
     * Created in initData; onResume and httpListener call refresh on it, so they rely on
     * onCreateView having run first.
     */
    private MVCHelper<List<ShopCartInfo>> mvcHelper = null;
    private CartFragmentAdapter adapter;
    private CartXiajiaAdapter cartXiajiaAdapter;
    private SwipeListView swipeListView;
    /**
     * Only the latest add and delete requests are kept, and only those can be cancelled in
     * onDestroyView.
     */
    private Request<String> request;
    private Request<String> delRequest;

    private MyApplication myApplication;

    private TextView tvAllprice;// 一共的钱
    private TextView tvServiceStatus;// 配送情况
    private TextView tvCoudan;
    private boolean isFirstLoad = true;

    private View hejiView = null;
    private MyLoadViewFactory myLoadViewFactory;
    /**
     * Shared by add requests (what 0) and delete requests (what 1); the what value given to
     * CallServer picks the branch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only a 200 reply to a non-HEAD request is handled; any other code is dropped without
            // feedback.
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A body that is not JSON leaves jsonResult null.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0://添加购物车
                        try {
                            // A matching error_code reloads the cart so counts and totals reflect
                            // the server; otherwise the server's error text is shown as a toast.
                            if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
                                mvcHelper.refresh();
                            } else {
                                MyToast.show(getContext(), jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://删除购物车
                        try {
                            if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
                                // Unlike add, a successful delete also tells the registered
                                // listener that the cart changed.
                                mvcHelper.refresh();
                                if (mListener != null) {
                                    mListener.onCartRefresh();
                                }
                            } else {
                                MyToast.show(getContext(), jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    private onCartRefreshListener mListener = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On recreation the cached view may still sit in the old container; it is detached first,
        // because a view with a parent cannot be added to another. The early return skips
        // rebinding and the initial load.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
            return view;
        }
        this.inflater = inflater;
        myApplication = (MyApplication) getActivity().getApplication();
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against the container.
        view = inflater.inflate(R.layout.fragment_cart, null);
        // Must run before initView and initData, which use the bound fields.
        ButterKnife.bind(this, view);
        initView(inflater);
        initData(inflater);
        return view;
    }

    private void initView(LayoutInflater inflater) {
        tvTitle.setText("购物车");
        swipeListView = (SwipeListView) LayoutInflater.from(getContext()).inflate(R.layout.incl_cart_xiajia_list, null);
        swipeListView.setPadding(0, DataUtil.dip2px(getContext(), 20), 0, 0);
        swipeListView.setScroll(true);
    }

    private void initData(LayoutInflater inflater) {
        // The data source and adapter are set before the first refresh at the end of this method.
        mvcHelper = new MVCPullrefshHelper<List<ShopCartInfo>>(pullToRefreshSwipeCart);
        // Width of the swipe-revealed right area: 76dp converted to pixels for the screen density.
        pullToRefreshSwipeCart.getSwipeListView().setRightViewWidth(DataUtil.dip2px(getContext(), 76));
        pullToRefreshSwipeCart.getSwipeListView().setScroll(true);//是否可以滑动
        pullToRefreshSwipeCart.getSwipeListView().setStype(2);
        mvcHelper.setDataSource(new CartDataSource(getContext()));

        adapter = new CartFragmentAdapter(this);
        adapter.setOnRightItemClickListener(new CartFragmentAdapter.onRightItemClickListener() {
            @Override
            public void onRightItemClick(View v, int position, String goodsId, String shop_cart_id) {
                // Sent by cart row id; the delete branch of httpListener refreshes again once the
                // server answers.
                delFromCart(shop_cart_id);
                mvcHelper.refresh();
            }
        });

        adapter.setOnAddItemClickListener(new CartFragmentAdapter.onAddItemClickListener() {
            @Override
            public void onAddItemClick(View v, int position, int count, String goodsId, String standardId) {
                // Add and reduce both call the add endpoint with a signed change of +1 or -1
                // rather than the new total; the adapter's count argument is not used.
                addToCart(goodsId, standardId, 1);
            }
        });

        adapter.setOnReduceItemClickListener(new CartFragmentAdapter.onReduceItemClickListener() {
            @Override
            public void onReduceItemClick(View v, int position, int count, String goodsId, String standardId) {
                addToCart(goodsId, standardId, -1);
            }
        });
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
    }

    public void addToCart(String goods_id, String goods_standard_id, int buy_count) {
        // Each call replaces request, so an earlier add still in flight can no longer be
        // cancelled.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/" + "add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (null != request) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("goods_id", goods_id);
            paramMap.put("goods_standard_id", goods_standard_id);
            paramMap.put("buy_count", String.valueOf(buy_count));
            paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // what 0 routes the reply to the add branch of httpListener.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    public void delFromCart(String shop_cart_id) {
        delRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/" + "delete_shop_cart.do", RequestMethod.GET);
        delRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (null != delRequest) {
            paramMap.put("shop_cart_id", shop_cart_id);
            DataUtil.requestDateContrl(paramMap, delRequest);
            // what 1 routes the reply to the delete branch; only the cart row id is sent, without
            // the user fields.
            CallServer.getRequestInstance().add(getContext(), 1, delRequest, httpListener, true, false);
        }
    }

    public void showListBottom(List<ShopCartInfo> goodsRealms) {
        showBottom(goodsRealms);
    }

    /**
     * Sums buy count times cash price as a double, e.g. 2 × 9.9 gives "共19.8元，"; an empty list
     * leaves the texts unchanged.
     */
    public void initCoudan(List<ShopCartInfo> goodsRealms) {
        if (goodsRealms.size() > 0) {
            double hejiPrice = 0;
            for (int i = 0; i < goodsRealms.size(); i++) {
                hejiPrice += goodsRealms.get(i).getBuyCount() * Double.valueOf(goodsRealms.get(i).getGoodsInfo().getCashPrice());
            }
            tvAllprice.setText("共" + hejiPrice + "元，");
            tvServiceStatus.setText("");
            tvCoudan.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_right_button)
    public void onClick() {

    }

    /**
     * Measures every row of cartXiajiaAdapter with unspecified size specs and sets the list height
     * to all rows plus 20dp plus the dividers. Example: 3 rows of 100px, 2px dividers and 20dp =
     * 40px at density 2 give 300 + 40 + 4 = 344px. Does nothing while cartXiajiaAdapter is null.
     */
    public void setListViewHeightBasedOnChildren(SwipeListView listView) {
        if (cartXiajiaAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < cartXiajiaAdapter.getCount(); i++) {
            View listItem = cartXiajiaAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        // AbsListView.LayoutParams replaces whatever params the list had, with full parent width.
        ViewGroup.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, totalHeight + DataUtil.dip2px(getContext(), 20)
                + listView.getDividerHeight() * (cartXiajiaAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    public void showBottom(List<ShopCartInfo> goodsRealms) {
        // An empty cart hides the bar; the total text keeps its previous value.
        if (goodsRealms.size() == 0) {
            rlGoNow.setVisibility(View.GONE);
        } else {
            rlGoNow.setVisibility(View.VISIBLE);
            // The listener is recreated on each call and captures this list, so checkout sends the
            // list from the latest showBottom call.
            rlGoNow.setOnClickListener(new View.OnClickListener() {//点击立即去结算
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                    intent.putExtra("shopCartList", CartShopInfo.groupByShop(goodsRealms));
                    getActivity().startActivity(intent);
                }
            });
            // BigDecimal.valueOf(double) uses the double's shortest decimal form, so "9.9" × 2
            // sums to exactly 19.8 and shows as "19.8元".
            BigDecimal hejiPrice = BigDecimal.ZERO;
            if (goodsRealms.size() > 0) {
                for (int i = 0; i < goodsRealms.size(); i++) {
                    hejiPrice = hejiPrice.add(BigDecimal.valueOf(Double.valueOf(goodsRealms.get(i).getGoodsInfo().getCashPrice())).multiply(BigDecimal.valueOf(goodsRealms.get(i).getBuyCount())));
                }
                tvPriceHeji.setText(hejiPrice.toPlainString() + "元");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made while the fragment was hidden show up.
        mvcHelper.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only the most recent add and delete; the fields remain set for reuse.
        if (request != null) {
            request.cancel();
        }
        if (delRequest != null) {
            delRequest.cancel();
        }
    }

    public void sysNotice(String message) {
        MyToast.getToast(getContext()).systemNotice(message);
    }

    /**
     * 设置购物车刷行监听
     */
    public void setOnCartRefreshListener(onCartRefreshListener listener) {
        this.mListener = listener;
    }

    /**
     * Called only after a successful delete; add and reduce do not fire it.
     */
    public interface onCartRefreshListener {
        void onCartRefresh();
    }
}
