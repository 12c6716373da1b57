/*
 * Runs the account-access journeys end to end under Robolectric. Each test creates its users by
 * calling backend endpoints directly, then types into screens and taps. It checks toasts, the next
 * started Intent, the "record" preferences, the app's user info and the backend's shared State.
 * Server replies arrive asynchronously, so steps that depend on them poll with waitFor, while
 * locally validated input is asserted right after the click. Screens reached by an Intent are
 * checked by starting that Intent, and for-result screens have their result handed back by hand.
 */
package com.miririo.weixiaobao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.AccountActivity;
import com.miririo.weixiaobao.me.activity.AddAccountActivity;
import com.miririo.weixiaobao.me.activity.ChangePasswordActivity;
import com.miririo.weixiaobao.me.bean.WithdrawAccount;
import com.miririo.weixiaobao.register.activity.ChangePwdActivity;
import com.miririo.weixiaobao.register.activity.DealActivity;
import com.miririo.weixiaobao.register.activity.ForgetPwdActivity;
import com.miririo.weixiaobao.register.activity.KnowActivity;
import com.miririo.weixiaobao.register.activity.RegisterActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;

import backend.BackendServer;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2-J9: logging in, registering, the agreement, the forgotten password, the account setup, about us. */
public class AccountAccessTest extends AppTest {

    // ---- J2 log in --------------------------------------------------------------------------

    @Test
    public void J2_logInWithPhoneAndPassword() throws Exception {
        // completedMember already has a name, pay password and ID card on the backend, and this
        // login is expected to go straight to MainActivity.
        String mobile = completedMember("secret2");
        RegisterActivity login = start(RegisterActivity.class, new Intent());

        type(login, R.id.edt_register_phone, mobile);
        type(login, R.id.edt_register_password, "secret2");
        click(login, R.id.tv_register_denglu);
        // The login reply arrives asynchronously, so the test polls for the next started screen
        // instead of checking right after the click.
        Intent next = waitForNext(login);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, app().getUserInfo().getMobile());
        // Login persists the mobile, user id and login identifier in the "record" preferences; the
        // identifier must equal the one the backend holds.
        SharedPreferences record = record();
        assertEquals(mobile, record.getString("mobile", ""));
        assertEquals(app().getUserInfo().getUserId(), record.getString("user_id", ""));
        assertEquals(user(mobile).loginIdentifier, record.getString("login_identifier", ""));
    }

    @Test
    public void J2_badPhoneOrPasswordIsRefused() throws Exception {
        String mobile = completedMember("secret2");
        RegisterActivity login = start(RegisterActivity.class, new Intent());

        // Seven digits fail the local phone check, so the toast is there right after the click
        // with no server round trip.
        type(login, R.id.edt_register_phone, "1234567");
        type(login, R.id.edt_register_password, "secret2");
        click(login, R.id.tv_register_denglu);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edt_register_phone, mobile);
        type(login, R.id.edt_register_password, "secret3");
        click(login, R.id.tv_register_denglu);
        // The wrong password is only caught by the server, so this waits for its error toast.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal, no screen is started and no user info is stored.
        assertNull(nextStarted(login));
        assertNull(app().getUserInfo());
    }

    // ---- J3 register ------------------------------------------------------------------------

    @Test
    public void J3_registerWithPhoneSmsCodeAndPassword() {
        String mobile = newMobile();
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        // The same screen switches to registration mode, and the shared confirm button then reads
        // 注册.
        click(register, R.id.tv_register_zhuce);
        assertEquals("注册", text(register, R.id.tv_register_denglu));

        type(register, R.id.edt_register_phone, mobile);
        click(register, R.id.tv_register_phone);
        String code = sentCode(mobile);
        // The countdown label is checked only after the reply has been handled, since the
        // countdown starts once the code is sent.
        assertEquals("60s后重发", text(register, R.id.tv_register_phone));
        type(register, R.id.edt_register_sryzm, code);
        type(register, R.id.edt_register_password, "mypass9");
        type(register, R.id.edt_register_password_confirm, "mypass9");
        click(register, R.id.tv_register_denglu);
        Intent next = waitForNext(register);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A fresh registration has no account details yet, so it routes to the setup screen in
        // "complete" mode.
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("complete", next.getStringExtra("type"));
        // The backend record holds the password as typed.
        assertEquals("mypass9", user(mobile).password);
        assertEquals(mobile, app().getUserInfo().getMobile());
        assertEquals(user(mobile).userId, record().getString("user_id", ""));
    }

    @Test
    public void J3_differentPasswordsOrWrongCodeAreRefused() {
        String mobile = newMobile();
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        click(register, R.id.tv_register_zhuce);
        type(register, R.id.edt_register_phone, mobile);
        click(register, R.id.tv_register_phone);
        String code = sentCode(mobile);

        type(register, R.id.edt_register_sryzm, code);
        type(register, R.id.edt_register_password, "mypass9");
        // The code is right here and only the confirmation differs, so this toast comes from the
        // password comparison.
        type(register, R.id.edt_register_password_confirm, "mypass8");
        click(register, R.id.tv_register_denglu);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // Picks a code certain to be wrong: if the real one is "4821" it types "0000", and only
        // when the real one is "0000" does it type "0001".
        type(register, R.id.edt_register_sryzm, code.equals("0000") ? "0001" : "0000");
        type(register, R.id.edt_register_password_confirm, "mypass9");
        click(register, R.id.tv_register_denglu);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // After a further 500 ms, no backend user exists for the number, so neither refused
        // attempt registered it.
        advance(500);
        assertNull(user(mobile));
    }

    // ---- J4 user agreement ------------------------------------------------------------------

    @Test
    public void J4_readTheUserAgreement() {
        RegisterActivity login = start(RegisterActivity.class, new Intent());
        click(login, R.id.tv_register_deal);
        // The agreement link opens the shared web screen; its intent is then started to check the
        // title and the loaded page.
        Intent next = nextStarted(login);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        WebActivity web = start(WebActivity.class, next);
        assertEquals("用户协议", text(web, R.id.tv_title));
        assertEquals("http://app.example/web/html/yonghuxieyi.html", loadedUrl(web, R.id.web_View));

        // DealActivity is started on its own and checked separately, with its own page address.
        DealActivity deal = start(DealActivity.class, new Intent());
        assertEquals("用户协议", text(deal, R.id.tv_title));
        assertEquals("http://aserver.example/web/html/yonghuxieyi.html", loadedUrl(deal, R.id.webView));
    }

    // ---- J5, J6 forgotten password ----------------------------------------------------------

    @Test
    public void J5_forgottenPasswordProveThePhone() throws Exception {
        String mobile = completedMember("secret2");
        RegisterActivity login = start(RegisterActivity.class, new Intent());
        click(login, R.id.tv_forget_password);
        Intent started = nextStarted(login);
        assertEquals(ForgetPwdActivity.class.getName(), started.getComponent().getClassName());
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, started);

        type(forget, R.id.et_input_phone, mobile);
        click(forget, R.id.tv_input_get);
        // Forgotten-password codes are stored under type "2", registration codes under "1".
        String code = waitForSmsCode(mobile, "2");
        type(forget, R.id.et_input_verify, code);
        click(forget, R.id.tv_forget_password_next);
        Intent next = waitForNext(forget);

        assertEquals(ChangePwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("forgetPassword", next.getStringExtra("from_page"));
        assertEquals(mobile, next.getStringExtra("mobile"));
        // The code screen finishes itself when it routes on.
        assertTrue(forget.isFinishing());
    }

    @Test
    public void J5_emptyCodeOrBadPhoneIsRefused() throws Exception {
        String mobile = completedMember("secret2");
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, new Intent());

        // An empty number is refused before any request is sent.
        click(forget, R.id.tv_input_get);
        assertEquals("请输入注册手机号", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_input_phone, mobile);
        click(forget, R.id.tv_input_get);
        String code = waitForSmsCode(mobile, "2");
        // An empty code is refused locally; the wrong code below needs the server, hence the wait.
        click(forget, R.id.tv_forget_password_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_input_verify, code.equals("0000") ? "0001" : "0000");
        click(forget, R.id.tv_forget_password_next);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(forget));

        // After the countdown the label is tappable again; a number edited meanwhile is checked first.
        type(forget, R.id.et_input_phone, "1380000");
        // 61 s of main-looper time runs past the 60 s countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(forget.findViewById(R.id.tv_input_get).isClickable());
        click(forget, R.id.tv_input_get);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The unchanged label shows that no new countdown began for the refused number.
        assertEquals("获取验证码", text(forget, R.id.tv_input_get));
    }

    @Test
    public void J6_forgottenPasswordSetANewPassword() throws Exception {
        String mobile = completedMember("secret2");
        // The phone is proven directly on the backend, so this test starts at the new-password
        // screen and skips the code screen.
        ChangePwdActivity change = start(ChangePwdActivity.class, provenPhone(mobile));

        type(change, R.id.edt_forget_pw_new, "fresh77");
        type(change, R.id.edt_forget_pw_confirm, "fresh77");
        click(change, R.id.tv_forget_password_confirm);
        // The screen finishes once the server accepts the change.
        waitFor(change::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in directly on the backend checks that the new password works ("00000") and that
        // the old one is now wrong.
        assertEquals("00000", backend("register/user_login.do", "mobile", mobile, "password", "fresh77").getString("error_code"));
        assertEquals("密码错误", backend("register/user_login.do", "mobile", mobile, "password", "secret2").getString("error"));
    }

    @Test
    public void J6_shortOrDifferentPasswordsAreRefused() throws Exception {
        String mobile = completedMember("secret2");
        ChangePwdActivity change = start(ChangePwdActivity.class, provenPhone(mobile));

        // Five characters, one short of the six-character minimum.
        type(change, R.id.edt_forget_pw_new, "abc12");
        type(change, R.id.edt_forget_pw_confirm, "abc12");
        click(change, R.id.tv_forget_password_confirm);
        assertEquals("新密码至少6位", ShadowToast.getTextOfLatestToast());

        // Only the new password changes, so it is six characters long but no longer matches the
        // confirmation abc12.
        type(change, R.id.edt_forget_pw_new, "abc123");
        click(change, R.id.tv_forget_password_confirm);
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        advance(500);
        // After a 500 ms pause, the backend still holds the original password.
        assertEquals("secret2", user(mobile).password);
    }

    // ---- J7, J8 account setup ---------------------------------------------------------------

    @Test
    public void J7_completeTheAccountAfterLogin() throws Exception {
        // The name given at invitation shows on the setup screen, and no pay password is set yet.
        String mobile = invitedFriend("李四", "start88");
        ActivityController<AccountActivity> controller = setupAfterLogin(mobile, "start88");
        AccountActivity account = controller.get();
        assertEquals("李四", text(account, R.id.tv_account_name));
        assertEquals("未设置", text(account, R.id.tv_mima_status));

        click(account, R.id.rl_account_zhifubao);
        // The Alipay row passes a WithdrawAccount of type "2" to the add screen.
        Intent toAdd = nextStarted(account);
        WithdrawAccount alipay = (WithdrawAccount) toAdd.getSerializableExtra("withdrawAccount");
        assertEquals("2", alipay.getAccountType());
        AddAccountActivity add = start(AddAccountActivity.class, toAdd);
        type(add, R.id.et_add_account_zhanghao, "lisi@alipay.example");
        click(add, R.id.tv_add_account_confirm);
        waitFor(add::isFinishing);
        // Pausing and resuming makes the setup screen show the account added on the other screen;
        // the test waits for it to appear.
        controller.pause().resume();
        waitFor(() -> "lisi@alipay.example".equals(text(account, R.id.tv_zhifubao)));

        // The arguments are the row, the expected passwordType and the value: "2" for the
        // pay-password row and "3" for the ID-card row.
        answer(account, R.id.rl_account_mima, "2", "654321");
        assertEquals("已设置", text(account, R.id.tv_mima_status));
        answer(account, R.id.rl_account_idnum, "3", "11010519850304123x");
        assertEquals("已设置", text(account, R.id.tv_idnum_status));

        // Saving needs the Alipay account added above, and it routes to MainActivity.
        click(account, R.id.tv_button_right);
        Intent next = waitForNext(account);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The backend now marks the account complete and holds what was entered, keeping the
        // invitation name.
        State.User u = user(mobile);
        assertEquals("1", u.isExistAccount);
        assertEquals("654321", u.payPassword);
        assertEquals("11010519850304123x", u.idCard);
        assertEquals("李四", u.userName);
    }

    @Test
    public void J7_savingWithoutAlipayAccountIsRefused() throws Exception {
        String mobile = invitedFriend("王五", "start88");
        State.User u = user(mobile);
        // Only a type "1" account is added, and it shows in the tv_weixin row, so the Alipay
        // requirement is still unmet.
        backend("account/add_withdraw_account.do", "user_id", u.userId, "account_type", "1",
                "account_content", "wangwu-wx", "user_name", "", "bank_name", "");
        AccountActivity account = setupAfterLogin(mobile, "start88").get();
        waitFor(() -> "wangwu-wx".equals(text(account, R.id.tv_weixin)));

        // The save is refused locally with a toast; after 500 ms nothing has started and the
        // backend flag is still "0".
        click(account, R.id.tv_button_right);
        assertEquals("请添加支付宝账号", ShadowToast.getTextOfLatestToast());
        advance(500);
        assertNull(nextStarted(account));
        assertEquals("0", u.isExistAccount);
    }

    @Test
    public void J7_backNeedsTwoPresses() throws Exception {
        AccountActivity account = setupAfterLogin(invitedFriend("赵六", "start88"), "start88").get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first back press only warns; the second, sent immediately after, finishes the
        // screen.
        account.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());
        account.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(account.isFinishing());
    }

    @Test
    public void J8_logOutFromTheSetupScreen() throws Exception {
        String mobile = invitedFriend("钱七", "start88");
        AccountActivity account = setupAfterLogin(mobile, "start88").get();

        click(account, R.id.tv_exit);

        assertNull(app().getUserInfo());
        // Logging out blanks the user id and login identifier to "" rather than removing them;
        // with the null default, a removal would show as null.
        assertEquals("", record().getString("user_id", null));
        assertEquals("", record().getString("login_identifier", null));
        assertEquals(RegisterActivity.class.getName(), nextStarted(account).getComponent().getClassName());
        assertTrue(account.isFinishing());
        RegisterActivity login = start(RegisterActivity.class, new Intent());
        // The stored mobile survives logout and prefills the login field.
        assertEquals(mobile, text(login, R.id.edt_register_phone));
    }

    // ---- J9 about us ------------------------------------------------------------------------

    @Test
    public void J9_aboutUs() {
        KnowActivity know = start(KnowActivity.class, new Intent());

        assertEquals("关于我们", text(know, R.id.tv_title));
        assertEquals("http://server.example/web/html/about_us.html", loadedUrl(know, R.id.webView));
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences record() {
        return app().getSharedPreferences("record", Context.MODE_PRIVATE);
    }

    /**
     * Scans every backend user under the State lock, since that state is shared across threads.
     * Null means no user has that number, which J3 relies on.
     */
    private static State.User user(String mobile) {
        synchronized (BackendServer.state()) {
            for (State.User u : BackendServer.state().users.values()) {
                if (mobile.equals(u.mobile)) {
                    return u;
                }
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view, then lets the main looper run (ButterKnife's click debouncing is released there). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String loadedUrl(Activity a, int id) {
        // The URL the WebView was last asked to load, as Robolectric records it.
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    private static Intent waitForNext(Activity a) {
        // A one-element array lets the lambda keep the intent it found, because captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(a)) != null);
        return next[0];
    }

    /** The registration code the server sent, once the screen has taken its reply ("发送完成"). */
    private static String sentCode(String mobile) {
        // The dialog's 发送完成 text marks that the screen has handled the reply, so the countdown
        // label checked afterwards is already set.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && "发送完成".equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_loading_msg)).getText().toString()));
        return waitForSmsCode(mobile, "1");
    }

    /** The SMS code the backend sent to the phone, as the user reads it. */
    private static String waitForSmsCode(String mobile, String type) {
        State st = BackendServer.state();
        waitFor(() -> {
            synchronized (st) {
                // Codes are keyed by the mobile, "|" and the type, for example type "1" for
                // registration and "2" for a forgotten password.
                return st.smsCodes.containsKey(mobile + "|" + type);
            }
        });
        synchronized (st) {
            return st.smsCodes.get(mobile + "|" + type);
        }
    }

    /** A member registered elsewhere whose account is complete. */
    private static String completedMember(String password) throws Exception {
        String mobile = newMobile();
        // A type "1" code is requested first; the register call below does not pass it.
        backend("register/send_checkcode.do", "mobile", mobile, "type", "1");
        JSONObject u = backend("register/user_register.do", "mobile", mobile, "password", password).getJSONObject("userInfo");
        // Name, pay password and ID card complete the account, sent with the userId and
        // loginIdentifier returned at registration.
        backend("account/update_user_account_info.do", "user_id", u.getString("userId"),
                "login_identifier", u.getString("loginIdentifier"), "user_name", "Member", "pay_password", "112233",
                "id_card", "110101199001011234");
        return mobile;
    }

    /** A friend a member registered through the invitation page (so the friend has a name) and who has not logged in yet. */
    private static String invitedFriend(String name, String password) throws Exception {
        String parent = newMobile();
        backend("register/send_checkcode.do", "mobile", parent, "type", "1");
        JSONObject p = backend("register/user_register.do", "mobile", parent, "password", "parent1").getJSONObject("userInfo");
        String mobile = newMobile();
        // The invitation needs the friend's own code, taken from the checkCode field of the send
        // reply.
        String code = backend("register/send_checkcode.do", "mobile", mobile, "type", "1").getString("checkCode");
        // The name is URL-encoded as UTF-8 so that Chinese characters survive the request.
        JSONObject r = backend("user/invite_friend.do", "user_id", p.getString("userId"),
                "login_identifier", p.getString("loginIdentifier"), "friend_name", URLEncoder.encode(name, "UTF-8"),
                "friend_mobile", mobile, "friend_password", password, "mobile_code", code, "type", "1");
        // The whole reply serves as the failure message, so a refusal shows its reason.
        assertEquals(r.toString(), "00000", r.getString("error_code"));
        return mobile;
    }

    /** Proves the phone as J5 does (code of type 2 checked) and gives ChangePwdActivity's intent. */
    private static Intent provenPhone(String mobile) throws Exception {
        // Same two steps as the code screen: request a type "2" code, then submit it for the
        // number.
        String code = backend("register/send_checkcode.do", "mobile", mobile, "type", "2").getString("checkCode");
        backend("register/send_checkcode_forget_password.do", "mobile", mobile, "mobile_code", code);
        return new Intent().putExtra("from_page", "forgetPassword").putExtra("mobile", mobile);
    }

    /** Logs in on RegisterActivity and opens the account setup screen it routes to, with its list loaded. */
    private static ActivityController<AccountActivity> setupAfterLogin(String mobile, String password) {
        RegisterActivity login = start(RegisterActivity.class, new Intent());
        type(login, R.id.edt_register_phone, mobile);
        type(login, R.id.edt_register_password, password);
        click(login, R.id.tv_register_denglu);
        Intent next = waitForNext(login);
        assertEquals("complete", next.getStringExtra("type"));
        // setup() takes the screen through create, start and resume. The controller is returned so
        // that J7 can pause and resume it, and the 500 ms advance lets its account list load.
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class, next).setup();
        advance(500);
        return controller;
    }

    /**
     * Taps a row that opens ChangePasswordActivity for a result, enters the value twice there, and
     * hands the screen's result back to the account screen.
     */
    private static void answer(AccountActivity account, int row, String passwordType, String value) {
        click(account, row);
        // This consumes the for-result start, whose intent must carry the row's passwordType and
        // the "complete" origin.
        ShadowActivity.IntentForResult started = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(passwordType, started.intent.getStringExtra("passwordType"));
        assertEquals("complete", started.intent.getStringExtra("from"));
        ChangePasswordActivity change = start(ChangePasswordActivity.class, started.intent);
        type(change, R.id.et_change_xinmima_content, value);
        type(change, R.id.et_change_xinmima_sure_content, value);
        click(change, R.id.tv_change_mima_confirm);
        assertTrue(change.isFinishing());
        ShadowActivity shadow = shadowOf(change);
        // Delivers the child's result code and data to the setup screen, as its onActivityResult
        // would receive them. Without the clearing below, a later waitForNext would find this
        // ChangePasswordActivity start instead of the save's MainActivity.
        shadowOf(account).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        // The start is also on the list of started screens; it is done with.
        shadowOf(account).clearNextStartedActivities();
    }
}
