/*
 * Shows coupons in three swipeable tabs, in the order of titles: unused, expired, used. initView
 * fills the shared title bar and builds one fragment per tab in that same order. It passes the
 * titles and fragments to TabsFragmentAdapter, then links the sliding tab strip to the ViewPager.
 * Clicks on the back area close the screen.
 */
package com.miririo.weixiaobao.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.me.adapter.TabsFragmentAdapter;
import com.miririo.weixiaobao.me.fragment.OverdueCouponsFragment;
import com.miririo.weixiaobao.me.fragment.UnuseCouponsFragment;
import com.miririo.weixiaobao.me.fragment.UsedCouponsFragment;

import java.util.LinkedList;
import java.util.List;

/**
 * @Description: 优惠券主页面
 */
public class CouponsActivity extends AppCompatActivity {

    @BindView(R.id.easy_sliding_tabs)
    EasySlidingTabs easySlidingTabs;
    @BindView(R.id.tv_comment_point)
    TextView tvCommentPoint;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.easy_vp)
    ViewPager easyVp;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    
    List<Fragment> fragments;
    private TabsFragmentAdapter adapter;

    /**
     * Index i of titles labels fragments.get(i), so reordering one list means reordering the other
     * to match.
     */
    public static final String[] titles = new String[]{"未使用", "已过期", "已使用"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        // Binding has to come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("使用规则");
        tvButtonRight.setTextColor(getResources().getColor(R.color.address_gray));

        tvTitle.setText("优惠券");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");

        // Tab positions follow insertion order: 0 unused, 1 expired, 2 used.
        fragments = new LinkedList<>();
        UnuseCouponsFragment unuseCouponsFragment = UnuseCouponsFragment.getInstance();
        OverdueCouponsFragment overdueCouponsFragment = OverdueCouponsFragment.getInstance();
        UsedCouponsFragment usedCouponsFragment = UsedCouponsFragment.getInstance();

        fragments.add(unuseCouponsFragment);
        fragments.add(overdueCouponsFragment);
        fragments.add(usedCouponsFragment);

        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        easyVp.setAdapter(adapter);
        // setViewPager is called after setAdapter, so the pager already has its pages when the
        // strip is linked to it.
        easySlidingTabs.setViewPager(easyVp);
    }

    private void initData() {

    }


    private void hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        // Of the two bound ids, only the back area has its own case, and it closes the activity.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            default:
                break;
        }
    }
}
