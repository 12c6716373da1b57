/*
 * Robolectric tests for the home page, the two search screens and goods details, plus the static
 * helpers that ClassifyShopTest imports: texts, text, tap, pull, rows, row, cart and popup. Each
 * test signs a member in, starts activities with intents, then checks views, the intent an action
 * started, the backend's shared state and local Realm records. cart reads BackendServer's state
 * while holding its lock, and history reads the current member's SearchInfo records from Realm.
 * The user field is set by member(), and each test that reads it calls member() first, directly or
 * through home().
 */
package com.miririo.weixiaobao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.cart.activity.CartTwoActivity;
import com.miririo.weixiaobao.classify.activity.ClassifyActivity;
import com.miririo.weixiaobao.classify.activity.ShopCountListActivity;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.activity.HomeSearchActivity;
import com.miririo.weixiaobao.homepage.activity.SearchActivity;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.homepage.bean.SearchInfo;
import com.miririo.weixiaobao.homepage.moudle.GoogsNameInfo;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.register.bean.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.State;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17-J25: the home page, search and goods details. */
public class HomeGoodsTest extends AppTest {

    /**
     * Set by member(); history() and the cart checks read it to filter by this member's id.
     */
    private UserInfo user;

    /** Signs a new member in; MyApplication sets up Realm 200 ms after its start. */
    private void member() throws Exception {
        user = signIn();
        advance(300);
    }

    /** A signed-in member's main screen with its first tab, the home page, loaded. */
    private MainActivity home() throws Exception {
        member();
        MainActivity main = start(MainActivity.class, new Intent());
        // While loading, a loading view stands in for the list.
        waitFor(() -> homeList(main) != null && homeList(main).getAdapter().getItemCount() > 1);
        // The 200 ms advance lets the loaded rows lay out before tests read header children.
        advance(200);
        return main;
    }

    private static RecyclerView homeList(Activity main) {
        return main.findViewById(R.id.recyclerView);
    }

    /** The texts of the views with the id under v, in order. */
    static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<>();
        // Only visible TextViews carrying the id are kept, found depth-first, so the order follows
        // the layout; with View.NO_ID every shown id-less TextView matches.
        if (v.getId() == id && v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i), id));
            }
        }
        return out;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view, then runs the looper: ButterKnife ignores all clicks until its post has run. */
    static void tap(View v) {
        v.performClick();
        // Runs every task already due on the main looper; delayed tasks still wait for advance.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger down the view from its top, as a pull to refresh. */
    static void pull(View v) {
        // Event times are synthetic offsets from now and the clock is not moved.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // Down at y 20, nineteen moves from 40 to 400 in 20 px steps with times t+40 to t+400,
        // then up at t+420, so the finger moves 1 px per ms.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int y = 40; y <= 400; y += 20) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, 400, 0));
    }

    /** Lets app time pass in 10 ms steps: ultra-ptr's scroll checker reposts itself at once until time moves. */
    private static void frames(long millis) throws InterruptedException {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        for (long t = 0; t < millis; t += 10) {
            // At most 50 tasks run per 10 ms step, so a task that reposts itself cannot spin
            // forever before time moves.
            for (int n = 0; n < 50 && !looper.isIdle(); n++) {
                looper.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            // At t 0, 100, 200 and so on, 15 ms of real time pass, giving other threads a chance
            // to run while the app clock is faked.
            if (t % 100 == 0) {
                Thread.sleep(15);
            }
        }
    }

    /** The page the pager shows now. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is the child whose left edge equals the pager's scroll offset; if
            // none matches, for example before layout, the helper fails the test.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The goods a list screen (ClassifyActivity, ShopCountListActivity) holds, by name. */
    static List<String> rows(Activity a) {
        // Unlike row(), this reads the whole adapter, not only the rows on screen, and skips any
        // item that is not a GoodsInfo.
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.pullToRefreshListView_classify)).getRefreshableView();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof GoodsInfo) {
                out.add(((GoodsInfo) list.getAdapter().getItem(i)).getGoodsName());
            }
        }
        return out;
    }

    /** The user's cart on the backend: goods standard id to count. */
    static Map<String, Integer> cart(String userId) {
        Map<String, Integer> out = new HashMap<>();
        // The lock on the state object keeps the cart map from changing while it is read; the
        // result maps each standard id to its count, and if one user had two rows with the same
        // standard id, the later one read would win.
        synchronized (BackendServer.state()) {
            for (State.CartRow c : BackendServer.state().cart.values()) {
                if (c.userId.equals(userId)) {
                    out.put(c.goodsStandardId, c.buyCount);
                }
            }
        }
        return out;
    }

    static PopupWindow popup() {
        // The window most recently shown anywhere in the app, such as the standard sheet from a
        // goods screen or a list row.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the keyword into the search box and presses the keyboard's search key. */
    private static void search(HomeSearchActivity search, String key) {
        EditText input = search.findViewById(R.id.search_et_input);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private List<String> history() {
        List<String> out = new ArrayList<>();
        // Records are filtered by the signed-in member's id, so another member's history on the
        // same phone never appears here.
        for (SearchInfo s : Realm.getDefaultInstance().where(SearchInfo.class).equalTo("userId", user.getUserId()).findAll()) {
            out.add(s.getSearchName());
        }
        return out;
    }

    @Test
    public void J17_browseHomePullAndScrollForMore() throws Exception {
        MainActivity main = home();
        RecyclerView list = homeList(main);
        View header = list.getChildAt(0);
        ViewPager banner = header.findViewById(R.id.vp_cycle);
        // The banner adapter reports two more pages than the backend's seeded adverts, for example
        // 5 pages for 3 adverts.
        int adverts = BackendServer.state().seed.adverts.size();
        assertEquals(adverts + 2, banner.getAdapter().getCount());
        // The header shows 16 category labels and four goods names in seed order.
        assertEquals(16, texts(header, R.id.shucai_text).size());
        assertEquals(Arrays.asList("赣南脐橙", "五常大米", "补水保湿面膜", "纯棉短袖T恤"), texts(header, R.id.tv_name));
        assertEquals("海南金钻凤梨", texts(header, R.id.tv_title).get(0));
        assertEquals(1 + 10 + 1, list.getAdapter().getItemCount()); // header, a page of 猜你喜欢, footer

        // Scrolling to the footer fetches the next page; 猜你喜欢 holds 15 goods, so the count becomes
        // 1 + 15 + 1.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        advance(1000);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 15 + 1); // the next page follows

        list.scrollToPosition(0);
        advance(300);
        // The pull goes to the header frame around the list, not to the RecyclerView itself.
        pull(main.findViewById(R.id.rotate_header_list_view_frame));
        // Up to 100 rounds of 100 ms each (10 s of app time) are given for the reload; the
        // assertion below fails if the first page never returns.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1 + 10 + 1; i++) {
            frames(100);
        }
        assertEquals(1 + 10 + 1, list.getAdapter().getItemCount()); // the first page again
    }

    @Test
    public void J18_tapBannerAdverts() throws Exception {
        MainActivity main = home();
        ViewPager banner = homeList(main).getChildAt(0).findViewById(R.id.vp_cycle);
        // The first shown page is a web advert: it opens WebActivity on the server's advert/1.html
        // with the title 详细.
        shownPage(banner).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SysConfig.SERVER_HOST_ADDRESS + "advert/1.html", web.getStringExtra("url"));
        assertEquals("详细", web.getStringExtra("title"));

        banner.setCurrentItem(3, false); // swipe to the third advert
        advance(100);
        shownPage(banner).performClick();
        Intent goods = nextStarted(main);
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        // The advert on the third page opens the goods screen for goods 109 instead of a web page.
        assertEquals("109", goods.getStringExtra("goods_id"));
    }

    @Test
    public void J19_openCategoryAndMoreLists() throws Exception {
        MainActivity main = home();
        View header = homeList(main).getChildAt(0);
        // The gridpager view wraps its ViewPager as its first child; each pager page is a GridView
        // of categories.
        ViewPager grid = (ViewPager) ((ViewGroup) header.findViewById(R.id.gridpager)).getChildAt(0);
        grid.setCurrentItem(1, false); // the second page of categories
        advance(100);
        GridView cells = (GridView) shownPage(grid);
        // Cell 1 on the second page is 保健品, whose list holds one goods.
        cells.performItemClick(cells.getChildAt(1), 1, 1);
        Intent category = nextStarted(main);
        assertEquals("保健品", category.getStringExtra("title"));
        assertEquals(Arrays.asList("复合维生素片"), rowsOf(category));

        // rl_more_two opens the 商品促销 list; 新品 order puts 氨基酸洗面奶 first.
        header.findViewById(R.id.rl_more_two).performClick();
        Intent more = nextStarted(main);
        assertEquals("商品促销", more.getStringExtra("title"));
        assertEquals(Arrays.asList("氨基酸洗面奶", "海南金钻凤梨", "不锈钢保温杯", "手工牛肉干", "积分兑换·充电宝"), rowsOf(more)); // 新品 first
    }

    /** The goods the list screen started by the intent shows. */
    private static List<String> rowsOf(Intent intent) {
        // Always starts ClassifyActivity, whatever component the intent names, and waits until it
        // shows at least one goods.
        Activity list = start(ClassifyActivity.class, intent);
        waitFor(() -> !rows(list).isEmpty());
        return rows(list);
    }

    @Test
    public void J20_openGoodsFromHome() throws Exception {
        MainActivity main = home();
        RecyclerView list = homeList(main);
        View header = list.getChildAt(0);
        ViewGroup strip = (ViewGroup) ((ViewGroup) header.findViewById(R.id.id_horizontalScrollView)).getChildAt(0);
        // The third goods in the horizontal strip is goods 109, and the second promotion row is
        // goods 105.
        strip.getChildAt(2).performClick();
        assertEquals("109", nextStarted(main).getStringExtra("goods_id"));

        ListView promotion = header.findViewById(R.id.lv_chuxiao);
        promotion.performItemClick(promotion.getChildAt(1), 1, 1);
        assertEquals("105", nextStarted(main).getStringExtra("goods_id"));

        // Adapter position 0 is the header, so position 3 is the third 猜你喜欢 row, goods 103.
        list.scrollToPosition(3);
        advance(200);
        list.findViewHolderForAdapterPosition(3).itemView.performClick(); // the third 猜你喜欢 row
        assertEquals("103", nextStarted(main).getStringExtra("goods_id"));
    }

    @Test
    public void J21_searchTheMallByKeyword() throws Exception {
        MainActivity main = home();
        homeList(main).getChildAt(0).findViewById(R.id.tv_home_search).performClick();
        HomeSearchActivity search = start(HomeSearchActivity.class, nextStarted(main));
        // Hot searches load asynchronously; the test waits until their block shows, then compares
        // it with the backend's seeded list.
        waitFor(() -> search.findViewById(R.id.ll_hot_one).isShown());
        assertEquals(BackendServer.state().seed.hotSearches, texts(search.findViewById(R.id.gv_hot_search), R.id.tv_search_word));

        search(search, "牛肉");
        Intent result = nextStarted(search);
        // A mall-wide keyword search opens the 全部 list with only the matching goods.
        assertEquals("全部", result.getStringExtra("title"));
        assertEquals(Arrays.asList("手工牛肉干"), rowsOf(result));

        // A fresh search screen lists the earlier keyword as history in lv_hot_search, and picking
        // it starts a search carrying that searchKey.
        HomeSearchActivity again = start(HomeSearchActivity.class, new Intent());
        assertEquals(Arrays.asList("牛肉"), texts(again.findViewById(R.id.lv_hot_search), R.id.tv_search_word));
        ListView his = again.findViewById(R.id.lv_hot_search);
        his.performItemClick(his.getChildAt(0), 0, 0);
        assertEquals("牛肉", nextStarted(again).getStringExtra("searchKey"));
    }

    @Test
    public void J21_emptyKeywordIsNotKeptAndARepeatedOneOnce() throws Exception {
        member();
        HomeSearchActivity search = start(HomeSearchActivity.class, new Intent());
        // An empty keyword is not saved, and 红枣 searched twice is stored once.
        search(search, "");
        search(search, "红枣");
        search(search, "红枣");
        assertEquals(Arrays.asList("红枣"), history());
    }

    @Test
    public void J22_clearTheSearchHistory() throws Exception {
        member();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // A record written directly into Realm for another member; clearing must leave it in
        // place.
        SearchInfo other = new SearchInfo(); // another member's history on this phone
        other.setUserId("another-user");
        other.setSearchName("面膜");
        realm.insert(other);
        realm.commitTransaction();
        HomeSearchActivity search = start(HomeSearchActivity.class, new Intent());
        TextView button = search.findViewById(R.id.tv_search_btn);
        // With no history the button reads 暂无搜索记录, and tapping it changes nothing.
        tap(button); // "暂无搜索记录": nothing happens
        assertEquals("暂无搜索记录", button.getText().toString());

        search(search, "啤酒");
        // The screen is reopened so that it reads the newly saved keyword and offers 清除搜索记录.
        search = start(HomeSearchActivity.class, new Intent());
        button = search.findViewById(R.id.tv_search_btn);
        assertEquals("清除搜索记录", button.getText().toString());
        // Clearing hides the history list and removes only this member's records; the other
        // member's single record stays.
        tap(button);
        assertEquals("暂无搜索记录", button.getText().toString());
        assertFalse(search.findViewById(R.id.lv_hot_search).isShown());
        assertTrue(history().isEmpty());
        assertEquals(1, realm.where(SearchInfo.class).equalTo("userId", "another-user").findAll().size());
    }

    @Test
    public void J23_pickALiveSuggestion() throws Exception {
        member();
        SearchActivity search = start(SearchActivity.class, new Intent());
        EditText input = search.findViewById(R.id.search_et_input);
        ListView tips = search.findViewById(R.id.search_lv_tips);
        input.append("积分"); // one change, one request: an earlier reply could land after a later one
        waitFor(() -> tips.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("积分兑换·定制雨伞", "积分兑换·保温饭盒", "积分兑换·充电宝"), texts(tips, R.id.tv_search_word));

        // The second of the three 积分 tips is goods 122, opened with TAG "search".
        tips.performItemClick(tips.getChildAt(1), 1, 1);
        Intent goods = nextStarted(search);
        assertEquals("122", goods.getStringExtra("goods_id"));
        assertEquals("search", goods.getStringExtra("TAG"));
        // Appending 充电 narrows the text to 积分充电, which leaves one tip, goods 123.
        input.append("充电");
        waitFor(() -> tips.getAdapter().getCount() == 1);
        tips.performItemClick(tips.getChildAt(0), 0, 0); // a second pick works too
        assertEquals("123", nextStarted(search).getStringExtra("goods_id"));
        List<String> picked = new ArrayList<>();
        // Each picked tip is saved to Realm for this member, in pick order: 122, then 123.
        for (GoogsNameInfo g : Realm.getDefaultInstance().where(GoogsNameInfo.class).equalTo("userID", user.getUserId()).findAll()) {
            picked.add(g.getGoodsId());
        }
        assertEquals(Arrays.asList("122", "123"), picked);
    }

    @Test
    public void J23_spaceIsDroppedAndNoMatchIsTold() throws Exception {
        member();
        SearchActivity search = start(SearchActivity.class, new Intent());
        EditText input = search.findViewById(R.id.search_et_input);
        // A typed space is stripped from the field at once, leaving it empty.
        input.append(" ");
        assertEquals("", input.getText().toString());
        input.append("火锅");
        // A keyword with no match shows the 没有该商品 toast and keeps the top search bar shown.
        waitFor(() -> "没有该商品".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(search.findViewById(R.id.rel_top_serch).isShown());
    }

    /** GoodsActivity for the goods, as a row opens it, once its details are shown. */
    private static GoodsActivity goods(String goodsId) {
        GoodsActivity goods = start(GoodsActivity.class, new Intent().putExtra("goods_id", goodsId));
        // Details arrive asynchronously; a non-empty title means they have been bound.
        waitFor(() -> text(goods, R.id.tv_goods_detail_title).length() > 0);
        return goods;
    }

    @Test
    public void J24_viewGoodsDetails() throws Exception {
        member();
        // Two of standard 10401 are put in the cart through the backend before the goods screen
        // opens, so its cart badge reads 2.
        backend("cart/add_shop_cart.do", "user_id", user.getUserId(), "login_identifier", user.getLoginIdentifier(),
                "goods_id", "104", "goods_standard_id", "10401", "buy_count", "2");
        GoodsActivity goods = goods("111");
        waitFor(() -> goods.findViewById(R.id.tv_car_number).isShown());
        // Goods 111 shows a cash price with 元 and hides the points price.
        assertEquals("79.00元", text(goods, R.id.tv_homepage_detail_cash_price));
        assertFalse(goods.findViewById(R.id.tv_jifen_price).isShown());
        assertEquals("库存 150", text(goods, R.id.tv_kucun));
        assertEquals("美妆生活馆", text(goods, R.id.tv_shop));
        assertEquals("商品 11", text(goods, R.id.tv_count));
        assertEquals("2", text(goods, R.id.tv_car_number));
        // The description is loaded into the WebView as data, so the loaded text is checked, not a
        // URL.
        assertTrue(shadowOf((android.webkit.WebView) goods.findViewById(R.id.wb_goods)).getLastLoadData().data.contains("舒适透气"));
        ViewPager images = goods.findViewById(R.id.vip_goods);
        assertEquals(2, images.getAdapter().getCount());
        // After the switch to the second image, the second indicator dot takes the red oval
        // background.
        images.setCurrentItem(1, false); // swipe to the second image
        View secondDot = ((ViewGroup) goods.findViewById(R.id.ll)).getChildAt(1);
        assertEquals(R.drawable.bg_point_oval_red, shadowOf(secondDot.getBackground()).getCreatedFromResId());

        tap(goods.findViewById(R.id.iv_shopCar));
        assertEquals(CartTwoActivity.class.getName(), nextStarted(goods).getComponent().getClassName());
        // The shop row opens the goods' shop list, here shop 2.
        tap(goods.findViewById(R.id.rl_shop_more));
        Intent shop = nextStarted(goods);
        assertEquals(ShopCountListActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("shop_id"));
    }

    @Test
    public void J25_addGoodsWithOneStandard() throws Exception {
        member();
        GoodsActivity goods = goods("104");
        // Goods 104 has one standard, so the add button adds 1 of 10401 straight away, with no
        // standard sheet.
        tap(goods.findViewById(R.id.tv_goods_down_add));
        waitFor(() -> goods.findViewById(R.id.tv_car_number).isShown());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) cart(user.getUserId()).get("10401"));
    }

    @Test
    public void J25_addGoodsWithAChosenStandardAndQuantity() throws Exception {
        member();
        GoodsActivity goods = goods("105");
        tap(goods.findViewById(R.id.tv_goods_down_add));
        View sheet = popup().getContentView();
        GridView standards = sheet.findViewById(R.id.lv_properties);
        // Picking the second standard of goods 105 shows its own price, 36.00元; two presses of
        // plus take the quantity from 1 to 3.
        standards.getChildAt(1).findViewById(R.id.tv_properties).performClick();
        assertEquals("36.00元", ((TextView) sheet.findViewById(R.id.tv_homepage_detail_cash_price)).getText().toString());
        sheet.findViewById(R.id.btn_add).performClick();
        sheet.findViewById(R.id.btn_add).performClick();
        assertEquals("3", ((TextView) sheet.findViewById(R.id.tv_buy_count)).getText().toString());
        // Confirming closes the sheet and adds 3 of standard 10502.
        sheet.findViewById(R.id.tv_confirm).performClick();
        assertFalse(popup().isShowing());
        waitFor(() -> goods.findViewById(R.id.tv_car_number).isShown());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, (int) cart(user.getUserId()).get("10502"));
    }

    @Test
    public void J25_quantityZeroIsRefused() throws Exception {
        member();
        GoodsActivity goods = goods("112");
        tap(goods.findViewById(R.id.tv_goods_down_add));
        View sheet = popup().getContentView();
        // One press of minus takes the quantity from 1 to 0, which disables confirm.
        sheet.findViewById(R.id.btn_reduce).performClick();
        View confirm = sheet.findViewById(R.id.tv_confirm);
        assertFalse(confirm.isEnabled());
        // The click is made anyway; the toast and the still-empty cart show that nothing was
        // added.
        confirm.performClick();
        advance(300);
        assertEquals("购买数量不能为0", ShadowToast.getTextOfLatestToast());
        assertTrue(cart(user.getUserId()).isEmpty());
    }

    /** The row of the list screen that shows the goods. */
    static View row(Activity a, String goodsName) {
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.pullToRefreshListView_classify)).getRefreshableView();
        // Only rows currently laid out are searched, so the goods must be on screen; otherwise the
        // test fails with the goods name.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().equals(goodsName)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + goodsName);
    }
}
