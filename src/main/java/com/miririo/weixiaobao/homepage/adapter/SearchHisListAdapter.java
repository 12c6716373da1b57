package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.bean.SearchInfo;

import java.util.List;

/**
 * 历史搜索列表: one row per stored search word of the user.
 */
public class SearchHisListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<SearchInfo> mList;

    public SearchHisListAdapter(Context context, List<SearchInfo> list) {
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
        tvSearchWord.setText(mList.get(position).getSearchName());
        return convertView;
    }
}
