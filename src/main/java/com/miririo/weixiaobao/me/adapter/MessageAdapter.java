/*
 * Feeds the message list. notifyDataChanged gathers MessageInfo rows, and getView binds each one
 * to a recycled item_message row, picking the dot visibility and the title colour from isRead. A
 * refresh replaces the rows, a load-more adds to them, and getData hands out the live list.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.MessageInfo;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：    消息列表
 * One row per system message: title, time and text. A red dot marks a message whose isRead is
 * not "1"; a read message has a grey title.
 */
public class MessageAdapter extends BaseAdapter implements IDataAdapter<List<MessageInfo>> {

    /**
     * Backing list; getData returns this same instance.
     */
    private List<MessageInfo> messageInfos = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Used only to resolve the two title colours.
     */
    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messageInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return messageInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageInfo messageInfo = messageInfos.get(position);
        holder.tvTitle.setText(messageInfo.getMessageTitle());
        holder.tvContent.setText(messageInfo.getMessageContent());
        // The time is shown exactly as stored, with no cut as in BonusAdapter.
        holder.tvTime.setText(messageInfo.getCreateTime());
        // Only "1" counts as read, so a null or "0" both show the dot. Both branches set the dot
        // and the colour, so a recycled row never keeps the state of its earlier item.
        if ("1".equals(messageInfo.getIsRead())) {
            // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift
            // between read and unread.
            holder.vUnread.setVisibility(View.INVISIBLE);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.word_color_gray));
        } else {
            holder.vUnread.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.text_title));
        }
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<MessageInfo> data, boolean isRefresh) {
        // On refresh the old messages are cleared; otherwise the new page is appended.
        if (isRefresh) {
            messageInfos.clear();
        }
        messageInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<MessageInfo> getData() {
        return messageInfos;
    }

    static class ViewHolder {
        View vUnread;
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View view) {
            vUnread = view.findViewById(R.id.v_message_unread);
            tvTitle = (TextView) view.findViewById(R.id.tv_message_title);
            tvTime = (TextView) view.findViewById(R.id.tv_message_time);
            tvContent = (TextView) view.findViewById(R.id.tv_message_content);
        }
    }
}
