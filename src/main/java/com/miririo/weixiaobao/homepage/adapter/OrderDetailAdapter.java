/*
 * Adapts a list of OrderGoodsInfo items into order rows that show each item's image, name, count
 * and unit label. Each row also has a refund/after-sales label whose visibility, text and styling
 * depend on the order status passed to the constructor and, for status "3", on the item's own
 * refund status. Rows are recycled through a ViewHolder kept in the view tag. The holder binds its
 * views with ButterKnife and saves the label's original colors and background, so a recycled row
 * can be restored after another row restyled the label.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.activity.RefundActivity;
import com.miririo.weixiaobao.homepage.bean.OrderGoodsInfo;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * One status covers the whole order and is shared by every row; only getRefundStatus varies
     * per item.
     */
    String orderStatus;

    private List<OrderGoodsInfo> list;

    public OrderDetailAdapter(Context context, List<OrderGoodsInfo> list,String orderStatus) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.orderStatus=orderStatus;
        this.context=context;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        OrderDetailAdapter.ViewHolder holder;
        if (view == null) {
            // Because the parent is null, the inflated root is not attached here, and its layout
            // attributes are not turned into layout params.
            view = this.mInflater.inflate(R.layout.item_order_retail, (ViewGroup) null);
            holder = new OrderDetailAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (OrderDetailAdapter.ViewHolder) view.getTag();
        }
        OrderGoodsInfo goodInfo = (OrderGoodsInfo) this.getItem(position);
        Glide.with(context).load(goodInfo.getShowIcon()).into(holder.imvOrderItem);//商品图片
        holder.tevOrderDetailName.setText(goodInfo.getGoodsName());//商品名称
        holder.tvOrderRetailOrderNum.setText(goodInfo.getGoodsCount());
        // The label is 元/ followed by the goods standard; for example, a standard of "500g" gives
        // 元/500g.
        holder.tvOrderJiaGePrice.setText("元/" + goodInfo.getGoodsStandard());
        // Statuses "1", "2", "5", "6" and "7" hide the label; "3" defers to the item's refund
        // status, and "4" shows a clickable label.
        switch (orderStatus) {
            case "1":
                holder.tuikuan.setVisibility(View.GONE);
                break;
            case "2":
                holder.tuikuan.setVisibility(View.GONE);
                break;
            case "3":
                // Within a status-3 order, refund status "1" hides the label, and "2" to "4" show
                // it, each with its own text.
                switch (list.get(position).getRefundStatus()) {
                    case "1":
                        holder.tuikuan.setVisibility(View.GONE);
                        break;
                    case "2":
                        holder.tuikuan.setVisibility(View.VISIBLE);//退款中
                        holder.tuikuan.setText("退款中");
                        // Only the in-progress state sets its own text color and background here.
                        holder.tuikuan.setTextColor(context.getResources().getColor(R.color.login_denglu));
                        holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_text);
                        break;
                    case "3":
                        holder.tuikuan.setVisibility(View.VISIBLE);//退款申请被拒绝
                        holder.tuikuan.setText("退款申请被拒绝");
                        // A recycled row may still carry the in-progress styling, so the colors
                        // and background saved from the freshly inflated layout are put back.
                        holder.tuikuan.setTextColor(holder.tuikuanTextColors);
                        holder.tuikuan.setBackgroundDrawable(holder.tuikuanBackground);

                        break;
                    case "4":
                        holder.tuikuan.setVisibility(View.VISIBLE);//退款完成
                        holder.tuikuan.setText("退款完成");
                        holder.tuikuan.setTextColor(holder.tuikuanTextColors);
                        holder.tuikuan.setBackgroundDrawable(holder.tuikuanBackground);
                        break;
                }
                break;
            case "4":
                // The after-sales label gets a different background and a click handler that
                // starts RefundActivity from the adapter's context, with no extras identifying the
                // order or goods.
                holder.tuikuan.setVisibility(View.VISIBLE);//申请售后
                holder.tuikuan.setText("申请售后");
                holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_notext);
                holder.tuikuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =new Intent (context, RefundActivity.class);
                        context.startActivity(intent);
                    }
                });

                break;
            case "5":
                holder.tuikuan.setVisibility(View.GONE);
                break;
            case "6":
                holder.tuikuan.setVisibility(View.GONE);
                break;
            case "7":
                holder.tuikuan.setVisibility(View.GONE);
                break;
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.imv_order_item)
        ImageView imvOrderItem;
        @BindView(R.id.tev_order_detail_name)
        TextView tevOrderDetailName;
        @BindView(R.id.tev_order_detail_price_yuan)
        TextView tevOrderDetailPriceYuan;
        @BindView(R.id.tev_order_detail_price_jiao)
        TextView tevOrderDetailPriceJiao;
        @BindView(R.id.tv_order_retail_order_num)
        TextView tvOrderRetailOrderNum;
        @BindView(R.id.tev_order_detail_tuikuan)
        TextView tuikuan;
        @BindView(R.id.tev_order_jiage_price)
        TextView tvOrderJiaGePrice;

        ColorStateList tuikuanTextColors;
        Drawable tuikuanBackground;

        /**
         * Binding must happen before the two reads below, because tuikuan is null until
         * ButterKnife assigns it; the saved values therefore come from the layout as inflated,
         * before getView changes anything.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tuikuanTextColors = tuikuan.getTextColors();
            tuikuanBackground = tuikuan.getBackground();
        }
    }
}
