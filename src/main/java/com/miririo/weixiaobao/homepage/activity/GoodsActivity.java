/*
 * Shows one product's details and lets the user add it to the cart. onCreate binds the views,
 * reads the goods_id extra and starts two network requests, one for the product detail and one for
 * the user's cart count. Every response comes back to the shared httpListener, which routes on the
 * request code: 0 for the detail, 1 for add to cart, 2 for the cart count. The detail response
 * stores goodsInfo and fills the text fields, the HTML intro in a WebView, and an image pager with
 * indicator dots. Taps on the back arrow, add button, cart icon and shop row go through onClick,
 * and the product actions do nothing until goodsInfo has arrived.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.activity.CartTwoActivity;
import com.miririo.weixiaobao.classify.activity.ShopCountListActivity;
import com.miririo.weixiaobao.classify.common.widget.PopupWindowBottom;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.bean.GoodsImageInfo;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.homepage.bean.GoodsStandardInfo;
import com.miririo.weixiaobao.homepage.common.HackyViewPager;
import com.miririo.weixiaobao.homepage.moudle.ShopGoodsInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsActivity extends Activity {
    @BindView(R.id.wb_goods)
    WebView wbGoods;
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.tv_goods_down_add)
    TextView tvGoodsDownAdd;
    @BindView(R.id.tv_goods_down_num)
    TextView tvGoodsDownNum;
    @BindView(R.id.rel_goods_down)
    RelativeLayout relGoodsDown;
    @BindView(R.id.rel_goods_down_red)
    RelativeLayout relGoodsDownRed;
    @BindView(R.id.tv_goods_detail_title)
    TextView tvGoodsDetailTitle;
    @BindView(R.id.tv_goods_detail_jieshao)
    TextView tvGoodsDetailJieshao;
    @BindView(R.id.tv_goods_detail_jiaqian_yuan)
    TextView tvGoodsDetailJiaqianYuan;
    @BindView(R.id.tv_goods_detail_jiaqian_jiao)
    TextView tvGoodsDetailJiaqianJiao;
    @BindView(R.id.tv_goods_detail_kuncun_num)
    TextView tvGoodsDetailKuncunNum;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_guige_price)
    TextView tvGuigePrice;
    @BindView(R.id.slv_goods)
    ScrollView slvGoods;
    @BindView(R.id.vip_goods)
    HackyViewPager vipGoodsViewPager;
    @BindView(R.id.tv_homepage_detail_cash_price)
    TextView tvHomepageDetailCashPrice;
    @BindView(R.id.tv_jifen_price)
    TextView tvJifenPrice;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_shop_more)
    RelativeLayout rlShopMore;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.iv_shopCar)
    ImageView ivShopCar;
    /**
     * Prebuilt page views for the image pager, one per entry of urlList; ViewPagerAdapter hands
     * these same objects to the pager.
     */
    private ArrayList<View> allListView;
    /**
     * Image entries taken from the detail response; initData appends to this list and never
     * replaces it.
     */
    private List<ShopGoodsInfo> urlList = new ArrayList<>();
    /**
     * Indicator dots, one per page and the same length as allListView; dot i is red while page i
     * is selected.
     */
    private ImageView[] points;
    /**
     * Index of the selected pager page, updated by onPageSelected.
     */
    private int position = 0;
    private String goodsID;
    /**
     * Shared by addToCart and getUserCartCount; each call overwrites it with the newest request.
     */
    private Request<String> request;
    /**
     * Null until a detail response (code 0) succeeds; onClick checks it before using any product
     * data.
     */
    private GoodsInfo goodsInfo;
    private Request<String> goodsDetailRequest;
    private PopupWindowBottom menuWindow;
    /**
     * True while the spec popup is open, so showBottom does not open a second one; the popup's
     * dismiss listener resets it.
     */
    private boolean isPopupShow;
    /**
     * Last cart count parsed from a code 2 response; zero hides the badge.
     */
    private int cartSum = 0;
    private LinearLayout pointLinearLayout;

    /**
     * Views are bound before either request starts, so the response handlers find non-null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        ButterKnife.bind(this);
        goodsID = getIntent().getStringExtra("goods_id");
        getGoodsDetail();
        getUserCartCount();

    }

    /**
     * Fills the screen from one detail response. Each call appends that response's images to
     * urlList and then rebuilds the pager.
     */
    private void initData(GoodsInfo goodsInfo) {

        tvGoodsDetailTitle.setText(goodsInfo.getGoodsName());
        // A cash price that is empty, null or numerically zero hides the label. For example,
        // "0.00" parses to 0.0 and hides it, while "12.5" shows it. Because "".equals(null) is
        // false, evaluation reaches the null test, which stops a null price before Double.valueOf
        // runs.
        if ("".equals(goodsInfo.getCashPrice()) || goodsInfo.getCashPrice() == null || Double.valueOf(goodsInfo.getCashPrice()) == 0) {
            tvHomepageDetailCashPrice.setVisibility(View.GONE);
        } else {
            tvHomepageDetailCashPrice.setVisibility(View.VISIBLE);
        }
        if ("".equals(goodsInfo.getJifenPrice()) || goodsInfo.getJifenPrice() == null || Double.valueOf(goodsInfo.getJifenPrice()) == 0) {
            tvJifenPrice.setVisibility(View.GONE);
        } else {
            tvJifenPrice.setVisibility(View.VISIBLE);
        }
        // The text is set even when the label is hidden, so both price labels always hold the
        // latest values.
        tvHomepageDetailCashPrice.setText(goodsInfo.getCashPrice() + "元");
        tvJifenPrice.setText(DataUtil.delPoint(goodsInfo.getJifenPrice()) + "分");

        tvKucun.setText("库存 " + goodsInfo.getInventory());
        tvShop.setText(goodsInfo.getShopName());
        tvCount.setText("商品 " + goodsInfo.getShopGoodsCount());
        WebSettings ws = wbGoods.getSettings();
        ws.setDefaultTextEncodingName("UTF-8");
        // The intro is wrapped in a styled span and loaded as HTML, with UTF-8 declared both in
        // the WebView settings and in the MIME type.
        String content = "<span style='line-height:22px;font-size:16px;font-color:#666666'>" + goodsInfo.getIntro() + "</span>";
        wbGoods.loadData(content, "text/html; charset=UTF-8", null);
        // Each image URL from the detail is wrapped in a ShopGoodsInfo, so initViewPager reads
        // every URL from one list.
        for (int i = 0; i < goodsInfo.getGoodsImageList().size(); i++) {
            ShopGoodsInfo shopGoodsInfo = new ShopGoodsInfo();
            shopGoodsInfo.setPicurl(((GoodsImageInfo) goodsInfo.getGoodsImageList().get(i)).getImageUrl());
            urlList.add(shopGoodsInfo);
        }
        initViewPager();
    }

    /**
     * Rebuilds the pages from urlList, then the dots, then attaches the page listener and the
     * adapter. The dots must exist before onPageSelected runs, because it indexes points by page
     * number.
     */
    private void initViewPager() {
        if (allListView != null) {
            allListView.clear();
            allListView = null;
        }
        allListView = new ArrayList<>();
        for (int i = 0; i < urlList.size(); i++) {
            View view = LayoutInflater.from(GoodsActivity.this).inflate(R.layout.pic_item, null);
            ImageView itemImg = (ImageView) view.findViewById(R.id.pic_item);
            // Strips the thumbnail markers to load the full image; for example,
            // "img/little/a_little.jpg" becomes "img/a.jpg".
            String image = urlList.get(i).getPicurl().replace("little/", "").replace("_little", "");
            Glide.with(this).load(image).into(itemImg);
            allListView.add(view);
        }
        initDownPoint(allListView);
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        vipGoodsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                position = arg0;
                // Resets every dot to white and then marks only the selected one red, so exactly
                // one dot is red at a time.
                for (int i = 0; i < points.length; i++) {
                    points[i].setBackgroundResource(R.drawable.bg_point_white);
                }
                points[arg0].setBackgroundResource(R.drawable.bg_point_oval_red);
            }
        });
        vipGoodsViewPager.setAdapter(adapter);
        // While a finger moves over the pager, the surrounding ScrollView is disabled; it is
        // re-enabled on release or cancel. Returning false leaves the event to the pager's own
        // handling.
        vipGoodsViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        slvGoods.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        slvGoods.setEnabled(true);
                        break;

                }
                return false;
            }
        });
    }
    @OnClick({R.id.rl_shop_more,R.id.iv_shopCar,R.id.tv_goods_down_add,R.id.iv_fanhui})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_fanhui:
                this.finish();
                break;
            case R.id.tv_goods_down_add:
                if (goodsInfo != null){
                    // With exactly one standard, the item goes straight into the cart with
                    // quantity 1 and that standard's id. With any other count, the popup lets the
                    // user choose.
                    if (goodsInfo.getGoodsStandardList().size() == 1){
                        addToCart(goodsInfo.getGoodsId(), ((GoodsStandardInfo) goodsInfo.getGoodsStandardList().get(0)).getGoodsStandardId(), 1);
                    }else {
                        showBottom();
                    }
                }
                break;
            case R.id.iv_shopCar:
                Intent iiCar=new Intent(this, CartTwoActivity.class);
                startActivity(iiCar);
                break;
            case R.id.rl_shop_more:
                // The shop list needs the shop id from the loaded detail, so the tap is ignored
                // until goodsInfo exists.
                if (goodsInfo != null) {
                    Intent shopMoreCount = new Intent(this,ShopCountListActivity.class);
                    shopMoreCount.putExtra("shop_id",goodsInfo.getShopId());
                    startActivity(shopMoreCount);
                }
                break;

        }
    }

    /**
     * Serves the prebuilt views in allListView instead of inflating pages on demand; getCount
     * follows that list's size.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return allListView.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page is keyed by its own view, so an identity comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the pager; the view stays in allListView and is added
            // again by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = allListView.get(position);
            container.addView(v);
            return v;
        }
    }

    /**
     * Adds one 20x20 dot per page, with 7 and 10 pixel margins, to the layout with id ll and shows
     * that layout. The first dot starts red to match page 0.
     */
    private void initDownPoint(List<View> allListView) {
        pointLinearLayout = (LinearLayout) findViewById(R.id.ll);
        pointLinearLayout.setVisibility(View.VISIBLE);
        points = new ImageView[allListView.size()];

        for (int i = 0; i < allListView.size(); i++) {
            // 循环加入点点数据
            ImageView imgView = new ImageView(GoodsActivity.this);
            LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(20, 20);
            params_linear.setMargins(7, 10, 7, 10);
            imgView.setLayoutParams(params_linear);
            points[i] = imgView;

            if (i == 0) {
                // 默认选中第一张图片
                points[i].setBackgroundResource(R.drawable.bg_point_oval_red);
            } else {
                points[i].setBackgroundResource(R.drawable.bg_point_white);
            }
            pointLinearLayout.addView(points[i]);
        }
    }
    public void showBottom() {


        // Does nothing while a popup is already open. The popup receives goodsInfo and this
        // activity and is anchored to the bottom of the view with id ll_classify.
        if (!isPopupShow) {
            isPopupShow = true;
            // 实例化PopupWindowBottom
            menuWindow = new PopupWindowBottom(GoodsActivity.this, goodsInfo,null, this);
            // 显示窗口
            menuWindow.showAtLocation((View) findViewById(R.id.ll_classify), Gravity.BOTTOM, 0, 0); // 设置布局显示的位置

            menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Clears the guard so the popup can be opened again, and restores full window
                    // opacity.
                    isPopupShow = false;
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });


        }
    }
    /**
     * 监听回调
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // Relies on showBottom having already created menuWindow.
        public void onClick(View v) {
            // 隐藏弹出窗口
            menuWindow.dismiss();

        }
    };
    //获取商品详情
    public void getGoodsDetail() {
        // Network only, with no cache. Request code 0 routes the response to the detail branch of
        // httpListener.
        goodsDetailRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "goods/get_goods_detail.do", RequestMethod.GET);
        goodsDetailRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();

        if (goodsDetailRequest != null) {
            paramMap.put("goods_id", goodsID);
            DataUtil.requestDateContrl(paramMap, goodsDetailRequest);
            CallServer.getRequestInstance().add(GoodsActivity.this, 0, goodsDetailRequest, httpListener, true, false);
        }
    }

    /**
     * Sends the logged-in user's id and login identifier, along with the goods, standard and
     * quantity, as request code 1. On success, httpListener shows a toast and asks for a fresh
     * cart count.
     */
    public void addToCart(String goods_id,String goods_standard_id,int buy_count) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/add_shop_cart.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();

        if (request != null) {
            paramMap.put("user_id", ((MyApplication)getApplication()).getUserInfo().getUserId() );
            paramMap.put("goods_id" , goods_id);
            paramMap.put("goods_standard_id" , goods_standard_id);
            paramMap.put("buy_count" , String.valueOf(buy_count));
            paramMap.put("login_identifier",((MyApplication)getApplication()).getUserInfo().getLoginIdentifier());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(GoodsActivity.this, 1, request, httpListener, true, false);
        }
    }


    /**
     * 获取购物车数量
     */
    private void getUserCartCount() {
        // Request code 2. It runs at start-up and again after each successful add, so the badge
        // follows the cart.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/get_shop_cart_count.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String , String> paramMap = new HashMap<>();
        if (request != null){
            paramMap.put("user_id", ((MyApplication)getApplication()).getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap , request);
            CallServer.getRequestInstance().add(GoodsActivity.this,2,request,httpListener,true,false);
        }
    }



    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 responses are handled; HEAD responses carry no body and are ignored.
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                if (RequestMethod.HEAD == response.getRequestMethod()) {//不做数据处理
                    return;
                }
                JSONObject jsonResult = null;
                // A body that is not JSON leaves jsonResult null; each branch below tests for that
                // before reading fields.
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // An error_code of "00000" marks success; the goodsInfo string is then
                            // parsed with Gson into a GoodsInfo and shown.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                goodsInfo = GsonControl.getPerson(jsonResult.getString("goodsInfo"), GoodsInfo.class);
                                initData(goodsInfo);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                MyToast.show(GoodsActivity.this, "添加成功");
                                getUserCartCount();
                            } else {
                                MyToast.show(GoodsActivity.this, jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            // The badge updates only on success with a non-empty count. For
                            // example, "3" shows 3 and "0" hides the badge. A value that is not an
                            // integer throws, the exception is caught, and the badge stays as it
                            // was.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000") && !DataUtil.isEmpty(jsonResult.getString("shopCartCount"))) {
                                cartSum = Integer.parseInt(jsonResult.getString("shopCartCount"));
                                if (cartSum == 0) {
                                    tvCarNumber.setVisibility(View.GONE);
                                } else {
                                    tvCarNumber.setVisibility(View.VISIBLE);
                                    tvCarNumber.setText(String.valueOf(cartSum));

                                }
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
}
