/*
 * Loads the user's reward points history page by page, ten entries per request, filtered by the
 * date type given at construction. refresh asks for page 1, and loadMore asks for the page after
 * the last good one. Nothing is kept between pages: each send carries only the items of the page
 * just loaded. A reply counts as good only with status 200, error_code "00000" and a list that
 * parses, and hasMore reports whether that list was full.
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
import com.miririo.weixiaobao.me.bean.BonusInfo;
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

public class BonusDataSource implements IAsyncDataSource<List<BonusInfo>> {
    private Realm realm;
    private Request<String> request;
    private Context context;
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private MyApplication myApplication;
    /**
     * Sent as date_type on every request and fixed for the life of this instance.
     */
    private String type;

    public BonusDataSource(Context context, String type) {
        this.context = context;
        this.type = type;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<BonusInfo>> responseSender) throws Exception {
        // No local list needs resetting, since each page is sent on its own; mPage and getCount
        // are overwritten when page 1 arrives.
        return loadCouponGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<BonusInfo>> responseSender) throws Exception {
        return loadCouponGroup(responseSender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // getCount is 0 until a page arrives, so the result is false before the first load. A page
        // of 10 gives true, and a page of 4 gives false.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadCouponGroup(final ResponseSender<List<BonusInfo>> sender, final int page) throws Exception {
        //request录入
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_reward_jifen_detail_list.do", RequestMethod.GET);
        // Network only: no cached copy is used if the request fails.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();//转参
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("date_type", type);
            // Page 1 asks for entries from offset 0, and page 4 from (4-1)*10 = 30.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            switch (what) {
                                case 0:
                                    try {
                                        JSONObject jsonResult = new JSONObject(response.get());
                                        // A code other than success shows the server's error
                                        // message to the user and reports a generic error to the
                                        // sender.
                                        if (!"00000".equals(jsonResult.getString("error_code"))) {
                                            MyToast.getToast(context).systemNotice(jsonResult.getString("error"));
                                            sender.sendError(new Exception());
                                        } else {
                                            List<BonusInfo> bonusInfos = new ArrayList<BonusInfo>();
                                            bonusInfos = JsonControl.getObjectsFromJson(jsonResult.getString("userJifenDetailList"), BonusInfo.class);
                                            if (bonusInfos == null) {
                                                sender.sendError(new Exception());
                                            } else {
                                                // mPage moves only after a list has parsed, so a
                                                // failed loadMore asks for the same page next time.
                                                mPage = page;
                                                getCount = bonusInfos.size();
                                                sender.sendData(bonusInfos);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any exception while parsing, including invalid JSON or a
                                        // missing key, is replaced by a new empty Exception, so
                                        // the original cause never reaches the sender.
                                        sender.sendError(new Exception());
                                    }
                                    break;
                            }
                        }
                    } else {
                        // Any status other than 200 is reported as a generic error.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }

}
