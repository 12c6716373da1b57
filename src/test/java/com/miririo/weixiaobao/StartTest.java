/*
 * Two tests start SplashActivity, let 7000 ms pass with advance, and check which activity the
 * splash starts next. Without a saved login, MyApplication is expected to hold the seeded adverts
 * and the next screen is RegisterActivity. With a registered user's id and login identifier saved
 * in the "record" preferences, that user is expected as the app's user and the next screen is
 * AccountActivity with type "complete".
 */
package com.miririo.weixiaobao;

import android.content.Context;
import android.content.Intent;

import com.miririo.weixiaobao.me.activity.AccountActivity;
import com.miririo.weixiaobao.register.activity.RegisterActivity;
import com.miririo.weixiaobao.splash.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** J1: start the app and route to the right screen. */
public class StartTest extends AppTest {

    @Test
    public void J1_startWithoutSavedLoginOpensLogin() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        advance(7000);

        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(BackendServer.state().seed.adverts.size(), app.getAdverInfo().size());
        assertEquals(RegisterActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void J1_savedLoginIsRestoredAndRoutedToAccountSetup() throws Exception {
        // Sending the check code and then registering through the backend calls gives a real
        // userId and loginIdentifier for the saved login below.
        backend("register/send_checkcode.do", "mobile", "13900000101", "type", "1");
        JSONObject user = backend("register/user_register.do", "mobile", "13900000101", "password", "secret1")
                .getJSONObject("userInfo");
        // commit writes at once rather than in the background, so the login is saved before the
        // splash is started and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("record", Context.MODE_PRIVATE).edit()
                .putString("user_id", user.getString("userId"))
                .putString("login_identifier", user.getString("loginIdentifier")).commit();

        SplashActivity splash = start(SplashActivity.class, new Intent());
        advance(7000);

        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals("13900000101", app.getUserInfo().getMobile());
        Intent next = nextStarted(splash);
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("complete", next.getStringExtra("type"));
    }
}
