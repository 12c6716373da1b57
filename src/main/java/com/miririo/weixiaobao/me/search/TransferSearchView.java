/*
 * A search bar view that looks up users by mobile number once at least three characters are typed,
 * shows the matches in a list, and hands the tapped user back to the hosting Activity as its
 * result. Text changes in the EditText drive requests through CallServer, and the shared
 * httpListener fills userInfoModels and the adapter from the JSON reply. Tapping a row first
 * records that user in a Realm history table for the current app user, then sets the Activity
 * result and finishes it. The isShow flag and the TransferSearchViewListener callbacks tell the
 * host whether the result list is showing.
 */
package com.miririo.weixiaobao.me.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.adapter.SearchTransferAdapter;
import com.miririo.weixiaobao.me.bean.TransferUser;
import com.miririo.weixiaobao.me.bean.UserInfoModel;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every cast of mContext to Activity in this class assumes the view was inflated with an Activity
 * context; any other context throws ClassCastException on item click, on back, or when hiding the
 * keyboard.
 */
public class TransferSearchView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private ImageView btnBack;
    private ImageView searchDeleteBtn;
    private TransferSearchViewListener mListener;
    private EditText etInput;
    private ListView lvContent;
    /**
     * The field is replaced by each successful search reply and cleared on every text change, so
     * list positions only match it until new text is typed.
     */
    private List<UserInfoModel> userInfoModels = new ArrayList<>();
    private SearchTransferAdapter adapter;
    /**
     * True while the result list is visible after a search reply; the back button uses it to
     * choose between closing the Activity and only clearing the search.
     */
    private Boolean isShow = false;

    private Realm realm;
    private MyApplication app;

    public TransferSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_transfer_search, this);
        // The Realm instance opened here is closed on detach and reopened on reattach, so the item
        // click handler has an open instance while the view is attached.
        realm = Realm.getDefaultInstance();
        app = (MyApplication) context.getApplicationContext();
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reopens Realm when the view returns to a window after onDetachedFromWindow closed it.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closes the instance this view owns; Realm instances are reference counted per thread, so
        // each getDefaultInstance here needs a matching close.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    public void setTransferSearchViewListener(TransferSearchViewListener listener) {
        mListener = listener;
    }

    private void initViews() {
        etInput = (EditText) findViewById(R.id.search_et_input);
        lvContent = (ListView) findViewById(R.id.search_content);
        btnBack = (ImageView) findViewById(R.id.search_back_btn);
        searchDeleteBtn = (ImageView) findViewById(R.id.search_delete_btn);

        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The history query and the optional insert run inside one transaction, committed
                // before the result goes back to the Activity.
                realm.beginTransaction();
                // Loads every history row whose yonghuId equals the id from app.getUserInfo().
                RealmResults<TransferUser> results = realm.where(TransferUser.class).equalTo("yonghuId", app.getUserInfo().getUserId()).findAll();
                // The first user saved for this owner gets searchId "1".
                if (results==null||results.size()==0){
                    TransferUser transferUser = new TransferUser();
                    transferUser.setYonghuId(app.getUserInfo().getUserId());
                    transferUser.setUserId(userInfoModels.get(position).getUserId());
                    transferUser.setUserImage(userInfoModels.get(position).getUserImage());
                    transferUser.setUserName(userInfoModels.get(position).getUserName());
                    transferUser.setMobile(userInfoModels.get(position).getMobile());
                    transferUser.setSearchId("1");
                    realm.insert(transferUser);
                }else {
                    // getHasCunzai returns true only when the tapped user's id is not yet among
                    // the rows, so a user already saved is not inserted again but is still
                    // returned to the Activity below.
                    if (getHasCunzai(results,userInfoModels.get(position).getUserId())){
                        TransferUser transferUser = new TransferUser();
                        transferUser.setYonghuId(app.getUserInfo().getUserId());
                        transferUser.setUserId(userInfoModels.get(position).getUserId());
                        transferUser.setUserImage(userInfoModels.get(position).getUserImage());
                        transferUser.setUserName(userInfoModels.get(position).getUserName());
                        transferUser.setMobile(userInfoModels.get(position).getMobile());
                        // The new searchId is the last row's searchId plus one, e.g. a last row of
                        // "3" gives "4"; this needs every stored searchId to be a decimal integer
                        // string, since Integer.valueOf throws otherwise.
                        transferUser.setSearchId(String.valueOf(Integer.valueOf(results.get(results.size() - 1).getSearchId()) + 1));
                        realm.insert(transferUser);
                    }
                }
                realm.commitTransaction();
                // The chosen user's id, image, name and mobile go back to the caller under these
                // keys before the Activity finishes.
                Intent intent = new Intent();
                intent.putExtra("user_id",userInfoModels.get(position).getUserId());
                intent.putExtra("user_image",userInfoModels.get(position).getUserImage());
                intent.putExtra("user_name",userInfoModels.get(position).getUserName());
                intent.putExtra("mobile",userInfoModels.get(position).getMobile());
                ((Activity)mContext).setResult(Activity.RESULT_OK,intent);
                ((Activity)mContext).finish();
            }
        });
        searchDeleteBtn.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Searching is driven only by text changes; there is no separate submit action.
        etInput.addTextChangedListener(new EditChangedListener());
    }

    /**
     * Scans the rows in order and returns false as soon as one has a userId equal to keyString,
     * and true when none matches, including when results is empty.
     */
    private Boolean getHasCunzai(RealmResults<TransferUser> results ,String keyString){
        for (int x=0;x<results.size();x++){
            if (keyString.equals(results.get(x).getUserId())){
                return false;
            }
        }
        return true;
    }

    private void getSearch(String keyString){
        // Builds a fresh GET request on each call and stores it in the shared request field; the
        // reply arrives in httpListener with what 0, matching the 0 passed to add below.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"user/get_user_list_by_mobile.do", RequestMethod.GET);
        // 设置缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String,String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("mobile",keyString);
            // Besides the typed mobile text, sends the current app user's id and the fixed paging
            // values index "0" and count "30".
            paramMap.put("user_id",app.getUserInfo().getUserId());
            paramMap.put("index","0");
            paramMap.put("count","30");
            // DataUtil.requestDateContrl attaches the params to the request before it is queued.
            DataUtil.requestDateContrl(paramMap,request);
            CallServer.getRequestInstance().add(mContext, 0, request, httpListener, false, false);
        }
    }


    /**
     * 点击关闭搜索按钮
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With no results showing, back closes the Activity; with results showing, it clears
            // the search and keeps the Activity open.
            case R.id.search_back_btn://点击关闭搜索按钮
                hideKeyboard();
                if (!isShow) {
                    ((Activity) mContext).finish();
                    break;
                }else {
                    //列表返回
                    notifyStartSearching();
                }
                break;
            // The delete button always resets to the empty search state.
            case R.id.search_delete_btn:
                hideKeyboard();
                notifyStartSearching();
                break;
            default:
                break;
        }

    }
    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Hides the keyboard only when some view in the Activity has focus and a window token,
        // which hideSoftInputFromWindow needs.
        if (((Activity) mContext).getCurrentFocus() != null)
            if (((Activity) mContext).getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputManager =
                        (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
    }
    /**
     * 开始搜索的逻辑(更新界面显示)
     */
    private void notifyStartSearching() {
        // Clearing the text also runs the text watcher's empty-input branch, before the rest of
        // this method resets the same state.
        etInput.setText("");
        userInfoModels.clear();
        lvContent.setVisibility(View.GONE);
        isShow = false;
        if (mListener != null) {
            mListener.onHiddenLayout(isShow, false);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * EditText的监听器
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit empties the current result list before deciding whether to search again.
            userInfoModels.clear();
            if ("".equals(etInput.getText().toString())) {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                lvContent.setVisibility(View.GONE);
                isShow = false;
                if (mListener != null) {
                    mListener.onHiddenLayout(isShow, false);
                }
            } else {
                // Requests start only at three or more characters; e.g. "13" hides the list and
                // notifies the host, while "138" sends a search for "138", and each further
                // character sends another request.
                if (etInput.getText().toString().length()>=3) {
                    getSearch(etInput.getText().toString());
                }else {
                    lvContent.setVisibility(View.GONE);
                    isShow = false;
                    if (mListener != null) {
                        mListener.onHiddenLayout(isShow, false);
                    }
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    /**
     * 搜索页面的回调接口封装
     */
    public interface TransferSearchViewListener {
        /**
         * Receives whether the result list is showing, plus a second flag that is true only when a
         * reply returned at least one user.
         */
        void onHiddenLayout(Boolean isShow, boolean b);
        void onHisRefresh();
    }
    //httpClient
    private Request<String> request;
    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // Only HTTP 200 replies to non-HEAD requests are handled; anything else is ignored.
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // If the body is not valid JSON, jsonResult stays null and the case below does
                    // nothing.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // An error_code of "00000" marks success; any other code changes
                            // nothing here.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                // userInfoList is parsed into a new list that replaces the field,
                                // and the list view is made visible whether or not it holds users.
                                userInfoModels = JsonControl.getObjectsFromJson(jsonResult.getString("userInfoList"), UserInfoModel.class);
                                lvContent.setVisibility(View.VISIBLE);
                                if (userInfoModels!=null	&&!"".equals(userInfoModels) && userInfoModels.size()!=0){
                                    isShow = true;
                                    if (mListener != null) {
                                        mListener.onHiddenLayout(isShow, true);
                                    }
                                    adapter = new SearchTransferAdapter(mContext,userInfoModels);
                                    lvContent.setAdapter(adapter);
                                }else {
                                    // An empty reply still counts as showing: the list is visible
                                    // with an empty adapter and isShow is true, so back clears
                                    // rather than closes, and the host gets false as its second
                                    // flag.
                                    isShow = true;
                                    userInfoModels = new ArrayList<>();
                                    adapter = new SearchTransferAdapter(mContext,userInfoModels);
                                    lvContent.setAdapter(adapter);
                                    if (mListener != null) {
                                        mListener.onHiddenLayout(isShow, false);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // Failed requests are not handled here, so the view keeps its current state.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
