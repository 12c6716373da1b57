package com.miririo.weixiaobao.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登陆拦截界面
 *
 */
public class WXEntryActivity extends WXCallbackActivity {
	
}
