/*
 * Shows a titled screen whose body is a WebView loading a fixed page from the server, with a back
 * row that closes the screen.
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

public class KnowActivity extends Activity{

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
    @BindView(R.id.webView)
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. initView
        // comes after the bind, so every field it touches is already non-null.
        setContentView(R.layout.activity_know);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
         rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("登录");
        tvTitle.setText("关于我们");
        // This encoding is used to decode the page's text when the page does not declare its own
        // charset.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadUrl("http://server.example/web/html/about_us.html");

    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        // Closes this screen and returns to whatever started it; no result is set for the caller.
        finish();
    }
}
