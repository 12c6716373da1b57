/*
 * Supplies the rows for a list of nearby map points of interest. Each row is inflated from one
 * layout, and its child views are cached in a ViewHolder stored as the row's tag, so recycled rows
 * skip the lookups. The PoiInfo list is held by reference, so changes made through either
 * addCommentItem overload, or by the caller, show up in getCount and getView. Row 0 is always
 * drawn in the highlighted style with its top line shown, and every later row in the plain style.
 */
package com.miririo.weixiaobao.me.common.mapservice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.miririo.weixiaobao.R;

import java.util.List;

public class AroundPoiAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private List<PoiInfo> mkPoiInfoList;
	private Context mContext;
	private int selected=-1;
	private String locNameNow;
	public AroundPoiAdapter(Context context,List<PoiInfo> mkPoiInfoList, String locNameNow){
		mInflater = LayoutInflater.from(context);
		this.mContext=context;
		this.mkPoiInfoList=mkPoiInfoList;
		this.locNameNow=locNameNow;
	}
	@Override
	public int getCount() {
		return mkPoiInfoList.size();
	}
	@Override
	public Object getItem(int position){
		return mkPoiInfoList.get(position);
	}
	@Override
	public long getItemId(int position){
		return position;
	}
	
	/**
	 * Appends to the shared list without calling notifyDataSetChanged, so the caller must notify
	 * before the new row appears.
	 */
	public void addCommentItem(PoiInfo mkPoiInfoList){
		this.mkPoiInfoList.add(mkPoiInfoList);
	}
	
	/**
	 * Inserts at position and shifts later items down; a position outside 0..size throws
	 * IndexOutOfBoundsException from List.add. As with the other overload, no redraw is triggered
	 * here.
	 */
	public void addCommentItem(int position,PoiInfo mkPoiInfoList){
		this.mkPoiInfoList.add(position,mkPoiInfoList);
	}
	
	/**
	 * Swaps in a new list and selection index and redraws at once; selected stays -1 until this is
	 * called.
	 */
	public void setNewList(List<PoiInfo> mkPoiInfoList, int selected){
		this.mkPoiInfoList = mkPoiInfoList;
		this.selected=selected;
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		final ViewHolder viewHolder;
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// views are looked up once. Otherwise the holder saved by setTag is reused.
		if(convertView==null){
			convertView=mInflater.inflate(R.layout.mapview_location_poi_lv_item, null);
			viewHolder=new ViewHolder();
			viewHolder.ivMLISelected=(ImageView) convertView.findViewById(R.id.ivMLISelected);
			viewHolder.tvMLIPoiName=(TextView) convertView.findViewById(R.id.tvMLIPoiName);
			viewHolder.tvMLIPoiAddress=(TextView) convertView.findViewById(R.id.tvMLIPoiAddress);
			viewHolder.rlMLPIItem=(LinearLayout) convertView.findViewById(R.id.rlMLPIItem);
			viewHolder.firstOneLine = convertView.findViewById(R.id.first_one_line);
			viewHolder.dingweiBiaozhi = (ImageView) convertView.findViewById(R.id.dingweiBiaozhi);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		
		PoiInfo poiInfo=mkPoiInfoList.get(position);
		
		// Both branches set the visibility, both text colours and the marker drawable, because a
		// recycled row may carry the other style. For example, a view first used for row 0 and
		// then reused for row 5 must lose the highlight.
		if (position == 0) {
			viewHolder.firstOneLine.setVisibility(View.VISIBLE);
			viewHolder.tvMLIPoiName.setTextColor(Color.parseColor("#639f19"));
			viewHolder.tvMLIPoiAddress.setTextColor(Color.parseColor("#639f19"));
			viewHolder.dingweiBiaozhi.setImageDrawable(mContext.getResources().getDrawable(R.drawable.lecai_dingwei_yes));
		}else{
			viewHolder.firstOneLine.setVisibility(View.GONE);
			viewHolder.tvMLIPoiName.setTextColor(Color.parseColor("#424242"));
			viewHolder.tvMLIPoiAddress.setTextColor(Color.parseColor("#ABABAB"));
			viewHolder.dingweiBiaozhi.setImageDrawable(mContext.getResources().getDrawable(R.drawable.lecai_dingwei_no));
		}
		viewHolder.tvMLIPoiName.setText(poiInfo.name);
		viewHolder.tvMLIPoiAddress.setText(poiInfo.address);
		return convertView;
	}
	
	static class ViewHolder{
		ImageView ivMLISelected;
		TextView tvMLIPoiName;
		TextView tvMLIPoiAddress;
		LinearLayout rlMLPIItem;
		View firstOneLine;
		ImageView dingweiBiaozhi;
	}
	
	
}
