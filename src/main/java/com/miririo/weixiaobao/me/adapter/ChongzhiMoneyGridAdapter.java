/*
 * Adapts a caller-supplied list of TopUpMoney entries to an AdapterView, one cell per entry, each
 * showing its amount with a 元 suffix. Entries whose isChoose value is "1" get white text and the
 * selected background, and all others get the unselected look. The list is held by reference, so
 * changes made through the add methods or by the caller appear on the next notifyDataSetChanged.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.TopUpMoney;

import java.util.List;

public class ChongzhiMoneyGridAdapter extends BaseAdapter {
    LayoutInflater backScoreLyout;
    private List<TopUpMoney> mList;
    private LayoutInflater mInflater;
    private Context context;

    public ChongzhiMoneyGridAdapter(Context context,
                                List<TopUpMoney> list) {
        mInflater = LayoutInflater.from(context);
        // Stores the caller's list itself, so a null list makes getCount throw.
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

    public void addCommentItem(TopUpMoney item) {

        mList.add(item);

    }

    /**
     * Follows List.add, so an index below 0 or above the current size throws
     * IndexOutOfBoundsException; neither add method notifies the view.
     */
    public void addCommentItem(int index, TopUpMoney item) {

        mList.add(index, item);

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TopUpMoneyGridAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_top_up_money, null);
            holder = new TopUpMoneyGridAdapter.ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            // Reuses the holder stored as the recycled view's tag, so each bind must reset both
            // the text color and the background, as both branches below do.
            holder = (TopUpMoneyGridAdapter.ViewHolder) convertView.getTag();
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


    static class ViewHolder {
        @BindView(R.id.tv_top_up_money)
        TextView tvTopUpMoney;
        @BindView(R.id.rl_top_up_money)
        RelativeLayout rlTopUpMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
