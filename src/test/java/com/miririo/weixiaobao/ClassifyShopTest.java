/*
 * Robolectric tests drive the category goods list, the shop goods list, the category grid page and
 * the crowdfunding tabs through their views. They check what those screens show, which screens
 * they start and what lands in the backend cart. Each test first signs a member in through
 * member(), then starts activities or hosts a fragment in a bare FragmentActivity through host().
 * Row, tap, text and cart reading come from HomeGoodsTest's static helpers. swipeToEnd and touch
 * feed hand-built touch events while moving the app clock, so the pull-to-refresh list sees real
 * drags.
 */
package com.miririo.weixiaobao;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.cart.activity.CartTwoActivity;
import com.miririo.weixiaobao.classify.activity.ClassifyActivity;
import com.miririo.weixiaobao.classify.activity.ShopCountListActivity;
import com.miririo.weixiaobao.classify.fragment.ClassifyFragment;
import com.miririo.weixiaobao.classify.fragment.DiscoveryFragment;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.activity.HomeSearchActivity;
import com.miririo.weixiaobao.homepage.activity.SearchActivity;
import com.miririo.weixiaobao.register.bean.UserInfo;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static com.miririo.weixiaobao.HomeGoodsTest.cart;
import static com.miririo.weixiaobao.HomeGoodsTest.popup;
import static com.miririo.weixiaobao.HomeGoodsTest.pull;
import static com.miririo.weixiaobao.HomeGoodsTest.row;
import static com.miririo.weixiaobao.HomeGoodsTest.rows;
import static com.miririo.weixiaobao.HomeGoodsTest.tap;
import static com.miririo.weixiaobao.HomeGoodsTest.text;
import static com.miririo.weixiaobao.HomeGoodsTest.texts;
import static org.junit.Assert.assertEquals;

/** J26-J30: goods lists by category and by shop, the 分类 page and the crowdfunding tabs. */
public class ClassifyShopTest extends AppTest {

    /**
     * Returns the signed-in user so that tests can look up that member's backend cart by user id.
     */
    private UserInfo member() throws Exception {
        UserInfo user = signIn();
        advance(300); // MyApplication sets up Realm 200 ms after its start
        return user;
    }

    /** The fragment in a plain FragmentActivity, the host the test gives it. */
    private static FragmentActivity host(Fragment fragment) {
        // The activity is started with an empty intent; the fragment supplies all of its content.
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        // commitNow adds the fragment at once, so its views exist when this returns; the 100 ms
        // advance then lets work the fragment posted run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        advance(100);
        return host;
    }

    /**
     * Both list screens use the same pullToRefreshListView_classify id, so this unwraps the inner
     * ListView of a ClassifyActivity or a ShopCountListActivity alike.
     */
    private static ListView list(android.app.Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.pullToRefreshListView_classify)).getRefreshableView();
    }

    /** Swipes the list up, again and again, until its end (the footer) shows; each swipe stops before the finger lifts. */
    static void swipeToEnd(android.app.Activity a) {
        View frame = a.findViewById(R.id.pullToRefreshListView_classify);
        // Stops as soon as the last adapter position is visible, or after 20 swipes if the list
        // never grows, so a list that loads nothing more cannot loop forever.
        for (int n = 0; n < 20 && list(a).getLastVisiblePosition() < list(a).getCount() - 1; n++) {
            // Finger down at y 300, then thirteen moves up in 20 px steps from 280 to 40.
            touch(frame, MotionEvent.ACTION_DOWN, 300);
            for (int y = 280; y >= 40; y -= 20) {
                touch(frame, MotionEvent.ACTION_MOVE, y);
            }
            // The repeated move at 40, another 150 ms later, holds the finger still, so the lift
            // at 40 carries no fling speed.
            touch(frame, MotionEvent.ACTION_MOVE, 40);
            touch(frame, MotionEvent.ACTION_UP, 40);
            advance(100);
        }
    }

    private static void touch(View v, int action, float y) {
        // Down moves the clock 1 ms and every other action 150 ms, so successive events get
        // distinct, rising times; each event is placed at the view's horizontal centre.
        ShadowSystemClock.advanceBy(Duration.ofMillis(action == MotionEvent.ACTION_DOWN ? 1 : 150));
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, y, 0));
    }

    /** Opens the menu, taps the option and 确定. */
    private static void choose(ClassifyActivity a, int menu, String option) {
        // tap runs the looper so that the click registers; the 100 ms advance lets the option grid
        // appear before it is read.
        tap(a.findViewById(menu));
        advance(100);
        GridView options = a.findViewById(R.id.gv_select_option);
        // Only the grid's laid-out children are checked; each one whose text equals the option is
        // clicked, and if none matches nothing is picked but 确定 is still pressed.
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView t = options.getChildAt(i).findViewById(R.id.tv_shaixuan);
            if (t.getText().toString().equals(option)) {
                t.performClick();
            }
        }
        a.findViewById(R.id.tv_option_sure).performClick();
    }

    @Test
    public void J26_browseFilterAndSortAList() throws Exception {
        member();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // as a phone's screen is
        // Opens the 猜你喜欢 list as the home page would, with type "1" and the first position.
        ClassifyActivity a = start(ClassifyActivity.class, new Intent().putExtra("title", "猜你喜欢")
                .putExtra("position", "0").putExtra("typePosition", 0).putExtra("type", "1"));
        // The first page holds 10 goods; swiping to the footer loads the remaining 5.
        waitFor(() -> rows(a).size() == 10);
        advance(100);
        swipeToEnd(a);
        waitFor(() -> rows(a).size() == 15); // 猜你喜欢 holds 15

        list(a).smoothScrollBy(-100000, 300); // back to the top, then pull
        advance(1000);
        pull(a.findViewById(R.id.pullToRefreshListView_classify));
        // Pulling reloads from the first page, so the list falls back to 10 rows.
        waitFor(() -> rows(a).size() == 10);

        // Filtering to 食品 leaves two goods; the two sort choices then change which of them comes
        // first.
        choose(a, R.id.rl_select_type, "食品");
        waitFor(() -> rows(a).size() == 2);
        assertEquals("食品", text(a, R.id.tv_type));
        assertEquals(Arrays.asList("五常大米", "手工牛肉干"), rows(a)); // 新品 first
        choose(a, R.id.rl_select_sort, "价格最低");
        waitFor(() -> rows(a).get(0).equals("手工牛肉干"));
        choose(a, R.id.rl_select_sort, "人气最高");
        waitFor(() -> rows(a).get(0).equals("五常大米"));

        advance(100);
        tap(row(a, "手工牛肉干"));
        // 手工牛肉干 opens its details with goods id 105.
        assertEquals("105", nextStarted(a).getStringExtra("goods_id"));
        tap(a.findViewById(R.id.iv_right_button));
        assertEquals(CartTwoActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        tap(a.findViewById(R.id.et_topbar_search));
        assertEquals(HomeSearchActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void J27_pickACategoryOnTheClassifyPage() throws Exception {
        member();
        FragmentActivity host = host(new ClassifyFragment());
        // The five tiles list the top-level categories in order, so position 1 is 保健.
        assertEquals(Arrays.asList("食品", "保健", "化妆品", "生活用品", "服装"), texts(host.findViewById(R.id.gv_comprehensive), R.id.tv_series_name));
        GridView tiles = host.findViewById(R.id.gv_comprehensive);
        tiles.performItemClick(tiles.getChildAt(1), 1, 1); // 保健
        Intent category = nextStarted(host);
        assertEquals("保健", category.getStringExtra("title"));
        // The intent the tile started is replayed to see the list it leads to: its type label
        // reads 保健品 and it holds one goods.
        ClassifyActivity a = start(ClassifyActivity.class, category);
        waitFor(() -> !rows(a).isEmpty());
        assertEquals("保健品", text(a, R.id.tv_type));
        assertEquals(Arrays.asList("复合维生素片"), rows(a));

        // The fragment's right-hand button opens SearchActivity, not HomeSearchActivity.
        tap(host.findViewById(R.id.iv_right_button));
        assertEquals(SearchActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void J28_changeCartQuantityFromARow() throws Exception {
        UserInfo user = member();
        // Opens the 食品 list without a type extra.
        ClassifyActivity a = start(ClassifyActivity.class, new Intent().putExtra("title", "食品")
                .putExtra("position", "1").putExtra("typePosition", 0));
        waitFor(() -> rows(a).contains("五常大米"));
        advance(100);
        View row = row(a, "五常大米");
        // Plus, plus, minus: the cart badge tv_point goes 1, 2, 1, and both the row's own count
        // and the backend cart end at 1 for standard 10401.
        row.findViewById(R.id.iv_add).performClick();
        waitFor(() -> "1".equals(text(a, R.id.tv_point)));
        row.findViewById(R.id.iv_add).performClick();
        waitFor(() -> "2".equals(text(a, R.id.tv_point)));
        row.findViewById(R.id.iv_reduce).performClick();
        waitFor(() -> "1".equals(text(a, R.id.tv_point)));
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_goods_count)).getText().toString());
        assertEquals(1, (int) cart(user.getUserId()).get("10401"));

        // The sheet's second standard is picked and its quantity raised from 1 to 2; confirming
        // lifts the badge from 1 to 3 and puts 2 of standard 10502 in the cart.
        tap(row(a, "手工牛肉干").findViewById(R.id.tv_guige)); // two standards: J25's 规格 sheet
        View sheet = popup().getContentView();
        ((GridView) sheet.findViewById(R.id.lv_properties)).getChildAt(1).findViewById(R.id.tv_properties).performClick();
        sheet.findViewById(R.id.btn_add).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "3".equals(text(a, R.id.tv_point)));
        assertEquals(2, (int) cart(user.getUserId()).get("10502")); // 五香200g
    }

    @Test
    public void J29_browseAndSearchOneShop() throws Exception {
        UserInfo user = member();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Shop 2's list shows 10 goods a page.
        ShopCountListActivity shop = start(ShopCountListActivity.class, new Intent().putExtra("shop_id", "2"));
        waitFor(() -> rows(shop).size() == 10);
        advance(100);
        // Adding the mask first puts 1 in the badge, before the swipe loads the eleventh goods.
        row(shop, "补水保湿面膜").findViewById(R.id.iv_add).performClick();
        waitFor(() -> "1".equals(text(shop, R.id.tv_point)));
        swipeToEnd(shop);
        waitFor(() -> rows(shop).size() == 11); // shop 2 has 11 goods on sale

        tap(shop.findViewById(R.id.et_topbar_search));
        Intent searchIntent = nextStarted(shop);
        // A search started from a shop list carries searchType "1", and its result intent keeps
        // shop_id "2", so the search stays inside that shop.
        assertEquals("1", searchIntent.getStringExtra("searchType"));
        HomeSearchActivity search = start(HomeSearchActivity.class, searchIntent);
        EditText input = search.findViewById(R.id.search_et_input);
        input.setText("帆布鞋");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = nextStarted(search);
        assertEquals("2", result.getStringExtra("shop_id"));
        ShopCountListActivity found = start(ShopCountListActivity.class, result);
        waitFor(() -> !rows(found).isEmpty());
        assertEquals(Arrays.asList("休闲帆布鞋"), rows(found));
        advance(100);
        // The second shoe standard is confirmed at the default quantity of 1, so the badge reads
        // 2: the mask plus the shoes, one cart row each.
        tap(row(found, "休闲帆布鞋").findViewById(R.id.tv_guige));
        View sheet = popup().getContentView();
        ((GridView) sheet.findViewById(R.id.lv_properties)).getChildAt(1).findViewById(R.id.tv_properties).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "2".equals(text(found, R.id.tv_point)));
        assertEquals(1, (int) cart(user.getUserId()).get("10901"));
        assertEquals(1, (int) cart(user.getUserId()).get("11202")); // 40码
    }

    @Test
    public void J30_crowdfundingTabs() throws Exception {
        member();
        FragmentActivity host = host(new DiscoveryFragment());
        assertEquals("众筹管理", text(host, R.id.tv_title));
        // The first child of the sliding tabs view holds one TextView per tab.
        ViewPager pager = host.findViewById(R.id.easy_vp1);
        assertEquals(2, pager.getAdapter().getCount());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.easy_sliding_tabs1)).getChildAt(0);
        assertEquals(Arrays.asList("众筹", "收获"), Arrays.asList(((TextView) tabs.getChildAt(0)).getText().toString(),
                ((TextView) tabs.getChildAt(1)).getText().toString()));
        // Clicking the second tab and letting 500 ms pass moves the pager to page 1.
        tabs.getChildAt(1).performClick();
        advance(500);
        assertEquals(1, pager.getCurrentItem());
        // With View.NO_ID, texts collects every shown TextView that has no id; here that is each
        // page's empty-list message.
        assertEquals(Arrays.asList("暂无众筹项目", "暂无众筹项目"), texts(pager, View.NO_ID)); // two ZhongchouFragment pages
    }
}
