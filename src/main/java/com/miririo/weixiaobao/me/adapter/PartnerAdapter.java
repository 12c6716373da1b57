/*
 * Feeds an expandable list of partners. Each group row is a UserInfo, and its children are the
 * ChildUserInfo entries from that user's getChildUserInfoList. notifyDataChanged, the IDataAdapter
 * entry point, replaces or appends to commentList and then asks the list to redraw; every group
 * and child getter indexes into that one list. getGroupView and getChildView recycle rows through
 * a holder kept in the view tag, whose fields ButterKnife fills. Each row then gets a circular
 * avatar loaded with Glide, the name, the partner count and a level badge chosen from the grade
 * string.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.me.bean.ChildUserInfo;
import com.miririo.weixiaobao.register.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 功能：我的伙伴的适配器
 */

public class PartnerAdapter extends BaseExpandableListAdapter implements IDataAdapter<List<UserInfo>>{

    /**
     * This is the single backing store for groups. getData hands out this same list, so any change
     * made to it elsewhere shows up in the counts and rows.
     */
    private List<UserInfo> commentList = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    private String type;
    public PartnerAdapter(Context context) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void notifyDataChanged(List<UserInfo> data, boolean isRefresh) {
        // A refresh discards earlier pages; otherwise the new page is appended. For example, 10
        // loaded groups plus a second page of 10 gives 20 groups. data must be non-null, because
        // addAll is called on it directly.
        if (isRefresh){
            commentList.clear();
        }
        commentList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<UserInfo> getData() {
        return commentList;
    }

    @Override
    public int getGroupCount() {
        return commentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each UserInfo must carry a non-null child list, because size is read from it with no
        // check. An empty list gives a group with nothing under it.
        return commentList.get(groupPosition).getChildUserInfoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return commentList.get(groupPosition).getChildUserInfoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group 2 gets id 2. A child's id is its index within its own
        // group, so children of different groups share ids.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // The first use of a row inflates item_partner and stores a new holder in its tag. A
        // recycled row reuses that holder, so the view lookups run once per inflated row rather
        // than on every bind.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_partner,null);
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserInfo user = (UserInfo) getGroup(groupPosition);
        // Users with an empty image value get the bundled default picture. Both branches apply the
        // same disk caching, center crop and circle crop, so all avatars look alike.
        if(DataUtil.isEmpty(user.getUserImage())){
            Glide.with(context)
                    .load(R.mipmap.ic_default_image_200)
                    .diskCacheStrategy( DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(holder.ivPartnerHeaderImg);
        }else {
            Glide.with(context)
                    .load(user.getUserImage())
                    .diskCacheStrategy( DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(holder.ivPartnerHeaderImg);
        }

        holder.tvPartnerName.setText(user.getUserName());
        // Shows the partner count inside the fixed text; for example, a count of 5 gives 伙伴5人.
        holder.tvPartnerNumber.setText("伙伴"+user.getChildUserCount()+"人");
        // Grades "0" through "6" each select their own badge; for example, "3" picks
        // ic_p_level_three. Any other value, including null, clears the background with 0. This
        // also removes the badge a recycled row showed for its previous user.
        if("0".equals(user.getUserGrade())){
            holder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_zero);
        }else if("1".equals(user.getUserGrade())){
            holder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_one);
        }else if("2".equals(user.getUserGrade())){
            holder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_two);
        }else if("3".equals(user.getUserGrade())){
            holder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_three);
        }else if("4".equals(user.getUserGrade())){
            holder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_four);
        }else if("5".equals(user.getUserGrade())){
            holder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_five);
        }else if("6".equals(user.getUserGrade())){
            holder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_six);
        }else {
            holder.ivLevelImg.setBackgroundResource(0);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childholder = null;
        if (convertView == null){
            // Child rows use item_partner_child and their own holder type. The cast in the else
            // branch assumes convertView came from an earlier child row.
            convertView = View.inflate(context, R.layout.item_partner_child,null);
            childholder = new ChildViewHolder( convertView );
            convertView.setTag( childholder );
        }else{

            childholder = (ChildViewHolder) convertView.getTag();
        }
        ChildUserInfo childuser = (ChildUserInfo) getChild(groupPosition,childPosition);
        // Same avatar rule as for groups: an empty image value falls back to the default picture,
        // otherwise the stored image value from ChildUserInfo is loaded.
        if(DataUtil.isEmpty(childuser.getUserImage())){
            Glide.with(context)
                    .load(R.mipmap.ic_default_image_200)
                    .diskCacheStrategy( DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(childholder.ivPartnerHeaderImg);
        }else {
            Glide.with(context)
                    .load(childuser.getUserImage())
                    .diskCacheStrategy( DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(childholder.ivPartnerHeaderImg);
        }


        childholder.tvPartnerName.setText(childuser.getUserName());
        childholder.tvPartnerNumber.setText("伙伴"+childuser.getChildUserCount()+"人");
        // Same grade-to-badge mapping as the group row. Values outside "0" to "6" clear the
        // background, so a reused child row drops its old badge.
        if("0".equals(childuser.getUserGrade())){
            childholder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_zero);
        }else if("1".equals(childuser.getUserGrade())){
            childholder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_one);
        }else if("2".equals(childuser.getUserGrade())){
            childholder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_two);
        }else if("3".equals(childuser.getUserGrade())){
            childholder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_three);
        }else if("4".equals(childuser.getUserGrade())){
            childholder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_four);
        }else if("5".equals(childuser.getUserGrade())){
            childholder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_five);
        }else if("6".equals(childuser.getUserGrade())){
            childholder.ivLevelImg.setBackgroundResource(R.drawable.ic_p_level_six);
        }else {
            childholder.ivLevelImg.setBackgroundResource(0);
        }

        return convertView;
    }

    /**
     * Holder for group rows. All six ids must exist in item_partner, since the ButterKnife.bind
     * call in the constructor requires each one.
     */
    static  class ViewHolder{
        @BindView(R.id.iv_partner_header_img)
        ImageView ivPartnerHeaderImg;
        @BindView(R.id.tv_partner_name)
        TextView tvPartnerName;
        @BindView(R.id.tv_partner_number)
        TextView tvPartnerNumber;

        @BindView(R.id.iv_duipeng_choose)
        ImageView ivDuipengChoose;
        @BindView(R.id.rl_partner_all)
        RelativeLayout rlPartnerAll;
        @BindView(R.id.iv_level_img)
        ImageView ivLevelImg;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
    /**
     * Holder for child rows. It omits ivDuipengChoose, so item_partner_child needs only the other
     * five ids.
     */
    static  class ChildViewHolder{
        @BindView(R.id.iv_partner_header_img)
        ImageView ivPartnerHeaderImg;
        @BindView(R.id.tv_partner_name)
        TextView tvPartnerName;
        @BindView(R.id.tv_partner_number)
        TextView tvPartnerNumber;

        @BindView(R.id.rl_partner_all)
        RelativeLayout rlPartnerAll;
        @BindView(R.id.iv_level_img)
        ImageView ivLevelImg;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
