package com.miririo.weixiaobao.homepage.activity;

import android.app.Activity;
import android.os.Bundle;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.search.SearchView;

/**
 * 商品搜索页面, opened from the 分类 page. The SearchView does the work: it suggests goods names as
 * the user types and opens the goods picked. This screen keeps the keyword and search type the view
 * reports.
 */
public class SearchActivity extends Activity implements SearchView.SearchViewListener {

    private SearchView searchView;
    /**
     * The text in the search box, as last reported by the view.
     */
    private String keyword = "";
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchView = (SearchView) findViewById(R.id.search_view);
        searchView.setSearchViewListener(this);
        // The goods picked from the suggestions are kept under the member's id.
        searchView.setUserID(((MyApplication) getApplication()).getUserInfo().getUserId());
    }

    /**
     * 搜索内容变化
     */
    @Override
    public void onSearch(String str) {
        keyword = str;
    }

    /**
     * 搜索类型
     */
    @Override
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 清空搜索
     */
    @Override
    public void clearList() {
        keyword = "";
    }
}
