/*
 * Lets page JavaScript hand a JSON string back and close the activity that hosts the page.
 */
package com.miririo.weixiaobao.me.common;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class JavaScriptinterface {
	Activity activity;
	Intent intent;

	public JavaScriptinterface(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	/**
	 * The annotation exposes this method to page scripts. The caller receives the text under
	 * jsonString even though the result code is RESULT_CANCELED.
	 */
	@JavascriptInterface
	public void HtmlcallJava(String jsonString) {
		Log.i("sinstar", "HtmlcallJava: " + jsonString);
		intent.putExtra("jsonString", jsonString);
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
	}
}
