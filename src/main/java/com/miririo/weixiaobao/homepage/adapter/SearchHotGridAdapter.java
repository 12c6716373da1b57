/*
 * Grid adapter for hot search words, with one cell per HotSearchInfo showing its name in the
 * shared search-word layout.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;

import com.miririo.weixiaobao.homepage.bean.HotSearchInfo;

import java.util.List;

/**
 * 热门搜索网格: one cell per hot search word.
 */
public class SearchHotGridAdapter extends SearchWordAdapter<HotSearchInfo> {

    public SearchHotGridAdapter(Context context, List<HotSearchInfo> list) {
        super(context, list);
    }

    @Override
    protected String getWord(HotSearchInfo item) {
        return item.getHotSearchName();
    }
}
