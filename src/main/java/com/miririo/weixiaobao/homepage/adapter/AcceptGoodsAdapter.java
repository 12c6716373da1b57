/*
 * Fills a list of orders. Each row shows the creation time, the goods count, the total in points
 * or yuan, up to three goods thumbnails, and a status label with action buttons chosen by the
 * status code. Orders come in through notifyDataChanged, which replaces or extends the backing
 * list and refreshes the view. Two confirmation dialogs, one to cancel an order and one to confirm
 * receipt, are built once and share this adapter as their item listener. A row button records the
 * dialog kind in alertType and the row in ListPosition before showing a dialog, and onItemClick
 * reads both to call the matching ListItemClickListener method.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.bean.OrderGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class AcceptGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>>, OnItemClickListener {

    /**
     * Created empty, so getCount is 0 before any data arrives; getData hands out this same list
     * object.
     */
    private List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
    private Context context;
    private LayoutInflater mInflater;
    /**
     * When null, confirming a dialog calls nothing.
     */
    private ListItemClickListener itemClickListener = null;
    private AlertView alertView;
    private AlertView shouhuoAlertView;
    //"1": cancel order dialog, "2": confirm receipt dialog
    private String alertType = "1";
    /**
     * Row whose button last opened a dialog; read in onItemClick once the user confirms.
     */
    private int ListPosition;

    public AcceptGoodsAdapter(Context context) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Both dialogs are built with cancelable set to false and this adapter as listener, so
        // both report their buttons to onItemClick.
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"},
                null, context, AlertView.Style.Alert, this)
                .setCancelable(false)
                .setOnDismissListener(null);
        shouhuoAlertView = new AlertView("提示", "是否确认收货？", "取消", new String[]{"确定"},
                null, context, AlertView.Style.Alert, this)
                .setCancelable(false)
                .setOnDismissListener(null);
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
    public long getItemId(final int position) {
        // The row index doubles as the id, so the same order can get a different id after the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderInfo orderInfo = orderInfos.get(position);
        Log.i("11111233", "" + orderInfo);
        Log.i("11111523", "" + orderInfo.getOrderGoodsList());
        //第一个goods；
        final OrderGoodsInfo orderGoodsInfo = (orderInfo.getOrderGoodsList() != null && !orderInfo.getOrderGoodsList().isEmpty())
                ? orderInfo.getOrderGoodsList().get(0) : null;
        Log.i("11111523", "" + orderGoodsInfo);
        ViewHolder holder;
        // A row is inflated and bound only when there is no view to reuse. A reused row keeps its
        // holder in its tag, so every value set below must be set again for each position to
        // overwrite what the previous order left.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_allgoods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (orderInfo != null) {
            //商品的一些共有属性
            holder.tvAllgoodsTime.setText(orderInfo.getCreateTime());
            holder.tvAllgoodsAll.setText("共" + orderInfo.getOrderGoodsCount() + "件");

            // Example: payType "1" shows getJifenConvertCount as it is. Any other value, null
            // included, shows "¥" followed by getOrderPrice.
            if ("1".equals(orderInfo.getPayType())) {//积分支出
                holder.tvAllgoodsPriceHeji.setText("合计 ");
                holder.tvAllgoodsPrice.setText(orderInfo.getJifenConvertCount());
            } else {
                holder.tvAllgoodsPriceHeji.setText("合计 ");
                holder.tvAllgoodsPrice.setText("¥" + orderInfo.getOrderPrice());
            }

            // There are three thumbnail slots for the first three goods. A slot is hidden when the
            // list is too short to reach it or its icon is null: with 2 goods, slots 1 and 2 load
            // and slot 3 is hidden.
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 1) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(0).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(0).getShowIcon() != null) {
                    holder.ivGoodsShow1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(holder.ivGoodsShow1);

                } else {
                    holder.ivGoodsShow1.setVisibility(View.GONE);
                }
            } else {
                holder.ivGoodsShow1.setVisibility(View.GONE);
            }
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 2) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(1).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(1).getShowIcon() != null) {
                    holder.ivGoodsShow2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(holder.ivGoodsShow2);
                } else {
                    holder.ivGoodsShow2.setVisibility(View.GONE);
                }
            } else {
                holder.ivGoodsShow2.setVisibility(View.GONE);
            }
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 3) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(2).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(2).getShowIcon() != null) {
                    holder.ivGoodsShow3.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(holder.ivGoodsShow3);

                } else {
                    holder.ivGoodsShow3.setVisibility(View.GONE);
                }
            } else {
                holder.ivGoodsShow3.setVisibility(View.GONE);
            }

            //订单状态
            holder.tvAllgoodsState.setTextColor(holder.defaultStateColors);
            // A switch on a String throws NullPointerException when getOrderStatus returns null.
            switch (orderInfo.getOrderStatus()) {
                case "1":
                    holder.tvAllgoodsState.setText("等待付款");
                    holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState.setText("立即付款");
                    holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.tvAllgoodsDownState2.setText("取消订单");
                    // Each bind attaches a fresh listener that captures this row's position,
                    // replacing the one left by the order this view showed before.
                    holder.tvAllgoodsDownState2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertType = "1";
                            ListPosition = position;
                            alertView.show();
                        }
                    });
                    break;
                case "2":
                    holder.tvAllgoodsState.setText("等待发货");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.tvAllgoodsState.setText("已发货");
                    holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState.setText("确认收货");
                    // Status "3" uses the first button to confirm receipt. Setting alertType to
                    // "2" makes a later confirm go to onSureItemClick.
                    holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertType = "2";
                            shouhuoAlertView.show();
                            ListPosition = position;
                        }
                    });
                    break;
                case "4":
                    holder.tvAllgoodsState.setText("交易成功");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "5":
                    holder.tvAllgoodsState.setText("超时关闭");
                    holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.setting_red));
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "6":
                    holder.tvAllgoodsState.setText("已取消");
                    holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.gray_middle));
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "7":
                    holder.tvAllgoodsState.setText("已退单");
                    holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.gray_middle));
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
            }
        }
        return convertView;
    }


    @Override
    public void notifyDataChanged(List<OrderInfo> data, boolean isRefresh) {
        // With isRefresh true the list is replaced: 10 rows followed by a refresh with 5 leaves 5.
        // With false the new orders are appended, so 10 plus 5 gives 15. A null data list makes
        // addAll throw.
        if (isRefresh)
            orderInfos.clear();
        orderInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<OrderInfo> getData() {
        return orderInfos;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // On cancel no listener method is called.
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {

            // A confirm reads the shared state left by the last button tap. alertType "1" sends
            // ListPosition to onListItemClick, and any other value sends it to onSureItemClick.
            // Example: tapping cancel-order on row 4 and confirming calls onListItemClick(4).
            if ("1".equals(alertType)) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(ListPosition);
                }

            } else {
                if (itemClickListener != null) {
                    itemClickListener.onSureItemClick(ListPosition);
                }

            }

        }
    }

    /**
     * Holds one row's views, bound by ButterKnife from the inflated row and kept in the row's tag
     * for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_allgoods_time)
        TextView tvAllgoodsTime;
        @BindView(R.id.tv_allgoods_state)
        TextView tvAllgoodsState;
        @BindView(R.id.iv_goods_show1)
        ImageView ivGoodsShow1;
        @BindView(R.id.iv_goods_show2)
        ImageView ivGoodsShow2;
        @BindView(R.id.iv_goods_show3)
        ImageView ivGoodsShow3;
        @BindView(R.id.tv_allgoods_all)
        TextView tvAllgoodsAll;
        @BindView(R.id.iv_allgoods_select)
        ImageView ivAllgoodsSelect;
        @BindView(R.id.rel_allgoods_select)
        RelativeLayout relAllgoodsSelect;
        @BindView(R.id.tv_allgoods_price_heji)
        TextView tvAllgoodsPriceHeji;
        @BindView(R.id.tv_allgoods_price)
        TextView tvAllgoodsPrice;
        @BindView(R.id.tv_allgoods_price1)
        TextView tvAllgoodsPrice1;
        @BindView(R.id.tv_allgoods_down_state)
        TextView tvAllgoodsDownState;
        @BindView(R.id.tv_allgoods_down_state2)
        TextView tvAllgoodsDownState2;
        ColorStateList defaultStateColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, before any status recolors the label, so it holds the
            // layout's own text colors that getView restores.
            defaultStateColors = tvAllgoodsState.getTextColors();
        }
    }

    /**
     * Callbacks that receive the list index of the row the user acted on: onListItemClick after a
     * confirmed cancel, and onSureItemClick after a confirmed receipt.
     */
    public interface ListItemClickListener {
        void onListItemClick(int index);

        void onPayItemClick(int index);

        void onSureItemClick(int index);
    }
}
