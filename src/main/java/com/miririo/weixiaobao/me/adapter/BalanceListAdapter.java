/*
 * Feeds a RecyclerView with an optional header row followed by one row per detail entry, both held
 * in a single IntegralAll container. Data arrives through notifyDataChanged, which either replaces
 * or appends and then redraws everything. Whether the header object is null decides the item
 * count, the view type at position 0 and the offset used to index detail entries, so those three
 * methods must stay in step. Clicks in the header call back into the owning BalanceActivity or
 * open WebActivity.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.me.activity.BalanceActivity;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BalanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
    IDataAdapter<IntegralAll<IntegerTop,List<UserJifenDetail>>> {
    /**
     * View type for the single header row; only position 0 can have it, and only while a header
     * object is set.
     */
    private static final int ITEM_MOVIE = 0;//header item
    private static final int ITEM_DISCUSS = 1;//detail list item
    /**
     * Starts with no header and an empty, mutable list, so getItemCount is 0 before the first
     * load; the list instance is kept and cleared in place rather than replaced.
     */
    private IntegralAll<IntegerTop,List<UserJifenDetail>> mData = new IntegralAll<>(null,new ArrayList<>());
    private Context context;
    private BalanceActivity balanceActivity;
    private LayoutInflater inflater;
    private boolean isNo = false;
    /**
     * Pattern "0" prints no fraction digits and rounds half-even, so "12.5" shows as 12, "13.5" as
     * 14 and "0.6" as 1.
     */
    DecimalFormat df   = new DecimalFormat("0");

    public BalanceListAdapter(BalanceActivity balanceActivity){
        this.context = balanceActivity.getBaseContext();
        this.balanceActivity = balanceActivity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two constants; getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_MOVIE:
                View movieLayout = inflater.inflate(R.layout.item_balance_top,parent,false);
                viewHolder = new BalanceHeaderViewHolder(movieLayout);
                break;
            case ITEM_DISCUSS:
                View discussLayout = inflater.inflate(R.layout.item_balance_yue,parent,false);
                viewHolder = new BalanceListViewHolder(discussLayout);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on getItemViewType rather than on the holder's class, so the casts in both
        // bind methods hold only while onCreateViewHolder uses the same rule.
        switch (getItemViewType(position)) {
            case ITEM_MOVIE:
                onBindBalanceHeaderViewHolder(holder, position);
                break;
            case ITEM_DISCUSS:
                onBindBalanceListViewHolder(holder, position);
                break;
        }
    }

    private void onBindBalanceHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        BalanceHeaderViewHolder viewHolder = (BalanceHeaderViewHolder)holder;
        final IntegerTop integerTop = mData.getIntegerTop();
        // A null or empty string shows 0; any other value must parse as a double, or parseDouble
        // throws NumberFormatException during binding.
        if(integerTop.getUseJifen() == null || "".equals(integerTop.getUseJifen())){
            viewHolder.tv_balance_yue.setText("0");
        }else{
            viewHolder.tv_balance_yue.setText(df.format(Double.parseDouble(integerTop.getUseJifen())));
        }
        viewHolder.rl_balance_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw, unformatted string, which may be null or empty, taken from the
                // header captured at bind time; a refresh rebinds and replaces this listener.
                balanceActivity.onZhuanhuan(integerTop.getUseJifen());
            }
        });
        viewHolder.changjian_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii=new Intent(context, WebActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("url", "http://app.example/web/html/scorerule.html");
                bundle.putSerializable("title", "积分规则");
                bundle.putSerializable("back_content", "");
                ii.putExtras(bundle);
                // Needed because context is the activity's base context, not an Activity, and
                // starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ii);
            }
        });
    }

    private void onBindBalanceListViewHolder(RecyclerView.ViewHolder holder, int position) {
        BalanceListViewHolder viewHolder = (BalanceListViewHolder) holder;
        // when a header is present, position 0 is the header, so detail entries are shifted by one
        UserJifenDetail userJifenDetail = mData.getUserJifenDetails().get(mData.getIntegerTop() == null ? position : position - 1);
        viewHolder.tv_status.setText(userJifenDetail.getTypeName());
        viewHolder.tv_time.setText(userJifenDetail.getCreateTime());
        // Only type "1" counts as a gain, with a plus sign and green; every other value, including
        // null, gets a minus sign and the other color. For example, type "1" with amount "20.0"
        // shows "+20分".
        if("1".equals(userJifenDetail.getJifenType())){
            viewHolder.tv_money.setText("+"+ df.format(Double.parseDouble(userJifenDetail.getDetailJifen())) +"分");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        }else {
            viewHolder.tv_money.setText("-"+ df.format(Double.parseDouble(userJifenDetail.getDetailJifen())) +"分");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_two));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is the header and the rest are details; without one, every
        // position is a detail row.
        return position == 0 && mData.getIntegerTop() != null ? ITEM_MOVIE:ITEM_DISCUSS;
    }

    @Override
    public int getItemCount() {
        // A present header counts as one row: a header plus 3 entries gives 4, while no header
        // with 3 entries gives 3.
        return (mData.getIntegerTop() == null ? 0 : 1) + mData.getUserJifenDetails().size() ;
    }

    @Override
    public void notifyDataChanged(IntegralAll<IntegerTop, List<UserJifenDetail>> data, boolean isRefresh) {
        // A refresh replaces the header, possibly with null, and empties the entry list; a
        // non-refresh load keeps the current header and only appends.
        if(isRefresh){
            mData.setIntegerTop(data.getIntegerTop());
            mData.getUserJifenDetails().clear();
        }
        // A page with a null entry list still applies the header change and triggers a redraw.
        if(data.getUserJifenDetails() != null){
            mData.getUserJifenDetails().addAll(data.getUserJifenDetails());
        }
        notifyDataSetChanged();

    }

    @Override
    public IntegralAll<IntegerTop, List<UserJifenDetail>> getData() {
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Depends on the header alone, so entries without a header still report empty, and a
        // header with no entries does not.
        return mData.getIntegerTop() == null;
    }

    private static class BalanceHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_balance_yue;
        private RelativeLayout rl_balance_chongzhi;
        private RelativeLayout changjian_question;

        public BalanceHeaderViewHolder(View itemView) {
            super(itemView);
            tv_balance_yue =  itemView.findViewById(R.id.tv_balance_yue);
            rl_balance_chongzhi = itemView.findViewById(R.id.rl_balance_chongzhi);
            changjian_question = itemView.findViewById(R.id.changjian_question);

        }
    }

    private static class BalanceListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_status;
        private TextView tv_time;
        private TextView tv_money;
        private LinearLayout ll_yue;


        public BalanceListViewHolder(View itemView) {
            super(itemView);

            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_money = itemView.findViewById(R.id.tv_money);
            ll_yue = itemView.findViewById(R.id.ll_yue);
        }
    }
}
