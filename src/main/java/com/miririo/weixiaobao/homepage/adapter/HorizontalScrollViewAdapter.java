/*
 * Binds a list of ChaoliuGoodsInfo items to rows for an AdapterView: each row shows the goods
 * image and name, plus a cash price and a points price that are each hidden unless present and
 * non-zero. The list given to the constructor is kept as is, so count, item and row lookups all
 * read it directly, and getView recycles rows through a ViewHolder stored in the row's tag.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.bean.ChaoliuGoodsInfo;

import java.util.List;

public class HorizontalScrollViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ChaoliuGoodsInfo> mList;

    public HorizontalScrollViewAdapter(Context context, List<ChaoliuGoodsInfo> mDatas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = mDatas;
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
        // A null convertView means there is no row to recycle, so the layout is inflated against
        // the parent without attaching it, and its child views are looked up once and cached in
        // the tag for later calls.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_goods_chaoliu, parent, false);
            viewHolder.ivGoodImg = (ImageView) convertView.findViewById(R.id.iv_good_img);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tvJifen = (TextView) convertView.findViewById(R.id.tv_jifen);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ChaoliuGoodsInfo goods = mList.get(position);
        // If the image fails to load, the default picture is shown instead, and both the source
        // and the resized images are cached on disk.
        Glide.with(mContext).load(goods.getShowIcon()).error(R.mipmap.ic_default_image_180x140).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.ivGoodImg);
        viewHolder.tvName.setText(goods.getGoodsName());
        // The null check runs before Double.valueOf, so a null price never reaches parsing; a
        // price such as "0.00" parses to 0 and hides the view, while "12.5" shows as 12.5元.
        if (!"".equals(goods.getCashPrice()) && goods.getCashPrice() != null && Double.valueOf(goods.getCashPrice()) != 0) {
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setText(goods.getCashPrice() + "元");
        } else {
            viewHolder.tvPrice.setVisibility(View.GONE);
        }
        if (!"".equals(goods.getJifenPrice()) && goods.getJifenPrice() != null && Double.valueOf(goods.getJifenPrice()) != 0) {
            viewHolder.tvJifen.setVisibility(View.VISIBLE);
            viewHolder.tvJifen.setText(goods.getJifenPrice() + "分");
        } else {
            viewHolder.tvJifen.setVisibility(View.GONE);
        }


        return convertView;
    }

    private class ViewHolder {
        ImageView ivGoodImg;
        TextView tvName, tvPrice, tvJifen;
    }
}
