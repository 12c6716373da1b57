/*
 * Drives the cart, order confirmation and payment screens end to end against the local backend
 * server, checking both what each screen shows and what the backend's shared State holds
 * afterwards. Each test signs in a fresh member, fills the cart through backend calls, then opens
 * a screen and acts on it with taps, ticks and typed pay-password digits. Activities are never
 * launched by Robolectric itself: the intent a screen started is read back and passed to start()
 * by hand. Helpers that read State lock on it, since the server's own threads change it, and the
 * list field ties openCart/cartList to row() and tick().
 */
package com.miririo.weixiaobao;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miririo.weixiaobao.cart.activity.CartActivity;
import com.miririo.weixiaobao.cart.activity.CartTwoActivity;
import com.miririo.weixiaobao.cart.activity.OrderConfirmActivity;
import com.miririo.weixiaobao.cart.activity.PayNowActivity;
import com.miririo.weixiaobao.cart.adapter.CatTwoAdapter;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.cart.common.PullToRefreshExpandableListView;
import com.miririo.weixiaobao.cart.common.PullToRefreshSwipeListView;
import com.miririo.weixiaobao.cart.fragment.CartFragment;
import com.miririo.weixiaobao.cart.fragment.CartTwoFragment;
import com.miririo.weixiaobao.homepage.activity.OrderGoodsActivity;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.AddressManageActivity;
import com.miririo.weixiaobao.me.activity.ShengPayActivity;
import com.miririo.weixiaobao.me.common.JavaScriptinterface;
import com.miririo.weixiaobao.register.bean.UserInfo;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import backend.BackendServer;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31-J41: the cart grouped by shop, order confirmation, payment and the two older screens. */
@Config(qualifiers = "w400dp-h2400dp")
public class CartCheckoutTest extends AppTest {

    /**
     * Indexed by digit value, so typePayPassword maps the character c to KEYS[c - '0'], e.g. '7'
     * to tv_key_7.
     */
    private static final int[] KEYS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
            R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};

    // ---- helpers --------------------------------------------------------------------------

    /** A signed-in member with this balance (in the backend and in the app's copy of the user). */
    private static UserInfo member(double money) throws Exception {
        // signIn returns the very UserInfo object MyApplication holds, so later setters on it
        // change what the screens read.
        UserInfo u = signIn();
        // The server threads mutate State, so writes and reads from the test take the same lock.
        synchronized (BackendServer.state()) {
            BackendServer.state().users.get(u.getUserId()).leftMoney = money;
        }
        // Keeps the app's copy in step with the backend as a two-decimal string, e.g. 50 becomes
        // "50.00".
        u.setLeftMoney(String.format("%.2f", money));
        return u;
    }

    /**
     * Goes straight to the backend, so the cart is filled before any screen loads it.
     */
    private static void addToCart(UserInfo u, String goodsId, String standardId, int count) throws Exception {
        backend("cart/add_shop_cart.do", "user_id", u.getUserId(), "login_identifier", u.getLoginIdentifier(),
                "goods_id", goodsId, "goods_standard_id", standardId, "buy_count", String.valueOf(count));
    }

    private static void defaultAddress(UserInfo u, String name, String mobile, String street) throws Exception {
        // Builds the address JSON by hand with defaultFlg "1"; name and street are URL-encoded
        // inside the JSON, and backend() encodes the whole value once more, while J36 expects the
        // confirm screen to show them plain.
        backend("user/add_user_address_info.do", "user_address_json", "{\"userId\":\"" + u.getUserId()
                + "\",\"name\":\"" + URLEncoder.encode(name, "UTF-8") + "\",\"mobile\":\"" + mobile
                + "\",\"province\":\"浙江\",\"city\":\"杭州\",\"area\":\"西湖区\",\"address\":\""
                + URLEncoder.encode(street, "UTF-8") + "\",\"defaultFlg\":\"1\"}");
    }

    /** The cart row (goods, standard) the backend holds for the user, or null. */
    private static State.CartRow cartRow(UserInfo u, String goodsId, String standardId) {
        synchronized (BackendServer.state()) {
            // Null once the row is gone, which the removal and checkout tests use to prove a
            // deletion reached the backend.
            return BackendServer.state().cart.values().stream().filter(c -> c.userId.equals(u.getUserId())
                    && c.goodsId.equals(goodsId) && c.goodsStandardId.equals(standardId)).findFirst().orElse(null);
        }
    }

    private static List<State.Order> orders(UserInfo u) {
        synchronized (BackendServer.state()) {
            // Collected inside the lock, so callers get a list that later server writes do not
            // touch.
            return BackendServer.state().orders.values().stream().filter(o -> o.userId.equals(u.getUserId()))
                    .collect(Collectors.toList());
        }
    }

    /** A user's tap. ButterKnife's listeners drop a tap until the looper has run since the last one. */
    private static void click(View view) throws Exception {
        // Same reset as enableBoundClicks, done before every tap so two taps in a row both count
        // even if the looper has not run between them.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window, so ids inside lists and popups match too, and the first match
        // is returned.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView, and with a
        // NullPointerException if it is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown cart list (of the last cart screen opened). */
    private ExpandableListView list;

    /** The cart screen of goods pages (CartTwoActivity), once the given number of shops has loaded. */
    private CartTwoActivity openCart(int shops) {
        // Stores the list so that row() and tick() work on this screen until the next cart screen
        // is opened.
        CartTwoActivity cart = start(CartTwoActivity.class, new Intent());
        list = cartList(cart.getWindow().getDecorView(), shops);
        return cart;
    }

    /** The cart list of a CartTwo screen, once the given number of shops has loaded. */
    private static ExpandableListView cartList(View root, int shops) {
        ExpandableListView list = ((PullToRefreshExpandableListView) root.findViewById(R.id.pel_home)).getExpandableListView();
        // Polls for up to ten seconds until the adapter is set and exactly the expected number of
        // shops is shown, e.g. 1 after a removal from a two-shop cart.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == shops);
        // Gives the reply's follow-up posts one more step so the rows are laid out before callers
        // read them.
        advance(100);
        return list;
    }

    /** The shown row of a shop (child -1) or of one of its items. */
    private View row(int group, int child) {
        // A group and its children share one flat list, so the group or child is packed first and
        // then turned into its flat index.
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        // getChildAt counts from the first visible row, so the flat index is shifted by it; the
        // tall screen of the class Config lets these small carts lay out every row, which this
        // relies on.
        return list.getChildAt(list.getFlatListPosition(packed) - list.getFirstVisiblePosition());
    }

    private void tick(int group, int child) {
        // Box a belongs to a shop row and ticks all its items, box b to one item row.
        row(group, child).findViewById(child < 0 ? R.id.check_box_a : R.id.check_box_b).performClick();
    }

    /**
     * A short tap on a +/− button of a cart row. Pressing starts the row's counting thread; it is
     * released once that thread has read the shown count and sleeps its 200 ms step, and the test
     * waits for the thread to post the new count before the row's 200 ms wait sends the change.
     */
    private static void tap(View button) throws Exception {
        // Threads alive before the press are remembered, so only a thread started by the press is
        // taken as the counting thread.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread counting = null;
        // Polls every 2 ms with no time limit until a new thread whose class is nested in
        // CatTwoAdapter is sleeping, which means it has read the shown count.
        while (counting == null || counting.getState() != Thread.State.TIMED_WAITING) {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                // Nested classes are named after their outer class, as CatTwoAdapter$1, hence the
                // prefix test.
                if (!running.contains(t) && t.getClass().getName().startsWith(CatTwoAdapter.class.getName())) {
                    counting = t;
                }
            }
            Thread.sleep(2);
        }
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Waits for the thread to end, so its new count has been posted before the looper runs.
        counting.join();
        // Runs the posted count and lets the row's 200 ms wait elapse so the change is sent to the
        // backend.
        advance(300);
    }

    /** The cart tab of the main screen. */
    private static View cartTab() throws Exception {
        advance(300);   // the app's own start-up (its database is set up 200 ms in)
        // The main screen opens on another tab; tapping line_main_userscore switches to the cart
        // tab, whose fragment sits in framentschool.
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.line_main_userscore));
        return ((CartTwoFragment) main.getSupportFragmentManager().findFragmentById(R.id.framentschool)).getView();
    }

    /** Ticks the first item of every given shop in the cart screen and taps 结算: the confirm screen. */
    private OrderConfirmActivity checkout(int shops, int... tickShops) throws Exception {
        CartTwoActivity cart = openCart(shops);
        for (int shop : tickShops) {
            // Child -1 means the shop row, so each listed shop is ticked as a whole.
            tick(shop, -1);
        }
        click(cart.findViewById(R.id.tv_confirm));
        // Starts the confirm screen from the intent the cart recorded, carrying the ticked goods.
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, nextStarted(cart));
        // The confirm button turns enabled only once its data has loaded, so this is the sign that
        // the screen is ready.
        waitFor(() -> confirm.findViewById(R.id.tv_confirm).isEnabled());
        advance(100);
        return confirm;
    }

    private static void typePayPassword(String password) {
        // The pay-password keypad is the latest popup shown; pressing its keys types the password
        // one digit at a time.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (char c : password.toCharArray()) {
            // Only digits are valid: any other character gives an index outside KEYS.
            pop.getContentView().findViewById(KEYS[c - '0']).performClick();
        }
    }

    private static void placeOrder(OrderConfirmActivity confirm, String password, String toast) throws Exception {
        click(confirm.findViewById(R.id.tv_confirm));
        typePayPassword(password);
        // Succeeds only when this exact text is the latest toast within ten seconds; an older
        // toast with the same text also satisfies it.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The ShengPay page, as the WebView would run it: its script hands its JSON to the app's
     * JavaScript interface. Returns the result the page's screen finishes with.
     */
    private static Intent payOnPage(Intent started) throws Exception {
        // The URL the WebView was asked to load is fetched directly over HTTP, since Robolectric's
        // WebView runs no script.
        ShengPayActivity page = Robolectric.buildActivity(ShengPayActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.wv_course_content);
        String html;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream();
             Scanner s = new Scanner(in, "UTF-8")) {
            html = s.useDelimiter("\\A").next();
        }
        // Non-greedy, so only the argument of the first HtmlcallJava call in the page is taken.
        Matcher m = Pattern.compile("jsObj\\.HtmlcallJava\\('(.*?)'\\)").matcher(html);
        assertTrue(m.find());
        ((JavaScriptinterface) shadowOf(web).getJavascriptInterface("jsObj")).HtmlcallJava(m.group(1));
        // Handing the JSON over must close the page, whose result intent then carries the outcome.
        assertTrue(page.isFinishing());
        return shadowOf(page).getResultIntent();
    }

    // ---- J31-J35: the cart grouped by shop -----------------------------------------------

    @Test
    public void J31_seeCartGroupedByShop() throws Exception {
        UserInfo u = signIn();
        addToCart(u, "101", "10102", 2);
        addToCart(u, "103", "10301", 2);
        addToCart(u, "109", "10901", 1);
        CartTwoActivity cart = openCart(2);

        // Both shops start expanded; goods 109 adds a second shop while 101 and 103 share the
        // first.
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.rl_goNow).getVisibility());
        assertEquals("鲜果优选店", text(row(0, -1), R.id.tv_shop));
        View orange = row(0, 0);
        assertEquals("赣南脐橙", text(orange, R.id.tv_title));
        assertEquals("5kg装", text(orange, R.id.tv_guige));
        assertEquals("69.90元", text(orange, R.id.tv_homepage_detail_cash_price));
        assertEquals("2", text(orange, R.id.tv_goods_count));
        View scarce = row(0, 1);
        assertEquals("库存不足 ", text(scarce, R.id.tv_good_status));
        // The short-of-stock item must not be tickable, so the total cannot include it.
        assertFalse(scarce.findViewById(R.id.check_box_b).isClickable());
        assertEquals("美妆生活馆", text(row(1, -1), R.id.tv_shop));
    }

    @Test
    public void J31_emptyCartTabHidesCheckoutBar() throws Exception {
        // Nothing is added to the cart, so the cart tab should hide its checkout bar.
        signIn();
        View tab = cartTab();
        waitFor(() -> tab.findViewById(R.id.rl_goNow).getVisibility() == View.GONE);
    }

    @Test
    public void J32_tickItemsAndSeeTotal() throws Exception {
        UserInfo u = signIn();
        addToCart(u, "105", "10502", 2);
        addToCart(u, "106", "10601", 1);
        addToCart(u, "113", "11301", 1);
        // Two units of goods 103 exceed its stock, so it is shown short of stock.
        addToCart(u, "103", "10301", 2);    // above its stock of 1
        CartTwoActivity cart = openCart(2);

        tick(0, 0);
        // Traced totals: the first item alone is 72.00, ticking shop 1 adds 69.00 to make 141.00,
        // and check_box_c raises it to 269.00 while the item short of stock stays unticked ("0").
        assertEquals("72.00元", text(cart, R.id.tv_price_heji));
        tick(1, -1);
        assertEquals("141.00元", text(cart, R.id.tv_price_heji));
        click(cart.findViewById(R.id.check_box_c));
        assertEquals("269.00元", text(cart, R.id.tv_price_heji));
        assertEquals("0", ((CartShopInfo) list.getExpandableListAdapter().getGroup(0)).getShopCartList().get(2).getIsChoose());
        assertEquals(2, ((MyApplication) cart.getApplication()).getChooseCartInfoList().size());
    }

    @Test
    public void J32_tickingShopSkipsItemsShortOfStock() throws Exception {
        // Ticking the shop must skip item 1 (goods 103, above its stock) and total only 38.00 for
        // goods 105.
        UserInfo u = signIn();
        addToCart(u, "105", "10501", 1);
        addToCart(u, "103", "10301", 2);
        CartTwoActivity cart = openCart(1);

        tick(0, -1);
        assertEquals("38.00元", text(cart, R.id.tv_price_heji));
        assertEquals("0", ((CartShopInfo) list.getExpandableListAdapter().getGroup(0)).getShopCartList().get(1).getIsChoose());
    }

    @Test
    public void J32_cartTabTotalsPointsGoodsInFenAndForgetsAnEmptySelection() throws Exception {
        // Points goods are totalled in 分: two units of goods 121 show 400.0分.
        UserInfo u = signIn();
        addToCart(u, "121", "12101", 2);
        View tab = cartTab();
        list = cartList(tab, 1);

        tick(0, 0);
        assertEquals("400.0分", text(tab, R.id.tv_price_heji));
        // A second tick clears the selection, so confirming must refuse with the choose-goods
        // toast instead of reusing the old choice.
        tick(0, 0);
        click(tab.findViewById(R.id.tv_confirm));
        assertEquals("选择需要选购的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J33_changeQuantityInCart() throws Exception {
        UserInfo u = signIn();
        addToCart(u, "107", "10701", 2);
        addToCart(u, "110", "11001", 1);
        CartTwoActivity cart = openCart(2);

        // One tap on + must raise the count from 2 to 3 both in the backend and in the adapter's
        // data.
        tap(row(0, 0).findViewById(R.id.iv_add));
        waitFor(() -> cartRow(u, "107", "10701").buyCount == 3);
        waitFor(() -> ((CartShopInfo) list.getExpandableListAdapter().getGroup(0)).getShopCartList().get(0).getBuyCount() == 3);
        advance(100);

        // the shown count never goes below 1
        tap(row(1, 0).findViewById(R.id.iv_reduce));
        // Tapping − at 1 leaves both the shown count and the backend row at 1.
        assertEquals("1", text(row(1, 0), R.id.tv_goods_count));
        assertEquals(1, cartRow(u, "110", "11001").buyCount);
    }

    @Test
    public void J34_removeItemFromCart() throws Exception {
        UserInfo u = signIn();
        addToCart(u, "104", "10401", 1);
        addToCart(u, "112", "11202", 1);
        CartTwoActivity cart = openCart(2);

        // rl_right deletes the row; the screen reloads to one shop, which becomes group 0.
        click(row(0, 0).findViewById(R.id.rl_right));
        cartList(cart.getWindow().getDecorView(), 1);
        assertNull(cartRow(u, "104", "10401"));
        assertEquals("美妆生活馆", text(row(0, -1), R.id.tv_shop));
    }

    @Test
    public void J35_goFromCartToOrderConfirmation() throws Exception {
        UserInfo u = signIn();
        addToCart(u, "102", "10201", 3);
        addToCart(u, "105", "10501", 1);
        addToCart(u, "114", "11401", 1);
        CartTwoActivity cart = openCart(2);

        // With nothing ticked the checkout is refused with a toast and no screen starts.
        click(cart.findViewById(R.id.tv_confirm));
        assertEquals("选择需要选购的商品", ShadowToast.getTextOfLatestToast());
        tick(0, 0);
        click(cart.findViewById(R.id.tv_confirm));

        Intent next = nextStarted(cart);
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // Only the ticked item goes to the confirm screen, under goodType "1" and as a list of one
        // shop with one item.
        assertEquals("1", next.getStringExtra("goodType"));
        @SuppressWarnings("unchecked")
        List<CartShopInfo> sent = (List<CartShopInfo>) next.getSerializableExtra("shopCartList");
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).getShopCartList().size());
        assertEquals("102", sent.get(0).getShopCartList().get(0).getGoodsId());
        // the unticked items stay in the cart on screen
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void J35_cashAndPointsGoodsTogetherAreRefused() throws Exception {
        UserInfo u = signIn();
        addToCart(u, "104", "10401", 1);
        addToCart(u, "105", "10501", 1);
        addToCart(u, "122", "12201", 1);
        CartTwoActivity cart = openCart(2);

        // The ticked items mix pay types, so checkout is refused, nothing starts and the cart list
        // keeps its rows.
        tick(0, 0);
        tick(1, -1);
        click(cart.findViewById(R.id.tv_confirm));
        assertEquals("选择的商品付款类型不符", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(cart));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
    }

    // ---- J36-J39: order confirmation and payment ------------------------------------------

    @Test
    public void J36_reviewOrderAndDeliveryAddress() throws Exception {
        UserInfo u = member(50);
        defaultAddress(u, "林小雨", "13712345678", "文三路88号");
        addToCart(u, "104", "10401", 1);
        addToCart(u, "105", "10502", 1);
        addToCart(u, "106", "10601", 1);
        addToCart(u, "107", "10701", 1);
        addToCart(u, "110", "11001", 2);
        // Ticks both shops, so four items reach the confirm screen.
        OrderConfirmActivity confirm = checkout(2, 0, 1);

        assertEquals("林小雨", text(confirm, R.id.tv_name));
        assertEquals("文三路88号", text(confirm, R.id.tv_address));
        assertEquals("20.00", text(confirm, R.id.tv_service_price));
        assertEquals("386.80", text(confirm, R.id.tv_price_heji));
        // The balance row shows the member's 50 as 50.0, formatted by the screen itself.
        assertEquals("余额支付(剩余50.0元)", text(confirm, R.id.tv_yue));

        View more = confirm.findViewById(R.id.rl_allnumber);
        assertEquals("查看所有4件商品", text(more, R.id.tv_closeoropen));
        // Tapping rl_allnumber unfolds the goods list from the short view to all four rows.
        more.performClick();
        assertEquals("共4件商品", text(more, R.id.tv_closeoropen));
        assertEquals(4, ((ListView) ((View) more.getParent()).findViewById(R.id.mylv_goods)).getAdapter().getCount());

        // The address row opens AddressManageActivity for a result, with pageType "0" and request
        // code 18.
        click(confirm.findViewById(R.id.rl_address_detail));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressManageActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("0", pick.intent.getStringExtra("pageType"));
        assertEquals(18, pick.requestCode);
    }

    @Test
    public void J36_withoutAddressTheOrderCannotBeConfirmed() throws Exception {
        // No default address is stored, so the confirm screen must keep its button disabled and
        // show the add-address row.
        UserInfo u = member(50);
        addToCart(u, "104", "10401", 1);
        CartTwoActivity cart = openCart(1);
        tick(0, 0);
        click(cart.findViewById(R.id.tv_confirm));
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, nextStarted(cart));
        // Waits a whole second so every reply has come before checking that the button stays off.
        advance(1000);

        assertFalse(confirm.findViewById(R.id.tv_confirm).isEnabled());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rl_address_click).getVisibility());
    }

    @Test
    public void J37_chooseHowToPay() throws Exception {
        // The balance of 30 is below the goods' price, so balance alone cannot pay.
        UserInfo u = member(30);
        defaultAddress(u, "王五", "13800001111", "中山路5号");
        addToCart(u, "104", "10401", 1);
        OrderConfirmActivity confirm = checkout(1, 0);
        TextView button = confirm.findViewById(R.id.tv_confirm);

        click(confirm.findViewById(R.id.iv_yue_select));     // balance short: 生易付 ticked too
        assertEquals("确认订单", button.getText().toString());
        click(confirm.findViewById(R.id.iv_sheng_select));   // balance alone
        assertEquals("余额不足", button.getText().toString());
        assertFalse(button.isEnabled());
        click(confirm.findViewById(R.id.iv_sheng_select));
        placeOrder(confirm, "123456", "订单已成功提交");

        State.Order o = orders(u).get(0);
        assertEquals("5", o.cashPayType);
        // The order splits the price: 30 from the balance and 39 in cash, 69 in all, recorded as
        // pay type "5" and status "1".
        assertEquals(30.0, o.leftPayMoney, 0.001);
        assertEquals(39.0, o.cashPayMoney, 0.001);
        assertEquals("1", o.orderStatus);
    }

    @Test
    public void J37_shengPayAloneWhenTheBalanceIsUnknown() throws Exception {
        // leftMoney is cleared before checkout so the user-info reply can be detected when it sets
        // it again.
        UserInfo u = member(0);
        defaultAddress(u, "王五", "13800001111", "中山路5号");
        addToCart(u, "113", "11301", 1);
        u.setLeftMoney(null);
        OrderConfirmActivity confirm = checkout(1, 0);
        waitFor(() -> u.getLeftMoney() != null);   // the user-info reply has come
        // Cleared again after the reply, so the screen sees an unknown balance and hides the
        // balance choice.
        u.setLeftMoney(null);

        assertEquals(View.GONE, confirm.findViewById(R.id.iv_yue_select).getVisibility());
        click(confirm.findViewById(R.id.iv_sheng_select));
        placeOrder(confirm, "123456", "订单已成功提交");
        assertEquals("4", orders(u).get(0).cashPayType);
    }

    @Test
    public void J38_placeOrderPaidFromBalance() throws Exception {
        UserInfo u = member(120);
        defaultAddress(u, "赵六", "13900002222", "解放路21号");
        addToCart(u, "104", "10401", 1);
        addToCart(u, "113", "11301", 1);
        OrderConfirmActivity confirm = checkout(2, 0);

        // No pay type is chosen yet, so confirming asks for one.
        click(confirm.findViewById(R.id.tv_confirm));
        assertEquals("请选择支付类型", ShadowToast.getTextOfLatestToast());
        click(confirm.findViewById(R.id.iv_yue_select));
        // A wrong pay password must create no order.
        placeOrder(confirm, "654321", "二级密码错误");
        assertTrue(orders(u).isEmpty());
        placeOrder(confirm, "123456", "付款成功！");

        Intent next = nextStarted(confirm);
        assertEquals(OrderGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("orderType"));
        // Balance 120 minus the 69.00 order leaves 51; the paid goods leave the cart, and the
        // order is listed under status "2".
        assertEquals(51.0, BackendServer.state().users.get(u.getUserId()).leftMoney, 0.001);
        assertNull(cartRow(u, "104", "10401"));
        JSONArray listed = backend("order/get_order_list.do", "user_id", u.getUserId(), "order_status", "2",
                "index", "0", "count", "10").getJSONArray("orderList");
        assertEquals(1, listed.length());
        assertEquals("69.00", listed.getJSONObject(0).getString("orderPrice"));
    }

    @Test
    public void J39_payOnShengPayPage() throws Exception {
        UserInfo u = member(0);
        defaultAddress(u, "钱七", "13500003333", "延安路9号");
        addToCart(u, "109", "10901", 1);
        OrderConfirmActivity confirm = checkout(1, 0);
        click(confirm.findViewById(R.id.iv_sheng_select));
        placeOrder(confirm, "123456", "订单已成功提交");

        // After the order, the ShengPay screen is started for a result with request code 19, type
        // "2" and the order's paySn.
        ShadowActivity.IntentForResult page = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(ShengPayActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals(19, page.requestCode);
        assertEquals("2", page.intent.getStringExtra("type"));
        assertEquals(orders(u).get(0).paySn, page.intent.getStringExtra("order_id"));

        // ShengPay is billing: its page answers unpaid
        shadowOf(confirm).receiveResult(page.intent, 0, payOnPage(page.intent));
        assertEquals("等待付款中", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertEquals("1", orders(u).get(0).orderStatus);

        // paid (a test alone may say so)
        BackendServer.state().shengPayStatus = "01";
        try {
            shadowOf(confirm).receiveResult(page.intent, 0, payOnPage(page.intent));
        } finally {
            BackendServer.state().shengPayStatus = "00";
        }
        assertEquals("付款成功！", ShadowToast.getTextOfLatestToast());
        // A paid result leads on to the order list with orderType "2" and moves the order to
        // status "2".
        assertEquals("2", nextStarted(confirm).getStringExtra("orderType"));
        assertEquals("2", orders(u).get(0).orderStatus);
    }

    @Test
    public void J39_backOnThePageChangesNothing() throws Exception {
        UserInfo u = member(0);
        defaultAddress(u, "孙八", "13500004444", "凤起路3号");
        addToCart(u, "110", "11001", 1);
        OrderConfirmActivity confirm = checkout(1, 0);
        click(confirm.findViewById(R.id.iv_sheng_select));
        placeOrder(confirm, "123456", "订单已成功提交");
        Intent started = nextStarted(confirm);

        ShengPayActivity page = Robolectric.buildActivity(ShengPayActivity.class, started).setup().get();
        // Back on the page returns an empty jsonString, which must leave the order and the confirm
        // screen as they were.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("", shadowOf(page).getResultIntent().getStringExtra("jsonString"));
        shadowOf(confirm).receiveResult(started, 0, shadowOf(page).getResultIntent());

        // The latest toast is still the one from placing the order, so the empty result showed no
        // new toast.
        assertEquals("订单已成功提交", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertNull(nextStarted(confirm));
        assertEquals("1", orders(u).get(0).orderStatus);
    }

    // ---- J40, J41: screens of an older version, started by their host ---------------------

    @Test
    public void J40_flatCartListOfOlderVersion() throws Exception {
        UserInfo u = signIn();
        addToCart(u, "104", "10401", 2);
        addToCart(u, "111", "11102", 1);
        addToCart(u, "113", "11301", 1);
        CartActivity cart = start(CartActivity.class, new Intent());
        // This screen uses a flat swipe list; header views come first, so rows are read from
        // getHeaderViewsCount() on.
        ListView list = ((PullToRefreshSwipeListView) cart.findViewById(R.id.pull_to_refresh_swipe_cart)).getSwipeListView();
        waitFor(() -> list.getAdapter().getCount() >= 3);
        advance(100);

        View first = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("五常大米", text(first, R.id.tv_title));
        click(first.findViewById(R.id.iv_add));
        // The + tap must raise goods 104 from 2 to 3 in the backend, then the second row's
        // rl_right removes goods 111.
        waitFor(() -> cartRow(u, "104", "10401").buyCount == 3);
        click(list.getChildAt(list.getHeaderViewsCount() + 1).findViewById(R.id.rl_right));
        waitFor(() -> cartRow(u, "111", "11102") == null);
        // The total is recalculated after the add and the removal to 246.0元.
        waitFor(() -> "246.0元".equals(text(cart, R.id.tv_price_heji)));

        // rl_goNow goes straight to the confirm screen, which adds the 20.00 service price.
        click(cart.findViewById(R.id.rl_goNow));
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, nextStarted(cart));
        assertEquals("20.00", text(confirm, R.id.tv_service_price));
    }

    @Test
    public void J40_olderCartFragmentGoesToOrderConfirmation() throws Exception {
        UserInfo u = signIn();
        addToCart(u, "117", "11701", 1);
        // A bare FragmentActivity hosts the fragment; commitNow attaches it at once, so getView is
        // not null afterwards.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CartFragment fragment = new CartFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.getView().findViewById(R.id.rl_goNow).getVisibility() == View.VISIBLE);

        click(fragment.getView().findViewById(R.id.rl_goNow));
        // The fragment starts the next screen through its host, so the intent is read from the
        // host.
        Intent next = nextStarted(host);
        @SuppressWarnings("unchecked")
        List<CartShopInfo> sent = (List<CartShopInfo>) next.getSerializableExtra("shopCartList");
        assertEquals("美妆生活馆", sent.get(0).getShopName());
        assertEquals("117", sent.get(0).getShopCartList().get(0).getGoodsId());
    }

    @Test
    public void J40_olderCartsTotalDecimalPricesToTheCent() throws Exception {
        UserInfo u = signIn();
        // Three units total 119.7元, i.e. 39.90 each, and both list screens must show exactly that
        // text.
        addToCart(u, "101", "10101", 3);
        CartActivity cart = start(CartActivity.class, new Intent());
        waitFor(() -> "119.7元".equals(text(cart, R.id.tv_price_heji)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CartFragment fragment = new CartFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> "119.7元".equals(text(fragment.getView(), R.id.tv_price_heji)));
    }

    @Test
    public void J41_paymentMethodPage() throws Exception {
        // The balance of 80 is below the 85.00 hejiPrice passed to the screen.
        member(80);
        advance(300);
        PayNowActivity pay = start(PayNowActivity.class, new Intent().putExtra("couponPrice", 0.0)
                .putExtra("yunPrice", 10.0).putExtra("allPrice", 95.0).putExtra("hejiPrice", 85.0).putExtra("couponId", ""));
        // Waits for the balance reply, which replaces the row's text with the remaining amount.
        waitFor(() -> text(pay, R.id.tv_yue_residue).startsWith("(剩余"));
        assertEquals("(剩余80.00元)", text(pay, R.id.tv_yue_residue));

        // balance short of the total: the balance row toggles on its own, beside 微信 or 支付宝
        assertEquals(R.drawable.ic_pay_choose, resId(pay, R.id.iv_yue_select));
        // Choosing 支付宝 ticks it and leaves 微信 unticked, while the balance row keeps its own tick
        // until rl_yue_click toggles it off.
        click(pay.findViewById(R.id.rl_alipay_click));
        assertEquals(R.drawable.ic_pay_choose, resId(pay, R.id.iv_alipay_select));
        assertEquals(R.drawable.ic_pay_nochoose, resId(pay, R.id.iv_weixin_select));
        click(pay.findViewById(R.id.rl_yue_click));
        assertEquals(R.drawable.ic_pay_nochoose, resId(pay, R.id.iv_yue_select));
    }

    private static int resId(Activity a, int id) {
        // Robolectric records the resource a drawable was created from, so the shown tick state is
        // compared by drawable id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
