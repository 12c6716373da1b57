/*
 * Splash screen that runs an auto-login check and an advertisement fetch alongside a 5 s
 * countdown, then sends the user onward. Each finished task adds one to okCount. The countdown's
 * ticks compare okCount with totalOkCount to leave early, and onFinish leaves anyway. goNext
 * cancels the timer and drops fullscreen. After 800 ms it opens the main, account-completion or
 * registration screen, chosen from loginResult and the stored UserInfo.
 */
package com.miririo.weixiaobao.splash.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.other.MyCountDownTimer;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.bean.AdvertInfo;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.AccountActivity;
import com.miririo.weixiaobao.me.common.service.LocationService;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.activity.RegisterActivity;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {

	/**
	 * Successes needed to leave early: one from autoLogin (no saved credentials) or a successful
	 * login, plus one from the ad list. The tick check uses ==, so only a count of exactly 2
	 * triggers the early exit.
	 */
	private int totalOkCount = 2;
	private SharedPreferences recordPreferences;
	private int screenWidth = 0;
	/**
	 * Reset to 0 when the timer starts. It is incremented by autoLogin, by both HTTP success
	 * branches and by the location callback.
	 */
	private int okCount;
	private LocationService locationService;
	/**
	 * Set only by a successful auto-login response. While it is false, goNext sends the user to
	 * RegisterActivity.
	 */
	private boolean loginResult = false;
	private TimeCount time;
	private MyApplication myApplication;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		WindowManager wm = ( WindowManager ) getSystemService(Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		
		myApplication = (MyApplication)getApplication();
		
		//0：自动登陆
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				autoLogin();
			}
		}, 1000);
		
		//1：倒计时5s，
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// This runs at 500 ms, before the ad request (800 ms) and the login check (1000
				// ms) are made, so the reset cannot wipe out their increments.
				okCount = 0;
				// 初始化timer
				time = new TimeCount(5000L, 1000);
				time.start();
			}
		}, 500);
		
		//2：获取广告
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				getAdvertisementList();
			}
		}, 800);
		
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
			}
		}, 50);
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
			}
		}, 500);
	}
	
	
	/**
	 * 0：接口调用，如果已经登陆，自动登陆至主界面
	 */
	public void autoLogin() {
		try {
			recordPreferences = getSharedPreferences("record", 0);
			String userId = recordPreferences.getString("user_id", "");
			String loginIdentifier = recordPreferences.getString("login_identifier", "");
			//如果本地有账号和登陆状态，则执行自动登陆
			if (DataUtil.isEmpty(userId) || DataUtil.isEmpty(loginIdentifier)) {
				// Having no saved credentials counts as this task being done, and it leaves
				// loginResult false, so the user goes to registration.
				okCount++;
			} else {
				doLogin(recordPreferences.getString("user_id", ""), recordPreferences.getString("login_identifier", ""));
			}
		} catch(Exception e) {
			// Any exception while reading preferences skips the wait and leaves at once, still
			// without a login.
			goNext();
		}
	}
	
	/**
	 * 0：跳转至下一个界面
	 */
	public void goNext() {
		if(time != null) {
			time.cancel();
		}
		
		// Clearing FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS brings back the status bar before the
		// next screen opens.
		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏设置 
		getWindow().setAttributes(attrs);
		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		
		// The route is decided 800 ms later, reading loginResult and the UserInfo at that moment.
		// CLEAR_TOP and finish() keep the splash out of the back stack.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intents = new Intent();
				if(loginResult){
					// Goes to MainActivity only if neither isExistAccount nor isSetPayPassword is
					// "0". The first test uses endsWith, so an empty isExistAccount also counts as
					// "0" and leads to AccountActivity with type "complete".
					if(!"0".endsWith(myApplication.getUserInfo().getIsExistAccount()) && !"0".equals(myApplication.getUserInfo().getIsSetPayPassword())) {
						intents.setClass(SplashActivity.this, MainActivity.class);
					} else {
						intents.setClass(SplashActivity.this, AccountActivity.class);
						intents.putExtra("type", "complete");
					}
				} else {
					intents.setClass(SplashActivity.this, RegisterActivity.class);
				}
				
				//FLAG_ACTIVITY_CLEAR_TOP表示去掉该Task中位于目标Activity之上的其他Activity
				intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intents);
				finish();
			}
		}, 800);
	}
	
	@Override
	public boolean onKeyDown(int keyCoder, KeyEvent event) {
	    // Back is consumed so the splash can't be dismissed. Other keys return false without
	    // calling super.
	    if (keyCoder == KeyEvent.KEYCODE_BACK) {
	    	return true;
	    } else {
	        return false;
	    }
	}
	
	// 1.实现倒计时
	class TimeCount extends MyCountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() { // 计时完毕时触发 				
			// Runs when the 5 s are up, even if a request failed or never returned.
			goNext();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Both tasks must be done and under 3000 ms must remain, so the splash shows for about
			// 2 s at the least. For example, with okCount at 2 and 3500 ms left, it waits for the
			// next tick.
			if(millisUntilFinished < 3000  && okCount == totalOkCount){
				time.cancel();
				goNext();
			}
		}
	}
	
	
	/**
	 * 0：请求接口,登陆
	 */
	private Request<String> request;
	private void doLogin(String userID, String identifier) {
		// what=0 sends the response to the login branch of httpListener. Network-only mode means a
		// cached login response is never used.
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/user_auto_login.do", RequestMethod.GET);
		// 设置请求模式
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		
		Map<String, String> paramMap = new HashMap<String, String>();
		if (request != null) {
			paramMap.put("user_id", userID);
			paramMap.put("login_identifier", identifier);
			
			DataUtil.requestDateContrl(paramMap, request);
			
			// 发送请求
			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
		}
	}
	
	/**
	 * 1：获取广告位列表
	 */
	public void getAdvertisementList() {
		Request<String> advertisementListRequest = NoHttp.createStringRequest( SysConfig.SERVER_HOST_ADDRESS + "advertise/get_advert_info_list.do", RequestMethod.GET );
		// Falls back to a cached response when the network request fails. what=1 sends the result
		// to the ad branch.
		advertisementListRequest.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
		if (advertisementListRequest != null) {
			CallServer.getRequestInstance().add(this, 1, advertisementListRequest, httpListener, true, false);
		}
	}
	
	
	/**
	 * HttpListener
	 */
	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
			// Only HTTP 200 responses to non-HEAD requests are handled. Anything else, like
			// onFailed, adds nothing to okCount, so the timer's onFinish is left to move on.
			if ( responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod() ) {
				JSONObject jsonResult = null;
				try {
					String result = response.get();// 响应结果
					jsonResult = new JSONObject(result);
				} catch (JSONException e) {
					// A body that can't be parsed leaves jsonResult null, which both branches
					// below treat as a failure.
					e.printStackTrace();
				}
				switch ( what ) {
				case 0:
					//代表登陆成功
					try {
						// Success needs error_code "00000". Any other code keeps loginResult
						// false, so the user ends up at registration.
						if (jsonResult != null && (jsonResult.getString("error_code").equals( "00000" ) )) {
							UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
							if(userInfo != null) {
								myApplication.setUserInfo(userInfo);
							} else {
								// A null UserInfo returns without setting loginResult or counting,
								// so the splash waits for the full countdown.
								return;
							}
							loginResult = true;
							
							okCount++;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
					
				case 1:
					//广告位列表
					try {
						if ( jsonResult != null && "00000".equals(jsonResult.getString("error_code"))) {
							
							List<AdvertInfo> adverInfo = JsonControl.getObjectsFromJson(jsonResult.getString("advertInfoList"), AdvertInfo.class);
							Log.i("1111113210000", "" + adverInfo );
							myApplication.setAdverInfo(adverInfo);
							// The parsed list is stored in MyApplication and the ad task is
							// counted as done.
							okCount++;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					break;
				}
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {	
			
		}
	};
	
	
	
	/**
	 * 定位回调：记录经纬度，城市为空时经纬度记为"0"
	 */
	private BDLocationListener mListener = new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Counted on every callback, even for a null or server-error location, before the
			// result is checked.
			okCount++;
			if (null != location && location.getLocType() != BDLocation.TypeServerError) {
				String locCity = location.getCity();
				// With a city, positioning stops and the real coordinates are stored. Without one,
				// lat and lng are both "0". A server error stores nothing.
				if (null != locCity) {
					locationService.stop();
					String currentCityName = locCity.replace("市", "");
					myApplication.setLat(String.valueOf(location.getLatitude()));
					myApplication.setLng(String.valueOf(location.getLongitude()));
				} else {
					myApplication.setLat("0");
					myApplication.setLng("0");
				}
			}
		}
	};
	
	
	@Override
	protected void onStop() {
		super.onStop();
		//关闭客户端
		if(locationService != null) {
			// Skipped while locationService is null. Otherwise the listener is removed and
			// positioning stops when the splash leaves the foreground.
			locationService.unregisterListener(mListener); //注销掉监听
			locationService.stop(); //停止定位服务
		}
	}
}
