/*
 * Fetches the current user's coupons of one type from the server in pages of ten, delivering each
 * page asynchronously through a ResponseSender. refresh requests page 1, and loadMore requests the
 * page after the last one that succeeded. loadCouponGroup builds a GET request with index and
 * count offsets, hands the parameters and request to DataUtil.requestDateContrl, and queues it on
 * the shared CallServer queue under what 0. The callback parses the JSON and tells the owning
 * fragment through guanbiListView how to show its list. Only on success does it update mPage and
 * getCount, which hasMore compares with the page size.
 */
package com.miririo.weixiaobao.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.CouponInfo;
import com.miririo.weixiaobao.me.fragment.UnuseCouponsFragment;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.nohttp.MyRequestHandle;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CouponsDataSource implements IAsyncDataSource<List<CouponInfo>> {
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private Context mContext;
    /**
     * Owning fragment; callbacks pass true or false to its guanbiListView depending on the outcome
     * and the page.
     */
    private UnuseCouponsFragment unuseCouponsFragment;
    /**
     * Sent unchanged as user_coupon_type to select which coupons the server lists.
     */
    private String type;
    private Request<String> request;
    private MyApplication myApplication;
    private Realm realm;


    public CouponsDataSource(UnuseCouponsFragment unuseCouponsFragment, String type) {
        this.mContext = unuseCouponsFragment.getContext();
        this.unuseCouponsFragment = unuseCouponsFragment;
        this.type = type;
        myApplication = (MyApplication) mContext.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<CouponInfo>> sender) throws Exception {
        return loadCouponGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<CouponInfo>> sender) throws Exception {
        return loadCouponGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last successful page held a full ten rows.
        return getCount >= pageItemCount;
    }

    //加载优惠券

    private RequestHandle loadCouponGroup(final ResponseSender<List<CouponInfo>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_coupon_list.do", RequestMethod.GET);
        // Network first; the cached response is read only when the network request fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("user_coupon_type", type);
            // Offsets are zero-based: page 3 sends index 20 and count 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);

            // Queued with what 0, which the callback checks before handling the response.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        // A HEAD response, or a what other than 0, sends neither data nor an error
                        // to the sender.
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            if (what != 0)
                                return;
                            try {
                                JSONObject jsonResult = new JSONObject(response.get());

                                // Any error_code other than "00000" shows the server's error text
                                // as a toast and fails the load.
                                if (!"00000".equals(jsonResult.getString("error_code"))) {
                                    MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                    sender.sendError(new Exception());
                                } else {
                                    List<CouponInfo> couponInfos = new ArrayList<>();
                                    couponInfos = JsonControl.getObjectsFromJson(jsonResult.getString("userCouponInfoList"), CouponInfo.class);
                                    if (couponInfos == null) {
                                        // A null coupon list passes false to the fragment on page
                                        // 1 and true on later pages; either way the load fails.
                                        if (page == 1){
                                            unuseCouponsFragment.guanbiListView(false);
                                        }
                                        else{
                                            unuseCouponsFragment.guanbiListView(true);
                                        }
                                        sender.sendError(new Exception());
                                    } else {
                                        unuseCouponsFragment.guanbiListView(true);
                                        // mPage and getCount change only here, so after a failed
                                        // loadMore the next one requests the same page again.
                                        mPage = page;
                                        getCount = couponInfos.size();
                                        sender.sendData(couponInfos);
                                    }
                                }
                            } catch (Exception e) {
                                // Parse errors pass false whatever the page.
                                unuseCouponsFragment.guanbiListView(false);
                                sender.sendError(new Exception());
                            }
                        }
                    } else {
                        // A non-200 status fails the load without calling the fragment.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }

            }, true, false);
        }
        // The returned handle wraps the same request that was queued.
        return new MyRequestHandle(request);
    }

}
