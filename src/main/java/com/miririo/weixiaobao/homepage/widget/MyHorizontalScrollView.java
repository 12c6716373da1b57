package com.miririo.weixiaobao.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.miririo.weixiaobao.homepage.adapter.HorizontalScrollViewAdapter;

/**
 * 潮流新品横向列表: one view per adapter item, side by side in the horizontal LinearLayout that is
 * this view's only child (given in the layout).
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * 条目点击监听; pos is the adapter position of the tapped item.
     */
    public interface OnItemClickListener {
        void onClick(View view, int pos);
    }

    private OnItemClickListener mOnItemClickListener;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 初始化数据: lays out a view for every item of the adapter, replacing any earlier ones.
     */
    public void initDatas(HorizontalScrollViewAdapter adapter) {
        // The items go into the single child the layout gives this view, a horizontal LinearLayout.
        LinearLayout container = (LinearLayout) getChildAt(0);
        container.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int pos = i;
            View item = adapter.getView(i, null, container);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(v, pos);
                    }
                }
            });
            container.addView(item);
        }
    }
}
