/*
 * Supplies rows for a list of notices, each pairing a reply with the item it answers. getView
 * reads the reply part of a NoticeInfo for the sender name, the formatted time, a circular avatar
 * and a highlighted reply line. It reads the answered part for an image, title and lead text, and
 * falls back to a placeholder image and blank texts when that part is missing. Rows are recycled
 * through a ViewHolder kept in the view tag, so every field is rewritten on each bind. Data enters
 * through notifyDataChanged, and each row's reply button opens ReplyActvity for that notice.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.activity.ReplyActvity;
import com.miririo.weixiaobao.me.bean.MessageCommentInfo;
import com.miririo.weixiaobao.me.bean.NoticeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CommentAdapter extends BaseAdapter implements IDataAdapter<List<NoticeInfo>> {
    /**
     * Owned by the adapter and handed out live by getData, so edits made through that reference
     * change what the list shows after the next notify.
     */
    private List<NoticeInfo> commentList;
    private LayoutInflater mInflater;
    private Context context;

    public CommentAdapter(Context context) {
        commentList = new ArrayList<>();
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return commentList.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's XML layout_ attributes are not applied.
            convertView = mInflater.inflate(R.layout.item_message_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final because the click listener below captures it; the listener is set on every bind,
        // so a recycled row opens the notice it currently shows.
        final NoticeInfo messageInfo = commentList.get(position);
        MessageCommentInfo commentInfo = messageInfo.getCommentInfo();
        MessageCommentInfo beCommentInfo = messageInfo.getBeCommentInfo();

        // The reply part is used without a null check, so every NoticeInfo must carry a non-null
        // comment info.
        holder.replyTopTv.setText(commentInfo.getSendUserName());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The value goes straight into Date, which reads it as milliseconds since the epoch, and
        // it is printed in the device's default time zone.
        String date = sdf.format(new Date(Long.valueOf(commentInfo.getUnixTime())));
        holder.replyTimeTv.setText(date);
        // Only this avatar is cropped to a circle; the answered item's image below keeps a
        // centered rectangle.
        Glide.with(context)
                .load(commentInfo.getSendUserImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(context))
                .into(holder.headIv);

        // For a receiver name "abc" this builds "回复 @abc: hi", and the span below runs from index
        // 2 to 7 exclusive, covering the space, the @ and the name; the receiver name must be
        // non-null because its length sets the span end.
        SpannableString replyString = new SpannableString("回复 @" + commentInfo.getReceiveUserName() + ": " + commentInfo.getContents());

        // highlight the "@name" part after the reply prefix
        replyString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), 2, commentInfo.getReceiveUserName().length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.replyTextTv.setText(replyString);


        // With no answered item, the else branch still resets the image and both texts, so a
        // recycled row does not keep the previous notice's content.
        if (beCommentInfo != null) {
            // An answered item with no receiver shows as "@sender: contents", so sender "abc"
            // gives a span from 0 to 4 over "@abc"; otherwise it shows "@receiver 回复 @sender:
            // contents".
            if (beCommentInfo.getReceiveUserName() == null || "".equals(beCommentInfo.getReceiveUserName())) {
                SpannableString commmentString = new SpannableString("@" + beCommentInfo.getSendUserName() + ": " + beCommentInfo.getContents());

                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), 0, beCommentInfo.getSendUserName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.commentTextTv.setText(commmentString);
            } else {
                SpannableString commmentString = new SpannableString("@" + beCommentInfo.getReceiveUserName() + " 回复 @" + beCommentInfo.getSendUserName() + ": " + beCommentInfo.getContents());

                // With receiver "ab" and sender "cd" the text is "@ab 回复 @cd: x"; the first span
                // covers 0 to 3, "@ab", and the second covers 6 to 10, " @cd", because the middle
                // separator is five characters long.
                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), 0, beCommentInfo.getReceiveUserName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), beCommentInfo.getReceiveUserName().length() + 4, beCommentInfo.getReceiveUserName().length() + beCommentInfo.getSendUserName().length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.commentTextTv.setText(commmentString);
            }

            Glide.with(context)
                    .load(beCommentInfo.getListShowImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.commentHeadIv);
            holder.commentTopTv.setText(beCommentInfo.getTitle());
            holder.commentContextTv.setText(beCommentInfo.getLeadContent());
        } else {
            Glide.with(context)
                    .load(R.mipmap.ic_default_image_180x140)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.commentHeadIv);
            holder.commentTopTv.setText("");
            holder.commentContextTv.setText("");
        }

        holder.replyButtonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ReplyActvity.class);
                intent.putExtra("noticeID", messageInfo.getNoticeID());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<NoticeInfo> data, boolean isRefresh) {
        // A refresh empties the list first, and otherwise the page is appended; data must be
        // non-null, since ArrayList.addAll throws NullPointerException on null.
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<NoticeInfo> getData() {
        return commentList;
    }


    static class ViewHolder {

        @BindView(R.id.iv_reply_head)
        ImageView headIv;
        @BindView(R.id.tv_reply_top)
        TextView replyTopTv;
        @BindView(R.id.tv_reply_time)
        TextView replyTimeTv;
        @BindView(R.id.tv_reply_text)
        TextView replyTextTv;
        @BindView(R.id.tv_comment_text)
        TextView commentTextTv;
        @BindView(R.id.iv_comment_head)
        ImageView commentHeadIv;
        @BindView(R.id.tv_comment_top)
        TextView commentTopTv;
        @BindView(R.id.tv_comment_context)
        TextView commentContextTv;
        @BindView(R.id.tv_reply_button)
        TextView replyButtonTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
