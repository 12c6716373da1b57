/*
 * Suggestion-list adapter whose rows show each GoodsInfo's goods name in the shared search-word
 * row layout.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;

import com.miririo.weixiaobao.homepage.bean.GoodsInfo;

import java.util.List;

/**
 * 搜索联想列表: one row per suggested goods, showing its name.
 */
public class BuquanGoodListAdapter extends SearchWordAdapter<GoodsInfo> {

    public BuquanGoodListAdapter(Context context, List<GoodsInfo> list) {
        super(context, list);
    }

    @Override
    protected String getWord(GoodsInfo item) {
        return item.getGoodsName();
    }
}
