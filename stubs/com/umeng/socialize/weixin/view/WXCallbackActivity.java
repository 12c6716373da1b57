// Stand-in for the UMeng share SDK (com.umeng.socialize): the screen WeChat returns to after a share or sign-in.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat opens when it returns to the app. WeChat is not rebuilt, so nothing comes
 * back: the screen closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
