/*
 * Robolectric tests for the account dashboard, profile, phone, password, ID card, address,
 * settings and unit-address screens. Each test drives a screen as a user would, then checks both
 * the app's in-memory user (MyApplication) and the user record kept by the in-process backend.
 * Taps go through tap, which asserts the view can be tapped and then drains the main looper, so
 * posted work has run before the next check. Dialog contents are found by walking the latest
 * dialog's view tree. Screens that a screen starts are followed by starting them with the same
 * intent, and results are handed back with receiveResult. Address helpers seed addresses through
 * the backend API and read them back from its shared state, ordered by id.
 */
package com.miririo.weixiaobao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;


import com.kyleduo.switchbutton.SwitchButton;
import com.miririo.weixiaobao.cart.common.PullToRefreshSwipeListView;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.AccountActivity;
import com.miririo.weixiaobao.me.activity.AddressDetailActivity;
import com.miririo.weixiaobao.me.activity.AddressManageActivity;
import com.miririo.weixiaobao.me.activity.ChangeNameActivity;
import com.miririo.weixiaobao.me.activity.ChangePasswordActivity;
import com.miririo.weixiaobao.me.activity.ChangePhoneActivity;
import com.miririo.weixiaobao.me.activity.ErweimaActivity;
import com.miririo.weixiaobao.me.activity.FeedBackActivity;
import com.miririo.weixiaobao.me.activity.LevelActivity;
import com.miririo.weixiaobao.me.activity.MyDetailActivity;
import com.miririo.weixiaobao.me.activity.PhoneActivity;
import com.miririo.weixiaobao.me.activity.SettingActivity;
import com.miririo.weixiaobao.me.activity.UnitAddressActivity;
import com.miririo.weixiaobao.me.bean.AddressInfo;
import com.miririo.weixiaobao.me.common.album.AlbumActivity;
import com.miririo.weixiaobao.me.bean.MessageInfo;
import com.miririo.weixiaobao.register.activity.RegisterActivity;
import com.miririo.weixiaobao.register.bean.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import backend.BackendServer;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J51-J69: the account dashboard, profile, passwords, addresses and settings. */
public class ProfileSettingsTest extends AppTest {


    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The backend's own record of the user, looked up by id. Tests write it to set up what the
     * server will report, and read it to see what the app sent.
     */
    private static State.User stored(UserInfo u) {
        return BackendServer.state().users.get(u.getUserId());
    }

    /** Taps a view the user can tap (shown, enabled and clickable), then lets the main looper run. */
    private static void tap(View v) {
        // A failure here means a user could not have tapped the view. A view that is meant to be
        // untappable is clicked directly instead, as in J57.
        assertTrue("not tappable: " + v, v.isShown() && v.isEnabled() && v.isClickable());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the view with this text in the dialog shown last. */
    private static void tapInDialog(String label) {
        // Takes the first match, in the breadth-first order that inDialog returns.
        tap(inDialog(TextView.class, label).get(0));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Null when no toast has been shown, which J67 relies on.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The views of a type (TextViews: with this text) in the dialog shown last. */
    private static <T extends View> List<T> inDialog(Class<T> type, String label) {
        // Fails unless the latest dialog is still showing, so a dismissed dialog is never
        // searched.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        List<T> found = new ArrayList<>();
        // Breadth first from the decor view: nearer views come before deeper ones. This order
        // decides which region picker wheel is which in J62.
        List<View> todo = new ArrayList<>(List.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            // The label is compared only after a cast to TextView, so a non-null label works only
            // with a TextView type. With a null label, every view of the type is kept.
            if (type.isInstance(v) && (label == null || label.equals(((TextView) v).getText().toString()))) {
                found.add(type.cast(v));
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return found;
    }

    /** Starts the screen that `from` started last, with its intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = nextStarted(from);
        // Asserts that the intent targets cls before starting it, so a wrong screen fails here
        // rather than at a later cast.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    /** The main screen on its "me" tab, once the app has set up Realm (200 ms after its start). */
    private static ActivityController<MainActivity> meTab() {
        advance(300);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get(), R.id.line_main_me);
        return main;
    }

    @Test
    public void J51_seeMyAccountDashboard() throws Exception {
        UserInfo user = signIn();
        // Set directly on the backend record so the dashboard's load reports them: 88.5 shows as
        // 88.50 and the 75 frozen points as 75.
        stored(user).leftMoney = 88.5;
        stored(user).frozenJifen = 75;
        String friend = newMobile();
        // Inviting one friend makes the partner count read 共 1人 and adds an invitation message.
        String code = backend("register/send_checkcode.do", "mobile", friend, "type", "1").getString("checkCode");
        backend("user/invite_friend.do", "user_id", user.getUserId(), "friend_name", "小友", "friend_mobile", friend,
                "friend_password", "secret9", "mobile_code", code, "type", "1");
        ActivityController<MainActivity> screen = meTab();
        MainActivity main = screen.get();
        waitFor(() -> "Tester".equals(text(main, R.id.tv_fg_my_name)));
        assertEquals("88.50", text(main, R.id.tv_two_number));
        assertEquals("75", text(main, R.id.tv_three_score));
        assertEquals("共 1人", text(main, R.id.tv_xiaohuoban_number));

        // The user's messages (the invitation's among them), synced into Realm by the main screen after
        // 500 ms, are counted as unread when the tab shows again.
        int messages = backend("system/get_message_info_list.do", "user_id", user.getUserId()).getJSONArray("messageList").length();
        // 600 ms gets past the 500 ms sync delay. The wait then ends when Realm holds as many
        // messages for this user as the backend lists.
        advance(600);
        waitFor(() -> Realm.getDefaultInstance().where(MessageInfo.class).equalTo("receiveUserId", user.getUserId())
                .findAll().size() == messages);
        // Pause and resume redraw the tab, and another 600 ms lets the badge update to the message
        // count and become visible.
        screen.pause().resume();
        advance(600);
        assertEquals(String.valueOf(messages), text(main, R.id.tv_alerts_number));
        assertTrue(main.findViewById(R.id.tv_alerts_number).isShown());

        tap(main, R.id.rl_fg_my_manage_address);
        Intent next = nextStarted(main);
        assertEquals(AddressManageActivity.class.getName(), next.getComponent().getClassName());
        // From the dashboard, the address list opens in its manage mode, pageType 1 (see J60).
        assertEquals("1", next.getExtras().get("pageType"));
    }

    @Test
    public void J52_viewMyProfile() throws Exception {
        UserInfo user = signIn();
        ActivityController<MyDetailActivity> screen = Robolectric.buildActivity(MyDetailActivity.class).setup();
        MyDetailActivity a = screen.get();
        assertEquals("Tester", text(a, R.id.tv_nickname_content));
        assertEquals(user.getMobile(), text(a, R.id.tv_phone_content));

        app().getUserInfo().setUserName("小李");
        // Resume reads the name again from the in-memory user.
        screen.pause().resume();
        assertEquals("小李", text(a, R.id.tv_nickname_content));
    }

    /** With no user in memory the screen logs in again with the saved user_id and login_identifier. */
    @Test
    public void J52_profileLogsInAgainFromTheSavedLogin() throws Exception {
        UserInfo user = signIn();
        app().setUserInfo(null);
        MyDetailActivity a = start(MyDetailActivity.class, new Intent());
        // Waits for the login to finish; the restored user then has the same id.
        waitFor(() -> user.getMobile().equals(text(a, R.id.tv_phone_content)));
        assertEquals(user.getUserId(), app().getUserInfo().getUserId());
    }

    @Test
    public void J53_changeMyAvatarWithTheCamera() throws Exception {
        UserInfo user = signIn();
        String oldImage = user.getUserImage();
        MyDetailActivity a = start(MyDetailActivity.class, new Intent());
        ImageView head = a.findViewById(R.id.iv_head_img);
        tap(head);
        // The head image opens a chooser dialog, and 拍照 asks the camera for a picture.
        tapInDialog("拍照");
        IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // The camera writes its photo where it was asked to, then the crop screen hands the picture back.
        File photo = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Creates the folder so a file can be written at the path the screen chose.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 320x240 JPEG at quality 90 to that path, as a camera would.
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns RESULT_OK with no data: the screen finds the photo at its own path and asks to
        // crop it.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop result is the photo decoded from the crop input and scaled to 200x200, passed
        // back in the data extra.
        Bitmap cropped = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(crop.intent.getData().getPath()), 200, 200, true);
        // Kept so the later wait can see that the head image was replaced.
        Drawable before = head.getDrawable();
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        // The upload ends with a new image URL on the in-memory user, which must equal the backend
        // record.
        waitFor(() -> !oldImage.equals(app().getUserInfo().getUserImage()));
        String url = app().getUserInfo().getUserImage();
        assertEquals(url, stored(user).userImage);
        // The upload key is the digits of the URL's last file name; a URL ending in /1234.jpg
        // gives 1234. The bytes stored under that key must not be empty.
        assertTrue(BackendServer.state().uploads.get(url.replaceAll(".*/(\\d+)\\.jpg", "$1")).length > 0);
        waitFor(() -> head.getDrawable() != null && head.getDrawable() != before);
    }

    @Test
    public void J53_pickMyAvatarFromTheAlbum() throws Exception {
        signIn();
        MyDetailActivity a = start(MyDetailActivity.class, new Intent());
        tap(a, R.id.iv_head_img);
        tapInDialog("从相册中选取");
        IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        // The album returns the picked file's path as a string in data, and that same path becomes
        // the crop input.
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("data", "/sdcard/DCIM/p1.jpg"));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals("/sdcard/DCIM/p1.jpg", crop.intent.getData().getPath());
    }

    /** The nickname row of the profile opens ChangeNameActivity. */
    @Test
    public void J54_changeMyNickname() throws Exception {
        UserInfo user = signIn();
        MyDetailActivity detail = start(MyDetailActivity.class, new Intent());
        tap(detail, R.id.rl_md_nickname);
        ChangeNameActivity a = follow(detail, ChangeNameActivity.class);
        assertEquals("Tester", text(a, R.id.et_write_name));
        // The delete button empties the name, so saving warns 请输入昵称.
        tap(a, R.id.rl_delete);
        tap(a, R.id.tv_button_right);
        assertEquals("请输入昵称", toast());
        // Going back with a change pending asks whether to give it up; answering 否 stays on the
        // screen.
        tap(a, R.id.rl_back_button);
        assertEquals(1, inDialog(TextView.class, "你要放弃本次修改用户名吗？").size());
        tapInDialog("否");

        // Spaces around the name are trimmed before saving, both in memory and on the server.
        type(a, R.id.et_write_name, "  花花  ");
        tap(a, R.id.tv_button_right);
        waitFor(a::isFinishing);
        assertEquals("花花", app().getUserInfo().getUserName());
        assertEquals("花花", stored(user).userName);
    }

    @Test
    public void J55_seeMyPhoneNumber() throws Exception {
        UserInfo user = signIn();
        PhoneActivity a = start(PhoneActivity.class, new Intent());
        assertEquals("你当前的手机号为" + user.getMobile(), text(a, R.id.tv_phone_content));
        tap(a, R.id.btn_changephone);
        assertEquals(ChangePhoneActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void J56_changeTheBoundMobileNumber() throws Exception {
        UserInfo user = signIn();
        String mobile = newMobile();
        ChangePhoneActivity a = start(ChangePhoneActivity.class, new Intent());
        type(a, R.id.edt_phone, mobile);
        tap(a, R.id.tv_code);
        waitFor(() -> "验证码已发送，请注意查收".equals(toast()));
        // The backend keeps each sent code under mobile|type; this screen's request used type 2.
        String code = BackendServer.state().smsCodes.get(mobile + "|2");
        // Any code but the sent one: 4321 if the sent code is 1234, otherwise 1234.
        type(a, R.id.edt_code, code.equals("1234") ? "4321" : "1234");
        tap(a, R.id.tv_change_confirm);
        assertEquals("验证码有误", toast());

        // With the right code, the number changes both in memory and on the server.
        type(a, R.id.edt_code, code);
        tap(a, R.id.tv_change_confirm);
        waitFor(a::isFinishing);
        assertEquals(mobile, app().getUserInfo().getMobile());
        assertEquals(mobile, stored(user).mobile);
    }

    @Test
    public void J57_changeTheLoginPassword() throws Exception {
        UserInfo user = signIn();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        tap(setting, R.id.ly_changepassword);
        ChangePasswordActivity a = follow(setting, ChangePasswordActivity.class);
        type(a, R.id.et_change_jiumima_content, "secret1");
        type(a, R.id.et_change_xinmima_content, "secret22");
        // The confirmation differs from the new password (secret2 vs secret22), so the screen
        // warns.
        type(a, R.id.et_change_xinmima_sure_content, "secret2");
        tap(a, R.id.tv_change_mima_confirm);
        assertEquals("两次输入密码不相同", toast());

        type(a, R.id.et_change_xinmima_sure_content, "secret22");
        tap(a, R.id.tv_change_mima_confirm);
        waitFor(a::isFinishing);
        assertEquals("操作成功", toast());
        // secret22 replaces secret1, the password the old-password field accepted.
        assertEquals("secret22", stored(user).password);
    }

    /** The login password always needs the old one, whatever the pay-password flag says. */
    @Test
    public void J57_oldLoginPasswordIsNeededWithoutPayPassword() throws Exception {
        UserInfo user = signIn();
        app().getUserInfo().setIsSetPayPassword("0");
        ChangePasswordActivity a = start(ChangePasswordActivity.class, new Intent().putExtra("passwordType", "1"));
        type(a, R.id.et_change_xinmima_content, "secret33");
        type(a, R.id.et_change_xinmima_sure_content, "secret33");
        View confirm = a.findViewById(R.id.tv_change_mima_confirm);
        // The button is not clickable, so tap would fail. performClick still runs its listener,
        // which warns about the missing old password.
        assertFalse(confirm.isClickable());
        confirm.performClick();
        assertEquals("请输入旧密码", toast());
        assertEquals("secret1", stored(user).password);
    }

    @Test
    public void J58_changeThePayPassword() throws Exception {
        UserInfo user = signIn();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        tap(setting, R.id.ly_change_second_password);
        ChangePasswordActivity a = follow(setting, ChangePasswordActivity.class);
        // The same screen serves the pay password, titled 修改二级密码.
        assertEquals("修改二级密码", text(a, R.id.tv_title));
        type(a, R.id.et_change_jiumima_content, "123456");
        // 24680 has five digits, and the pay password must be exactly six.
        type(a, R.id.et_change_xinmima_content, "24680");
        type(a, R.id.et_change_xinmima_sure_content, "24680");
        tap(a, R.id.tv_change_mima_confirm);
        assertEquals("二级密码必须为六位数字", toast());

        type(a, R.id.et_change_xinmima_content, "246801");
        type(a, R.id.et_change_xinmima_sure_content, "246801");
        tap(a, R.id.tv_change_mima_confirm);
        waitFor(a::isFinishing);
        assertEquals("操作成功", toast());
        assertEquals("246801", stored(user).payPassword);
    }

    @Test
    public void J59_enterMyIdCardNumberDuringSetup() throws Exception {
        signIn();
        app().getUserInfo().setIsSetIdCard("0");
        // type complete opens the account screen in setup mode, with the ID card not yet set.
        AccountActivity account = start(AccountActivity.class, new Intent().putExtra("type", "complete"));
        tap(account, R.id.rl_account_idnum);
        // The ID-card row starts ChangePasswordActivity for a result; it is started by hand with
        // that intent.
        IntentForResult row = shadowOf(account).getNextStartedActivityForResult();
        ChangePasswordActivity a = start(ChangePasswordActivity.class, row.intent);
        // 16 characters are rejected as incomplete; 18, here ending in x, are accepted.
        type(a, R.id.et_change_xinmima_content, "3301061985020344");
        type(a, R.id.et_change_xinmima_sure_content, "3301061985020344");
        tap(a, R.id.tv_change_mima_confirm);
        assertEquals("身份证必须输入完整", toast());

        type(a, R.id.et_change_xinmima_content, "33010619850203441x");
        type(a, R.id.et_change_xinmima_sure_content, "33010619850203441x");
        tap(a, R.id.tv_change_mima_confirm);
        assertTrue(a.isFinishing());
        // In setup, the number comes back in the result extra under result.
        assertEquals("33010619850203441x", shadowOf(a).getResultIntent().getStringExtra("result"));
        // Hands the result to the account screen as the system would; the row then reads 已设置.
        shadowOf(account).receiveResult(row.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("已设置", text(account, R.id.tv_idnum_status));
    }

    /** Outside setup (no 保存 button) the entered number is sent to the server. */
    @Test
    public void J59_idCardEnteredLaterReachesTheServer() throws Exception {
        UserInfo user = signIn();
        State.User stored = stored(user);
        // Cleared on the backend so that the later write is visible.
        stored.idCard = "";
        stored.isSetIdCard = "0";
        app().getUserInfo().setIsSetIdCard("0");
        AccountActivity account = start(AccountActivity.class, new Intent());
        tap(account, R.id.rl_account_idnum);
        IntentForResult row = shadowOf(account).getNextStartedActivityForResult();
        // The ID-card screen is skipped: its result goes straight to the account screen, which
        // sends it on.
        shadowOf(account).receiveResult(row.intent, Activity.RESULT_OK, new Intent().putExtra("result", "44030419900101002x"));
        waitFor(() -> "44030419900101002x".equals(stored.idCard));
        // The server also marks the ID card as set.
        assertEquals("1", stored.isSetIdCard);
    }

    /** Adds an address for the user as another client would. */
    private static void addAddress(UserInfo u, String name, String detail, boolean isDefault) throws Exception {
        // Sent as one JSON string in user_address_json. Every address seeded this way has the same
        // mobile and the region 浙江/杭州/西湖区; only the name, detail and default flag differ.
        backend("user/add_user_address_info.do", "user_address_json", new JSONObject().put("userId", u.getUserId())
                .put("name", name).put("mobile", "13712345678").put("province", "浙江").put("city", "杭州")
                .put("area", "西湖区").put("address", detail).put("defaultFlg", isDefault ? "1" : "0").toString());
    }

    /** The user's addresses kept by the backend, oldest first. */
    private static List<State.Address> addresses(UserInfo u) {
        List<State.Address> list = new ArrayList<>();
        // Collects the user's entries while holding the state's lock.
        synchronized (BackendServer.state()) {
            for (State.Address a : BackendServer.state().addresses.values()) {
                if (a.userId.equals(u.getUserId())) {
                    list.add(a);
                }
            }
        }
        // Sorted by numeric id, so 9 comes before 10, which a string sort would reverse.
        list.sort((x, y) -> Integer.parseInt(x.addressId) - Integer.parseInt(y.addressId));
        return list;
    }

    private static String describe(State.Address a) {
        // Fields are joined with | so a whole address can be compared in one assert; a null field
        // would appear as null.
        return String.join("|", a.name, a.mobile, a.province, a.city, a.area, a.address, a.defaultFlg);
    }

    private static ListView addressListView(Activity a) {
        return ((PullToRefreshSwipeListView) a.findViewById(R.id.pull_to_refresh_swipe_address)).getSwipeListView();
    }

    private static int shownAddresses(Activity a) {
        ListView list = addressListView(a);
        // The adapter count includes header and footer views; subtracting them leaves only the
        // address rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The shown row of the address at this position (the list's first row is its refresh header). */
    private static View addressRow(Activity a, int position) {
        // Lets pending layout run so the row children exist.
        advance(100);
        ListView list = addressListView(a);
        // Child index = position + 1 for the refresh header, minus the first visible position.
        // Position 1 with the list at its top is child 2.
        return list.getChildAt(position + 1 - list.getFirstVisiblePosition());
    }

    @Test
    public void J60_manageMyShippingAddresses() throws Exception {
        UserInfo user = signIn();
        addAddress(user, "王一", "文三路1号", true);
        addAddress(user, "王二", "文三路2号", false);
        // pageType 1 is the manage mode: each row's right button reads 设为默认.
        AddressManageActivity a = start(AddressManageActivity.class, new Intent().putExtra("pageType", "1"));
        waitFor(() -> shownAddresses(a) == 2);
        View second = addressRow(a, 1);
        assertEquals("王二", ((TextView) second.findViewById(R.id.tv_address_name)).getText().toString());
        TextView makeDefault = second.findViewById(R.id.tv_right_editor);
        assertEquals("设为默认", makeDefault.getText().toString());
        tap(makeDefault);
        // Waits until the backend holds the first address as not default and the second as
        // default.
        waitFor(() -> "0|1".equals(addresses(user).get(0).defaultFlg + "|" + addresses(user).get(1).defaultFlg));

        // Deleting the first row leaves only 王二, on the server and on screen.
        tap(addressRow(a, 0).findViewById(R.id.tv_right_delete));
        waitFor(() -> addresses(user).size() == 1 && shownAddresses(a) == 1);

        tap(addressRow(a, 0).findViewById(R.id.rl_left));
        // Tapping a row opens it for editing (fromType 0). The title button opens a blank address
        // (null name, fromType 1).
        assertEquals("王二 0", opened(a));
        tap(a, R.id.tv_button_right);
        assertEquals("null 1", opened(a));
    }

    /** Name and fromType of the address that AddressDetailActivity was opened with. */
    private static String opened(Activity from) {
        Intent next = nextStarted(from);
        assertEquals(AddressDetailActivity.class.getName(), next.getComponent().getClassName());
        AddressInfo address = (AddressInfo) next.getExtras().getSerializable("address");
        return address.getName() + " " + address.getFromType();
    }

    @Test
    public void J61_chooseADeliveryAddress() throws Exception {
        UserInfo user = signIn();
        addAddress(user, "赵一", "解放路8号", true);
        addAddress(user, "赵二", "解放路9号", false);
        // pageType 0 is the choose mode: the right button reads 编辑, and tapping a row picks that
        // address.
        AddressManageActivity a = start(AddressManageActivity.class, new Intent().putExtra("pageType", "0"));
        waitFor(() -> shownAddresses(a) == 2);
        TextView edit = addressRow(a, 1).findViewById(R.id.tv_right_editor);
        assertEquals("编辑", edit.getText().toString());
        tap(edit);
        assertEquals("赵二 0", opened(a));

        tap(addressRow(a, 1).findViewById(R.id.rl_left));
        // The pick finishes the screen only after some time; 600 ms is enough for that here.
        advance(600);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("赵二|13712345678|解放路9号", result.getStringExtra("name") + "|"
                + result.getStringExtra("mobile") + "|" + result.getStringExtra("address"));
    }

    private static AddressDetailActivity addressDetail(AddressInfo address) {
        Bundle bundle = new Bundle();
        // The address travels as a Serializable extra named address.
        bundle.putSerializable("address", address);
        return start(AddressDetailActivity.class, new Intent().putExtras(bundle));
    }

    /** The user's first address as the list hands it to the edit screen, without the keys named. */
    private static AddressInfo listedAddress(UserInfo user, String... without) throws Exception {
        // Reads the first address as the list endpoint sends it, so the edit screen gets the
        // server's own fields.
        JSONObject row = backend("user/get_user_address_list.do", "user_id", user.getUserId(), "index", "0", "count", "10")
                .getJSONArray("userAddressInfos").getJSONObject(0);
        for (String key : without) {
            // Removing a key lets a test give the screen an address with that field missing (see
            // J62).
            row.remove(key);
        }
        AddressInfo info = GsonControl.getPerson(row.toString(), AddressInfo.class);
        // fromType 0 opens the screen on an existing address.
        info.setFromType("0");
        return info;
    }

    /** Turns a wheel of the region picker to the item, as a scroll does. */
    private static void turn(NumberPicker wheel, int item) {
        // setValueInternal with notify true also calls the wheel's value-change listener, which
        // the public setValue does not. The other wheels and the text therefore follow as they
        // would after a scroll.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, item), ClassParameter.from(boolean.class, true));
    }

    @Test
    public void J62_addAnAddressWithTheRegionPicker() throws Exception {
        UserInfo user = signIn();
        AddressInfo fresh = new AddressInfo();
        // fromType 1 opens an empty address to add.
        fresh.setFromType("1");
        AddressDetailActivity a = addressDetail(fresh);
        type(a, R.id.et_user, "钱多多");
        type(a, R.id.et_phone, "123");
        type(a, R.id.et_xiangxi, "科技园南路66号");
        tap(a, R.id.area_ly);
        List<NumberPicker> wheels = inDialog(NumberPicker.class, null);
        // The wheels in tree order, set to items 2, 1 and 2, select 广东省 深圳市 南山区.
        turn(wheels.get(0), 2);
        turn(wheels.get(1), 1);
        turn(wheels.get(2), 2);
        tapInDialog("确定");
        assertEquals("广东省 深圳市 南山区", text(a, R.id.tv_quyu_content));
        ((SwitchButton) a.findViewById(R.id.sb_ios)).setChecked(true);
        tap(a, R.id.tv_baocun_confirm);
        // 123 is not a valid mobile number, so saving warns.
        assertEquals("请输入正确的手机号码", toast());

        type(a, R.id.et_phone, "13698765432");
        tap(a, R.id.tv_baocun_confirm);
        waitFor(a::isFinishing);
        // Stored without the 省 and 市 that the picker shows, and as default (1) because the switch
        // was on.
        assertEquals("钱多多|13698765432|广东|深圳|南山区|科技园南路66号|1", describe(addresses(user).get(0)));
        // The default address is the one checkout shows (J36).
        assertEquals("科技园南路66号", backend("user/get_user_default_address.do", "user_id", user.getUserId())
                .getJSONObject("userAddressInfo").getString("address"));
    }

    @Test
    public void J62_editThenDeleteAnAddress() throws Exception {
        UserInfo user = signIn();
        addAddress(user, "孙一", "延安路100号", false);
        AddressDetailActivity edit = addressDetail(listedAddress(user));
        // The stored 浙江 and 杭州 are shown with those suffixes added.
        assertEquals("浙江省 杭州市 西湖区", text(edit, R.id.tv_quyu_content));
        type(edit, R.id.et_xiangxi, "延安路200号");
        tap(edit, R.id.tv_baocun_confirm);
        waitFor(edit::isFinishing);
        assertEquals("孙一|13712345678|浙江|杭州|西湖区|延安路200号|0", describe(addresses(user).get(0)));

        AddressDetailActivity delete = addressDetail(listedAddress(user));
        // On an existing address, the title's right button deletes it.
        tap(delete, R.id.tv_button_right);
        waitFor(delete::isFinishing);
        assertTrue(addresses(user).isEmpty());
    }

    /** An address kept without a province is saved again without "null" in it. */
    @Test
    public void J62_addressWithoutProvinceStaysWithout() throws Exception {
        UserInfo user = signIn();
        addAddress(user, "周一", "人民路1号", false);
        // The province key is removed from the address the screen receives.
        AddressDetailActivity edit = addressDetail(listedAddress(user, "province"));
        tap(edit, R.id.tv_baocun_confirm);
        waitFor(edit::isFinishing);
        // Saved with an empty province, which shows as nothing between the two pipes.
        assertEquals("周一|13712345678||杭州|西湖区|人民路1号|0", describe(addresses(user).get(0)));
    }

    @Test
    public void J63_sendFeedback() throws Exception {
        UserInfo user = signIn();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        tap(setting, R.id.ly_feedback);
        FeedBackActivity a = follow(setting, FeedBackActivity.class);
        tap(a, R.id.tv_button_right);
        assertEquals("请输入想要反馈的内容", toast());

        type(a, R.id.edt_feedback, "发货太慢了\uD83D\uDE00，请改进");
        tap(a, R.id.tv_button_right);
        waitFor(a::isFinishing);
        assertEquals("感谢您提交的意见反馈，我们会尽快处理", toast());
        List<Map<String, String>> all = BackendServer.state().feedback;
        Map<String, String> last = all.get(all.size() - 1);
        assertEquals(user.getUserId() + ":发货太慢了，请改进", last.get("userId") + ":" + last.get("content"));
    }

    @Test
    public void J64_readCommonQuestions() throws Exception {
        signIn();
        SettingActivity a = start(SettingActivity.class, new Intent());
        tap(a, R.id.ly_problem);
        WebActivity web = follow(a, WebActivity.class);
        assertEquals("常见问题", text(web, R.id.tv_title));
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/yonghuzhinan.html"));
    }

    @Test
    public void J65_callCustomerService() throws Exception {
        signIn();
        // The permission is granted, so 立即拨打 places the call directly with ACTION_CALL.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        SettingActivity a = start(SettingActivity.class, new Intent());
        tap(a, R.id.ly_find_us);
        assertEquals(1, inDialog(TextView.class, "确定要拨打电话000-00000000吗？").size());
        tapInDialog("立即拨打");
        Intent call = nextStarted(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialed number comes from the cooperation_tel string resource.
        assertEquals("tel:" + a.getString(R.string.cooperation_tel), call.getData().toString());
    }

    @Test
    public void J65_noCallWithoutThePermission() throws Exception {
        signIn();
        // Not granted on this device: the package holds no CALL_PHONE.
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        info.requestedPermissions = Arrays.stream(info.requestedPermissions)
                .filter(p -> !Manifest.permission.CALL_PHONE.equals(p)).toArray(String[]::new);
        // Also denied at runtime, so the screen warns instead of starting a call.
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        SettingActivity a = start(SettingActivity.class, new Intent());
        tap(a, R.id.ly_find_us);
        assertEquals("未取得拨打电话的权限", toast());
        assertNull(nextStarted(a));
    }

    @Test
    public void J66_logOut() throws Exception {
        UserInfo user = signIn();
        // Registers a push token so the test can see logout clear it.
        backend("token/change_token_info.do", "user_id", user.getUserId(), "token_id", "push-token-1");
        MainActivity main = meTab().get();
        tap(main, R.id.rl_fg_settring);
        // Settings is opened for a result, which the main screen acts on later.
        IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        SettingActivity a = start(SettingActivity.class, settings.intent);
        tap(a, R.id.tv_sets_exits);
        tapInDialog("确定");
        assertTrue(a.isFinishing());
        assertNull(app().getUserInfo());
        // getString returns its null default for a missing key, which would give null|null. A
        // plain | means both keys were written as empty strings.
        assertEquals("|", app().getSharedPreferences("record", 0).getString("user_id", null) + "|"
                + app().getSharedPreferences("record", 0).getString("login_identifier", null));
        // The server's push token is emptied too.
        waitFor(() -> "".equals(stored(user).tokenId));

        // Given the settings result, the main screen opens registration and finishes.
        shadowOf(main).receiveResult(settings.intent, shadowOf(a).getResultCode(), null);
        assertEquals(RegisterActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void J67_viewMyGrade() throws Exception {
        signIn();
        LevelActivity a = start(LevelActivity.class, new Intent());
        // After 500 ms of loading no toast has appeared, so no error was reported.
        advance(500);
        assertEquals("我的等级", text(a, R.id.tv_title));
        assertNull(toast());
    }

    @Test
    public void J68_showMyQrCodeCard() throws Exception {
        signIn();
        app().getUserInfo().setUserName("卡片主人");
        ErweimaActivity a = start(ErweimaActivity.class, new Intent());
        assertEquals("卡片主人", text(a, R.id.tv_name));
        ImageView avatar = a.findViewById(R.id.iv_header_img);
        // Waits until the avatar image has been set.
        waitFor(() -> avatar.getDrawable() != null);
    }

    @Test
    public void J69_enterAWorkUnitAddress() {
        // The area starts out empty, and this test signs no one in.
        Intent intent = new Intent().putExtra("city", "宁波市").putExtra("area", "").putExtra("address", "中山东路1号");
        UnitAddressActivity a = start(UnitAddressActivity.class, intent);
        assertEquals("宁波市", text(a, R.id.edt_place_city));
        tap(a, R.id.tv_button_right);
        assertEquals("请输入县市", toast());

        type(a, R.id.edt_place_area, "鄞州区");
        type(a, R.id.edt_place_adddetail, "中山东路9号");
        tap(a, R.id.tv_button_right);
        // With all fields filled, the screen finishes with RESULT_OK and hands back the area and
        // address.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("鄞州区|中山东路9号", shadowOf(a).getResultIntent().getStringExtra("area") + "|"
                + shadowOf(a).getResultIntent().getStringExtra("address"));
    }
}
