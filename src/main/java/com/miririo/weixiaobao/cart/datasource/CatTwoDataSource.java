/*
 * Loads the user's cart grouped by shop for a shizhefei MVC list through IAsyncDataSource. refresh
 * and loadMore both reach loadHomeGroup. It sends only the user id, so every call fetches the same
 * full list, and the page number only updates mPage. On success, each shop's isAll and each nested
 * item's isChoose are set to "0" before the list goes to the ResponseSender. hasMore stays true
 * only after a load that returned at least 100 shops. Errors from status, JSON or error_code all
 * reach the sender as exceptions.
 */
package com.miririo.weixiaobao.cart.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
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

public class CatTwoDataSource implements IAsyncDataSource<List<CartShopInfo>> {

    private Request<String> request;

    private Context mContext;

    /**
     * mPage holds the page passed to the last successful load; no request parameter reads it.
     * getCount is the number of shops in that load.
     */
    private int mPage = 0;
    private int getCount = 0;

    /**
     * Used only by hasMore; it is not sent to the server.
     */
    private final int pageItemCount = 100;   //每页获取数量

    private MyApplication myApplication;
    /**
     * Replaced on each successful load; the reset loop edits these objects before they are sent.
     */
    private List<CartShopInfo> shopCartInfoList = new ArrayList<CartShopInfo>();

    public CatTwoDataSource(Context context) {
        super();
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<CartShopInfo>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<CartShopInfo>> sender) throws Exception {
        // The page number is stored on success but not sent, so this request carries the same
        // parameters as refresh.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // False after a "10002" reply or a list of fewer than 100 shops.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<CartShopInfo>> sender, final int page) throws Exception {
        // The reply is read from shopInfoList as CartShopInfo objects, each holding its own
        // shopCartList.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "cart/get_new_shop_cart_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();

        if (request != null) {
            // Only user_id is sent; there is no index or count, unlike a paged request.
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            DataUtil.requestDateContrl(paramMap, request);
            //开始请求
            CallServer.getRequestInstance()
                    .add(mContext, 0, request, new HttpListener<String>() {
                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            if (response.getHeaders().getResponseCode() == 200) {
                                if (RequestMethod.HEAD == response.getRequestMethod()) {

                                } else {
                                    switch (what) {
                                        case 0: {
                                            JSONObject jsonResult = null;
                                            try {
                                                jsonResult = new JSONObject(response.get());
                                                // Any error_code other than 00000 or 10002, or a
                                                // body that fails to parse, is sent to sender as an error.
                                                if (jsonResult.getString("error_code").equals("00000")) {
                                                    shopCartInfoList = JsonControl.getObjectsFromJson(
                                                            jsonResult.getString("shopInfoList"), CartShopInfo.class);
                                                    // Every shop and every nested item is reset before
                                                    // sending. For example, two shops holding 3 and 0
                                                    // items give 2 setIsAll calls and 3 setIsChoose
                                                    // calls. The isEmpty check skips the inner loop for
                                                    // the second shop.
                                                    for (int i = 0; i < shopCartInfoList.size(); i++) {
                                                        shopCartInfoList.get(i).setIsAll("0");
                                                        if (!shopCartInfoList.get(i).getShopCartList().isEmpty()) {
                                                            for (int x = 0; x < shopCartInfoList.get(i).getShopCartList().size(); x++) {
                                                                shopCartInfoList.get(i).getShopCartList().get(x).setIsChoose("0");
                                                            }
                                                        }
                                                    }
                                                    // getCount counts shops, not items, so 100 shops
                                                    // with any number of items make hasMore true.
                                                    mPage = page;
                                                    getCount = shopCartInfoList.size();
                                                    sender.sendData(shopCartInfoList);
                                                }else if(jsonResult.getString("error_code").equals("10002")) {
                                                    // "10002" sends an empty list and sets getCount to
                                                    // 0, which stops further loads.
                                                    mPage = page;
                                                    getCount = 0;
                                                    sender.sendData(new ArrayList<CartShopInfo>());
                                                } else {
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
                                // A non-200 status becomes a bare Exception, while a HEAD response
                                // sends nothing to sender.
                                sender.sendError(new Exception());
                            }
                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            // Failure details are dropped, and sender only receives a bare
                            // Exception.
                            sender.sendError(new Exception());
                        }
                    }, true, false);
        }
        // Returned immediately; the result arrives later through the listener.
        return new MyRequestHandle(request);
    }
}
