/*
 * Drives the signed-in main screen through Robolectric against the in-process backend and checks
 * the tab bar, the cart and message badges, the daily sign-in reward, the update flow, push
 * messages and the double-back exit. Each test sets up server state through `backend` calls or
 * `BackendServer.state()`, then opens `MainActivity` with `openMain`, lets its requests finish
 * with `advance` and `waitFor`, and finally reads views, Realm or the server state. The fields
 * `user`, `controller` and `main` are filled by `openMain` and shared by the helpers, so a test
 * must call `openMain` before any view helper is used.
 */
package com.miririo.weixiaobao;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririo.weixiaobao.cart.common.PullToRefreshExpandableListView;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.SettingActivity;
import com.miririo.weixiaobao.me.bean.MessageInfo;
import com.miririo.weixiaobao.me.common.service.UpdateService;
import com.miririo.weixiaobao.register.bean.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipFile;

import backend.BackendServer;
import backend.State;
import io.realm.Realm;
import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10-J16: the main screen with its three tabs, badges, sign-in reward, update, push and leaving. */
public class MainScreenTest extends AppTest {

    /**
     * The signed-in member; a test may set it before `openMain`, which then reuses it instead of
     * signing in again.
     */
    private UserInfo user;
    /**
     * Kept so tests can drive the activity lifecycle (pause, resume, destroy) after setup.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** A signed-in member on the main screen, as the login screens leave it (Realm set up first). */
    private MainActivity openMain() throws Exception {
        // Signs in at most once per test, so reopening the screen after `controller.destroy()`
        // keeps the same member and their server-side state.
        if (user == null) {
            user = signIn();
        }
        advance(300);
        // `setup()` runs create, start and resume, so the screen's start-up requests are already
        // sent when this returns.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main = controller.get();
        return main;
    }

    /**
     * Runs what the last click left on the main looper: ButterKnife's click listeners stay disabled
     * until their posted re-enable runs, and Robolectric drops the queue after each test.
     */

    private State.User backendUser() {
        // Reads the server's live record for the member, so assertions see what the app's requests
        // changed.
        return BackendServer.state().users.get(user.getUserId());
    }

    /** The user invites a friend, which the server tells the user in a new message. */
    private void friendJoins() throws Exception {
        String mobile = newMobile();
        // The server returns the check code in its response, which lets the invite go through
        // without any SMS step.
        String code = backend("register/send_checkcode.do", "mobile", mobile, "type", "1").getString("checkCode");
        backend("user/invite_friend.do", "user_id", user.getUserId(), "friend_mobile", mobile,
                "friend_password", "secret2", "friend_name", "Li", "mobile_code", code);
    }

    private void addToCart(int goodsIndex, int count) throws Exception {
        // `goodsIndex` picks an item from the server's seeded goods, and the first standard of
        // that item is always used; a negative `count` takes items back out of the cart, as J11
        // does with -100.
        State.Goods g = BackendServer.state().seed.goods.get(goodsIndex);
        backend("cart/add_shop_cart.do", "user_id", user.getUserId(), "goods_id", g.goodsId,
                "goods_standard_id", g.standards.get(0).goodsStandardId, "buy_count", String.valueOf(count),
                "login_identifier", user.getLoginIdentifier());
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Fragment tab(int id) {
        return main.getSupportFragmentManager().findFragmentById(id);
    }

    private int iconOf(int id) {
        // Compares the drawable's source resource id rather than the bitmap, because the tab bar
        // swaps between selected and plain icon resources.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private void back() {
        // Only a key-down event is sent; the two exit tests rely on this being enough to trigger
        // the back handling.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void J10_switchBetweenHomeCartAndMe() throws Exception {
        openMain();
        // The tab bar's "me" dot turning visible is used as the sign that the start-up requests
        // have been handled.
        advance(1000);
        waitFor(() -> view(R.id.tv_my_point).getVisibility() == View.VISIBLE);
        assertFalse(tab(R.id.framentclass).isHidden());
        assertTrue(tab(R.id.framentschool).isHidden());
        assertEquals(R.drawable.ic_menu_homepage_selected, iconOf(R.id.iv_menu_class));

        // The second tab button shows the cart fragment (`framentschool`) and hides the home
        // fragment, and the cart icon and label switch to their selected look.
        view(R.id.line_main_userscore).performClick();
        advance(200);
        assertTrue(tab(R.id.framentclass).isHidden());
        assertFalse(tab(R.id.framentschool).isHidden());
        assertEquals(R.drawable.ic_menu_homepage, iconOf(R.id.iv_menu_class));
        assertEquals(R.drawable.ic_menu_cart_selected, iconOf(R.id.iv_menu_period));
        assertEquals(main.getResources().getColor(R.color.text_chenghuo),
                ((TextView) view(R.id.tv_menu_period)).getCurrentTextColor());

        view(R.id.line_main_me).performClick();
        advance(200);
        assertFalse(tab(R.id.framentmy).isHidden());
        assertTrue(tab(R.id.framentschool).isHidden());
        assertEquals(R.drawable.ic_menu_me_selected, iconOf(R.id.iv_menu_my));
        // Opening the "me" tab clears the unread dot that was visible before.
        assertEquals(View.GONE, view(R.id.tv_my_point).getVisibility());

        view(R.id.lin_main_classroom).performClick();
        advance(200);
        assertFalse(tab(R.id.framentclass).isHidden());
        assertTrue(tab(R.id.framentmy).isHidden());
    }

    @Test
    public void J11_seeCartCountOnTabBar() throws Exception {
        user = signIn();
        addToCart(0, 2);
        addToCart(1, 3);
        openMain();
        advance(1500);
        // The badge shows the total item count across cart rows: 2 + 3 = 5.
        waitFor(() -> "5".equals(text(R.id.tv_cart_point)));
        assertEquals(View.VISIBLE, view(R.id.tv_cart_point).getVisibility());
    }

    @Test
    public void J11_badgeShowsDotsAbove99AndHidesAtZeroOnResume() throws Exception {
        user = signIn();
        addToCart(2, 100);
        openMain();
        advance(1500);
        // A count of 100 is above 99, so the badge shows dots instead of the number.
        waitFor(() -> "···".equals(text(R.id.tv_cart_point)));

        // Taking the 100 items back out leaves the cart empty; pausing and resuming makes the
        // screen reload the count, and at zero the badge is hidden.
        addToCart(2, -100);
        controller.pause().resume();
        waitFor(() -> view(R.id.tv_cart_point).getVisibility() == View.GONE);
    }

    /** A row deleted on the cart tab updates the tab bar's count at once. */
    @Test
    public void J11_deletingOnCartTabUpdatesBadge() throws Exception {
        user = signIn();
        addToCart(0, 4);
        addToCart(1, 1);
        openMain();
        advance(1500);
        waitFor(() -> "5".equals(text(R.id.tv_cart_point)));
        view(R.id.line_main_userscore).performClick();
        // Reaches into the cart fragment's pull-to-refresh wrapper for the real
        // `ExpandableListView`, so its groups can be expanded and its rows clicked.
        ExpandableListView list = ((PullToRefreshExpandableListView) tab(R.id.framentschool).getView()
                .findViewById(R.id.pel_home)).getExpandableListView();
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        list.expandGroup(0);
        advance(300);

        // `findViewById` returns the first matching delete control, and which row that is depends
        // on layout order, so the test accepts either remaining count: 5 - 4 = 1 or 5 - 1 = 4.
        list.findViewById(R.id.rl_right).performClick();
        waitFor(() -> !"5".equals(text(R.id.tv_cart_point)));
        String left = backend("cart/get_shop_cart_count.do", "user_id", user.getUserId()).getString("shopCartCount");
        assertTrue("1".equals(left) || "4".equals(left));
        // The badge must match the server's count straight after the delete, without any resume.
        assertEquals(left, text(R.id.tv_cart_point));
    }

    @Test
    public void J12_seeThatUnreadMessagesExist() throws Exception {
        user = signIn();
        friendJoins();
        openMain();
        advance(1000);

        waitFor(() -> view(R.id.tv_my_point).getVisibility() == View.VISIBLE);
        // Queries the local Realm copy of messages, which the main screen filled from the server
        // during start-up.
        RealmResults<MessageInfo> unread = Realm.getDefaultInstance().where(MessageInfo.class)
                .equalTo("receiveUserId", user.getUserId()).equalTo("isRead", "0").findAll();
        assertEquals(2, unread.size());
    }

    @Test
    public void J13_collectTheDailySignInReward() throws Exception {
        openMain();
        advance(1000);
        waitFor(() -> view(R.id.rl_qiandao).getVisibility() == View.VISIBLE);
        State st = BackendServer.state();
        // The popup shows the server's seeded sign-in points as a whole number, and the member's
        // share points and last sign-in day were set on the server by opening the screen.
        assertEquals(String.valueOf((long) st.seed.signJifen), text(R.id.tv_qiandao_score_count));
        assertEquals(st.seed.signJifen, backendUser().shareJifen, 0.001);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), backendUser().lastSignDay);

        view(R.id.tv_qiandao_confirm).performClick();
        assertEquals(View.GONE, view(R.id.rl_qiandao).getVisibility());
    }

    @Test
    public void J13_rewardComesOncePerDay() throws Exception {
        openMain();
        advance(1000);
        waitFor(() -> view(R.id.rl_qiandao).getVisibility() == View.VISIBLE);
        view(R.id.tv_qiandao_confirm).performClick();
        // Destroying the activity and opening it again on the same day must neither show the popup
        // nor add the points a second time.
        controller.destroy();
        openMain();
        advance(1500);

        assertEquals(View.GONE, view(R.id.rl_qiandao).getVisibility());
        assertEquals(BackendServer.state().seed.signJifen, backendUser().shareJifen, 0.001);
    }

    @Test
    public void J14_updateTheApp() throws Exception {
        // Publishes version 2 on the server so the start-up version check finds a newer release;
        // the `finally` block sets it back to 1 so later tests see no update.
        BackendServer.state().release(2);
        try {
            openMain();
            advance(2500);
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本，建议您立即更新！", ((TextView) dialog.findViewById(R.id.tv_alert_msg)).getText().toString());

            dialog.findViewById(R.id.btn_alert_pos).performClick();
            assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
            List<Intent> services = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
            Intent service = services.get(services.size() - 1);
            assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());

            // Robolectric only records the started service, so the test runs `UpdateService` by
            // hand with the intent the app built.
            Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
            Intent[] install = new Intent[1];
            waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The downloaded package is checked by opening it as a zip and reading the
            // `version.txt` entry, which must come from the version 2 release.
            File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "weixiaobao.apk");
            try (ZipFile zip = new ZipFile(apk); InputStream in = zip.getInputStream(zip.getEntry("version.txt"))) {
                assertEquals("versionInt=2\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            BackendServer.state().release(1);
        }
    }

    @Test
    public void J14_noNewerVersion() throws Exception {
        openMain();
        advance(2500);
        // With no newer version the start-up check shows no dialog, and checking by hand from the
        // settings screen shows a toast instead.
        assertNull(ShadowDialog.getLatestDialog());

        SettingActivity setting = start(SettingActivity.class, new Intent());
        setting.findViewById(R.id.ly_intro).performClick();
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void J15_receivePushNotifications() throws Exception {
        openMain();
        advance(1500);
        // Waits until the app has registered its push token on the server; the token is then
        // expected to be a 40-character lowercase hex string.
        waitFor(() -> !"".equals(backendUser().tokenId));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getToken().matches("[0-9a-f]{40}"));
        assertEquals(app.getToken(), backendUser().tokenId);

        waitFor(() -> view(R.id.tv_my_point).getVisibility() == View.VISIBLE);
        view(R.id.line_main_me).performClick();
        assertEquals(View.GONE, view(R.id.tv_my_point).getVisibility());
        friendJoins();
        // Stands in for a push arrival by sending the broadcast action the app listens on, with
        // type "2"; the screen then reloads messages, shows the dot again and stores one message
        // with that title.
        app.sendBroadcast(new Intent("com.miririo.weixiaobao.common.receiver").putExtra("type", "2")
                .putExtra("data", "您邀请的好友Li已注册"));
        waitFor(() -> view(R.id.tv_my_point).getVisibility() == View.VISIBLE);
        assertEquals(1, Realm.getDefaultInstance().where(MessageInfo.class)
                .equalTo("receiveUserId", user.getUserId()).equalTo("messageTitle", "邀请成功").findAll().size());
    }

    @Test
    public void J16_leaveTheApp() throws Exception {
        openMain();
        advance(1000);
        back();
        // The first back press only shows the toast; a second press within the app's time window
        // finishes the activity.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void J16_leavingBeforeThePushReceiverIsSetUpClosesCleanly() throws Exception {
        openMain();
        // Tears the activity down right after setup, before any `advance`, and passes as long as
        // none of the lifecycle steps throws.
        controller.pause().stop().destroy();
    }

    @Test
    public void J16_backPressesFarApartDoNotLeave() throws Exception {
        openMain();
        advance(1000);
        back();
        // Sleeping 1600 ms puts the second press outside the exit window, so it only shows the
        // toast again.
        Thread.sleep(1600);
        back();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
