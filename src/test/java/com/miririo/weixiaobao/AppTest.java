package com.miririo.weixiaobao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.register.bean.UserInfo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs on this machine, and the helpers let the main
 * looper and app time run while the backend answers.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * ButterKnife turns bound clicks off until a post to the main looper turns them on again;
     * Robolectric drops that post when a test ends, which would leave the next test's clicks dead.
     */
    @Before
    public void enableBoundClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Runs the main looper (app time stands still) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            sleep(10);
        }
    }

    /** Lets app time pass in 100 ms steps, giving the backend time to answer after each step. */
    protected static void advance(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(15);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Calls the backend as another client would (e.g. to prepare a user), returning its JSON reply. */
    protected static JSONObject backend(String path, String... keyValues) throws Exception {
        StringBuilder url = new StringBuilder(SysConfig.SERVER_HOST_ADDRESS).append(path).append('?');
        for (int i = 0; i < keyValues.length; i += 2) {
            url.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8")).append('&');
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }

    private static final AtomicLong MOBILES = new AtomicLong(System.nanoTime() % 90000000L);

    /** A mobile number no user has yet. */
    protected static String newMobile() {
        return "139" + String.format("%08d", MOBILES.incrementAndGet() % 100000000L);
    }

    /**
     * A new member (login password "secret1") with a completed account and pay password "123456", logged
     * in on this device as RegisterActivity leaves it: MyApplication's user and prefs "record".
     */
    protected static UserInfo signIn() throws Exception {
        String mobile = newMobile();
        backend("register/send_checkcode.do", "mobile", mobile, "type", "1");
        JSONObject u = backend("register/user_register.do", "mobile", mobile, "password", "secret1").getJSONObject("userInfo");
        backend("account/update_user_account_info.do", "user_id", u.getString("userId"),
                "login_identifier", u.getString("loginIdentifier"), "user_name", "Tester", "pay_password", "123456",
                "id_card", "11010119900101123X");
        u = backend("register/user_login.do", "mobile", mobile, "password", "secret1").getJSONObject("userInfo");
        UserInfo user = GsonControl.getPerson(u.toString(), UserInfo.class);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.setUserInfo(user);
        app.getSharedPreferences("record", 0).edit().putString("user_id", user.getUserId())
                .putString("mobile", mobile).putString("login_identifier", user.getLoginIdentifier()).commit();
        return user;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
