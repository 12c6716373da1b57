/*
 * Adapts a list of cart entries into rows built from the item_order_goods layout, recycling views
 * through a holder stored as each view's tag. Binding follows OrderAdapter: a Glide-loaded rounded
 * icon, then name, quantity and specification. It also shows the cash price and the points price
 * only when each is non-empty, non-null and nonzero. A divider between the prices appears only
 * when both are shown. A bottom divider is hidden on the final row alone. Every visibility is set
 * in both directions on each bind, because a recycled row may carry the opposite state from its
 * previous position.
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

public class OrderThreeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Kept by reference, so getCount and the last-row check in getView both follow the caller's
     * list as it stands.
     */
    private List<ShopCartInfo> goodsRealm;
    public OrderThreeAdapter(Context context, List<ShopCartInfo> goodsRealm){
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
        // Position doubles as the id, so ids shift when entries before a row change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // No recycled view means a new row is inflated and its holder is bound once and stored as
        // the tag.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_order_goods,null);
            viewHolder = new OrderThreeAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShopCartInfo goodsInfo = goodsRealm.get(position);
        if (goodsInfo != null) {
            Glide.with(context)//下载图片。
                    .load(goodsInfo.getGoodsInfo().getShowIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(viewHolder.ivGoods);

            // Cleared on every bind so that a reused row never shows stale text here.
            viewHolder.tvPriceRight.setText("");
            viewHolder.tvTitle.setText(goodsInfo.getGoodsInfo().getGoodsName());
            viewHolder.tvBuyCount.setText("x" + goodsInfo.getBuyCount());

            // The cash price view hides when the price is empty, null or parses to zero, for
            // example "0.00". The null test comes before Double.valueOf, so a null price hides the
            // view without being parsed. A price such as "5" shows it.
            if ("".equals(goodsInfo.getGoodsInfo().getCashPrice())||goodsInfo.getGoodsInfo().getCashPrice()==null||Double.valueOf(goodsInfo.getGoodsInfo().getCashPrice())==0){
                viewHolder.tvCashPrice.setVisibility(View.GONE);
            }else {
                viewHolder.tvCashPrice.setVisibility(View.VISIBLE);
            }

            // The same rule applies to the points price: empty, null or numerically zero hides the
            // points view.
            if ("".equals(goodsInfo.getGoodsInfo().getJifenPrice())||goodsInfo.getGoodsInfo().getJifenPrice()==null||Double.valueOf(goodsInfo.getGoodsInfo().getJifenPrice())==0){
                viewHolder.tvJiFenPrice.setVisibility(View.GONE);
            }else {
                viewHolder.tvJiFenPrice.setVisibility(View.VISIBLE);
            }

            // The divider between the prices shows only when neither price view was hidden above.
            // For example, a cash price of 10 with a points price of 0 hides it.
            if ("".equals(goodsInfo.getGoodsInfo().getJifenPrice())||goodsInfo.getGoodsInfo().getJifenPrice()==null||Double.valueOf(goodsInfo.getGoodsInfo().getJifenPrice())==0||
                    "".equals(goodsInfo.getGoodsInfo().getCashPrice())||goodsInfo.getGoodsInfo().getCashPrice()==null||Double.valueOf(goodsInfo.getGoodsInfo().getCashPrice())==0){
                viewHolder.tvLine.setVisibility(View.GONE);
            }else {
                viewHolder.tvLine.setVisibility(View.VISIBLE);
            }

            // Text is set whether or not the view is visible, so a hidden price still holds its
            // formatted value.
            viewHolder.tvCashPrice.setText(goodsInfo.getGoodsInfo().getCashPrice() + "元");
            // The points text here takes the 分 suffix after DataUtil.delPoint, rather than
            // OrderAdapter's 积分.
            viewHolder.tvJiFenPrice.setText(DataUtil.delPoint(goodsInfo.getGoodsInfo().getJifenPrice()) + "分");
            viewHolder.tvGuige.setText(goodsInfo.getGoodsInfo().getStandardValue());

            // The row at getCount() - 1 hides its bottom divider, and every other row shows it.
            // With five entries only position 4 hides it, and the else branch restores the divider
            // when that view is recycled for an earlier position.
            if (position == getCount() - 1) {
                viewHolder.vLine.setVisibility(View.GONE);
            } else {
                viewHolder.vLine.setVisibility(View.VISIBLE);
            }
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
        @BindView(R.id.tv_line)
        View tvLine;
        /**
         * Fields, tvLine included, are bound here so getView can read them right after
         * construction.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
