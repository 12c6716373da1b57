/*
 * Loads one jifen_type of the user's points from the server in pages of ten, delivering each page
 * asynchronously. refresh first empties the accumulated rows and then requests page 1; loadMore
 * requests the page after the last successful one. The callback parses userJifenInfo, copies its
 * totals into integerTop, and sets the list footer on the NoListDetailFactory. It then records
 * mPage and getCount and sends an IntegralAll wrapper. hasMore compares the last page's row count
 * with the page size.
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
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;
import com.miririo.weixiaobao.me.bean.UserJifenInfo;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;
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

/**
 * Builds the points screen from one endpoint. Each page refreshes the shared summary (integerTop)
 * and appends its detail rows to userJifenDetails. Every delivery sends only the new page's rows.
 */
public class IntegralListDataSource implements IAsyncDataSource<IntegralAll<IntegerTop, List<UserJifenDetail>>> {
    /**
     * Last page that loaded successfully; 0 before any load.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Rows in the latest successful page, compared with pageItemCount in hasMore.
     */
    private int getCount = 0;
    private Context context;
    private MyApplication myApplication;
    private String jifenType;
    private Request<String> request;
    /**
     * Receives the footer type: 1 when the first page has nothing to show, 0 otherwise.
     */
    private NoListDetailFactory integralViewFactory;
    private boolean isNo = false;
    /**
     * One summary object is mutated by every page, so wrappers already sent also see the latest
     * totals.
     */
    private IntegerTop integerTop = new IntegerTop();
    /**
     * The rows loaded since the last refresh; only the page-1 empty check reads it.
     */
    private List<UserJifenDetail> userJifenDetails = new ArrayList<>();


    public IntegralListDataSource(Context context, NoListDetailFactory integralViewFactory, String jifenType) {
        this.context = context;
        this.integralViewFactory = integralViewFactory;
        this.jifenType = jifenType;
        this.myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<IntegralAll<IntegerTop, List<UserJifenDetail>>> sender) throws Exception {
        // Clearing first keeps the page-1 empty check from counting rows left over from an earlier
        // refresh.
        userJifenDetails.clear();
        return loadInteralGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<IntegralAll<IntegerTop, List<UserJifenDetail>>> sender) throws Exception {
        return loadInteralGroup(sender, mPage + 1);
    }

    private RequestHandle loadInteralGroup(final ResponseSender<IntegralAll<IntegerTop, List<UserJifenDetail>>> sender, final int page) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_jifen_detail_list_new.do", RequestMethod.GET);
        // Network first; the cache is read only when the network request fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("jifen_type", jifenType);
            // Page 2 sends index 10 and count 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));

            DataUtil.requestDateContrl(paramMap,request);


            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            // A body that is not JSON leaves jsonResult null, which falls through
                            // to the missing-userJifenInfo branch below.
                            JSONObject jsonResult = null;
                            try {
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Any what other than 0 returns without notifying the sender.
                            if (what != 0)
                                return;

                            UserJifenInfo userJifenInfo = null;
                            try {
                                if (jsonResult != null) {
                                    userJifenInfo = JsonControl.jsonToBean(jsonResult.getString("userJifenInfo"), UserJifenInfo.class);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (userJifenInfo == null) {
                                // Missing or unparseable userJifenInfo sets footer 1 on page 1 and
                                // 0 on later pages, then fails the load.
                                if (page == 1) {
                                    integralViewFactory.setShowListFootType(1);
                                } else {
                                    integralViewFactory.setShowListFootType(0);
                                }
                                sender.sendError(new Exception());
                            } else {
                                integerTop.setUseJifen(userJifenInfo.getUseJifen());
                                integerTop.setShareJifen(userJifenInfo.getShareJifen());
                                integerTop.setOtherJifen(userJifenInfo.getOtherJifen());
                                integerTop.setFrozenJifen(userJifenInfo.getFrozenJifen());
                                integerTop.setUserId(userJifenInfo.getUserId());
                                integerTop.setStockRights(userJifenInfo.getStockRights());
                                integerTop.setYesterdayProfit(userJifenInfo.getYesterdayProfit());

                                // A null detail list still counts as success: nothing is added and
                                // getCount becomes 0, so hasMore turns false.
                                if (userJifenInfo.getUserJifenDetailList() != null) {
                                    userJifenDetails.addAll(userJifenInfo.getUserJifenDetailList());
                                }

                                // Example: a refresh whose page 1 returns no rows sets footer 1,
                                // while an empty page 2 sets 0.
                                if (1 == page && (userJifenDetails.size() == 0 || userJifenDetails == null)) {
                                    integralViewFactory.setShowListFootType(1);
                                }
                                else{
                                    integralViewFactory.setShowListFootType(0);
                                }

                                // Page and count advance only on this success path; failures leave
                                // them unchanged, so loadMore retries the same page.
                                mPage = page;
                                if (userJifenInfo.getUserJifenDetailList() != null) {
                                    getCount = userJifenInfo.getUserJifenDetailList().size();
                                } else {
                                    getCount = 0;
                                }
                                // Each delivery gets a new wrapper around the same integerTop and
                                // this page's rows, which the adapter appends.
                                IntegralAll<IntegerTop, List<UserJifenDetail>> integralAll = new IntegralAll<>(integerTop, userJifenInfo.getUserJifenDetailList());
                                sender.sendData(integralAll);
                            }
                        }
                    } else {
                        // A non-200 status sets footer 0 and fails; onFailed below leaves the
                        // footer as it was.
                        integralViewFactory.setShowListFootType(0);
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


//    加载积分数据结束

    @Override
    public boolean hasMore() {
        // Example: a page of 10 rows reports more, and a page of 4 does not.
        return getCount >= pageItemCount;
    }

    /**
     * Shows the message as a toast through the context passed to the constructor.
     */
    public void sysNotice(String message){
        MyToast.getToast(context).systemNotice(message);
    }
}
