/*
 * Feeds a coupon list to a ListView. The IDataAdapter caller pushes pages through
 * notifyDataChanged into commentList, and getView reads one CouponInfo per row to fill it. Each
 * inflated row gets a ViewHolder whose views are bound once and reused through the view tag. The
 * type string given at construction fixes one of two color styles for every row.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.CouponInfo;

import java.util.ArrayList;
import java.util.List;

public class CouponsAdapter extends BaseAdapter implements IDataAdapter<List<CouponInfo>> {

    private List<CouponInfo> commentList = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Only the value "0" selects the green style; any other value, including null, selects the
     * gray one.
     */
    private String type;

    public CouponsAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflates without a parent, and stores the holder as the tag so recycled rows skip
            // the view lookups.
            convertView = mInflater.inflate(R.layout.item_coupons_unuse, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CouponInfo couponInfo = commentList.get(position);

        // Comparing from the literal keeps a null type from throwing and sends it to the gray
        // branch.
        if (!"0".equals(type)) {
            holder.vTopGreen.setBackgroundResource(R.color.white);
            holder.tvMoneyBiaozhi.setTextColor(context.getResources().getColor(R.color.balance_ae_text));
            holder.tvNoneyContent.setTextColor(context.getResources().getColor(R.color.balance_ae_text));
            holder.tvType.setTextColor(context.getResources().getColor(R.color.balance_ae_text));
            holder.tvGuizhe.setTextColor(context.getResources().getColor(R.color.balance_ae_text));
            holder.tvData.setTextColor(context.getResources().getColor(R.color.balance_ae_text));
        } else {
            holder.vTopGreen.setBackgroundResource(R.drawable.bg_coupons_green);
            holder.tvMoneyBiaozhi.setTextColor(context.getResources().getColor(R.color.login_denglu));
            holder.tvNoneyContent.setTextColor(context.getResources().getColor(R.color.login_denglu));
            holder.tvType.setTextColor(context.getResources().getColor(R.color.address_gray));
            holder.tvGuizhe.setTextColor(context.getResources().getColor(R.color.address_gray));
            holder.tvData.setTextColor(context.getResources().getColor(R.color.address_gray));
        }
        holder.tvNoneyContent.setText(couponInfo.getCouponPrice());
        holder.tvType.setText(couponInfo.getCouponName());
        // Shows the threshold inside fixed text; for example, a user amount of 100 reads
        // "满100元可使用".
        holder.tvGuizhe.setText("满"+couponInfo.getUserAmount()+"元可使用");
        holder.tvData.setText("有效期至"+couponInfo.getValidityEndTime());

        return convertView;
    }

    @Override
    public void notifyDataChanged(List<CouponInfo> data, boolean isRefresh) {
        // A refresh replaces the list; otherwise the page is appended, e.g. 10 rows plus a page of
        // 10 gives 20. data must not be null, since addAll would throw.
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public List<CouponInfo> getData() {
        // Returns the live list rather than a copy, so changes made to it do not call
        // notifyDataSetChanged.
        return commentList;
    }

    class ViewHolder {
        @BindView(R.id.v_top_green)
        View vTopGreen;
        @BindView(R.id.tv_money_biaozhi)
        TextView tvMoneyBiaozhi;
        @BindView(R.id.tv_noney_content)
        TextView tvNoneyContent;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_guizhe)
        TextView tvGuizhe;
        @BindView(R.id.tv_data)
        TextView tvData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
