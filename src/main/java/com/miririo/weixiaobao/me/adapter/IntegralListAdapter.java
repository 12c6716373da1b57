/*
 * Shows a points screen as a RecyclerView list whose first row is a summary header and whose other
 * rows are point transactions, fed through the IDataAdapter interface. notifyDataChanged merges
 * each incoming page into the single mData holder: a refresh replaces the header object and clears
 * the detail list, and every call appends the page's details if it has any. getItemViewType maps
 * position 0 to the header type and every other position to a detail row, so detail rows read
 * index position - 1. Header clicks either hand the shown value back to the owning
 * IntegralActivity or open WebActivity on the rules page.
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
import com.miririo.weixiaobao.me.activity.IntegralActivity;
import com.miririo.weixiaobao.me.bean.IntegerTop;
import com.miririo.weixiaobao.me.bean.IntegralAll;
import com.miririo.weixiaobao.me.bean.UserJifenDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<IntegralAll<IntegerTop, List<UserJifenDetail>>> {


    /**
     * View type for position 0, the header row inflated from item_integral_top; ITEM_DISCUSS is
     * the type of every later detail row, inflated from item_balance_yue.
     */
    private static final int ITEM_MOVIE = 0;
    private static final int ITEM_DISCUSS = 1;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts with a null header and an empty mutable list, so the list has no rows and isEmpty is
     * true until a refresh supplies a header; notifyDataChanged changes this list in place and
     * never replaces it.
     */
    private IntegralAll<IntegerTop, List<UserJifenDetail>> mData = new IntegralAll<>(null, new ArrayList<UserJifenDetail>());
    private IntegralActivity integralActivity;

    /**
     * Pattern "0" prints no decimals and rounds with DecimalFormat's default half-even mode, so
     * "12.6" shows as 13 and "2.5" as 2.
     */
    DecimalFormat df = new DecimalFormat("0");

    public IntegralListAdapter(IntegralActivity integralActivity) {
        // The base context serves both for inflating rows and for starting WebActivity from the
        // rules click.
        this.context = integralActivity.getBaseContext();
        this.integralActivity = integralActivity;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type other than the two constants, which getItemViewType never
        // returns.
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

    /**
     * 创建顶部Header Item数据
     *
     * @param holder
     * @param position
     */
    private void onBindIntegralHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntegralHeaderViewHolder viewHolder = (IntegralHeaderViewHolder) holder;
        // Position 0 exists only when getItemCount saw a non-null header, so interalDetail is
        // non-null here.
        final IntegerTop interalDetail = mData.getIntegerTop();
        // A null or empty value falls back to showing 0.
        if (interalDetail.getFrozenJifen() != null&&!"".equals(interalDetail.getFrozenJifen())) {
            viewHolder.tv_integral_yue.setText(interalDetail.getFrozenJifen());
        } else {
            viewHolder.tv_integral_yue.setText("0");
        }
        viewHolder.iv_chongzhi.setBackgroundResource(R.drawable.ic_score_exchange);
        viewHolder.tv_type_bian.setText("转换");
        viewHolder.rl_balance_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw value, which can be null or empty even while the text shows 0.
                integralActivity.onZhuanhuan(interalDetail.getFrozenJifen());
            }
        });
        viewHolder.rl_jifen_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(context, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://app.example/web/html/scorerule.html");
                bundle.putSerializable("title", "积分规则");
                bundle.putSerializable("back_content", "");
                ii.putExtras(bundle);
                // The base context is not an activity, so starting an activity from it needs a new
                // task flag.
                ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ii);
            }
        });
    }

    /**
     * 创建积分列表Item数据
     *
     * @param holder
     * @param position
     */
    private void onBindIntegralListViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntegralListViewHolder viewHolder = (IntegralListViewHolder) holder;
        // Subtracting one skips the header: with 5 details, positions 1 to 5 read indexes 0 to 4.
        final UserJifenDetail userJifenDetail = mData.getUserJifenDetails().get(position - 1);
        viewHolder.tv_status.setText(userJifenDetail.getTypeName());
        viewHolder.tv_time.setText(userJifenDetail.getCreateTime());
        // Type "1" shows as a gain with a plus sign in green; any other value, null included,
        // shows as a deduction in the deep red colour. The amount must parse as a number, e.g.
        // "30.0" renders as +30分.
        if ("1".equals(userJifenDetail.getJifenType())) {
            viewHolder.tv_money.setText("+" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen())) + "分");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        } else {
            viewHolder.tv_money.setText("-" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen())) + "分");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_two));
        }
    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_MOVIE : ITEM_DISCUSS;
    }

    @Override
    public int getItemCount() {
        // No rows until header data is loaded; then one header row plus one row per detail.
        // Example: header and 5 details gives 6.
        return mData.getIntegerTop() == null ? 0 : 1 + mData.getUserJifenDetails().size(); // header
    }

    @Override
    public void notifyDataChanged(IntegralAll<IntegerTop, List<UserJifenDetail>> data, boolean isRefresh) {
        // A refresh adopts the new header even when it is null, which makes getItemCount return 0;
        // a call without refresh keeps the old header and only appends.
        if (isRefresh) {
            mData.setIntegerTop(data.getIntegerTop());
            mData.getUserJifenDetails().clear();
        }
        // A page with a null detail list adds nothing but still redraws the whole list.
        if (data.getUserJifenDetails() != null) {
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
        // Empty means only that no header has arrived, whatever number of details is held.
        return mData.getIntegerTop() == null;
    }

    /**
     * 积分列表创建ViewHolder
     */
    private static class IntegralListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_money;
        private TextView tv_status;

        public IntegralListViewHolder(View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    /**
     * 创建顶部Header ViewHolder
     */
    private static class IntegralHeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_chongzhi;
        private TextView tv_type_bian;
        private TextView tv_integral_yue;
        private RelativeLayout rl_balance_chongzhi;
        private RelativeLayout rl_jifen_rules;


        public IntegralHeaderViewHolder(View itemView) {
            super(itemView);
            tv_integral_yue = (TextView) itemView.findViewById(R.id.tv_integral_yue);
            rl_jifen_rules = (RelativeLayout) itemView.findViewById(R.id.rl_jifen_rules);
            rl_balance_chongzhi = (RelativeLayout) itemView.findViewById(R.id.rl_balance_chongzhi);
            iv_chongzhi = (ImageView) itemView.findViewById(R.id.iv_chongzhi);
            tv_type_bian = (TextView) itemView.findViewById(R.id.tv_type_bian);
        }
    }

}
