package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 待付款订单列表. Each row shows an unpaid order with 立即付款 and 取消订单; 取消订单 asks for
 * confirmation first.
 */
public class PayGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>>, OnItemClickListener {
    private List<OrderInfo> orderInfos = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private ListItemClickListener itemClickListener = null;
    private AlertView alertView;
    /**
     * The row whose cancel dialog was opened last; the dialog callback carries no row index.
     */
    private int listPosition;

    public PayGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return orderInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return orderInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_allgoods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderInfo orderInfo = orderInfos.get(position);
        holder.tvAllgoodsTime.setText(orderInfo.getCreateTime());
        holder.tvAllgoodsAll.setText("共" + orderInfo.getOrderGoodsCount() + "件");
        holder.tvAllgoodsPriceHeji.setText("合计 ");
        // payType "1" is paid in points: the total is the points count with no currency sign.
        if ("1".equals(orderInfo.getPayType())) {
            holder.tvAllgoodsPrice.setText(orderInfo.getJifenConvertCount());
        } else {
            holder.tvAllgoodsPrice.setText("¥" + orderInfo.getGoodsPrice());
        }

        // Up to three thumbnails; slot n is hidden when the order has fewer than n goods.
        ImageView[] shows = {holder.ivGoodsShow1, holder.ivGoodsShow2, holder.ivGoodsShow3};
        for (int i = 0; i < shows.length; i++) {
            if (orderInfo.getOrderGoodsList() == null || orderInfo.getOrderGoodsList().size() <= i) {
                shows[i].setVisibility(View.GONE);
            } else {
                shows[i].setVisibility(View.VISIBLE);
                Glide.with(context).load(orderInfo.getOrderGoodsList().get(i).getShowIcon()).into(shows[i]);
            }
        }

        holder.tvAllgoodsDownState3.setVisibility(View.GONE);
        if ("1".equals(orderInfo.getOrderStatus())) {
            holder.tvAllgoodsState.setText("等待付款");
            holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_four));
            holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
            holder.tvAllgoodsDownState2.setVisibility(View.VISIBLE);
            holder.tvAllgoodsDownState.setText("立即付款");
            holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onPayItemClick(position);
                    }
                }
            });
            holder.tvAllgoodsDownState2.setText("取消订单");
            holder.tvAllgoodsDownState2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listPosition = position;
                    alertView.show();
                }
            });
        } else {
            // The fragment marks a cancelled order "5" before the list reloads.
            holder.tvAllgoodsState.setText("超时关闭");
            holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.setting_red));
            holder.tvAllgoodsDownState.setVisibility(View.GONE);
            holder.tvAllgoodsDownState2.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvAllgoodsTime;
        TextView tvAllgoodsState;
        ImageView ivGoodsShow1;
        ImageView ivGoodsShow2;
        ImageView ivGoodsShow3;
        TextView tvAllgoodsAll;
        TextView tvAllgoodsPriceHeji;
        TextView tvAllgoodsPrice;
        TextView tvAllgoodsDownState;
        TextView tvAllgoodsDownState2;
        TextView tvAllgoodsDownState3;

        ViewHolder(View view) {
            tvAllgoodsTime = (TextView) view.findViewById(R.id.tv_allgoods_time);
            tvAllgoodsState = (TextView) view.findViewById(R.id.tv_allgoods_state);
            ivGoodsShow1 = (ImageView) view.findViewById(R.id.iv_goods_show1);
            ivGoodsShow2 = (ImageView) view.findViewById(R.id.iv_goods_show2);
            ivGoodsShow3 = (ImageView) view.findViewById(R.id.iv_goods_show3);
            tvAllgoodsAll = (TextView) view.findViewById(R.id.tv_allgoods_all);
            tvAllgoodsPriceHeji = (TextView) view.findViewById(R.id.tv_allgoods_price_heji);
            tvAllgoodsPrice = (TextView) view.findViewById(R.id.tv_allgoods_price);
            tvAllgoodsDownState = (TextView) view.findViewById(R.id.tv_allgoods_down_state);
            tvAllgoodsDownState2 = (TextView) view.findViewById(R.id.tv_allgoods_down_state2);
            tvAllgoodsDownState3 = (TextView) view.findViewById(R.id.tv_allgoods_down_state3);
        }
    }

    @Override
    public void notifyDataChanged(List<OrderInfo> data, boolean isRefresh) {
        if (isRefresh) {
            orderInfos.clear();
        }
        orderInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<OrderInfo> getData() {
        return orderInfos;
    }

    public interface ListItemClickListener {
        /**
         * 取消订单, after the user confirmed it
         */
        void onListItemClick(int position);

        /**
         * 立即付款
         */
        void onPayItemClick(int position);
    }

    /**
     * The cancel dialog's buttons: -1 is 取消, anything else 确定.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (-1 == position) {
            alertView.dismiss();
        } else if (itemClickListener != null) {
            itemClickListener.onListItemClick(listPosition);
        }
    }
}
