/*
 * Base adapter for the search screens' word lists. Subclasses only say which text an item shows,
 * and getView puts that text into the tv_search_word view of a recycled or new row.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miririo.weixiaobao.R;

import java.util.List;

/**
 * 搜索词列表: one item_search_word row per item of the list, showing the word that
 * {@link #getWord} takes from it.
 */
public abstract class SearchWordAdapter<T> extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Held by reference, so a caller that changes the list must call notifyDataSetChanged for the
     * view to follow.
     */
    private List<T> mList;

    public SearchWordAdapter(Context context, List<T> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * The word shown for the item.
     */
    protected abstract String getWord(T item);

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
        // Ids are positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it to the parent twice.
            convertView = mInflater.inflate(R.layout.item_search_word, parent, false);
        }
        TextView tvSearchWord = (TextView) convertView.findViewById(R.id.tv_search_word);
        tvSearchWord.setText(getWord(mList.get(position)));
        return convertView;
    }
}
