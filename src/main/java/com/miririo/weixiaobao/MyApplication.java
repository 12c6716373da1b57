/*
 * Keeps process-wide app state in a singleton Application: location coordinates and city, the
 * signed-in user and token, adverts, chosen cart shops, the current shop, search filters and
 * payment result fields. onCreate stores the static instance, sets up NoHttp with debug logging
 * and AppConfig, and calls UMShareAPI.get. It also posts two delayed steps on the main thread:
 * Realm setup after 200 ms, then location service creation after 1000 ms. Other code reads and
 * writes the fields through plain getters and setters, with no synchronization. Callers cannot
 * rely on the default Realm configuration or locationService until those delayed steps have run.
 */
package com.miririo.weixiaobao;

import android.app.Application;
import android.os.Handler;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.common.MyRealmMigration;
import com.miririo.weixiaobao.config.AppConfig;
import com.miririo.weixiaobao.homepage.bean.AdvertInfo;
import com.miririo.weixiaobao.homepage.bean.ShopInfo;
import com.miririo.weixiaobao.me.common.service.LocationService;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.NoHttp;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Null until onCreate runs. getInstance and get_instance both return this same field.
     */
    private static MyApplication _instance;

    /**
     * Coordinates are kept as strings and stay "0" until setLat or setLng stores a value.
     */
    private String lat = "0";
    private String lng = "0";
    private String LocationCity = "杭州";
    private UserInfo userInfo;
    private String nextRemind = "0";

    public LocationService locationService;

    private String searcType = "0";
    private String searcShopId = "";

    private String token = "";

    /**
     * Both lists start empty, not null. Their setters store the passed reference, so a list
     * fetched earlier with a getter is no longer the one held here.
     */
    private List<AdvertInfo> adverInfo = new ArrayList<AdvertInfo>();
    private List<CartShopInfo> chooseCartInfoList = new ArrayList<CartShopInfo>();

    private ShopInfo shopInfo;

    private boolean isOnPay = false;
    private String retCode = "";
    private String retMsg = "";

    private String resulPay = "";
    private String moneyOrder = "";

    private boolean isWeixinPay = false;


    RealmConfiguration config;

    public MyApplication() {
        // Share platform keys are registered in the constructor, which runs before onCreate, so
        // they are in place before UMShareAPI.get is called.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    public static MyApplication getInstance() {
        return _instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything reached from the later steps can use getInstance.
        _instance = this;

        NoHttp.initialize(this);
        Logger.setTag("NoHttpSample");
        Logger.setDebug(true);
        AppConfig.getInstance();

        // Handler() binds to the current looper, which is the main thread inside onCreate. Realm
        // setup runs at 200 ms and the location service at 1000 ms, so Realm is always configured
        // first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                initRealm();
            }
        }, 200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initLocationSdk();
            }
        }, 1000);

        UMShareAPI.get(this);
    }

    /**
     * With schemaVersion 2, an existing default.realm at a lower version goes through
     * MyRealmMigration when it is opened. Any schema change needs this number raised and a
     * matching migration step.
     */
    private void initRealm() {
        // 创建RealmConfiguration
        config = new RealmConfiguration.Builder(this)
                .name("default.realm")
                .schemaVersion(2)
                .migration(new MyRealmMigration())
                .build();

        // Compaction runs before the configuration becomes the default, at a point where this
        // class has opened no Realm instance on the file.
        Realm.compactRealm(config);
        Realm.setDefaultConfiguration(config);
    }

    /**
     * Public, so it can be called before the 1000 ms post fires. Each call replaces
     * locationService with a new LocationService.
     */
    public void initLocationSdk() {
        // -----------location config ------------
        //获取locationservice实例
        locationService = new LocationService(getApplicationContext());
    }

    public static MyApplication get_instance() {
        return _instance;
    }


    /**
     * Replaces the singleton, so later getInstance calls return the object passed here.
     */
    public static void set_instance(MyApplication _instance) {
        MyApplication._instance = _instance;
    }

    /**
     * Returns null until initLocationSdk or setLocationService has run.
     */
    public LocationService getLocationService() {
        return locationService;
    }

    public void setLocationService(LocationService locationService) {
        this.locationService = locationService;
    }

    public String getLat() {
        return lat;
    }

    public List<AdvertInfo> getAdverInfo() {
        return adverInfo;
    }

    public void setAdverInfo(List<AdvertInfo> adverInfo) {
        this.adverInfo = adverInfo;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isWeixinPay() {
        return isWeixinPay;
    }

    public void setWeixinPay(boolean isWeixinPay) {
        this.isWeixinPay = isWeixinPay;
    }

    public String getMoneyOrder() {
        return moneyOrder;
    }

    public void setMoneyOrder(String moneyOrder) {
        this.moneyOrder = moneyOrder;
    }

    public String getResulPay() {
        return resulPay;
    }

    public void setResulPay(String resulPay) {
        this.resulPay = resulPay;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public boolean isOnPay() {
        return isOnPay;
    }

    public void setOnPay(boolean isOnPay) {
        this.isOnPay = isOnPay;
    }

    public String getLocationCity() {
        return LocationCity;
    }

    /**
     * Writes the capitalized field LocationCity, which keeps its default city until this is
     * called.
     */
    public void setLocationCity(String locationCity) {
        LocationCity = locationCity;
    }

    public String getNextRemind() {
        return nextRemind;
    }

    public void setNextRemind(String nextRemind) {
        this.nextRemind = nextRemind;
    }

    public List<CartShopInfo> getChooseCartInfoList() {
        return chooseCartInfoList;
    }

    public void setChooseCartInfoList(List<CartShopInfo> chooseCartInfoList) {
        this.chooseCartInfoList = chooseCartInfoList;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getSearcType() {
        return searcType;
    }

    public void setSearcType(String searcType) {
        this.searcType = searcType;
    }

    public String getSearcShopId() {
        return searcShopId;
    }

    public void setSearcShopId(String searcShopId) {
        this.searcShopId = searcShopId;
    }
}
