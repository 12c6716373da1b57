/*
 * Shows a share-rights page in a RecyclerView: one header row with the yesterday-profit and share
 * totals, then one row per UserJifenDetail. Both parts live in a single IntegralAll that
 * notifyDataChanged replaces or extends. getItemViewType and getItemCount derive the layout from
 * whether its header is null, and onCreateViewHolder and onBindViewHolder dispatch on that type.
 * Header clicks either call back into EquityActivity with the share count or open the rules page
 * in WebActivity.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.me.activity.EquityActivity;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 股权页的adapter：首项为股权概况，其后为明细列表
 */

public class EquityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<IntegralAll<IntegerTop, List<UserJifenDetail>>> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * View type for the header row; ITEM_DISCUSS marks detail rows.
     */
    private static final int ITEM_MOVIE = 0;
    private static final int ITEM_DISCUSS = 1;
    /**
     * Starts with no header and an empty detail list, so the first count is 0.
     */
    private IntegralAll<IntegerTop, List<UserJifenDetail>> mData = new IntegralAll<>(null, new ArrayList<UserJifenDetail>());
    /**
     * The pattern "0" prints whole numbers with the default half-even rounding, e.g. 2.5 becomes
     * "2" and 2.6 becomes "3".
     */
    DecimalFormat df = new DecimalFormat("0");
    private EquityActivity equityActivity;

    public EquityAdapter(EquityActivity equityActivity) {
        // The context is the activity's base context, not the activity itself, which is why the
        // click handlers add FLAG_ACTIVITY_NEW_TASK when starting activities.
        context = equityActivity.getBaseContext();
        this.equityActivity = equityActivity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type returns null; getItemViewType only ever produces the two types
        // handled here.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_MOVIE:
                viewHolder = new IntegralHeaderViewHolder(inflater.inflate(R.layout.item_equity_top, parent, false));
                break;
            case ITEM_DISCUSS:
                viewHolder = new IntegralListViewHolder(inflater.inflate(R.layout.item_balance_yue, parent, false));
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_MOVIE:
                onBindIntegralHeaderViewHolder(holder, position);
                break;
            case ITEM_DISCUSS:
                onBindIntegralListViewHolder(holder, position);
                break;
            default:
                break;
        }
    }

    private void onBindIntegralHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IntegralHeaderViewHolder viewHolder = (IntegralHeaderViewHolder) holder;

        // This is non-null here because getItemViewType returns ITEM_MOVIE only when a header is
        // stored.
        final IntegerTop interalDetail = mData.getIntegerTop();
        // A null or empty profit shows "0"; otherwise the text must parse as a number, e.g. "12.6"
        // shows "13".
        if (interalDetail.getYesterdayProfit() != null && !"".equals(interalDetail.getYesterdayProfit())) {
            viewHolder.tv_equity_yue.setText(df.format(Double.parseDouble(interalDetail.getYesterdayProfit())));
        } else {
            viewHolder.tv_equity_yue.setText("0");
        }

        // The share count text is shown as is with the 股 suffix, e.g. "50" becomes "50股"; null or
        // empty shows "0股".
        if (interalDetail.getStockRights() != null && !"".equals(interalDetail.getStockRights())) {
            viewHolder.tv_number_equity.setText(interalDetail.getStockRights() + "股");
        } else {
            viewHolder.tv_number_equity.setText("0股");
        }

        // Passes the raw stock-rights string to the activity, which may be null or empty.
        viewHolder.rl_equity_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                equityActivity.onZhuanEquity(interalDetail.getStockRights());
            }
        });

        viewHolder.tv_changjianwenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebActivity with url, title and an empty back_content; the new-task flag
                // is required because context is not an Activity.
                Intent ii = new Intent(context, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://app.example/web/html/stockRightsProtocolRule.html");
                bundle.putSerializable("title", "股权收益规则");
                bundle.putSerializable("back_content", "");
                ii.putExtras(bundle);
                ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ii);
            }
        });
    }

    private void onBindIntegralListViewHolder(RecyclerView.ViewHolder holder, final int position) {
        IntegralListViewHolder viewHolder = (IntegralListViewHolder) holder;

        // When a header is set it takes position 0, so list position 1 maps to detail index 0.
        UserJifenDetail userJifenDetail = mData.getUserJifenDetails().get(position - (mData.getIntegerTop() == null ? 0 : 1));
        viewHolder.tv_status.setText(userJifenDetail.getTypeName());
        viewHolder.tv_time.setText(userJifenDetail.getCreateTime());
//        1为收入，否则为支出
        if ("1".equals(userJifenDetail.getJifenType())) {
            // Comparing from the literal sends a null type to the expense branch. Example: detail
            // "30.0" with type "1" shows "+30" in green; a non-numeric detail makes parseDouble
            // throw.
            viewHolder.tv_money.setText("+" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen())));
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        } else {
            viewHolder.tv_money.setText("-" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen())));
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_two));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only when one is stored; without it every position, 0 included,
        // is a detail row.
        if (position == 0 && mData.getIntegerTop() != null) {
            return ITEM_MOVIE;
        } else {
            return ITEM_DISCUSS;
        }
    }

    @Override
    public int getItemCount() {
        // Detail rows are counted even when no header is set, e.g. no header and 3 details gives
        // 3, while a header and 3 details gives 4.
        return (mData.getIntegerTop() == null ? 0 : 1)
                + mData.getUserJifenDetails().size();
    }

    @Override
    public void notifyDataChanged(IntegralAll<IntegerTop, List<UserJifenDetail>> data, boolean isRefresh) {
        // A refresh stores the new header, even null, and clears old details; a load-more keeps
        // the current header and only appends. A null detail list adds nothing but still notifies.
        if (isRefresh) {
            mData.setIntegerTop(data.getIntegerTop());
            mData.getUserJifenDetails().clear();
        }
        if (data.getUserJifenDetails() != null) {
            mData.getUserJifenDetails().addAll(data.getUserJifenDetails());
        }
        this.notifyDataSetChanged();
    }

    @Override
    public IntegralAll<IntegerTop, List<UserJifenDetail>> getData() {
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends on the header alone, so stored details without a header still count as
        // empty.
        return mData.getIntegerTop() == null;
    }

    private static class IntegralHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_equity_yue;
        private TextView tv_number_equity;
        private TextView tv_changjianwenti;
        private RelativeLayout rl_equity_chongzhi;
        private ImageView iv_chongzhi;
        private TextView tv_type_bian;

        public IntegralHeaderViewHolder(View itemView) {
            super(itemView);
            tv_equity_yue = (TextView) itemView.findViewById(R.id.tv_equity_yue);
            tv_number_equity = (TextView) itemView.findViewById(R.id.tv_number_equity);
            tv_changjianwenti = (TextView) itemView.findViewById(R.id.tv_changjianwenti);
            rl_equity_chongzhi = (RelativeLayout) itemView.findViewById(R.id.rl_equity_chongzhi);
            iv_chongzhi = (ImageView) itemView.findViewById(R.id.iv_chongzhi);
            tv_type_bian = (TextView) itemView.findViewById(R.id.tv_type_bian);
        }
    }

    /**
     * Detail row views for the item_balance_yue layout, which FengxiangListAdapter inflates as
     * well.
     */
    private static class IntegralListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_status;
        private TextView tv_time;
        private TextView tv_money;

        public IntegralListViewHolder(View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

}
