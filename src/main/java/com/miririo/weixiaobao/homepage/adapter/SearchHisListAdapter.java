package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;

import com.miririo.weixiaobao.homepage.bean.SearchInfo;

import java.util.List;

/**
 * 历史搜索列表: one row per stored search word of the user.
 */
public class SearchHisListAdapter extends SearchWordAdapter<SearchInfo> {

    public SearchHisListAdapter(Context context, List<SearchInfo> list) {
        super(context, list);
    }

    @Override
    protected String getWord(SearchInfo item) {
        return item.getSearchName();
    }
}
