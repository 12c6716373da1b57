/*
 * Shows a list of orders, one row per OrderInfo, with actions that depend on each order's status.
 * notifyDataChanged replaces or extends the shared orderInfos list. getView reads that list by
 * position and reuses a ViewHolder kept in the row's tag. It fills the time, goods count, price,
 * up to three thumbnails, a status label and action views. The cancel view opens one shared dialog
 * and records the row in ListPosition, and the dialog answers through onItemClick, which removes
 * that row. The refund view passes the order id to the constructor's ListItemClickListener.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.miririo.weixiaobao.homepage.bean.OrderGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.OrderInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单详情列表
 */

public class SendGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>> ,com.bigkoo.alertview.OnItemClickListener {

	private Context context;
	private LayoutInflater mInflater;
	/**
	 * Backing list for every adapter method; getData returns this same instance, and
	 * notifyDataChanged clears or appends to it.
	 */
	private List<OrderInfo> orderInfos = new ArrayList<>();
	private ListItemClickListener itemClickListener = null;
	private AlertView alertView;
	/**
	 * Index of the row whose cancel view was tapped last; onItemClick removes the entry at this
	 * index when the dialog's confirm button is chosen.
	 */
	private int ListPosition;

	public SendGoodsAdapter(Context context, ListItemClickListener itemClickListener) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.itemClickListener = itemClickListener;
		 // Built once and shared by all rows: a prompt asking whether to cancel the order, with a
		 // cancel button and one confirm button. Its clicks go to this adapter's onItemClick, and
		 // setCancelable(false) makes it non-cancelable.
		 alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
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
		// The position doubles as the id, so ids shift whenever rows are removed or the list is
		// refreshed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null ;
		final OrderInfo orderInfo = orderInfos.get(position);
		Log.i("11111233",""+orderInfo);
		Log.i("11111523",""+orderInfo.getOrderGoodsList());
		// An order without goods logs null here; the checks below hide its thumbnails.
		OrderGoodsInfo orderGoodsInfo = (orderInfo.getOrderGoodsList() != null && !orderInfo.getOrderGoodsList().isEmpty())
				? orderInfo.getOrderGoodsList().get(0) : null;
		Log.i("11111523",""+orderGoodsInfo);
		// A new row is inflated and its holder stored in the tag. A recycled row reuses its
		// holder, so every visibility, text, colour and listener below has to be set again for
		// each order.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_allgoods, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (orderInfo != null) {
			viewHolder.tvAllgoodsTime.setText(orderInfo.getCreateTime());
			viewHolder.tvAllgoodsAll.setText("共" + orderInfo.getOrderGoodsCount() + "件");
			// payType "1" shows the jifenConvertCount text with no currency sign. Any other value
			// puts ¥ before the order price, so a price of 12.5 shows as ¥12.5.
			if ("1".equals(orderInfo.getPayType())){
				viewHolder.tvAllgoodsPriceHeji.setText("合计 ");
				viewHolder.tvAllgoodsPrice.setText(orderInfo.getJifenConvertCount());
			} else {
				viewHolder.tvAllgoodsPriceHeji.setText("合计 ");
				viewHolder.tvAllgoodsPrice.setText("¥" + orderInfo.getOrderPrice());
			}
			// Up to three thumbnails come from the first three goods. Slot N is hidden when the
			// list has fewer than N entries or its icon is null, so an order with 2 goods hides
			// only slot 3.
			if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 1) {
				Log.i("111111",""+orderInfo.getOrderGoodsList().get(0).getShowIcon());
				if (orderInfo.getOrderGoodsList().get(0).getShowIcon() != null) {
					viewHolder.ivGoodsShow1.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(viewHolder.ivGoodsShow1);
				} else {
					viewHolder.ivGoodsShow1.setVisibility(View.GONE);
				}
			} else {
				viewHolder.ivGoodsShow1.setVisibility(View.GONE);
			}
			if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 2) {
				Log.i("111111",""+orderInfo.getOrderGoodsList().get(1).getShowIcon());
				if (orderInfo.getOrderGoodsList().get(1).getShowIcon() != null) {
					viewHolder.ivGoodsShow2.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(viewHolder.ivGoodsShow2);
				} else {
					viewHolder.ivGoodsShow2.setVisibility(View.GONE);
				}
			} else {
				viewHolder.ivGoodsShow2.setVisibility(View.GONE);
			}
			if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 3) {
				Log.i("111111",""+orderInfo.getOrderGoodsList().get(2).getShowIcon());
				if (orderInfo.getOrderGoodsList().get(2).getShowIcon() != null) {
					viewHolder.ivGoodsShow3.setVisibility(View.VISIBLE);
					Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(viewHolder.ivGoodsShow3);
				} else {
					viewHolder.ivGoodsShow3.setVisibility(View.GONE);
				}
			} else {
				viewHolder.ivGoodsShow3.setVisibility(View.GONE);
			}
			// Restores the colour captured when the holder was created. Statuses 5, 6 and 7
			// recolour the label, and a recycled row would otherwise keep that colour.
			viewHolder.tvAllgoodsState.setTextColor(viewHolder.stateTextColors);
			// Each case sets the label and which of the three action views are visible. A status
			// not listed here changes nothing, so the row keeps what the reused view last showed.
			switch (orderInfo.getOrderStatus()) {
				case "1": //等待付款
					viewHolder.tvAllgoodsState.setText("等待付款");
					viewHolder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
					viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState3.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState.setText("立即付款");
					viewHolder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

						}
					});
					viewHolder.tvAllgoodsDownState2.setText("取消订单");
					viewHolder.tvAllgoodsDownState2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// The dialog waits for a button tap, so ListPosition is set before any
							// confirm can reach onItemClick.
							alertView.show();
							ListPosition = position;
						}
					});
					break;
				case "2": //等待发货
					viewHolder.tvAllgoodsState.setText("等待发货");
					viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
					// Both dates use the same pattern. Formatting the current time and parsing it
					// back drops its milliseconds, so the two values compare at whole-second
					// precision.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try {
						Date PayTime = sdf.parse(orderInfo.getPayTime());
						SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
						Date date=new Date();
						String currentDate = sdf1.format(date);
						Date formatTime = sdf1.parse(currentDate);
						// For refundStatus "1" or "4", the refund button appears only once
						// DataUtil counts 5 or more days since payTime. For any other
						// refundStatus, the same view shows "退单申请中" as a label that takes no tap.
						if ("1".equals(orderInfo.getRefundStatus()) || "4".equals(orderInfo.getRefundStatus())) {
							int days = DataUtil.differentDaysByMillisecond(PayTime,formatTime);
							// With refundStatus "4", a result of 6 from DataUtil shows the refund
							// view, and a tap forwards this order's id to the listener; a result
							// of 4 hides the view.
							if (days >=5) {
								viewHolder.tvAllgoodsDownState3.setVisibility(View.VISIBLE);
								viewHolder.tvAllgoodsDownState3.setText("申请退单");
								viewHolder.tvAllgoodsDownState3.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										itemClickListener.sendClickClick(orderInfo.getOrderId());
									}
								});
							} else {
								viewHolder.tvAllgoodsDownState3.setVisibility(View.GONE);
							}
						} else {
							viewHolder.tvAllgoodsDownState3.setVisibility(View.VISIBLE);
							viewHolder.tvAllgoodsDownState3.setText("退单申请中");
							// Clears any listener left by a recycled row that showed the refund
							// action, so this label takes no taps.
							viewHolder.tvAllgoodsDownState3.setOnClickListener(null);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
					break;
				case "3": //已发货
					viewHolder.tvAllgoodsState.setText("已发货");
					viewHolder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
					viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState3.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState.setText("确认收货");
					viewHolder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

						}
					});
					break;
				case "4": //交易成功
					viewHolder.tvAllgoodsState.setText("交易成功");
					viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState3.setVisibility(View.GONE);
					break;
				case "5": //交易关闭
					viewHolder.tvAllgoodsState.setText("超时关闭");
					viewHolder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.setting_red));
					viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState3.setVisibility(View.GONE);
					break;
				case "6": //已取消
					viewHolder.tvAllgoodsState.setText("已取消");
					viewHolder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.gray_middle));
					viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState3.setVisibility(View.GONE);
					break;
				case "7": //已退单
					viewHolder.tvAllgoodsState.setText("已退单");
					viewHolder.tvAllgoodsState.setTextColor(context.getResources().getColor(R.color.gray_middle));
					viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
					viewHolder.tvAllgoodsDownState3.setVisibility(View.GONE);
					break;
				default:
					break;
			}
		}

		return convertView;
	}

	@Override
	public void notifyDataChanged(List<OrderInfo> datas, boolean isRefresh) {
		// A refresh replaces the list; otherwise datas is appended after the current rows, so 10
		// rows plus a page of 10 gives 20. notifyDataSetChanged then makes the list redraw its
		// rows through getView.
		if (isRefresh) {
			orderInfos.clear();
		}
		this.orderInfos.addAll(datas);
		notifyDataSetChanged();
	}

	@Override
	public List<OrderInfo> getData() {
		return orderInfos;
	}

	/**
	 * Holds one row's widgets, which ButterKnife.bind fills through the generated binder, plus the
	 * label's original colours.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_allgoods_time) //订单创建时间
				TextView tvAllgoodsTime;
		@BindView(R.id.tv_allgoods_state) //待收款，待发货，已结束
				TextView tvAllgoodsState;
		@BindView(R.id.iv_goods_show1) //订单商品照片
				ImageView ivGoodsShow1;
		@BindView(R.id.iv_goods_show2)
		ImageView ivGoodsShow2;
		@BindView(R.id.iv_goods_show3)
		ImageView ivGoodsShow3;
		@BindView(R.id.tv_allgoods_all) //共X件商品
				TextView tvAllgoodsAll;
		@BindView(R.id.iv_allgoods_select)
		ImageView ivAllgoodsSelect;
		@BindView(R.id.rel_allgoods_select) //订单选择列表
				RelativeLayout relAllgoodsSelect;
		@BindView(R.id.tv_allgoods_price_heji)
		TextView tvAllgoodsPriceHeji;
		@BindView(R.id.tv_allgoods_price) //总金额
				TextView tvAllgoodsPrice;
		@BindView(R.id.tv_allgoods_price1)
		TextView tvAllgoodsPrice1;
		@BindView(R.id.tv_allgoods_down_state) //立即付款，确认收货
				TextView tvAllgoodsDownState;
		@BindView(R.id.tv_allgoods_down_state2) //取消订单
				TextView tvAllgoodsDownState2;
		@BindView(R.id.tv_allgoods_down_state3)
		TextView tvAllgoodsDownState3;

		ColorStateList stateTextColors;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
			// Has to run after bind, because tvAllgoodsState is only assigned there.
			stateTextColors = tvAllgoodsState.getTextColors();
		}
	}

	//定义回调接口
	public interface ListItemClickListener {
		//待发货退款
		void sendClickClick(String orderInfoId);
	}

	@Override
	public void onItemClick(Object o, int position) {
		// A position of -1 only dismisses the dialog. Any other position removes the order at
		// ListPosition from the local list and redraws, with no call to the click listener.
		if (-1 == position) {
			alertView.dismiss();
		} else {
			orderInfos.remove(ListPosition);
			notifyDataSetChanged();
		}
	}
}
