/*
 * Hosts a two-tab top-up screen: a header with a back button and left and right menu tabs sits
 * above a container that shows either ChongZhiFragment or ChonZhiKaFragment. onCreate inflates the
 * layout and binds the views, and initView then opens tab 0. Later taps go through onClick, which
 * calls setSelect and swaps the tabs' selected state and text colors. setSelect adds each tab
 * fragment once, under the tag "tab0" or "tab1", and afterwards only hides or shows it, so a
 * fragment keeps its state while the user switches tabs.
 */
package com.miririo.weixiaobao.me.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.fragment.ChonZhiKaFragment;
import com.miririo.weixiaobao.me.fragment.ChongZhiFragment;

/**
 * 充值
 */

public class TopUpActivity extends FragmentActivity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fg_main_top_up)
    FrameLayout fgMainTopUp;

    /**
     * Cached tab fragments; each stays null until its tab is first opened or until it is found
     * again by its tag.
     */
    private Fragment tab0;
    private Fragment tab1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        // Binding must follow setContentView because views are looked up in the inflated layout,
        // and initView must follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        topMenuLy.setVisibility(View.VISIBLE);
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tvTopBackButton.setText("");
        // Starts on the left tab with the same selection and colors that a tap on left_menu
        // applies, so the first screen matches the tab state.
        setSelect(0);
        leftMenu.setSelected(true);
        rightMenu.setSelected(false);
        leftMenu.setTextColor(getResources().getColor(R.color.white));
        rightMenu.setTextColor(getResources().getColor(R.color.balance_top_choose));
    }

    /**
     * 初始化数据
     */
    private void initData() {
    }

    @OnClick({R.id.rl_back_button, R.id.left_menu, R.id.right_menu})
    public void onClick(View view) {
        // Only the three ids listed in @OnClick reach this method; any other id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.left_menu:
                setSelect(0);
                leftMenu.setSelected(true);
                rightMenu.setSelected(false);
                leftMenu.setTextColor(getResources().getColor(R.color.white));
                rightMenu.setTextColor(getResources().getColor(R.color.balance_top_choose));
                break;
            case R.id.right_menu:
                setSelect(1);
                leftMenu.setSelected(false);
                rightMenu.setSelected(true);
                leftMenu.setTextColor(getResources().getColor(R.color.balance_top_choose));
                rightMenu.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * 设置选择
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After the activity is recreated, the fragment manager restores the fragments it holds
        // but these fields start out null, so they are looked up by tag to avoid adding a second
        // copy.
        if (tab0 == null) {
            tab0 = fm.findFragmentByTag("tab0");
        }
        if (tab1 == null) {
            tab1 = fm.findFragmentByTag("tab1");
        }
        // Every existing tab is hidden first so that only the chosen one ends up visible. For
        // example, the first tap on the right tab hides tab0 and adds tab1 in the same
        // transaction.
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (tab0 == null) {
                    tab0 = new ChongZhiFragment();
                    transaction.add(R.id.fg_main_top_up, tab0, "tab0");
                } else {
                    transaction.show(tab0);
                }
                break;
            case 1:
                if (tab1 == null) {
                    tab1 = new ChonZhiKaFragment();
                    transaction.add(R.id.fg_main_top_up, tab1, "tab1");
                } else {
                    transaction.show(tab1);
                }
                break;
            // Any other index commits only the hides, which leaves the container empty.
            default:
                break;
        }

        // The hides and the add or show are committed together, so the switch applies as one step.
        transaction.commit();
    }

    /**
     * Hides whichever tab fragments exist; a tab that was never created is skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (tab0 != null) {
            transaction.hide(tab0);
        }
        if (tab1 != null) {
            transaction.hide(tab1);
        }
    }
}
