/*
 * Feeds the order list with pages from order/get_order_list.do, filtered by order_status "2", for
 * the user held by the application object. refresh starts again at page 1, and loadMore continues
 * one page past the last page that loaded. Both delegate to loadHomeGroup, whose network callback
 * parses the reply and passes it to the sender. That callback also stores the page number and item
 * count, which loadMore and hasMore rely on.
 */
package com.miririo.weixiaobao.homepage.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.nohttp.MyRequestHandle;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SendGoodsDataSource implements IAsyncDataSource<List<OrderInfo>> {
    /**
     * Page number of the last successful reply; 0 before any, so the first loadMore still requests
     * page 1.
     */
    private int mPage = 0;
    /**
     * Orders per request. hasMore also uses it to decide whether a page was full.
     */
    private final int pageItemCount = 10;
    /**
     * Size of the last page received; a failed request leaves it as it was.
     */
    private int getCount = 0;

    private Context mContext;
    private MyApplication myApplication;
    private Request<String> request;

    public SendGoodsDataSource(Context context) {
        mContext = context;
        // Kept so that each request can look up the current user id.
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<OrderInfo>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<OrderInfo>> sender) throws Exception {
        // If the previous request failed, mPage was not advanced, so this asks for the same page
        // again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last page was full, e.g. 10 orders; a page of 4 ends paging.
        return getCount >= pageItemCount ? true : false;
    }

    /**
     * AsyncThread——加载
     */
    private RequestHandle loadHomeGroup(final ResponseSender<List<OrderInfo>> sender, final int page) {
        // A fresh request replaces the field each time. NoHttp goes to the network and reads its
        // cache only if the network request fails.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/get_order_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());        //用户ID
            paramMap.put("order_status", "2");
            // Offset of the first order wanted: page 1 gives 0, page 2 gives 10.
            paramMap.put("index", String.valueOf((page-1)*pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));

            // The parameters must be attached before the request is handed to CallServer.
            DataUtil.requestDateContrl(paramMap, request);

            // The id 0 passed here is the value the callback's switch matches.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {

                    int responseCode = response.getHeaders().getResponseCode();
                    if (responseCode == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            switch (what) {
                             case 0:
                                 try {
                                     JSONObject jsonResult = new JSONObject(response.get());
                                     String result = jsonResult.getString("error_code");
                                     switch (result) {
                                         case "00000":
                                             List<OrderInfo> books = new ArrayList<>();
                                             String jsonData = jsonResult.getString("orderList");
                                             books = JsonControl.getObjectsFromJson(jsonData, OrderInfo.class);
                                             // Page and count are updated only after the list
                                             // parsed, and before sendData, so hasMore reflects
                                             // this page.
                                             mPage = page;
                                             getCount = books.size();
                                             sender.sendData(books);
                                             break;
                                         default:
                                             // Other error codes show the server's "error"
                                             // text and send an error to the sender.
                                             MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                             sender.sendError(new Exception());
                                             break;
                                     }
                                 } catch (Exception e) {
                                     // A parse failure, such as a missing field or a body that is
                                     // not JSON, reaches the sender as a generic error.
                                     sender.sendError(new Exception());
                                 }
                                 break;
                        }
                        }
                    } else {
                        // A status other than 200 is treated as an error, whatever the body holds.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures forward the library's exception as is.
                    sender.sendError(exception);
                }
            }, true, false);

        }

        // Wraps the newly queued request for the MVC helper.
        return new MyRequestHandle(request);
    }

}
