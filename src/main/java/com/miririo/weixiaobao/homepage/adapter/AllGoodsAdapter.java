/*
 * Adapts a list of OrderInfo records to order rows in an Android list. Each row shows time, item
 * count, a total price, up to three goods images, and status-specific action buttons.
 * notifyDataChanged fills orderInfos, and getView binds rows through a recycled ViewHolder. Row
 * buttons either call ListItemClickListener directly or open one of two confirmation dialogs. For
 * a dialog, the adapter records alertType and ListPosition, and onItemClick later reads that
 * shared state to choose which listener method gets the stored row index.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;
import com.yolanda.nohttp.rest.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>>,OnItemClickListener{
	/**
	 * Backing list. It is never replaced, only cleared and appended to, so getData always returns
	 * this same object.
	 */
	private List<OrderInfo> orderInfos=new ArrayList<>();
	private LayoutInflater mInflater;
	private Context context;
	private ListItemClickListener itemClickListener=null;
	private AlertView alertView;
	/**
	 * Row index of the button that last opened a dialog. onItemClick passes it to the listener
	 * once the user confirms.
	 */
	private int ListPosition;
	private AlertView shouhuoAlertView;
	private Request<String> cancalOrderRequest;
	/**
	 * Chooses the callback in onItemClick: "1" routes to onListItemClick (cancel order or refund
	 * request), "2" routes to onSureItemClick (confirm receipt).
	 */
	private String alertType="1";
	public AllGoodsAdapter(Context context) {
		this.context=context;
		mInflater=LayoutInflater.from(context);

		// Both dialogs register this adapter as their click listener, so onItemClick cannot tell
		// them apart by source and relies on alertType instead.
		alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
		shouhuoAlertView = new AlertView("提示", "是否确认收货？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
	}
	public void setListItemClickListener(ListItemClickListener itemClickListener){
		this.itemClickListener=itemClickListener;
	}
	@Override
	public int getCount() {
		return orderInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return orderInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just row positions, so they change whenever the list is cleared or reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are recycled. A reused convertView carries its holder in its tag, so the lookups
		// happen only once per inflated row.
		if(convertView==null){
			convertView=mInflater.inflate(R.layout.item_allgoods, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder)convertView.getTag();
		}
		final OrderInfo orderInfo = orderInfos.get(position);
		Log.i("11111233", ""+orderInfo);
		Log.i("11111523", ""+orderInfo.getOrderGoodsList());
		if (orderInfo!=null){
			holder.tvAllgoodsTime.setText(orderInfo.getCreateTime());
			holder.tvAllgoodsAll.setText("共"+orderInfo.getOrderGoodsCount()+"件");
			// A pay type of "1" shows the getJifenConvertCount value with no currency sign. Any
			// other value shows "¥" followed by getGoodsPrice.
			if ("1".equals(orderInfo.getPayType())){
				holder.tvAllgoodsPriceHeji.setText("合计 ");
				holder.tvAllgoodsPrice.setText(orderInfo.getJifenConvertCount());
			}else {
				holder.tvAllgoodsPriceHeji.setText("合计 ");
				holder.tvAllgoodsPrice.setText("¥"+orderInfo.getGoodsPrice());
			}

			// Each image slot is shown only if the goods list has at least that many entries. For
			// example, with two goods, slots 1 and 2 are loaded and slot 3 is set GONE.
			if (orderInfo.getOrderGoodsList()==null||orderInfo.getOrderGoodsList().size()<1){
				holder.ivGoodsShow1.setVisibility(View.GONE);
			}else{
				Log.i("111111", ""+orderInfo.getOrderGoodsList().get(0).getShowIcon());
				if (orderInfo.getOrderGoodsList().get(0).getShowIcon() != null) {
					holder.ivGoodsShow1.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(holder.ivGoodsShow1);
				} else {
					holder.ivGoodsShow1.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(holder.ivGoodsShow1);
				}
			}

			if (orderInfo.getOrderGoodsList()==null||orderInfo.getOrderGoodsList().size()<2){
				holder.ivGoodsShow2.setVisibility(View.GONE);
			}else{
				Log.i("111111", ""+orderInfo.getOrderGoodsList().get(1).getShowIcon());
				if (orderInfo.getOrderGoodsList().get(1).getShowIcon() != null) {
					holder.ivGoodsShow2.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(holder.ivGoodsShow2);
				} else {
					holder.ivGoodsShow2.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(holder.ivGoodsShow2);
				}
			}

			if (orderInfo.getOrderGoodsList()==null||orderInfo.getOrderGoodsList().size()<3){
				holder.ivGoodsShow3.setVisibility(View.GONE);
			}else{
				Log.i("111111", ""+orderInfo.getOrderGoodsList().get(2).getShowIcon());
				if (orderInfo.getOrderGoodsList().get(2).getShowIcon() != null) {
					holder.ivGoodsShow3.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(holder.ivGoodsShow3);
				} else {
					holder.ivGoodsShow3.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(holder.ivGoodsShow3);
				}
			}

			Log.i("111113443", ""+orderInfo.getOrderStatus());
			// The colour is reset on every bind because statuses "5" to "7" override it, and a
			// recycled row would otherwise keep red or grey text.
			holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.text_new_shenhong_four));
			switch (orderInfo.getOrderStatus()){
				case "1":
					holder.tvAllgoodsState.setText("等待付款");
					holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
					holder.tvAllgoodsDownState2.setVisibility(View.VISIBLE);
					holder.tvAllgoodsDownState3.setVisibility(View.GONE);
					holder.tvAllgoodsDownState.setText("立即付款");
					// Listeners are reassigned on each bind so that the captured final position
					// matches the row now shown, not the one the recycled view held before.
					holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (itemClickListener!=null){
								itemClickListener.onPayItemClick(position);
							}
						}
					});
					holder.tvAllgoodsDownState2.setText("取消订单");
					holder.tvAllgoodsDownState2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alertType="1";
							alertView.show();
							// ListPosition is stored after show(), which is fine because the
							// dialog reports its result only later, when a button is tapped.
							ListPosition = position;
						}
					});
					break;
				case "2":
					holder.tvAllgoodsState.setText("等待发货");
					holder.tvAllgoodsDownState.setVisibility(View.GONE);
					holder.tvAllgoodsDownState2.setVisibility(View.GONE);
					// Status "2" (awaiting shipment) hides the first two buttons, and the third
					// button's state depends on the refund status and the time since payment.
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					Date payTime = null;
					try {
						payTime = simpleDateFormat.parse(orderInfo.getPayTime());// 支付时间
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date curDate = new Date(System.currentTimeMillis());//获取当前时间
						// Formatting and reparsing the current time drops the milliseconds, so now
						// has the same second-level precision as the parsed payTime.
						String str = sdf.format(curDate);
						Date now = sdf.parse(str);
						if ("1".equals(orderInfo.getRefundStatus())||"4".equals(orderInfo.getRefundStatus())){
							int differentDaysByMillisecond = DataUtil.differentDaysByMillisecond(payTime, now);
							// The refund button appears only once
							// DataUtil.differentDaysByMillisecond reports 5 or more. A result of 4
							// hides the button, and 5 shows it.
							if (differentDaysByMillisecond>=5){
								// The refund request reuses the cancel dialog and alertType "1",
								// so confirming it also ends in onListItemClick.
								holder.tvAllgoodsDownState3.setVisibility(View.VISIBLE);
								holder.tvAllgoodsDownState3.setText("申请退单");
								holder.tvAllgoodsDownState3.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alertType="1";
										alertView.show();
										ListPosition = position;
									}
								});
							}else {
								holder.tvAllgoodsDownState3.setVisibility(View.GONE);
							}

						}else {
							holder.tvAllgoodsDownState3.setVisibility(View.VISIBLE);
							holder.tvAllgoodsDownState3.setText("退单申请中");
							// The listener is cleared so that a handler left over from a recycled
							// row cannot fire on the "refund in progress" label.
							holder.tvAllgoodsDownState3.setOnClickListener(null);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}

					break;
				case "3":
					holder.tvAllgoodsState.setText("已发货");
					holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
					holder.tvAllgoodsDownState2.setVisibility(View.GONE);
					holder.tvAllgoodsDownState3.setVisibility(View.GONE);
					holder.tvAllgoodsDownState.setText("确认收货");
					holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Confirming receipt uses the second dialog, and alertType "2" makes
							// onItemClick call onSureItemClick.
							alertType="2";
							shouhuoAlertView.show();
							ListPosition = position;
						}
					});
					break;
				case "4":
					holder.tvAllgoodsState.setText("交易成功");
					holder.tvAllgoodsDownState.setVisibility(View.GONE);
					holder.tvAllgoodsDownState2.setVisibility(View.GONE);
					holder.tvAllgoodsDownState3.setVisibility(View.GONE);
					break;
				case "5":
					holder.tvAllgoodsState.setText("超时关闭");
					holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.setting_red));
					holder.tvAllgoodsDownState.setVisibility(View.GONE);
					holder.tvAllgoodsDownState2.setVisibility(View.GONE);
					holder.tvAllgoodsDownState3.setVisibility(View.GONE);
					break;
				case "6":
					holder.tvAllgoodsState.setText("已取消");
					holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.gray_middle));
					holder.tvAllgoodsDownState.setVisibility(View.GONE);
					holder.tvAllgoodsDownState2.setVisibility(View.GONE);
					holder.tvAllgoodsDownState3.setVisibility(View.GONE);
					break;
				case "7":
					holder.tvAllgoodsState.setText("已退单");
					holder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.gray_middle));
					holder.tvAllgoodsDownState.setVisibility(View.GONE);
					holder.tvAllgoodsDownState2.setVisibility(View.GONE);
					holder.tvAllgoodsDownState3.setVisibility(View.GONE);
					break;
			}

        }

		return convertView;
	}
	static class ViewHolder {
		@BindView(R.id.tv_allgoods_time)
		TextView tvAllgoodsTime;
		@BindView(R.id.tv_allgoods_state)
		TextView tvAllgoodsState;
		@BindView(R.id.iv_goods_show1)
		ImageView ivGoodsShow1;
		@BindView(R.id.iv_goods_show2)
		ImageView ivGoodsShow2;
		@BindView(R.id.iv_goods_show3)
		ImageView ivGoodsShow3;
		@BindView(R.id.tv_allgoods_all)
		TextView tvAllgoodsAll;
		@BindView(R.id.iv_allgoods_select)
		ImageView ivAllgoodsSelect;
		@BindView(R.id.rel_allgoods_select)
		RelativeLayout relAllgoodsSelect;
		@BindView(R.id.tv_allgoods_price_heji)
		TextView tvAllgoodsPriceHeji;
		@BindView(R.id.tv_allgoods_price)
		TextView tvAllgoodsPrice;
		@BindView(R.id.tv_allgoods_price1)
		TextView tvAllgoodsPrice1;
		@BindView(R.id.tv_allgoods_down_state)
		TextView tvAllgoodsDownState;
		@BindView(R.id.tv_allgoods_down_state2)
		TextView tvAllgoodsDownState2;
		@BindView(R.id.tv_allgoods_down_state3)
		TextView tvAllgoodsDownState3;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	@Override
	public void notifyDataChanged(List<OrderInfo> data, boolean isRefresh) {
		// A refresh replaces the rows; otherwise data is appended, for example as a next page.
		// data must be non-null because addAll is called on it directly.
		if(isRefresh){
			orderInfos.clear();
		}
		orderInfos.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public List<OrderInfo> getData() {
		// Returns the live backing list rather than a copy.
		return orderInfos;
	}
	/**
	 * Each method receives the row index. onListItemClick covers a confirmed cancel or refund,
	 * onPayItemClick the pay button, and onSureItemClick a confirmed receipt.
	 */
	public interface ListItemClickListener{
		void onListItemClick(int index);
		void onPayItemClick(int index);
		void onSureItemClick(int index);
	}
	@Override
	public void onItemClick(Object o, int position) {
		// Position -1 is handled as the dialog's cancel button and only dismisses alertView. Any
		// other position counts as confirming.
		if (-1 == position) {
			alertView.dismiss();
		} else {
			// alertType was set by whichever row button opened the dialog, so it selects the
			// listener call for the stored ListPosition.
			if ("1".equals(alertType)){
				if (itemClickListener!=null){
					itemClickListener.onListItemClick(ListPosition);
				}
			}

			else {
				if (itemClickListener!=null){
					itemClickListener.onSureItemClick(ListPosition);
				}
			}

		}
	}


}
