/*
 * Loads home-page goods a page at a time for a shizhefei MVC view and bundles them with an advert
 * list the caller supplies. refresh asks for page 1 and loadMore for the page after mPage, both
 * via loadHomeGroup, which sends a GET with index and count to goods/get_home_good_info_list.do. A
 * good reply is parsed as one homeGoodsModel, whose new, promotion and like lists go out in a
 * Data3 together with the adverts. The like-goods count alone drives hasMore, and failures of any
 * kind reach the sender as errors.
 */
package com.miririo.weixiaobao.homepage.datasource;

import android.content.Context;
import android.util.Log;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.bean.AdvertInfo;
import com.miririo.weixiaobao.homepage.bean.ChaoliuGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.Data3;
import com.miririo.weixiaobao.homepage.bean.HomeGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.LikeGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.PromotionGoodsInfo;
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
 * 首页商品分页数据源
 */
public class HomePagerSource implements IAsyncDataSource<Data3<List<AdvertInfo>,List<ChaoliuGoodsInfo>,List<PromotionGoodsInfo>,List<LikeGoodsInfo>>> {

	private int mPage = 0;
	private Request<String> request;
	private final int pageItemCount = 10;
	private int getCount = 0;
	private Context mContext;
	/**
	 * Supplied by the caller and never fetched or changed here; the same reference goes into every
	 * Data3 sent.
	 */
	private List<AdvertInfo> adverInfoList;
	//潮流
	private List<ChaoliuGoodsInfo> chaoliuGoodsInfoList = new ArrayList<ChaoliuGoodsInfo>();

	MyApplication myApplication;

	public HomePagerSource(Context context, List<AdvertInfo> adverInfoList) {
		mContext=context;
		this.adverInfoList=adverInfoList;
		this.myApplication = (MyApplication) context.getApplicationContext();
	}

	@Override
	public RequestHandle refresh(ResponseSender<Data3<List<AdvertInfo>,List<ChaoliuGoodsInfo>,List<PromotionGoodsInfo>,List<LikeGoodsInfo>>> sender) throws Exception {
		return loadHomeGroup(sender, 1);
	}

	@Override
	public RequestHandle loadMore(ResponseSender<Data3<List<AdvertInfo>,List<ChaoliuGoodsInfo>,List<PromotionGoodsInfo>,List<LikeGoodsInfo>>> sender) throws Exception {
		// mPage only moves on success, so a failed loadMore asks for the same page again.
		return loadHomeGroup(sender, mPage + 1);
	}
	
	@Override
	public boolean hasMore() {
		// Depends only on the like-goods list: 10 like items gives true and 3 gives false,
		// whatever the other lists hold.
		return getCount >= pageItemCount;
	}

	private RequestHandle loadHomeGroup(
			final ResponseSender<Data3<List<AdvertInfo>,List<ChaoliuGoodsInfo>,List<PromotionGoodsInfo>,List<LikeGoodsInfo>>> sender, final int page)
			throws Exception {
		request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "goods/get_home_good_info_list.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

		Map<String, String> paramMap = new HashMap<>();

		// 添加参数
		if (request != null) {
			// Item offset, not page number: page 4 gives (4 - 1) * 10 = 30. No user_id is sent,
			// unlike the order lists.
			paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
			paramMap.put("count", String.valueOf(pageItemCount));

			DataUtil.requestDateContrl(paramMap, request);
			CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
				@Override
				public void onSucceed(int what, Response<String> response) {

					if (response.getHeaders().getResponseCode() == 200) {
						
						switch (what) {
						case 0:
							// A HEAD reply produces neither data nor an error.
							if (RequestMethod.HEAD == response.getRequestMethod()) {
							} else {
								try {
									JSONObject jsonResult = new JSONObject(response.get());
									// A non-"00000" code shows the server message as a toast. The
									// sender receives an error.
									if (!"00000".equals(jsonResult.getString("error_code"))) {
										MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
										sender.sendError(new Exception());
									} else {
										HomeGoodsInfo homeGoodsInfo=new HomeGoodsInfo();

										// The whole page is one JSON object under homeGoodsModel,
										// parsed with Gson; a missing key throws into the catch
										// below.
										homeGoodsInfo= GsonControl.getPerson(jsonResult.getString("homeGoodsModel"),HomeGoodsInfo.class);
										
										mPage = page;
										// If the like list is null, size() throws and the catch
										// sends an error instead of data.
										getCount = homeGoodsInfo.getLikeGoodsList().size();

										Log.i("1111879978", String.valueOf(adverInfoList));

										// The new-goods list fills the ChaoliuGoodsInfo slot, and
										// each page, loadMore ones included, repeats the same
										// adverts.
										Data3<List<AdvertInfo>, List<ChaoliuGoodsInfo>, List<PromotionGoodsInfo>, List<LikeGoodsInfo>> date=new Data3<>(
												adverInfoList,homeGoodsInfo.getNewGoodsList(),homeGoodsInfo.getPromotionGoodsList(),homeGoodsInfo.getLikeGoodsList());
										sender.sendData(date);
									}
								} catch (Exception e) {
									sender.sendError(new Exception());
								}
							}
							break;
						default:
							break;
						}
					} else {
						sender.sendError(new Exception());
					}
				}

				@Override
				public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
					// Transport failures forward NoHttp's own exception.
					sender.sendError(exception);
				}
			}, true, false);
		}
		return new MyRequestHandle(request);
	}
}
