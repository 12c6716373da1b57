/*
 * Binds a list of ClassifySeries to grid tiles, reusing each recycled tile's views through a
 * ViewHolder kept in its tag.
 */
package com.miririo.weixiaobao.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.bean.ClassifySeries;

import java.util.List;

/**
 * 分类页面的类别格子: each tile shows the series image and name.
 */
public class SeriesAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Kept by reference, so changes to the caller's list show after notifyDataSetChanged; a null
     * list makes getCount throw.
     */
    private List<ClassifySeries> mList;

    public SeriesAdapter(Context context, List<ClassifySeries> list) {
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A tile is inflated only when none is recycled; false keeps it out of the parent, which
        // the adapter view attaches itself.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_classify_series, parent, false);
            holder = new ViewHolder();
            holder.ivSeriesImage = (ImageView) convertView.findViewById(R.id.iv_series_image);
            holder.tvSeriesName = (TextView) convertView.findViewById(R.id.tv_series_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClassifySeries series = mList.get(position);
        // Both views are set on every bind, so a recycled tile keeps nothing of its previous
        // series.
        holder.ivSeriesImage.setImageResource(series.getImageId());
        holder.tvSeriesName.setText(series.getSeriesName());
        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter.
     */
    static class ViewHolder {
        ImageView ivSeriesImage;
        TextView tvSeriesName;
    }
}
