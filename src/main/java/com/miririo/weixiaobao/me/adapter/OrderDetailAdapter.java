/*
 * Lists the goods of one order in an AdapterView, one row per OrderGoodsInfo, reading the list the
 * caller passed in without copying it. getView inflates item_order_goods only for a new row view,
 * binds its views through ButterKnife into a ViewHolder stored as the view's tag, then fills
 * image, title, count, prices and spec. Price views are shown or hidden per row from the cash
 * price, the points price and the order type given to the constructor. Order type "2" hides the
 * points price, the spec, the separator and the line between the prices in every row.
 */
package com.miririo.weixiaobao.me.adapter;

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
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.homepage.bean.OrderGoodsInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderDetailAdapter extends BaseAdapter {

    private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
    private List<OrderGoodsInfo> goodsRealm;
    private Context context;
    /**
     * Set once in the constructor; the value "2" suppresses the points and spec views in every
     * row.
     */
    private String orderType;

    public OrderDetailAdapter(Context context, List<OrderGoodsInfo> mGoodsRealm,String mOrderType) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.goodsRealm = mGoodsRealm;
        this.orderType = mOrderType;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, so the caller's changes show once the adapter is
        // notified.
        return goodsRealm.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsRealm.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row view gets its holder as a tag and a recycled one reuses it, so inflation and
        // view lookups happen once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderGoodsInfo goodsInfo = goodsRealm.get(position);
        // These views stay hidden after reuse because every row of this adapter has the same
        // orderType.
        if ("2".equals(orderType)) {
            holder.tvGuige.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvJiFenPrice.setVisibility(View.GONE);
        }
        if (goodsInfo != null) {
            // Loads the icon center-cropped with 10-pixel rounded corners on all sides, caching it
            // on disk.
            Glide.with(context).load(goodsInfo.getShowIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).into(holder.ivGoods);
            // Cleared on each bind so a recycled row keeps no old text here.
            holder.tvPriceRight.setText("");
            holder.tvTitle.setText(goodsInfo.getGoodsName());
            holder.tvBuyCount.setText("x" + goodsInfo.getGoodsCount());

            // 价格为空或为0时隐藏对应的价格
            if ("".equals(goodsInfo.getCashPrice())||goodsInfo.getCashPrice()==null||Double.valueOf(goodsInfo.getCashPrice())==0) {
                holder.tvCashPrice.setVisibility(View.GONE);
            } else {
                holder.tvCashPrice.setVisibility(View.VISIBLE);
            }
            // The null test runs before Double.valueOf, so a null points price hides the view
            // instead of being parsed; "0.00" also counts as zero and hides it.
            if ("2".equals(orderType)||"".equals(goodsInfo.getJifenPrice())||goodsInfo.getJifenPrice()==null||Double.valueOf(goodsInfo.getJifenPrice())==0) {
                holder.tvJiFenPrice.setVisibility(View.GONE);
            } else {
                holder.tvJiFenPrice.setVisibility(View.VISIBLE);
            }
            // The line between prices shows only when both prices are present and non-zero and the
            // order type is not "2"; e.g. cash "9.9" with points "0" hides it.
            if ("2".equals(orderType)||"".equals(goodsInfo.getCashPrice())||goodsInfo.getCashPrice()==null||Double.valueOf(goodsInfo.getCashPrice())==0||"".equals(goodsInfo.getJifenPrice())||goodsInfo.getJifenPrice()==null||Double.valueOf(goodsInfo.getJifenPrice())==0) {
                holder.tvLine.setVisibility(View.GONE);
            } else {
                holder.tvLine.setVisibility(View.VISIBLE);
            }
            // Text is set whatever the visibility, so the checks above alone decide which prices
            // the user sees.
            holder.tvCashPrice.setText(goodsInfo.getCashPrice()+"元");
            holder.tvJiFenPrice.setText(DataUtil.delPoint(goodsInfo.getJifenPrice())+"分");
            holder.tvGuige.setText(goodsInfo.getStandardValue());
        }

        return convertView;
    }

    /**
     * Fields are package-visible so that ButterKnife.bind in the constructor can assign them
     * through the matching ViewBinder.
     */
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
        TextView tvCashPrice;//实际价格
        @BindView(R.id.tv_jifen_price)
        TextView tvJiFenPrice;//积分价格
        @BindView(R.id.tv_guige)
        TextView tvGuige;//规格
        @BindView(R.id.tv_line)
        TextView tvLine;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
