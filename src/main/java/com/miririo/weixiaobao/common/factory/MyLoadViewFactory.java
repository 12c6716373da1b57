/*
 * Supplies the shizhefei MVC helper with two view controllers. One drives a footer TextView
 * through the load-more states. The other builds loading, failure and empty layouts on the fly and
 * passes them to a VaryViewHelper around the content view. Both read the factory's showEmptyType,
 * which picks the empty screen and, when it is 2, keeps the footer from being added or changed.
 * LoadMoreHelper.init stores the FootViewAdder on the factory, so getBottom works only after a
 * load-more view has been initialised.
 */
package com.miririo.weixiaobao.common.factory;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.shizhefei.mvc.ILoadViewFactory;
import com.shizhefei.view.vary.VaryViewHelper;
import com.miririo.weixiaobao.R;

/**
 * loading 效果
 */
public class MyLoadViewFactory implements ILoadViewFactory {

    /**
     * Set in LoadMoreHelper.init; getBottom dereferences it, so init must have run before
     * getBottom is called.
     */
    public FootViewAdder footViewAdder;
    private Context mContext;
    /**
     * Footer built by getBottom on its first call and returned as is after that.
     */
    private View bottom;
    /**
     * Values 0 to 5 each get their own screen in showEmpty, and any other value shows none; 2 also
     * silences the load-more footer.
     */
    private int showEmptyType = 0;

    public MyLoadViewFactory() {

    }

    public MyLoadViewFactory(int showEmptyType) {
        this.showEmptyType = showEmptyType;
    }

    @Override
    public ILoadMoreView madeLoadMoreView() {
        return new LoadMoreHelper();
    }

    @Override
    public ILoadView madeLoadView() {
        return new LoadViewHelper();
    }

    //显示的类型
    public void setShowEmptyType(int showEmptyType) {
        this.showEmptyType = showEmptyType;
    }

    /**
     * Each state call rewrites the footer text and swaps its click listener: the footer is
     * clickable in the normal and failed states, and not while loading or after the last page.
     */
    private class LoadMoreHelper implements ILoadViewFactory.ILoadMoreView {

        protected View.OnClickListener onClickRefreshListener;

        /**
         * Assigned in init and used by every show method, so init must run first.
         */
        public TextView footView;

        @Override
        public void init(FootViewAdder footViewHolder, View.OnClickListener onClickRefreshListener) {
            View contentView = footViewHolder.getContentView();
            // Kept on the factory so that getBottom can add its own footer to the same list.
            footViewAdder = footViewHolder;
            Context context = contentView.getContext();
            mContext = context;
            TextView footView = new TextView(context);
            footView.setTextColor(Color.GRAY);//字体颜色
            // 16 dp of padding above and below; at density 2.0 that is (int)(16*2+0.5) = 32 px.
            footView.setPadding(0, dip2px(context, 16), 0, dip2px(context, 16));
            footView.setGravity(Gravity.CENTER);
            // With type 2 the TextView is still built and kept, but never attached, and the show
            // methods leave it alone.
            if (showEmptyType != 2) {
                footViewHolder.addFootView(footView);
            }

            this.footView = footView;
            this.onClickRefreshListener = onClickRefreshListener;
            // Starts in the clickable load-more state.
            showNormal();
        }

        /**
         * 显示正常的加载更多
         */
        @Override
        public void showNormal() {
            if (showEmptyType != 2) {
                footView.setText("点击加载更多");
                footView.setOnClickListener(onClickRefreshListener);
            }
        }

        /**
         * 显示加载中
         */
        @Override
        public void showLoading() {
            if (showEmptyType != 2) {
                footView.setText("正在加载中..");
                // With no listener, taps do nothing while a load is running.
                footView.setOnClickListener(null);
            }
        }

        /**
         * 显示加载失败，显示的页面
         *
         * @param exception
         */
        @Override
        public void showFail(Exception exception) {
            if (showEmptyType != 2) {
                footView.setText("加载失败，点击重新加载");
                footView.setOnClickListener(onClickRefreshListener);
            }
        }

        /**
         * 显示加载完毕
         */
        @Override
        public void showNomore() {
            if (showEmptyType != 2) {
                footView.setText("已经加载完毕");
                // Once everything is loaded the footer stays inert until showNormal or showFail
                // gives it a listener again.
                footView.setOnClickListener(null);
            }
        }
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds to the
     * nearest pixel for positive input: 12 dp at density 1.33 gives 15.96 + 0.5 = 16.46, which
     * becomes 16.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inflates incl_cart_bottom on the first call only and returns what addFootView returned.
     * Because it is inflated with a null parent, the layout_ attributes on the layout's root are
     * not applied.
     */
    public View getBottom() {
        if (bottom == null) {
            View v = footViewAdder.getContentView();
            LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            bottom = footViewAdder.addFootView(inflater.inflate(R.layout.incl_cart_bottom, null));

        }
        return bottom;
    }

    /**
     * Each show call builds a new layout and passes it to the VaryViewHelper wrapped around the
     * switch view; nothing is cached between calls.
     */
    private class LoadViewHelper implements ILoadViewFactory.ILoadView {

        private VaryViewHelper helper;
        private Context context;
        private View.OnClickListener onClickRefreshListener;

        @Override
        public void init(View switchView, View.OnClickListener onClickRefreshListener) {
            // The application context is used only for tipFail's toast; the layouts below take
            // their context from the helper instead.
            context = switchView.getContext().getApplicationContext();
            this.onClickRefreshListener = onClickRefreshListener;
            // Every other method here uses helper, so init must run before any of them.
            helper = new VaryViewHelper(switchView);
        }

        @Override
        public void restore() {
            helper.restoreView();
        }

        @Override
        public void showLoading() {
            Context context = helper.getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // progress
            {
                ProgressBar progressBar = new ProgressBar(context);
                layout.addView(progressBar);
            }
            //text
            {
                TextView textView = new TextView(context);
                textView.setText("加载中...");
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 12 dp gap between the spinner and its text.
                int margin = dip2px(context, 12);
                layoutParams.setMargins(0, margin, 0, 0);
                layout.addView(textView, layoutParams);
            }
            helper.showLayout(layout);
        }

        @Override
        public void tipFail(Exception e) {
            // Shows only a toast and leaves the current view in place, unlike showFail, which
            // replaces it.
            Toast.makeText(context, "网络加载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showFail(Exception e) {
            Context context = helper.getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            //text
            {
                TextView textView = new TextView(context);
                textView.setText("网络加载失败");
                textView.setGravity(Gravity.CENTER);
                layout.addView(textView);
            }
            //button
            {
                Button button = new Button(context);
                button.setText("重试");
                button.setOnClickListener(onClickRefreshListener);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin = dip2px(context, 12);
                layoutParams.setMargins(0, margin, 0, 0);
                layout.addView(button, layoutParams);
            }
            helper.showLayout(layout);
        }

        @Override
        public void showEmpty() {
            // Type 0 builds its layout in code with a retry button. Types 1 to 5 inflate
            // load_empty, change its text, and make the whole view take the refresh listener;
            // types 2 and 3 also set its image. Any other value leaves whatever view was showing
            // before.
            if (showEmptyType == 0) { //无数据显示
                Context context = helper.getContext();
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                //text
                {
                    TextView textView = new TextView(context);
                    textView.setText("暂无更多");
                    textView.setGravity(Gravity.CENTER);
                    layout.addView(textView);
                }
                //button
                {
                    Button button = new Button(context);
                    button.setText("重试");
                    button.setOnClickListener(onClickRefreshListener);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = dip2px(context, 12);
                    layoutParams.setMargins(0, margin, 0, 0);
                    layout.addView(button, layoutParams);
                }
                helper.showLayout(layout);
            } else if (showEmptyType == 1) { //消息通知
                View emptyView = helper.inflate(R.layout.load_empty);
                TextView tv = (TextView) emptyView.findViewById(R.id.tv_show);
                tv.setText("您还没有收到消息通知");
                emptyView.setOnClickListener(onClickRefreshListener);
                helper.showLayout(emptyView);
            } else if (showEmptyType == 2) { //购物车
                View emptyView = helper.inflate(R.layout.load_empty);
                TextView tv = (TextView) emptyView.findViewById(R.id.tv_show);
                tv.setText("购物车还是空的");
                ImageView iv_show = (ImageView) emptyView.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.mipmap.ic_lesson_empty);
                emptyView.setOnClickListener(onClickRefreshListener);
                helper.showLayout(emptyView);
            }else if (showEmptyType == 3) { //商品
                View emptyView = helper.inflate(R.layout.load_empty);
                TextView tv = (TextView) emptyView.findViewById(R.id.tv_show);
                tv.setText("暂无商品");
                ImageView iv_show = (ImageView) emptyView.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.mipmap.ic_lesson_empty);
                emptyView.setOnClickListener(onClickRefreshListener);
                helper.showLayout(emptyView);
            }else if (showEmptyType == 4) { //订单记录
                View emptyView = helper.inflate(R.layout.load_empty);
                TextView tv = (TextView) emptyView.findViewById(R.id.tv_show);
                tv.setText("暂无订单记录");
                emptyView.setOnClickListener(onClickRefreshListener);
                helper.showLayout(emptyView);
            }else if (showEmptyType == 5) { //中奖记录
                View emptyView = helper.inflate(R.layout.load_empty);
                TextView tv = (TextView) emptyView.findViewById(R.id.tv_show);
                tv.setText("暂无中奖记录");
                emptyView.setOnClickListener(onClickRefreshListener);
                helper.showLayout(emptyView);
            }
        }
    }

}
