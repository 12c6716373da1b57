package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.TopUpMoney;

import java.util.List;

/**
 * 功能：    充值金额选择
 * Grid of top-up amounts, each shown as "N元", with the behaviour of ChongzhiMoneyGridAdapter: the
 * cell whose isChoose is "1" has the selected style; the caller changes the flags and calls
 * notifyDataSetChanged().
 */
public class TopUpMoneyGridAdapter extends ChongzhiMoneyGridAdapter {

    public TopUpMoneyGridAdapter(Context context, List<TopUpMoney> list) {
        super(context, list);
    }

    /**
     * The views of one item_top_up_money cell, which ChongzhiMoneyGridAdapter fills.
     */
    static class ViewHolder {
        TextView tvTopUpMoney;
        RelativeLayout rlTopUpMoney;

        ViewHolder(View view) {
            tvTopUpMoney = (TextView) view.findViewById(R.id.tv_top_up_money);
            rlTopUpMoney = (RelativeLayout) view.findViewById(R.id.rl_top_up_money);
        }
    }
}
