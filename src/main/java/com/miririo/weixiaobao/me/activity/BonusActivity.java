/*
 * Shows the dynamic amount screen as three swipeable pages, by day, month and year, with a sliding
 * tab strip above them. onCreate inflates the layout, binds the annotated views and then runs
 * initView. initView sets the header text, builds the three fragments into a list, wraps them with
 * titles in a TabsFragmentAdapter and links the ViewPager to the tabs. Tapping the back area
 * closes the activity.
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
import com.miririo.weixiaobao.me.fragment.BonusDayFragment;
import com.miririo.weixiaobao.me.fragment.BonusMonthFragment;
import com.miririo.weixiaobao.me.fragment.BonusYearFragment;

import java.util.LinkedList;
import java.util.List;

/**
 * 动态金额界面，分页显示
 */
public class BonusActivity extends AppCompatActivity {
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
	private TabsFragmentAdapter adapter;//适配器

	List<Fragment> fragments;
	/**
	 * Tab labels, matched by index to the fragment list built in initView: index 0 goes with the
	 * day fragment, 1 with month and 2 with year.
	 */
	public static final String[] titles = new String[]{"按日", "按月", "按年"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupons);
		// Binding must follow setContentView, because the views are looked up in the inflated
		// layout, and must come before initView, which uses the bound fields.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	private void initView() {
		tvTitle.setText("动态金额");
		rlBackButton.setVisibility(View.VISIBLE);
		tvTopBackButton.setText("我的");
		fragments = new LinkedList<>();
		Fragment Fragment1 = BonusDayFragment.getInstance();
		Fragment Fragment2 = BonusMonthFragment.getInstance();
		Fragment Fragment3 = BonusYearFragment.getInstance();
		fragments.add(Fragment1);
		fragments.add(Fragment2);
		fragments.add(Fragment3);
		adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
		easyVp.setAdapter(adapter);
		easySlidingTabs.setViewPager(easyVp);
	}

	private void initData() {

	}

	private void hideKeyboard() {
		// Does nothing when no view has focus or when the focused view has no window token.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	//显示提示消息
	public void sysNotice(String message) {
		MyToast.getToast(this).systemNotice(message);
	}

	@OnClick({R.id.rl_back_button, R.id.tv_button_right})
	public void onClick(View view) {
		// Both bound ids arrive here, but only the back area acts; a tap on the right button falls
		// through to default and is ignored.
		switch (view.getId()) {
			case R.id.rl_back_button:
				finish();
				break;
			default:
				break;
		}
	}
}
