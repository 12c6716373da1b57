/*
 * Shows a web page in a WebView with JavaScript on and caching off; the page URL, its title and an
 * optional back-button label come from the starting intent, and a right-hand button opens the
 * prize record list. The WebViewClient shows the progress bar while a page loads and keeps link
 * navigation inside the WebView. Once a particular download page has been seen, it also hands
 * every later .apk resource to UpdateService. A JavaScript bridge lets the page open an award
 * record detail screen, while the back key and back button walk history, close a custom view or
 * finish.
 */
package com.miririo.weixiaobao.me.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.me.common.service.UpdateService;

import java.util.ArrayList;
import java.util.List;

public class RaiseActivity extends Activity {

	@BindView(R.id.tv_top_back_button)
	TextView tvTopBackButton;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.web_View)
	WebView webView;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.tv_button_right)
	TextView tvButtonRight;

	/**
	 * myView and myCallback describe a custom view shown over the WebView; while myView is set,
	 * back removes it from its parent and shows the WebView again instead of finishing.
	 */
	private View myView = null;
	private WebChromeClient.CustomViewCallback myCallback = null;
	/**
	 * Becomes true once the download page URL is loaded and is never reset, so every later .apk
	 * resource starts a download.
	 */
	private boolean isDownloadApp = false;
	/**
	 * Created during field initialisation on the main thread, so work posted to it runs there; the
	 * JavaScript bridge needs this because its calls arrive on another thread.
	 */
	final Handler myHandler = new Handler();
	/**
	 * Filled in onCreate with five strings; the bridge hands its first entry back to the page.
	 */
	private List<String> list;


	@Override
	@SuppressLint({"NewApi", "ShowToast", "SetJavaScriptEnabled"})
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acticity_web_view);
		ButterKnife.bind(this);

		tvButtonRight.setVisibility(View.VISIBLE);
		tvButtonRight.setText("中奖记录");

		list = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			list.add("我是List中的第" + (i + 1) + "行");
		}

		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		String title = intent.getStringExtra("title");
		tvTitle.setText(title);

		String backContent = intent.getStringExtra("back_content");

		// When DataUtil.isEmpty reports the extra as empty, the default back label is used
		// instead.
		if (DataUtil.isEmpty(backContent)) {
			tvTopBackButton.setText("返回");
		} else {
			tvTopBackButton.setText(backContent);
		}
		rlBackButton.setVisibility(View.VISIBLE);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.requestFocus();
		webView.getSettings().setAppCacheEnabled(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		// Page scripts reach the JsInterface methods through the global object named javatojs.
		webView.addJavascriptInterface(new JsInterface(), "javatojs");

		// A null or empty url leaves the WebView with nothing loaded.
		if (url != null && !"".equals(url)) {
			webView.loadUrl(url);
			webView.setScrollX(0);
		}
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url) {
				// Seeing this exact URL arms the APK interception for the rest of the activity's
				// life.
				if ("http://downloads.example:8000/download_bussinessapp/".equals(url)) {
					isDownloadApp = true;
				}
				// Matched .apk resources go to UpdateService with the URL and a title built from
				// the app label, and are not passed to the default handler.
				if (isDownloadApp && url.contains(".apk")) {
					MyToast.getToast(RaiseActivity.this).systemNotice("开始下载APP");
					Intent intent = new Intent(RaiseActivity.this, UpdateService.class);
					intent.putExtra("url", url);
					intent.putExtra("title", "正在下载" + getAppName());
					startService(intent);
				} else {
					super.onLoadResource(view, url);
				}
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

			// Errors hide the bar as well, so a failed load does not leave it showing.
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				progressBar.setVisibility(View.GONE);
			}

			// Loading the URL here and returning true keeps every followed link inside this
			// WebView instead of leaving it to another app.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCoder, KeyEvent event) {
		// Back is always reported as handled; any other key returns false so the system processes
		// it as usual.
		boolean result = true;
		switch (keyCoder) {
			case KeyEvent.KEYCODE_BACK:
				// Back first steps through the WebView's history, then closes a custom view, and
				// finishes the activity only when neither applies.
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					if (myView != null) {
						if (myCallback != null) {
							myCallback.onCustomViewHidden();
							myCallback = null;
						}
						ViewGroup parent = (ViewGroup) myView.getParent();
						parent.removeView(myView);
						webView.setVisibility(View.VISIBLE);
						myView = null;
					} else {
						// Loading about:blank replaces the current page so its content stops
						// before the activity closes.
						webView.loadUrl("about:blank");
						finish();
					}

				}
				break;
			default:
				result = false;
				break;
		}
		return result;
	}


	/**
	 * Returns the application label, despite the local variable's name, and an empty string when
	 * the package lookup throws.
	 */
	private String getAppName() {
		String versionName = "";
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
			versionName = packInfo.applicationInfo.loadLabel(packageManager).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Divides by the density scale and adds 0.5 before truncating, which rounds to the nearest
	 * integer: scale 2.0 and 45 px give 22.5 + 0.5 = 23.
	 */
	public static int px2dip(float scale, float pxValue) {
		return (int) ((pxValue / scale) + 0.5f);
	}

	@OnClick({R.id.rl_back_button, R.id.tv_button_right})
	public void onClick(View view) {
		// The back button uses the same close-or-finish steps as the back key but does not walk
		// WebView history first.
		switch (view.getId()) {
			case R.id.rl_back_button:
				if (myView != null) {
					if (myCallback != null) {
						myCallback.onCustomViewHidden();
						myCallback = null;
					}
					ViewGroup parent = (ViewGroup) myView.getParent();
					parent.removeView(myView);
					webView.setVisibility(View.VISIBLE);
					myView = null;
				} else {
					webView.loadUrl("about:blank");
					finish();
				}
				break;
			case R.id.tv_button_right:
				Intent ii = new Intent(this, PrizeRecordActivity.class);
				startActivity(ii);
				break;
		}
	}

	private class JsInterface {
		@JavascriptInterface
		public Object prize(String awardRecordId) {
			final String msgeToast =  awardRecordId;
			myHandler.post(new Runnable() {
				@Override
				public void run() {
					// Only a page on the host this screen was opened with may open an award record.
					if (Uri.parse(getIntent().getStringExtra("url")).getHost().equals(Uri.parse(webView.getUrl()).getHost())) {
						Intent ii = new Intent(RaiseActivity.this, PrizeRecordDetailActivity.class);
						ii.putExtra("award_record_id", msgeToast);
						startActivity(ii);
					}
				}
			});
			Toast.makeText(RaiseActivity.this, awardRecordId, Toast.LENGTH_SHORT).show();
			return list.get(0);
		}
	}
}
