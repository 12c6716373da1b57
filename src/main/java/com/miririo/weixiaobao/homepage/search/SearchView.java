/*
 * Header search bar that inflates its own layout, strips spaces from typed text and, on each
 * non-empty edit, clears the suggestion list and asks the server for matching goods, which then
 * fill a ListView. Text changes are also forwarded to a SearchViewListener through
 * notifyStartSearching. Tapping a suggestion saves it to Realm as search history and opens
 * GoodsActivity. The Realm instance opened in the constructor is closed in onDetachedFromWindow.
 * The host Context must be an Activity, because the cancel button and hideKeyboard cast it to one.
 */
package com.miririo.weixiaobao.homepage.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.adapter.BuquanGoodListAdapter;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;
import com.miririo.weixiaobao.homepage.moudle.GoogsNameInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头部搜索栏
 * 
 */
public class SearchView extends LinearLayout implements View.OnClickListener {

	private static final int ID_GOODS = 1; // 商品

	private static final int ID_SHOP = 2; // 商家

	private Context mContext;

	private ImageView deleteImv;

	/**
	 * 搜索栏输入文字框
	 */
	private EditText etInput;

	/**
	 * Suggestion list; hidden whenever the input becomes empty, a suggestion is tapped or the
	 * delete icon is pressed, and shown again on the next non-empty edit.
	 */
	private ListView lvTips;

	private TextView quxiao;

	/**
	 * Sent as shop_id in each suggestion query and stored on each saved history record; stays
	 * empty until setUserID is called.
	 */
	private String userID = "";
	private Realm realm;

	/**
	 * 搜索栏动态自动填补列表适配器
	 */
	private ArrayAdapter<String> mAutoCompleteAdapter;

	private SearchViewListener mListener;

	/**
	 * The adapter and its list are replaced, not updated in place, on each non-empty edit and each
	 * non-empty response; the item-click handler reads whichever adapter is current.
	 */
	private BuquanGoodListAdapter buquanListAdapter;
	private Request<String> request;

	private GoogsNameInfo goodsNameInfo;
	private List<GoodsInfo> buquanGoodList = new ArrayList<>();
	/**
	 * Made visible when a query returns no goods, and hidden again by the delete icon.
	 */
	private RelativeLayout relativeLayout;

	/**
	 * 搜索监听器,用于进行搜索具体实现
	 *
	 */
	public interface SearchViewListener {

		/**
		 * Only onSearch is called from this view, always with the current input text or an empty
		 * string.
		 */
		void onSearch(String str);

		void setType(String type);

		void clearList();
	}

	/**
	 * 设置搜索监听
	 * 
	 * @param listener
	 */
	public void setSearchViewListener(SearchViewListener listener) {
		mListener = listener;
	}

	public void setUserID(String id) {
		userID = id;
	}

	/**
	 * 初始化视图
	 * 
	 * @param context
	 */
	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.mContext = context;
		// Realm instance used on the UI thread by the item-click handler to save search history,
		// closed when the view leaves its window.
		realm = Realm.getDefaultInstance();

		LayoutInflater.from(context).inflate(R.layout.search_layout_two, this);

		initViews();

	}

	/**
	 * Must run after the layout is inflated into this container, since every view here is found
	 * with findViewById.
	 */
	private void initViews() {

		etInput = (EditText) findViewById(R.id.search_et_input);

		// Strips spaces from the inserted text; returning null keeps the input as typed when it
		// has no spaces.
		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Pasting "red apple" inserts "redapple"; typing a lone space returns "" and so
				// inserts nothing.
				String text = source.subSequence(start, end).toString();
				if (text.contains(" ")) {
					return text.replace(" ", "");
				} else
					return null;
			}
		};

		etInput.setFilters(new InputFilter[] { filter });

		deleteImv = (ImageView) findViewById(R.id.xuanzhe_tibiao);
		quxiao = (TextView) findViewById(R.id.tv_search_quxiao);

		quxiao.setOnClickListener(this);

		deleteImv.setOnClickListener(this);
		lvTips = (ListView) findViewById(R.id.search_lv_tips);
		relativeLayout = (RelativeLayout) findViewById(R.id.rel_top_serch);

		buquanListAdapter = new BuquanGoodListAdapter(mContext, buquanGoodList);

		lvTips.setAdapter(buquanListAdapter);

		lvTips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				GoodsInfo goodsInfo = (GoodsInfo) buquanListAdapter.getItem(position);

				String textName = String.valueOf(goodsInfo.getGoodsName());

				// 保存搜索记录
				realm.beginTransaction();
				// A new record is created on each tap, so picking the same goods twice stores two
				// history entries.
				goodsNameInfo = realm.createObject(GoogsNameInfo.class);
				goodsNameInfo.setGoodsName(textName);
				goodsNameInfo.setGoodsId(goodsInfo.getGoodsId());
				goodsNameInfo.setUserID(userID);
				realm.commitTransaction();

				lvTips.setVisibility(GONE);
				// Clearing the text fires afterTextChanged with empty input, which also hides the
				// delete icon.
				etInput.getText().clear();
				notifyStartSearching("");

				Intent intent = new Intent(mContext, GoodsActivity.class);
				intent.putExtra("goods_id", goodsInfo.getGoodsId());
				intent.putExtra("TAG", "search");
				mContext.startActivity(intent);

			}
		});

		etInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Both branches forward the text to the listener; the first one also hides the
				// list.
				if ("".equals(s) && s.length() == 0) {

					lvTips.setVisibility(GONE);
					notifyStartSearching(etInput.getText().toString());

				} else {
					notifyStartSearching(etInput.getText().toString());

				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				// Empty input hides the list and delete icon and sends an empty search; otherwise
				// both are shown and a query starts.
				if ("".equals(etInput.getText().toString()) || etInput.getText().length() == 0) {
					lvTips.setVisibility(GONE);
					deleteImv.setVisibility(View.GONE);
					notifyStartSearching(etInput.getText().toString());
				} else {
					notifyStartSearching(s.toString());
					deleteImv.setVisibility(View.VISIBLE);
					lvTips.setVisibility(View.VISIBLE);
					String name = "" + s;

					// A fresh empty list and adapter remove the old suggestions at once, so they
					// don't stay on screen while the new query is pending.
					buquanGoodList = new ArrayList<>();
					buquanListAdapter = new BuquanGoodListAdapter(mContext, buquanGoodList);
					lvTips.setAdapter(buquanListAdapter);
					notifyStartSearching(etInput.getText().toString());

					getBuquanLists(name);
				}
			}

		});
		etInput.setOnClickListener(this);
		// 键盘完成监听
		etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// Only Done hides the keyboard, but returning true marks every editor action as
				// handled, so the default handling is skipped.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					String name = v.getText().toString();

					InputMethodManager imm = (InputMethodManager) mContext
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
				return true;
			}
		});

	}

	/**
	 * Handles replies to getBuquanLists, which queues its request with what 0; onFailed ignores
	 * errors.
	 */
	private HttpListener<String> httpListener = new HttpListener<String>() {

		@Override
		public void onSucceed(int what, Response<String> jsonObjectResponse) {

			// Non-200 responses and HEAD requests are dropped before parsing.
			if (jsonObjectResponse.getHeaders().getResponseCode() != 200
					|| RequestMethod.HEAD == jsonObjectResponse.getRequestMethod()) {
				return;
			}

			// obj stays null when the body isn't valid JSON, and the null check below then skips
			// the goods branch.
			JSONObject obj = null;
			try {
				obj = new JSONObject(jsonObjectResponse.get());
			} catch (JSONException e) {
				e.printStackTrace();
			}

			switch (what) {
			case 0:

				try {
					// When error_code equals "00000", goodsInfoList is turned into GoodsInfo
					// objects by JsonControl; any other code shows the reply's error text as a
					// toast.
					if (obj != null && obj.getString("error_code").equals("00000")) {

						buquanGoodList = JsonControl.getObjectsFromJson(obj.getString("goodsInfoList"), GoodsInfo.class);

						Log.i("1111020103", "" + buquanGoodList);

						// On a null or empty result the empty adapter set in afterTextChanged
						// stays, a toast is shown, the keyboard is toggled and relativeLayout is
						// revealed.
						if (buquanGoodList != null && buquanGoodList.size() > 0) {
							buquanListAdapter = new BuquanGoodListAdapter(mContext, buquanGoodList);
							lvTips.setAdapter(buquanListAdapter);

						} else {

							MyToast.show(mContext, "没有该商品");
							InputMethodManager imm = (InputMethodManager) (mContext)
									.getSystemService(Context.INPUT_METHOD_SERVICE);

							imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
							relativeLayout.setVisibility(View.VISIBLE);
						}
					} else {
						MyToast.show(mContext, obj.getString("error"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}

		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
				long networkMillis) {
		}
	};

	/**
	 * Builds a GET to goods/find_goods_info_list.do on SysConfig.SERVER_HOST_ADDRESS that reads
	 * the cache when the network request fails, then queues it with what 0 so httpListener picks
	 * the matching case.
	 */
	private void getBuquanLists(String name) {

		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "goods/find_goods_info_list.do",
				RequestMethod.GET);
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

		Map<String, String> paramMap = new HashMap<String, String>();
		if (request != null) {
			paramMap.put("shop_id", userID);
			paramMap.put("goods_name", name);
			paramMap.put("index", "0");
			paramMap.put("count", "100");

			DataUtil.requestDateContrl(paramMap, request);
			CallServer.getRequestInstance().add(mContext, 0, request, httpListener, true, false);
		}
	}

	// 通知监听者 进行搜索
	private void notifyStartSearching(String text) {
		// Does nothing until setSearchViewListener has been called.
		if (mListener != null) {
			mListener.onSearch(text);
		}
	}

	// 添加搜索建议列表数据
	public void setAutoCompleteAdapter(ArrayAdapter<String> adapter) {
		mAutoCompleteAdapter = adapter;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Cancel hides the keyboard and then finishes the host Activity.
		case R.id.tv_search_quxiao:
			hideKeyboard();

			((Activity) mContext).finish();

			break;
		case R.id.xuanzhe_tibiao:
			// The delete icon clears the text, list and no-result layout together, then sends an
			// empty search.
			deleteImv.setVisibility(View.GONE);
			etInput.getText().clear();

			lvTips.setVisibility(GONE);

			relativeLayout.setVisibility(View.GONE);

			notifyStartSearching(etInput.getText().toString());

			break;

		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Closes the Realm opened in the constructor, so history can only be saved while the view
		// is attached.
		realm.close();
	}

	private void hideKeyboard() {

		// The focused view and its window token are both checked for null before the input method
		// manager is asked to hide the keyboard.
		if (((Activity) mContext).getCurrentFocus() != null)
			if (((Activity) mContext).getCurrentFocus().getWindowToken() != null) {
				InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
	}

}
