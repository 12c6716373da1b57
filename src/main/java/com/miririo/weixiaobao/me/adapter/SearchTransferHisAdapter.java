/*
 * Shows TransferUser entries as list rows, each with a round avatar, a name and a mobile number.
 * getView reuses recycled rows through a ViewHolder stored as the row's tag, so child views are
 * looked up only once per inflated row. The list given to the constructor is kept as passed, and
 * the count and items are read from it on every call.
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
import com.miririo.weixiaobao.me.bean.TransferUser;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SearchTransferHisAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<TransferUser> mlist;

    public SearchTransferHisAdapter(Context context, List<TransferUser> lit) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mlist = lit;
    }

    @Override
    public int getCount() {
        return mlist.size(); // 返回数组的长度
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        //用来导入布局
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout params are not resolved
            // against a parent here.
            convertView = mInflater.inflate(R.layout.item_search_transfer_his, null);
            //初始化holder
            holder = new ViewHolder(convertView);
            // The tag carries the bound holder with the recycled convertView, and the else branch
            // reads it back instead of finding the views again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A null entry skips all binding, so a recycled row keeps whatever it last showed.
        final TransferUser userInfoModel = mlist.get(position);
        if (userInfoModel != null) {

            // Both a null and an empty image string fall back to the default head drawable. Either
            // way Glide centre-crops the image, clips it to a circle and caches it on disk.
            if (userInfoModel.getUserImage() != null && !"".equals(userInfoModel.getUserImage())) {
                Glide.with(context).load(userInfoModel.getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().
                        bitmapTransform(new CropCircleTransformation(context)).into(holder.ivYesGongshang);
            } else {
                Glide.with(context).load(R.drawable.ic_default_head).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().
                        bitmapTransform(new CropCircleTransformation(context)).into(holder.ivYesGongshang);
            }

            holder.tvYesTitle.setText(userInfoModel.getUserName());


            holder.tvYesNumber.setText(userInfoModel.getMobile());


            // Only the last row shows the second line view. With 3 entries, position 2 gets
            // vLineTwo and positions 0 and 1 get vLineOne. Both visibilities are set each time
            // because a recycled row keeps its old state.
            if (position == mlist.size() - 1) {
                holder.vLineOne.setVisibility(View.GONE);
                holder.vLineTwo.setVisibility(View.VISIBLE);
            } else {
                holder.vLineOne.setVisibility(View.VISIBLE);
                holder.vLineTwo.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    /**
     * Holds one row's child views; the constructor fills the annotated fields from the inflated
     * row through ButterKnife.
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
