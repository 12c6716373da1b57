package com.miririo.weixiaobao.homepage.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.adapter.HomeGridViewAdapter;
import com.miririo.weixiaobao.homepage.bean.GoodsTypeInfo;
import com.miririo.weixiaobao.homepage.common.ViewListPagerAdapter;
import com.miririo.weixiaobao.me.common.city.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类格子. The goods types are laid out columns x rows per page in a swipeable pager, with a
 * row of dots under it that marks the page shown.
 */
public class GridPagerView extends LinearLayout {

    /**
     * 格子点击监听; position is the index in the whole list given to setPagerData.
     */
    public interface OnGridViewPagerItemListener {
        void onItemListener(View v, int position);
    }

    private int columns = 4;
    private int rows = 2;
    private WrapViewPager viewPager;
    private LinearLayout indicatorLayout;
    private ImageView[] indicators = new ImageView[0];
    private OnGridViewPagerItemListener listener;

    public GridPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new WrapViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        indicatorLayout.setPadding(0, padding, 0, padding);
        addView(indicatorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }
        });
    }

    /**
     * 每页的列数和行数; call before setPagerData.
     */
    public void setNumColumns(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public void setOnGridViewPagerItemListener(OnGridViewPagerItemListener listener) {
        this.listener = listener;
    }

    /**
     * 设置数据: splits the list into pages of columns x rows cells.
     */
    public void setPagerData(List<GoodsTypeInfo> list) {
        final int pageSize = columns * rows;
        int pageCount = (list.size() + pageSize - 1) / pageSize;
        List<View> pages = new ArrayList<>();
        for (int page = 0; page < pageCount; page++) {
            final int first = page * pageSize;
            List<GoodsTypeInfo> pageList = new ArrayList<>(list.subList(first, Math.min(first + pageSize, list.size())));
            MyGridView gridView = new MyGridView(getContext());
            gridView.setNumColumns(columns);
            gridView.setAdapter(new HomeGridViewAdapter(getContext(), pageList));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) {
                        listener.onItemListener(view, first + position);
                    }
                }
            });
            pages.add(gridView);
        }

        // Dots only when there is more than one page.
        indicatorLayout.removeAllViews();
        indicators = new ImageView[pageCount > 1 ? pageCount : 0];
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < indicators.length; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicatorLayout.addView(dot, params);
            indicators[i] = dot;
        }

        viewPager.setAdapter(new ViewListPagerAdapter(pages));
        setIndicator(0);
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(i == selected ? R.drawable.bg_point_oval_red : R.drawable.bg_point_white);
        }
    }

    /**
     * A ViewPager as tall as its tallest page: a plain one given wrap_content has no height.
     */
    private static class WrapViewPager extends ViewPager {

        WrapViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The first pass adds the pages, which are then measured at their own height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // A parent that limits the height still has the last word.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
