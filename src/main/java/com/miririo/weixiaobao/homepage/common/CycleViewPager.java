package com.miririo.weixiaobao.homepage.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.homepage.bean.AdvertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播. Shows the advert images in a ViewPager with a row of dots, and with wheel on moves to
 * the next advert every {@link #setTime(int)} ms.
 * <p>
 * In cycle mode the views arrive as [last, all adverts..., first]: page 0 and page n+1 are copies,
 * and whenever the pager comes to rest on one of them it jumps, without animation, to the real page
 * it copies, so the adverts wrap around seamlessly.
 */
public class CycleViewPager extends Fragment {

    /**
     * 广告点击监听
     */
    public interface ImageCycleViewListener {
        void onImageClick(AdvertInfo info, int position, View imageView);
    }

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private List<ImageView> imageViews = new ArrayList<>();
    private List<AdvertInfo> infos = new ArrayList<>();
    private ImageView[] indicators = new ImageView[0];
    private ImageCycleViewListener mImageCycleViewListener;
    private CycleViewPagerHandler handler;
    private boolean isCycle = false;
    private boolean isWheel = false;
    /**
     * Milliseconds between two automatic moves.
     */
    private int time = 5000;
    private int currentPosition = 0;
    /**
     * True while the user drags the pager; the wheel skips its move then.
     */
    private boolean isScrolling = false;

    private Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            if (isWheel && !isScrolling && imageViews.size() > 1) {
                jumpFromCopy();
                viewPager.setCurrentItem(currentPosition + 1, true);
            }
            handler.postDelayed(this, time);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_cycle_viewpager, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.vp_cycle);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.ll_cycle_indicator);
        handler = new CycleViewPagerHandler(getActivity());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                setIndicator(realIndex(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                isScrolling = state == ViewPager.SCROLL_STATE_DRAGGING;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
        return view;
    }

    /**
     * 是否循环; call before {@link #setData}.
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * 设置广告. views holds the pages (n+2 in cycle mode, see the class comment), list the adverts
     * they show, and listener is told which advert was tapped.
     */
    public void setData(List<ImageView> views, List<AdvertInfo> list, ImageCycleViewListener listener) {
        mImageCycleViewListener = listener;
        infos = list;
        imageViews = new ArrayList<>(views);
        for (int i = 0; i < imageViews.size(); i++) {
            final int index = i;
            imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageCycleViewListener != null) {
                        int real = realIndex(index);
                        mImageCycleViewListener.onImageClick(infos.get(real), real, v);
                    }
                }
            });
        }

        // One dot per advert, only when there is more than one.
        indicatorLayout.removeAllViews();
        int count = isCycle && imageViews.size() > 1 ? imageViews.size() - 2 : 0;
        indicators = new ImageView[count];
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            indicatorLayout.addView(dot);
            indicators[i] = dot;
        }

        viewPager.setAdapter(new ViewListPagerAdapter(imageViews));
        currentPosition = count > 0 ? 1 : 0;
        viewPager.setCurrentItem(currentPosition, false);
        setIndicator(0);
    }

    /**
     * 是否自动轮播
     */
    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        handler.removeCallbacks(wheelRunnable);
        if (isWheel) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    /**
     * 轮播间隔(毫秒)
     */
    public void setTime(int time) {
        this.time = time;
    }

    /**
     * 指示点居中 (they sit at the bottom right otherwise)
     */
    public void setIndicatorCenter() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(params);
    }

    public View getViewPager() {
        return viewPager;
    }

    /**
     * The index in the advert list of the advert shown on the given page.
     */
    private int realIndex(int position) {
        if (!isCycle || imageViews.size() <= 1) {
            return position;
        }
        int n = imageViews.size() - 2;
        if (position == 0) {
            return n - 1;
        } else if (position == n + 1) {
            return 0;
        }
        return position - 1;
    }

    /**
     * Moves from a copy page to the real page it copies.
     */
    private void jumpFromCopy() {
        if (!isCycle || imageViews.size() <= 1) {
            return;
        }
        int n = imageViews.size() - 2;
        if (currentPosition == 0) {
            viewPager.setCurrentItem(n, false);
        } else if (currentPosition == n + 1) {
            viewPager.setCurrentItem(1, false);
        }
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(i == selected ? R.drawable.bg_point_oval_red : R.drawable.bg_point_white);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(wheelRunnable);
    }
}
