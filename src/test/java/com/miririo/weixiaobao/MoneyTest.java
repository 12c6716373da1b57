package com.miririo.weixiaobao;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.AccountActivity;
import com.miririo.weixiaobao.me.activity.AddAccountActivity;
import com.miririo.weixiaobao.me.activity.AddBankActivity;
import com.miririo.weixiaobao.me.activity.BalanceActivity;
import com.miririo.weixiaobao.me.activity.EquityActivity;
import com.miririo.weixiaobao.me.activity.EquityAgreementActivity;
import com.miririo.weixiaobao.me.activity.BonusActivity;
import com.miririo.weixiaobao.me.activity.FenxiangActivity;
import com.miririo.weixiaobao.me.activity.IntegralActivity;
import com.miririo.weixiaobao.me.activity.RaiseActivity;
import com.miririo.weixiaobao.me.activity.ChongzhiActivity;
import com.miririo.weixiaobao.me.activity.CouponsActivity;
import com.miririo.weixiaobao.me.activity.ExchangeScoreActivity;
import com.miririo.weixiaobao.me.activity.NewTopUpChongzhiActivity;
import com.miririo.weixiaobao.me.activity.ShengPayActivity;
import com.miririo.weixiaobao.me.common.JavaScriptinterface;
import com.miririo.weixiaobao.me.activity.TixianActivity;
import com.miririo.weixiaobao.me.activity.TopUpActivity;
import com.miririo.weixiaobao.me.activity.TopUpErweimaActivity;
import com.miririo.weixiaobao.me.activity.TopUpRecordActivity;
import com.miririo.weixiaobao.me.activity.TransferActivity;
import com.miririo.weixiaobao.me.activity.TransferSearchActivity;
import com.miririo.weixiaobao.me.bean.TransferUser;
import com.miririo.weixiaobao.homepage.bean.SearchInfo;
import com.miririo.weixiaobao.register.bean.UserInfo;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.realm.Realm;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J70-J90: balance, top-up, withdrawal, transfer, points, equity, bonus and coupons. */
public class MoneyTest extends AppTest {

    /** Types a password on the keypad of the pay-password popup shown last. */
    static void typePayPassword(String password) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pop.getContentView();
        int[] keys = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
                R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
        for (char c : password.toCharArray()) {
            v.findViewById(keys[c - '0']).performClick();
        }
    }

    /** Taps a view as the user does; ButterKnife takes one click per looper turn. */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row position of the list, made and bound as the list shows it. */
    static View row(Activity a, int listId, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(listId);
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows of the list, 0 while its loading view stands in its place. */
    static int count(Activity a, int listId) {
        RecyclerView rv = (RecyclerView) a.findViewById(listId);
        return rv == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Tops the balance up online, the payment confirmed as the pay host would confirm it. */
    static void topUp(String userId, String amount) throws Exception {
        String sn = backend("recharge/to_cash_recharge.do", "user_id", userId, "recharge_price", amount)
                .getString("orderSn");
        backend("recharge/pay_success.do", "user_id", userId, "recharge_order_id", sn);
    }

    /**
     * Plays the ShengPay page that the activity started, as the web view would: loads the page from
     * the backend and runs its call to the jsObj interface. Returns ShengPayActivity's result.
     */
    static Intent runPayPage(Activity from) throws Exception {
        ShengPayActivity pay = start(ShengPayActivity.class, nextStarted(from));
        WebView web = (WebView) pay.findViewById(R.id.wv_course_content);
        String url = shadowOf(web).getLastLoadedUrl();
        String page;
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            page = in.useDelimiter("\\A").next();
        }
        Matcher m = Pattern.compile("HtmlcallJava\\('(.*?)'\\)").matcher(page);
        assertTrue(m.find());
        ((JavaScriptinterface) shadowOf(web).getJavascriptInterface("jsObj")).HtmlcallJava(m.group(1));
        assertTrue(pay.isFinishing());
        return shadowOf(pay).getResultIntent();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void J70_openAccountsBehindPayPassword() throws Exception {
        UserInfo user = signIn();
        backend("account/add_withdraw_account.do", "user_id", user.getUserId(), "account_type", "2",
                "account_content", "pay7001@example.com", "user_name", "Tester");
        advance(300);
        MainActivity main = start(MainActivity.class, new Intent());
        advance(1000);
        click(main, R.id.line_main_me);
        click(main, R.id.rl_fg_my_coupons);
        typePayPassword("123456");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && AccountActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        AccountActivity account = start(AccountActivity.class, nextStarted(main));
        waitFor(() -> text(account, R.id.tv_zhifubao).equals("pay7001@example.com"));
    }

    @Test
    public void J70_wrongPayPasswordShowsServerError() throws Exception {
        signIn();
        advance(300);
        MainActivity main = start(MainActivity.class, new Intent());
        click(main, R.id.line_main_me);
        click(main, R.id.rl_fg_my_coupons);
        typePayPassword("654321");
        waitFor(() -> "二级密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextStarted(main));
    }

    @Test
    public void J71_addThenEditWeChatAccount() throws Exception {
        UserInfo user = signIn();
        ActivityController<AccountActivity> screen = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup();
        AccountActivity account = screen.get();
        advance(300);
        click(account, R.id.rl_account_weixin);
        AddAccountActivity add = start(AddAccountActivity.class, nextStarted(account));
        ((EditText) add.findViewById(R.id.et_add_account_zhanghao)).setText("wx-7101");
        click(add, R.id.tv_add_account_confirm);
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());

        screen.pause().resume();
        waitFor(() -> text(account, R.id.tv_weixin).equals("wx-7101"));
        click(account, R.id.rl_account_weixin);
        AddAccountActivity edit = start(AddAccountActivity.class, nextStarted(account));
        assertEquals("wx-7101", text(edit, R.id.et_add_account_zhanghao));
        ((EditText) edit.findViewById(R.id.et_add_account_zhanghao)).setText("wx-7102");
        click(edit, R.id.tv_add_account_confirm);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        State.WithdrawAccount saved = null;
        for (State.WithdrawAccount a : BackendServer.state().withdrawAccounts.values()) {
            if (a.userId.equals(user.getUserId())) {
                saved = a;
            }
        }
        assertEquals("wx-7102", saved.accountContent);
        assertEquals("1", saved.accountType);
    }

    @Test
    public void J71_blankAccountIsRefused() throws Exception {
        signIn();
        AccountActivity account = start(AccountActivity.class, new Intent());
        advance(300);
        click(account, R.id.rl_account_zhifubao);
        AddAccountActivity add = start(AddAccountActivity.class, nextStarted(account));
        click(add, R.id.tv_add_account_confirm);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void J72_seeBalanceAndHistory() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "300");
        topUp(user.getUserId(), "250");
        TopUpRecordActivity record = start(TopUpRecordActivity.class, new Intent());
        waitFor(() -> count(record, R.id.recyclerView) == 4);
        View header = row(record, R.id.recyclerView, 0);
        assertEquals("550.00", text(header, R.id.tv_integral_yue));
        assertEquals("+250元", text(row(record, R.id.recyclerView, 1), R.id.tv_money));
        assertEquals("+300元", text(row(record, R.id.recyclerView, 2), R.id.tv_money));

        header.findViewById(R.id.rl_balance_zhuanzhang).performClick();
        Intent exchange = nextStarted(record);
        assertEquals(ExchangeScoreActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals("550.00", exchange.getStringExtra("score"));
        assertEquals("5", exchange.getStringExtra("type"));
        header.findViewById(R.id.rl_balance_tixian).performClick();
        assertEquals(TixianActivity.class.getName(), nextStarted(record).getComponent().getClassName());
        header.findViewById(R.id.rl_balance_chongzhi).performClick();
        assertEquals(NewTopUpChongzhiActivity.class.getName(), nextStarted(record).getComponent().getClassName());
    }

    @Test
    public void J72_nextPageAddsOnlyTheOlderRows() throws Exception {
        UserInfo user = signIn();
        for (int i = 1; i <= 12; i++) {
            topUp(user.getUserId(), String.valueOf(100 + i));
        }
        TopUpRecordActivity record = start(TopUpRecordActivity.class, new Intent());
        waitFor(() -> count(record, R.id.recyclerView) == 12);
        ((RecyclerView) record.findViewById(R.id.recyclerView)).scrollToPosition(11);
        click(record, R.id.tv_foot_text);
        waitFor(() -> count(record, R.id.recyclerView) > 12);
        assertEquals(1 + 12 + 1, count(record, R.id.recyclerView));
        assertEquals("+101元", text(row(record, R.id.recyclerView, 12), R.id.tv_money));
    }

    @Test
    public void J73_topUpOnlineIsLeftUnpaid() throws Exception {
        UserInfo user = signIn();
        NewTopUpChongzhiActivity topUp = start(NewTopUpChongzhiActivity.class, new Intent());
        GridView presets = (GridView) topUp.findViewById(R.id.gv_choose_money);
        presets.performItemClick(null, 2, 2);
        assertEquals("300", text(topUp, R.id.et_write_money));
        click(topUp, R.id.rl_weixin_pay);
        click(topUp, R.id.tv_pay_btn);
        waitFor(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(topUp).peekNextStartedActivity();
        assertEquals("1", payIntent.getStringExtra("type"));
        String sn = payIntent.getStringExtra("recharge_order_id");
        assertEquals(300.0, BackendServer.state().recharges.get(sn).amount, 0);

        shadowOf(topUp).receiveResult(payIntent, 0, runPayPage(topUp));
        assertEquals("等待付款中", ShadowToast.getTextOfLatestToast());
        assertFalse(topUp.isFinishing());
        assertEquals(0.0, BackendServer.state().users.get(user.getUserId()).leftMoney, 0);
    }

    @Test
    public void J73_paidTopUpReachesTheBalance() throws Exception {
        UserInfo user = signIn();
        NewTopUpChongzhiActivity topUp = start(NewTopUpChongzhiActivity.class, new Intent());
        ((EditText) topUp.findViewById(R.id.et_write_money)).setText("120.5");
        click(topUp, R.id.tv_pay_btn);
        waitFor(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(topUp).peekNextStartedActivity();
        BackendServer.state().shengPayStatus = "01";
        try {
            shadowOf(topUp).receiveResult(payIntent, 0, runPayPage(topUp));
        } finally {
            BackendServer.state().shengPayStatus = "00";
        }
        assertEquals("充值成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(topUp.isFinishing());
        assertEquals(120.5, BackendServer.state().users.get(user.getUserId()).leftMoney, 0);
    }

    @Test
    public void J73_zeroAmountIsRefused() throws Exception {
        signIn();
        NewTopUpChongzhiActivity topUp = start(NewTopUpChongzhiActivity.class, new Intent());
        ((EditText) topUp.findViewById(R.id.et_write_money)).setText("0");
        click(topUp, R.id.tv_pay_btn);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(topUp));
    }

    @Test
    public void J74_spendFromTheBalance() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "600");
        ChongzhiActivity spend = start(ChongzhiActivity.class, new Intent());
        waitFor(() -> text(spend, R.id.tv_yue).equals("余额支付(剩余600.0元)"));
        ((EditText) spend.findViewById(R.id.et_write_money)).setText("450");
        assertEquals("立即消费", text(spend, R.id.tv_pay_btn));
        click(spend, R.id.tv_pay_btn);
        typePayPassword("123456");
        waitFor(() -> "消费成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(spend.isFinishing());
        State.User u = BackendServer.state().users.get(user.getUserId());
        assertEquals(150.0, u.leftMoney, 0);
        assertEquals(450.0, u.frozenJifen, 0);
    }

    @Test
    public void J74_overFiveThousandIsRefused() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "6000");
        ChongzhiActivity spend = start(ChongzhiActivity.class, new Intent());
        waitFor(() -> text(spend, R.id.tv_yue).equals("余额支付(剩余6000.0元)"));
        ((EditText) spend.findViewById(R.id.et_write_money)).setText("5001");
        click(spend, R.id.tv_pay_btn);
        assertEquals("单笔充值金额不能超过5000", ShadowToast.getTextOfLatestToast());
        assertEquals(6000.0, BackendServer.state().users.get(user.getUserId()).leftMoney, 0);
    }

    /** A23: a grade-4 member needs 2 % of the spend in share points, as is then deducted. */
    @Test
    public void J74_gradeFourNeedsTheSharePointsItPays() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "1025");
        backend("user/jifen_change.do", "user_id", user.getUserId(), "change_type", "5", "change_jifen", "25");
        BackendServer.state().users.get(user.getUserId()).userGrade = "4";
        ChongzhiActivity spend = start(ChongzhiActivity.class, new Intent());
        waitFor(() -> text(spend, R.id.tv_yue).equals("余额支付(剩余1000.0元)"));
        ((EditText) spend.findViewById(R.id.et_write_money)).setText("1000");
        assertEquals("20.0分", text(spend, R.id.tv_fen));
        click(spend, R.id.tv_pay_btn);
        typePayPassword("123456");
        waitFor(() -> "消费成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5.0, BackendServer.state().users.get(user.getUserId()).shareJifen, 0);
    }

    static void addBankCard(UserInfo user, String number) throws Exception {
        backend("account/add_withdraw_account.do", "user_id", user.getUserId(), "account_type", "3",
                "account_content", number, "bank_name", "中国工商银行", "user_name", "Tester");
    }

    @Test
    public void J75_withdrawToTheBankCard() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "800");
        addBankCard(user, "6222007500001234");
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitFor(() -> "最多可提现800.0元".equals(((EditText) tixian.findViewById(R.id.et_write_money)).getHint().toString()));
        assertEquals("6222007500001234", text(tixian, R.id.tv_yes_number));
        ((EditText) tixian.findViewById(R.id.et_write_money)).setText("300");
        click(tixian, R.id.tv_withdrawal_confirm);
        typePayPassword("123456");
        waitFor(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(tixian.isFinishing());

        TopUpRecordActivity record = start(TopUpRecordActivity.class, new Intent());
        waitFor(() -> count(record, R.id.recyclerView) == 4);
        assertEquals("500.00", text(row(record, R.id.recyclerView, 0), R.id.tv_integral_yue));
        assertEquals("-300元", text(row(record, R.id.recyclerView, 1), R.id.tv_money));
    }

    @Test
    public void J75_belowSixYuanIsRefused() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "100");
        addBankCard(user, "6222007500005678");
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitFor(() -> text(tixian, R.id.tv_yes_number).equals("6222007500005678"));
        ((EditText) tixian.findViewById(R.id.et_write_money)).setText("5");
        click(tixian, R.id.tv_withdrawal_confirm);
        assertEquals("提现金额最少6元", ShadowToast.getTextOfLatestToast());
        ((EditText) tixian.findViewById(R.id.et_write_money)).setText("150");
        click(tixian, R.id.tv_withdrawal_confirm);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    /** A27: without a bank card the user is asked for one instead of the request failing. */
    @Test
    public void J75_withoutBankCardAsksForOne() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "100");
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitFor(() -> "最多可提现100.0元".equals(((EditText) tixian.findViewById(R.id.et_write_money)).getHint().toString()));
        assertEquals(View.VISIBLE, tixian.findViewById(R.id.rl_no_yinhang).getVisibility());
        ((EditText) tixian.findViewById(R.id.et_write_money)).setText("50");
        click(tixian, R.id.tv_withdrawal_confirm);
        assertEquals("请添加银行卡", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void J76_addThenChangeTheBankCard() throws Exception {
        UserInfo user = signIn();
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitFor(() -> "最多可提现0元".equals(((EditText) tixian.findViewById(R.id.et_write_money)).getHint().toString()));
        click(tixian, R.id.rl_no_yinhang);
        ShadowActivity.IntentForResult add = shadowOf(tixian).getNextStartedActivityForResult();
        assertEquals(1227, add.requestCode);
        AddBankActivity bank = start(AddBankActivity.class, add.intent);
        ((EditText) bank.findViewById(R.id.et_add_account_kaihuhang)).setText("6222007600001111");
        click(bank, R.id.tv_add_account_confirm);
        waitFor(bank::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bank).getResultCode());
        shadowOf(tixian).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(bank).getResultIntent());
        assertEquals("6222007600001111", text(tixian, R.id.tv_yes_number));

        click(tixian, R.id.rl_yes_yinhang);
        ShadowActivity.IntentForResult edit = shadowOf(tixian).getNextStartedActivityForResult();
        assertEquals(1226, edit.requestCode);
        AddBankActivity change = start(AddBankActivity.class, edit.intent);
        assertEquals("6222007600001111", text(change, R.id.et_add_account_kaihuhang));
        ((EditText) change.findViewById(R.id.et_add_account_kaihuhang)).setText("6222007600002222");
        click(change, R.id.tv_add_account_confirm);
        waitFor(change::isFinishing);
        shadowOf(tixian).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        assertEquals("6222007600002222", text(tixian, R.id.tv_yes_number));
        int cards = 0;
        for (State.WithdrawAccount a : BackendServer.state().withdrawAccounts.values()) {
            if (a.userId.equals(user.getUserId())) {
                cards++;
                assertEquals("6222007600002222", a.accountContent);
            }
        }
        assertEquals(1, cards);
    }

    @Test
    public void J76_blankCardNumberIsRefused() throws Exception {
        signIn();
        TixianActivity tixian = start(TixianActivity.class, new Intent());
        waitFor(() -> "最多可提现0元".equals(((EditText) tixian.findViewById(R.id.et_write_money)).getHint().toString()));
        click(tixian, R.id.rl_no_yinhang);
        AddBankActivity bank = start(AddBankActivity.class, nextStarted(tixian));
        click(bank, R.id.tv_add_account_confirm);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(bank.isFinishing());
    }

    /** Spends from the balance as the 消费 screen does: frozen cash-back points and stock rights come back. */
    static void spend(String userId, String amount) throws Exception {
        topUp(userId, amount);
        backend("recharge/to_recharge_order.do", "user_id", userId, "recharge_price", amount,
                "cash_pay_type", "3", "customer_share_jifen", "0");
    }

    @Test
    public void J77_convertBalanceToSharePoints() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "240");
        TopUpRecordActivity record = start(TopUpRecordActivity.class, new Intent());
        waitFor(() -> count(record, R.id.recyclerView) == 3);
        row(record, R.id.recyclerView, 0).findViewById(R.id.rl_balance_zhuanzhang).performClick();
        ExchangeScoreActivity exchange = start(ExchangeScoreActivity.class, nextStarted(record));
        assertEquals("余额转分享:", text(exchange, R.id.tv_left_title));
        assertEquals("240", text(exchange, R.id.tv_maxchange_score));
        ((EditText) exchange.findViewById(R.id.edt_score_count)).setText("70");
        assertTrue(exchange.findViewById(R.id.tv_confirm).isEnabled());
        click(exchange, R.id.tv_confirm);
        typePayPassword("123456");
        waitFor(() -> "转换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(exchange.isFinishing());
        State.User u = BackendServer.state().users.get(user.getUserId());
        assertEquals(170.0, u.leftMoney, 0);
        assertEquals(70.0, u.shareJifen, 0);
    }

    @Test
    public void J77_zeroOrAboveTheMaximumKeepsConfirmDisabled() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("score", "35.00").putExtra("type", "5");
        ExchangeScoreActivity exchange = start(ExchangeScoreActivity.class, intent);
        EditText count = (EditText) exchange.findViewById(R.id.edt_score_count);
        count.setText("36");
        assertFalse(exchange.findViewById(R.id.tv_confirm).isEnabled());
        count.setText("0");
        assertFalse(exchange.findViewById(R.id.tv_confirm).isEnabled());
        count.setText("35");
        assertTrue(exchange.findViewById(R.id.tv_confirm).isEnabled());
    }

    @Test
    public void J78_seeFrozenPointsAndConvertThem() throws Exception {
        UserInfo user = signIn();
        spend(user.getUserId(), "200");
        ActivityController<IntegralActivity> screen = Robolectric.buildActivity(IntegralActivity.class, new Intent()).setup();
        IntegralActivity frozen = screen.get();
        waitFor(() -> count(frozen, R.id.recyclerView) == 3);
        View header = row(frozen, R.id.recyclerView, 0);
        assertEquals("200", text(header, R.id.tv_integral_yue));
        assertEquals("+200分", text(row(frozen, R.id.recyclerView, 1), R.id.tv_money));
        header.findViewById(R.id.rl_jifen_rules).performClick();
        assertTrue(nextStarted(frozen).getStringExtra("url").endsWith("scorerule.html"));

        header.findViewById(R.id.rl_balance_chongzhi).performClick();
        ExchangeScoreActivity exchange = start(ExchangeScoreActivity.class, nextStarted(frozen));
        assertEquals("返现转消费:", text(exchange, R.id.tv_left_title));
        ((EditText) exchange.findViewById(R.id.edt_score_count)).setText("50");
        click(exchange, R.id.tv_confirm);
        typePayPassword("123456");
        waitFor(() -> "转换成功".equals(ShadowToast.getTextOfLatestToast()));

        screen.pause().resume();
        waitFor(() -> count(frozen, R.id.recyclerView) == 4);
        assertEquals("150", text(row(frozen, R.id.recyclerView, 0), R.id.tv_integral_yue));
        assertEquals("-50分", text(row(frozen, R.id.recyclerView, 1), R.id.tv_money));
        assertEquals(50.0, BackendServer.state().users.get(user.getUserId()).otherJifen, 0);
    }

    @Test
    public void J79_seeSharePoints() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "100");
        backend("user/to_user_sign.do", "user_id", user.getUserId());
        backend("user/jifen_change.do", "user_id", user.getUserId(), "change_type", "5", "change_jifen", "30");
        FenxiangActivity share = start(FenxiangActivity.class, new Intent());
        waitFor(() -> count(share, R.id.recyclerView) == 4);
        View header = row(share, R.id.recyclerView, 0);
        assertEquals("40", text(header, R.id.tv_integral_yue));
        assertEquals("+30分", text(row(share, R.id.recyclerView, 1), R.id.tv_money));
        assertEquals("+10分", text(row(share, R.id.recyclerView, 2), R.id.tv_money));
        header.findViewById(R.id.rl_balance_chongzhi).performClick();
        assertEquals(RaiseActivity.class.getName(), nextStarted(share).getComponent().getClassName());
    }

    @Test
    public void J80_seeUsablePointsAndConvertThem() throws Exception {
        UserInfo user = signIn();
        spend(user.getUserId(), "300");
        BackendServer.state().releaseFrozen(user.getUserId(), 120);
        BalanceActivity usable = start(BalanceActivity.class, new Intent());
        waitFor(() -> count(usable, R.id.recyclerView) == 3);
        View header = row(usable, R.id.recyclerView, 0);
        assertEquals("120", text(header, R.id.tv_balance_yue));
        assertEquals("+120分", text(row(usable, R.id.recyclerView, 1), R.id.tv_money));
        header.findViewById(R.id.rl_balance_chongzhi).performClick();
        ExchangeScoreActivity exchange = start(ExchangeScoreActivity.class, nextStarted(usable));
        assertEquals("现金转分享:", text(exchange, R.id.tv_left_title));
        ((EditText) exchange.findViewById(R.id.edt_score_count)).setText("120");
        click(exchange, R.id.tv_confirm);
        typePayPassword("123456");
        waitFor(() -> "转换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(120.0, BackendServer.state().users.get(user.getUserId()).shareJifen, 0);
    }

    @Test
    public void J81_seeEquityAndItsRecords() throws Exception {
        UserInfo user = signIn();
        spend(user.getUserId(), "300");
        EquityActivity equity = start(EquityActivity.class, new Intent());
        waitFor(() -> count(equity, R.id.recyclerView) == 3);
        View header = row(equity, R.id.recyclerView, 0);
        assertEquals("3股", text(header, R.id.tv_number_equity));
        assertEquals("0", text(header, R.id.tv_equity_yue));
        assertEquals("+3", text(row(equity, R.id.recyclerView, 1), R.id.tv_money));
        header.findViewById(R.id.rl_equity_chongzhi).performClick();
        assertEquals(null, nextStarted(equity));
        header.findViewById(R.id.tv_changjianwenti).performClick();
        assertEquals("股权收益规则", nextStarted(equity).getSerializableExtra("title"));
    }

    /** The texts of textId in the rows of the pull-to-refresh list inside root. */
    static List<String> listTexts(View root, int listId, int textId) {
        ListView list = ((PullToRefreshListView) root.findViewById(listId)).getRefreshableView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list).findViewById(textId);
            if (v != null) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** Taps tab i of the sliding tabs and returns the page it shows. */
    static View tab(FragmentActivity a, int i, String title) {
        TextView tab = (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.easy_sliding_tabs)).getChildAt(0)).getChildAt(i);
        assertEquals(title, tab.getText().toString());
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) a.findViewById(R.id.easy_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    @Test
    public void J82_acceptTheEquityAgreement() throws Exception {
        UserInfo user = signIn();
        EquityAgreementActivity agreement = start(EquityAgreementActivity.class, new Intent());
        WebView web = (WebView) agreement.findViewById(R.id.wb_goods);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("stockRightsProtocol.html"));
        click(agreement, R.id.tv_agree_btn);
        waitFor(agreement::isFinishing);
        assertEquals(EquityActivity.class.getName(), nextStarted(agreement).getComponent().getClassName());
        assertEquals("0", user.getShowStockRightsProtocolFlg());
        assertEquals("0", BackendServer.state().users.get(user.getUserId()).showStockRightsProtocolFlg);
    }

    /** A19 too: 按日 shows today's partner rewards, 按年 the whole year's. */
    @Test
    public void J83_seeBonusByDayAndYear() throws Exception {
        UserInfo user = signIn();
        String mobile = newMobile();
        String code = backend("register/send_checkcode.do", "mobile", mobile, "type", "1").getString("checkCode");
        backend("user/invite_friend.do", "user_id", user.getUserId(), "friend_mobile", mobile,
                "friend_password", "secret2", "friend_name", "Friend", "mobile_code", code);
        String friend = null;
        for (State.User u : BackendServer.state().users.values()) {
            friend = mobile.equals(u.mobile) ? u.userId : friend;
        }
        spend(friend, "500");
        spend(friend, "200");
        State.Ledger earlier = null;
        for (State.Ledger l : BackendServer.state().ledger) {
            earlier = l.reward && l.userId.equals(user.getUserId()) ? l : earlier;
        }
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_YEAR, day.get(Calendar.DAY_OF_YEAR) == 1 ? 2 : 1);
        earlier.createTime = new SimpleDateFormat("yyyy-MM-dd 09:00:00").format(day.getTime());

        BonusActivity bonus = start(BonusActivity.class, new Intent());
        View dayPage = tab(bonus, 0, "按日");
        waitFor(() -> listTexts(dayPage, R.id.pullToRefreshListView_comment, R.id.tv_bonus_money).size() == 1);
        assertEquals("+50.00元", listTexts(dayPage, R.id.pullToRefreshListView_comment, R.id.tv_bonus_money).get(0));
        View yearPage = tab(bonus, 2, "按年");
        waitFor(() -> listTexts(yearPage, R.id.pullToRefreshListView_comment, R.id.tv_bonus_money).size() == 2);
    }

    /** Taps the load-more footer of the pull-to-refresh list inside root. */
    static void loadMore(View root, int listId) {
        ListView list = ((PullToRefreshListView) root.findViewById(listId)).getRefreshableView();
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        tapFirstClickable(footer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean tapFirstClickable(View v) {
        if (v.hasOnClickListeners()) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tapFirstClickable(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    static void coupon(String userId, String name, String end, boolean used) {
        State.Coupon c = new State.Coupon();
        c.couponId = "C" + newMobile();
        c.userId = userId;
        c.couponName = name;
        c.couponPrice = 20;
        c.userAmount = 200;
        c.validityEndTime = end;
        c.used = used;
        synchronized (BackendServer.state()) {
            BackendServer.state().coupons.add(c);
        }
    }

    /** A18 too: the expired tab pages through 12 coupons without repeating any. */
    @Test
    public void J84_seeMyCouponsByTab() throws Exception {
        UserInfo user = signIn();
        coupon(user.getUserId(), "已用券", "2099-12-31", true);
        for (int i = 1; i <= 12; i++) {
            coupon(user.getUserId(), "过期券" + i, "2017-01-" + (10 + i), false);
        }
        CouponsActivity coupons = start(CouponsActivity.class, new Intent());
        View unused = tab(coupons, 0, "未使用");
        waitFor(() -> listTexts(unused, R.id.pullToRefreshListView_comment, R.id.tv_type).size() == 1);
        assertEquals("新人优惠券", listTexts(unused, R.id.pullToRefreshListView_comment, R.id.tv_type).get(0));
        assertEquals("满100元可使用", listTexts(unused, R.id.pullToRefreshListView_comment, R.id.tv_guizhe).get(0));
        assertTrue(listTexts(unused, R.id.pullToRefreshListView_comment, R.id.tv_data).get(0).startsWith("有效期至20"));

        View expired = tab(coupons, 1, "已过期");
        waitFor(() -> listTexts(expired, R.id.pullToRefreshListView_comment, R.id.tv_type).size() == 10);
        loadMore(expired, R.id.pullToRefreshListView_comment);
        waitFor(() -> listTexts(expired, R.id.pullToRefreshListView_comment, R.id.tv_type).size() >= 12);
        assertEquals(12, listTexts(expired, R.id.pullToRefreshListView_comment, R.id.tv_type).size());
        assertEquals(12, new HashSet<>(listTexts(expired, R.id.pullToRefreshListView_comment, R.id.tv_type)).size());
        loadMore(expired, R.id.pullToRefreshListView_comment);
        advance(500);
        assertEquals(12, listTexts(expired, R.id.pullToRefreshListView_comment, R.id.tv_type).size());

        View used = tab(coupons, 2, "已使用");
        waitFor(() -> listTexts(used, R.id.pullToRefreshListView_comment, R.id.tv_type).size() == 1);
        assertEquals("已用券", listTexts(used, R.id.pullToRefreshListView_comment, R.id.tv_type).get(0));
    }

    /** A15 too: the eight presets show, and a preset fills the amount. */
    @Test
    public void J85_topUpByWeChatOnTheOlderPage() throws Exception {
        UserInfo user = signIn();
        TopUpActivity topUp = start(TopUpActivity.class, new Intent());
        GridView presets = (GridView) topUp.findViewById(R.id.gv_choose_money);
        assertEquals(8, presets.getAdapter().getCount());
        View preset = presets.getAdapter().getView(7, null, presets);
        assertEquals("800元", text(preset, R.id.tv_top_up_money));
        presets.performItemClick(null, 2, 2);
        assertEquals("300", text(topUp, R.id.et_write_money));
        click(topUp, R.id.tv_pay_btn);
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WXAPI")) {
            sent |= item.msg.contains("sent PayReq");
        }
        assertTrue(sent);
        assertEquals(0.0, BackendServer.state().users.get(user.getUserId()).leftMoney, 0);
    }

    @Test
    public void J85_emptyAmountIsRefused() throws Exception {
        signIn();
        TopUpActivity topUp = start(TopUpActivity.class, new Intent());
        click(topUp, R.id.tv_pay_btn);
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J86_topUpWithARechargeCard() throws Exception {
        UserInfo user = signIn();
        State.RechargeCard card = new State.RechargeCard();
        card.rechargeNo = "88" + newMobile();
        card.rechargePassword = "246810";
        card.amount = 300;
        synchronized (BackendServer.state()) {
            BackendServer.state().seed.rechargeCards.add(card);
        }
        TopUpActivity topUp = start(TopUpActivity.class, new Intent());
        click(topUp, R.id.right_menu);
        ((EditText) topUp.findViewById(R.id.et_kahao)).setText(card.rechargeNo);
        ((EditText) topUp.findViewById(R.id.et_kami)).setText("135790");
        click(topUp, R.id.tv_chongzhi_btn);
        waitFor(() -> "充值失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) topUp.findViewById(R.id.et_kami)).setText("246810");
        click(topUp, R.id.tv_chongzhi_btn);
        waitFor(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(300.0, BackendServer.state().users.get(user.getUserId()).leftMoney, 0);
        assertEquals(user.getUserId(), card.usedBy);
    }

    @Test
    public void J86_emptyCardNumberIsRefused() throws Exception {
        signIn();
        TopUpActivity topUp = start(TopUpActivity.class, new Intent());
        click(topUp, R.id.right_menu);
        ((EditText) topUp.findViewById(R.id.et_kami)).setText("246810");
        click(topUp, R.id.tv_chongzhi_btn);
        assertEquals("请输入充值卡号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J87_topUpByAlipayTransfer() throws Exception {
        signIn();
        TopUpErweimaActivity erweima = start(TopUpErweimaActivity.class, new Intent());
        ImageView qr = (ImageView) erweima.findViewById(R.id.iv_erweima);
        waitFor(() -> qr.getDrawable() != null);
        click(erweima, R.id.tv_fuzhi_btn);
        assertEquals("复制成功，请使用支付宝转账充值", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) erweima.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(BackendServer.state().seed.rechargeAccount, clipboard.getText().toString());
        click(erweima, R.id.tv_button_right);
        assertTrue(nextStarted(erweima).getStringExtra("url").endsWith("rechargenote.html"));
    }

    /** Each test starts on a fresh device: no transfer recipients remembered from an earlier one. */
    @After
    public void forgetTransferRecipients() {
        advance(300);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(TransferUser.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    static JSONObject register(String mobile) throws Exception {
        backend("register/send_checkcode.do", "mobile", mobile, "type", "1");
        return backend("register/user_register.do", "mobile", mobile, "password", "secret3").getJSONObject("userInfo");
    }

    /** On TransferSearchActivity: types the phone and taps the one user found. */
    static Intent chooseRecipient(TransferSearchActivity search, String mobile) {
        ((EditText) search.findViewById(R.id.search_et_input)).setText(mobile);
        ListView found = (ListView) search.findViewById(R.id.search_content);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        return shadowOf(search).getResultIntent();
    }

    @Test
    public void J88_transferToAnotherUser() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "500");
        String mobile = newMobile();
        JSONObject to = register(mobile);
        TransferActivity transfer = start(TransferActivity.class, new Intent());
        waitFor(() -> "最多可转账500.0元".equals(((EditText) transfer.findViewById(R.id.et_write_money)).getHint().toString()));
        click(transfer, R.id.rl_no_yinhang);
        ShadowActivity.IntentForResult pick = shadowOf(transfer).getNextStartedActivityForResult();
        assertEquals(1227, pick.requestCode);
        Intent chosen = chooseRecipient(start(TransferSearchActivity.class, pick.intent), mobile);
        shadowOf(transfer).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        assertEquals(mobile, text(transfer, R.id.tv_yes_number));

        ((EditText) transfer.findViewById(R.id.et_write_money)).setText("300");
        click(transfer, R.id.tv_withdrawal_confirm);
        typePayPassword("123456");
        waitFor(() -> "转账成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(transfer.isFinishing());
        assertEquals(200.0, BackendServer.state().users.get(user.getUserId()).leftMoney, 0);
        assertEquals(300.0, BackendServer.state().users.get(to.getString("userId")).leftMoney, 0);
    }

    @Test
    public void J88_notWholeHundredsOrNoRecipientIsRefused() throws Exception {
        UserInfo user = signIn();
        topUp(user.getUserId(), "500");
        TransferActivity transfer = start(TransferActivity.class, new Intent());
        waitFor(() -> "最多可转账500.0元".equals(((EditText) transfer.findViewById(R.id.et_write_money)).getHint().toString()));
        ((EditText) transfer.findViewById(R.id.et_write_money)).setText("150");
        click(transfer, R.id.tv_withdrawal_confirm);
        assertEquals("转账金额必须是100的整数倍", ShadowToast.getTextOfLatestToast());
        ((EditText) transfer.findViewById(R.id.et_write_money)).setText("200");
        click(transfer, R.id.tv_withdrawal_confirm);
        assertEquals("请选择转账人", ShadowToast.getTextOfLatestToast());
    }

    /** A12 too: clearing the recipients keeps the rest of the device's data (here a home search). */
    @Test
    public void J89_findARecipientAndClearTheHistory() throws Exception {
        UserInfo user = signIn();
        String mobile = newMobile();
        String toId = register(mobile).getString("userId");
        advance(300);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        SearchInfo home = realm.createObject(SearchInfo.class);
        home.setSearchName("脐橙");
        home.setUserId(user.getUserId());
        realm.commitTransaction();

        TransferSearchActivity search = start(TransferSearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.search_et_input)).setText(mobile.substring(0, 2));
        advance(500);
        assertEquals(View.GONE, search.findViewById(R.id.search_content).getVisibility());
        assertEquals(toId, chooseRecipient(search, mobile).getStringExtra("user_id"));

        TransferSearchActivity again = start(TransferSearchActivity.class, new Intent());
        ListView history = (ListView) again.findViewById(R.id.lv_his_search);
        assertEquals(1, history.getAdapter().getCount());
        history.performItemClick(null, 0, 0);
        assertEquals(mobile, shadowOf(again).getResultIntent().getStringExtra("mobile"));

        TransferSearchActivity clear = start(TransferSearchActivity.class, new Intent());
        click(clear, R.id.tv_search_btn);
        assertEquals(View.GONE, clear.findViewById(R.id.lv_his_search).getVisibility());
        assertEquals(0, realm.where(TransferUser.class).equalTo("yonghuId", user.getUserId()).findAll().size());
        assertEquals(1, realm.where(SearchInfo.class).equalTo("userId", user.getUserId()).findAll().size());
        realm.close();
    }
}
