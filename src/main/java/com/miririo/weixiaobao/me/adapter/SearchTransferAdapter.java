/*
 * Shows a list of users, each row with a round avatar, the user's name and mobile number, and a
 * divider that differs on the last row. The list is given once in the constructor, and only the
 * reference is stored. The caller changes that list and then notifies the adapter. Rows are
 * inflated from item_search_transfer_his and hold a SearchTransferHisAdapter.ViewHolder in their
 * tag for reuse.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.UserInfoModel;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SearchTransferAdapter extends BaseAdapter {
    /**
     * Must not be null, since getCount calls size on it directly.
     */
    private List<UserInfoModel> mlist;
    private Context context;
    private LayoutInflater mInflater;

    public SearchTransferAdapter(Context context, List<UserInfoModel> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mlist = list;
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder type comes from SearchTransferHisAdapter, not from this class's own
        // ViewHolder. The tag cast on reuse relies on every convertView having been inflated here
        // with that holder.
        final SearchTransferHisAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_transfer_his, null);
            holder = new SearchTransferHisAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchTransferHisAdapter.ViewHolder) convertView.getTag();
        }
        UserInfoModel userInfoModel = mlist.get(position);
        if (userInfoModel != null) {
            // A null or empty image address loads the default head drawable instead. Both paths
            // cache on disk, center-crop, then crop to a circle, so every avatar has the same
            // shape.
            if (userInfoModel.getUserImage() != null && !"".equals(userInfoModel.getUserImage())) {
                Glide.with(context).load(userInfoModel.getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        .bitmapTransform(new CropCircleTransformation(context))
                        .into(holder.ivYesGongshang);
            } else {
                Glide.with(context).load(R.drawable.ic_default_head).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        .bitmapTransform(new CropCircleTransformation(context))
                        .into(holder.ivYesGongshang);
            }
           holder.tvYesTitle.setText(userInfoModel.getUserName());
           holder.tvYesNumber.setText(userInfoModel.getMobile());
            // The last row shows vLineTwo and hides vLineOne, and all other rows do the reverse.
            // With 3 users, rows 0 and 1 show line one and row 2 shows line two.
            if (position==mlist.size()-1){
               holder.vLineOne.setVisibility(View.GONE);
               holder.vLineTwo.setVisibility(View.VISIBLE);
            }else {
               holder.vLineOne.setVisibility(View.VISIBLE);
               holder.vLineTwo.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Fields are filled from a row view by ButterKnife, and each id must exist in the inflated
     * layout.
     */
    static class ViewHolder {
        @BindView(R.id.iv_yes_gongshang)
        ImageView ivYesGongshang;
        @BindView(R.id.tv_yes_title)
        TextView tvYesTitle;
        @BindView(R.id.tv_yes_number)
        TextView tvYesNumber;
        @BindView(R.id.rl_title_number)
        RelativeLayout rlTitleNumber;
        @BindView(R.id.iv_yes_gongshang_choose)
        ImageView ivYesGongshangChoose;
        @BindView(R.id.rl_yes_yinhang)
        RelativeLayout rlYesYinhang;
        @BindView(R.id.v_line_one)
        View vLineOne;
        @BindView(R.id.v_line_two)
        View vLineTwo;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
