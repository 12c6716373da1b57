/*
 * Drives the member's money screens through Robolectric against the in-process backend: withdrawal
 * accounts behind the pay password, balance history, online, card and transfer top-ups, spending,
 * withdrawal, balance-to-points conversion and transfers to another user. Static helpers set up
 * server state directly (`memberWith`, `topUp`, `spend`, `addBankCard`, `register`) and drive the
 * UI (`click`, `type`, `pay`, `row`); the tests use them to act on a screen and then compare the
 * server's `State.User` fields and on-screen text. `pay` always types into the most recently shown
 * popup, so it must follow the click that opens the pay-password keypad. An `@After` step clears
 * remembered transfer recipients from Realm so the tests don't affect each other.
 */
package com.miririo.weixiaobao;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.miririo.weixiaobao.homepage.bean.SearchInfo;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.*;
import com.miririo.weixiaobao.me.bean.TransferUser;
import com.miririo.weixiaobao.me.common.JavaScriptinterface;
import com.miririo.weixiaobao.register.bean.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.State;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J70-J77, J85-J90: withdrawal accounts, balance, top-up, spending, withdrawal and transfer. */
public class MoneyTest extends AppTest {

    /**
     * Key view ids in digit order, so index n is the key for digit n.
     */
    static final int[] KEYS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
            R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};

    /** Types the password on the keypad of the pay-password popup shown last. */
    static void pay(String password) {
        // Uses the latest popup the application has shown, which is the pay-password keypad only
        // if nothing else popped up after the triggering click.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char c : password.toCharArray()) {
            // `c - '0'` turns a digit character into its index, e.g. '7' gives 7 and `KEYS[7]`;
            // any non-digit character falls outside 0-9 and throws.
            pop.findViewById(KEYS[c - '0']).performClick();
        }
    }

    /** Taps a view; ButterKnife takes one click per looper turn. */
    static void click(Activity a, int id) {
        // Idling before the click runs any pending re-enable from an earlier click, and idling
        // after it runs what the click posted, so a later `click` in the same test is not
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        // Looks up from the decor view so the same code serves both activities and detached row
        // views.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String hint(Activity a, int id) {
        CharSequence hint = ((EditText) a.findViewById(id)).getHint();
        // Returns "" when no hint is set, so `waitFor` can compare with `equals` before the screen
        // has loaded its limits.
        return hint == null ? "" : hint.toString();
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String started(Activity a) {
        // Fails with a NullPointerException if nothing was started, which makes a missing
        // navigation fail the test.
        return nextStarted(a).getComponent().getClassName();
    }

    /** The rows of the RecyclerView, 0 while its loading view stands in its place. */
    static int count(Activity a) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Before data arrives the layout shows a loading view and no `recyclerView`, so null
        // counts as 0. In these tests the count includes the balance header and the list footer as
        // well as the records, e.g. 1 + 12 + 1 after a second page.
        return rv == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Row position of the RecyclerView, made and bound as the list shows it. */
    static View row(Activity a, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Builds and binds a fresh holder through the adapter rather than finding an on-screen
        // child, so any position can be read without layout or scrolling; listeners set during
        // binding still fire on clicks.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static State.User member(String userId) {
        return BackendServer.state().users.get(userId);
    }

    /** A signed-in member (see signIn) with this balance, topped up online; returns the user id. */
    static String memberWith(String money) throws Exception {
        String userId = signIn().getUserId();
        topUp(userId, money);
        return userId;
    }

    /** Tops the balance up online, the payment confirmed as the pay host would confirm it. */
    static void topUp(String userId, String amount) throws Exception {
        // Creates a recharge order and then confirms it, so the balance rises by `amount` without
        // any pay page.
        String sn = backend("recharge/to_cash_recharge.do", "user_id", userId, "recharge_price", amount).getString("orderSn");
        backend("recharge/pay_success.do", "user_id", userId, "recharge_order_id", sn);
    }

    /** Spends as the 消费 screen does: frozen cash-back points and stock rights come back. */
    static void spend(String userId, String amount) throws Exception {
        // Tops up first so the spend can be paid from the balance, then places the spend order
        // with `cash_pay_type` "3" and no share points used.
        topUp(userId, amount);
        backend("recharge/to_recharge_order.do", "user_id", userId, "recharge_price", amount,
                "cash_pay_type", "3", "customer_share_jifen", "0");
    }

    /** The user's one withdrawal account of the type, as the backend keeps it. */
    static State.WithdrawAccount account(String userId, String type) {
        State.WithdrawAccount found = null;
        // Locks on the state object while iterating, since the backend's handlers may change the
        // accounts map during the test.
        synchronized (BackendServer.state()) {
            for (State.WithdrawAccount a : BackendServer.state().withdrawAccounts.values()) {
                if (a.userId.equals(userId) && a.accountType.equals(type)) {
                    // Fails the test if the member has more than one account of this type; returns
                    // null if there is none.
                    assertNull(found);
                    found = a;
                }
            }
        }
        return found;
    }

    static void addBankCard(String userId, String number) throws Exception {
        // Account type "3" is the bank card type that the withdrawal screen reads back (see J76's
        // `account(me, "3")`).
        backend("account/add_withdraw_account.do", "user_id", userId, "account_type", "3",
                "account_content", number, "bank_name", "中国工商银行", "user_name", "Tester");
    }

    static JSONObject register(String mobile) throws Exception {
        backend("register/send_checkcode.do", "mobile", mobile, "type", "1");
        // Registers a second member with a fresh mobile and returns the server's user info, whose
        // `userId` the transfer tests use.
        return backend("register/user_register.do", "mobile", mobile, "password", "secret3").getJSONObject("userInfo");
    }

    /** Each test starts on a fresh device: no transfer recipients remembered from an earlier one. */
    @After
    public void forgetTransferRecipients() {
        advance(300);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deletes every `TransferUser` row, whichever member saved it, in a single transaction on
        // the default Realm.
        realm.where(TransferUser.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void J70_openAccountsBehindPayPassword() throws Exception {
        String me = signIn().getUserId();
        // Account type "2" is the one shown in the screen's `tv_zhifubao` field.
        backend("account/add_withdraw_account.do", "user_id", me, "account_type", "2",
                "account_content", "pay7001@example.com", "user_name", "Tester");
        advance(300);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.line_main_me);
        click(main, R.id.rl_fg_my_coupons);
        // "123456" is accepted as the pay password of the signed-in member;
        // J70_wrongPayPasswordShowsServerError shows that another password gets the server's
        // error.
        pay("123456");
        // The account screen opens only after the server has checked the password, so the test
        // waits for the start request.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = nextStarted(main);
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        AccountActivity account = start(AccountActivity.class, next);
        waitFor(() -> text(account, R.id.tv_zhifubao).equals("pay7001@example.com"));
    }

    @Test
    public void J70_wrongPayPasswordShowsServerError() throws Exception {
        signIn();
        advance(300);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.line_main_me);
        click(main, R.id.rl_fg_my_coupons);
        pay("654321");
        waitForToast("二级密码错误");
        // On a wrong password nothing is started; the server's message is shown as a toast.
        assertNull(nextStarted(main));
    }

    @Test
    public void J71_addThenEditWeChatAccount() throws Exception {
        String me = signIn().getUserId();
        // Built through a controller so the test can later pause and resume the screen and have it
        // reload the saved account.
        ActivityController<AccountActivity> screen = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup();
        AccountActivity account = screen.get();
        click(account, R.id.rl_account_weixin);
        AddAccountActivity add = start(AddAccountActivity.class, nextStarted(account));
        type(add, R.id.et_add_account_zhanghao, "wx-7101");
        // With no account of this type yet, confirm adds one and closes the add screen.
        click(add, R.id.tv_add_account_confirm);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        screen.pause().resume();
        waitFor(() -> text(account, R.id.tv_weixin).equals("wx-7101"));
        // Opening the same row again now edits: the field is prefilled and confirm reports a
        // change instead of an addition.
        click(account, R.id.rl_account_weixin);
        AddAccountActivity edit = start(AddAccountActivity.class, nextStarted(account));
        assertEquals("wx-7101", text(edit, R.id.et_add_account_zhanghao));
        type(edit, R.id.et_add_account_zhanghao, "wx-7102");
        click(edit, R.id.tv_add_account_confirm);
        waitForToast("修改成功");
        // The edit replaces the content of the existing account; `account` would fail if a second
        // WeChat account (type "1") had been created.
        assertEquals("wx-7102", account(me, "1").accountContent);
    }

    @Test
    public void J71_blankAccountIsRefused() throws Exception {
        signIn();
        AccountActivity account = start(AccountActivity.class, new Intent());
        click(account, R.id.rl_account_zhifubao);
        AddAccountActivity add = start(AddAccountActivity.class, nextStarted(account));
        // With an empty field confirm only shows a toast and the screen stays open.
        click(add, R.id.tv_add_account_confirm);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void J72_seeBalanceAndHistory() throws Exception {
        // 300 from `memberWith` plus 65.50 gives the header's 365.50, and the newest record is
        // listed first.
        String me = memberWith("300");
        topUp(me, "65.5");
        TopUpRecordActivity record = start(TopUpRecordActivity.class, new Intent());
        // The four items are the header, the two top-up rows and the footer.
        waitFor(() -> count(record) == 4);
        View header = row(record, 0);
        assertEquals("365.50", text(header, R.id.tv_integral_yue));
        assertEquals("+65.50元", text(row(record, 1), R.id.tv_money));
        assertEquals("+300.00元", text(row(record, 2), R.id.tv_money));

        header.findViewById(R.id.rl_balance_zhuanzhang).performClick();
        Intent exchange = nextStarted(record);
        assertEquals(ExchangeScoreActivity.class.getName(), exchange.getComponent().getClassName());
        // The transfer-to-points button passes the balance as `score` and "5" as `type` to the
        // exchange screen.
        assertEquals("365.50|5", exchange.getStringExtra("score") + "|" + exchange.getStringExtra("type"));
        header.findViewById(R.id.rl_balance_tixian).performClick();
        assertEquals(TixianActivity.class.getName(), started(record));
        header.findViewById(R.id.rl_balance_chongzhi).performClick();
        assertEquals(NewTopUpChongzhiActivity.class.getName(), started(record));
    }

    /** The second page adds only the older rows. */
    @Test
    public void J72_nextPageAddsOnlyTheOlderRows() throws Exception {
        String me = signIn().getUserId();
        for (int i = 1; i <= 12; i++) {
            // Twelve top-ups of 101 to 112, the oldest being 101.
            topUp(me, String.valueOf(100 + i));
        }
        TopUpRecordActivity record = start(TopUpRecordActivity.class, new Intent());
        // The first load shows 12 items, fewer than the 12 records plus header and footer, so a
        // further page is still to load.
        waitFor(() -> count(record) == 12);
        ((RecyclerView) record.findViewById(R.id.recyclerView)).scrollToPosition(11);
        // Tapping the footer text loads the next page.
        click(record, R.id.tv_foot_text);
        waitFor(() -> count(record) > 12);
        // After the second page there are the header, all 12 records and the footer; the oldest
        // record, +101.00, sits at position 12, so rows already shown were not added again.
        assertEquals(1 + 12 + 1, count(record));
        assertEquals("+101.00元", text(row(record, 12), R.id.tv_money));
    }

    @Test
    public void J73_topUpOnlineIsLeftUnpaid() throws Exception {
        String me = signIn().getUserId();
        NewTopUpChongzhiActivity topUp = start(NewTopUpChongzhiActivity.class, new Intent());
        ((GridView) topUp.findViewById(R.id.gv_choose_money)).performItemClick(null, 2, 2);
        assertEquals("300", text(topUp, R.id.et_write_money));
        click(topUp, R.id.rl_weixin_pay);
        click(topUp, R.id.tv_pay_btn);
        waitFor(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(topUp).peekNextStartedActivity();
        assertEquals("1", payIntent.getStringExtra("type"));
        // The start intent carries the new recharge order id, and the server already holds that
        // order with amount 300.
        assertEquals(300.0, BackendServer.state().recharges.get(payIntent.getStringExtra("recharge_order_id")).amount, 0);

        // The ShengPay page, as the web view runs it: its script hands the result to jsObj.
        ShengPayActivity page = start(ShengPayActivity.class, nextStarted(topUp));
        // Robolectric's WebView does not run scripts, so the test fetches the loaded page, pulls
        // out the argument of its `HtmlcallJava('...')` call and invokes the registered `jsObj`
        // interface with it by hand.
        WebView web = (WebView) page.findViewById(R.id.wv_course_content);
        try (Scanner in = new Scanner(new URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8")) {
            Matcher m = Pattern.compile("HtmlcallJava\\('(.*?)'\\)").matcher(in.useDelimiter("\\A").next());
            assertTrue(m.find());
            ((JavaScriptinterface) shadowOf(web).getJavascriptInterface("jsObj")).HtmlcallJava(m.group(1));
        }
        // Passes the pay page's result back to the top-up screen with result code 0, as if it had
        // just closed.
        shadowOf(topUp).receiveResult(payIntent, 0, shadowOf(page).getResultIntent());
        assertEquals("等待付款中", ShadowToast.getTextOfLatestToast());
        assertFalse(topUp.isFinishing());
        // The order stays unpaid: the screen stays open and the balance is still 0.
        assertEquals(0.0, member(me).leftMoney, 0);
    }

    @Test
    public void J73_zeroAmountIsRefused() throws Exception {
        signIn();
        NewTopUpChongzhiActivity topUp = start(NewTopUpChongzhiActivity.class, new Intent());
        type(topUp, R.id.et_write_money, "0");
        // An amount of 0 is refused like an empty one, and the pay page is not opened.
        click(topUp, R.id.tv_pay_btn);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(topUp));
    }

    @Test
    public void J74_spendFromTheBalance() throws Exception {
        String me = memberWith("600");
        ChongzhiActivity spend = start(ChongzhiActivity.class, new Intent());
        // Waits for the balance to load into the pay-by-balance label before typing, so the amount
        // is checked against the real balance.
        waitFor(() -> text(spend, R.id.tv_yue).equals("余额支付(剩余600.0元)"));
        type(spend, R.id.et_write_money, "450");
        assertEquals("立即消费", text(spend, R.id.tv_pay_btn));
        click(spend, R.id.tv_pay_btn);
        pay("123456");
        waitForToast("消费成功");
        assertTrue(spend.isFinishing());
        // 600 - 450 leaves 150, and the whole 450 spend goes into frozen points.
        assertEquals(150.0, member(me).leftMoney, 0);
        assertEquals(450.0, member(me).frozenJifen, 0);
    }

    @Test
    public void J74_overFiveThousandIsRefused() throws Exception {
        // The balance of 6000 covers 5001, so the refusal comes from the per-spend limit of 5000
        // and the balance stays unchanged.
        String me = memberWith("6000");
        ChongzhiActivity spend = start(ChongzhiActivity.class, new Intent());
        waitFor(() -> text(spend, R.id.tv_yue).equals("余额支付(剩余6000.0元)"));
        type(spend, R.id.et_write_money, "5001");
        click(spend, R.id.tv_pay_btn);
        assertEquals("单笔充值金额不能超过5000", ShadowToast.getTextOfLatestToast());
        assertEquals(6000.0, member(me).leftMoney, 0);
    }

    /** A grade-4 member needs the 2 % of the spend in share points that is then deducted; exactly that is enough. */
    @Test
    public void J74_gradeFourNeedsTheSharePointsItPays() throws Exception {
        String me = memberWith("1020");
        // Change type "5" moves 20 from the balance into share points, which leaves the 1000 the
        // label waits for.
        backend("user/jifen_change.do", "user_id", me, "change_type", "5", "change_jifen", "20");
        // Sets the grade straight on the server's record; the spend screen reads it when it loads.
        member(me).userGrade = "4";
        ChongzhiActivity spend = start(ChongzhiActivity.class, new Intent());
        waitFor(() -> text(spend, R.id.tv_yue).equals("余额支付(剩余1000.0元)"));
        type(spend, R.id.et_write_money, "1000");
        // 2 % of the 1000 spend is 20 points, just what the member holds, and paying deducts them
        // all to 0.
        assertEquals("20.0分", text(spend, R.id.tv_fen));
        click(spend, R.id.tv_pay_btn);
        pay("123456");
        waitForToast("消费成功");
        assertEquals(0.0, member(me).shareJifen, 0);
    }

    @Test
    public void J75_withdrawToTheBankCard() throws Exception {
        String me = memberWith("800");
        addBankCard(me, "6222007500001234");
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        // The hint shows the withdrawable maximum once the balance has loaded, and the saved bank
        // card number appears in `tv_yes_number`.
        waitFor(() -> hint(tixian, R.id.et_write_money).equals("最多可提现800.0元"));
        assertEquals("6222007500001234", text(tixian, R.id.tv_yes_number));
        type(tixian, R.id.et_write_money, "300");
        click(tixian, R.id.tv_withdrawal_confirm);
        pay("123456");
        waitForToast("申请已提交");
        assertTrue(tixian.isFinishing());

        TopUpRecordActivity record = start(TopUpRecordActivity.class, new Intent());
        // After the withdrawal the history has the header, the withdrawal, the top-up and the
        // footer; the balance is 800 - 300 = 500 and the newest row shows -300.00.
        waitFor(() -> count(record) == 4);
        assertEquals("500.00", text(row(record, 0), R.id.tv_integral_yue));
        assertEquals("-300.00元", text(row(record, 1), R.id.tv_money));
    }

    @Test
    public void J75_belowSixYuanOrOverTheBalanceIsRefused() throws Exception {
        String me = memberWith("100");
        addBankCard(me, "6222007500005678");
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitFor(() -> hint(tixian, R.id.et_write_money).equals("最多可提现100.0元"));
        // 5 is below the 6 minimum, and 150 is more than the balance of 100; each is refused with
        // its own toast before any keypad is shown.
        type(tixian, R.id.et_write_money, "5");
        click(tixian, R.id.tv_withdrawal_confirm);
        assertEquals("提现金额最少6元", ShadowToast.getTextOfLatestToast());
        type(tixian, R.id.et_write_money, "150");
        click(tixian, R.id.tv_withdrawal_confirm);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    /** Without a bank card the user is asked for one instead of the request failing. */
    @Test
    public void J75_withoutBankCardAsksForOne() throws Exception {
        String me = memberWith("100");
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitFor(() -> hint(tixian, R.id.et_write_money).equals("最多可提现100.0元"));
        assertEquals(View.VISIBLE, tixian.findViewById(R.id.rl_no_yinhang).getVisibility());
        type(tixian, R.id.et_write_money, "50");
        click(tixian, R.id.tv_withdrawal_confirm);
        assertEquals("请添加银行卡", ShadowToast.getTextOfLatestToast());
        // No pay-password popup appears when there is no bank card.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void J75_confirmWithoutTheWithdrawalDetailsDoesNothing() throws Exception {
        // Changes the id stored in the signed-in user info so the server answers that the user
        // does not exist and the screen loads no withdrawal details.
        signIn().setUserId("nobody");
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitForToast("用户不存在");
        type(tixian, R.id.et_write_money, "300");
        click(tixian, R.id.tv_withdrawal_confirm);
        // Without loaded details, confirm neither shows a toast the test waits for nor opens the
        // keypad.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void J76_addThenChangeTheBankCard() throws Exception {
        String me = signIn().getUserId();
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        // `tv_one_two` reading 0.00 shows the screen has finished loading.
        waitFor(() -> text(tixian, R.id.tv_one_two).equals("0.00"));
        click(tixian, R.id.rl_no_yinhang);
        IntentForResult add = shadowOf(tixian).getNextStartedActivityForResult();
        // Adding a card is started for a result with request code 1227, and changing it with 1226.
        assertEquals(1227, add.requestCode);
        AddBankActivity bank = start(AddBankActivity.class, add.intent);
        type(bank, R.id.et_add_account_kaihuhang, "6222007600001111");
        click(bank, R.id.tv_add_account_confirm);
        waitFor(bank::isFinishing);
        // Hands the bank screen's result back to the withdrawal screen, which then shows the new
        // number without reloading.
        shadowOf(tixian).receiveResult(add.intent, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        assertEquals("6222007600001111", text(tixian, R.id.tv_yes_number));

        click(tixian, R.id.rl_yes_yinhang);
        IntentForResult edit = shadowOf(tixian).getNextStartedActivityForResult();
        assertEquals(1226, edit.requestCode);
        AddBankActivity change = start(AddBankActivity.class, edit.intent);
        assertEquals("6222007600001111", text(change, R.id.et_add_account_kaihuhang));
        type(change, R.id.et_add_account_kaihuhang, "6222007600002222");
        click(change, R.id.tv_add_account_confirm);
        waitFor(change::isFinishing);
        shadowOf(tixian).receiveResult(edit.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("6222007600002222", text(tixian, R.id.tv_yes_number));
        // The change updates the member's single bank card (type "3") on the server instead of
        // adding a second one.
        assertEquals("6222007600002222", account(me, "3").accountContent);
    }

    @Test
    public void J76_blankCardNumberIsRefused() throws Exception {
        signIn();
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitFor(() -> text(tixian, R.id.tv_one_two).equals("0.00"));
        click(tixian, R.id.rl_no_yinhang);
        AddBankActivity bank = start(AddBankActivity.class, nextStarted(tixian));
        click(bank, R.id.tv_add_account_confirm);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(bank.isFinishing());
    }

    @Test
    public void J77_convertBalanceToSharePoints() throws Exception {
        String me = memberWith("240");
        TopUpRecordActivity record = start(TopUpRecordActivity.class, new Intent());
        // The history shows the header, one top-up row and the footer.
        waitFor(() -> count(record) == 3);
        row(record, 0).findViewById(R.id.rl_balance_zhuanzhang).performClick();
        ExchangeScoreActivity exchange = start(ExchangeScoreActivity.class, nextStarted(record));
        assertEquals("余额转分享:", text(exchange, R.id.tv_left_title));
        // The maximum shown is the 240 balance; converting 70 leaves 240 - 70 = 170 and adds 70
        // share points.
        assertEquals("240", text(exchange, R.id.tv_maxchange_score));
        type(exchange, R.id.edt_score_count, "70");
        click(exchange, R.id.tv_confirm);
        pay("123456");
        waitForToast("转换成功");
        assertTrue(exchange.isFinishing());
        assertEquals(170.0, member(me).leftMoney, 0);
        assertEquals(70.0, member(me).shareJifen, 0);
    }

    @Test
    public void J77_zeroOrAboveTheMaximumKeepsConfirmDisabled() throws Exception {
        signIn();
        ExchangeScoreActivity exchange = start(ExchangeScoreActivity.class,
                new Intent().putExtra("score", "35.00").putExtra("type", "5"));
        // Confirm is enabled only for amounts above 0 and at most the maximum: 36 and 0 keep it
        // off, 35 turns it on.
        type(exchange, R.id.edt_score_count, "36");
        assertFalse(exchange.findViewById(R.id.tv_confirm).isEnabled());
        type(exchange, R.id.edt_score_count, "0");
        assertFalse(exchange.findViewById(R.id.tv_confirm).isEnabled());
        type(exchange, R.id.edt_score_count, "35");
        assertTrue(exchange.findViewById(R.id.tv_confirm).isEnabled());
    }

    /** The eight presets show, and a preset fills the amount. */
    @Test
    public void J85_topUpByWeChatOnTheOlderPage() throws Exception {
        String me = signIn().getUserId();
        TopUpActivity topUp = start(TopUpActivity.class, new Intent());
        GridView presets = (GridView) topUp.findViewById(R.id.gv_choose_money);
        assertEquals(8, presets.getAdapter().getCount());
        // The eighth preset (index 7) reads 800元.
        assertEquals("800元", text(presets.getAdapter().getView(7, null, presets), R.id.tv_top_up_money));
        presets.performItemClick(null, 2, 2);
        assertEquals("300", text(topUp, R.id.et_write_money));
        click(topUp, R.id.tv_pay_btn);
        // With no app to hand over to, the request only shows up in the WXAPI log, and the balance
        // stays 0.
        assertTrue(ShadowLog.getLogsForTag("WXAPI").get(0).msg.contains("sent PayReq"));
        assertEquals(0.0, member(me).leftMoney, 0);
    }

    @Test
    public void J85_emptyAmountIsRefused() throws Exception {
        signIn();
        TopUpActivity topUp = start(TopUpActivity.class, new Intent());
        click(topUp, R.id.tv_pay_btn);
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
        // A lone "." counts as no amount.
        type(topUp, R.id.et_write_money, ".");
        click(topUp, R.id.tv_pay_btn);
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J86_topUpWithARechargeCard() throws Exception {
        String me = signIn().getUserId();
        State.RechargeCard card = new State.RechargeCard();
        // Prefixing a fresh mobile number gives a card number no other test uses; the card is
        // added to the seed under the state lock.
        card.rechargeNo = "88" + newMobile();
        card.rechargePassword = "246810";
        card.amount = 300;
        synchronized (BackendServer.state()) {
            BackendServer.state().seed.rechargeCards.add(card);
        }
        TopUpActivity topUp = start(TopUpActivity.class, new Intent());
        // `right_menu` switches the page to the recharge-card form.
        click(topUp, R.id.right_menu);
        type(topUp, R.id.et_kahao, card.rechargeNo);
        type(topUp, R.id.et_kami, "135790");
        click(topUp, R.id.tv_chongzhi_btn);
        // A wrong card password fails and leaves the card unused, so the right password then
        // succeeds and `usedBy` records the member.
        waitForToast("充值失败，请重试");
        type(topUp, R.id.et_kami, "246810");
        click(topUp, R.id.tv_chongzhi_btn);
        waitForToast("充值成功");
        assertEquals(300.0, member(me).leftMoney, 0);
        assertEquals(me, card.usedBy);
    }

    @Test
    public void J86_emptyCardNumberIsRefused() throws Exception {
        signIn();
        TopUpActivity topUp = start(TopUpActivity.class, new Intent());
        click(topUp, R.id.right_menu);
        type(topUp, R.id.et_kami, "246810");
        click(topUp, R.id.tv_chongzhi_btn);
        assertEquals("请输入充值卡号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J87_topUpByAlipayTransfer() throws Exception {
        signIn();
        TopUpErweimaActivity erweima = start(TopUpErweimaActivity.class, new Intent());
        // Waits until the QR image has loaded before using the copy button.
        waitFor(() -> ((ImageView) erweima.findViewById(R.id.iv_erweima)).getDrawable() != null);
        click(erweima, R.id.tv_fuzhi_btn);
        assertEquals("复制成功，请使用支付宝转账充值", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) erweima.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the server's seeded recharge account on the clipboard.
        assertEquals(BackendServer.state().seed.rechargeAccount, clipboard.getText().toString());
        click(erweima, R.id.tv_button_right);
        // The right-hand title button opens a web page whose `url` extra ends with the recharge
        // notes page.
        assertTrue(nextStarted(erweima).getStringExtra("url").endsWith("rechargenote.html"));
    }

    /** On TransferSearchActivity: types the phone and taps the one user found. */
    static Intent chooseRecipient(TransferSearchActivity search, String mobile) {
        type(search, R.id.search_et_input, mobile);
        ListView found = (ListView) search.findViewById(R.id.search_content);
        // Waits until the search has returned exactly one user, then taps that row, which closes
        // the search screen with the chosen user as its result.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        return shadowOf(search).getResultIntent();
    }

    @Test
    public void J88_transferToAnotherUser() throws Exception {
        String me = memberWith("500");
        String mobile = newMobile();
        JSONObject to = register(mobile);
        TransferActivity transfer = start(TransferActivity.class, new Intent());
        // The hint shows the transferable maximum of 500 once the balance has loaded.
        waitFor(() -> hint(transfer, R.id.et_write_money).equals("最多可转账500.0元"));
        click(transfer, R.id.rl_no_yinhang);
        IntentForResult pick = shadowOf(transfer).getNextStartedActivityForResult();
        assertEquals(1227, pick.requestCode);
        Intent chosen = chooseRecipient(start(TransferSearchActivity.class, pick.intent), mobile);
        // Passes the picked recipient back with RESULT_OK, and the screen shows the recipient's
        // mobile.
        shadowOf(transfer).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        assertEquals(mobile, text(transfer, R.id.tv_yes_number));

        type(transfer, R.id.et_write_money, "300");
        click(transfer, R.id.tv_withdrawal_confirm);
        pay("123456");
        waitForToast("转账成功");
        assertTrue(transfer.isFinishing());
        // The 300 moves from one member to the other: 500 - 300 leaves 200, and the new member,
        // who started at 0, holds 300.
        assertEquals(200.0, member(me).leftMoney, 0);
        assertEquals(300.0, member(to.getString("userId")).leftMoney, 0);
    }

    @Test
    public void J88_notWholeHundredsOrNoRecipientIsRefused() throws Exception {
        String me = memberWith("500");
        TransferActivity transfer = start(TransferActivity.class, new Intent());
        waitFor(() -> hint(transfer, R.id.et_write_money).equals("最多可转账500.0元"));
        type(transfer, R.id.et_write_money, "150");
        click(transfer, R.id.tv_withdrawal_confirm);
        // 150 is not a multiple of 100 and is refused first; 200 passes that check and is then
        // refused because no recipient is chosen.
        assertEquals("转账金额必须是100的整数倍", ShadowToast.getTextOfLatestToast());
        type(transfer, R.id.et_write_money, "200");
        click(transfer, R.id.tv_withdrawal_confirm);
        assertEquals("请选择转账人", ShadowToast.getTextOfLatestToast());
    }

    /** Clearing the recipients keeps the rest of the device's data (here a home search). */
    @Test
    public void J89_findARecipientAndClearTheHistory() throws Exception {
        String me = signIn().getUserId();
        String mobile = newMobile();
        String toId = register(mobile).getString("userId");
        advance(300);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Adds a home-screen search entry for the member so the test can check that clearing
        // transfer recipients leaves it in place.
        SearchInfo home = realm.createObject(SearchInfo.class);
        home.setSearchName("脐橙");
        home.setUserId(me);
        realm.commitTransaction();

        TransferSearchActivity search = start(TransferSearchActivity.class, new Intent());
        // A two-digit prefix leaves the result list hidden.
        type(search, R.id.search_et_input, mobile.substring(0, 2));
        advance(500);
        assertEquals(View.GONE, search.findViewById(R.id.search_content).getVisibility());
        assertEquals(toId, chooseRecipient(search, mobile).getStringExtra("user_id"));

        TransferSearchActivity again = start(TransferSearchActivity.class, new Intent());
        ListView history = (ListView) again.findViewById(R.id.lv_his_search);
        // Choosing a recipient once saves them, so a new search screen lists one history row, and
        // tapping it returns that mobile.
        assertEquals(1, history.getAdapter().getCount());
        history.performItemClick(null, 0, 0);
        assertEquals(mobile, shadowOf(again).getResultIntent().getStringExtra("mobile"));

        TransferSearchActivity clear = start(TransferSearchActivity.class, new Intent());
        click(clear, R.id.tv_search_btn);
        assertEquals(View.GONE, clear.findViewById(R.id.lv_his_search).getVisibility());
        // The clear button removes this member's saved recipients but leaves their `SearchInfo`
        // row.
        assertEquals(0, realm.where(TransferUser.class).equalTo("yonghuId", me).findAll().size());
        assertEquals(1, realm.where(SearchInfo.class).equalTo("userId", me).findAll().size());
        realm.close();
    }

    @Test
    public void J90_withdrawWithATypedPassword() throws Exception {
        String me = memberWith("700");
        addBankCard(me, "6222009000001234");
        WithdrawalActivity withdrawal = start(WithdrawalActivity.class, new Intent().putExtra("balance", "700.00"));
        type(withdrawal, R.id.et_write_money, "200");
        // On a 200 withdrawal the fee shown is 6.00 and the amount received is 194.00; the balance
        // then falls by the full 200, from 700 to 500.
        assertEquals("-\u00a56.00", text(withdrawal, R.id.tv_withdrawal_shouxu_contnet));
        assertEquals("\u00a5194.00", text(withdrawal, R.id.tv_withdrawal_jine_contnet));
        // This screen takes the pay password from a text field instead of the keypad popup.
        type(withdrawal, R.id.et_change_xinmima_sure_content, "123456");
        click(withdrawal, R.id.tv_withdrawal_confirm);
        waitForToast("申请已提交");
        assertTrue(withdrawal.isFinishing());
        assertEquals(500.0, member(me).leftMoney, 0);
    }

    @Test
    public void J90_notWholeHundredsIsRefused() throws Exception {
        signIn();
        WithdrawalActivity withdrawal = start(WithdrawalActivity.class, new Intent().putExtra("balance", "700.00"));
        type(withdrawal, R.id.et_write_money, "150");
        type(withdrawal, R.id.et_change_xinmima_sure_content, "123456");
        click(withdrawal, R.id.tv_withdrawal_confirm);
        // 150 is refused as not a multiple of 100, even with a password entered, and the screen
        // stays open.
        assertEquals("提现金额必须是100的整数倍", ShadowToast.getTextOfLatestToast());
        assertFalse(withdrawal.isFinishing());
    }
}
