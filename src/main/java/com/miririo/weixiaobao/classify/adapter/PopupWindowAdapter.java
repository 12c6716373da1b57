/*
 * Shows the standards of one GoodsInfo as selectable options, one tvProperties per entry, with a
 * single selected position. Tapping an unselected option records it in selectPosition and writes
 * that standard's cash price, jifen price and inventory into tvCashPrice, tvJifenPrice and
 * tvKuncun. It also resets the look of the other options, and getPosition lets the caller read the
 * choice. The parent is cast to MyGridView inside the tap handler, so the adapter must be attached
 * to one.
 */
package com.miririo.weixiaobao.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.homepage.bean.GoodsStandardInfo;
import com.miririo.weixiaobao.me.common.city.MyGridView;

public class PopupWindowAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private GoodsInfo goodsInfo;
    private TextView tvBuyCount, tvConfirm, tvCashPrice, tvJifenPrice, tvKuncun;
    private Context context;
    /**
     * Starts at 0, so the first standard shows as selected before any tap.
     */
    private int selectPosition = 0;

    public PopupWindowAdapter(Context context, GoodsInfo goodsInfo, TextView tvBuyCount, TextView tvConfirm, TextView tvCashPrice, TextView tvJifenPrice, TextView tvKuncun) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.goodsInfo = goodsInfo;
        this.tvBuyCount = tvBuyCount;
        this.tvConfirm = tvConfirm;
        this.tvCashPrice = tvCashPrice;
        this.tvJifenPrice = tvJifenPrice;
        this.tvKuncun = tvKuncun;
    }

    /**
     * Returns the last tapped position, or 0 if no option has been tapped.
     */
    public int getPosition() {
        return this.selectPosition;
    }

    @Override
    public int getCount() {
        // Reads goodsStandardList on every call, so the GoodsInfo given to the constructor must
        // carry a non-null list.
        return goodsInfo.getGoodsStandardList().size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfo.getGoodsStandardList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        PopupWindowAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_properties, null);
            holder = new PopupWindowAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PopupWindowAdapter.ViewHolder) convertView.getTag();
        }

        final GoodsStandardInfo goodsStandardInfo = goodsInfo.getGoodsStandardList().get(position);
        // The selected option is drawn as selected whenever it is bound.
        if (position == selectPosition) {
            holder.tvProperties.setSelected(true);
            holder.tvProperties.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_three));
        } else {
            holder.tvProperties.setSelected(false);
            holder.tvProperties.setTextColor(context.getResources().getColor(R.color.text_title));
        }
        holder.tvProperties.setText(goodsStandardInfo.getStandardValue());

        holder.tvProperties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the option that is already selected changes nothing.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    selectPosition = position;

                    GoodsStandardInfo goodsStandard = goodsInfo.getGoodsStandardList().get(position);
                    //如果金额或积分都无 则不显示
                    if (!"".equals(goodsStandard.getCashPrice()) && goodsStandard.getCashPrice() != null && Double.valueOf(goodsStandard.getCashPrice()) != 0) {
                        // Visible only for a non-empty, non-null price that parses to non-zero,
                        // the same rule the goods list uses, so "0" hides the view.
                        tvCashPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvCashPrice.setVisibility(View.GONE);
                    }
                    if (!"".equals(goodsStandard.getJifenPrice()) && goodsStandard.getJifenPrice() != null && Double.valueOf(goodsStandard.getJifenPrice()) != 0) {
                        tvJifenPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvJifenPrice.setVisibility(View.GONE);
                    }
                    tvCashPrice.setText(goodsStandard.getCashPrice() + "元");
                    tvJifenPrice.setText(DataUtil.delPoint(goodsStandard.getJifenPrice()) + "分");
                    tvKuncun.setText("库存" + goodsStandard.getInventory());

                    ((TextView) v).setTextColor(context.getResources().getColor(R.color.text_new_shenhong_three));
                    // The tapped view was styled just above, so the loop skips j == position. It
                    // sets each other child at index j to unselected with the text_title color.
                    for (int j = 0; j < ((MyGridView) parent).getCount(); j++) {
                        View item = parent.getChildAt(j);
                        TextView textView = (TextView) item.findViewById(R.id.tv_properties);
                        if (j != position) {
                            textView.setSelected(false);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                        }
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Holds an option's tvProperties view. ButterKnife binds it in the constructor, and the holder
     * is kept in the row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_properties)
        TextView tvProperties;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
