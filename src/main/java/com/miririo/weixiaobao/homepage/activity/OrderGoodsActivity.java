/*
 * Order list screen with four tabs (all, awaiting payment, awaiting shipping, awaiting receipt),
 * each backed by its own fragment in a ViewPager linked to a sliding tab strip. onCreate binds the
 * views, reads the optional orderType extra, sets up the back button and title, and then builds
 * the fragments and adapter. orderType picks the starting tab. The adapter's reload listener swaps
 * in four fresh fragments. getAdapter and sysNotice let other code reach the adapter or show a
 * toast through this activity.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.homepage.fragment.AcceptGoodsFragment;
import com.miririo.weixiaobao.homepage.fragment.AllGoodsFragment;
import com.miririo.weixiaobao.homepage.fragment.PayGoodsFragment;
import com.miririo.weixiaobao.homepage.fragment.SendGoodsFragment;
import com.miririo.weixiaobao.me.adapter.TabsFragmentAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 订单
 */
public class OrderGoodsActivity extends AppCompatActivity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easy_sliding_tabs1)
    EasySlidingTabs easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;

    /**
     * Tab titles. The order must match the fragment order in initData and onReload, because both
     * are given to the adapter together.
     */
    public static final String[] titles = {"全部", "待付款", "待发货", "待收货"};
    List<Fragment> fragments;
    private TabsFragmentAdapter adapter;

    /**
     * Set from the intent in onCreate, and null when the extra is absent.
     */
    private String orderType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods);
        ButterKnife.bind(this);
        orderType = getIntent().getStringExtra("orderType");
        initView();
        initData();
    }

    private void initData() {
        // The four fragments are added in title order, so page index n shows titles[n].
        fragments = new LinkedList<>();
        AllGoodsFragment fg1 = new AllGoodsFragment();
        PayGoodsFragment fg2 = new PayGoodsFragment();
        SendGoodsFragment fg3 = new SendGoodsFragment();
        AcceptGoodsFragment fg4 = new AcceptGoodsFragment();
        fragments.add(fg1);
        fragments.add(fg2);
        fragments.add(fg3);
        fragments.add(fg4);
        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        // On reload, four new fragments are built into a local list and handed to the adapter. The
        // fragments field is set to null and stays null afterwards.
        adapter.setOnReloadListener(new TabsFragmentAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                fragments = null;
                List<Fragment> fragments = new ArrayList<Fragment>();
                AllGoodsFragment fg1 = new AllGoodsFragment();
                PayGoodsFragment fg2 = new PayGoodsFragment();
                SendGoodsFragment fg3 = new SendGoodsFragment();
                AcceptGoodsFragment fg4 = new AcceptGoodsFragment();
                fragments.add(fg1);
                fragments.add(fg2);
                fragments.add(fg3);
                fragments.add(fg4);
                adapter.setPagerItems(fragments);
            }
        });
        easyVp1.setAdapter(adapter);
        easyVp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip is linked after the pager has its adapter, so it can read the page count
        // and titles.
        easySlidingTabs1.setViewPager(easyVp1);
        // The null check runs after "".equals, which returns false for null, so both null and
        // empty go to the else branch.
        if (!"".equals(orderType) && orderType != null) {
            // Integer.valueOf throws NumberFormatException for a non-numeric extra. For example,
            // "2" selects the third tab, 待发货. Values outside 0–3 leave the pager on whatever page
            // it is already showing.
            switch (Integer.valueOf(orderType)) {
                case 0:
                    easyVp1.setCurrentItem(0);
                    break;
                case 1:
                    easyVp1.setCurrentItem(1);
                    break;
                case 2:
                    easyVp1.setCurrentItem(2);
                    break;
                case 3:
                    easyVp1.setCurrentItem(3);
                    break;
                default:
                    break;
            }
        } else {
            easyVp1.setCurrentItem(0);
        }
    }

    private void initView() {
        // Shows the image back control and hides the text one. Tapping the image control only
        // finishes the activity.
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("我的订单");
    }

    /**
     * 系统提示
     */
    public void sysNotice(String notice) {
        // Shows the notice through the app's toast helper, with this activity as the context.
        MyToast.getToast(this).systemNotice(notice);

    }

    /**
     * Gives code that holds this activity access to the tab adapter, including its current pages.
     */
    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }
}
