/*
 * Loads one user's coupons of a given type from the server page by page for the shizhefei MVC list
 * framework. Each outcome is reported both to the ResponseSender and to the owning
 * OverdueCouponsFragment. refresh requests page 1 and loadMore requests the page after mPage; both
 * go through loadCouponGroup, which queues a GET and answers later from the HttpListener callback.
 * mPage, getCount and couponInfoList change only inside a successful response. A failed loadMore
 * therefore leaves mPage alone, and the next loadMore asks for the same page again.
 */
package com.miririo.weixiaobao.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.CouponInfo;
import com.miririo.weixiaobao.me.fragment.OverdueCouponsFragment;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.nohttp.MyRequestHandle;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OverdueCouponsDataSource implements IAsyncDataSource<List<CouponInfo>> {
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private MyApplication myApplication;
    private Context mContext;
    private Request<String> request;
    private OverdueCouponsFragment overdueCouponsFragment;
    private String type;
    /**
     * Accumulates the coupons of every page received since the last refresh.
     */
    List<CouponInfo> couponInfoList=new ArrayList<CouponInfo>();
    public OverdueCouponsDataSource(OverdueCouponsFragment overdueCouponsFragment,String type) {
        this.mContext = overdueCouponsFragment.getContext();
        this.overdueCouponsFragment=overdueCouponsFragment;
        this.type=type;
        myApplication=(MyApplication)mContext.getApplicationContext();
    }
    @Override
    public RequestHandle refresh(ResponseSender<List<CouponInfo>> sender) throws Exception {
        // Each successful page is appended to couponInfoList, so the list is emptied before page 1
        // is requested again.
        couponInfoList.clear();
        return loadCouponGroup(sender,1);
    }
    @Override
    public RequestHandle loadMore(ResponseSender<List<CouponInfo>> sender) throws Exception {

        return loadCouponGroup(sender,mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Reports more only when the last successful page held the full 10 coupons.
        return getCount >= pageItemCount;
    }



    private RequestHandle loadCouponGroup(final ResponseSender<List<CouponInfo>> sender,final int page) throws Exception {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_coupon_list.do", RequestMethod.GET);
        // In this NoHttp mode the network is tried first, and a cached response is read only if
        // that request fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        if (request != null) {
            request.add("user_id", myApplication.getUserInfo().getUserId());
            request.add("user_coupon_type", type);
            // index is the zero-based offset of the page's first item. For example, page 3 sends
            // index 20 with count 10.
            request.add("index",String.valueOf((page - 1)*10));
            request.add("count", String.valueOf(pageItemCount));
            // The request is queued with what = 0, which is the only case the switch in onSucceed
            // handles.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Any status other than 200 ends in an error with no message shown to the
                    // user.
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            switch (what) {
                                case 0:

                                    try {
                                        JSONObject jsonResult = new JSONObject(response.get());

                                        // Only error_code "00000" counts as success. Any other
                                        // code shows the server's error text as a toast and then
                                        // reports an error.
                                        if ("00000".equals(jsonResult.getString("error_code"))) {
                                            List<CouponInfo> couponInfos=new ArrayList<CouponInfo>();
                                            couponInfos=JsonControl.getObjectsFromJson(jsonResult.getString("userCouponInfoList"),CouponInfo.class);
                                            // A null parse result reports an error. guanbiListView
                                            // gets false when this was page 1 and true for later
                                            // pages.
                                            if(couponInfos==null){
                                                if(page == 1){
                                                    overdueCouponsFragment.guanbiListView(false);
                                                }else{
                                                    overdueCouponsFragment.guanbiListView(true);
                                                }
                                                sender.sendError(new Exception());
                                            }else{
                                                couponInfoList.addAll(couponInfos);
                                                overdueCouponsFragment.guanbiListView(true);
                                                mPage = page;
                                                getCount =couponInfos.size();
                                                // This hands over just this page, which the adapter
                                                // appends.
                                                sender.sendData(couponInfos);
                                            }
                                        } else {
                                            MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());
                                        }

                                    } catch (Exception e) {
                                        // A JSON failure, including a missing key thrown by
                                        // getString, calls guanbiListView(false) whatever the page
                                        // and then reports a plain error.
                                        overdueCouponsFragment.guanbiListView(false);
                                        sender.sendError(new Exception());
                                    }

                                    break;
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass NoHttp's own exception on to the sender unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The returned handle wraps the request field, which each call replaces with its newly
        // created request.
        return new MyRequestHandle(request);
    }

}
