/*
 * Supplies pages of goods for one category to an asynchronous list controller. refresh asks for
 * page 1, loadMore asks for the page after the last one that succeeded, and hasMore uses the size
 * of the last page to decide whether another call is worthwhile. Both load paths go through
 * loadHomeGroup, which builds a GET request with offset, page size, category, sort, keyword and
 * sale-type parameters and queues it on the shared CallServer. On a good reply it parses the goods
 * list and updates mPage and getCount before handing the list to the sender, so a failed load
 * leaves the paging position where it was.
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
 * 分类商品数据请求
 *
 */
public class ClassifyDataSource implements IAsyncDataSource<List<GoodsInfo>> {

    /**
     * 请求接口
     */
    private Request<String> request;

    private Context mContext;

    private MyApplication myApplication;// 传递全局变量对象

    /**
     * Last page that loaded successfully, counted from 1. It stays 0 until the first success, so a
     * loadMore before any refresh also asks for page 1.
     */
    private int mPage = 0;// 页数

    /**
     * Items requested per page, sent as count. hasMore also uses it as its threshold.
     */
    private final int pageItemCount = 10;// 该页数

    /**
     * Size of the last successful page, written only in the response callback.
     */
    private int getCount = 0;// 获取的数量

    /**
     * Sent as goods_type on every request and replaceable through setData.
     */
    private String goodsType = "";// 商品分类id

    private String sortType = "";// 排序

    private String key = "";//关键字


    private String saleType = "";// 出售类型

    private String shopId = "";// 分店Id

    /**
     * 全部商品
     * @param activity
     * @param shopId
     * @param key
     */
    public ClassifyDataSource(Context activity, String goodsType, String sortType, String key, String saleType, String shopId) {
        mContext = activity;
        myApplication = (MyApplication) activity.getApplicationContext();
        this.goodsType = goodsType;
        this.sortType = sortType;
        this.key = key;
        this.saleType = saleType;
        this.shopId = shopId;
    }

    /**
     * 更新加载数据
     * @param goodsType
     * @param sortType
     */
    public void setData(String goodsType, String sortType){
        // Only the filters change here while mPage and getCount are kept. The next request uses
        // the new values, and calling refresh restarts them from page 1.
        this.goodsType = goodsType;
        this.sortType = sortType;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<GoodsInfo>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<GoodsInfo>> sender) throws Exception {
        // Example: after page 2 succeeded, mPage is 2, so this requests page 3, which is index 20.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 is taken to mean more may follow, while a short or empty page stops
        // further loads. With exactly 20 items in total, a third call returns 0 items before this
        // turns false.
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
        // A new request object replaces the field on every call, so the returned handle always
        // wraps the latest request.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "goods/get_goods_type_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        final Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // Turns the 1-based page into a 0-based item offset: page 1 gives 0 and page 3 gives
            // 20.
            paramMap.put("index", String.valueOf((page-1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            paramMap.put("goods_type", goodsType);
            paramMap.put("sort", sortType);
            try {
                // A non-empty keyword is URL-encoded as UTF-8. An empty or null keyword still
                // sends key_words, with an empty value.
                if(!"".equals(key) && key != null){
                    paramMap.put("key_words", URLEncoder.encode(key, "UTF-8"));
                }else{
                    paramMap.put("key_words", "");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            paramMap.put("sale_type", saleType);
            DataUtil.requestDateContrl(paramMap, request);

            // The request is queued with what code 0, which onSucceed checks before parsing the
            // body.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {

                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Only HTTP 200 replies are parsed. Any other status reaches the sender as an
                    // exception with no message.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是获取头信息
                            if (what == 0) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.get());
                                    // The body signals success with error_code "00000". Any other
                                    // code becomes a generic error, and the server's code is not
                                    // passed on.
                                    if (jsonObject.getString("error_code").equals("00000")) {
                                        List<GoodsInfo> goodsInfos = JsonControl.getObjectsFromJson(jsonObject.getString("goodsInfoList"), GoodsInfo.class);

                                        // Paging state advances only after the list has parsed, so
                                        // retrying after a failure asks for the same page again.
                                        mPage = page;
                                        getCount = goodsInfos.size();
                                        sender.sendData(goodsInfos);
                                    } else {
                                        sender.sendError(new Exception());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // Malformed JSON, or a missing error_code or goodsInfoList
                                    // key, ends up here and is forwarded as the error.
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
                    // Connection and timeout failures pass the network library's exception
                    // straight through.
                    sender.sendError(exception);
                }
            }, true, false);
        }

        // Returns at once, and the list arrives later through sender on the callback.
        return new MyRequestHandle(request);
    }
}
