/*
 * Loads pages of a user's jifen detail records for a pull-to-refresh list and hands each page,
 * paired with the user's jifen totals, to the MVC helper's ResponseSender. refresh and loadMore
 * both lead into loadInteralGroup, which builds a GET request and sends it through CallServer. On
 * success the callback parses userJifenInfo, copies the totals into the shared integerTop, appends
 * the page's rows to userJifenDetails and tells the NoListDetailFactory which list footer to show.
 * mPage and getCount change only after a page is parsed, and hasMore reads getCount, so paging
 * state always reflects the last successful response.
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

public class TopUpRecordDataSource implements IAsyncDataSource<IntegralAll<IntegerTop,List<UserJifenDetail>>> {

    /**
     * Number of the last page delivered successfully, 1-based; loadMore asks for mPage + 1, so
     * after refresh delivers page 1 the next request is for page 2.
     */
    private int mPage = 0;
    private Request<String> request;
    /**
     * Page size, used both as the count parameter and as the threshold in hasMore.
     */
    private final int pageItemCount = 10;
    /**
     * Row count of the detail list in the latest successful response, or 0 when that list was
     * absent.
     */
    private int getCount = 0;
    private Context context;
    private NoListDetailFactory integralViewFactory;
    /**
     * One totals object reused across pages; each response overwrites its fields, and every
     * IntegralAll sent carries this same instance.
     */
    private IntegerTop integerTop = new IntegerTop();
    /**
     * Rows gathered across pages and emptied by refresh; it only decides the empty footer for page
     * 1, since the sender receives the current page's list instead.
     */
    private List<UserJifenDetail> userJifenDetails = new ArrayList<>();
    private MyApplication myApplication;

    public TopUpRecordDataSource(Context context, NoListDetailFactory integralViewFactory) {
        this.context = context;
        this.integralViewFactory = integralViewFactory;
        myApplication=(MyApplication)context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<IntegralAll<IntegerTop,List<UserJifenDetail>>> sender) throws Exception {
        // Emptied before fetching page 1 so the empty-page check below sees only rows from the new
        // response.
        userJifenDetails.clear();
        return loadInteralGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<IntegralAll<IntegerTop,List<UserJifenDetail>>> sender) throws Exception {
        return loadInteralGroup(sender, mPage + 1);
    }

    /**
     * Sends one page request and returns a handle wrapping it; results reach the caller only
     * through the sender callbacks, never through the return value.
     */
    private RequestHandle loadInteralGroup(final ResponseSender<IntegralAll<IntegerTop,List<UserJifenDetail>>> sender,
                                        final int page) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_jifen_detail_list_new.do",
                RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id",myApplication.getUserInfo().getUserId());
            paramMap.put("jifen_type","0");
            // Turns the 1-based page into a row offset: page 1 gives index 0, page 3 gives index
            // 20, each with count 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            // The parameter map reaches the request only through this call; nothing else here adds
            // the parameters to the request.
            DataUtil.requestDateContrl(paramMap, request);
            // Request id 0 is the value the switch below matches, so a response with any other id
            // would get no handling.
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) { // 请求成功。

                        // HEAD responses carry no body, so they are skipped without the sender
                        // being called.
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonResult = null;
                            try {
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Footer type 0 is set on every error path and on non-empty pages;
                                // type 1 is set only when page 1 fails or comes back with no rows.
                                integralViewFactory.setShowListFootType(0);
                                sender.sendError(e);
                                return;
                            }
                            switch (what) { // 根据what区分哪个请求的返回。

                                case 0: {
                                    UserJifenInfo userJifenInfo = new UserJifenInfo();
                                    try {
                                        // A missing userJifenInfo key throws, and the catch turns
                                        // that into null so it takes the same error branch as a
                                        // null bean.
                                        userJifenInfo = JsonControl.jsonToBean(jsonResult.getString("userJifenInfo"), UserJifenInfo.class);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        userJifenInfo = null;
                                    }
                                    // On a failed parse, page 1 shows footer 1 and later pages
                                    // show footer 0; either way mPage and getCount stay unchanged,
                                    // so loadMore retries the same page.
                                    if (userJifenInfo == null) {
                                        if (1 == page)
                                            integralViewFactory.setShowListFootType(1);
                                        else
                                            integralViewFactory.setShowListFootType(0);
                                        sender.sendError(new Exception());
                                    } else {
                                        integerTop.setUseJifen(userJifenInfo.getUseJifen());
                                        integerTop.setShareJifen(userJifenInfo.getShareJifen());
                                        integerTop.setOtherJifen(userJifenInfo.getOtherJifen());
                                        integerTop.setFrozenJifen(userJifenInfo.getFrozenJifen());
                                        integerTop.setUserId(userJifenInfo.getUserId());
                                        integerTop.setLeftMoney(userJifenInfo.getLeftMoney());
                                        if (userJifenInfo.getUserJifenDetailList() != null)
                                            userJifenDetails.addAll(userJifenInfo.getUserJifenDetailList());
                                        // Footer 1 only when the first page produced no rows at
                                        // all; for example, page 1 with an empty or missing list
                                        // gives 1, while page 2 with no rows gives 0.
                                        if (1 == page && (userJifenDetails.size() == 0 || userJifenDetails == null)) {
                                            integralViewFactory.setShowListFootType(1);
                                        }else integralViewFactory.setShowListFootType(0);
                                        // Paging state is committed only here, after a successful
                                        // parse.
                                        mPage = page;
                                        // getCount drives hasMore: a list of 10 rows keeps paging
                                        // on, while 7 rows or a missing list stops it.
                                        if (userJifenInfo.getUserJifenDetailList() != null)
                                            getCount = userJifenInfo.getUserJifenDetailList().size();
                                        else
                                            getCount = 0;
                                        // Only the current page's rows are sent, not the
                                        // accumulated userJifenDetails.
                                        IntegralAll<IntegerTop,List<UserJifenDetail>> integralAll = new IntegralAll<IntegerTop, List<UserJifenDetail>>(integerTop, userJifenInfo.getUserJifenDetailList());
                                        sender.sendData(integralAll);
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        // Any non-200 status resets the footer to type 0 and reports a generic
                        // exception.
                        integralViewFactory.setShowListFootType(0);
                        sender.sendError(new Exception());
                    }

                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Network failures go straight to the sender and leave the footer type as it
                    // was.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }

    @Override
    public boolean hasMore() {
        // A full page suggests more rows may exist: 10 >= 10 is true, while 9 rows, or no
        // successful load yet (getCount 0), ends paging.
        return getCount >= pageItemCount;
    }

    public void sysNotice(String message) {
        // Shows the message as a system notice toast in the context given at construction.
        MyToast.getToast(context).systemNotice(message);
    }
}
