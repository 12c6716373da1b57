/*
 * Shows the user's shopping cart as a pull-to-refresh list of shops and their items, keeps a total
 * for the ticked items and sends them to order confirmation. onCreateView inflates the layout once
 * and reuses it, and initView wires MVCPullrefshHelper to CatTwoDataSource and CatTwoAdapter. Row
 * callbacks send quantity changes and deletions to the server, and a successful reply reloads the
 * list and tells the registered listener. isCheck, icChoose and goodType hold the select-all
 * state, whether anything is ticked and the selection's payment type, and are reset whenever the
 * cart changes or the fragment resumes.
 */
package com.miririo.weixiaobao.cart.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.activity.OrderConfirmActivity;
import com.miririo.weixiaobao.cart.adapter.CatTwoAdapter;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.cart.common.PullToRefreshExpandableListView;
import com.miririo.weixiaobao.cart.datasource.CatTwoDataSource;
import com.miririo.weixiaobao.cart.mchelper.MVCHelper;
import com.miririo.weixiaobao.cart.mchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.common.factory.MyLoadViewFactory;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车页面
 */
public class CartTwoFragment extends Fragment {

    /**
     * Loads the shops into the adapter and handles pull-to-refresh. It is created in initView, so
     * refresh can only run after onCreateView has set the view up.
     */
    private MVCHelper<List<CartShopInfo>> mvcHelper = null;
    private LayoutInflater inflater;
    private View view;
    private MyApplication app;
    private CatTwoAdapter catTwoAdapter;
    /**
     * Filled from the adapter only when the select-all box is clicked.
     */
    List<CartShopInfo> cartInfoList =new ArrayList<>();
    /**
     * Mirrors the select-all box. onClick decides which way to toggle from this flag, not from the
     * box's checked state.
     */
    private boolean isCheck = false;
    /**
     * True only when countPrice last found at least one ticked item; the confirm button refuses to
     * go on while it is false.
     */
    private boolean icChoose = false;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.pel_home)
    PullToRefreshExpandableListView pelHome;
    @BindView(R.id.check_box_c)
    CheckBox checkBoxC;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_price_heji)
    TextView tvPriceHeji;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_goNow)
    RelativeLayout rlGoNow;
    @BindView(R.id.line_bottom)
    View lineBottom;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Payment type of the ticked items as worked out by countPrice: "1" cash, "2" points, "3"
     * mixed, and "4" when cash-only and points-only items are ticked together, which blocks
     * checkout. Empty means it has not been worked out since the last reset.
     */
    private String goodType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The fragment keeps its view, so a repeated call detaches the old view from its former
        // parent and returns it, skipping binding and setup. Without the removal, adding it to the
        // new container would throw, because a view can have only one parent.
        if(view != null){
            ViewGroup parent = (ViewGroup)view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        this.inflater = inflater;
        app = (MyApplication) getActivity().getApplication();
        // Inflated with a null root, so the layout's root layout parameters are not resolved
        // against container.
        view = inflater.inflate(R.layout.cart_two_activity, null);
        // Has to run before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        initView(inflater);
        initData(inflater);
        return view;
    }

    private void initView(final LayoutInflater inflater) {
        tvTitle.setText("购物车");
        rlBackButton.setVisibility(View.GONE);
        lineBottom.setVisibility(View.GONE);       //不需要返回按钮
        myLoadViewFactory.setShowEmptyType(2);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<>(pelHome);
        pelHome.getExpandableListView().setGroupIndicator(null);
        pelHome.getExpandableListView().setDivider(getResources().getDrawable(R.drawable.line));
        pelHome.getExpandableListView().setChildDivider(getResources().getDrawable(R.drawable.line));
        // Dividers are half a density-independent pixel high, converted to pixels for this screen.
        pelHome.getExpandableListView().setDividerHeight(DataUtil.dip2px(getContext(),0.5));
        // The adapter reports quantity changes, deletions and ticks through cartViewListener,
        // declared below.
        catTwoAdapter = new CatTwoAdapter(getContext(),cartViewListener);
        mvcHelper.setDataSource(new CatTwoDataSource(getContext()));
        // refresh() only starts the load: the groups are expanded, and the checkout bar shown or
        // hidden, each time the loaded shops reach the adapter.
        final ExpandableListView expandableListView = pelHome.getExpandableListView();
        catTwoAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                //让列表全部展开
                int groupCount = catTwoAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    expandableListView.expandGroup(i);
                }
                // Hides the checkout bar when the cart is empty, so there is nothing to confirm.
                if(groupCount == 0){
                    rlGoNow.setVisibility(View.GONE);
                }else{
                    rlGoNow.setVisibility(View.VISIBLE);
                }
            }
        });
        mvcHelper.setAdapter(catTwoAdapter);
        mvcHelper.refresh();
        //失效事件拦截
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the list's default group click handling in place.
                return false;
            }
        });
        // The total starts at zero until countPrice runs.
        tvPriceHeji.setText("0元");
    }

    /**
     * Callbacks from the adapter's rows. Every cart change first clears the select-all box, the
     * total and goodType, because the list is reloaded from the server once the request succeeds.
     */
    CatTwoAdapter.CartViewListener cartViewListener = new CatTwoAdapter.CartViewListener() {
        @Override
        public void onAddItemClick(View v, int position, int count, String goodsId, String standardId) {
            tvPriceHeji.setText("0元");
            //全选框取消选择
            isCheck = false;
            checkBoxC.setChecked(false);
            icChoose = false;
            goodType = "";
            // The adapter passes the row's new count, and addToCart sends it as buy_count, so a
            // reduce uses the same request with the lower count.
            addToCart(goodsId,standardId,count);
        }

        @Override
        public void onReduceItemClick(View v, int position, int count, String goodsId, String standardId) {
            tvPriceHeji.setText("0元");
            //全选框取消选择
            isCheck = false;
            checkBoxC.setChecked(false);
            icChoose = false;
            goodType = "";
            addToCart(goodsId,standardId,count);
        }
        //删除
        @Override
        public void onRightItemClick(View v, int position, String goodsId, String shop_cart_id) {
            tvPriceHeji.setText("0元");
            //全选框取消选择
            isCheck = false;
            checkBoxC.setChecked(false);
            icChoose = false;
            goodType = "";
            //发起删除请求
            delFromCart(shop_cart_id);
        }
        //全选商铺
        @Override
        public void onAllItemClick(boolean isAll) {
            // Ticks the select-all box when the adapter reports every shop ticked and clears it
            // otherwise, then recomputes the total.
            if(isAll == true){
                isCheck = true;
                checkBoxC.setChecked(true);
            }else{
                isCheck = false;
                checkBoxC.setChecked(false);
            }
            countPrice();

        }

        @Override
        public void onChangeAllPrice() {
            countPrice();
        }
    };

    /**
     * Collects every item whose isChoose is "1" across all shops, works out goodType from their
     * buyType values, writes the total to tvPriceHeji and sets icChoose to whether anything was
     * ticked.
     */
    private void countPrice() {
        // This also fires the observer registered in initView, so every group is expanded again
        // before the total is worked out.
        catTwoAdapter.notifyDataSetChanged();
        List<CartShopInfo> mList = catTwoAdapter.getDataAll();
        List<ShopCartInfo> shopCartList = new ArrayList<>();
        for(int i=0;i<mList.size();i++){
            if(!mList.get(i).getShopCartList().isEmpty()){
                for(int x=0;x<mList.get(i).getShopCartList().size();x++){
                    if("1".equals(mList.get(i).getShopCartList().get(x).getIsChoose())){
                        shopCartList.add(mList.get(i).getShopCartList().get(x));
                    }
                }
            }
        }
        // goodTypeAll gathers the buyType of each item examined, so a later item can see whether
        // cash or points has already been chosen. Example: items of type "1" then "2" give
        // goodTypeAll "1", and the second item sets goodType to "4" and ends the loop.
        String goodTypeAll = "";
        if(!shopCartList.isEmpty()){
            for(int i=0;i<shopCartList.size();i++){
                if("".equals(goodTypeAll)){
                    goodTypeAll = shopCartList.get(i).getBuyType();
                    goodType = shopCartList.get(i).getBuyType();
                }else{
                    if("1".equals(shopCartList.get(i).getBuyType())){       //现金支付
                        if(goodTypeAll.indexOf("2") != -1){
                            goodType = "4";
                            break;
                        }else{
                            goodTypeAll += shopCartList.get(i).getBuyType();
                            goodType = shopCartList.get(i).getBuyType();
                        }
                    }else if("2".equals(shopCartList.get(i).getBuyType())){ //积分支付

                        if(goodTypeAll.indexOf("1") != -1){
                            goodType = "4";
                            break;
                        }else{
                            goodTypeAll += shopCartList.get(i).getBuyType();
                            goodType = shopCartList.get(i).getBuyType();
                        }
                    }else{
                        //3：现金积分混合支付
                        if(goodType.indexOf("2") != -1){    //若区分：1：现金支付，2：积分支付
                            // Reached for a mixed-payment item when goodType already holds a "2",
                            // so the selection stays points. The last branch below sets "3" when
                            // goodType holds neither "1" nor "2".
                            goodType = "2";
                            goodTypeAll += shopCartList.get(i).getBuyType();

                        }else if(goodType.indexOf("2") != -1){
                            goodType = "1";
                            goodTypeAll += shopCartList.get(i).getBuyType();

                        }else if(!(goodType.indexOf("2") != -1) && !(goodType.indexOf("1") != -1)){
                            goodType = "3";
                            goodTypeAll += shopCartList.get(i).getBuyType();
                        }
                    }
                }
            }
            // Points totals use jifenPrice and are labelled 分. Every other type, including "4",
            // sums cashPrice in 元. Example: 2 × "12.5" shows "25.00元". Prices must parse as
            // numbers, because Double.valueOf throws otherwise.
            if("2".equals(goodType)){
                double hejiPrice = 0d;
                if(!shopCartList.isEmpty()) {
                    icChoose = true;
                    for (int x = 0; x < shopCartList.size(); x++) {
                        hejiPrice = hejiPrice + (shopCartList.get(x).getBuyCount()) * Double.valueOf(shopCartList.get(x).getGoodsInfo().getJifenPrice());
                    }
                    // The points sum is printed as Java prints a double, so 3 items at "10" show
                    // "30.0分".
                    tvPriceHeji.setText(hejiPrice + "分");
                }else {
                    icChoose = false;
                    tvPriceHeji.setText("0分");
                }
            }else{
                double hejiPrice = 0d;
                if(!shopCartList.isEmpty()) {
                    icChoose = true;
                    for (int x = 0; x < shopCartList.size(); x++) {
                        hejiPrice = hejiPrice + (shopCartList.get(x).getBuyCount()) * Double.valueOf(shopCartList.get(x).getGoodsInfo().getCashPrice());
                    }
                    tvPriceHeji.setText(DataUtil.doubleChangeToStr(hejiPrice, 2) + "元");
                }else {
                    icChoose = false;
                    tvPriceHeji.setText("0元");
                }
            }
        }else{
            // With nothing ticked goodType keeps its last value, but icChoose false still stops
            // checkout.
            icChoose = false;
            tvPriceHeji.setText("0元");
        }
    }

    /**
     * Empty; it is called from onCreateView right after initView.
     */
    private void initData(LayoutInflater inflater) {
    }

    @OnClick({R.id.check_box_c, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //全选
            case R.id.check_box_c:
                cartInfoList = catTwoAdapter.getDataAll();
                // Toggles on isCheck, not on the box's own state. Every shop's isAll and every
                // item's isChoose are set to match, except that, as with the shop box, off-shelf
                // items and items above their stock are never ticked. The application's chosen
                // list ends up holding all shops in both branches.
                if(isCheck == false){
                    //选中
                    MyApplication app = (MyApplication) getContext().getApplicationContext();
                    // The application's chosen list is first set to this empty list and set again
                    // once the loop has filled it.
                    List<CartShopInfo> list=new ArrayList<CartShopInfo>();
                    app.setChooseCartInfoList(list);
                    isCheck = true;
                    checkBoxC.setChecked(true);
                    for(int i=0;i<cartInfoList.size();i++){
                        cartInfoList.get(i).setIsAll("1");
                        //遍历商品列表
                        if(!cartInfoList.get(i).getShopCartList().isEmpty()){
                            for(int x=0;x<cartInfoList.get(i).getShopCartList().size();x++){
                                ShopCartInfo item = cartInfoList.get(i).getShopCartList().get(x);
                                item.setIsChoose(CatTwoAdapter.canChoose(item) ? "1" : "0");
                            }
                        }
                        list.add(cartInfoList.get(i));
                    }
                    app.setChooseCartInfoList(list);
                    //计算总价格
                    catTwoAdapter.notifyDataChanged(list,true);

                    // countPrice then updates goodType and icChoose for the new ticks, which the
                    // confirm button depends on.
                    countPrice();
                }else{
                    MyApplication app = (MyApplication) getContext().getApplicationContext();
                    List<CartShopInfo> list=new ArrayList<CartShopInfo>();
                    app.setChooseCartInfoList(list);
                    isCheck = false;
                    checkBoxC.setChecked(false);
                    for(int i=0;i<cartInfoList.size();i++){
                        cartInfoList.get(i).setIsAll("0");
                        //遍历商品列表
                        if(!cartInfoList.get(i).getShopCartList().isEmpty()){
                            for(int x=0;x<cartInfoList.get(i).getShopCartList().size();x++){
                                cartInfoList.get(i).getShopCartList().get(x).setIsChoose("0");
                            }
                        }
                        list.add(cartInfoList.get(i));
                    }
                    app.setChooseCartInfoList(list);
                    //计算总价格
                    catTwoAdapter.notifyDataChanged(list,true);
                    countPrice();
                }
                break;
            case R.id.tv_confirm:
                //跳转页面
              if(icChoose){
                  // Runs only when the last total found ticked items; the payment-type check comes
                  // after the copy is trimmed.
                  List<CartShopInfo> tList = catTwoAdapter.getDataAll();
                  List<CartShopInfo> cList = new ArrayList<>();
                  // Each shop is copied with its own item list, so dropping the unselected items
                  // below leaves the cart on screen as it is.
                  for (CartShopInfo shop : tList) {
                      CartShopInfo chosen = new CartShopInfo();
                      chosen.setShopId(shop.getShopId());
                      chosen.setShopName(shop.getShopName());
                      chosen.setShopCartList(new ArrayList<>(shop.getShopCartList()));
                      cList.add(chosen);
                  }
                  for(int i=0;i<cList.size();i++){
                      // Walks backwards so that removing an item does not shift the ones still to
                      // be checked. Only items marked "0" are dropped, so an item with any other
                      // isChoose value is kept.
                      for(int x=cList.get(i).getShopCartList().size()-1;x>=0;x--){
                          if("0".equals(cList.get(i).getShopCartList().get(x).getIsChoose())){
                              cList.get(i).getShopCartList().remove(x);
                          }
                      }
                  }
                  // Shops left with no items are removed, again walking from the end.
                  for(int i=cList.size()-1;i>=0;i--){
                      if(cList.get(i).getShopCartList().isEmpty()){
                          cList.remove(cList.get(i));
                      }
                  }
                  // Cash-only and points-only items cannot go into one order, so checkout stops
                  // with a notice.
                  if("4".equals(goodType)){
                      sysNotice("选择的商品付款类型不符");
                      return;
                  }
                  // If every shop was removed, nothing happens.
                  if(!cList.isEmpty()){
                      Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                      Bundle bundle = new Bundle();
                      bundle.putSerializable("shopCartList", (Serializable) cList);
                      // The order screen receives the payment type that countPrice worked out
                      // together with the trimmed shops.
                      bundle.putString("goodType",goodType);
                      intent.putExtras(bundle);
                      startActivity(intent);
                  }
              }else{
                  sysNotice("选择需要选购的商品");
              }

                break;
        }
    }
    /**
     * Only the most recent add request and the most recent delete request are kept, so
     * onDestroyView cancels only those.
     */
    private Request<String> request;
    private Request<String> delRequest;
    public void addToCart(String goods_id, String goods_standard_id,int buy_count){
        // Each call replaces the stored request, so only the latest one can be cancelled in
        // onDestroyView.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // The user id and login identifier of the current user are sent with every add.
            paramMap.put("user_id", app.getUserInfo().getUserId());
            paramMap.put("goods_id", goods_id);
            paramMap.put("goods_standard_id", goods_standard_id);
            paramMap.put("buy_count",String.valueOf(buy_count) );                 //商品数量
            paramMap.put("login_identifier", app.getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            // what 0 marks this as an add so that httpListener can tell replies apart; delete uses
            // 1.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }
    public void delFromCart(String shop_cart_id){
        // Replaces the stored delete request, as addToCart does for adds.
        delRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/delete_shop_cart.do", RequestMethod.GET);
        delRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (delRequest != null) {
            paramMap.put("shop_cart_id", shop_cart_id);
            DataUtil.requestDateContrl(paramMap, delRequest);
            CallServer.getRequestInstance().add(getContext(), 1, delRequest, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Non-200 responses and failures are silent. An error_code of "00000" means success
            // and reloads the list, as it also does when the reply cannot be read; any other code
            // shows the server's "error" text.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:     //添加购物车
                            try {
                                // A JSON reply without error_code makes getString throw; the catch
                                // below swallows it, so nothing is shown and the list is not
                                // reloaded.
                                if (jsonResult == null || jsonResult.getString("error_code").equals("00000")) {
                                    mvcHelper.refresh();
                                    if (mListener != null) {
                                        // Tells the registered listener, if there is one, after
                                        // the reload has been started.
                                        mListener.onCartRefresh();
                                    }
                                } else {
                                    MyToast.show(getContext(),jsonResult.getString("error"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:     //删除购物车
                            try {
                                // Same handling as an add: reload and notify on success, show the
                                // server's error text otherwise.
                                if (jsonResult == null || jsonResult.getString("error_code").equals("00000")) {
                                    mvcHelper.refresh();
                                    if (mListener != null) {
                                        mListener.onCartRefresh();
                                    }
                                } else {
                                    MyToast.show(getContext(),jsonResult.getString("error"));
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
        }
    };
    public void sysNotice(String msg) {
        // Shows msg as a system notice through MyToast.
        MyToast.getToast(getContext()).systemNotice(msg);
    }
    @Override
    public void onResume() {
        // Returning to the fragment clears the selection and reloads the cart, so the total starts
        // again at 0元 with the box unticked. It uses the bound views, so it relies on onCreateView
        // having run.
        super.onResume();
        //全选框取消选择
        isCheck = false;
        checkBoxC.setChecked(false);
        icChoose = false;
        goodType = "";
        mvcHelper.refresh();
        tvPriceHeji.setText("0元");
    }

    @Override
    public void onDestroyView() {
        // Cancels the last add and delete requests so their replies do not start a reload for a
        // view that is going away.
        super.onDestroyView();
        if (request != null) {
            request.cancel();
        }
        if (delRequest != null) {
            delRequest.cancel();
        }
    }

    /**
     * 购物车刷新数据回调接口
     */
    public interface onCartRefreshListener{
        /**
         * Called after an add or delete succeeds, once the reload has been started.
         */
        public void onCartRefresh();
    }

    /**
     * Holds at most one listener: setting another replaces it, and setting null stops the
     * notifications.
     */
    private onCartRefreshListener mListener = null;

    //注册回调接口
    public void setOnCartRefreshListener(onCartRefreshListener listener){
        mListener = listener;
    }
}
