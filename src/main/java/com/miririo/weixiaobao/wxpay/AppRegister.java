/*
 * Broadcast receiver that, on each broadcast it gets, creates a WeChat API instance for the given
 * context and registers the app ID with it.
 */
package com.miririo.weixiaobao.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		//将app注册到微信
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		
		api.registerApp("YOUR_WECHAT_APP_ID");
	}

}
