/*
 * Fetches a user's coupons of one type page by page for a list screen, parses each response into
 * CouponInfo objects and hands them to the ResponseSender. refresh and loadMore both call
 * loadCouponGroup, which adds the user id, coupon type and paging parameters to a GET request and
 * sends it through CallServer. The callback checks the server's error_code, updates mPage and
 * getCount on success and toggles the owning UsedCouponsFragment's list through guanbiListView;
 * hasMore reads getCount from the last successful page.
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
import com.miririo.weixiaobao.me.fragment.UsedCouponsFragment;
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
import java.util.List;

import org.json.JSONObject;

public class UsedCouponsDataSource implements IAsyncDataSource<List<CouponInfo>> {

    /**
     * Last page delivered successfully, 1-based; loadMore requests the page after it.
     */
    private int mPage = 0;
    private Realm realm;
    private Context mContext;
    /**
     * Coupon type from the constructor, sent unchanged as user_coupon_type on every request.
     */
    private String type;
    private Request<String> request;
    private final int pageItemCount = 10;
    /**
     * Number of coupons in the last successful page; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;
    private UsedCouponsFragment usedCouponsFragment;
    private MyApplication myApplication;

    public UsedCouponsDataSource(UsedCouponsFragment usedCouponsFragment, String type) {
        // The context comes from the fragment, so the fragment must already be attached when this
        // runs; the application context is read from it on the next lines.
        mContext = usedCouponsFragment.getContext();
        this.usedCouponsFragment = usedCouponsFragment;
        this.type = type;
        myApplication=(MyApplication)mContext.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<CouponInfo>> sender) throws Exception {
        // Always restarts at page 1, offset 0.
        return loadCouponGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<CouponInfo>> sender) throws Exception {
        return loadCouponGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A full page of 10 keeps paging on; 4 coupons, or no successful load yet, ends it.
        return getCount >= pageItemCount;
    }

    /**
     * Sends one page request and returns a handle wrapping it; coupons reach the caller only
     * through the sender callbacks.
     */
    private RequestHandle loadCouponGroup(final ResponseSender<List<CouponInfo>> sender,
                                        final int page) throws Exception {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_coupon_list.do",
                RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        if (request != null) {
            request.add("user_id", myApplication.getUserInfo().getUserId());
            request.add("user_coupon_type", type);
            // Offset from the 1-based page: page 2 gives index 10, page 4 gives index 30.
            request.add("index", String.valueOf((page - 1) * pageItemCount));
            request.add("count", String.valueOf(pageItemCount));
            // Id 0 is the only value the switch below handles.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) { // 请求成功。

                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            switch (what) { // 根据what区分哪个请求的返回。

                                case 0: {

                                    try {
                                        JSONObject jsonResult = new JSONObject(response.get());
                                        // Any error_code other than "00000" counts as a failure;
                                        // the server's error text is shown as a toast and also
                                        // becomes the exception message.
                                        if (!"00000".equals(jsonResult.getString("error_code"))) {
                                            MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception(jsonResult.getString("error")));
                                        } else {
                                            List<CouponInfo> couponInfos = new ArrayList<CouponInfo>();
                                            couponInfos = JsonControl.getObjectsFromJson(jsonResult.getString("userCouponInfoList"), CouponInfo.class);
                                            // With a null list, guanbiListView receives false on
                                            // page 1 and true on later pages, and the sender gets
                                            // a generic exception.
                                            if (couponInfos == null) {
                                                if (1 == page) {
                                                    usedCouponsFragment.guanbiListView(false);
                                                } else usedCouponsFragment.guanbiListView(true);
                                                sender.sendError(new Exception());
                                            } else {
                                                // On success the list is toggled with true, then the
                                                // page and count are committed before the data is
                                                // sent.
                                                usedCouponsFragment.guanbiListView(true);
                                                mPage = page;
                                                getCount = couponInfos.size();
                                                sender.sendData(couponInfos);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any exception in parsing, such as a missing key or
                                        // malformed JSON, calls guanbiListView(false) and reports
                                        // a generic exception.
                                        usedCouponsFragment.guanbiListView(false);
                                        sender.sendError(new Exception());
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        // Non-200 responses report an error without calling guanbiListView.
                        sender.sendError(new Exception());
                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures pass the original exception through unchanged.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
