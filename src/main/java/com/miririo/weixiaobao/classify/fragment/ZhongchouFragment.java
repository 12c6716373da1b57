package com.miririo.weixiaobao.classify.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miririo.weixiaobao.R;

/**
 * 众筹页面, one page under the 众筹 and 收获 tabs of DiscoveryFragment.
 */
public class ZhongchouFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zhongchou, container, false);
    }
}
