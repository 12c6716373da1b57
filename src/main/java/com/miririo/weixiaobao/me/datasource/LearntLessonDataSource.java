/*
 * Pages through the user's courses for one class and course status from the server, ten at a time,
 * delivering each page asynchronously. loadHomeGroup puts the user id, status, class and offsets
 * in a map, serialises it to JSON and encrypts it with DataUtil.aesencrypt. It then sends the
 * result as paramData alongside a plain timePoint. Requests bypass the cache. On an "00000"
 * error_code the callback unwraps the course list, records mPage and getCount and sends the rows;
 * hasMore reports more only after a full page.
 */
package com.miririo.weixiaobao.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.UserCourseModel;
import com.miririo.weixiaobao.me.bean.UserCoursePush;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.nohttp.MyRequestHandle;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LearntLessonDataSource implements IAsyncDataSource<List<UserCoursePush>> {
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private Context mContext;
    private Request<String> request;
    /**
     * Both defaults are replaced by the constructor arguments.
     */
    private String learnType = "0";
    private String classID = "0";

    public LearntLessonDataSource(Context context, String learnType, String classID) {
        this.mContext = context;
        this.learnType = learnType;
        this.classID = classID;
    }

    /**
     * Only later requests use the new class. mPage is kept, so a loadMore straight after this asks
     * for the next page number of the new class unless refresh runs first.
     */
    public void setClassID(String classID) {
        this.classID = classID;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<UserCoursePush>> sender) throws Exception {
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<UserCoursePush>> sender) throws Exception {
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last successful page held a full ten rows.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<UserCoursePush>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "course/get_class_course_list.do", RequestMethod.GET);
        // No cache fallback: a network failure reaches onFailed.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        // One timestamp goes both inside the encrypted payload and into the plain timePoint
        // parameter, so the two always match.
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", ((MyApplication) mContext.getApplicationContext()).getUserInfo().getUserId());
        paramMap.put("courseStatus", learnType);
        paramMap.put("classID", classID);
        // Page 4 sends index 30 and count 10.
        paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
        paramMap.put("count", String.valueOf(pageItemCount));
        // The whole map is turned into JSON and encrypted; only timePoint and paramData are added
        // to the request.
        String paramData = DataUtil.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            // Responses with a what other than 0 are dropped without notifying the
                            // sender.
                            if (what != 0)
                                return;
                            try {
                                JSONObject jsonResult = new JSONObject(response.get());
                                // A missing error_code throws JSONException, which is caught below
                                // and sent as the error.
                                if (jsonResult.getString("error_code").equals("00000")) {
                                    UserCourseModel userCourseModel = GsonControl.getPerson(jsonResult.getString("userCourseModel"), UserCourseModel.class);
                                    List<UserCoursePush> classInfoList = new ArrayList<>();
                                    classInfoList.addAll(userCourseModel.getUserCoursePushList());
                                    // mPage and getCount change only on success, so a failed
                                    // loadMore retries the same page.
                                    mPage = page;
                                    getCount = classInfoList.size();
                                    sender.sendData(classInfoList);
                                } else {
                                    sender.sendError(new Exception());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sender.sendError(e);
                            }
                        }
                    } else {
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The returned handle wraps the queued request.
        return new MyRequestHandle(request);
    }

}
