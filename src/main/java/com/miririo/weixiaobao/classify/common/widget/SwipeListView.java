package com.miririo.weixiaobao.classify.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 侧滑列表：每行的右侧操作区 (rl_right) 平时在行的右边之外，向左滑动该行时露出来。
 * The row view (the adapter's convertView) is the horizontal LinearLayout whose last child is
 * rl_right: swiping scrolls that row left by up to the right view width. Only one row stays open;
 * touching another row closes it.
 */
public class SwipeListView extends ListView {

    /**
     * 是否可以滑动
     */
    private boolean scroll;
    /**
     * 右侧区域的宽度 (px)
     */
    private int rightViewWidth;
    /**
     * 滑动方式。2 (the only one used): a left swipe reveals the right part.
     */
    private int stype;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The row under the finger, null outside the adapter's rows.
     */
    private View touchRow;
    private View openRow;
    private int startScrollX;
    private boolean swiping;

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    public void setRightViewWidth(int rightViewWidth) {
        this.rightViewWidth = rightViewWidth;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    /**
     * 隐藏该行的右侧区域
     */
    public void hiddenRight(View row) {
        row.scrollTo(0, 0);
        if (row == openRow) {
            openRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            touchRow = rowAt((int) downX, (int) downY);
            if (openRow != null && openRow != touchRow) {
                hiddenRight(openRow);
            }
            startScrollX = touchRow == null ? 0 : touchRow.getScrollX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (!swiping && !(action == MotionEvent.ACTION_MOVE && startSwipe(ev))) {
            return super.onTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            int x = startScrollX + (int) (downX - ev.getX());
            touchRow.scrollTo(Math.max(0, Math.min(rightViewWidth, x)), 0);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            swiping = false;
            // Released past half way the row opens fully, otherwise it closes.
            if (touchRow.getScrollX() > rightViewWidth / 2) {
                touchRow.scrollTo(rightViewWidth, 0);
                openRow = touchRow;
            } else {
                hiddenRight(touchRow);
            }
        }
        return true;
    }

    /**
     * Starts a swipe once the finger has moved sideways more than up or down. The list then drops
     * its own press and scroll for this gesture, and the parent may not take it over.
     */
    private boolean startSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (scroll && touchRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            swiping = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return swiping;
    }

    private View rowAt(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION || position < getHeaderViewsCount()
                || position >= getCount() - getFooterViewsCount()) {
            return null;
        }
        return getChildAt(position - getFirstVisiblePosition());
    }
}
