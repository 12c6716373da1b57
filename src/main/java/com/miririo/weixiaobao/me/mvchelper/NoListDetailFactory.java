/*
 * Supplies the load-state views used by the shizhefei MVC helper: a list footer showing load-more,
 * loading, failure and end-of-data states, and full-content pages for loading, failure and empty
 * results. madeLoadMoreView and madeLoadView each hand out a fresh inner helper. Both helpers read
 * the outer showEmptyType and showListFootType only when a state is shown, so the setters take
 * effect on the next show call. Each helper must have init called first, since init finds the
 * footer views or builds the VaryViewHelper. The footer and most empty pages share the
 * list_notice_all layout, each hiding the part it does not use.
 */
package com.miririo.weixiaobao.me.mvchelper;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.shizhefei.mvc.ILoadViewFactory;
import com.shizhefei.view.vary.VaryViewHelper;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;

public class NoListDetailFactory implements ILoadViewFactory{
	/**
	 * Chooses the page in LoadViewHelper.showEmpty: 0 is the text-and-retry page built in code, 1
	 * to 5 are inflated pages with their own text, and any other value leaves the content
	 * unchanged.
	 */
	private int showEmptyType=0;
	/**
	 * Chooses the end-of-data footer in showNomore: 1 and 2 both give a stretched white footer
	 * reading 暂无详情, and any other value gives the ordinary finished text.
	 */
	private int showListFootType=0;

	/**
	 * Both types stay 0, giving the code-built empty page and the ordinary end footer.
	 */
	public NoListDetailFactory(){

	}
	/**
	 * 显示对应的空页面种类
	 * @param i 种类id
	 */
	public NoListDetailFactory(int i){
		// Only the empty page type is set here; the footer type stays 0 until setShowListFootType
		// is called.
		this.showEmptyType=i;
	}
	@Override
    public ILoadMoreView madeLoadMoreView() {
        // A new footer helper for each call; when initialised it writes its adder into the shared
        // footViewAdder field, replacing any earlier one.
        return new LoadMoreHelper();
    }

    @Override
    public ILoadView madeLoadView() {
        // A new content helper for each call, each getting its own VaryViewHelper in init.
        return new LoadViewHelper();
    }

    /**
     * loadMoreView
     *
     */
    private class LoadMoreHelper implements ILoadMoreView {

        public TextView tvFoot; // 加载更多
        public ImageView ivEmpty;
        public TextView tvEmpty;
        public LinearLayout llEmpty;
        /**
         * Display height in pixels, read once in init and used by showNomore to size the stretched
         * footer.
         */
        public int height=0;
        /**
         * Context of the list view, used by dip2px when showNomore sizes the footer.
         */
        public Context context;
        /**
         * Original layout params and background of tvFoot, captured in init so every state other
         * than the stretched end footer can put them back.
         */
        private android.view.ViewGroup.LayoutParams footParams;
        private android.graphics.drawable.Drawable footBackground;

        /**
         * 找到脚布局中相对应的View并初始化，再把该布局添加为列表的脚布局
         */
        @Override
        public void init(FootViewAdder footViewHolder, View.OnClickListener onClickRefreshListener) {
            View contentView = footViewHolder.getContentView();
            // Must run before the inflate below, which reads the outer footViewAdder field rather
            // than the parameter.
            NoListDetailFactory.this.footViewAdder = footViewHolder;
            context = contentView.getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Read only here, so a later rotation or display change does not update the stored
            // height.
            height = display.getHeight();//高度。
            // Inflated with no parent and then handed to addFootView; because the empty pages use
            // this same layout, its empty block is hidden next.
            View v = LayoutInflater.from(footViewAdder.getContentView().getContext()).inflate(R.layout.list_notice_all, null);
            footViewHolder.addFootView(v);
            ivEmpty=(ImageView) v.findViewById(R.id.iv_list_notice_img);
            tvEmpty=(TextView) v.findViewById(R.id.tv_list_notice_wenzi);
            llEmpty=(LinearLayout) v.findViewById(R.id.ll_empty);
            llEmpty.setVisibility(View.GONE);
            tvFoot = (TextView) v.findViewById(R.id.tv_foot_text);
            // Captured before any state is shown, so the stretched end footer can always be
            // undone.
            footParams = tvFoot.getLayoutParams();
            footBackground = tvFoot.getBackground();
            // Stored before showNormal, which attaches this listener to the footer text.
            this.onClickRefreshListener = onClickRefreshListener;
            showNormal();
        }

        protected OnClickListener onClickRefreshListener;

        @Override
        public void showNormal() {
            // Clickable state: a tap on the footer text triggers the load-more listener, and size
            // and background are restored in case the stretched end footer was shown before.
            tvFoot.setText("点击加载更多");
            tvFoot.setTextColor(Color.GRAY);
            tvFoot.setOnClickListener(onClickRefreshListener);
            tvFoot.setLayoutParams(footParams);
            tvFoot.setBackgroundDrawable(footBackground);
        }

        @Override
        public void showLoading() {
            tvFoot.setText("正在加载中..");
            tvFoot.setTextColor(Color.GRAY);
            tvFoot.setLayoutParams(footParams);
            tvFoot.setBackgroundDrawable(footBackground);
            // The listener is removed while loading, so taps on the footer start no second load.
            tvFoot.setOnClickListener(null);
        }

        @Override
        public void showFail(Exception e) {
            // Same clickable setup as showNormal, so a tap on the footer retries the load.
            tvFoot.setText("加载失败，点击重新加载");
            tvFoot.setTextColor(Color.GRAY);
            tvFoot.setOnClickListener(onClickRefreshListener);
            tvFoot.setLayoutParams(footParams);
            tvFoot.setBackgroundDrawable(footBackground);
        }

        @Override
        public void showNomore() {
        	// Types 1 and 2 run identical branches.
        	if(showListFootType==1){
	            tvFoot.setText("暂无详情");
	            tvFoot.setTextColor(Color.GRAY);
	            tvFoot.setOnClickListener(null);
	            // Stretches the footer to the display height minus 321dp. For example, on a 1920px
	            // display at density 3, dip2px gives 963, so the footer is 957px tall. These
	            // params and the white background are reset by every other footer state.
	            LinearLayout.LayoutParams llp =new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, height-DataUtil.dip2px(context, 321));
	            tvFoot.setLayoutParams(llp);
	            tvFoot.setBackgroundResource(R.color.white);
	        }else if(showListFootType==2){
	            tvFoot.setText("暂无详情");
	            tvFoot.setTextColor(Color.GRAY);
	            tvFoot.setOnClickListener(null);
	            LinearLayout.LayoutParams llp =new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, height-DataUtil.dip2px(context, 321));
	            tvFoot.setLayoutParams(llp);
	            tvFoot.setBackgroundResource(R.color.white);
	        }else{
	            // Default end state: not clickable, with the original size and background.
	            tvFoot.setText("已经加载完毕");
	            tvFoot.setTextColor(Color.GRAY);
	            tvFoot.setOnClickListener(null);
	            tvFoot.setLayoutParams(footParams);
	            tvFoot.setBackgroundDrawable(footBackground);
	        }
        }
    }

    /**
     * 加载显示view
     *
     */
    private class LoadViewHelper implements ILoadView {
        /**
         * Application context, used for the toast and for dip2px in types 4 and 5; the views built
         * in code use helper.getContext instead.
         */
        private Context context;
        private OnClickListener onClickRefreshListener;

        /**
         * 拿到了一个contentView
         *
         * @param switchView
         * @param onClickRefreshListener
         */
        @Override
        public void init(View switchView, final OnClickListener onClickRefreshListener) {
            context = switchView.getContext().getApplicationContext();

            this.onClickRefreshListener = onClickRefreshListener;
            // restore and every show method go through this helper, so each fails until init has
            // run.
            helper = new VaryViewHelper(switchView);
        }

        private VaryViewHelper helper;

        @Override
        public void restore() {
            // Puts the original content view back in place of whichever layout was last shown.
            helper.restoreView();
        }

        /**
         * 显示加载中的布局
         */
        @Override
        public void showLoading() {
            // The views are rebuilt in code on each call; the 12dp gap is dip2px(12), which is
            // 36px at density 3.
            Context priContext = helper.getContext();
            LinearLayout linearLayout = new LinearLayout(priContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            ProgressBar progressBar = new ProgressBar(priContext);
            linearLayout.addView(progressBar);

            TextView tvMsg = new TextView(priContext);
            tvMsg.setText("加载中...");
            tvMsg.setGravity(Gravity.CENTER);
            tvMsg.setTextColor(Color.GRAY);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, dip2px(priContext, 12), 0, 0);
            linearLayout.addView(tvMsg, layoutParams);
            helper.showLayout(linearLayout);
        }

        @Override
        public void tipFail(Exception e) {
            // Only a short toast appears; unlike showFail, the current content stays in place.
            Toast.makeText(context, "网络加载失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * 加载失败的view
         */
        @Override
        public void showFail(Exception e) {
            // Centred message plus a retry button wired to the refresh listener passed to init.
            Context priContext = helper.getContext();
            LinearLayout linearLayout = new LinearLayout(priContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);

            TextView tvMsg = new TextView(priContext);
            tvMsg.setText("网络加载失败");
            tvMsg.setTextColor(Color.GRAY);
            tvMsg.setGravity(Gravity.CENTER);

            linearLayout.addView(tvMsg);
            Button btnRefresh = new Button(priContext);
            btnRefresh.setText("重试");
            btnRefresh.setOnClickListener(onClickRefreshListener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, dip2px(priContext, 12), 0, 0);
            linearLayout.addView(btnRefresh, layoutParams);
            helper.showLayout(linearLayout);
        }

        /**
         * 显示空布局的view，按showEmptyType选择种类
         */
        @Override
        public void showEmpty() {
        	// Type 0 builds the page in code with a retry button; types 1 to 5 inflate
        	// list_notice_all, show its empty block, hide the footer text, and make a tap anywhere
        	// on the page trigger a refresh.
        	if(showEmptyType==0){
	            Context priContext = helper.getContext();
	            LinearLayout linearLayout = new LinearLayout(priContext);
	            linearLayout.setOrientation(LinearLayout.VERTICAL);
	            linearLayout.setGravity(Gravity.CENTER);

	            TextView tvMsg = new TextView(priContext);
	            tvMsg.setText("暂无更多");
	            tvMsg.setGravity(Gravity.CENTER);
	            linearLayout.addView(tvMsg);

	            Button btnRefresh = new Button(priContext);
	            btnRefresh.setText("重试");
	            btnRefresh.setOnClickListener(onClickRefreshListener);
	            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
	                    LinearLayout.LayoutParams.WRAP_CONTENT);
	            layoutParams.setMargins(0, dip2px(priContext, 12), 0, 0);
	            linearLayout.addView(btnRefresh, layoutParams);
	            helper.showLayout(linearLayout);
        	}else if(showEmptyType==1){
        		// Same steps as types 2 and 3, which differ only in the text and icon.
        		View v=helper.inflate(R.layout.list_notice_all);
        		LinearLayout llEmpty=(LinearLayout) v.findViewById(R.id.ll_empty);
        		llEmpty.setVisibility(View.VISIBLE);
        		TextView tvFoot = (TextView) v.findViewById(R.id.tv_foot_text);
        		tvFoot.setVisibility(View.GONE);
        		TextView tvContent=(TextView) v.findViewById(R.id.tv_list_notice_wenzi);
        		tvContent.setText("暂无优惠券");
            	((ImageView) v.findViewById(R.id.iv_list_notice_img)).setImageResource(R.drawable.ic_coupons);
                v.setOnClickListener(onClickRefreshListener);
                helper.showLayout(v);
        	}else if(showEmptyType==2){
        		View v=helper.inflate(R.layout.list_notice_all);
        		LinearLayout llEmpty=(LinearLayout) v.findViewById(R.id.ll_empty);
        		llEmpty.setVisibility(View.VISIBLE);
        		TextView tvFoot = (TextView) v.findViewById(R.id.tv_foot_text);
        		tvFoot.setVisibility(View.GONE);
        		TextView tvContent=(TextView) v.findViewById(R.id.tv_list_notice_wenzi);
        		tvContent.setText("暂无消息通知");
            	((ImageView) v.findViewById(R.id.iv_list_notice_img)).setImageResource(R.drawable.ic_message);
                v.setOnClickListener(onClickRefreshListener);
                helper.showLayout(v);
        	}else if(showEmptyType==3){
        		View v=helper.inflate(R.layout.list_notice_all);
        		LinearLayout llEmpty=(LinearLayout) v.findViewById(R.id.ll_empty);
        		llEmpty.setVisibility(View.VISIBLE);
        		TextView tvFoot = (TextView) v.findViewById(R.id.tv_foot_text);
        		tvFoot.setVisibility(View.GONE);
        		TextView tvContent=(TextView) v.findViewById(R.id.tv_list_notice_wenzi);
        		tvContent.setText("暂无地址");
            	((ImageView) v.findViewById(R.id.iv_list_notice_img)).setImageResource(R.drawable.ic_search_result_no);
                v.setOnClickListener(onClickRefreshListener);
                helper.showLayout(v);
        	}else if(showEmptyType==4) {
        		View v = helper.inflate(R.layout.list_notice_all);
        		LinearLayout llEmpty = (LinearLayout) v.findViewById(R.id.ll_empty);
        		llEmpty.setVisibility(View.VISIBLE);
        		TextView tvFoot = (TextView) v.findViewById(R.id.tv_foot_text);
        		tvFoot.setVisibility(View.GONE);
        		TextView tvContent = (TextView) v.findViewById(R.id.tv_list_notice_wenzi);
        		tvContent.setText("暂无小伙伴");
				tvContent.setPadding(tvContent.getPaddingLeft(), dip2px(context, 100), tvContent.getPaddingRight(), tvContent.getPaddingBottom());
        		ImageView ivContent=(ImageView) v.findViewById(R.id.iv_list_notice_img);
            	ivContent.setImageResource(R.drawable.ic_search_result_no);
            	ivContent.setVisibility(View.GONE);
                v.setOnClickListener(onClickRefreshListener);
                helper.showLayout(v);
        	}else if(showEmptyType==5){
        		View v=helper.inflate(R.layout.list_notice_all);
        		LinearLayout llEmpty=(LinearLayout) v.findViewById(R.id.ll_empty);
        		llEmpty.setVisibility(View.VISIBLE);
        		TextView tvFoot = (TextView) v.findViewById(R.id.tv_foot_text);
        		tvFoot.setVisibility(View.GONE);
        		TextView tvContent=(TextView) v.findViewById(R.id.tv_list_notice_wenzi);
        		tvContent.setText("暂无奖金信息");
				tvContent.setPadding(tvContent.getPaddingLeft(), dip2px(context, 100), tvContent.getPaddingRight(), tvContent.getPaddingBottom());
        		ImageView ivContent=(ImageView) v.findViewById(R.id.iv_list_notice_img);
            	ivContent.setImageResource(R.drawable.ic_search_result_no);
            	ivContent.setVisibility(View.GONE);
                v.setOnClickListener(onClickRefreshListener);
                helper.showLayout(v);
        	}
        }
    }
    /**
     * Read on the next showEmpty call, so it can be changed after the helpers are made.
     */
    public void setShowEmptyType(int i){
    	this.showEmptyType=i;
    }
    /**
     * Read on the next showNomore call.
     */
    public void setShowListFootType(int i){
    	this.showListFootType=i;
    }
    /**
     * Converts dp to pixels using the display density, rounding by adding 0.5 before the cast:
     * 321dp at density 2.75 gives 882.75 + 0.5, truncated to 883. The cast truncates toward zero,
     * so this rounding holds only for non-negative results.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
	/**
	 * Set by LoadMoreHelper.init from the adder it receives; it stays null until a footer helper
	 * is initialised.
	 */
	public FootViewAdder footViewAdder;// 对脚布局的view的添加与删除的操作
}
