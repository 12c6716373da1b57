/*
 * Feeds a list of promotion goods to a list view, one row per entry, inflating item_goods_chuxiao
 * rows and reusing them through a ViewHolder kept in each row's tag. getView loads the image with
 * Glide, fills title and note, shows the cash price and points only when they hold usable values,
 * and hides the divider under the last row. The list is held by reference, and the add methods
 * only change that list; they do not call notifyDataSetChanged.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.bean.PromotionGoodsInfo;
import com.miririo.weixiaobao.homepage.common.MyImageLoader;

import java.util.List;

public class ChuxiaoAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private MyImageLoader imageLoader;
	private List<PromotionGoodsInfo> mList;
	private Context context;

	LayoutInflater backScoreLyout;

	/**
	 * Keeps the caller's list itself, so later changes to it by either side show up in getCount
	 * and getView.
	 */
	public ChuxiaoAdapter(Context ctx, List<PromotionGoodsInfo> list) {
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

	public void addCommentItem(PromotionGoodsInfo item) {
		mList.add(item);
	}

	/**
	 * List.add throws IndexOutOfBoundsException when index is below 0 or above the current size.
	 */
	public void addCommentItem(int index, PromotionGoodsInfo item) {
		mList.add(index, item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row is inflated and bound; a recycled row hands back the holder set in its
		// tag, which skips the view lookups.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_goods_chuxiao, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final PromotionGoodsInfo promotionGoodsInfo = mList.get(position);
		Glide.with(context) // 1加载图片
				.load(promotionGoodsInfo.getShowIcon())
				.error(R.mipmap.ic_default_image_180x140)// 2失败显示图片
				.diskCacheStrategy(DiskCacheStrategy.ALL)//3缓存全尺寸 原始未加工的数据、加工（裁剪转换等）过后的数据
				.into(holder.ivChuxiaoImg);//4显示图片
		//标题
		holder.tvTitle.setText(promotionGoodsInfo.getGoodsName());
		//备注
		holder.tvNote.setText(promotionGoodsInfo.getNote());
		//判断金额是否展示
		if (!"".equals(promotionGoodsInfo.getCashPrice())
				&& (promotionGoodsInfo.getCashPrice()) != null) {
			// Reached when the cash price is non-empty and non-null, so "12.5" is shown as
			// "12.5元". An empty price takes the else branch and hides the view.
			holder.tvPrice.setVisibility(View.VISIBLE);
			holder.tvPrice.setText(promotionGoodsInfo.getCashPrice() + "元");
		} else {
			holder.tvPrice.setVisibility(View.GONE);
			holder.tvPrice.setText(promotionGoodsInfo.getCashPrice() + "元");
		}
		//判断积分是否展示
		if (!"".equals(promotionGoodsInfo.getJifenPrice())
				&& (promotionGoodsInfo.getJifenPrice()) != null
				&& Double.valueOf(promotionGoodsInfo.getJifenPrice())!= 0) {
			// Points show only when the value is non-empty, non-null and parses to a nonzero
			// number, so "0" or "0.0" hides the view. A non-numeric string makes Double.valueOf
			// throw NumberFormatException.
			holder.tvJifen.setVisibility(View.VISIBLE);
			holder.tvJifen.setText(promotionGoodsInfo.getJifenPrice() + "分");
		} else {
			holder.tvJifen.setVisibility(View.GONE);
			holder.tvJifen.setText(promotionGoodsInfo.getJifenPrice() + "分");
		}
		//分割线
		if(position==mList.size()-1){
			// With five items, only position 4 hides the divider. Every other row sets it visible
			// again, because a recycled row may have been the last one before.
			holder.vLine.setVisibility(View.GONE);
		}else{
			holder.vLine.setVisibility(View.VISIBLE);
		}
		return convertView;

	}

	static class ViewHolder {
		@BindView(R.id.iv_chuxiao_img)
		ImageView ivChuxiaoImg;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_note)
		TextView tvNote;
		@BindView(R.id.tv_price)
		TextView tvPrice;
		@BindView(R.id.tv_jifen)
		TextView tvJifen;
		@BindView(R.id.v_line)
		View vLine;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
