package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.TopUpMoney;

import java.util.List;

/**
 * 功能：    充值金额选择
 * Grid of top-up amounts, each shown as "N元". The cell whose isChoose is "1" has the selected
 * style; the caller changes the flags and calls notifyDataSetChanged().
 */
public class TopUpMoneyGridAdapter extends BaseAdapter {
    private List<TopUpMoney> mList;
    private LayoutInflater mInflater;
    private Context context;

    public TopUpMoneyGridAdapter(Context context, List<TopUpMoney> list) {
        mInflater = LayoutInflater.from(context);
        // The caller's list is kept, not copied.
        mList = list;
        this.context = context;
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_top_up_money, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TopUpMoney topUpMoney = mList.get(position);
        holder.tvTopUpMoney.setText(topUpMoney.getMoney() + "元");
        if ("1".equals(topUpMoney.getIsChoose())) {
            holder.tvTopUpMoney.setTextColor(context.getResources().getColor(R.color.white));
            holder.rlTopUpMoney.setBackgroundResource(R.drawable.bg_top_up_money_select);
        } else {
            holder.tvTopUpMoney.setTextColor(context.getResources().getColor(R.color.text_75));
            holder.rlTopUpMoney.setBackgroundResource(R.drawable.bg_top_up_money_noselect);
        }
        return convertView;
    }

    /**
     * The views of one item_top_up_money cell. ChongzhiMoneyGridAdapter uses it too.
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
