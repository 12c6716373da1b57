/*
 * Supplies pages of one shop's goods, optionally filtered by a keyword, to the asynchronous list
 * controller. refresh, loadMore and hasMore share the paging rule of the category source, but this
 * one calls the shop goods endpoint and sends shop_id in place of category, sort and sale-type
 * filters. loadHomeGroup queues the request on CallServer. On a 200 reply whose error_code is
 * "00000", it records the page number and item count before passing the parsed list to the sender.
 * Shop id and keyword are fixed at construction with no setter, so other filters need a new
 * instance.
 */
package com.miririo.weixiaobao.classify.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.nohttp.MyRequestHandle;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分店商品数据请求
 *
 */
public class ShopCountListDataSource implements IAsyncDataSource<List<GoodsInfo>> {

    /**
     * 请求接口
     */
    private Request<String> request;

    private Context mContext;

    private MyApplication myApplication;// 传递全局变量对象

    /**
     * Last successfully loaded page. It starts at 0 and is set only in the success branch.
     */
    private int mPage = 0;// 页数

    /**
     * Page size sent as count and used by hasMore as the cut-off.
     */
    private final int pageItemCount = 10;// 该页数

    /**
     * Item count of the last successful page.
     */
    private int getCount = 0;// 获取的数量

    /**
     * Sent as shop_id on every request.
     */
    private String shopId = "";

    private String key = "";//关键字


    /**
     * 全部商品
     * @param activity
     * @param shopId
     * @param key
     */
    public ShopCountListDataSource(Context activity, String key, String shopId) {
        mContext = activity;
        myApplication = (MyApplication) activity.getApplicationContext();
        this.shopId = shopId;
        this.key = key;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<GoodsInfo>> sender) throws Exception {

        // Always restarts at page 1, index 0, whatever page was loaded before.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<GoodsInfo>> sender) throws Exception {
        // Example: with mPage 1 this requests page 2, so index 10 and count 10.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A page of exactly 10 lets one more load happen. If that load returns 0 items, loading
        // stops.
        return getCount >= pageItemCount;
    }

    /**
     * 初始化数据
     * @param sender
     * @param page
     * @return
     * @throws Exception
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<GoodsInfo>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "goods/get_shop_goods_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // Page 1 gives index 0 and page 4 gives 30.
            paramMap.put("index", String.valueOf((page-1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));

            try {
                // A null or empty keyword sends an empty key_words value. Otherwise it is
                // URL-encoded as UTF-8.
                if(!"".equals(key) && key != null){
                    paramMap.put("key_words", URLEncoder.encode(key, "UTF-8"));
                }else{
                    paramMap.put("key_words", "");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            paramMap.put("shop_id", shopId);
            DataUtil.requestDateContrl(paramMap, request);

            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {

                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Non-200 statuses are turned into a bare exception for the sender.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是获取头信息
                            if (what == 0) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.get());
                                    // Any error_code other than "00000" is reported without the
                                    // server's code or message.
                                    if (jsonObject.getString("error_code").equals("00000")) {
                                        List<GoodsInfo> goodsInfos = JsonControl.getObjectsFromJson(jsonObject.getString("goodsInfoList"), GoodsInfo.class);

                                        // Updating state only here keeps a failed page retryable
                                        // with the same index.
                                        mPage = page;
                                        getCount = goodsInfos.size();
                                        sender.sendData(goodsInfos);
                                    } else {
                                        sender.sendError(new Exception());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A body that is not JSON, or lacks an expected key, is
                                    // forwarded as this exception.
                                    sender.sendError(e);
                                }
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures reach the controller unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }

        // The handle is returned before the reply arrives.
        return new MyRequestHandle(request);
    }
}
