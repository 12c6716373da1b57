/*
 * Binds reward rows for a list driven by the shizhefei MVC helper. notifyDataChanged fills the
 * backing list, and getView turns each BonusInfo into a type, a shortened date and a signed,
 * coloured amount. dateType is fixed in the constructor, so one adapter serves a single period
 * view, and periodOf reads it again for each row.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.BonusInfo;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：    动态金额（按日、按月、按年）
 * One row per bonus entry: its kind, its date cut to the period of dateType ("1" day
 * yyyy-MM-dd, "2" month yyyy-MM, "3" year yyyy) and the amount, "+N元" for income (jifenType "1")
 * and "-N元" otherwise.
 */
public class BonusAdapter extends BaseAdapter implements IDataAdapter<List<BonusInfo>> {

    /**
     * Backing list owned by the adapter; getData returns this same instance, not a copy.
     */
    private List<BonusInfo> bonusInfos = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Kept only to look up the two amount colours in getView.
     */
    private Context context;
    /**
     * Expected to be "1", "2" or "3"; any other value falls through to the day cut in periodOf.
     */
    private String dateType;

    public BonusAdapter(Context context, String dateType) {
        this.context = context;
        this.dateType = dateType;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bonusInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return bonusInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs once per
        // inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bonus, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BonusInfo bonusInfo = bonusInfos.get(position);
        holder.tvType.setText(bonusInfo.getTypeName());
        holder.tvTime.setText(periodOf(bonusInfo.getCreateTime()));
        // Both branches set the text and the colour, so a recycled row never keeps the sign or
        // colour of its previous item. For example, detailJifen "12" with jifenType "2" shows
        // "-12元" in text_new_shenhong_two.
        if ("1".equals(bonusInfo.getJifenType())) {
            holder.tvMoney.setText("+" + bonusInfo.getDetailJifen() + "元");
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        } else {
            holder.tvMoney.setText("-" + bonusInfo.getDetailJifen() + "元");
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_two));
        }
        return convertView;
    }

    /**
     * "2017-05-08 10:20:30" gives "2017-05-08" by day, "2017-05" by month and "2017" by year.
     */
    private String periodOf(String createTime) {
        // The nested ternary maps "3" to 4, "2" to 7, and anything else, including a null
        // dateType, to 10.
        int length = "3".equals(dateType) ? 4 : "2".equals(dateType) ? 7 : 10;
        // A null time, or one no longer than the cut (such as "2017-05" in the day view), is
        // returned unchanged, so substring cannot throw.
        if (createTime == null || createTime.length() <= length) {
            return createTime;
        }
        return createTime.substring(0, length);
    }

    @Override
    public void notifyDataChanged(List<BonusInfo> data, boolean isRefresh) {
        // On refresh the old rows are dropped; on load-more the new page is appended after them.
        if (isRefresh) {
            bonusInfos.clear();
        }
        bonusInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<BonusInfo> getData() {
        return bonusInfos;
    }

    static class ViewHolder {
        TextView tvType;
        TextView tvTime;
        TextView tvMoney;

        ViewHolder(View view) {
            tvType = (TextView) view.findViewById(R.id.tv_bonus_type);
            tvTime = (TextView) view.findViewById(R.id.tv_bonus_time);
            tvMoney = (TextView) view.findViewById(R.id.tv_bonus_money);
        }
    }
}
