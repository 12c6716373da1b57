/*
 * Fills a list with award records, and each row shows one of two blocks chosen by the record's
 * award type. Records arrive through notifyDataChanged, which replaces or extends the internal
 * list and triggers a redraw. getView then reads that list by position. A ViewHolder is built once
 * per inflated row and stored in the row's tag, so recycled rows reuse it without new lookups.
 * Order status codes "1", "2" and "3" map to three fixed labels, and any other value, null
 * included, gets the fourth label.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.AwardRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class PrizeRecordAdapter extends BaseAdapter implements IDataAdapter<List<AwardRecordInfo>> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Never null and starts empty, so getCount is 0 before the first notifyDataChanged. getData
     * returns this same list object.
     */
    private List<AwardRecordInfo> mList = new ArrayList<>();
    private int ListPosition;

    public PrizeRecordAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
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
        // The id is just the position, so the same record gets a different id once records before
        // it are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_prize, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set on it when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        AwardRecordInfo awardRecordInfo = mList.get(position);
        // For a null entry nothing is updated, so the row keeps whatever it showed for the record
        // last bound to that view.
        if (awardRecordInfo != null) {
            // Award type "1" shows the first block: goods name, state, one image and time. Any
            // other type shows the second block: award name, status and time. Both branches set
            // the visibility of both blocks, because a recycled row may last have shown the other
            // block.
            if ("1".equals(awardRecordInfo.getAwardType())) {
                holder.llOne.setVisibility(View.VISIBLE);
                holder.llTwo.setVisibility(View.GONE);
                holder.tvNameOne.setText(awardRecordInfo.getGoodsName());
                // The same status-to-label mapping is repeated in the other branch for
                // tvStatusTwo. Changing one label means changing both places.
                if ("1".equals(awardRecordInfo.getOrderStatus())) {
                    holder.tvAllgoodsState.setText("待选地址");
                } else if ("2".equals(awardRecordInfo.getOrderStatus())) {
                    holder.tvAllgoodsState.setText("待发货");
                } else if ("3".equals(awardRecordInfo.getOrderStatus())) {
                    holder.tvAllgoodsState.setText("已发货");
                } else {
                    holder.tvAllgoodsState.setText("已完成");
                }
                // Only the first image slot is used for the show icon, and slots two and three are
                // hidden on every bind.
                holder.ivGoodsShow1.setVisibility(View.VISIBLE);
                Glide.with(context).load(awardRecordInfo.getShowIcon()).into(holder.ivGoodsShow1);
                holder.ivGoodsShow2.setVisibility(View.GONE);
                holder.ivGoodsShow3.setVisibility(View.GONE);
                holder.tvTimeOne.setText(awardRecordInfo.getCreateTime());
                // The last row hides both divider views, and every other row shows them. With 5
                // records, position 4 hides them and positions 0 to 3 show them.
                if (position==mList.size()-1){
                    holder.vOne.setVisibility(View.GONE);
                    holder.vTwo.setVisibility(View.GONE);
                }else {
                    holder.vOne.setVisibility(View.VISIBLE);
                    holder.vTwo.setVisibility(View.VISIBLE);
                }
            } else {
                // Second block: no image is loaded, and the award name is used rather than the
                // goods name.
                holder.llOne.setVisibility(View.GONE);
                holder.llTwo.setVisibility(View.VISIBLE);
                holder.tvNameTwo.setText(awardRecordInfo.getAwardName());
                holder.tvTimeTwo.setText(awardRecordInfo.getCreateTime());
                if ("1".equals(awardRecordInfo.getOrderStatus())) {
                    holder.tvStatusTwo.setText("待选地址");
                } else if ("2".equals(awardRecordInfo.getOrderStatus())) {
                    holder.tvStatusTwo.setText("待发货");
                } else if ("3".equals(awardRecordInfo.getOrderStatus())) {
                    holder.tvStatusTwo.setText("已发货");
                } else {
                    holder.tvStatusTwo.setText("已完成");
                }
                if (position== mList.size()-1){
                    holder.vOne.setVisibility(View.GONE);
                    holder.vTwo.setVisibility(View.GONE);
                }else {
                    holder.vOne.setVisibility(View.VISIBLE);
                    holder.vTwo.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<AwardRecordInfo> data, boolean isRefresh) {
        // With isRefresh true the old records are dropped first. With false the page is appended,
        // so 10 existing records plus a page of 10 gives 20.
        if (isRefresh) {
            mList.clear();
        }
        // data must not be null, because addAll on the ArrayList throws for a null collection.
        mList.addAll(data);
        // Makes the list widget query getCount and getView again for the new contents.
        notifyDataSetChanged();
    }

    @Override
    public List<AwardRecordInfo> getData() {
        return mList;
    }

    /**
     * Each annotated field must match a view in the item_prize layout, because every binding is
     * required.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name_one)
        TextView tvNameOne;
        @BindView(R.id.tv_allgoods_state)
        TextView tvAllgoodsState;
        @BindView(R.id.rel_order_goods_top)
        RelativeLayout relOrderGoodsTop;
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
        @BindView(R.id.tv_time_one)
        TextView tvTimeOne;
        @BindView(R.id.tv_allgoods_price)
        TextView tvAllgoodsPrice;
        @BindView(R.id.tv_allgoods_price1)
        TextView tvAllgoodsPrice1;
        @BindView(R.id.tv_allgoods_down_state)
        TextView tvAllgoodsDownState;
        @BindView(R.id.tv_allgoods_down_state2)
        TextView tvAllgoodsDownState2;
        @BindView(R.id.tv_allgoods_down_state3)
        TextView tvAllgoodsDownState3;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.tv_name_two)
        TextView tvNameTwo;
        @BindView(R.id.tv_status_two)
        TextView tvStatusTwo;
        @BindView(R.id.tv_time_two)
        TextView tvTimeTwo;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.v_one)
        View vOne;
        @BindView(R.id.v_two)
        View vTwo;

        ViewHolder(View view) {
            // Fills the annotated fields from the row view once, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
