/*
 * Shows the user agreement screen. onCreate sets the layout and has ButterKnife fill the view
 * fields. initView then shows the back button, sets the labels and loads the agreement page into
 * the WebView with UTF-8 as the default text encoding. Tapping the back container finishes the
 * activity.
 */
package com.miririo.weixiaobao.register.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.R;

public class DealActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.buttom_space)
    View buttomSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // any missing id fails here.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("登录");
        tvTitle.setText("用户协议");
        // Sets the fallback encoding used when the page declares none, so its Chinese text is
        // decoded as UTF-8.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadUrl("http://aserver.example/web/html/yonghuxieyi.html");
    }



    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
