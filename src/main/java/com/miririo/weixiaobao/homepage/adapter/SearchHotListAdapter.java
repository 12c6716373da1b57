package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.bean.HotSearchInfo;

import java.util.List;

/**
 * 热门搜索列表: one row per hot search word.
 */
public class SearchHotListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<HotSearchInfo> mList;

    public SearchHotListAdapter(Context context, List<HotSearchInfo> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_word, parent, false);
        }
        TextView tvSearchWord = (TextView) convertView.findViewById(R.id.tv_search_word);
        tvSearchWord.setText(mList.get(position).getHotSearchName());
        return convertView;
    }
}
