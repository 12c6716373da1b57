/*
 * Shows the home page as a pull-to-refresh RecyclerView driven by an MVC helper, with an
 * advertisement list as the data source's input. onCreateView finds the views and then calls
 * initData. initData reuses a non-empty advertisement list held by MyApplication, or else requests
 * one from the server. Both paths end in showPageInfo, which wires HomePagerSource,
 * HomePagerAdapter and an item click handler into a new helper and starts a load. On the network
 * path that happens only when the reply for code 1 carries error_code "00000". onDestroy releases
 * the helper if one was built.
 */
package com.miririo.weixiaobao.homepage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.adapter.HomePagerAdapter;
import com.miririo.weixiaobao.homepage.bean.AdvertInfo;
import com.miririo.weixiaobao.homepage.bean.ChaoliuGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.Data3;
import com.miririo.weixiaobao.homepage.bean.LikeGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.PromotionGoodsInfo;
import com.miririo.weixiaobao.homepage.datasource.HomePagerSource;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the views, the advertisement list and the helper as fields, so the network callback can
 * build the page after onCreateView has returned.
 */
public class HomePageFragment extends Fragment {

    // 第一步 请求广告数据
    private Request<String> advertisementListRequest;
    private MyApplication myApplication;

    /**
     * Advertisement list passed to HomePagerSource; it comes either from MyApplication or from the
     * advertInfoList field of the server reply.
     */
    private List<AdvertInfo> adverInfo;
    public RecyclerView recyclerView;
    /**
     * Screen width in pixels, read from the default display in onCreateView.
     */
    int  width ;
    private PtrClassicFrameLayout contentLayout;
    /**
     * Built only in showPageInfo, so it stays null until an advertisement list is available;
     * onDestroy checks for that.
     */
    private MVCHelper<Data3<List<AdvertInfo>,
            List<ChaoliuGoodsInfo>, List<PromotionGoodsInfo>, List<LikeGoodsInfo>>> mvcHelper;
    private HomePagerSource homePagerDataSource ;
    private HomePagerAdapter homePagerAdapter;
    private int mPage = 0 ;
    private final int pageItemCount = 10;
    private int getCount = 0;

    public HomePageFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the container's layout parameters are not applied to the inflated
        // view.
        View view = inflater.inflate(R.layout.activity_home_page, null);
        myApplication = (MyApplication) getActivity().getApplication();

       WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        width = display.getWidth();

        // This frame is shared by the helper and the adapter built in showPageInfo.
        contentLayout = (PtrClassicFrameLayout)view.findViewById(R.id.rotate_header_list_view_frame);

        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initView(view);
        // initData can call showPageInfo at once, which needs contentLayout and recyclerView
        // already assigned above.
        initData();
        return view;
    }

    private void initView(View view) {


    }

    private void initData(){
        //进入首页的时候，直接从MyApplication中获取数据，来做展示
        if(myApplication.getAdverInfo() != null && myApplication.getAdverInfo().size() > 0){
            adverInfo = myApplication.getAdverInfo();
            showPageInfo();
        }else {
            getAdvertisementList();
        }

    }

    private void showPageInfo() {

        // A fresh helper is built on each call, wrapping the pull-to-refresh frame found in
        // onCreateView.
        mvcHelper = new MVCUltraHelper<>(contentLayout);

        Log.i("1111789987",""+adverInfo);

        homePagerDataSource = new HomePagerSource(getContext(),adverInfo);
        homePagerAdapter = new HomePagerAdapter(this,getActivity(),contentLayout,recyclerView);
        homePagerAdapter.setItemClickListener(new HomePagerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // One is subtracted from the click position to index the fourth list of the
                // adapter's data, so position 3 opens the item at index 2.
                LikeGoodsInfo likeGoodsInfo = ((List<LikeGoodsInfo>)homePagerAdapter.getData().getValue4()).get(position-1);
                Log.i("tiaozhuan", position+"");
                Intent intent = new Intent(getContext(), GoodsActivity.class);
                // GoodsActivity receives the item's goods id under the "goods_id" key.
                intent.putExtra("goods_id",likeGoodsInfo.getGoodsId());
                startActivity(intent);
            }
        });

        // The data source and adapter must both be set before refresh, which starts the first
        // load.
        mvcHelper.setDataSource(homePagerDataSource);
        mvcHelper.setAdapter(homePagerAdapter);
        mvcHelper.refresh();

    }


    /**
     * 广告接口
     */
    public void getAdvertisementList(){
        advertisementListRequest = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+
                "advertise/get_advert_info_list.do", RequestMethod.GET);
        // If the network request fails, a cached reply is read instead.
        advertisementListRequest.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (advertisementListRequest != null){
            DataUtil.requestDateContrl(paramMap, advertisementListRequest);
            // Request code 1 routes the reply to case 1 of httpListener.
            CallServer.getRequestInstance().add(getActivity(), 1, advertisementListRequest, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            // 响应首部
            Headers headers = response.getHeaders();
            // 响应码
            int responseCode = headers.getResponseCode();
            // Replies with any code other than 200, and HEAD replies, are ignored.
            if (responseCode == 200){
                if (RequestMethod.HEAD == response.getRequestMethod()){

                }else {
                    JSONObject jsonResult = null;
                    try {
                        // A body that is not valid JSON leaves jsonResult null, which case 1
                        // treats the same as an unsuccessful error_code.
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                if (jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {

                                    // The advertInfoList string is parsed into AdvertInfo objects,
                                    // and only then is the page built.
                                    adverInfo = JsonControl.getObjectsFromJson(jsonResult.getString("advertInfoList"), AdvertInfo.class);
                                    Log.i("1111113210000",""+adverInfo);
                                    showPageInfo();
                                } else {
                                    // Any other error_code, or an unparsed body, shows a notice
                                    // asking the user to log in again.
                                    MyToast.getToast(getContext()).systemNotice("广告列表获取失败，请重新登录");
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is null when no advertisement list ever arrived.
        if (mvcHelper != null) {
            mvcHelper.destory();
        }
    }

}
