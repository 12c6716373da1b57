/*
 * Shows the share-points page in a RecyclerView: a header row with the share-point balance, a
 * lottery entry and a rules link, followed by one row per UserJifenDetail. Header and details sit
 * in one IntegralAll that notifyDataChanged replaces or extends. Position 0 is always typed as the
 * header and details start at position 1. That holds because getItemCount reports nothing until a
 * header is stored. The lottery click builds a timestamped, encrypted parameter string from the
 * logged-in user and opens it in RaiseActivity.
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
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.me.activity.RaiseActivity;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享积分页的adapter：首项为积分概况，其后为积分明细
 */

public class FengxiangListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<IntegralAll<IntegerTop, List<UserJifenDetail>>> {

    private Context context;
    private LayoutInflater inflater;
    private static final int ITEM_MOVIE = 0;
    private static final int ITEM_DISCUSS = 1;
    /**
     * Starts with no header, so getItemCount is 0 until a refresh supplies one.
     */
    private IntegralAll<IntegerTop, List<UserJifenDetail>> mData = new IntegralAll<>(null, new ArrayList<UserJifenDetail>());
    /**
     * Whole-number format using half-even rounding: 7.5 prints "8" and 6.5 prints "6".
     */
    DecimalFormat df = new DecimalFormat("0");
    private MyApplication app;

    public FengxiangListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The application object supplies the current user for the lottery link at click time.
        app = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown type; getItemViewType only yields the two types handled here.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_MOVIE:
                viewHolder = new IntegralHeaderViewHolder(inflater.inflate(R.layout.item_integral_top, parent, false));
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

        // Cannot be null here: with no header getItemCount is 0, so no row is bound.
        IntegerTop interalDetail = mData.getIntegerTop();
//        分享积分
        if (interalDetail.getShareJifen() != null && !"".equals(interalDetail.getShareJifen())) {
            // The balance is shown as the received text, with "0" for null or empty; no number
            // formatting is applied.
            viewHolder.tv_integral_yue.setText(interalDetail.getShareJifen());
        } else {
            viewHolder.tv_integral_yue.setText("0");
        }
        // On every bind, the header's button is relabelled with the lottery icon and text and made
        // visible.
        viewHolder.iv_chongzhi.setBackgroundResource(R.drawable.ic_choujiang);
        viewHolder.tv_type_bian.setText("抽奖");
        viewHolder.rl_balance_chongzhi.setVisibility(View.VISIBLE);
        viewHolder.rl_balance_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                抽奖连接
                Intent ii = new Intent(context, RaiseActivity.class);
                Bundle bundle = new Bundle();
                // The map carries user_id and time_point; app.getUserInfo() must be non-null at
                // click time, or this throws.
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("user_id", app.getUserInfo().getUserId());
                // Milliseconds since the epoch, read at click time, so each click gets a new
                // value.
                String timePoint = String.valueOf(new Date().getTime());
                paramMap.put("time_point", timePoint);
                String paramData = DataUtil.mapToJson(paramMap);
                // The map becomes JSON via DataUtil.mapToJson and then goes through
                // DataUtil.aesencrypt. The same timePoint is sent both plainly in the query and
                // inside paramData.
                paramData = DataUtil.aesencrypt(paramData);


                bundle.putSerializable("url", "http://app.example/lottery/index.html?timePoint="+ timePoint +"&"+ "paramData="+paramData);
                bundle.putSerializable("title", "积分规则");
                bundle.putSerializable("back_content", "我的");
                ii.putExtras(bundle);
                // Needed when context is not an Activity, which the constructor does not require.
                ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ii);
            }
        });

        // The rules row opens the rules page in WebActivity, using the same extras keys as the
        // lottery intent.
        viewHolder.rl_jifen_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(context, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://app.example/web/html/scorerule.html");
                bundle.putSerializable("title", "积分规则");
                bundle.putSerializable("back_content", "");
                ii.putExtras(bundle);
                ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ii);
            }
        });
    }

    private void onBindIntegralListViewHolder(RecyclerView.ViewHolder holder, final int position) {
        IntegralListViewHolder viewHolder = (IntegralListViewHolder) holder;

        // Always subtracts 1 because position 0 is always the header here; e.g. position 3 reads
        // detail index 2.
        UserJifenDetail userJifenDetail = mData.getUserJifenDetails().get(position - 1);
        viewHolder.tv_status.setText(userJifenDetail.getTypeName());
        viewHolder.tv_time.setText(userJifenDetail.getCreateTime());
//        1为收入，否则为支出
        if ("1".equals(userJifenDetail.getJifenType())) {
            // Example: type "1" and detail "12.4" show "+12分" in green; other types show "-" in
            // red. A non-numeric detail makes parseDouble throw.
            viewHolder.tv_money.setText("+" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen()))+"分");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        } else {
            viewHolder.tv_money.setText("-" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen()))+"分");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_two));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Needs no header check: with no header getItemCount is 0, so no position is ever asked
        // for.
        if (position == 0) {
            return ITEM_MOVIE;
        } else {
            return ITEM_DISCUSS;
        }
    }

    @Override
    public int getItemCount() {
        // Nothing is shown until the header is set. For example, a header plus 3 details gives 4
        // items.
        return mData.getIntegerTop() == null ? 0
                : 1 + mData.getUserJifenDetails().size();
    }

    @Override
    public void notifyDataChanged(IntegralAll<IntegerTop, List<UserJifenDetail>> data, boolean isRefresh) {
        // A refresh replaces the header, even with null, and clears details; a later page only
        // appends, e.g. 5 stored details plus 5 new gives 11 rows with the header.
        if (isRefresh) {
            mData.setIntegerTop(data.getIntegerTop());
            mData.getUserJifenDetails().clear();
        }
        // A null detail list is skipped, but the view is still notified.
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
        // Matches getItemCount: no header means nothing is shown.
        return mData.getIntegerTop() == null;
    }

    /**
     * Looks up the header views once per inflated row; onBindIntegralHeaderViewHolder sets them on
     * every bind.
     */
    private static class IntegralHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_integral_yue;
        private RelativeLayout rl_jifen_rules;
        private RelativeLayout rl_balance_chongzhi;
        private ImageView iv_chongzhi;
        private TextView tv_type_bian;

        public IntegralHeaderViewHolder(View itemView) {
            super(itemView);
            tv_integral_yue = (TextView) itemView.findViewById(R.id.tv_integral_yue);
            rl_jifen_rules = (RelativeLayout) itemView.findViewById(R.id.rl_jifen_rules);
            rl_balance_chongzhi = (RelativeLayout) itemView.findViewById(R.id.rl_balance_chongzhi);
            iv_chongzhi = (ImageView) itemView.findViewById(R.id.iv_chongzhi);
            tv_type_bian = (TextView) itemView.findViewById(R.id.tv_type_bian);
        }
    }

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
