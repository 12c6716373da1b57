/*
 * Search bar view that keeps per-user search history in Realm and opens a results screen when the
 * keyboard's search action fires. A search hides the keyboard and then calls getSearch. getSearch
 * stores the key under the current user's id unless that name is already saved, then starts
 * ClassifyActivity or ShopCountListActivity depending on the application's search type. The Realm
 * is opened in the constructor, closed on detach and reopened on attach, so history writes need
 * the view attached. Back and keyboard handling cast the context to Activity, so the view must be
 * inflated with an Activity.
 */
package com.miririo.weixiaobao.homepage.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.activity.ClassifyActivity;
import com.miririo.weixiaobao.classify.activity.ShopCountListActivity;
import com.miririo.weixiaobao.homepage.adapter.SearchHotListAdapter;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.homepage.bean.SearchInfo;
import com.miririo.weixiaobao.homepage.common.OrderListView;
import com.yolanda.nohttp.rest.Request;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchView extends LinearLayout implements View.OnClickListener {
    private MyApplication app;
    private Context mContext;
    private HomeSearchViewListener mListener;
    private Request<String> request;
    //view
    private EditText etInput;
    private OrderListView lvContent;
    private SearchHotListAdapter searchHotListAdapter;
    private List<GoodsInfo> searchInfos = new ArrayList<GoodsInfo>();
    private ImageView btnBack;
    private Boolean isShow = false;
    private String type = "0";
    private String shopId = "";

    //realm 数据
    private Realm realm;

    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_home_search, this);
        // Opened here for use before attach; the null-or-closed check in onAttachedToWindow stops
        // the first attach from opening a second instance.
        realm = Realm.getDefaultInstance();
        // The cast requires the application object to be a MyApplication, which supplies the user
        // id, the search type and the shop id used below.
        app = (MyApplication) context.getApplicationContext();
        initViews();
    }

    /**
     * 监听
     */
    public void setHomeSearchViewListener(HomeSearchViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detached view can be attached again; the Realm closed on detach is reopened here so
        // getSearch can still write.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The isClosed check avoids closing twice when the view is detached more than once.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDetachedFromWindow();
    }

    private void initViews() {
        etInput = (EditText) this.findViewById(R.id.search_et_input);
        lvContent = (OrderListView) this.findViewById(R.id.search_content);
        btnBack = (ImageView) this.findViewById(R.id.search_back_btn);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        btnBack.setOnClickListener(this);

        etInput.addTextChangedListener(new EditChangedListener());

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();//关闭软键盘
                    getSearch(etInput.getText().toString());//保存搜索记录并跳转
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns true when no stored searchName equals key, meaning the key is new and should be
     * inserted; the first match returns false. With names "shoes" and "bag", key "bag" gives false
     * and key "hat" gives true.
     */
    private Boolean getHasCunzai(RealmResults<SearchInfo> searchInfos1, String key) {
        Boolean isCunZai = true;
        for (int i = 0; i < searchInfos1.size();i++){
            if (key.equals(searchInfos1.get(i).getSearchName())){
                isCunZai = false;
                break;
            }
        }
        return isCunZai;
    }

    private void getSearch(String key) {

        // An empty or null key skips the history write but still falls through to opening the
        // results screen with that key.
        if ("".equals(key) || key == null) {

        }else {
            // Realm inserts must run inside a write transaction; it is committed after the branch
            // whether or not a row was added.
            realm.beginTransaction();

            // Rows are filtered by the current user's id, so each user has a separate history and
            // id sequence.
            RealmResults<SearchInfo> tt = realm.where(SearchInfo.class).equalTo("userId",app.getUserInfo().getUserId()).findAll();

            if (tt == null || tt.size() == 0) {//为空
                SearchInfo searchInfo1 = new SearchInfo();
                searchInfo1.setSearchName(key);
                searchInfo1.setUserId(app.getUserInfo().getUserId());
                // A user's first stored search starts the id sequence at "1".
                searchInfo1.setSearchId("1");
                realm.insert(searchInfo1);
            }else {
                if (getHasCunzai(tt, key)) {
                    SearchInfo searchInfo = new SearchInfo();
                    searchInfo.setSearchName(key);
                    searchInfo.setUserId(app.getUserInfo().getUserId());
                    // The new id is the last result's id plus one, parsed as an integer: a last id
                    // of "3" gives "4". Stored ids must therefore be numeric strings.
                    searchInfo.setSearchId(String.valueOf(Integer.valueOf(tt.get(tt.size() - 1).getSearchId()) + 1));
                    realm.insert(searchInfo);
                }
            }

            realm.commitTransaction();
        }

        // Search type "0" opens ClassifyActivity with a fixed title and positions preset to 0. Any
        // other value, including null, opens ShopCountListActivity. Both receive the key and the
        // application's shop id.
        if ("0".equals(app.getSearcType())) {
            Intent intent = new Intent(mContext, ClassifyActivity.class);
            intent.putExtra("title", "全部");
            intent.putExtra("position", 0);
            intent.putExtra("typePosition", 0);
            intent.putExtra("type", "0");
            intent.putExtra("shop_id", app.getSearcShopId());
            intent.putExtra("searchKey", key);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ShopCountListActivity.class);
            intent.putExtra("searchKey", key);
            intent.putExtra("shop_id", app.getSearcShopId());
            mContext.startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_btn:
                hideKeyboard();
                //关闭activity
                ((Activity) mContext).finish();
                break;
            default:
                break;
        }
    }

    private void hideKeyboard() {
        // The focused view and its window token are checked first because hideSoftInputFromWindow
        // needs a token; with nothing focused the keyboard is left alone.
        if (((Activity) mContext).getCurrentFocus() != null
                && ((Activity) mContext).getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    ((Activity) mContext).getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 开始搜索
     */
    private void notifyStartSearching() {
        // Resets the view for a fresh search: clears isShow and the input, hides the list, lets
        // the listener refresh its history, then toggles the soft keyboard.
        this.isShow = false;
        etInput.setText("");
        this.lvContent.setVisibility(View.GONE);
        if (mListener != null) {
            mListener.onHisRefresh();
        }
        // 切换键盘
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 自定义 接口
     */
    public interface HomeSearchViewListener {
        /**
         * The host supplies these callbacks; onHisRefresh is called from notifyStartSearching
         * after the list is hidden.
         */
        String getShopId();

        String getType();

        void onHisRefresh();
    }


    /**
     * Attached to etInput in initViews; all three callbacks have empty bodies, so typing alone
     * starts no search or list update.
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {


        }

    }
}
