package com.miririo.weixiaobao.common.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.R;

/**
 * 功能：    通用内部网页
 * Shows the page of the extra "url" under the title "title". The back label is "back_content",
 * or "返回" when it is empty. Callers put the extras either with putExtra or as Serializable
 * values in a Bundle; getStringExtra reads both.
 */
public class WebActivity extends Activity {

    private TextView tvTopBackButton;
    private RelativeLayout rlBackButton;
    private TextView tvTitle;
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        tvTopBackButton = (TextView) findViewById(R.id.tv_top_back_button);
        rlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.web_View);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        tvTitle.setText(intent.getStringExtra("title"));
        String backContent = intent.getStringExtra("back_content");
        if (backContent == null || "".equals(backContent)) {
            tvTopBackButton.setText("返回");
        } else {
            tvTopBackButton.setText(backContent);
        }
        rlBackButton.setVisibility(View.VISIBLE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Links open inside this screen; the bar shows while a page loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        if (url != null && !"".equals(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * The Back key first walks back through the pages opened here, then closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
