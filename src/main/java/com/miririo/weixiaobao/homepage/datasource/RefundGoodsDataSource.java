/*
 * Supplies the pull-to-refresh list with pages of orders fetched from order/get_order_list.do for
 * the logged-in user, filtered by order_status "4". refresh asks for page 1, and loadMore asks for
 * the page after the last one that loaded. Both go through loadHomeGroup, which queues the request
 * and later hands the parsed list or an error to the sender from the network callback. That
 * callback writes mPage and getCount, and the next loadMore and hasMore read them, so both depend
 * on the last successful reply.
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

public class RefundGoodsDataSource implements IAsyncDataSource<List<OrderInfo>> {
    /**
     * Last page that loaded successfully; it stays 0 until the first reply, so a loadMore before
     * any refresh also asks for page 1.
     */
    private int mPage = 0;
    /**
     * Page size, sent as "count" and used by hasMore as the threshold for a full page.
     */
    private final int pageItemCount = 10;
    /**
     * Number of orders in the most recent successful page; 0 until one arrives.
     */
    private int getCount = 0;

    private Context mContext;
    private MyApplication myApplication;
    private Request<String> request;

    public RefundGoodsDataSource(Context context) {
        mContext = context;
        // The user id is read from this application object on each request rather than being
        // stored here.
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<OrderInfo>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<OrderInfo>> sender) throws Exception {
        // mPage advances only in the success callback, so after a failed loadMore the next call
        // asks for the same page again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page is taken to mean more may follow: 10 orders gives true, 7 gives false. A
        // final page of exactly 10 still reports true, and the next request returns whatever lies
        // past it.
        return getCount >= pageItemCount ? true : false;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<OrderInfo>> sender, final int page) {
        // Each call replaces the request field. With this cache mode NoHttp tries the network
        // first and falls back to a cached reply when that fails.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/get_order_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());        //用户ID
            paramMap.put("order_status", "4");
            // index is a zero-based offset: page 3 gives (3-1)*10 = 20, asking for orders 20 to
            // 29.
            paramMap.put("index", String.valueOf((page-1)*pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));

            // DataUtil attaches the parameter map to the request, so it has to run before the
            // request is queued below.
            DataUtil.requestDateContrl(paramMap, request);

            // The id 0 given here comes back as what, and 0 is the only id the callback handles.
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
                                              // Paging state is written only after parsing
                                              // succeeds, and before sendData, so hasMore already
                                              // sees the new count when the helper asks.
                                              mPage = page;
                                              getCount = books.size();
                                              sender.sendData(books);
                                              break;
                                          default:
                                              // Any other error_code shows the server's "error"
                                              // text, and the sender receives an error.
                                              MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                              sender.sendError(new Exception());
                                              break;
                                      }
                                  } catch (Exception e) {
                                      // A body that is not JSON, or one lacking error_code, error
                                      // or orderList, ends up here as a plain error for the
                                      // sender.
                                      sender.sendError(new Exception());
                                  }
                                  break;
                          }
                        }
                    } else {
                        // Any HTTP status other than 200 becomes an error without the body being
                        // read.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // On a network failure the library's own exception is passed through
                    // unchanged.
                    sender.sendError(exception);
                }
            }, true, false);

        }

        // The handle wraps the request just queued and goes back to the MVC helper.
        return new MyRequestHandle(request);
    }

}
