package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;

/**
 * 待付款订单列表: the rows of {@link AllGoodsAdapter}. The unpaid orders it lists (status "1", or
 * "5" once the fragment has marked one cancelled) show 立即付款 and 取消订单, and 取消订单 asks for
 * confirmation first. Its listener has no 确认收货, which these orders never show.
 */
public class PayGoodsAdapter extends AllGoodsAdapter {

    public PayGoodsAdapter(Context context) {
        super(context);
    }

    public void setListItemClickListener(final ListItemClickListener itemClickListener) {
        super.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int index) {
                itemClickListener.onListItemClick(index);
            }

            @Override
            public void onPayItemClick(int index) {
                itemClickListener.onPayItemClick(index);
            }

            @Override
            public void onSureItemClick(int index) {
            }
        });
    }

    public interface ListItemClickListener {
        /**
         * 取消订单, after the user confirmed it
         */
        void onListItemClick(int position);

        /**
         * 立即付款
         */
        void onPayItemClick(int position);
    }
}
