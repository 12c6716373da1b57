/*
 * Pages the current user's award records from the server for the shizhefei MVC list framework, ten
 * per request. refresh and loadMore both call loadCouponGroup, with page 1 or with mPage + 1. It
 * queues an asynchronous GET, and the HttpListener callback parses the JSON reply and answers the
 * ResponseSender with the records or an error. Only a successful parse moves mPage and getCount
 * forward, and hasMore is read from getCount.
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
import com.miririo.weixiaobao.me.bean.AwardRecordInfo;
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

public class PrizeRecordDataSource implements IAsyncDataSource<List<AwardRecordInfo>> {

    /**
     * Last page delivered successfully. It is 0 before any load, so a loadMore before the first
     * refresh asks for page 1.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private Request<String> request;
    private MyApplication myApplication;
    private  Context context;

    public PrizeRecordDataSource(Context context) {
        this.context=context;
        myApplication=(MyApplication)context.getApplicationContext();

    }
    @Override
    public RequestHandle refresh(ResponseSender<List<AwardRecordInfo>> sender) throws Exception {
        return loadCouponGroup(sender,1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<AwardRecordInfo>> sender) throws Exception {

        return loadCouponGroup(sender,mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only while the last successful page held all 10 requested records.
        return getCount >= pageItemCount;
    }


    private RequestHandle loadCouponGroup(final ResponseSender<List<AwardRecordInfo>> sender, final int page) throws Exception {

        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "award/get_award_record_list.do", RequestMethod.GET);
        // ONLY_REQUEST_NETWORK uses no cached response, so with no network the list gets an error
        // instead of older records.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // Offset of the page's first record. For example, page 4 sends index 30 with count 10.
            paramMap.put("index",String.valueOf((page - 1)*10));
            paramMap.put("count", String.valueOf(pageItemCount));
            // The map and the request are handed together to DataUtil.requestDateContrl instead of
            // parameters being added here directly.
            DataUtil.requestDateContrl(paramMap, request);
            // Queued with what = 0, the only case the switch in onSucceed handles.
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            switch (what) {
                                case 0:

                                    try {
                                        JSONObject jsonResult = new JSONObject(response.get());
                                        // Only error_code "00000" is success; otherwise the
                                        // server's error text is toasted and an error is reported.
                                        if ("00000".equals(jsonResult.getString("error_code"))) {
                                            List<AwardRecordInfo> awardRecordInfos = new ArrayList<>();
                                            awardRecordInfos = JsonControl.getObjectsFromJson(jsonResult.getString("awardRecordInfoList"), AwardRecordInfo.class);
                                            // A null parse result is reported as an error and
                                            // leaves mPage and getCount as they were.
                                            if (awardRecordInfos == null) {
                                                sender.sendError(new Exception());
                                            } else {
                                                mPage = page;
                                                getCount = awardRecordInfos.size();
                                                // Only this page's records are sent; earlier pages
                                                // are not kept here.
                                                sender.sendData(awardRecordInfos);
                                            }
                                        } else {
                                            MyToast.getToast(context).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());
                                        }

                                    } catch (Exception e) {
                                        // A JSON parse failure or a missing key ends here as a
                                        // plain error.
                                        sender.sendError(new Exception());
                                    }

                                    break;
                            }
                        }
                    } else {
                        // A non-200 status is reported as an error with no toast.
                        sender.sendError(new Exception());

                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass NoHttp's exception straight to the sender.
                    sender.sendError(exception);

                }
            }, true, false);
        }
        // The handle wraps the request field, which each call replaces with its new request.
        return new MyRequestHandle(request);
    }

}
