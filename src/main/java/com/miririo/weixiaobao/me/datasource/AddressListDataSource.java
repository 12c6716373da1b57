/*
 * Loads the signed-in user's saved addresses page by page, ten per request, for an asynchronous
 * list controller. refresh empties the accumulated list and asks for page 1, and loadMore asks for
 * the page after the last one that loaded. Each successful reply appends its items and sends the
 * whole accumulated list. Before sending, every address is given a choose flag: the address
 * matching chooseId when one was given, otherwise the addresses marked as default. hasMore reports
 * whether the last page came back full.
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
import com.miririo.weixiaobao.me.bean.AddressInfo;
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

public class AddressListDataSource implements IAsyncDataSource<List<AddressInfo>> {

    private Request<String> request;
    private Context context;
    /**
     * Last page that loaded successfully. It only changes on a good reply, so a failed loadMore
     * asks for the same page again next time.
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Item count of the most recent successful page, read by hasMore.
     */
    private int getCount=0;
    private MyApplication myApplication;
    /**
     * Holds every page loaded since the last refresh; this same list object is what sendData
     * passes on each time.
     */
    List<AddressInfo> addressinfos = new ArrayList<AddressInfo>();
    /**
     * Address id to mark as chosen; 0 means none, so the default addresses are marked instead.
     */
    private int chooseId = 0;

    public AddressListDataSource(Context context,int chooseId) {
        this.context = context;
        this.chooseId = chooseId;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<AddressInfo>> responseSender) throws Exception {
        // Cleared before the request goes out, so page 1 starts a fresh list instead of being
        // added to the old pages.
        addressinfos.clear();
        return loadAddressGroup(responseSender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<AddressInfo>> responseSender) throws Exception {
        return loadAddressGroup(responseSender, mPage + 1);
    }

    private RequestHandle loadAddressGroup(final ResponseSender<List<AddressInfo>> sender, final int page) {
        //request录入
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_address_list.do", RequestMethod.GET);
        // In this NoHttp cache mode, a failed network request falls back to the cached response.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();//转参
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            // Converts the page number to an offset: page 1 gives index 0, and page 3 gives
            // (3-1)*10 = 20, each with count 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);
            // Request id 0 passed here comes back as what in onSucceed, which only handles case 0.
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response)  throws JSONException {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonResult = null;
                            try {
                                // A body that is not valid JSON is reported to the sender as the
                                // error, and processing stops.
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                sender.sendError(e);
                                return;
                            }
                            switch (what) {
                                case 0:
                                    List<AddressInfo> addressinfoInfoList = new ArrayList<AddressInfo>();
                                    addressinfoInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userAddressInfos"), AddressInfo.class);
                                    // A null parse result is sent as an error, and mPage and
                                    // getCount are left unchanged.
                                    if (addressinfoInfoList == null) {
                                        sender.sendError(new Exception());
                                    } else {
                                        mPage = page;
                                        if (addressinfoInfoList != null) {
                                            getCount = addressinfoInfoList.size();
                                        }
                                        //选择地址
                                        if(chooseId != 0){
                                            // With chooseId set, only the address whose numeric id
                                            // equals it is flagged "1" and all others "0", even
                                            // when none match. For example, chooseId 7 flags only
                                            // the address with id "7".
                                            for(int i = 0; i < addressinfoInfoList.size(); i++){
                                                if (chooseId == Integer.valueOf(addressinfoInfoList.get(i).getAddressId())) {
                                                    addressinfoInfoList.get(i).setIsChoose("1");
                                                } else {
                                                    addressinfoInfoList.get(i).setIsChoose("0");
                                                }
                                            }

                                        }else{
                                            // Without chooseId, the flag copies the server's
                                            // default flag, so each address whose defaultFlg is
                                            // "1" is chosen.
                                            for(int i = 0; i < addressinfoInfoList.size(); i++){
                                                if("1".equals(addressinfoInfoList.get(i).getDefaultFlg())){
                                                    addressinfoInfoList.get(i).setIsChoose("1");
                                                }
                                                else {
                                                    addressinfoInfoList.get(i).setIsChoose("0");
                                                }
                                            }
                                        }
                                        addressinfos.addAll(addressinfoInfoList);
                                        sender.sendData(addressinfos);
                                    }
                                    break;
                            }
                        }
                    } else {
                        // Any HTTP status other than 200 is reported as a generic error.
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
        // True only when the last page filled all ten slots. A page of 7 ends paging, and before
        // any load getCount is 0, so the result is false.
        return getCount >= pageItemCount;
    }

    /**
     * Shows msg through the app's toast helper, bound to this data source's context.
     */
    public void sysNotice(String msg) {
        MyToast.getToast(context).systemNotice(msg);
    }

}
