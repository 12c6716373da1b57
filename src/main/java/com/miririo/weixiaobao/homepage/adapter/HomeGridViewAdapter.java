/*
 * Supplies goods-type tiles to a grid, one per GoodsTypeInfo, inflating
 * fragment_home_good_type_item and keeping its image and text views in a holder stored in the
 * row's tag. getView reads the type icon string as an integer drawable resource id for the image
 * background and shows the type name. The caller's list is held by reference, and the add methods
 * only modify it.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.bean.GoodsTypeInfo;
import com.miririo.weixiaobao.homepage.common.MyImageLoader;

import java.util.List;

public class HomeGridViewAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private MyImageLoader imageLoader;
	private List<GoodsTypeInfo> mList;
	private Context context;

	LayoutInflater backScoreLyout;

	public HomeGridViewAdapter(Context ctx, List<GoodsTypeInfo> list) {
		mInflater = LayoutInflater.from(ctx);
		imageLoader = new MyImageLoader(ctx);
		mList = list;
		this.context = ctx;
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

	public void addCommentItem(GoodsTypeInfo item) {
		mList.add(item);
	}

	public void addCommentItem(int index, GoodsTypeInfo item) {
		mList.add(index, item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The views are looked up only when a row is first inflated; recycled rows reuse the
		// holder from their tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.fragment_home_good_type_item, null);
			holder = new ViewHolder();
			holder.shucai_img = (ImageView) convertView.findViewById(R.id.shucai_img);
			holder.shucai_text = (TextView) convertView.findViewById(R.id.shucai_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		GoodsTypeInfo goodsTypeInfo = mList.get(position);
		// getTypeIcon must hold a decimal resource id such as a drawable's int value. A null or
		// non-numeric string makes Integer.parseInt throw NumberFormatException.
		holder.shucai_img.setBackgroundResource(Integer.parseInt(goodsTypeInfo.getTypeIcon()));
		holder.shucai_text.setText(goodsTypeInfo.getTypeName());

		return convertView;

	}

	/**
	 * Holds the two views of one grid cell so getView can refill them without calling findViewById
	 * again.
	 */
	static class ViewHolder {
		ImageView shucai_img;
		TextView shucai_text;
	}
	
}
