/*
 * Loads the current user's orders with order_status 0 one page at a time for a shizhefei MVC list.
 * refresh requests page 1 and loadMore the page after mPage, both through loadHomeGroup, which
 * queues a GET to order/get_order_list.do carrying user_id, status, index and count. On a good
 * reply, mPage and getCount are updated before the OrderInfo list is sent, and hasMore later reads
 * getCount. Any HTTP, server, parsing or transport failure reaches the sender as an error.
 */
package com.miririo.weixiaobao.homepage.datasource;

import android.content.Context;
import android.util.Log;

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
 * 订单列表（order_status = 0）分页数据源
 */
public class AllGoodsDataSource implements IAsyncDataSource<List<OrderInfo>> {

	private int mPage = 0;
	private Request<String> request;
	private final int pageItemCount = 10;
	/**
	 * Size of the last page received; hasMore compares it with pageItemCount.
	 */
	private int getCount = 0;
	private Context mContext;
	private MyApplication myApplication;

	public AllGoodsDataSource(Context context) {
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
		// True only after a full page of 10; a reply of 4 orders makes it false.
		return getCount >= pageItemCount;
	}

	private RequestHandle loadHomeGroup(
			final ResponseSender<List<OrderInfo>> sender, final int page)
			throws Exception {
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "order/get_order_list.do", RequestMethod.GET);
		// If the network call fails, NoHttp answers from the cached copy of this request instead.
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

		Map<String, String> paramMap = new HashMap<>();

		// 添加参数
		if (request != null) {
			paramMap.put("user_id", myApplication.getUserInfo().getUserId()); // 用户ID
			paramMap.put("order_status","0");
			// Offset in items, not pages: page 2 gives (2 - 1) * 10 = 10.
			paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
			paramMap.put("count", String.valueOf(pageItemCount));

			DataUtil.requestDateContrl(paramMap, request);
			CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
				@Override
				public void onSucceed(int what, Response<String> response) {

					// Other HTTP codes are reported as an error without reading the body.
					if (response.getHeaders().getResponseCode() == 200) {
						
						switch (what) {
						case 0:
							if (RequestMethod.HEAD == response.getRequestMethod()) {
							} else {
								try {
									JSONObject jsonResult = new JSONObject(response.get());
									// A server error code raises a toast and reports a plain
									// Exception to the sender.
									if (!"00000".equals(jsonResult.getString("error_code"))) {
										MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
										sender.sendError(new Exception());
									} else {
										List<OrderInfo> books = new ArrayList<>();
										books = JsonControl.getObjectsFromJson(jsonResult.getString("orderList"), OrderInfo.class);
										

									Log.i("quanbu",books+"");
										// These are updated only on success, so after a failed
										// loadMore the same page is requested again.
										mPage = page;
										getCount = books.size();
										sender.sendData(books);
									}
								} catch (Exception e) {
									// Bad JSON or a missing key ends here with a plain Exception.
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
					// Unlike the other error paths, this one forwards NoHttp's own exception.
					sender.sendError(exception);
				}
			}, true, false);
		}
		return new MyRequestHandle(request);
	}
}
