/*
 * Lets the user edit their nickname and save it to the server. initView fills the text field from
 * the user info held by the application, or finishes at once when there is none. Saving trims the
 * input and sends it with the user id and image in a GET request. On a success code the listener
 * copies the new name into the shared user info and closes the screen. Backing out asks for
 * confirmation first, and the pending request is cancelled when the activity is destroyed.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.common.dialog.MyAlertDialog;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更改昵称
 */
public class ChangeNameActivity extends Activity {
	@BindView(R.id.iv_back_button)
	ImageView ivBackButton;
	@BindView(R.id.tv_top_back_button)
	TextView tvTopBackButton;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@BindView(R.id.tv_button_right)
	TextView tvButtonRight;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rl_delete)
	RelativeLayout rlDelete;
	@BindView(R.id.et_write_name)
	EditText etWriteName;

	private MyApplication myApplication;
	private Request<String> request;
	/**
	 * Holds the trimmed name sent by the last save, so the response listener can write the same
	 * value into the shared user info.
	 */
	private String nickName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_name);
		ButterKnife.bind(this);
		myApplication = (MyApplication) getApplication();
		initView();
		initData();
	}

	//初始化界面
	private void initView() {
		rlBackButton.setVisibility(View.VISIBLE);
		tvTopBackButton.setText("取消");
		tvTopBackButton.setTextColor(getResources().getColor(R.color.text_detail));
		ivBackButton.setVisibility(View.GONE);
		tvButtonRight.setVisibility(View.VISIBLE);
		tvButtonRight.setText("保存");
		tvTitle.setText("名字");
		UserInfo userInfo = myApplication.getUserInfo();//从application全局获取userInfo
		// Without user info there is no name to show, so the screen closes before the field is
		// filled.
		if (userInfo == null) {
			finish();
			return;
		}
		etWriteName.setText(userInfo.getUserName());
	}

	private void initData() {

	}

	@OnClick({R.id.rl_back_button, R.id.tv_button_right, R.id.rl_delete})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_back_button://返回按钮
				hideKeyboard();//隐藏键盘
				// Only the positive button finishes the activity; the negative button's listener
				// is empty, so choosing it leaves the edit in place.
				MyAlertDialog dialog = new MyAlertDialog(this)
						.builder("0.85")
						.setMsg("你要放弃本次修改用户名吗？")
						.setNegativeButton("否", new View.OnClickListener() {
							@Override
							public void onClick(View v) {

							}
						});
				dialog.setPositiveButton("是", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				dialog.setCancelable(true);
				dialog.show();
				break;
			case R.id.tv_button_right://保存按钮
				// Blank input is rejected after trimming, so "   " shows the prompt, while "  abc
				// " is sent as "abc".
				if (!"".equals(etWriteName.getText().toString().trim())) {
					nickName = etWriteName.getText().toString().trim();
					changeNickName(myApplication.getUserInfo().getUserId(),
							myApplication.getUserInfo().getUserImage(), nickName);
				} else {
					sysNotice("请输入昵称");
				}
				break;
			case R.id.rl_delete://删除按钮
				// Compares the untrimmed text, so a field holding only spaces is still cleared.
				if (!"".equals(etWriteName.getText().toString())) {
					etWriteName.setText("");
				}
				break;
		}
	}

	// 更改账户名
	private void changeNickName(String user_id, String user_image, String user_name) {
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/update_user_info.do", RequestMethod.GET);
		Map<String, String> paramMap = new HashMap<>();
		if (request != null) {
			paramMap.put("user_id", user_id); //用户id
			paramMap.put("user_image", user_image);//用户头像
			try {
				// The name is URL-encoded as UTF-8 before it goes into the GET parameters, so
				// non-ASCII characters such as Chinese are sent percent-encoded.
				paramMap.put("user_name", URLEncoder.encode(user_name, "UTF-8"));//昵称
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			DataUtil.requestDateContrl(paramMap, request);
			// The what value 0 passed here is the one the listener's switch matches when it
			// handles this response.
			CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);
		}
	}

	//先定义一个JSON的返回接口
	HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			// Only a 200 response to a non-HEAD request is parsed, since a HEAD reply carries no
			// body; any other response produces no notice.
			if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {//判断请求是否成功
				JSONObject jsonResult = null;
				try {
					// A body that is not valid JSON leaves jsonResult null, which the branches
					// below turn into a generic failure notice.
					jsonResult = new JSONObject(response.get());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				switch (what) {
					case 0:
						try {
							// The code treats error_code "00000" as success; a missing error_code
							// or error key throws JSONException, which is caught below and shows
							// no notice.
							if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {//判断是否修改成功
								hideKeyboard();
								// Updates the user info held by the application, so later reads of
								// it return the new name.
								myApplication.getUserInfo().setUserName(nickName); //更改成功之后保存全局userInfo实例对象
								finish();
							} else if (jsonResult == null) {
								sysNotice("修改失败，请重试");
							} else {
								// The server's error message is shown to the user.
								sysNotice(jsonResult.getString("error"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
		}
	};

	//将界面中的键盘隐藏
	public void hideKeyboard() {
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	//显示提示消息
	public void sysNotice(String message) {
		MyToast.getToast(this).systemNotice(message);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the most recent save request, if one was created.
		if (request != null) {
			request.cancel();
		}
	}
}
