/*
 * Screen that takes an old value, a new value and its repeat, then either sends them to the server
 * or hands the new value back to its caller. Its mode comes from the "passwordType" extra ("1",
 * "2" or "3"), and initView fits titles, row visibility and input limits to it. Three text
 * handlers keep string flags for which fields are non-blank and enable the confirm button only
 * when the fields the mode needs are filled. On confirm, onClick validates and then returns an OK
 * result or sends a GET whose reply httpListener handles by request code 0 or 1.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends Activity {
	@BindView(R.id.iv_back_button)
	ImageView ivBackButton;
	@BindView(R.id.tv_top_back_button)
	TextView tvTopBackButton;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.et_change_jiumima_content)
	EditText etChangeJiumimaContent;
	@BindView(R.id.et_change_xinmima_content)
	EditText etChangeXinmimaContent;
	@BindView(R.id.et_change_xinmima_sure_content)
	EditText etChangeXinmimaSureContent;
	@BindView(R.id.tv_change_mima_confirm)
	TextView tvChangeMimaConfirm;
	@BindView(R.id.rl_change_jiumima)
	RelativeLayout rlChangeJiumima;
	@BindView(R.id.tv_change_xinmima_title)
	TextView tvChangeXinmimaTitle;
	@BindView(R.id.tv_change_xinmima_sure_title)
	TextView tvChangeXinmimaSureTitle;

	/**
	 * Holds only the latest request; each send method overwrites it.
	 */
	private Request<String> request;
	private MyApplication app;
	/**
	 * Besides "3" and "1", any value runs the "2" paths in the text handlers and onClick, while
	 * initView changes nothing for it.
	 */
	private String passwordType;
	/**
	 * The flags hold "1" when the matching field has non-blank text and "0" otherwise; all start
	 * at "0", so the confirm button's state changes only after a handler runs.
	 */
	private String isOldmima = "0";
	private String isNewmima = "0";
	private String isNewmimaSure = "0";

	/**
	 * getStringExtra yields null when the extra is absent; the later "complete".equals(from)
	 * checks treat that as not "complete".
	 */
	private String from = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ADJUST_PAN pans the window so the focused field stays above the keyboard rather than
		// resizing the layout.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_change_account_password);
		// Binding must follow setContentView so the views exist, and precede initView, which reads
		// the bound fields.
		ButterKnife.bind(this);
		app = (MyApplication) this.getApplication();
		passwordType = (String) getIntent().getExtras().get("passwordType");
		from=getIntent().getStringExtra("from");
		if ("".equals(passwordType)) {
			sysNotice("数据错误，请重试");
			this.finish();
		}
		initView();
		initData();
	}

	private void initView() {
		rlBackButton.setVisibility(View.VISIBLE);
		tvTopBackButton.setText("");
		if ("1".equals(passwordType)) {
			tvTitle.setText("修改登录密码");

		} else if ("2".equals(passwordType)) {
			// Mode "2" limits all three fields to digits and 6 characters, matching the exact-six
			// check in onClick.
			etChangeXinmimaContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
			etChangeXinmimaSureContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
			etChangeJiumimaContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
			etChangeXinmimaContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
			etChangeXinmimaSureContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
			etChangeJiumimaContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
			// With getIsSetPayPassword "1" the old-value row stays visible; otherwise it is hidden
			// and only the new value and its repeat are asked for.
			if ("1".equals(app.getUserInfo().getIsSetPayPassword())) {
				tvTitle.setText("修改二级密码");

			} else {
				tvTitle.setText("设置二级密码");
				rlChangeJiumima.setVisibility(View.GONE);
				tvChangeXinmimaTitle.setText("二级密码:");
				tvChangeXinmimaSureTitle.setText("确认二级密码:");
			}

		} else if ("3".equals(passwordType)) {
			tvTitle.setText("设置身份证号");
			rlChangeJiumima.setVisibility(View.GONE);
			tvChangeXinmimaTitle.setText("身份证号:");
			tvChangeXinmimaSureTitle.setText("再次输入确认:");
			// Mode "3" limits the two new-value fields to digits and lowercase x, at most 18
			// characters, the same length onClick then requires exactly.
			etChangeXinmimaContent.setInputType(InputType.TYPE_CLASS_TEXT);
			etChangeXinmimaContent.setKeyListener(DigitsKeyListener.getInstance("0123456789x"));
			etChangeXinmimaContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
			etChangeXinmimaSureContent.setInputType(InputType.TYPE_CLASS_TEXT);
			etChangeXinmimaSureContent.setKeyListener(DigitsKeyListener.getInstance("0123456789x"));
			etChangeXinmimaSureContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
		}
	}

	private void initData() {

	}

	@OnTextChanged(value = R.id.et_change_jiumima_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void textChanged() {
		// trim makes a field holding only spaces count as empty, so "   " sets the flag to "0".
		if (!"".equals(etChangeJiumimaContent.getText().toString().trim())) {
			isOldmima = "1";
		} else {
			isOldmima = "0";
		}
		// This handler always requires all three flags, unlike the two handlers below, which drop
		// the old-value flag in some modes.
		if ("1".equals(isOldmima) && "1".equals(isNewmima) && "1".equals(isNewmimaSure)) {
			tvChangeMimaConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
			tvChangeMimaConfirm.setClickable(true);
		} else {
			tvChangeMimaConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
			tvChangeMimaConfirm.setClickable(false);
		}

	}

	@OnTextChanged(value = R.id.et_change_xinmima_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void textShoujiChanged() {
		if (!"".equals(etChangeXinmimaContent.getText().toString().trim())) {
			isNewmima = "1";
		} else {
			isNewmima = "0";
		}
		// Mode "3" needs only the new value and its repeat; so does any mode other than "1" when
		// getIsSetPayPassword is not "1"; every other case needs all three. Example: mode "2",
		// getIsSetPayPassword "1", old empty, both new fields "123456" gives isOldmima "0", so the
		// button stays disabled.
		if ("3".equals(passwordType)) {
			if ("1".equals(isNewmima) && "1".equals(isNewmimaSure)) {
				tvChangeMimaConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
				tvChangeMimaConfirm.setClickable(true);
			} else {
				tvChangeMimaConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
				tvChangeMimaConfirm.setClickable(false);
			}
		} else {

			if (!"1".equals(passwordType) && !"1".equals(app.getUserInfo().getIsSetPayPassword())) {
				if ("1".equals(isNewmima) && "1".equals(isNewmimaSure)) {
					tvChangeMimaConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
					tvChangeMimaConfirm.setClickable(true);
				} else {
					tvChangeMimaConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
					tvChangeMimaConfirm.setClickable(false);
				}
			} else {
				if ("1".equals(isOldmima) && "1".equals(isNewmima) && "1".equals(isNewmimaSure)) {
					tvChangeMimaConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
					tvChangeMimaConfirm.setClickable(true);
				} else {
					tvChangeMimaConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
					tvChangeMimaConfirm.setClickable(false);
				}
			}
		}

	}

	@OnTextChanged(value = R.id.et_change_xinmima_sure_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void textMimaChanged() {
		if (!"".equals(etChangeXinmimaSureContent.getText().toString().trim())) {
			isNewmimaSure = "1";
		} else {
			isNewmimaSure = "0";
		}

		// Same decision as textShoujiChanged, so whichever of the two fields changes last gives
		// the same result.
		if ("3".equals(passwordType)) {
			if ("1".equals(isNewmima) && "1".equals(isNewmimaSure)) {
				tvChangeMimaConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
				tvChangeMimaConfirm.setClickable(true);
			} else {
				tvChangeMimaConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
				tvChangeMimaConfirm.setClickable(false);
			}
		} else {

			if (!"1".equals(passwordType) && !"1".equals(app.getUserInfo().getIsSetPayPassword())) {
				if ("1".equals(isNewmima) && "1".equals(isNewmimaSure)) {
					tvChangeMimaConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
					tvChangeMimaConfirm.setClickable(true);
				} else {
					tvChangeMimaConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
					tvChangeMimaConfirm.setClickable(false);
				}
			} else {
				if ("1".equals(isOldmima) && "1".equals(isNewmima) && "1".equals(isNewmimaSure)) {
					tvChangeMimaConfirm.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
					tvChangeMimaConfirm.setClickable(true);
				} else {
					tvChangeMimaConfirm.setBackgroundResource(R.drawable.btn_confirm_disable);
					tvChangeMimaConfirm.setClickable(false);
				}
			}
		}


	}

	@OnClick({R.id.rl_back_button, R.id.tv_change_mima_confirm})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_back_button:
			hideKeyboard();
			this.finish();

			break;
		case R.id.tv_change_mima_confirm:
			hideKeyboard();
			// Mode "3" checks run in order: empty, repeat empty, mismatch, length not 18; the
			// first failure shows its message and returns.
			if ("3".equals(passwordType)) {//设置身份证号
				if ("".equals(etChangeXinmimaContent.getText().toString())) {
					sysNotice("请输入身份证号");
					return;
				}
				if ("".equals(etChangeXinmimaSureContent.getText().toString())) {
					sysNotice("请再次输入身份证号");
					return;
				}
				if (!etChangeXinmimaContent.getText().toString().equals(etChangeXinmimaSureContent.getText().toString())) {
					sysNotice("两次输入号码不相同");
					return;
				}
				if (etChangeXinmimaContent.getText().toString().length() != 18) {
					sysNotice("身份证必须输入完整");
					return;
				}

				// With from "complete", the value goes back to the caller as the "result" extra
				// with RESULT_OK.
				if ("complete".equals(from)) {
					Intent ii = new Intent();
					ii.putExtra("result", etChangeXinmimaContent.getText().toString());
					setResult(RESULT_OK, ii);
					finish();
				}

			} else {
				// An old value is required in mode "1" and whenever getIsSetPayPassword is "1"; it
				// must be non-blank and differ from the new value, compared untrimmed.
				if ("1".equals(passwordType) || "1".equals(app.getUserInfo().getIsSetPayPassword())) {
					if ("".equals(etChangeJiumimaContent.getText().toString().trim())) {
						sysNotice("请输入旧密码");
						return;
					} else {
						if (etChangeJiumimaContent.getText().toString().equals(etChangeXinmimaContent.getText().toString())) {
							sysNotice("新旧密码相同");
							return;
						}
					}
				}
				// These checks do not trim, so a field of spaces passes here even though the
				// handlers treat it as empty.
				if ("".equals(etChangeXinmimaContent.getText().toString())) {
					sysNotice("请输入新密码");
					return;
				}
				if ("".equals(etChangeXinmimaSureContent.getText().toString())) {
					sysNotice("请再次输入新密码");
					return;
				}
				if (!etChangeXinmimaContent.getText().toString().equals(etChangeXinmimaSureContent.getText().toString())) {
					sysNotice("两次输入密码不相同");
					return;
				}
				// Mode "1" sends with no length check; the other modes require exactly six
				// characters, so "12345" is rejected.
				if ("1".equals(passwordType)) {
					// The old value is sent trimmed and the new value as typed.
					changeLoginPassword(etChangeJiumimaContent.getText().toString().trim(), etChangeXinmimaContent.getText().toString());
				} else {
					if (etChangeXinmimaContent.getText().toString().length() != 6) {
						sysNotice("二级密码必须为六位数字");
						return;
					}
					if ("complete".equals(from)) {
						Intent ii = new Intent();
						ii.putExtra("result", etChangeXinmimaContent.getText().toString());
						setResult(RESULT_OK, ii);
						finish();
					} else {
						changePassword(etChangeJiumimaContent.getText().toString().trim(), etChangeXinmimaContent.getText().toString());
					}

				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 修改登录密码
	 */
	private void changeLoginPassword(String old_pay_password, String new_pay_password) {
		// ONLY_REQUEST_NETWORK bypasses the cache, so every confirm reaches the server.
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/update_login_password.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> paramMap = new HashMap<>();
		if (request != null) {
			paramMap.put("user_id", app.getUserInfo().getUserId());
			paramMap.put("new_password", new_pay_password);
			paramMap.put("old_password", old_pay_password);

			paramMap.put("identifier", app.getUserInfo().getLoginIdentifier());
			DataUtil.requestDateContrl(paramMap, request);
			// Request code 1 is what httpListener switches on to pick the branch that does not
			// touch getIsSetPayPassword.
			CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
		}
	}

	/**
	 * 修改密码
	 */
	private void changePassword(String old_pay_password, String new_pay_password) {
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/update_pay_password.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> paramMap = new HashMap<>();
		if (request != null) {
			paramMap.put("user_id", app.getUserInfo().getUserId());
			paramMap.put("new_password", new_pay_password);
			paramMap.put("old_password", old_pay_password);

			paramMap.put("identifier", app.getUserInfo().getLoginIdentifier());
			DataUtil.requestDateContrl(paramMap, request);
			// Request code 0 routes the reply to the branch that also marks getIsSetPayPassword as
			// "1".
			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
		}
	}

	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			// Only an HTTP 200 reply is processed; any other code shows no message.
			if (response.getHeaders().getResponseCode() == 200) {
				// 判断请求类型
				if (RequestMethod.HEAD == response.getRequestMethod()) {
					return;
				}
				JSONObject jsonResult = null;
				try {
					// A body that is not JSON shows the data-error notice and returns before the
					// switch.
					jsonResult = new JSONObject(response.get());
				} catch (JSONException e) {
					e.printStackTrace();
					sysNotice("数据错误，请重试");
					return;
				}
				switch (what) {
				case 0:
					try {
						// Success means error_code equals "00000"; otherwise the server's "error"
						// text is shown, and a missing key throws JSONException, which is caught
						// below.
						if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
							hideKeyboard();
							// Setting the flag locally makes the next mode "2" screen show the
							// old-value row and require it.
							app.getUserInfo().setIsSetPayPassword("1");
							sysNotice("操作成功");
							finish();
						} else {
							sysNotice(jsonResult.getString("error"));
						}
					} catch (Exception e) {
						e.printStackTrace();
						sysNotice("数据错误，请重试");
					}
					break;
				case 1:
					try {
						if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
							hideKeyboard();
							sysNotice("操作成功");
							finish();
						} else {
							sysNotice(jsonResult.getString("error"));
						}
					} catch (Exception e) {
						e.printStackTrace();
						sysNotice("数据错误，请重试");
					}
					break;
				}
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

		}
	};

	public void hideKeyboard() {
		// Without a focused view that has a window token there is nothing to hide the keyboard
		// from.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void sysNotice(String message) {
		MyToast.getToast(this).systemNotice(message);
	}

	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN checks the keyboard: if focus is in an EditText and the touch falls
		// outside it, the keyboard is hidden before normal dispatch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(
						Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		// Other actions go to the window first and fall back to onTouchEvent when it does not
		// consume them.
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}

		return onTouchEvent(ev);
	}

	/**
	 * Compares the touch point with the view's window-coordinate box using strict bounds, so a
	 * touch on the edge counts as outside. Example: a field at left 40, top 200, 300 wide and 50
	 * high; (100, 220) is inside and returns false, while (100, 260) is below bottom 250 and
	 * returns true.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		// 如果焦点不是EditText则忽略
		return false;
	}
}
