// Stand-in for handmark's Android-PullToRefresh (com.handmark.pulltorefresh.library): a list refreshed by pulling it down.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds a ListView whose first row is the refresh header, so adapter item n is list position n + 1.
 * Pulling the list down from its top opens the header; released far enough, it stays open and the
 * OnRefreshListener is called until onRefreshComplete closes it.
 */
public class PullToRefreshListView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ListView listView;
    private final TextView header;
    /**
     * Header height needed to refresh, and held while refreshing.
     */
    private final int refreshHeight;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    /**
     * True from the move that starts a pull until the finger is lifted.
     */
    private boolean pulling;
    private float downY;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, new ListView(context));
    }

    /**
     * For subclasses that refresh another kind of ListView.
     */
    protected PullToRefreshListView(Context context, AttributeSet attrs, ListView listView) {
        super(context, attrs);
        this.listView = listView;
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("下拉刷新");
        header.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        header.setVisibility(INVISIBLE);
        listView.addHeaderView(header, null, false);
        addView(listView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public ListView getRefreshableView() {
        return listView;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Closes the header after a refresh.
     */
    public void onRefreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pulling = !refreshing && ev.getY() - downY > touchSlop && isListAtTop();
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int height = Math.max(0, (int) ((ev.getY() - downY) / 2));
                setHeaderHeight(height);
                header.setText(height >= refreshHeight ? "松开刷新" : "下拉刷新");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (header.getLayoutParams().height >= refreshHeight && onRefreshListener != null) {
                    refreshing = true;
                    setHeaderHeight(refreshHeight);
                    header.setText("正在刷新...");
                    onRefreshListener.onRefresh();
                } else {
                    setHeaderHeight(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * True while the list is shown (not swapped for a load view) and scrolled to its very top.
     */
    private boolean isListAtTop() {
        return listView.getParent() == this && listView.getFirstVisiblePosition() == 0
                && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= listView.getPaddingTop());
    }

    /**
     * A closed header (height 0) is also invisible, so its text is not among the shown views.
     */
    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) header.getLayoutParams();
        params.height = height;
        header.setLayoutParams(params);
        header.setVisibility(height > 0 ? VISIBLE : INVISIBLE);
    }
}
