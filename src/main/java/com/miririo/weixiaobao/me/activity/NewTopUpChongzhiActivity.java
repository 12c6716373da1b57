/*
 * Shows a recharge screen where the user taps one of eight preset amounts or types an amount, and
 * picks a payment method. The pay button normalises the typed amount and sends an order-creation
 * GET request (what 0). On success, it opens ShengPayActivity for a result, which onActivityResult
 * turns into a status notice. A second path reports completion to the server through paySuccess
 * (what 1). That path is reached from a WeChat return code read from MyApplication in onResume, or
 * from an Alipay status delivered to mHandler. Both requests share httpListener, the request field
 * and the loading dialog. paySuccess reads payInfo, which only a successful order-creation
 * response fills.
 */
package com.miririo.weixiaobao.me.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.alipay.AliPayCommon;
import com.miririo.weixiaobao.alipay.PayResult;
import com.miririo.weixiaobao.cart.bean.PayInfoBean;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.util.LoadingUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.adapter.TopUpMoneyGridAdapter;
import com.miririo.weixiaobao.me.bean.ShengPayInfo;
import com.miririo.weixiaobao.me.bean.TopUpMoney;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.wxpay.WxPay;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class  NewTopUpChongzhiActivity extends Activity {
	@BindView(R.id.iv_back_button)
	ImageView ivBackButton;
	@BindView(R.id.tv_top_back_button)
	TextView tvTopBackButton;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.et_write_money)
	EditText etWriteMoney;
	@BindView(R.id.gv_choose_money)
	GridView gvChooseMoney;
	@BindView(R.id.iv_weixin_pay_choose)
	ImageView ivWeixinPayChoose;
	@BindView(R.id.rl_weixin_pay)
	RelativeLayout rlWeixinPay;
	@BindView(R.id.iv_zhifubao_pay_choose)
	ImageView ivZhifubaoPayChoose;
	@BindView(R.id.rl_zhifubao_pay)
	RelativeLayout rlZhifubaoPay;
	@BindView(R.id.tv_pay_btn)
	TextView tvPayBtn;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;


	private MyApplication app;
	/**
	 * Holds the normalised amount text from the last pay-button press, for example "12.00" for
	 * input "12.".
	 */
	private String chongzhiPrice="";
	/**
	 * Set at the start of the pay-button block and reset to false on both outcomes of the amount
	 * check.
	 */
	private boolean isCheck = false;
	private List<TopUpMoney>topUpMoneyList = new ArrayList<>();
	private TopUpMoneyGridAdapter adapter;
	/**
	 * 定义支付方式
	 * 1==微信支付
	 * 2==支付宝支付
	 */
	private int payType = 2;
	/**
	 * Filled from the order-creation response; paySuccess sends its order number as
	 * recharge_order_id.
	 */
	private PayInfoBean payInfo;
	private IWXAPI api;
	private String payInfoAsk;
	/**
	 * One loading dialog is shown per request and dismissed by httpListener; a new request
	 * replaces the reference.
	 */
	private Dialog confirmDialog;
	/**
	 * Each new request overwrites this field, so it only ever refers to the latest request.
	 */
	private Request<String> request;
	/**
	 * This request code is used for ShengPayActivity and checked again in onActivityResult.
	 */
	public static final int SHENG_PAY_CHONGZHI = 1234;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_top_up_chongzhi);
		// Must follow setContentView, because the views are looked up in the inflated layout;
		// initView then uses the bound fields.
		ButterKnife.bind(this);
		app = (MyApplication) getApplication();
		initView();
		// initData runs after initView and replaces the empty adapter with one holding the preset
		// amounts.
		initData();
	}
	private void initView(){
		rlBackButton.setVisibility(View.VISIBLE);
		tvTopBackButton.setText("");
		tvTitle.setText("充值");

		// A transparent selector hides the default grid highlight, so the chosen state comes only
		// from each item's isChoose flag.
		gvChooseMoney.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new TopUpMoneyGridAdapter(this,new ArrayList<TopUpMoney>());
		gvChooseMoney.setAdapter(adapter);
		//初始状态设为支付宝支付
		payType = 2;
		ivWeixinPayChoose.setImageResource(R.drawable.ic_pay_nochoose);
		ivZhifubaoPayChoose.setImageResource(R.drawable.ic_pay_choose);
	}
	/**
	 * Builds eight presets, 100, 200, 300, 500, 1000, 2000, 3000 and 5000, all starting with
	 * isChoose "0".
	 */
	private void initData(){
		topUpMoneyList.clear();
		for(int i=0;i<8;i++){
			TopUpMoney topUpMoney = new TopUpMoney();
			topUpMoney.setIsChoose("0");
			if(i==0){
				topUpMoney.setMoney("100");
			}else if(i==1){
				topUpMoney.setMoney("200");
			}else if(i==2){
				topUpMoney.setMoney("300");
			}else if(i==3){
				topUpMoney.setMoney("500");
			}else if(i==4){
				topUpMoney.setMoney("1000");
			}else if(i==5){
				topUpMoney.setMoney("2000");
			}else if(i==6){
				topUpMoney.setMoney("3000");
			}else if(i==7){
				topUpMoney.setMoney("5000");
			}
			topUpMoneyList.add(topUpMoney);
		}
		adapter = new TopUpMoneyGridAdapter(this,topUpMoneyList);
		gvChooseMoney.setAdapter(adapter);
		gvChooseMoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// setText fires the text watchers, and edtWriteMoneyChangedAfter re-marks items by
				// value. The loop below then sets the same flags by position. For example, tapping
				// position 3 writes "500" and leaves only index 3 marked "1".
				etWriteMoney.setText(topUpMoneyList.get(position).getMoney());
				for(int i=0;i<topUpMoneyList.size();i++){
					if(i==position){
						topUpMoneyList.get(i).setIsChoose("1");
					}else{
						topUpMoneyList.get(i).setIsChoose("0");
					}
				}
				adapter.notifyDataSetChanged();
			}
		});
	}
	/**
	 * Marks the preset whose numeric value equals the typed amount and clears every other flag.
	 * Because values are compared as doubles, "500.0" or "0500" also selects "500". Empty text or
	 * a lone "." is kept away from parseDouble and simply clears all flags.
	 */
	@OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void edtWriteMoneyChangedAfter() {
		String writeMoney = etWriteMoney.getText().toString();
		if(!"".equals(writeMoney) && !".".equals(writeMoney)){
			for(int i=0;i<topUpMoneyList.size();i++){
				if(Double.parseDouble(writeMoney)==Double.parseDouble(topUpMoneyList.get(i).getMoney())){
					topUpMoneyList.get(i).setIsChoose("1");
				}else{
					topUpMoneyList.get(i).setIsChoose("0");
				}
			}
		}else{
			for(int i=0;i<topUpMoneyList.size();i++){
				topUpMoneyList.get(i).setIsChoose("0");
			}
		}
		adapter.notifyDataSetChanged();

	}
	/**
	 * Searches for a second "." starting just after the first one. If one is found, the last
	 * character is dropped and the cursor moves to the end. For example, "12.5." finds a dot at 2,
	 * then another at 4, so the text becomes "12.5". The setText re-enters this method, but the
	 * shortened text no longer has two dots, so it stops there.
	 */
	@OnTextChanged(value = R.id.et_write_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
	void edtWriteMoneyChanged() {
		//禁止EditText两次输入小数点
		if(etWriteMoney.getText().toString().indexOf(".")>=0){//如果有小数点提交后不能有小数点，如果
			if(etWriteMoney.getText().toString().indexOf(".",etWriteMoney.getText().toString().indexOf(".")+1)>0){//可以判断是不是存在两个“.”或者更多

				etWriteMoney.setText(etWriteMoney.getText().toString().substring(0, etWriteMoney.getText().toString().length()-1));
				etWriteMoney.setSelection(etWriteMoney.getText().toString().length());//光标跳到后面

			}
			//如果有一个或者没有小数点什么也不做，跳过
		}
	}
	@OnClick({ R.id.rl_weixin_pay, R.id.rl_zhifubao_pay, R.id.tv_pay_btn,R.id.rl_back_button})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_weixin_pay:
				//微信支付
				payType = 1;
				// payType 1 selects WeChat, and the two check icons are swapped to match.
				ivWeixinPayChoose.setImageResource(R.drawable.ic_pay_choose);
				ivZhifubaoPayChoose.setImageResource(R.drawable.ic_pay_nochoose);
				break;
			case R.id.rl_zhifubao_pay:
			{
				//支付宝支付
				payType = 2;
				ivZhifubaoPayChoose.setImageResource(R.drawable.ic_pay_choose);
				ivWeixinPayChoose.setImageResource(R.drawable.ic_pay_nochoose);


			}
			break;
			case R.id.tv_pay_btn:
				 {
					 // Normalises decimals before parsing. "." becomes "0.00". ".5" splits into
					 // ["", "5"], so it becomes "0.5". "12." splits into ["12"], because split
					 // drops trailing empty strings, so it becomes "12.00". "12.5" is left
					 // unchanged.
					 chongzhiPrice = etWriteMoney.getText().toString();
					if (!isCheck) {
					isCheck = true;
					//判断字符串是不是小数
						if(chongzhiPrice.indexOf(".")!=-1){
							//字符串可能为"."这种情况直接返回0.00
							if(".".equals(chongzhiPrice)){
								chongzhiPrice = "0.00";
							}else if("".equals(chongzhiPrice.split("\\.")[0])){//判断是不是第一个字符为小数点
								//首字符为小数点在前面加“0”
								chongzhiPrice = "0"+chongzhiPrice;
							}
							else if(!"".equals(chongzhiPrice.split("\\.")[0]) && chongzhiPrice.split("\\.").length==1){
								//小数点在后面，小数点后面没有数字
								chongzhiPrice = chongzhiPrice+"00";
							}
						}
					// Empty or non-positive amounts show a notice. Either payType leads to the
					// same order-creation request; payType is read later by paySuccess and
					// payOrder.
					if (!"".equals(chongzhiPrice) && !(Double.parseDouble(chongzhiPrice) <= 0)) {
						isCheck = false;
						if (payType == 1) {
							//微信支付
							createChongzhiZhifubao(Double.parseDouble(chongzhiPrice));
						} else {
							//支付宝支付
							createChongzhiZhifubao(Double.parseDouble(chongzhiPrice));
						}
					} else {
						isCheck = false;
						sysNotice("请输入充值金额");
					}
				}
				}
				break;
			case R.id.rl_back_button:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Sends the amount as String.valueOf(double), so 100 is sent as "100.0", along with a fixed
	 * pay_type "3" and the user's id and login identifier. DataUtil.requestDateContrl receives the
	 * map together with the request.
	 */
	private void createChongzhiZhifubao(double chongzhiPirce){
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "recharge/to_cash_recharge.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//每次都请求网络
		Map<String, String> paramMap = new HashMap<>();
		if (request != null) {
			paramMap.put("user_id", app.getUserInfo().getUserId());
			paramMap.put("recharge_price", String.valueOf(chongzhiPirce));
			paramMap.put("pay_type", String.valueOf("3"));
			paramMap.put("version_int", "21");
			paramMap.put("login_identifier", app.getUserInfo().getLoginIdentifier());
			DataUtil.requestDateContrl(paramMap, request);
			// what 0 in the add call below routes the response to the order-creation case in
			// httpListener, which dismisses this dialog.
			confirmDialog = LoadingUtil.createLoadingDialog(this, "处理中...", 0, 0, true);
			confirmDialog.show();
			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);//0创建订单
		}
	}
	/**
	 * 创建订单场景  微信是1  支付宝是2
	 * @param order_price
	 */
	private void createOrderUseWeixin(double order_price){

		String order_sn="111";
		String payShowTitle="111";
		String payBackURLAli="111";
		String payBackURLWeixin="111";
		String needmoney="111";


		if(order_sn!=null && !"".equals(order_sn)){
			payOrder(payShowTitle,payBackURLAli,payBackURLWeixin,order_sn,Double.parseDouble(needmoney));
		}else{
			sysNotice("系统繁忙，请重试~");
		}

	}

	//支付宝支付
	private void payByAl(String alString){
		// Hands mHandler to AliPayCommon; mHandler acts on messages whose what is SDK_PAY_FLAG.
		AliPayCommon aliPay = new AliPayCommon(NewTopUpChongzhiActivity.this, mHandler);
		aliPay.pay(alString);
	}

	/**
	 * Only acts when payType is 1: it creates and registers a WXAPI, then starts WxPay with the
	 * price as text. The WeChat result is picked up later in onResume.
	 */
	private void payOrder(String payShowTitle,String payBackURLAli,String payBackURLWeixin,String order_sn,double order_price) {
		if(payType==1){
			//微信支付
			api = WXAPIFactory.createWXAPI(NewTopUpChongzhiActivity.this , null);
			api.registerApp("WX_APP_ID_PLACEHOLDER");
			WxPay wxPay = new WxPay(api, NewTopUpChongzhiActivity.this,order_sn, payShowTitle, String.valueOf(order_price),payBackURLWeixin);
			wxPay.startPay();

		}
	}


	private void paySuccess(){
		// Reports a finished payment with what 1. pay_type here is the screen's payType, 1 or 2,
		// unlike the fixed "3" used at order creation.
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "recharge/pay_success.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//每次都请求网络
		Map<String, String> paramMap = new HashMap<>();
		if (request != null) {

			paramMap.put("recharge_order_id", payInfo.getOrderSn());
			paramMap.put("pay_type", String.valueOf(payType));

			DataUtil.requestDateContrl(paramMap, request);
			confirmDialog = LoadingUtil.createLoadingDialog(this, "处理中...", 0, 0, true);
			confirmDialog.show();
			CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
		}
	}

	/**
	 * Handles both requests; what selects the case, 0 for order creation and 1 for payment
	 * completion. Only HTTP 200 responses that are not HEAD requests are parsed. A JSON parse
	 * failure shows a notice and leaves jsonResult null.
	 */
	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			if (response.getHeaders().getResponseCode() == 200) {
				// 能执行到这里来是说明木有崩溃，只是这里并不是服务器返回数据的结果
				if ((RequestMethod.HEAD == response.getRequestMethod())) {

				} else {
					JSONObject jsonResult = null;
					try {
						jsonResult = new JSONObject(response.get());
					} catch (JSONException e) {
						sysNotice("系统繁忙，请重试~");
						e.printStackTrace();
					}
					switch (what) {
						case 0://创建订单
							try {
								if (confirmDialog != null) {
									confirmDialog.dismiss();
								}

								// When jsonResult is null, the else branch throws
								// NullPointerException, which the catch below absorbs after
								// dismissing the dialog.
								if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
									payInfo = new PayInfoBean();
									payInfo.setOrderSn(jsonResult.getString("orderSn"));
									payInfo.setDeliveryPrice(jsonResult.getString("deliveryPrice"));
									payInfo.setOrderMoney(jsonResult.getString("orderMoney"));
									payInfo.setOrderTimeOut(jsonResult.getString("orderTimeOut"));
									payInfo.setPayBackURLAli(jsonResult.getString("payBackURLAli"));
									payInfo.setPayBackURLWeixin(jsonResult.getString("payBackURLWeixin"));
									payInfo.setPayShowTitle(jsonResult.getString("payShowTitle"));
									// Opens ShengPayActivity with the new order number whatever
									// payType is; its outcome returns through onActivityResult.
									payBySheng(payInfo.getOrderSn());//掌易门支付
									if(payType==2){
									}



								} else {
									MyToast.show(NewTopUpChongzhiActivity.this, jsonResult.getString("error"));

								}
							} catch (Exception e) {
								if (confirmDialog != null) {
									confirmDialog.dismiss();
								}
								e.printStackTrace();
							}
							break;
						// Shows a toast on either result, then closes the screen.
						case 1://支付完成
							try {
								if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
									MyToast.show(NewTopUpChongzhiActivity.this, "充值成功");

								} else {
									MyToast.show(NewTopUpChongzhiActivity.this, jsonResult.getString("error"));

								}
								if (confirmDialog != null) {
									confirmDialog.dismiss();
								}
								finish();
							} catch (Exception e) {
								if (confirmDialog != null) {
									confirmDialog.dismiss();
								}
								e.printStackTrace();
							}
							break;

					}
				}
			} else {
				// A non-200 response only dismisses the dialog, with no notice.
				if (confirmDialog != null) {
					confirmDialog.dismiss();
				}
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			if (confirmDialog != null) {
				confirmDialog.dismiss();
			}
			sysNotice("系统繁忙，请重试~");
		}
	};

	private void cancel() {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears isOnPay and isWeixinPay before acting, so one WeChat result is handled once.
		// retCode "0" reports success, "-1" and "-2" show notices, and any other code does
		// nothing.
		if (app.isOnPay()) {
			app.setOnPay(false);
			if (app.isWeixinPay()) {
				app.setWeixinPay(false);
				if ("0".equals(app.getRetCode())) {
					paySuccess();
				} else if ("-1".equals(app.getRetCode())) { // 可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。
					sysNotice("未支付");
					cancel();
				} else if ("-2".equals(app.getRetCode())) { // 无需处理。发生场景：用户不支付了，点击取消，返回APP
					sysNotice("支付取消");
					cancel();
				}
			}

		}
	}


   /**
    * This is the message what that mHandler handles; all other values are ignored.
    */
   private  static final int SDK_PAY_FLAG = 1;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
	   @Override
	   public void handleMessage(Message msg) {
		   switch (msg.what) {
			   case SDK_PAY_FLAG: {
				   // A status of "9000" reports success to the server, and "8000" only shows a
				   // pending notice. Any other status is treated as not paid.
				   PayResult payResult = new PayResult((String) msg.obj);
				   String resultStatus = payResult.getResultStatus();
				   // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
				   if (TextUtils.equals(resultStatus, "9000")) {
					   paySuccess();
				   } else {
					   // 判断resultStatus 为非“9000”则代表可能支付失败
					   // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					   if (TextUtils.equals(resultStatus, "8000")) {
						   sysNotice( "支付结果确认中");
					   } else {
						   // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						   sysNotice("未支付");
						   cancel();
					   }
				   }
				   break;
			   }
			   default:
				   break;
		   }
	   }
   };

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reacts only to ShengPayActivity's request code with non-null data. The "jsonString"
		// extra is parsed by Gson, and any exception is printed and swallowed.
		if(requestCode == NewTopUpChongzhiActivity.SHENG_PAY_CHONGZHI && data != null){
			String jsonString = data.getStringExtra("jsonString");
			if(!DataUtil.isEmpty(jsonString)){
				try {
					ShengPayInfo mShengPayInfo = GsonControl.getPerson(jsonString, ShengPayInfo.class) ;
					Log.i("paylog", "onActivityResult: "+mShengPayInfo.getOrderNo());
					shengPayResult(mShengPayInfo.getTransStatus());
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
	}

	//掌易门支付
	private void payBySheng(String recharge_order_id){
		// Passes the order number and type "1" to ShengPayActivity, and expects its result under
		// SHENG_PAY_CHONGZHI.
		Intent intent = new Intent(NewTopUpChongzhiActivity.this,ShengPayActivity.class);
		intent.putExtra("recharge_order_id", recharge_order_id);
		intent.putExtra("type", "1");
		startActivityForResult(intent,SHENG_PAY_CHONGZHI);
	}

	private void shengPayResult(String status){
		// Only "01" closes the screen; every other status just shows a notice. A null status
		// throws from the string switch, and the catch in onActivityResult absorbs it.
		switch (status){
			case "00":
				sysNotice("等待付款中");
				break;
			case "01":
				sysNotice("充值成功！");
				finish();
				break;
			case "02":
				sysNotice("付款失败");
				break;
			case "03":
				sysNotice("订单已过期");
				break;
			case "10":
				sysNotice("订单异常");
				break;
			default:
				sysNotice("支付失败");
				break;
		}
	}

	public void sysNotice(String message) {
		// Every user-facing notice in this screen goes through MyToast here.
		MyToast.getToast(NewTopUpChongzhiActivity.this).systemNotice(message);
	}


}
