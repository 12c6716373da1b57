/*
 * Runs the app's three-tab main screen. It shows one of three layout-declared fragments at a time
 * and highlights the matching bottom-menu icon and label. onCreate uses delayed handler posts to
 * stagger startup work: badge placement, message fetch, push registration with a retry timer,
 * check-in, cart count and a version check. All network calls go through CallServer, and every
 * call except the token upload reports to the shared httpListener, which branches on the request
 * code. The codes are 1 for messages stored in Realm, 2 for the version prompt, 3 for daily
 * check-in, 4 for password verification and 5 for the cart badge. onDestroy unregisters the
 * receiver, stops the timer, closes Realm and cancels pending requests.
 */
package com.miririo.weixiaobao.main.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushService;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.fragment.CartTwoFragment;
import com.miririo.weixiaobao.common.other.DataBinding;
import com.miririo.weixiaobao.common.other.MyCountDownTimer;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.util.LoadingUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.bean.ShopInfo;
import com.miririo.weixiaobao.me.activity.AccountActivity;
import com.miririo.weixiaobao.me.bean.MessageInfo;
import com.miririo.weixiaobao.me.bean.SystemUpdate;
import com.miririo.weixiaobao.me.common.OnPasswordInputFinish;
import com.miririo.weixiaobao.me.common.dialog.MyAlertDialog;
import com.miririo.weixiaobao.me.common.service.UpdateService;
import com.miririo.weixiaobao.me.common.widget.PasswordPopView;
import com.miririo.weixiaobao.me.fragment.MyFragment;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity{
    @BindView(R.id.tv_my_point)
    TextView tvPoint;
    @BindView(R.id.tv_cart_point)
    TextView tvCartPoint;

    @BindView(R.id.lin_main_classroom)
    LinearLayout lin_main_class;
    @BindView(R.id.line_main_userscore)
    LinearLayout line_mian_school;
    @BindView(R.id.line_main_me)
    LinearLayout line_main_my;

    @BindView(R.id.iv_menu_class)
    ImageView ivMenuClass;
    @BindView(R.id.tv_menu_class)
    TextView tvMenuClass;
    @BindView(R.id.iv_menu_period)
    ImageView ivMenuPeriod;
    @BindView(R.id.tv_menu_period)
    TextView tvMenuPeriod;
    @BindView(R.id.iv_menu_my)
    ImageView ivMenuMy;
    @BindView(R.id.tv_menu_my)
    TextView tvMenuMy;
    @BindView(R.id.whole_layout)
    RelativeLayout wholeLayout;
    @BindView(R.id.rl_qiandao)
    RelativeLayout rlQiandao;
    @BindView(R.id.tv_qiandao_score_count)
    TextView tvQiandaoScore;
    /**
     * Tag of the highlighted tab: "classroom", "userScore" or "me". It starts empty, so the first
     * changeFragmeng call has no previous tab to un-highlight.
     */
    private String currentfragment = "";
    private MyApplication myApplication;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so current time minus
     * it is far above 1500 and the first press always shows the hint.
     */
    private  long exitTime = 0;
    /**
     * Index of the selected tab, 0 to 2, set by the tab click handlers. initMenu reads it while it
     * is still 0, so the screen opens on the classroom tab.
     */
    private int mainTag = 0;
    /**
     * Set to true by either push success path, the XG callback or the broadcast receiver. Once it
     * is true, YunPushRstTimer.onFinish stops re-registering.
     */
    private  boolean registerYunPushSuccess = false;
    /**
     * Guards unregisterReceiver in onDestroy, which throws IllegalArgumentException if the
     * receiver was never registered.
     */
    private boolean receiverRegistered = false;
    /**
     * Set first in onDestroy so that registration runnables posted from onCreate return early if
     * they fire after the activity is gone.
     */
    private boolean destroyed = false;
    private List< ShopInfo > books = new ArrayList<>();
    /**
     * Index order matches the tabs: 0 is the framentclass container, 1 is the CartTwoFragment and
     * 2 is the MyFragment.
     */
    private Fragment[] mFragments;
    private FragmentManager fragmentManager;
    /**
     * Built by FramentcommitAllowingStateLoss and committed by its caller. A committed
     * FragmentTransaction cannot be reused, so it is rebuilt before every tab change.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Shared by checkSecondPassword, settoken, getMessageInfo and getNewVerson. It holds whichever
     * of these was created last, and onDestroy cancels that one.
     */
    private Request< String> request;
    private Request< String> qiandaoRequest;
    private Request< String> cartRequest;
    private YunPushRstTimer yunPushRstTimer;
    @BindView(R.id.pwd_view)
    PasswordPopView pwdView;
    private Dialog dialog;
    /**
     * Opened from the default configuration in onCreate and closed in onDestroy. Case 1 of
     * httpListener writes messages through it.
     */
    private Realm realm;
    /**
     * Date of the last successful check-in as "yyyy-MM-dd". onResume compares it with today's date
     * to decide whether to ask again.
     */
    private String signDate = "";
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );
        myApplication = ( MyApplication ) getApplication();
        /**Realm数据库初始化*/
        realm = Realm.getDefaultInstance();
        // Must come after setContentView so the ids exist. It must also come before initMenu and
        // the pwdView setup, which use the bound fields.
        ButterKnife.bind( this );
        initMenu();
        //初始化小红点位置
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                resetRedPontLocation();
            }
        } ,100);
        // Startup calls are spread out in time: messages and receiver at 500 ms, check-in at 800
        // ms, push service and cart count at 1000 ms, version check at 2000 ms. All run on the
        // main thread, because each Handler here is created in onCreate on the main thread.
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                getMessageInfo();
                rigisterPush();
            }
        } ,500);
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                rigisterPushService();
            }
        } ,1000);

        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                getNewVerson();
            }
        } ,2000);
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                getCartCount();
            }
        } ,1000);
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                userQianDao();
            }
        } ,800);
        // When the pop view reports that input is finished, its password string is sent to
        // checkSecondPassword for server verification.
        pwdView.setOnFinishInput( new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                checkSecondPassword( pwdView.getStrPassword().toString() );
            }
        } );
        // Resets the pop view and then hides it. The back-key path in onKeyDown does the same two
        // steps.
        pwdView.getCancelImageView().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                pwdView.resetPwd();
                pwdView.setVisibility( View.GONE );
            }
        } );
        // The empty listener makes the overlay consume taps, so the tabs and fragments beneath it
        // do not react while the password view is visible.
        pwdView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {

            }
        } );
        pwdView.setEnabled( false );
    }
    /**初始化小红点*/
    private void resetRedPontLocation(){
        // Places each badge by its icon's screen x plus a fixed offset: dip2px(16) for the cart
        // badge and dip2px(14) for the message badge. For example, an icon at x=540 gives the cart
        // badge a leftMargin of 540 plus dip2px(16). The screen x is used as a margin inside the
        // parent RelativeLayout, so the result lines up only when that parent starts at the
        // screen's left edge.
        int[] location = new int[2];
        ivMenuPeriod.getLocationOnScreen(location);
        int x = location[0];
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvCartPoint.getLayoutParams();
        param.leftMargin = DataUtil.dip2px(this,16)+x;
        tvCartPoint.setLayoutParams(param);
        location = new int[2];
        ivMenuMy.getLocationOnScreen(location);
        x = location[0];
        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) tvPoint.getLayoutParams();
        param1.leftMargin = DataUtil.dip2px(this,14)+x;
        tvPoint.setLayoutParams(param1);
    }


    /**
     * Sends request code 5. Its result updates the cart badge in case 5 of httpListener. It is
     * called at startup, on every onResume and whenever CartTwoFragment signals a refresh.
     * REQUEST_NETWORK_FAILED_READ_CACHE serves the cached response if the network call fails.
     * getUserInfo() is dereferenced without a null check, so this expects a logged-in user.
     */
    public void getCartCount(){
        cartRequest = NoHttp.createStringRequest( SysConfig.SERVER_HOST_ADDRESS+"cart/get_shop_cart_count.do", RequestMethod.GET );
        cartRequest.setCacheMode( CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE );
        Map<String,String > paramMap = new HashMap< String, String >(  );
        if(cartRequest!=null){
            /**校验参数*/
            paramMap.put( "user_id",myApplication.getUserInfo().getUserId() );
            DataUtil.requestDateContrl( paramMap,cartRequest );
            CallServer.getRequestInstance().add( MainActivity.this, 5, cartRequest, httpListener, true, false );
        }
    }
    /**
     * 检测安全密码
     * */
    private  void checkSecondPassword(String password) {
        // The loading dialog is stored in the dialog field. httpListener dismisses it for code 4
        // on success, on a non-200 response and on failure, and the back key also dismisses it.
        // login_identifier falls back to an empty string when the "record" preferences lack it.
        // ONLY_REQUEST_NETWORK means a cached verification result is never used.
        dialog = LoadingUtil.createLoadingDialog(this, "正在验证...", 0, 0, true);
        dialog.show();
        request = NoHttp.createStringRequest( SysConfig.SERVER_HOST_ADDRESS+"user/val_pay_password.do", RequestMethod.GET );
        request.setCacheMode( CacheMode.ONLY_REQUEST_NETWORK );
        Map<String,String > paramMap = new HashMap< String, String >(  );
        if(request!=null){
            /**校验参数*/
            paramMap.put( "user_id",myApplication.getUserInfo().getUserId() );
            paramMap.put( "login_identifier",getSharedPreferences( "record", Context.MODE_PRIVATE ).getString("login_identifier","") );
            paramMap.put( "pay_password",password );
            DataUtil.requestDateContrl( paramMap,request );
            CallServer.getRequestInstance().add( this, 4, request, httpListener, true, false );
        }
    }

    /**
     * The fragments are declared in the layout and looked up by id, not created here. The casts
     * below require slot 1 to be a CartTwoFragment and slot 2 a MyFragment, or a
     * ClassCastException is thrown.
     */
    private void initMenu() {
        mFragments = new Fragment[3];
        fragmentManager = getSupportFragmentManager();
        mFragments[0] = fragmentManager.findFragmentById( R.id.framentclass );
        mFragments[1] = fragmentManager.findFragmentById( R.id.framentschool );
        mFragments[2] = fragmentManager.findFragmentById( R.id.framentmy );
        // Hides all three fragments, then shows slot 0. commitAllowingStateLoss lets the commit
        // proceed even if the activity state has already been saved.
        FramentcommitAllowingStateLoss();
        fragmentTransaction.show( mFragments[0] ).commitAllowingStateLoss();

        ((CartTwoFragment)mFragments[1]).setOnCartRefreshListener( new CartTwoFragment.onCartRefreshListener() {
            @Override
            public void onCartRefresh() {
                getCartCount();

            }
        } );
        ((MyFragment)mFragments[2]).setOnclickListener( listener );
        // mainTag is still 0 when onCreate calls this, so "classroom" is highlighted. The other
        // two branches apply only if initMenu runs with a different tag.
        if ( mainTag == 0 ) {
            changeFragmeng( "classroom" );
        }
        else if ( mainTag == 1 ) {
            changeFragmeng( "userScore" );
        }
        else if ( mainTag == 2 ) {
            changeFragmeng( "me" );
        }
    }
    /**
     * Handed to MyFragment. Showing pwdView starts the flow in which a finished input goes to
     * checkSecondPassword.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            pwdView.setVisibility( View.VISIBLE );
        }
    };
    /**
     * mainTag is updated on every click, but the fragment switch only happens when the tab
     * changes. changeFragmeng must run while currentfragment still holds the old tag, so it can
     * un-highlight that tab.
     */
    @OnClick(R.id.lin_main_classroom)
    public void classClick( View view ) {
        mainTag = 0;
        if ( !"classroom".equals( currentfragment ) ) {
            changeFragmeng( "classroom" );
            tabClick( 0 );
        }
    }
    @OnClick(R.id.line_main_userscore)
    public void schoolClick( View view ) {
        mainTag = 1;
        if ( !"userScore".equals( currentfragment ) ) {
            changeFragmeng( "userScore" );
            tabClick( 1 );
        }
    }
    @OnClick(R.id.line_main_me)
    public void myClick( View view ) {
        mainTag = 2;
        if ( !"me".equals( currentfragment ) ) {
            changeFragmeng( "me" );
            tabClick( 2 );
            // Opening the "me" tab hides the message badge. A later message fetch in case 1 can
            // show it again.
            tvPoint.setVisibility( View.GONE );
        }
    }
    @OnClick(R.id.rl_qiandao)
    public void qiandaoWhole(){
        //防止背景点击事件
    }
    /**
     * Hides the check-in overlay that case 3 made visible.
     */
    @OnClick(R.id.tv_qiandao_confirm)
    public void qiandaoConfirm(){
        rlQiandao.setVisibility( View.GONE );
    }

    /**
     * tags must be 0 to 2, since it indexes mFragments directly. All fragments are hidden before
     * the chosen one is shown, so exactly one stays visible.
     */
    public void tabClick( int tags ) {
        FramentcommitAllowingStateLoss();
        fragmentTransaction.show( mFragments[tags] ).commitAllowingStateLoss();
    }

    /**
     * Commits nothing. It only starts a transaction that hides all three fragments and stores it
     * in fragmentTransaction, and the caller adds show and commits.
     */
    private void FramentcommitAllowingStateLoss() {
        fragmentTransaction = fragmentManager.beginTransaction().hide( mFragments[0] ).hide( mFragments[1] )
                .hide( mFragments[2] );
    }

    /**
     * First resets the current tab's icon and text colour to the unselected look, then applies the
     * selected look to tag. For example, going from "classroom" to "me" un-highlights the home
     * icon, highlights the me icon and sets currentfragment to "me". If tag equals the current
     * tab, it is reset and then re-selected, so it stays highlighted.
     */
    private void changeFragmeng( String tag ) {
        if ( "classroom".equals( currentfragment ) ) {
            DataBinding.loadImageUrl( ivMenuClass, R.drawable.ic_menu_homepage, getApplication() );
            DataBinding.loadTxtColor( tvMenuClass, R.color.bottom_menu_word_color, getApplication() );
        }
        if ( "userScore".equals( currentfragment ) ) {
            DataBinding.loadImageUrl( ivMenuPeriod, R.drawable.ic_menu_cart,getApplication() );
            DataBinding.loadTxtColor( tvMenuPeriod, R.color.bottom_menu_word_color,getApplication() );
        }
        if ( "me".equals( currentfragment ) ) {
            DataBinding.loadImageUrl( ivMenuMy, R.drawable.ic_menu_me,getApplication() );
            DataBinding.loadTxtColor( tvMenuMy, R.color.bottom_menu_word_color,getApplication() );
        }

        if ( "classroom".equals( tag ) ) {
            DataBinding.loadImageUrl( ivMenuClass, R.drawable.ic_menu_homepage_selected,getApplication() );
            DataBinding.loadTxtColor( tvMenuClass, R.color.text_chenghuo,getApplication() );
        }
        if ( "userScore".equals( tag ) ) {
            DataBinding.loadImageUrl( ivMenuPeriod, R.drawable.ic_menu_cart_selected,getApplication() );
            DataBinding.loadTxtColor( tvMenuPeriod, R.color.text_chenghuo,getApplication() );
        }
        if ( "me".equals( tag ) ) {
            DataBinding.loadImageUrl( ivMenuMy, R.drawable.ic_menu_me_selected,getApplication() );
            DataBinding.loadTxtColor( tvMenuMy, R.color.text_chenghuo,getApplication() );
        }

        currentfragment = tag;
    }

    /**
     * One listener serves every request except the token upload, branching on the what code given
     * to CallServer. The switch has no default case, so an unknown code is ignored.
     */
    private HttpListener< String> httpListener = new HttpListener< String>() {
        @Override
        public void onSucceed( int what, Response< String> response ) {
            // 响应码
            int responseCode = response.getHeaders().getResponseCode();
            // Only code 4 shows a loading dialog. On a non-200 response the switch below is never
            // reached, so the dialog is dismissed here.
            if ( what == 4 && responseCode != 200 && dialog != null ) {
                dialog.dismiss();
            }
            if ( responseCode == 200 ) {
                //查询成功
                if ( RequestMethod.HEAD != response.getRequestMethod() ) { //非HEAD请求有响应body
                    // If the JSON fails to parse, jsonResult stays null. Each case checks for null
                    // before reading fields, and case 4 dismisses the dialog before that check.
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject( response.get() );
                    }
                    catch ( JSONException e ) {
                        e.printStackTrace();
                    }
                    switch ( what ) {
                        case 1:
                            try {
                                if ( jsonResult != null &&  jsonResult.getString( "error_code" ).equals( "00000" ) ) {
                                    //存入数据库
                                    realm.beginTransaction();
                                    // createOrUpdate updates messages that are already stored,
                                    // matched by MessageInfo's primary key, instead of adding
                                    // copies. The messageList field must hold a JSON array.
                                    realm.createOrUpdateAllFromJson( MessageInfo.class , jsonResult.getString( "messageList" ) );
                                    realm.commitTransaction();

                                    // A second transaction sets every stored message for this user
                                    // whose isRead is neither "0" nor "1" to unread "0", and sets
                                    // its isDelete to "0". For example, a message with isRead "2"
                                    // becomes "0".
                                    realm.beginTransaction();
                                    RealmResults< MessageInfo> results = realm.where( MessageInfo.class ).equalTo( "receiveUserId", myApplication.getUserInfo().getUserId() ).beginGroup().notEqualTo( "isRead","0" ).notEqualTo( "isRead","1" ).endGroup().findAll();
                                    for ( int i = 0 ; i < results.size(); i++) {
                                        results.get(i).setIsRead( "0" );
                                        results.get(i).setIsDelete( "0" );
                                    }
                                    realm.commitTransaction();
                                    // The message badge is shown when at least one message is
                                    // unread. This code never hides it; myClick does that.
                                    final RealmResults< MessageInfo> serviceresults = realm.where( MessageInfo.class )
                                            .equalTo( "receiveUserId", myApplication.getUserInfo().getUserId() )
                                            .equalTo( "isRead", "0" ).findAll();
                                    if ( mainTag != 3 ) {
                                        if ( serviceresults.size()>0 ) {
                                            tvPoint.setVisibility( View.VISIBLE );
                                        }
                                    }
                                }
                            }
                            catch ( Exception e ) {
                                // Cancels a write transaction left open by an exception. Realm
                                // rejects beginTransaction while one is already active, so an open
                                // transaction would break the next message fetch.
                                if ( realm.isInTransaction() ) {
                                    realm.cancelTransaction();
                                }
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            /**更新版本号*/
                            try {
                                if(jsonResult!=null &&  jsonResult.getString( "error_code" ).equals( "00000" )){
                                    /**创建对象*/
                                    SystemUpdate systemUpdate = GsonControl.getPerson( jsonResult.getString( "systemVerson" ), SystemUpdate.class );
                                    // Prompts only when the server's versionInt, parsed as an int,
                                    // is greater than the local versionCode. For example, local 12
                                    // with server "13" prompts, while server "12" does not. A
                                    // non-numeric value throws NumberFormatException, which the
                                    // catch below logs.
                                    if ( systemUpdate != null && systemUpdate.getVersionInt() != null && !"".equals( systemUpdate.getVersionInt() ) && getAppVersionName() < Integer.parseInt( systemUpdate.getVersionInt() ) ) {
                                        /**版本升级*/
                                        final String downloadUrl = systemUpdate.getUpdateUrl();
                                        //带回调接口
                                        MyAlertDialog dialog = new MyAlertDialog( MainActivity.this ).builder( "0.85" ).setMsg( "发现新版本，建议您立即更新！" ).setNegativeButton( "下次再说", new View.OnClickListener() {
                                            @Override
                                            public void onClick( View v ) {
                                            }
                                        } );

                                        // Starts UpdateService with the download address in the
                                        // "url" extra. The negative button has an empty handler,
                                        // so it only closes the dialog.
                                        dialog.setPositiveButton( "立即更新",new View.OnClickListener() {
                                            @Override
                                            public void onClick( View v ) {
                                                sysNotice("开始下载");
                                                Intent i = new Intent( MainActivity.this, UpdateService.class );
                                                i.putExtra( "url",downloadUrl );
                                                startService( i );
                                            }
                                        } );
                                        dialog.setCancelable( true );
                                        dialog.show();
                                    }
                                }
                            }catch ( Exception e ) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                // The overlay appears only when isSignSuccess is "1". Today's date
                                // is then stored in signDate, so onResume does not send the
                                // check-in again on the same day.
                                if(jsonResult!=null &&  "00000".equals(jsonResult.getString( "error_code" ))) {
                                    String signJifenCount = jsonResult.getString("signJifenCount");
                                    String isSignSuccess = jsonResult.getString("isSignSuccess");
                                    if("1".equals(isSignSuccess)){
                                        tvQiandaoScore.setText(signJifenCount);
                                        rlQiandao.setVisibility(View.VISIBLE);
                                        String daaa = DataUtil.dateFormat("yyyy-MM-dd", new Date());
                                        signDate = daaa;
                                    }
                                }
                            }catch ( Exception e ) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            // The password view is reset whatever the result. On success the view
                            // is hidden and AccountActivity opens. Otherwise the server's "error"
                            // text is shown, or a generic message when the body did not parse.
                            dialog.dismiss();
                            try {
                                pwdView.resetPwd();

                                if(jsonResult!=null &&  "00000".equals(jsonResult.getString("error_code"))){
                                    pwdView.setVisibility( View.GONE );
                                    //进入账户明细
                                    Intent iiAccount = new Intent( MainActivity.this, AccountActivity.class );
                                    startActivity( iiAccount );
                                } else if ( jsonResult != null ) {
                                    sysNotice( jsonResult.getString( "error" ) );
                                } else {
                                    sysNotice( "验证失败" );
                                }
                            }catch ( Exception e ) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                // Badge rules: above 99 shows "···", 1 to 99 shows the number, and
                                // 0 or a negative value hides the badge. For example, 120 gives
                                // "···" and 7 gives "7". An empty count leaves the badge
                                // unchanged, and a non-numeric one throws NumberFormatException,
                                // which the catch below logs.
                                if(jsonResult!=null &&  "00000".equals(jsonResult.getString( "error_code" ))){
                                    String shopCartCount = jsonResult.getString( "shopCartCount" );
                                    if( !DataUtil.isEmpty( shopCartCount ) ){
                                        int count = Integer.parseInt( shopCartCount );
                                        if(count > 99){
                                            tvCartPoint.setText( "···" );
                                            tvCartPoint.setVisibility( View.VISIBLE );
                                        }
                                        else if(count > 0){
                                            tvCartPoint.setText( shopCartCount );
                                            tvCartPoint.setVisibility( View.VISIBLE );
                                        } else {
                                            tvCartPoint.setVisibility( View.GONE );
                                        }
                                    }
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }
        @Override
        public void onFailed( int what, String url, Object tag, Exception exception, int responseCode, long networkMillis ) {
            // Failures are handled only for code 4, whose loading dialog would otherwise stay
            // open. Failures of the other codes are ignored.
            if ( what == 4 && dialog != null ) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Runs 500 ms after onCreate. The destroyed check keeps it from registering after onDestroy,
     * which would leave the receiver registered with no later unregister.
     */
    private void rigisterPush(){
        IntentFilter filter = new IntentFilter(  );
        filter.addAction( "com.miririo.weixiaobao.common.receiver" );
        if ( destroyed ) {
            return;
        }
        // Only senders that hold the app's own signature permission reach the receiver.
        registerReceiver(testReceiveData,filter,getPackageName() + ".permission.PUSH",null);
        receiverRegistered = true;
    }
    /**
     * Type "1" carries a push token and is handled the same way as xgiOperateCallback.onSuccess.
     * Type "2" means a push message arrived and triggers a fresh message fetch.
     */
    public BroadcastReceiver testReceiveData = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent ) {
            String data = intent.getStringExtra( "data" );
            String type = intent.getStringExtra( "type" );
            if ( "1".equals(type) ){
                Log.e("main","token注册成功");
                registerYunPushSuccess = true;
                if(yunPushRstTimer != null){
                    yunPushRstTimer.cancel();
                }
                // The token is kept in MyApplication whether or not a user is logged in, but it is
                // sent to the server only for a logged-in user.
                myApplication.setToken( data );
                //判断是否登录，登录则提交至后台
                if ( ( ( MyApplication ) getApplication() ).getUserInfo() != null ) {
                    settoken( data );
                }
            } else  if ( "2".equals(type) ){
                //推送消息
                if(data == null){
                    data = "";
                }
                data = data.replaceAll( "'","&apos;" );
                getMessageInfo();
            }
        }
    };

    /**
     * 提交至服务器
     * */
    private void  settoken(String tokenid){
        // Uses code 0 with its own empty listener, so the response never enters httpListener's
        // switch. version_num is the versionCode returned by getAppVersionName.
        UserInfo userInfo = myApplication.getUserInfo();
        if(userInfo!=null) {
            request = NoHttp.createStringRequest( SysConfig.SERVER_HOST_ADDRESS+"token/change_token_info.do", RequestMethod.GET );
            request.setCacheMode( CacheMode.ONLY_REQUEST_NETWORK );
            Map<String,String > paramMap = new HashMap< String, String >(  );
            if(request!=null){
                /**校验参数*/
                paramMap.put( "user_id",userInfo.getUserId() );
                paramMap.put( "token_id",tokenid );
                paramMap.put( "token_type","1" );
                paramMap.put( "ios_type","0" );
                paramMap.put( "version_num",String.valueOf( getAppVersionName() ) );
                DataUtil.requestDateContrl( paramMap,request );
                CallServer.getRequestInstance().add( MainActivity.this, 0,request, new HttpListener< String >(){
                    @Override
                    public void onSucceed( int what, Response< String > response ) {

                    }

                    @Override
                    public void onFailed( int what, String url, Object tag, Exception exception, int responseCode, long networkMillis ) {

                    }
                }, true, false);
            }
        }
    }

    /**
     * 获取消息列表
     * */
    private void  getMessageInfo(){
        // Does nothing when no user is logged in. It fetches messages from index 0 with a count of
        // 1000, and case 1 stores the result.
        UserInfo userInfo = myApplication.getUserInfo();
        if(userInfo!=null) {
            request = NoHttp.createStringRequest( SysConfig.SERVER_HOST_ADDRESS+"system/get_message_info_list.do", RequestMethod.GET );
            request.setCacheMode( CacheMode.ONLY_REQUEST_NETWORK );
            Map<String,String > paramMap = new HashMap< String, String >(  );
            if(request!=null){
                /**校验参数*/
                paramMap.put( "user_id",userInfo.getUserId() );
                paramMap.put( "index","0" );
                paramMap.put( "count","1000" );
                DataUtil.requestDateContrl( paramMap,request );
                CallServer.getRequestInstance().add( MainActivity.this, 1,request, httpListener, true, false);
            }
        }
    }

    /**
     * 获取版本号
     * */
    private void  getNewVerson(){
        // Uses code 2 and needs no logged-in user, unlike the other calls here.
        request = NoHttp.createStringRequest( SysConfig.SERVER_HOST_ADDRESS+"system/get_system_update.do", RequestMethod.GET );
        request.setCacheMode( CacheMode.ONLY_REQUEST_NETWORK );
        Map<String,String > paramMap = new HashMap< String, String >(  );
        if(request!=null){
            /**校验参数*/
            paramMap.put( "version_type","1" );
            DataUtil.requestDateContrl( paramMap,request );
            CallServer.getRequestInstance().add( MainActivity.this, 2,request, httpListener, true, false);
        }
    }
    /**
     * 用户签到
     * */
    private void  userQianDao(){
        // Uses code 3 with its own field, qiandaoRequest, so it does not replace the shared
        // request. It runs 800 ms after onCreate and on any onResume where signDate is not today.
        qiandaoRequest = NoHttp.createStringRequest( SysConfig.SERVER_HOST_ADDRESS+"user/to_user_sign.do", RequestMethod.GET );
        qiandaoRequest.setCacheMode( CacheMode.ONLY_REQUEST_NETWORK );
        Map<String,String > paramMap = new HashMap< String, String >(  );
        if(qiandaoRequest!=null){
            /**校验参数*/
            paramMap.put( "user_id",myApplication.getUserInfo().getUserId() );
            DataUtil.requestDateContrl( paramMap,qiandaoRequest );
            CallServer.getRequestInstance().add( MainActivity.this, 3, qiandaoRequest, httpListener, true, false );
        }
    }

    /**
     * On success this cancels the retry timer and records the token. onFail does nothing, because
     * the retry comes from YunPushRstTimer.
     */
    XGIOperateCallback xgiOperateCallback  = new XGIOperateCallback() {
        @Override
        public void onSuccess( Object data , int flag ) {
            registerYunPushSuccess = true;
            if(yunPushRstTimer != null){
                yunPushRstTimer.cancel();
            }
            myApplication.setToken( (String) data );
            //判断是否登录，登录则提交至后台
            if ( ( ( MyApplication ) getApplication() ).getUserInfo() != null ) {
                settoken( ( String ) data );
            }
        }
        @Override
        public void onFail( Object data , int errCode , String msg) {
        }
    };
    /**
     * Any running timer is cancelled before a new 10-second one starts, so at most one runs. If
     * registration has not succeeded when it finishes, onFinish calls this method again.
     * Registration therefore repeats every 10 seconds until success or onDestroy.
     */
    private void rigisterPushService(){
        if ( destroyed ) {
            return;
        }
        XGPushConfig.enableDebug( this , false );
        XGPushManager.registerPush( getApplicationContext(), xgiOperateCallback );
        if(yunPushRstTimer != null){
            yunPushRstTimer.cancel();
        }
        yunPushRstTimer = new YunPushRstTimer( 10000,10000 );
        yunPushRstTimer.start();
        Intent service = new Intent( this, XGPushService.class );
        startService( service );
    }
    /**
     * Only onFinish does work: it re-registers while registerYunPushSuccess is false. onTick is
     * empty.
     */
    class YunPushRstTimer extends MyCountDownTimer{

        public YunPushRstTimer( long millisInFuture, long countDownInterval ) {
            super( millisInFuture, countDownInterval );
        }

        @Override
        public void onFinish() {
            if(!registerYunPushSuccess){
                rigisterPushService();
            }
        }

        @Override
        public void onTick( long millisUntilFinished ) {

        }
    }
    public void sysNotice(String message)
    {
        MyToast.getToast(this).systemNotice(message);
    }
    /**
     * 获取版本号
     * @return 当前应用的版本号
     */

    private int getAppVersionName() {
        // Returns the package versionCode, or 0 if the lookup throws. It feeds the update
        // comparison in case 2 and version_num in settoken.
        int versionName = 0;
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * Back presses are handled in order: first the loading dialog is closed, then the password
     * view, then the double-press exit. For example, a press at t=0 shows the hint, a second press
     * at t=1000 ms finishes the activity, and a second press at t=2000 ms shows the hint again.
     */
    @Override
    public boolean onKeyDown(int keyCode , KeyEvent event) {
        boolean b;
        if((keyCode == KeyEvent.KEYCODE_BACK)  && event.getAction() == KeyEvent.ACTION_DOWN)  //监控/拦截/屏蔽返回键
        {
            if ( dialog!= null && dialog.isShowing() ) {
                dialog.dismiss();
                return true;
            }
            if ( pwdView!= null && pwdView.getVisibility() == View.VISIBLE ) {
                pwdView.resetPwd();
                pwdView.setVisibility( View.GONE );
                return true;
            }
            if((System.currentTimeMillis()-exitTime) > 1500)
            {
                MyToast.getToast(this).systemNotice("再按一次退出程序");
                exitTime = System.currentTimeMillis();
                return  true;
            }
            else
            {
                finish();
                return  true;
            }
        } else {
            b = super.onKeyDown(keyCode , event);
        }

        return  b;

    }
    /**
     * Results are forwarded to all three fragments by hand. mFragments is filled in onCreate, so
     * it must not be null here.
     */
    @Override
    protected void onActivityResult( int requestCode,  int resultCode, Intent data) {
        // 在Activity中调用Fragment的onActivityResult，手动回调，这样就可以在Fragment中处理onActivityResult。
        super.onActivityResult(requestCode, resultCode, data);
        mFragments[0].onActivityResult(requestCode, resultCode, data);
        mFragments[1].onActivityResult(requestCode, resultCode, data);
        mFragments[2].onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Makes getIntent() return the newest intent rather than the one that first started the
     * activity.
     */
    @Override
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent( intent );
        setIntent( intent );
    }
    /**
     * destroyed is set first so pending posted runnables return early. The timer is cancelled so
     * it cannot re-register push. Pending requests are cancelled after realm.close.
     */
    @Override
    protected void onDestroy() {
        destroyed = true;
        if ( receiverRegistered ) {
            unregisterReceiver( testReceiveData );
            receiverRegistered = false;
        }
        if ( yunPushRstTimer != null ) {
            yunPushRstTimer.cancel();
        }
        super.onDestroy();
        //关闭Realm
        realm.close();
        if ( cartRequest != null ) {
            cartRequest.cancel();
        }
        if ( request != null ) {
            request.cancel();
        }
        if(qiandaoRequest != null){
            qiandaoRequest.cancel();
        }
    }

    /**
     * The first onResume follows onCreate, when signDate is still empty. A check-in request is
     * therefore sent here as well as from the 800 ms post. The cart count is refreshed on every
     * return to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCartCount();
        String daaa = DataUtil.dateFormat("yyyy-MM-dd", new Date());
        if(!signDate.equals(daaa)){
            userQianDao();
        }
    }
}
