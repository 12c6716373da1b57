/*
 * Supplies pages of shopping-cart items to a shizhefei MVC list through IAsyncDataSource. refresh
 * and loadMore both call loadHomeGroup. It asks the server for up to 10 items starting at an
 * offset computed from the page number, then answers the ResponseSender with either data or an
 * error. mPage and getCount change only when data is sent, so loadMore continues from the last
 * page that loaded and hasMore reflects that page's size. The returned MyRequestHandle wraps the
 * request that is in flight.
 */
package com.miririo.weixiaobao.cart.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.config.SysConfig;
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

import org.json.JSONException;
import org.json.JSONObject;

public class CartDataSource implements IAsyncDataSource<List<ShopCartInfo>> {

    /**
     * Last page that loaded successfully, counted from 1. It stays 0 until the first data arrives,
     * so a loadMore before any refresh asks for page 1.
     */
    private int mPage = 0;

    private final int pageItemCount = 10;   //每页获取数量

    private Context mContext;

    /**
     * Size of the page most recently sent; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;

    private MyApplication myApplication;

    private Request<String> request;

    /**
     * Replaced by each successful parse rather than appended to, so it only ever holds the latest
     * page.
     */
    private List<ShopCartInfo>  sendList = new ArrayList<ShopCartInfo>();

    public CartDataSource(Context context) {
        super();
        this.mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<ShopCartInfo>> sender) throws Exception {
        // A refresh always restarts at page 1, which is offset 0.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<ShopCartInfo>> sender) throws Exception {
        // A failed load leaves mPage untouched, so retrying loadMore asks for the same page again.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 gives true even if it was the last one, so the end is only found when
        // a shorter or empty page arrives.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<ShopCartInfo>> sender, final int page) throws Exception {

        // The field is overwritten on every call and always refers to the newest request.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/get_shop_cart_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();

        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // Offset is (page - 1) * 10: page 1 gives index 0 and page 3 gives index 20. count is
            // always 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);
            //开始请求
            CallServer.getRequestInstance()
                    .add(mContext, 0, request, new HttpListener<String>() {
                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            // A non-200 status goes to sender as an error, while a HEAD response
                            // sends nothing at all.
                            if (response.getHeaders().getResponseCode() == 200) {
                                if (RequestMethod.HEAD == response.getRequestMethod()) {
                                }else {
                                    switch (what) {
                                        case 0: {
                                            JSONObject jsonResult = null;
                                            try {
                                                jsonResult = new JSONObject(response.get());
                                                // Any error_code other than 00000 or 10002, or a
                                                // body that fails to parse, reaches sender as an
                                                // error.
                                                if (jsonResult.getString("error_code").equals("00000")) {
                                                    sendList = JsonControl.getObjectsFromJson(jsonResult.getString	("shopCartList"), ShopCartInfo.class);
                                                    // Paging state is committed only together with
                                                    // sending data, so error replies leave mPage and
                                                    // getCount as they were.
                                                    mPage = page;
                                                    getCount = sendList.size();
                                                    sender.sendData(sendList);
                                                }else if(jsonResult.getString("error_code").equals("10002")) {
                                                    // "10002" is treated as an empty page: sender gets
                                                    // an empty list and getCount becomes 0, so hasMore
                                                    // turns false.
                                                    mPage = page;
                                                    getCount = 0;
                                                    sender.sendData(new ArrayList<ShopCartInfo>());
                                                }else {
                                                    sender.sendError(new Exception());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                sender.sendError(e);
                                            }
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            }else {
                                sender.sendError(new Exception());
                            }
                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            // Failure details are dropped; sender only receives a bare Exception.
                            sender.sendError(new Exception());
                        }
                    }, true, false);
        }
        // Returned immediately; the response arrives later through the listener.
        return new MyRequestHandle(request);
    }
}
