/*
 * Lets the user write a reply to a comment tied to a notice; the notice is loaded from Realm by
 * the noticeID extra, and its sender's name fills the input hint. Publishing packs the reply, the
 * notice's ids and the logged-in user's id into a map, turns it into JSON and encrypts it with
 * DataUtil.aesencrypt. The result is sent as a GET request through CallServer. The listener closes
 * the screen when the server answers with error code 00000 and otherwise shows the server's error
 * text, and the Realm instance opened in onCreate is closed in onDestroy.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.EmojiFilter;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.NoticeInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发表评论的界面
 */
public class ReplyActvity extends Activity {

	@BindView(R.id.tv_top_back_button)
	TextView backTextView;
	@BindView(R.id.tv_title)
	TextView titleTextView;
	@BindView(R.id.tv_button_right)
	TextView confirmTextView;
	@BindView(R.id.edt_reply)
	EditText replyEdt;
	@BindView(R.id.iv_back_button)
	ImageView ivBackButton;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;

	private MyApplication myApplication;
	private Realm realm;//通知列表文件
	/**
	 * Starts as an empty object and is replaced by the Realm match when a noticeID is given;
	 * onClick reads its comment, sender and commented ids.
	 */
	private NoticeInfo noticeInfo = new NoticeInfo();
	private Request<String> request;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reply);
		ButterKnife.bind(this);
		// Opened before initView, which queries it, and closed in onDestroy.
		realm = Realm.getDefaultInstance();
		myApplication = (MyApplication) getApplication();
		initView();

	}

	private void initView() {
		titleTextView.setText("回复评论");
		backTextView.setText("取消");
		// setPadding takes pixels, so this sets 60 px on the left and 80 px on the right.
		backTextView.setPadding(0x3c,0,0x50,0);
		confirmTextView.setText("发布");
		confirmTextView.setVisibility(View.VISIBLE);

		ivBackButton.setVisibility(View.GONE);
		rlBackButton.setVisibility(View.VISIBLE);

		String noticeID = getIntent().getStringExtra("noticeID");
		replyEdt.setFilters(new InputFilter[]{new EmojiFilter()});
		if (noticeID != null) {
			// Takes the first notice whose noticeID equals the extra; at least one match must
			// exist, since get(0) on an empty result throws.
			RealmResults<NoticeInfo> results = realm.where(NoticeInfo.class).equalTo("noticeID", noticeID).findAll();
			noticeInfo = results.get(0);
			replyEdt.setHint("回复" + noticeInfo.getCommentInfo().getSendUserName() +"...");
		}
	}

	@OnClick(R.id.rl_back_button)
	void ClickBack(){
		hideKeyboard();
		finish();
	}
	@OnClick(R.id.tv_button_right)
	public void onClick() {
		// Text made only of whitespace counts as empty, so nothing is sent.
		if (replyEdt.getText().toString().trim().length() == 0) {
			sysNotice("请输入回复内容");

		} else {
			request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "course/add_message_comment.do",
					RequestMethod.GET);
			request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
			Map<String, String> paramMap = new HashMap<>();
			// The current time in milliseconds goes both inside the encrypted data and as a plain
			// timePoint parameter.
			String timePoint = String.valueOf(new Date().getTime());
			paramMap.put("time_point", timePoint);
			paramMap.put("userID", myApplication.getUserInfo().getUserId());
			paramMap.put("messageID", noticeInfo.getCommentInfo().getMessageID());
			paramMap.put("commentModel", "0");
			try {
				// The reply is URL-encoded as UTF-8 before it goes into the JSON; if encoding
				// threw, the contents key would be left out.
				paramMap.put("contents", URLEncoder.encode(replyEdt.getText().toString(), "utf-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			paramMap.put("commentType", "2");
			paramMap.put("receiveUserID", noticeInfo.getSendUserID());
			paramMap.put("commentedID", noticeInfo.getBeCommentID());
			String paramData = DataUtil.mapToJson(paramMap);
			paramData = DataUtil.aesencrypt(paramData);
			if (request != null) {
				request.add("timePoint", timePoint);
				request.add("paramData", paramData);
				CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
			}
		}
	}

	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			// Only a 200 response to a non-HEAD request is parsed; any other status is ignored
			// here.
			if (200 == response.getHeaders().getResponseCode() && RequestMethod.HEAD != response.getRequestMethod()) {
				JSONObject jsonResult = null;
				try {
					jsonResult = new JSONObject(response.get());
				} catch (JSONException e) {
					e.printStackTrace();
					// A body that is not valid JSON shows the retry message and stops.
					sysNotice("发布失败，请重试");
					return;
				}
				try {
					// Success requires error_code 00000; any other code shows the server's error
					// field, and a missing key throws into the catch below.
					if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
						sysNotice("发布成功");
						hideKeyboard();
						finish();
					} else {
						sysNotice(jsonResult != null ? jsonResult.getString("error") : "");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

		}
	};


	@Override
	protected void onDestroy() {
		super.onDestroy();
		realm.close();
	}

	private void hideKeyboard() {
		// The soft keyboard is hidden only when a focused view with a window token exists;
		// otherwise nothing happens.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 系统提示
	 *
	 * @param message
	 */
	public void sysNotice(String message) {
		MyToast.getToast(this).systemNotice(message);
	}
}
