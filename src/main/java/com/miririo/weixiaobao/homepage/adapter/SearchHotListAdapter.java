package com.miririo.weixiaobao.homepage.adapter;

/**
 * 热门搜索列表. HomeSearchView only declares a field of this type and never fills it; the hot words
 * are shown by {@link SearchHotGridAdapter}, so this class has no members.
 */
public class SearchHotListAdapter {
}
