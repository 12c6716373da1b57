/*
 * Loads the current user's orders with order_status 1 page by page for a shizhefei MVC list.
 * refresh requests page 1 and loadMore the page after mPage; both call loadHomeGroup, which sends
 * an asynchronous GET to order/get_order_list.do with user_id, status, index and count. A
 * successful reply records the page number and item count, then hands the OrderInfo list to the
 * sender, and hasMore reads that count. HTTP errors, server error codes, parse failures and
 * transport failures all end as sender errors.
 */
package com.miririo.weixiaobao.homepage.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.JsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.nohttp.MyRequestHandle;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 订单列表（order_status = 1）分页数据源
 */
public class PayGoodsDataSource implements IAsyncDataSource<List<OrderInfo>> {

	/**
	 * Last successfully loaded page; it is 0 before the first success, so loadMore then asks for
	 * page 1.
	 */
	private int mPage = 0;

	private Request<String> request;
	private final int pageItemCount = 10;
	private int getCount = 0;
	private Context mContext;
	private MyApplication myApplication;

	public PayGoodsDataSource(Context context) {
		this.mContext=context;
		this.myApplication = (MyApplication) context.getApplicationContext();
	}

	@Override
	public RequestHandle refresh(
			ResponseSender<List<OrderInfo>> sender) throws Exception {
		return loadHomeGroup(sender, 1);
	}

	@Override
	public RequestHandle loadMore(
			ResponseSender<List<OrderInfo>> sender) throws Exception {
		return loadHomeGroup(sender, mPage + 1);
	}
	
	@Override
	public boolean hasMore() {
		// A full page of 10 keeps paging, while 6 orders gives false.
		return getCount >= pageItemCount;
	}

	private RequestHandle loadHomeGroup(
			final ResponseSender<List<OrderInfo>> sender, final int page)
			throws Exception {
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/get_order_list.do", RequestMethod.GET);
		// When the network call fails, the cached response for this request is used instead.
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

		Map<String, String> paramMap = new HashMap<>();

		// 添加参数
		if (request != null) {
			paramMap.put("user_id", myApplication.getUserInfo().getUserId()); // 用户ID
			paramMap.put("order_status","1");
			// Page 5 gives (5 - 1) * 10 = 40 as the item offset.
			paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
			paramMap.put("count", String.valueOf(pageItemCount));

			DataUtil.requestDateContrl(paramMap, request);
			CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
				@Override
				public void onSucceed(int what, Response<String> response) {

					// Any code other than 200 becomes an error without parsing the body.
					if (response.getHeaders().getResponseCode() == 200) {
						
						switch (what) {
						case 0:
							if (RequestMethod.HEAD == response.getRequestMethod()) {
							} else {
								try {
									JSONObject jsonResult = new JSONObject(response.get());
									// A server error code shows a toast and sends an error to the
									// sender.
									if (!"00000".equals(jsonResult.getString("error_code"))) {
										MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
										sender.sendError(new Exception());
									} else {
										List<OrderInfo> books = new ArrayList<>();
										books = JsonControl.getObjectsFromJson(jsonResult.getString("orderList"), OrderInfo.class);

										// Set only on success, so a failed loadMore requests the
										// same page again.
										mPage = page;
										getCount = books.size();
										sender.sendData(books);

									}
								} catch (Exception e) {
									// Bad JSON or a missing key ends here, and the original cause
									// is dropped.
									sender.sendError(new Exception());
								}
							}
							break;

						}
					} else {
						sender.sendError(new Exception());
					}
				}

				@Override
				public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
					// Network failures forward NoHttp's exception as is.
					sender.sendError(exception);
				}
			}, true, false);
		}
		return new MyRequestHandle(request);
	}
}
