/*
 * Backs a RecyclerView that shows a balance header followed by balance records, and serves as the
 * IDataAdapter for the shizhefei MVC loader. All data sits in one IntegralAll: an optional
 * IntegerTop header and a list of UserJifenDetail records. notifyDataChanged fills it. The
 * view-type, count and bind methods all agree that a header, when present, takes position 0 and
 * shifts each record down by one. The header's buttons start activities through the adapter's
 * context. Record amounts are parsed from strings and printed with a sign, two decimals and the
 * yuan suffix.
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
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.me.activity.ExchangeScoreActivity;
import com.miririo.weixiaobao.me.activity.NewTopUpChongzhiActivity;
import com.miririo.weixiaobao.me.activity.TixianActivity;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TopUpRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<IntegralAll<IntegerTop, List<UserJifenDetail>>> {
    /**
     * ITEM_MOVIE is the header view type and ITEM_DISCUSS the record type, as getItemViewType
     * hands them out.
     */
    private static final int ITEM_MOVIE = 0;
    private static final int ITEM_DISCUSS = 1;
    private Context context;
    private LayoutInflater inflater;
    private MyApplication app;
    /**
     * 数据源
     */
    private IntegralAll<IntegerTop, List<UserJifenDetail>> mData = new IntegralAll<>(null, new ArrayList<UserJifenDetail>());
    /**
     * Money is printed with two decimals: 65.5 gives "65.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public TopUpRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The cast requires the application object to be a MyApplication; otherwise it throws
        // ClassCastException.
        app = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // A view type other than the two constants leaves the holder null.
        switch (viewType) {
            case ITEM_MOVIE:
                viewHolder = new IntegralHeaderViewHolder(inflater.inflate(R.layout.item_top_up_record_top, parent, false));
                break;
            case ITEM_DISCUSS:
                viewHolder = new IntegralListViewHolder(inflater.inflate(R.layout.item_balance_yue, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same value getItemViewType gives, so the cast in each bind method
        // matches the holder that onCreateViewHolder built.
        switch (getItemViewType(position)) {
            case ITEM_MOVIE:
                onBindIntegralHeaderViewHolder(holder, position);
                break;
            case ITEM_DISCUSS:
                onBindIntegralListViewHolder(holder, position);
                break;
        }
    }

    private void onBindIntegralHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IntegralHeaderViewHolder viewHolder = (IntegralHeaderViewHolder) holder;

        // Reached only when the header is non-null, because position 0 is the header type only in
        // that case.
        final IntegerTop interalDetail = mData.getIntegerTop();

        // A null or empty balance string is shown as "0".
        if (interalDetail.getLeftMoney() != null && !"".equals(interalDetail.getLeftMoney())) {
            viewHolder.tv_integral_yue.setText(interalDetail.getLeftMoney());
        } else {
            viewHolder.tv_integral_yue.setText("0");
        }

        // Listeners are set on every bind, so each replaces the one a reused holder had before.
        viewHolder.rl_balance_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ii = new Intent(TopUpRecordAdapter.this.context, NewTopUpChongzhiActivity.class);
                TopUpRecordAdapter.this.context.startActivity(ii);
            }
        });

        viewHolder.rl_balance_tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ii = new Intent(TopUpRecordAdapter.this.context, TixianActivity.class);
                TopUpRecordAdapter.this.context.startActivity(ii);
            }
        });

        viewHolder.rl_balance_zhuanzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exchange screen gets the balance string as "score" and the type "5". The
                // value is read from the header object captured at bind time, not from a later
                // refresh.
                Intent ii = new Intent(TopUpRecordAdapter.this.context, ExchangeScoreActivity.class);
                ii.putExtra("score", interalDetail.getLeftMoney());
                ii.putExtra("type", "5");
                TopUpRecordAdapter.this.context.startActivity(ii);

            }
        });

        viewHolder.rl_jifen_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ii = new Intent(TopUpRecordAdapter.this.context, WebActivity.class);
                // The web screen gets url, title and an empty back_content as Serializable extras
                // in one Bundle. FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the
                // context is not an Activity.
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://app.example/web/html/moneyrule.html");
                bundle.putSerializable("title", "余额规则");
                bundle.putSerializable("back_content", "");
                ii.putExtras(bundle);
                ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TopUpRecordAdapter.this.context.startActivity(ii);
            }
        });


    }

    private void onBindIntegralListViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only the record view type reaches this method.
        IntegralListViewHolder viewHolder = (IntegralListViewHolder) holder;
        // Offset by one when a header is shown, so position 1 maps to record 0.
        final UserJifenDetail userJifenDetail = mData.getUserJifenDetails().get(position - (mData.getIntegerTop() == null ? 0 : 1));


        viewHolder.tv_status.setText(userJifenDetail.getTypeName());
        viewHolder.tv_time.setText(userJifenDetail.getCreateTime());


        // Type "1" gets a plus sign and the green colour; any other value, null included, gets a
        // minus sign and the dark red colour. The amount string must parse as a double: "65.5"
        // becomes "+65.50元", while null or non-numeric text throws during the parse.
        if ("1".equals(userJifenDetail.getJifenType())) {
            //切记TV需要转化
            viewHolder.tv_money.setText("+" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen())) + "元");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        } else {
            //切记TV需要转化
            viewHolder.tv_money.setText("-" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen())) + "元");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_two));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header type when a header is set. Every other position is a record.
        return position == 0 && mData.getIntegerTop() != null ? ITEM_MOVIE : ITEM_DISCUSS;
    }

    @Override
    public int getItemCount() {
        // A header plus 10 records gives 11 items; the same records without a header give 10.
        return (mData.getIntegerTop() == null ? 0 : 1) + mData.getUserJifenDetails().size();
    }

    @Override
    public void notifyDataChanged(IntegralAll<IntegerTop, List<UserJifenDetail>> data, boolean isRefresh) {
        // A refresh replaces the header, even with null, and clears the records. A later load
        // keeps both and only appends, so a refresh with 10 records followed by a load of 10 more
        // leaves 20. data itself must be non-null, and a null record list appends nothing.
        if (isRefresh) {
            mData.setIntegerTop(data.getIntegerTop());
            mData.getUserJifenDetails().clear();
        }
        if (data.getUserJifenDetails() != null) {
            mData.getUserJifenDetails().addAll(data.getUserJifenDetails());
        }
        notifyDataSetChanged();
    }

    @Override
    public IntegralAll<IntegerTop, List<UserJifenDetail>> getData() {
        // Returns the live container, so a change made through it shows only after a notify call.
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends on the header alone, so records without a header still count as empty.
        return mData.getIntegerTop() == null;
    }

    /**
     * Record row holder; it looks up its three text views once, when the holder is created.
     */
    private static class IntegralListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_status;
        private TextView tv_time;
        private TextView tv_money;

        public IntegralListViewHolder(View itemView) {
            super(itemView);
            this.tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    /**
     * Header row holder; it finds its views once at creation, so each bind only sets text and
     * listeners.
     */
    private static class IntegralHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_integral_yue;
        private RelativeLayout rl_jifen_rules;
        private RelativeLayout rl_balance_chongzhi;
        private RelativeLayout rl_balance_tixian;
        private RelativeLayout rl_balance_zhuanzhang;

        private ImageView iv_chongzhi;
        private TextView tv_type_bian;

        public IntegralHeaderViewHolder(View itemView) {
            super(itemView);
            this.tv_integral_yue = (TextView) itemView.findViewById(R.id.tv_integral_yue);
            this.rl_jifen_rules = (RelativeLayout) itemView.findViewById(R.id.rl_jifen_rules);
            this.rl_balance_chongzhi = (RelativeLayout) itemView.findViewById(R.id.rl_balance_chongzhi);
            this.rl_balance_tixian = (RelativeLayout) itemView.findViewById(R.id.rl_balance_tixian);
            this.rl_balance_zhuanzhang = (RelativeLayout) itemView.findViewById(R.id.rl_balance_zhuanzhang);

            this.iv_chongzhi = (ImageView) itemView.findViewById(R.id.iv_chongzhi);
            this.tv_type_bian = (TextView) itemView.findViewById(R.id.tv_type_bian);

        }
    }


}
