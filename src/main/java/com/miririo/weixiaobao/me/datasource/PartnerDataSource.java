/*
 * Fetches the current user's friend list from the server ten users at a time for the shizhefei MVC
 * list framework. refresh asks for page 1 and loadMore for the page after mPage, both through
 * loadCouponGroup. That method queues an asynchronous GET and delivers the parsed UserInfo list,
 * or an error, through the ResponseSender from the HttpListener callback. mPage and getCount are
 * written only on a successful parse, and hasMore reads getCount. After any error, the next
 * loadMore repeats the page that failed.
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
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.nohttp.MyRequestHandle;
import com.miririo.weixiaobao.register.bean.UserInfo;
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

public class PartnerDataSource implements IAsyncDataSource<List<UserInfo>> {
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private Context mContext;
    private Request<String> request;
    private MyApplication myApplication;
    public PartnerDataSource(Context mContext) {
        this.mContext = mContext;
        myApplication=(MyApplication)mContext.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<UserInfo>> sender) throws Exception {

        return loadCouponGroup(sender,1);
    }
    @Override
    public RequestHandle loadMore(ResponseSender<List<UserInfo>> sender) throws Exception {
        return loadCouponGroup(sender,mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Only a full page of 10 users signals that more may follow; a shorter or empty page ends
        // paging.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadCouponGroup(final ResponseSender<List<UserInfo>> sender,final int page) throws Exception {

        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_my_friend_list.do", RequestMethod.GET);
        // Network first, falling back to NoHttp's cache only when the network request fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // Zero-based offset of the page's first user. For example, page 2 gives index 10.
            paramMap.put("index",String.valueOf((page - 1)*10));
            paramMap.put("count", String.valueOf(pageItemCount));
            // The parameters are collected in a map and handed with the request to
            // DataUtil.requestDateContrl instead of being added to the request here.
            DataUtil.requestDateContrl(paramMap, request);
            // what = 0 here matches the single case in the switch below.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            switch (what) {
                                case 0:

                                    try {
                                        JSONObject jsonResult = new JSONObject(response.get());

                                        // Success is signalled by error_code "00000"; any other
                                        // code toasts the server's error text before reporting an
                                        // error.
                                        if ("00000".equals(jsonResult.getString("error_code"))) {
                                            List<UserInfo> userInfoLit = new ArrayList<>();
                                            userInfoLit= JsonControl.getObjectsFromJson(jsonResult.getString("userInfoList"),UserInfo.class);
                                            // A null result from JsonControl is reported as an
                                            // error and leaves mPage and getCount unchanged.
                                            if(userInfoLit==null){
                                                sender.sendError(new Exception());
                                            }else{
                                                mPage = page;
                                                getCount = userInfoLit.size();
                                                // Only this page's users are sent; the data source
                                                // keeps no running list of earlier pages.
                                                sender.sendData(userInfoLit);
                                            }


                                        } else {
                                            MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());
                                        }

                                    } catch (Exception e) {
                                        // Malformed JSON or a missing key lands here and is
                                        // reported as a plain error.
                                        sender.sendError(new Exception());
                                    }

                                    break;
                            }
                        }
                    } else {
                        // A non-200 status is reported as an error without any toast.
                        sender.sendError(new Exception());

                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures forward NoHttp's exception unchanged.
                    sender.sendError(exception);

                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }


}
