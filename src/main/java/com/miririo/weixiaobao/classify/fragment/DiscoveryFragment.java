/*
 * Shows a tabbed page whose tab strip is linked to a view pager. The pager's pages start as two
 * ZhongchouFragment instances held by TabsFragmentAdapter. onCreateView caches the inflated view
 * and detaches and returns it on later calls, so the tabs and adapter are built once per fragment
 * instance. The adapter's reload listener replaces the pages with four order-list fragments
 * through setPagerItems.
 */
package com.miririo.weixiaobao.classify.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.fragment.AcceptGoodsFragment;
import com.miririo.weixiaobao.homepage.fragment.AllGoodsFragment;
import com.miririo.weixiaobao.homepage.fragment.PayGoodsFragment;
import com.miririo.weixiaobao.homepage.fragment.SendGoodsFragment;
import com.miririo.weixiaobao.me.adapter.TabsFragmentAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 发现页面
 *
 */
public class DiscoveryFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;// 标题
    @BindView(R.id.easy_sliding_tabs1)
    EasySlidingTabs easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;

    private View view;

    private TabsFragmentAdapter adapter;//设置自定义adapter
    /**
     * Tab labels passed to the adapter with the page list. Index 0 labels the first page.
     */
    public static final String[] titles = new String[]{"众筹", "收获"};//设置adapter标签
    List<Fragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reusing the cached view means initView and its adapter setup are not repeated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_discovery, null);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    /**
     * 加载组件
     */
    private void initView() {
        tvTitle.setText("众筹管理");

        fragments = new LinkedList<>();

        ZhongchouFragment fragment1 = new ZhongchouFragment();
        ZhongchouFragment fragment2 = new ZhongchouFragment();

        fragments.add(fragment1);
        fragments.add(fragment2);

        adapter = new TabsFragmentAdapter(getFragmentManager(),titles,fragments);
        adapter.setOnReloadListener(new TabsFragmentAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                // Clears only the field. The adapter receives the new list directly through
                // setPagerItems.
                fragments = null;
                List<Fragment> fragments1 = new ArrayList<>();
                AllGoodsFragment fragment1 = new AllGoodsFragment();
                PayGoodsFragment fragment2 = new PayGoodsFragment();
                SendGoodsFragment fragment3 = new SendGoodsFragment();
                AcceptGoodsFragment fragment4 = new AcceptGoodsFragment();
                fragments1.add(fragment1);
                fragments1.add(fragment2);
                fragments1.add(fragment3);
                fragments1.add(fragment4);
                // The new pages are, in order: all, pay, send and accept fragments.
                adapter.setPagerItems(fragments1);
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
        // Runs after setAdapter, so the strip is attached to a pager that already has its pages.
        easySlidingTabs1.setViewPager(easyVp1);
    }

    /**
     * Returns the same adapter instance that was set on the pager.
     */
    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }

}
