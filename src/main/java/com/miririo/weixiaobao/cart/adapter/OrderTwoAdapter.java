/*
 * Shows one row per CartShopInfo shop, and each row holds a nested list of that shop's goods,
 * backed by a freshly created OrderThreeAdapter. Rows are reused through the ViewHolder stored as
 * the view's tag. A shop with more than three goods first shows three of them plus a toggle row.
 * Clicking the toggle adds the shop to expandedShops or removes it, then rebuilds the nested list.
 * getView reads the same set, so the open or closed state survives row recycling. Shops with three
 * or fewer goods hide the toggle.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.cart.common.MyListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class OrderTwoAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater mInflater;
	private List<CartShopInfo> mList;

	public OrderTwoAdapter(Context context, List<CartShopInfo> mList) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes when the list is reordered.
		return position;
	}

    /**
     * Every bind and click assigns a new instance here, so this field holds only the adapter
     * created most recently for any row.
     */
    private OrderThreeAdapter orderThreeAdapter;
    /**
     * Not read; the expanded state is kept per shop in expandedShops.
     */
    private boolean isCheck = false;// 展开或收起的状态，默认false
    /**
     * Shops whose goods list is currently expanded, keyed by object identity.
     */
    private final Set<CartShopInfo> expandedShops =
            Collections.newSetFromMap(new IdentityHashMap<CartShopInfo, Boolean>());

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// With a null parent the layout params of the item layout's root are not applied.
			convertView = mInflater.inflate(R.layout.item_order_shop, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A null entry skips all binding, so a reused view keeps whatever the previous shop left
		// in it.
		final CartShopInfo cartShopInfo = mList.get(position);

		if (cartShopInfo != null) {
			holder.tvShop.setText(cartShopInfo.getShopName());
            // Each bind gets a new list that the click listener captures, so a later click edits
            // only this row's list.
            final List<ShopCartInfo> shopCartInfos = new ArrayList<>();
            shopCartInfos.clear();

            // getShopCartList() must not be null. With more than 3 items only the first 3 are
            // listed unless the shop is expanded, for example 5 items give 3 rows and "查看所有5件商品".
            if (cartShopInfo.getShopCartList().size() > 3) {
                //如果大于3件商品的时候，默认展示3件商品
                int shown = expandedShops.contains(cartShopInfo)
                        ? cartShopInfo.getShopCartList().size() : 3;
                // If the shop is expanded and has 5 goods, shown is 5 and all of them are copied;
                // otherwise it is 3.
                for (int i=0; i<shown; i++) {
                    shopCartInfos.add(cartShopInfo.getShopCartList().get(i));
                }
                //设置显示
                holder.rlAllnumber.setVisibility(View.VISIBLE);
                // The label and arrow are set on every bind because a recycled view may come from
                // a shop in the other state.
                if (expandedShops.contains(cartShopInfo)) {
                    //显示商品总数
                    holder.tvCloseoropen.setText("共" + cartShopInfo.getShopCartList()
                            .size() + "件商品");
                    holder.ivChoose.setBackgroundResource(R.mipmap.iv_up_select);
                } else {
                    //否则，展示3件商品
                    holder.tvCloseoropen.setText("查看所有" + cartShopInfo.getShopCartList()
                            .size() + "件商品");
                    holder.ivChoose.setBackgroundResource(R.mipmap.iv_down_select);
                }
            } else {
                //如果不大于3件商品的时候，因为不展示查看更多了，所以直接隐藏，展示所有的商品吧
                holder.rlAllnumber.setVisibility(View.GONE);
                shopCartInfos.addAll(cartShopInfo.getShopCartList());
            }

            // A new nested adapter is created on each bind instead of updating the one the
            // recycled row already had.
            orderThreeAdapter = new OrderThreeAdapter(context, shopCartInfos);
            holder.mylvGoods.setAdapter(orderThreeAdapter);

            // holder is assigned in two branches, so it is copied into a final local that the
            // anonymous listener can capture.
            final ViewHolder clickHolder  =holder;
            // Setting the listener on every bind replaces the old one, so a recycled toggle always
            // acts on the shop bound last.
            clickHolder.rlAllnumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //当点击的时候，判断展示的页面
                    if (!expandedShops.contains(cartShopInfo)) {
                        // The set compares by identity, so a different CartShopInfo object with
                        // the same shop id counts as another shop.
                        expandedShops.add(cartShopInfo);
                        //那么展示全部变量，直接添加进去
                        shopCartInfos.clear();
                        shopCartInfos.addAll(cartShopInfo.getShopCartList());
                        orderThreeAdapter = new OrderThreeAdapter(context, shopCartInfos);
                        clickHolder.mylvGoods.setAdapter(orderThreeAdapter);
                        clickHolder.tvCloseoropen.setText("共" + cartShopInfo.getShopCartList()
                                .size() + "件商品");
                        clickHolder.ivChoose.setBackgroundResource(R.mipmap.iv_up_select);
                    } else {
                        expandedShops.remove(cartShopInfo);
                        //否则，展示3件商品
                        shopCartInfos.clear();
                        // Indexes 0 to 2 always exist here, because the toggle is visible only
                        // when the shop has more than 3 goods.
                        for (int i=0; i<3; i++) {
                            shopCartInfos.add(cartShopInfo.getShopCartList().get(i));
                        }
                        orderThreeAdapter = new OrderThreeAdapter(context, shopCartInfos);
                        clickHolder.mylvGoods.setAdapter(orderThreeAdapter);
                        clickHolder.tvCloseoropen.setText("查看所有" + cartShopInfo.getShopCartList()
                                .size() + "件商品");
                        clickHolder.ivChoose.setBackgroundResource(R.mipmap.iv_down_select);
                    }
                }
            });
		}
		return convertView;
	}

	/**
	 * Fields stay non-private so the generated ViewBinder can assign and clear them directly.
	 */
	static class ViewHolder {
		@BindView(R.id.iv_xiaowu)
		ImageView ivXiaowu;
		@BindView(R.id.tv_shop)
		TextView tvShop;
		@BindView(R.id.mylv_goods)
		MyListView mylvGoods;
		@BindView(R.id.tv_closeoropen)
		TextView tvCloseoropen;
		@BindView(R.id.iv_choose)
		ImageView ivChoose;
		@BindView(R.id.rl_allnumber)
		RelativeLayout rlAllnumber;

		ViewHolder(View view) {
			// Fails at inflation time if any of the six ids is missing from item_order_shop.
			ButterKnife.bind(this, view);
		}
	}
}
