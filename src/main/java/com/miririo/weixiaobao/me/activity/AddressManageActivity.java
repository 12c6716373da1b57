/*
 * Shows the user's addresses in a pull-to-refresh swipe list, in a mode chosen by the "pageType"
 * extra: "1" manages addresses, and any other value picks a delivery address for the caller. An
 * MVCHelper fed by AddressListDataSource and AddressListAdapter loads the list. It reloads on
 * create, on each resume and after each successful server change. Swipe buttons on a row send GET
 * requests through CallServer to set the default address or to delete one, and httpListener sorts
 * the replies by their what code. Tapping a row opens AddressDetailActivity to edit it or, in pick
 * mode, returns the row's name, mobile and address as the result.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.PullToRefreshSwipeListView;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.adapter.AddressListAdapter;
import com.miririo.weixiaobao.me.bean.AddressInfo;
import com.miririo.weixiaobao.me.datasource.AddressListDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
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
 * 功能：    地址管理列表
 */
public class AddressManageActivity extends Activity {
    /**
     * ButterKnife.bind in onCreate fills these views, so no method may touch them before that
     * call.
     */
    @BindView(R.id.pull_to_refresh_swipe_address)
    PullToRefreshSwipeListView pullToRefreshSwipeAddress;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    /**
     * This is the helper's load view factory, cast to NoListDetailFactory. initView sets its empty
     * type to 3, and onDestroy resets it.
     */
    private NoListDetailFactory integralViewFactory;
    private MVCHelper<List<AddressInfo>> mvcHelper = null;
    private AddressListAdapter adapter;
    private String pageType;//1 地址管理，其他为选择收货地址
    /**
     * Holds only the latest set-default or delete request. A newer tap replaces it; every request
     * sent is also kept in requests so onDestroy can cancel them all.
     */
    private Request<String> request;
    private List<Request<String>> requests = new ArrayList<>();
    private MyApplication app;
    /**
     * Passed to AddressListDataSource. It starts at 0 and, in pick mode, becomes the tapped row's
     * id before the list reloads.
     */
    private int chooseId = 0;//表示选择的地址id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because bind finds each view by id
        // in it.
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras. A missing "pageType" entry leaves null, which
        // fails both the empty check and every "1" check, so the screen runs in pick mode.
        pageType = (String) extras.get("pageType");
        if ("".equals(pageType)) {
            sysNotice("数据错误，请重试");
            // finish() only schedules closing, so initView and initData still run during this
            // call.
            finish();
        }
        initView();
        initData();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        // Both branches show the back bar and an "添加" button and differ only in the title text.
        if ("1".equals(pageType)) {
            tvTitle.setText("地址管理");
            tvTopBackButton.setText("");
            rlBackButton.setVisibility(View.VISIBLE);
            tvButtonRight.setText("添加");
            tvButtonRight.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("选择收货地址");
            tvTopBackButton.setText("");
            rlBackButton.setVisibility(View.VISIBLE);
            tvButtonRight.setText("添加");
            tvButtonRight.setVisibility(View.VISIBLE);
        }
        // The helper drives loading for the swipe list. The cast on the next line requires its
        // load view factory to be a NoListDetailFactory.
        mvcHelper = new MVCPullrefshHelper<List<AddressInfo>>(pullToRefreshSwipeAddress);
        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        integralViewFactory.setShowEmptyType(3);

        // The swipe area is 76 × 2 = 152 dp, converted by DataUtil.dip2px, and must be wide enough
        // for the row's two right-side buttons.
        pullToRefreshSwipeAddress.getSwipeListView().setRightViewWidth(DataUtil.dip2px(this, 76 * 2));
        pullToRefreshSwipeAddress.getSwipeListView().setScroll(true);
        pullToRefreshSwipeAddress.getSwipeListView().setStype(2);

        // The data source takes chooseId as it is now, which is 0 at startup.
        mvcHelper.setDataSource(new AddressListDataSource(this, chooseId));
        // clickListener is a field initializer, so it already exists here, before this method
        // runs.
        adapter = new AddressListAdapter(this, pageType, clickListener);
        adapter.setOnRightItemClickListener(new AddressListAdapter.onRightItemClickListener() {
            @Override
            public void onRightEditorItemClick(View v, final AddressInfo addressInfo) {
                // The same swipe button sets the default address in manage mode but opens the edit
                // screen in pick mode.
                if ("1".equals(pageType)) {//地址管理时设为默认地址
                    // The request field keeps only the newest request, and the older one stays in
                    // requests for cancelling.
                    request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"user/set_user_default_address.do", RequestMethod.GET);
                    request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                    Map<String, String> paramMap = new HashMap<>();
                    if (request != null) {
                        paramMap.put("user_id", app.getUserInfo().getUserId());
                        paramMap.put("address_id", addressInfo.getAddressId());
                        DataUtil.requestDateContrl(paramMap, request);
                        requests.add(request);
                        // what = 1 sends the reply to the set-default branch of httpListener.
                        CallServer.getRequestInstance().add(AddressManageActivity.this, 1, request, httpListener, false, false);
                    }
                } else {//去编辑界面
                    Intent ii = new Intent(AddressManageActivity.this, AddressDetailActivity.class);
                    Bundle bundle = new Bundle();
                    AddressInfo address = new AddressInfo();
                    // address now refers to the row's own AddressInfo, so setFromType("0") marks
                    // that list item as well as the copy sent in the bundle.
                    address = addressInfo;
                    address.setFromType("0");//编辑状态
                    bundle.putSerializable("address", address);
                    ii.putExtras(bundle);
                    startActivity(ii);
                }
            }

            @Override
            public void onRightDeleteItemClick(View v, final AddressInfo addressInfo) {
                request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/delete_user_address_info.do", RequestMethod.GET);
                request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                Map<String, String> paramMap = new HashMap<>();
                if (request != null) {
                    paramMap.put("address_id", addressInfo.getAddressId());
                    DataUtil.requestDateContrl(paramMap, request);
                    requests.add(request);
                    // what = 0 sends the reply to the delete branch of httpListener.
                    CallServer.getRequestInstance().add(AddressManageActivity.this, 0, request, httpListener, false, false);
                }
            }
        });
        // The adapter is attached before the first refresh so the loaded data has somewhere to go.
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
    }

    private void initData() {
    }

    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_button_right://去新的地址界面
                // A fresh AddressInfo is sent, so the detail screen starts empty in new-address
                // mode.
                Intent ii = new Intent(this, AddressDetailActivity.class);
                Bundle bundle = new Bundle();
                AddressInfo address = new AddressInfo();
                address.setFromType("1");//新建地址状态
                bundle.putSerializable("address", address);
                ii.putExtras(bundle);
                startActivity(ii);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads the list after returning from AddressDetailActivity. On first start it
        // follows the refresh already made in initView.
        mvcHelper.refresh();
    }

    AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            if ("1".equals(pageType)) {
                //进入地址修改列界面
                Intent ii = new Intent(AddressManageActivity.this, AddressDetailActivity.class);
                Bundle bundle = new Bundle();
                // position indexes adapter.getData() directly, so a row's position must match its
                // index in the data list.
                AddressInfo address = (AddressInfo) adapter.getData().get(position);
                address.setFromType("0");//编辑状态
                bundle.putSerializable("address", address);
                ii.putExtras(bundle);
                startActivity(ii);
            } else {//选择地址，延时后返回结果
                final AddressInfo chosen = (AddressInfo) adapter.getData().get(position);
                // The address id must be numeric, because Integer.valueOf throws
                // NumberFormatException on anything else.
                chooseId = Integer.valueOf(((AddressInfo) adapter.getData().get(position)).getAddressId());
                // A new data source carrying the chosen id replaces the old one, and the list
                // reloads with it before the screen closes.
                mvcHelper.setDataSource(new AddressListDataSource(getBaseContext(), chooseId));
                mvcHelper.refresh();
                // The result is taken from the object that was tapped, after the 500 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AddressInfo addressInfo=chosen;
                        String addressName = addressInfo.getName();//获取姓名
                        String mobile = addressInfo.getMobile();//获取联系电话
                        String address = addressInfo.getAddress();//获取收货地址
                        Intent intent = new Intent();
                        intent.putExtra("name", addressName);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("address", address);
                        // setResult runs before finish so the caller receives the name, mobile and
                        // address extras.
                        setResult(Activity.RESULT_OK, intent);
                        AddressManageActivity.this.finish();

                    }
                }, 500);
            }
        }
    };

    /**
     * Http结果回调对象。
     */
    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only status 200 is handled, and a HEAD reply is skipped because it has no body to
            // parse.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        // A body that is not JSON leaves jsonResult null. That path shows
                        // "数据错误，请重试".
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://删除地址
                            try {
                                // Error code "00000" means success, so the list reloads to show
                                // the server's change.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    mvcHelper.refresh();
                                } else {
                                    // When the JSON has no "error" key, getString throws. The
                                    // catch below only prints the trace and shows nothing to the
                                    // user.
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://设置默认地址
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    mvcHelper.refresh();
                                } else {
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        // Network failures are not reported, and the list stays as it was.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * Shows message through the app's shared MyToast notice.
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    /**
     * Resets the factory's foot and empty types to 0. It then cancels every request sent so no
     * response is handled after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is destroyed before the factory it handed out is reset.
        mvcHelper.destory();
        integralViewFactory.setShowListFootType(0);
        integralViewFactory.setShowEmptyType(0);
        if (null != request) {
            request.cancel();
        }
        for (Request<String> r : requests) {
            r.cancel();
        }
    }
}
