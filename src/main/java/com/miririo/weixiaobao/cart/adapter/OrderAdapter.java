/*
 * Backs a list of cart entries shown on an order screen: getCount and getItem read straight from
 * the list given to the constructor, and getView fills one row per entry. A row is inflated from
 * the item_order_goods layout only when the list offers no recycled view. The ViewHolder bound to
 * that row is kept as the view's tag, so later reuse skips the view lookups. Each bind loads the
 * goods icon through Glide with full disk caching, a center crop and rounded corners, then writes
 * the name, quantity, cash price, points price and specification text.
 */
package com.miririo.weixiaobao.cart.adapter;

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
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.common.util.DataUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Stored by reference, so the adapter always reports the caller's current list contents.
     */
    private List<ShopCartInfo> goodsRealm;
    public OrderAdapter(Context context, List<ShopCartInfo> goodsRealm){
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.goodsRealm = goodsRealm;
    }

    @Override
    public int getCount() {
        return goodsRealm.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsRealm.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an entry's id changes whenever entries before
        // it are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is nothing to recycle, so a fresh row and holder are
        // built; otherwise the holder saved on the view is reused.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_order_goods,null);
            viewHolder = new OrderAdapter.ViewHolder(convertView);
            // Saving the holder as the tag is what lets the else branch recover it without another
            // lookup.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShopCartInfo goodsInfo = goodsRealm.get(position);
        // For a null entry, a recycled row keeps whatever it showed for its previous entry.
        if (goodsInfo != null) {
            Glide.with(context)//下载图片。
                    .load(goodsInfo.getGoodsInfo().getShowIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(viewHolder.ivGoods);

            // Blanked on every bind so that text left from an earlier entry never carries over
            // into this row.
            viewHolder.tvPriceRight.setText("");
            viewHolder.tvTitle.setText(goodsInfo.getGoodsInfo().getGoodsName());
            // Quantity is shown as "x" plus the count, so a count of 3 displays as x3.
            viewHolder.tvBuyCount.setText("x" + goodsInfo.getBuyCount());
            // The cash price is shown with the 元 suffix, so a value of 12.5 displays as 12.5元.
            viewHolder.tvCashPrice.setText(goodsInfo.getGoodsInfo().getCashPrice() + "元");
            // The points price goes through DataUtil.delPoint before the 积分 suffix is appended.
            viewHolder.tvJiFenPrice.setText(DataUtil.delPoint(goodsInfo.getGoodsInfo().getJifenPrice()) + "积分");
            viewHolder.tvGuige.setText(goodsInfo.getGoodsInfo().getStandardValue());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price_big)
        TextView tvPriceBig;
        @BindView(R.id.tv_price_small)
        TextView tvPriceSmall;
        @BindView(R.id.tv_price_right)
        TextView tvPriceRight;
        @BindView(R.id.tv_buy_count)
        TextView tvBuyCount;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_homepage_detail_cash_price)
        TextView tvCashPrice;
        @BindView(R.id.tv_jifen_price)
        TextView tvJiFenPrice;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        /**
         * Binding runs in the constructor, so every field is set before getView reads it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
