/*
 * Feeds an asynchronous list controller with the user's account summary and a paged list of
 * account entries, sent together as one BalanceAll pair. refresh starts a separate request for the
 * summary, resets the entry list, sends an empty pair straight away and then requests page 1;
 * loadMore requests the next page. Each good page is appended to balanceInfos, and the pair of the
 * current summary and the whole list is sent. Both requests share the request field, and the
 * handle returned covers only the list request.
 */
package com.miririo.weixiaobao.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.BalanceAll;
import com.miririo.weixiaobao.me.bean.BalanceDetail;
import com.miririo.weixiaobao.me.bean.BalanceInfo;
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

public class BalanceListDataSource implements IAsyncDataSource<BalanceAll<BalanceDetail,List<BalanceInfo>>> {

    private Request<String> request;
    private Context context;
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount=0;
    private MyApplication myApplication;
    private boolean isNo = false;
    /**
     * Starts as an empty BalanceDetail and is replaced only when a summary reply parses to
     * non-null, so a failed summary keeps the previous one.
     */
    private BalanceDetail balanceDetail = new BalanceDetail();
    /**
     * Entries from all pages since the last refresh; the same list object is sent each time.
     */
    private List<BalanceInfo> balanceInfos = new ArrayList<BalanceInfo>();

    public BalanceListDataSource(Context context) {
        this.context = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<BalanceAll<BalanceDetail,List<BalanceInfo>>> responseSender) throws Exception {
        // This request is asynchronous, so the empty pair sent below, and possibly the first page,
        // carry whichever summary is held at that moment. A newly fetched summary is used by the
        // first send after its reply arrives.
        getBalanceDetail(myApplication.getUserInfo().getUserId());
        balanceInfos.clear();
        // The empty list here is a new object, not balanceInfos, so this placeholder stays empty
        // as pages arrive.
        BalanceAll<BalanceDetail,List<BalanceInfo>> asd = new BalanceAll<BalanceDetail,List<BalanceInfo>>(balanceDetail,new ArrayList<BalanceInfo>());
        responseSender.sendData(asd);
        return loadBalanceGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<BalanceAll<BalanceDetail,List<BalanceInfo>>> responseSender) throws Exception {
        return loadBalanceGroup(responseSender, mPage + 1);
    }

    /**
     * Fetches the account summary into balanceDetail. It sends nothing to the controller itself,
     * and the empty onFailed means network failures leave the summary as it was.
     */
    private void getBalanceDetail(String user_id){
        //request录入
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/get_account_info.do", RequestMethod.GET);
        Map<String, String> paramMap = new HashMap<String, String>();//转参
        if (request != null) {
            paramMap.put("user_id", user_id);
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonResult = null;
                            try {
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            switch (what) {
                                case 0:
                                    try {
                                        // Success requires error_code "00000". Otherwise the
                                        // server's error text is shown, or a fixed retry message
                                        // when the body was not JSON.
                                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                            BalanceDetail info = GsonControl.getPerson(jsonResult.getString("accountInfo"), BalanceDetail.class);
                                            if (info != null) {
                                                balanceDetail = info;
                                            }
                                        } else {
                                            sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                                        }
                                    } catch (Exception e) {
                                        // Any JSON error here, such as a missing key, is only
                                        // printed and leaves balanceDetail unchanged.
                                        e.printStackTrace();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                }
            }, false, false);
        }
    }

    private RequestHandle loadBalanceGroup(final ResponseSender<BalanceAll<BalanceDetail,List<BalanceInfo>>> sender, final int page) {
        //request录入
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "account/get_account_detail_list.do", RequestMethod.GET);
        // Falls back to the cached response when the network request fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();//转参
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // Converts the page number to an offset: page 2 gives index (2-1)*10 = 10, with count
            // 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response)  throws JSONException {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonResult = null;
                            try {
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            switch (what) {
                                case 0:
                                    List<BalanceInfo> balanceInfoList = new ArrayList<BalanceInfo>();
                                    // A body that failed to parse leaves jsonResult null, and a
                                    // missing or null accountDetailList also yields null, so both
                                    // cases end in sendError below.
                                    balanceInfoList = (jsonResult != null && !jsonResult.isNull("accountDetailList"))
                                            ? JsonControl.getObjectsFromJson(jsonResult.getString("accountDetailList"), BalanceInfo.class) : null;
                                    if (balanceInfoList == null) {
                                        sender.sendError(new Exception());
                                    }else{
                                            // Items are appended and mPage moves only on success,
                                            // so a failed page leaves both the list and the page
                                            // number as they were.
                                            balanceInfos.addAll(balanceInfoList);
                                            mPage = page;
                                            if(balanceInfoList != null){
                                                getCount = balanceInfoList.size();
                                            }
                                        BalanceAll<BalanceDetail,List<BalanceInfo>> sss = new BalanceAll<BalanceDetail,List<BalanceInfo>>(balanceDetail,balanceInfos);
                                        sender.sendData(sss);
                                    }

                                    break;
                            }
                        }
                    } else {
                        // Any status other than 200 is sent as a generic error.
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

    @Override
    public boolean hasMore() {
        // True only when the last page held all ten entries; fewer entries, or no successful page
        // yet, stops loadMore.
        return getCount >= pageItemCount;
    }

    public void sysNotice(String msg) {
        MyToast.getToast(context).systemNotice(msg);
    }

}
