/*
 * Robolectric tests that drive the order screens against an in-process backend and check both what
 * the screens show and what the backend records. Each test signs in, creates orders through direct
 * backend calls, then moves them on by editing the shared backend state (pay, ship, refund
 * decisions) before starting a screen and waiting for its replies. Helpers find list rows past the
 * pull-to-refresh header, send touch gestures, and tap dialog buttons by their text. The backend
 * state from BackendServer.state() and the static Bimp photo lists are shared across calls. An
 * order must be paid before it is shipped, because the tests pay first and ship afterwards.
 */
package com.miririo.weixiaobao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.activity.OrderDetailActivity;
import com.miririo.weixiaobao.homepage.activity.OrderGoodsActivity;
import com.miririo.weixiaobao.homepage.activity.RefundActivity;
import com.miririo.weixiaobao.homepage.activity.RefundStateActivity;
import com.miririo.weixiaobao.homepage.pic.Bimp;
import com.miririo.weixiaobao.homepage.pic.ChooseImgInfo;
import com.miririo.weixiaobao.homepage.pic.PicFolderActivity;
import com.miririo.weixiaobao.me.activity.NewOrderDetailActivity;
import com.miririo.weixiaobao.me.activity.ShengPayActivity;
import com.miririo.weixiaobao.register.bean.UserInfo;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.BackendServer;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42-J50: orders by status, one order, pay, cancel, confirm, refund, older detail, after-sales, refund page. */
public class OrdersTest extends AppTest {


    /**
     * Returns the live backend state rather than a copy, so tests can both read and edit orders,
     * payments and uploads in it.
     */
    private static State state() {
        return BackendServer.state();
    }

    /**
     * Places one order of the given goods of shop 1 (one of each, first standard) through the backend as
     * OrderConfirmActivity does: cart rows, then to_immediate_order with ShengPay (pay type 4), so it stays unpaid.
     */
    private static String order(UserInfo u, String... goodsIds) throws Exception {
        // Running total of the cash prices of the first standard of each chosen goods, one unit
        // each; delivery is added as a flat 10.0 below.
        double sum = 0;
        for (String id : goodsIds) {
            State.Standard s = state().goods.get(id).standards.get(0);
            backend("cart/add_shop_cart.do", "user_id", u.getUserId(), "goods_id", id, "goods_standard_id",
                    s.goodsStandardId, "buy_count", "1");
            sum += s.cashPrice;
        }
        // Only the first 10 cart rows are fetched, so an order built from more than 10 cart rows
        // would leave the rest out of goods_infos.
        JSONArray rows = backend("cart/get_shop_cart_list.do", "user_id", u.getUserId(), "index", "0", "count", "10")
                .getJSONArray("shopCartList");
        StringBuilder cartIds = new StringBuilder();
        for (int i = 0; i < rows.length(); i++) {
            // Each cart id is followed by '_', so two rows give "a_b_", and the trailing '_' is
            // kept in the string that is sent.
            cartIds.append(rows.getJSONObject(i).getString("shopCartId")).append('_');
        }
        // For a sum of 20.0, goods_infos becomes "1,<ids>,10.0,20.0,30.0;" and cash_pay_money
        // becomes 30.0. Pay type 4 leaves the order unpaid, and the reply carries only the order
        // serial number.
        String sn = backend("order/to_immediate_order.do", "user_id", u.getUserId(),
                "login_identifier", u.getLoginIdentifier(), "receiver", "李四", "address", "中山路8号", "phone", "13700000008",
                "settle_type", "1", "pay_type", "4", "goods_infos", "1," + cartIds + ",10.0," + sum + "," + (sum + 10) + ";",
                "left_pay_money", "0", "cash_pay_money", String.valueOf(sum + 10), "delivery_price", "10.0",
                "version_int", "21").getString("orderSn");
        // Maps the serial number to the first order id the backend recorded for it, which is the
        // id that every other helper and screen uses.
        return state().payments.get(sn).get(0);
    }

    /** Pays an order on the ShengPay page, set to paid by this test only; daysAgo moves the payment back. */
    private static void pay(String orderId, int daysAgo) throws Exception {
        // Makes the backend report the payment as paid, but only for the request inside this try
        // block.
        state().shengPayStatus = "01";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SysConfig.SERVER_HOST_ADDRESS
                    + "order/to_shengpay.do?order_id=" + orderId).openConnection();
            c.getInputStream().close();
        } finally {
            // Restored in finally so that a failed request still leaves later payment checks
            // answering unpaid.
            state().shengPayStatus = "00";
        }
        // Back-dates the pay time. The long literal keeps daysAgo * 86400000 from overflowing int;
        // 6 days gives 518400000 ms. The refund tests use this to decide which orders show a
        // refund button.
        state().orders.get(orderId).payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    private static String status(String orderId) {
        // The backend's status code. The tests treat "1" as unpaid, "2" as awaiting shipment, "3"
        // as shipped, "4" as received and "6" as cancelled.
        return state().orders.get(orderId).orderStatus;
    }

    private static OrderGoodsActivity orders(String orderType) {
        // orderType selects the opening tab. The 300 ms advance lets the pager and its fragments
        // create their views before list() reads them.
        OrderGoodsActivity a = start(OrderGoodsActivity.class, new Intent().putExtra("orderType", orderType));
        advance(300);
        return a;
    }

    /** The list of a tab of the order screen. */
    private static ListView list(OrderGoodsActivity a, int tab) {
        // The fragment's view exists only after the activity has laid out its pager, so this is
        // meant to be called after orders().
        View v = a.getAdapter().getItem(tab).getView();
        return ((PullToRefreshListView) v.findViewById(R.id.pullToRefreshListView_allgoods)).getRefreshableView();
    }

    /** Pulls a tab's list down from its top far enough to refresh it. */
    private static void pull(OrderGoodsActivity a, int tab) {
        View p = a.getAdapter().getItem(tab).getView().findViewById(R.id.pullToRefreshListView_allgoods);
        // Scales the pull by screen density so the gesture covers the same distance on any device;
        // at density 2 the finger moves to y 210 and then 410 px.
        float dp = p.getResources().getDisplayMetrics().density;
        p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // Two separate moves are sent so the list first sees a small drag start and then passes
        // the refresh threshold before the finger is lifted.
        p.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 10 + 100 * dp, 0));
        p.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 50, 10 + 200 * dp, 0));
        p.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 50, 10 + 200 * dp, 0));
    }

    /** The rows of a list (without the refresh header), or -1 before its adapter is set. */
    private static int rows(ListView lv) {
        // Returning -1 keeps "no adapter yet" apart from an empty list (0), so waitFor(rows == 0)
        // cannot pass before the first load.
        return lv.getAdapter() == null ? -1 : ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Waits until the list holds n rows and returns row i (list position i + 1, after the refresh header). */
    private static View row(ListView lv, int n, int i) {
        // Waiting on the row count means the backend reply has arrived and been put into the
        // adapter before the row is built.
        waitFor(() -> rows(lv) == n);
        return shown(lv, i);
    }

    /** Row i as shown now, before any reply is handled. */
    private static View shown(ListView lv, int i) {
        // Position i + 1 skips the refresh header. Passing a null convertView builds a fresh view
        // from the adapter's current data, including changes made locally before any reload.
        return lv.getAdapter().getView(i + 1, null, lv);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void click(View v, int id) {
        v.findViewById(id).performClick();
    }

    /** Taps the button with this text in the dialog shown last. */
    private static void tapDialog(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog was already dismissed, so a stale dialog from an
        // earlier step cannot be tapped.
        assertTrue(d.isShowing());
        assertTrue(tap(d.getWindow().getDecorView(), button));
    }

    /**
     * Searches depth-first and clicks the first TextView whose whole text matches; it returns
     * false when none matches, or when that view has no click listener.
     */
    private static boolean tap(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static NewOrderDetailActivity detail(String orderId, String orderStatus) {
        // Passes position 0, as the list screen does when it opens a detail from a row.
        NewOrderDetailActivity a = start(NewOrderDetailActivity.class, new Intent()
                .putExtra("order_id", orderId).putExtra("orderStatus", orderStatus).putExtra("position", 0));
        // The screen shows a dialog while it loads and dismisses it when the reply is handled, so
        // waiting for it to be hidden means the order data is on screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    @Test
    public void J42_seeMyOrdersByStatus() throws Exception {
        UserInfo u = signIn();
        // An unpaid order is created next to a paid one, so each status tab should hold exactly
        // one of them.
        order(u, "101");
        String paid = order(u, "102");
        pay(paid, 0);

        OrderGoodsActivity a = orders("2");
        // orderType "2" should open the third tab of the pager.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.easy_vp1)).getCurrentItem());
        View send = row(list(a, 2), 1, 0);
        assertEquals("等待发货", text(send, R.id.tv_allgoods_state));
        // The order total includes the flat 10.0 delivery added by order().
        assertEquals("¥59.90", text(send, R.id.tv_allgoods_price));
        assertEquals("等待付款", text(row(list(a, 1), 1, 0), R.id.tv_allgoods_state));

        // Clicks the row as the list would report it, at list position 1 because of the header.
        list(a, 2).performItemClick(send, 1, 0);
        Intent next = nextStarted(a);
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(paid, next.getStringExtra("order_id"));
        assertEquals("2", next.getStringExtra("orderStatus"));

        // The shop ships it: the next load of the tab (a pull) no longer holds it.
        state().shipOrder(paid, "顺丰快递", "SF1357");
        // After the shop ships the order, the awaiting-shipment tab must drop it on the next load,
        // which a pull triggers.
        pull(a, 2);
        waitFor(() -> rows(list(a, 2)) == 0);
    }

    @Test
    public void J42_unknownOrderTypeOpensAllTab() throws Exception {
        UserInfo u = signIn();
        order(u, "104");
        String paid = order(u, "105");
        pay(paid, 0);

        // An orderType with no matching tab falls back to the first tab, which lists orders of
        // every status.
        OrderGoodsActivity a = orders("9");
        assertEquals(0, ((ViewPager) a.findViewById(R.id.easy_vp1)).getCurrentItem());
        // The newer, paid order comes first in the combined list, and the unpaid one second.
        assertEquals("等待发货", text(row(list(a, 0), 2, 0), R.id.tv_allgoods_state));
        assertEquals("等待付款", text(row(list(a, 0), 2, 1), R.id.tv_allgoods_state));
    }

    @Test
    public void J43_viewOneOrder() throws Exception {
        UserInfo u = signIn();
        String id = order(u, "106", "107");
        pay(id, 0);
        state().shipOrder(id, "顺丰快递", "SF1234567");

        NewOrderDetailActivity a = detail(id, "3");
        assertEquals("李四", text(a.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("中山路8号", text(a.getWindow().getDecorView(), R.id.tv_address));
        // Goods price is the sum of both goods; the total on the next line adds the 10.00
        // delivery.
        assertEquals("153.80", text(a.getWindow().getDecorView(), R.id.tv_goods_price));
        assertEquals("163.80", text(a.getWindow().getDecorView(), R.id.tv_price_heji));
        assertEquals("盛付通支付", text(a.getWindow().getDecorView(), R.id.tv_payt_ype_value));
        assertEquals("顺丰快递   SF1234567", text(a.getWindow().getDecorView(), R.id.tv_wuliu_info));
        assertEquals("确认收货", text(a.getWindow().getDecorView(), R.id.tv_confirm));
        // One row for each ordered goods.
        assertEquals(2, ((ListView) a.findViewById(R.id.mlv_goods)).getAdapter().getCount());
    }

    @Test
    public void J43_unknownOrderToastsAndCloses() throws Exception {
        signIn();
        // An id the backend does not know leads to a toast and closes the screen.
        NewOrderDetailActivity a = detail("999999999", "1");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void J44_payAnUnpaidOrder() throws Exception {
        UserInfo u = signIn();
        String id = order(u, "101", "104");
        OrderGoodsActivity list = orders("1");
        // The first action button of an unpaid row opens the detail screen, and its intent carries
        // the status used on the next line.
        click(row(list(list, 1), 1, 0), R.id.tv_allgoods_down_state);
        Intent open = nextStarted(list);
        assertEquals(id, open.getStringExtra("order_id"));

        NewOrderDetailActivity a = detail(id, open.getStringExtra("orderStatus"));
        assertEquals("立即支付", text(a.getWindow().getDecorView(), R.id.tv_confirm));
        a.findViewById(R.id.tv_confirm).performClick();
        Intent pay = nextStarted(a);
        assertEquals(ShengPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("order_id"));
        assertEquals("2", pay.getStringExtra("type"));
        // The payment page is started for a result with request code 19; the reply below is routed
        // by that code.
        assertEquals(19, shadowOf(a).getNextStartedActivityForResult().requestCode);

        // The ShengPay page answers unpaid (billing): the screen says so and stays open.
        shadowOf(a).receiveResult(pay, Activity.RESULT_OK,
                new Intent().putExtra("jsonString", "{\"orderNo\":\"" + id + "\",\"transStatus\":\"00\"}"));
        assertEquals("等待付款中", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("1", status(id));
    }

    @Test
    public void J45_cancelAnUnpaidOrder() throws Exception {
        UserInfo u = signIn();
        String id = order(u, "103");
        OrderGoodsActivity a = orders("0");
        // The second action button of an unpaid row asks for cancellation through a dialog.
        click(row(list(a, 0), 1, 0), R.id.tv_allgoods_down_state2);
        tapDialog("确定");
        // Before the reply, the row already shows a changed label, because the adapter's data is
        // changed locally first.
        assertEquals("超时关闭", text(shown(list(a, 0), 0), R.id.tv_allgoods_state));

        // The reload after the reply gives the cancelled label, and the backend records status
        // "6".
        waitFor(() -> "已取消".equals(text(row(list(a, 0), 1, 0), R.id.tv_allgoods_state)));
        assertEquals("6", status(id));
    }

    @Test
    public void J45_cancelInPayTabAndDialogCancelSendsNothing() throws Exception {
        UserInfo u = signIn();
        String keep = order(u, "101");
        String cancel = order(u, "102");
        OrderGoodsActivity a = orders("1");
        // The later order is row 1. Tapping the dialog's cancel button must send nothing, which
        // the advance and the status check below confirm.
        click(row(list(a, 1), 2, 1), R.id.tv_allgoods_down_state2);
        tapDialog("取消");
        advance(300);
        assertEquals("1", status(keep));

        click(row(list(a, 1), 2, 0), R.id.tv_allgoods_down_state2);
        tapDialog("确定");
        // Cancelling from the unpaid tab takes the order out of that tab on reload, so one row is
        // left.
        waitFor(() -> rows(list(a, 1)) == 1);
        assertEquals("6", status(cancel));
        assertEquals("1", status(keep));
    }

    @Test
    public void J46_confirmReceipt() throws Exception {
        UserInfo u = signIn();
        String id = order(u, "105");
        // Paid one day back and then shipped, so the order shows in the shipped tab.
        pay(id, 1);
        state().shipOrder(id, "圆通速递", "YT7654321");

        OrderGoodsActivity a = orders("3");
        View row = row(list(a, 3), 1, 0);
        assertEquals("已发货", text(row, R.id.tv_allgoods_state));
        click(row, R.id.tv_allgoods_down_state);
        tapDialog("取消");
        advance(300);
        assertEquals("3", status(id));

        // The same row view is reused. The first dialog was dismissed without a request, so the
        // button still acts.
        click(row, R.id.tv_allgoods_down_state);
        tapDialog("确定");
        // The row updates locally before the backend call finishes; the wait below checks that the
        // status really reaches "4".
        assertEquals("交易成功", text(shown(list(a, 3), 0), R.id.tv_allgoods_state));
        waitFor(() -> "4".equals(status(id)));
    }

    @Test
    public void J46_confirmReceiptOnDetail() throws Exception {
        UserInfo u = signIn();
        String id = order(u, "107");
        pay(id, 1);
        state().shipOrder(id, "中通快递", "ZT1122334");

        NewOrderDetailActivity a = detail(id, "3");
        a.findViewById(R.id.tv_confirm).performClick();
        tapDialog("确定");
        // On success the detail screen closes itself and shows a toast.
        waitFor(a::isFinishing);
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", status(id));
    }

    @Test
    public void J47_askForRefundOnOrderAwaitingShipment() throws Exception {
        UserInfo u = signIn();
        String id = order(u, "106");
        // Paid six days back; with that pay time the refund button is visible in the
        // awaiting-shipment tab.
        pay(id, 6);

        OrderGoodsActivity a = orders("2");
        ListView lv = list(a, 2);
        View row = row(lv, 1, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_allgoods_down_state3).getVisibility());
        click(row, R.id.tv_allgoods_down_state3);
        // The refund button opens a popup window, not a dialog, so it is read from the
        // application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("你确定要申请退单吗？", text(pop.getContentView(), R.id.tv_content));
        click(pop.getContentView(), R.id.btn_no);
        assertFalse(pop.isShowing());
        // Declining sends no request, so the backend's refund status stays "1".
        assertEquals("1", state().orders.get(id).refundStatus);

        click(row, R.id.tv_allgoods_down_state3);
        PopupWindow pop2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop2.getContentView(), R.id.btn_yes);
        waitFor(() -> !pop2.isShowing());
        // the list shows the reloaded order in the row's own view again: the pending request takes no tap
        waitFor(() -> "退单申请中".equals(text(lv.getAdapter().getView(1, row, lv), R.id.tv_allgoods_down_state3)));
        click(row, R.id.tv_allgoods_down_state3);
        // While the request is pending, the button opens no popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // refused by the shop, the order may ask again
        state().decideRefund(id, false);
        pull(a, 2);
        // After the shop refuses, a pull reloads the order and the button can ask for a refund
        // again.
        waitFor(() -> "申请退单".equals(text(lv.getAdapter().getView(1, row, lv), R.id.tv_allgoods_down_state3)));
        click(row, R.id.tv_allgoods_down_state3);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.btn_yes);
        waitFor(() -> "2".equals(state().orders.get(id).refundStatus));

        state().decideRefund(id, true);
        // A fresh screen loads the order after the refund is accepted, and its status label
        // changes.
        OrderGoodsActivity again = orders("0");
        assertEquals("已退单", text(row(list(again, 0), 1, 0), R.id.tv_allgoods_state));
    }

    @Test
    public void J47_refundButtonOfAllTabRequestsRefund() throws Exception {
        UserInfo u = signIn();
        String id = order(u, "104");
        // The order paid five days back shows the refund button; the one paid four days back,
        // listed first, keeps it hidden.
        pay(id, 5);
        String recent = order(u, "101");
        pay(recent, 4);

        OrderGoodsActivity a = orders("0");
        assertEquals(View.GONE, row(list(a, 0), 2, 0).findViewById(R.id.tv_allgoods_down_state3).getVisibility());
        click(row(list(a, 0), 2, 1), R.id.tv_allgoods_down_state3);
        tapDialog("确定");
        // The status label stays the same after the request; only the refund button text changes
        // after the reload.
        assertEquals("等待发货", text(shown(list(a, 0), 1), R.id.tv_allgoods_state));
        waitFor(() -> "退单申请中".equals(text(row(list(a, 0), 2, 1), R.id.tv_allgoods_down_state3)));
        assertEquals("2", state().orders.get(id).refundStatus);
        // Asking for a refund leaves the order status at "2" and changes only its refund status.
        assertEquals("2", status(id));
    }

    /** An order of these goods, paid, shipped and received ("4"). */
    private static String received(UserInfo u, String... goodsIds) throws Exception {
        // Confirms receipt through the backend directly, so the order reaches "4" without going
        // through any screen.
        String id = order(u, goodsIds);
        pay(id, 1);
        state().shipOrder(id, "顺丰快递", "SF2468");
        backend("order/confirm_receipt.do", "order_id", id);
        return id;
    }

    private static OrderDetailActivity olderDetail(String orderId) {
        OrderDetailActivity a = start(OrderDetailActivity.class, new Intent()
                .putExtra("order_id", orderId).putExtra("orderStatus", status(orderId)));
        // The goods adapter is set only when the reply has been handled, so this wait means the
        // details are filled in.
        waitFor(() -> ((ListView) a.findViewById(R.id.lis_order_goods_retail_show)).getAdapter() != null);
        return a;
    }

    private static int goodsRows(Activity a) {
        return ((ListView) a.findViewById(R.id.lis_order_goods_retail_show)).getAdapter().getCount();
    }

    @Test
    public void J48_orderDetailOlderScreen() throws Exception {
        UserInfo u = signIn();
        String id = received(u, "101", "102", "104", "107");

        OrderDetailActivity a = olderDetail(id);
        View v = a.getWindow().getDecorView();
        assertEquals("李四", text(v, R.id.tv_order_retail_name));
        assertEquals("中山路8号", text(v, R.id.tev_order_detail_adress));
        assertEquals("174.60", text(v, R.id.tv_order_retail_order_price));
        // With four goods, the list first shows three; the toggle expands it to all four and then
        // collapses it back.
        assertEquals(3, goodsRows(a));
        click(v, R.id.rel_order_retail_show_list);
        assertEquals(4, goodsRows(a));
        click(v, R.id.rel_order_retail_show_list);
        assertEquals(3, goodsRows(a));

        ListView goods = (ListView) a.findViewById(R.id.lis_order_goods_retail_show);
        // Position 1 is the second goods in the shown order; each goods row of a received order
        // offers after-sales.
        View row = goods.getAdapter().getView(1, null, goods);
        assertEquals("烟台红富士苹果", text(row, R.id.tev_order_detail_name));
        assertEquals("申请售后", text(row, R.id.tev_order_detail_tuikuan));
        click(row, R.id.tev_order_detail_tuikuan);
        assertEquals(RefundActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void J48_toggleDoesNothingWithThreeGoodsOrFewer() throws Exception {
        UserInfo u = signIn();
        // With two goods the list is already complete, so the toggle changes nothing.
        String id = received(u, "105", "106");

        OrderDetailActivity a = olderDetail(id);
        assertEquals(2, goodsRows(a));
        click(a.getWindow().getDecorView(), R.id.rel_order_retail_show_list);
        assertEquals(2, goodsRows(a));
    }

    /** Opens the photo source sheet from the grid's add cell and picks a source. */
    private static Intent pickPhotoSource(RefundActivity a, String source) {
        GridView grid = (GridView) a.findViewById(R.id.imageGridview);
        // The add cell sits after the chosen images, at index Bimp.bmp.size(), so clicking there
        // opens the source sheet.
        grid.performItemClick(grid.getAdapter().getView(Bimp.bmp.size(), null, grid), Bimp.bmp.size(), 0);
        tapDialog(source);
        return nextStarted(a);
    }

    /** Drags the picker wheel up by n rows, as a finger does, and lets it settle. */
    private static void dragPicker(RefundActivity a, int n) {
        View picker = a.findViewById(R.id.pickerscrlllview);
        // Rows of the picker are taken as 40 dp high. With n 2 at density 1.5 the finger ends at y
        // 200 - 120 - 5 = 75, and the extra 5 px pushes it just past the row boundary.
        float row = 40 * picker.getResources().getDisplayMetrics().density;
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 200 - n * row - 5, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 200 - n * row - 5, 0));
        // Lets the wheel's settle animation finish before the selection is read.
        advance(300);
    }

    @Test
    public void J49_applyForAfterSalesWithPhotos() throws Exception {
        RefundActivity a = start(RefundActivity.class, new Intent());
        // Service type and reason are each chosen with the wheel and confirmed with the yes
        // button; the selection ends up in the matching text field.
        a.findViewById(R.id.lil_refund_shenqing).performClick();
        dragPicker(a, 1);
        a.findViewById(R.id.picker_yes).performClick();
        assertEquals("仅退款", text(a.getWindow().getDecorView(), R.id.tev_refund_service));
        advance(100);
        a.findViewById(R.id.lil_refund_yuanyin).performClick();
        dragPicker(a, 2);
        a.findViewById(R.id.picker_yes).performClick();
        assertEquals("发货错误", text(a.getWindow().getDecorView(), R.id.tev_refund_cause));

        // The album adds the picked paths to Bimp.drr and reports them with result -2.
        File shot = new File(a.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        int before = state().uploads.size();
        Intent album = pickPhotoSource(a, "相册");
        assertEquals(PicFolderActivity.class.getName(), album.getComponent().getClassName());
        // The same path is added twice, so the screen must upload two files and keep them apart.
        Bimp.drr.add(shot.getPath());
        Bimp.drr.add(shot.getPath());
        shadowOf(a).receiveResult(album, -2, null);
        // Counting from before makes the check independent of uploads that other tests left in the
        // shared state.
        waitFor(() -> state().uploads.size() == before + 2);
        // The screen has taken both replies before the next shot (both are told apart by one field).
        waitFor(() -> ((List<?>) ReflectionHelpers.getField(a, "chooseImgList")).size() == 2);
        List<ChooseImgInfo> chosen = ReflectionHelpers.getField(a, "chooseImgList");
        // Two replies for the same file must still get distinct choose ids; otherwise one would
        // overwrite the other.
        assertNotEquals(chosen.get(0).getChooseId(), chosen.get(1).getChooseId());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The camera writes its shot to the file the screen names, then reports OK.
        Intent camera = pickPhotoSource(a, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes a real image to the output path named in the camera intent, because the screen
        // reads that file after RESULT_OK.
        Files.copy(shot.toPath(), new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> Bimp.bmp.size() == 3);
        assertEquals(before + 3, state().uploads.size());
        // After the upload, the third path in Bimp.drr is replaced by the image's URL from the
        // backend.
        assertTrue(Bimp.drr.get(2).startsWith("http") && Bimp.drr.get(2).endsWith(".jpg"));
        // Three images plus the add cell.
        assertEquals(4, ((GridView) a.findViewById(R.id.imageGridview)).getAdapter().getCount());
    }

    @Test
    public void J49_cancelledCameraShotUploadsNothing() throws Exception {
        RefundActivity a = start(RefundActivity.class, new Intent());
        int before = state().uploads.size();
        Intent camera = pickPhotoSource(a, "拍照");
        // A cancelled shot must not upload and must leave the shared path list empty.
        shadowOf(a).receiveResult(camera, Activity.RESULT_CANCELED, null);
        advance(500);
        assertEquals(before, state().uploads.size());
        assertTrue(Bimp.drr.isEmpty());
    }

    @Test
    public void J50_refundStatusPage() {
        RefundStateActivity a = start(RefundStateActivity.class, new Intent());
        assertEquals("退款详情", text(a.getWindow().getDecorView(), R.id.tv_title));
        // Submitting asks for confirmation, and confirming closes the screen.
        a.findViewById(R.id.tev_refund_state_tijiao).performClick();
        tapDialog("确定");
        assertTrue(a.isFinishing());
    }
}
