// Stand-in for the MVCHelper library (com.shizhefei.mvc): the plain load views used until setLoadViewFractory is called.
package com.shizhefei.mvc;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.shizhefei.view.vary.VaryViewHelper;

/**
 * Text-only states: every page state is one centred line, the footer is one line.
 */
class DefaultLoadViewFactory implements ILoadViewFactory {

    @Override
    public ILoadMoreView madeLoadMoreView() {
        return new LoadMoreView();
    }

    @Override
    public ILoadView madeLoadView() {
        return new LoadView();
    }

    private static class LoadView implements ILoadView {
        private VaryViewHelper helper;
        private View.OnClickListener onClickRefreshListener;

        @Override
        public void init(View switchView, View.OnClickListener onClickRefreshListener) {
            helper = new VaryViewHelper(switchView);
            this.onClickRefreshListener = onClickRefreshListener;
        }

        @Override
        public void restore() {
            helper.restoreView();
        }

        @Override
        public void showLoading() {
            helper.showLayout(text("加载中...", null));
        }

        @Override
        public void tipFail(Exception e) {
            Toast.makeText(helper.getContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showFail(Exception e) {
            helper.showLayout(text("网络加载失败，点击重试", onClickRefreshListener));
        }

        @Override
        public void showEmpty() {
            helper.showLayout(text("暂无数据", onClickRefreshListener));
        }

        private TextView text(String text, View.OnClickListener listener) {
            TextView textView = new TextView(helper.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            if (listener != null) {
                textView.setOnClickListener(listener);
            }
            return textView;
        }
    }

    private static class LoadMoreView implements ILoadMoreView {
        private TextView footView;
        private View.OnClickListener onClickLoadMoreListener;

        @Override
        public void init(FootViewAdder footViewHolder, View.OnClickListener onClickLoadMoreListener) {
            footView = new TextView(footViewHolder.getContentView().getContext());
            footView.setGravity(Gravity.CENTER);
            int padding = (int) (16 * footView.getResources().getDisplayMetrics().density);
            footView.setPadding(0, padding, 0, padding);
            footViewHolder.addFootView(footView);
            this.onClickLoadMoreListener = onClickLoadMoreListener;
            showNormal();
        }

        @Override
        public void showNormal() {
            footView.setText("点击加载更多");
            footView.setOnClickListener(onClickLoadMoreListener);
        }

        @Override
        public void showNomore() {
            footView.setText("已经加载完毕");
            footView.setOnClickListener(null);
        }

        @Override
        public void showLoading() {
            footView.setText("正在加载中..");
            footView.setOnClickListener(null);
        }

        @Override
        public void showFail(Exception e) {
            footView.setText("加载失败，点击重新加载");
            footView.setOnClickListener(onClickLoadMoreListener);
        }
    }
}
