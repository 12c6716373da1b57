/*
 * Robolectric tests for the frozen, share and usable points screens, equity, bonus and coupons.
 * Each test runs against the in-process backend, whose shared state (BackendServer.state()) the
 * tests seed directly or through backend calls and later read back to check what the app sent.
 * Most tests sign in, build balances with spend, start a screen, wait for its list to load, and
 * compare the header and row texts. The static helpers here read list rows, switch sliding tabs,
 * tap a list's load-more footer and insert coupons into the backend state.
 */
package com.miririo.weixiaobao;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.me.activity.BalanceActivity;
import com.miririo.weixiaobao.me.activity.BonusActivity;
import com.miririo.weixiaobao.me.activity.CouponsActivity;
import com.miririo.weixiaobao.me.activity.EquityActivity;
import com.miririo.weixiaobao.me.activity.EquityAgreementActivity;
import com.miririo.weixiaobao.me.activity.ExchangeScoreActivity;
import com.miririo.weixiaobao.me.activity.FenxiangActivity;
import com.miririo.weixiaobao.me.activity.IntegralActivity;
import com.miririo.weixiaobao.me.activity.RaiseActivity;
import com.miririo.weixiaobao.register.bean.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import backend.State;

import static com.miririo.weixiaobao.MoneyTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J78-J84: frozen, share and usable points, equity, bonus and coupons. */
public class PointsTest extends AppTest {

    /** The texts of textId in the rows of the pull-to-refresh list of the page. */
    static List<String> rows(View page, int textId) {
        // The bonus and coupon pages are both read through this one view id, so the same helper
        // serves both.
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.pullToRefreshListView_comment)).getRefreshableView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row from the adapter's data, so rows
            // that are off screen are read too. A row without a textId view returns null and is
            // skipped, so the returned size counts only rows that carry that text.
            View v = list.getAdapter().getView(i, null, list).findViewById(textId);
            if (v != null) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** Taps tab i of the sliding tabs and returns the page it shows. */
    static View tab(FragmentActivity a, int i, String title) {
        // The strip's first child holds one TextView per tab, in order. The title assert catches a
        // tab order that differs from the index used.
        TextView tab = (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.easy_sliding_tabs)).getChildAt(0)).getChildAt(i);
        assertEquals(title, tab.getText().toString());
        tab.performClick();
        // Runs the work the click posted, so the pager has switched before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) a.findViewById(R.id.easy_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Taps the first clickable view of the page list's load-more footer. */
    static boolean loadMore(View v) {
        if (v instanceof PullToRefreshListView) {
            ListView list = ((PullToRefreshListView) v).getRefreshableView();
            // The footer is the adapter's last item. Like the rows, it is built afresh, so its
            // click listener comes from the adapter.
            v = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        }
        // Depth first: the view itself if it listens for clicks, otherwise each child in order
        // until one is clicked. Returns false when nothing in the tree listens for clicks.
        if (v.hasOnClickListeners()) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (loadMore(((ViewGroup) v).getChildAt(i))) {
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
        // Price and threshold are the same for every coupon made here; only the name, end date and
        // used flag differ.
        c.couponPrice = 20;
        c.userAmount = 200;
        c.validityEndTime = end;
        c.used = used;
        // Holds the state's lock while adding, the same lock the tests take when scanning state
        // lists.
        synchronized (BackendServer.state()) {
            BackendServer.state().coupons.add(c);
        }
    }

    @Test
    public void J78_seeFrozenPointsAndConvertThem() throws Exception {
        String me = signIn().getUserId();
        // Spending 200 leaves 200 frozen points, shown as the header balance and as one +200
        // record.
        spend(me, "200");
        ActivityController<IntegralActivity> screen = Robolectric.buildActivity(IntegralActivity.class, new Intent()).setup();
        IntegralActivity frozen = screen.get();
        // Three rows: the header at 0 and the +200 record at 1.
        waitFor(() -> count(frozen) == 3);
        View header = row(frozen, 0);
        assertEquals("200", text(header, R.id.tv_integral_yue));
        assertEquals("+200分", text(row(frozen, 1), R.id.tv_money));
        header.findViewById(R.id.rl_jifen_rules).performClick();
        assertTrue(nextStarted(frozen).getStringExtra("url").endsWith("scorerule.html"));

        header.findViewById(R.id.rl_balance_chongzhi).performClick();
        // The exchange screen is started by hand from the intent the header sent; its title tells
        // which conversion it performs.
        ExchangeScoreActivity exchange = start(ExchangeScoreActivity.class, nextStarted(frozen));
        assertEquals("返现转消费:", text(exchange, R.id.tv_left_title));
        type(exchange, R.id.edt_score_count, "50");
        click(exchange, R.id.tv_confirm);
        pay("123456");
        waitForToast("转换成功");

        // Pause and resume make the screen load its records again, now including the conversion:
        // 200 - 50 = 150 left, a -50 record on top, and 50 moved to otherJifen.
        screen.pause().resume();
        waitFor(() -> count(frozen) == 4);
        assertEquals("150", text(row(frozen, 0), R.id.tv_integral_yue));
        assertEquals("-50分", text(row(frozen, 1), R.id.tv_money));
        assertEquals(50.0, member(me).otherJifen, 0);
    }

    @Test
    public void J78_anErrorReplyShowsTheLoadFailure() throws Exception {
        // An id the backend does not know makes it answer with an error, which the screen shows as
        // its load-failure text.
        signIn().setUserId("nobody");
        IntegralActivity frozen = start(IntegralActivity.class, new Intent());
        ArrayList<View> failure = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText appends to failure, so the wait ends once any view in the window
            // shows that text.
            frozen.getWindow().getDecorView().findViewsWithText(failure, "网络加载失败", View.FIND_VIEWS_WITH_TEXT);
            return !failure.isEmpty();
        });
    }

    @Test
    public void J79_seeSharePoints() throws Exception {
        String me = memberWith("100");
        backend("user/to_user_sign.do", "user_id", me);
        // Type 5 adds 30 share points. With the +10 sign-in record the header shows 40, with the
        // newest record (+30) above the +10.
        backend("user/jifen_change.do", "user_id", me, "change_type", "5", "change_jifen", "30");
        FenxiangActivity share = start(FenxiangActivity.class, new Intent());
        waitFor(() -> count(share) == 4);
        View header = row(share, 0);
        assertEquals("40", text(header, R.id.tv_integral_yue));
        assertEquals("+30分", text(row(share, 1), R.id.tv_money));
        assertEquals("+10分", text(row(share, 2), R.id.tv_money));
        header.findViewById(R.id.rl_balance_chongzhi).performClick();
        // On this screen the header button opens RaiseActivity rather than an exchange screen.
        assertEquals(RaiseActivity.class.getName(), started(share));
    }

    @Test
    public void J80_seeUsablePointsAndConvertThem() throws Exception {
        String me = signIn().getUserId();
        spend(me, "300");
        // Of the 300 spent, 120 is released into usable points, which the balance header and a
        // +120 record show.
        BackendServer.state().releaseFrozen(me, 120);
        BalanceActivity usable = start(BalanceActivity.class, new Intent());
        waitFor(() -> count(usable) == 3);
        View header = row(usable, 0);
        assertEquals("120", text(header, R.id.tv_balance_yue));
        assertEquals("+120分", text(row(usable, 1), R.id.tv_money));
        header.findViewById(R.id.rl_balance_chongzhi).performClick();
        ExchangeScoreActivity exchange = start(ExchangeScoreActivity.class, nextStarted(usable));
        assertEquals("现金转分享:", text(exchange, R.id.tv_left_title));
        type(exchange, R.id.edt_score_count, "120");
        click(exchange, R.id.tv_confirm);
        pay("123456");
        waitForToast("转换成功");
        // Converting all 120 puts them into shareJifen.
        assertEquals(120.0, member(me).shareJifen, 0);
    }

    @Test
    public void J81_seeEquityAndItsRecords() throws Exception {
        String me = signIn().getUserId();
        // Spending 300 yields 3 shares (3股), a 0 balance and a +3 record.
        spend(me, "300");
        EquityActivity equity = start(EquityActivity.class, new Intent());
        waitFor(() -> count(equity) == 3);
        View header = row(equity, 0);
        assertEquals("3股", text(header, R.id.tv_number_equity));
        assertEquals("0", text(header, R.id.tv_equity_yue));
        assertEquals("+3", text(row(equity, 1), R.id.tv_money));
        header.findViewById(R.id.rl_equity_chongzhi).performClick();
        // This button starts no screen.
        assertNull(nextStarted(equity));
        header.findViewById(R.id.tv_changjianwenti).performClick();
        assertEquals("股权收益规则", nextStarted(equity).getSerializableExtra("title"));
    }

    @Test
    public void J82_acceptTheEquityAgreement() throws Exception {
        UserInfo user = signIn();
        EquityAgreementActivity agreement = start(EquityAgreementActivity.class, new Intent());
        WebView web = (WebView) agreement.findViewById(R.id.wb_goods);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("stockRightsProtocol.html"));
        click(agreement, R.id.tv_agree_btn);
        // Agreeing finishes the screen and starts EquityActivity. It also clears the flag both in
        // memory and on the server.
        waitFor(agreement::isFinishing);
        assertEquals(EquityActivity.class.getName(), started(agreement));
        assertEquals("0", user.getShowStockRightsProtocolFlg());
        assertEquals("0", member(user.getUserId()).showStockRightsProtocolFlg);
    }

    /** 按日 shows today's partner rewards, 按年 the whole year's. */
    @Test
    public void J83_seeBonusByDayAndYear() throws Exception {
        String me = signIn().getUserId();
        String mobile = newMobile();
        // The check code is read back from the backend reply, so the friend can be invited in one
        // step.
        String code = backend("register/send_checkcode.do", "mobile", mobile, "type", "1").getString("checkCode");
        backend("user/invite_friend.do", "user_id", me, "friend_mobile", mobile,
                "friend_password", "secret2", "friend_name", "Friend", "mobile_code", code);
        String friend = null;
        // Finds the invited friend's id by mobile; if several users match, the last one wins.
        for (State.User u : BackendServer.state().users.values()) {
            friend = mobile.equals(u.mobile) ? u.userId : friend;
        }
        // Each of the friend's purchases gives me a partner reward, so two rewards are dated
        // today; +50.00元 below matches the one that stays on today.
        spend(friend, "500");
        spend(friend, "200");
        State.Ledger earlier = null;
        // Keeps my last reward entry in ledger order, which is the second reward.
        for (State.Ledger l : BackendServer.state().ledger) {
            earlier = l.reward && l.userId.equals(me) ? l : earlier;
        }
        // The second reward moves to another day of this year.
        Calendar day = Calendar.getInstance();
        // Moves the date to day 1 of this year, or to day 2 when today is day 1, so it is never
        // today but always in this year; on day 150, for example, it becomes day 1.
        day.set(Calendar.DAY_OF_YEAR, day.get(Calendar.DAY_OF_YEAR) == 1 ? 2 : 1);
        // Digits and colons are literals in a SimpleDateFormat pattern, so the moved reward is
        // stamped at 09:00:00 of that day.
        earlier.createTime = new SimpleDateFormat("yyyy-MM-dd 09:00:00").format(day.getTime());

        BonusActivity bonus = start(BonusActivity.class, new Intent());
        View dayPage = tab(bonus, 0, "按日");
        // The day page shows only the reward still dated today.
        waitFor(() -> rows(dayPage, R.id.tv_bonus_money).size() == 1);
        assertEquals("+50.00元", rows(dayPage, R.id.tv_bonus_money).get(0));
        View yearPage = tab(bonus, 2, "按年");
        // The year page shows both rewards.
        waitFor(() -> rows(yearPage, R.id.tv_bonus_money).size() == 2);
    }

    /** The expired tab pages through 12 coupons without repeating any. */
    @Test
    public void J84_seeMyCouponsByTab() throws Exception {
        String me = signIn().getUserId();
        // One used coupon with a far end date, and twelve unused coupons that ended from
        // 2017-01-11 to 2017-01-22.
        coupon(me, "已用券", "2099-12-31", true);
        for (int i = 1; i <= 12; i++) {
            coupon(me, "过期券" + i, "2017-01-" + (10 + i), false);
        }
        CouponsActivity coupons = start(CouponsActivity.class, new Intent());
        View unused = tab(coupons, 0, "未使用");
        waitFor(() -> rows(unused, R.id.tv_type).size() == 1);
        // The single unused coupon, 新人优惠券, is not added by this test; it comes from the backend.
        assertEquals("新人优惠券", rows(unused, R.id.tv_type).get(0));
        assertEquals("满100元可使用", rows(unused, R.id.tv_guizhe).get(0));
        assertTrue(rows(unused, R.id.tv_data).get(0).startsWith("有效期至20"));

        View expired = tab(coupons, 1, "已过期");
        // The first page holds 10 of the 12 expired coupons.
        waitFor(() -> rows(expired, R.id.tv_type).size() == 10);
        loadMore(expired.findViewById(R.id.pullToRefreshListView_comment));
        // Load more brings the remaining 2. The wait uses >= so a page that overshoots still stops
        // the wait, and the assert after it then pins the count to exactly 12.
        waitFor(() -> rows(expired, R.id.tv_type).size() >= 12);
        assertEquals(12, rows(expired, R.id.tv_type).size());
        // A second load more with nothing left must still show 12 after 500 ms, so no coupon is
        // repeated.
        loadMore(expired.findViewById(R.id.pullToRefreshListView_comment));
        advance(500);
        assertEquals(12, rows(expired, R.id.tv_type).size());

        View used = tab(coupons, 2, "已使用");
        waitFor(() -> rows(used, R.id.tv_type).size() == 1);
        assertEquals("已用券", rows(used, R.id.tv_type).get(0));
    }
}
