/*
 * Feeds a grid of filter labels and tracks the selected ones as a list of positions. getView fills
 * each label, highlights it when its position is in the list, and installs a click listener that
 * updates both the grid's child views and the list. The label whose text is the no-limit option is
 * recorded as index 0. Choosing it clears every other choice, choosing any other label drops index
 * 0, and deselecting the last chosen label falls back to index 0. Callers read the result through
 * getPosition.
 */
package com.miririo.weixiaobao.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.common.city.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class SelectShaixuanAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater mInflater;
    private List<String> data = new ArrayList<>();
    /**
     * Holds the selected positions. Click handling may swap in a new list, so read the current
     * selection through getPosition, not through the list passed to the constructor.
     */
    private List<Integer> shanxuanPosition = new ArrayList<>();
    public SelectShaixuanAdapter(Context context, List<String> data, List<Integer> shanxuanPosition) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.shanxuanPosition = shanxuanPosition;
    }

    /**
     * After a no-limit click or the empty-selection fallback, this returns a different list object
     * from the one the constructor received.
     */
    public List<Integer> getPosition(){
        return shanxuanPosition;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            //通过LayoutInflater实例化布局
            convertView = mInflater.inflate(R.layout.item_shaixuan_type, null);
            //实例化ViewHolder
            holder = new ViewHolder(convertView);
            //convertView设置Tag为ViewHolder
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvShaixuan.setText(data.get(position));
        // contains boxes position and compares with equals, so a stored Integer matches its int
        // value.
        if(shanxuanPosition.contains(position)){
            holder.tvShaixuan.setSelected(true);
            holder.tvShaixuan.setTextColor(context.getResources().getColor(R.color.top_bg));
        }else{
            holder.tvShaixuan.setSelected(false);
            holder.tvShaixuan.setTextColor(context.getResources().getColor(R.color.text_title));
        }
        // The listener is set again on every bind, so it captures this call's position and parent.
        // onClick casts parent to MyGridView, so the adapter must be attached to one.
        holder.tvShaixuan.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // The "no limit" option clears every other selection
                if("不限".equals(((TextView)v).getText().toString())){
                    // Walks every grid child by index with getChildAt(j). This relies on the grid
                    // having a child view for each item position.
                    for(int j=0;j<((MyGridView)parent).getCount();j++){
                        if(j !=position){
                            TextView textView = ((MyGridView)parent).getChildAt(j).findViewById(R.id.tv_shaixuan);
                            textView.setSelected(false);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                        }
                    }
                    v.setSelected(true);
                    ((TextView)v).setTextColor(context.getResources().getColor(R.color.top_bg));
                    // The list is replaced, not cleared, and then holds only index 0.
                    shanxuanPosition = new ArrayList<>();
                    shanxuanPosition.add(0);
                }else{
                    if(v.isSelected()){
                        v.setSelected(false);
                        ((TextView)v).setTextColor(context.getResources().getColor(R.color.text_title));
                        // Removes the stored entries equal to this position.
                        for (int i = 0; i < shanxuanPosition.size(); i++) {
                            if(shanxuanPosition.get(i) == position){
                                shanxuanPosition.remove(i);
                            }
                        }

                        // Counts the highlighted children after v has been deselected, so a count
                        // of zero means nothing is chosen any more.
                        int selectCount = 0;
                        for(int j=0;j<((MyGridView)parent).getCount();j++){
                            TextView textView = ((MyGridView)parent).getChildAt(j).findViewById(R.id.tv_shaixuan);
                            if(textView.isSelected()){
                                selectCount++;
                            }
                        }
                        // Example: only position 3 is selected and the user taps it. 3 is removed,
                        // the count is 0, so child 0 is highlighted and the list becomes [0].
                        if(selectCount == 0){
                            TextView textView = ((MyGridView)parent).getChildAt(0).findViewById(R.id.tv_shaixuan);
                            textView.setSelected(true);
                            textView.setTextColor(context.getResources().getColor(R.color.top_bg));
                            shanxuanPosition = new ArrayList<>();
                            shanxuanPosition.add(0);
                        }
                    }else{
                        // Picking a normal label first unhighlights child 0 and removes index 0,
                        // then appends this position. Example: [0] with a tap on 2 gives [2], and
                        // a further tap on 5 gives [2, 5].
                        TextView textView = ((MyGridView)parent).getChildAt(0).findViewById(R.id.tv_shaixuan);
                        textView.setSelected(false);
                        textView.setTextColor(context.getResources().getColor(R.color.text_title));

                        v.setSelected(true);
                        ((TextView)v).setTextColor(context.getResources().getColor(R.color.top_bg));

                        for (int i = 0; i < shanxuanPosition.size(); i++) {
                            if(shanxuanPosition.get(i) == 0){
                                shanxuanPosition.remove(i);
                            }
                        }
                        shanxuanPosition.add(position);
                    }

                }
            }
        });
        return convertView;
    }

    /**
     * Caches the label's view for a recycled row. ButterKnife fills tvShaixuan in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_shaixuan)
        TextView tvShaixuan;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
