package com.miririo.weixiaobao.homepage.activity;

import android.app.Activity;
import android.os.Bundle;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.search.SearchView;

/**
 * 商品搜索页面, opened from the 分类 page. The SearchView does all the work: it suggests goods names
 * as the user types and opens the goods picked. Nothing here needs what the view reports to a
 * SearchViewListener, so the screen sets none.
 */
public class SearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        SearchView searchView = (SearchView) findViewById(R.id.search_view);
        // The goods picked from the suggestions are kept under the member's id.
        searchView.setUserID(((MyApplication) getApplication()).getUserInfo().getUserId());
    }
}
