/*
 * Feeds shopping-cart entries into a swipeable list. Each row shows a goods name, a rounded image,
 * a cash price, a points price and a spec, plus add and reduce buttons and a right-hand panel.
 * Data arrives through notifyDataChanged, which either replaces or appends the list and then
 * redraws; getView binds each entry to a new or recycled row. Taps go to three optional listeners
 * set through setters, and the displayed count is edited in place before the add or reduce
 * listener gets the new value. The list holding the adapter must be a SwipeListView, because
 * getView casts its parent to that type.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.cart.fragment.CartFragment;
import com.miririo.weixiaobao.classify.common.LongClickButton;
import com.miririo.weixiaobao.classify.common.widget.SwipeListView;
import com.miririo.weixiaobao.common.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartFragmentAdapter extends BaseAdapter implements IDataAdapter<List<ShopCartInfo>> {

    /**
     * Backing list for getCount, getItem and getView; it is the same instance getData returns, and
     * it is only cleared and appended to, never replaced.
     */
    private List<ShopCartInfo> userCarts = new ArrayList<>();
    private List<Integer> position = new ArrayList<>();
    private double price = 0.00;
    /**
     * The owning fragment: the scope for Glide, the source of the Context, and the receiver of
     * showListBottom after a refresh.
     */
    private CartFragment context;
    private LayoutInflater mInflater;
    /**
     * Any listener may stay null; every handler checks before calling it.
     */
    private onRightItemClickListener mListener = null;
    private onAddItemClickListener addListener = null;
    private onReduceItemClickListener reduceListener = null;

    /**
     * position is the row index at the moment getView bound the row.
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position, String goodsId, String shopCartId);
    }

    public interface onAddItemClickListener {
        void onAddItemClick(View v, int position, int count, String goodsId, String goodsStandardId);
    }

    public interface onReduceItemClickListener {
        void onReduceItemClick(View v, int position, int count, String goodsId, String goodsStandardId);
    }

    public CartFragmentAdapter(CartFragment context) {
        this.context = context;
        mInflater = LayoutInflater.from(context.getContext());
    }

    @Override
    public int getCount() {
        return userCarts.size();
    }

    @Override
    public Object getItem(int position) {
        return userCarts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the ID, so IDs shift when entries are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;

        // The holder is stored as the view's tag, so a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_cart_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row may be recycled from another entry, so each view and listener below is set again
        // for this position.
        final ShopCartInfo goodsInfo = userCarts.get(position);
        holder.tvTitle.setText(goodsInfo.getGoodsInfo().getGoodsName());
        Glide
                .with(context)
                .load(goodsInfo.getGoodsInfo().getShowIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new RoundedCornersTransformation(context.getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(holder.ivGoods);
        // The cash price gets the 元 suffix; the points price goes through DataUtil.delPoint before
        // the 积分 suffix.
        holder.tvCashPrice.setText(goodsInfo.getGoodsInfo().getCashPrice() + "元");
        holder.tvJiFenPrice.setText(DataUtil.delPoint(goodsInfo.getGoodsInfo().getJifenPrice()) + "积分");
        holder.tvGuige.setText(goodsInfo.getGoodsInfo().getStandardValue());


        holder.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightItemClick(v, position, goodsInfo.getGoodsId(), goodsInfo.getShopCartId());
                }
            }
        });
        // 重新放置右侧控件大小
        holder.rlRight.setLayoutParams(new LinearLayout.LayoutParams(DataUtil.dip2px(context.getContext(), 76), LinearLayout.LayoutParams.MATCH_PARENT));
        ((SwipeListView) parent).setRightViewWidth(DataUtil.dip2px(context.getContext(), 76));

        // The starting count comes from the entry. After that, the add and reduce handlers read
        // and write only this TextView, so listeners get the count from the text and goodsInfo is
        // not changed here.
        holder.tvGoodsCount.setText(String.valueOf(goodsInfo.getBuyCount()));
        ViewHolder finalHolder = holder;
        // Add: a row showing 3 becomes 4, and the add listener receives 4. The text must parse as
        // an integer, or Integer.valueOf throws NumberFormatException.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buyCount = Integer.valueOf(finalHolder.tvGoodsCount.getText().toString()) + 1;
                finalHolder.tvGoodsCount.setText(String.valueOf(buyCount));
                if (addListener != null) {
                    addListener.onAddItemClick(v, position, buyCount, goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                }
            }
        });
        // Reduce never goes below 1: at 1 the count drops to 0, is set back to 1, and the reduce
        // listener is still called with 1.
        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buyCount = Integer.valueOf(finalHolder.tvGoodsCount.getText().toString());
                buyCount--;
                if (buyCount < 1) {
                    buyCount = 1;
                }
                finalHolder.tvGoodsCount.setText(String.valueOf(buyCount));
                if (reduceListener != null) {
                    reduceListener.onReduceItemClick(v, position, buyCount, goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                }
            }
        });
        // Holding the button repeats the same increment through LongClickButton's repeat callback.
        // repeatAction gets no view, so the button itself is passed.
        holder.ivAdd.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                int buyCount = Integer.valueOf(finalHolder.tvGoodsCount.getText().toString()) + 1;
                finalHolder.tvGoodsCount.setText(String.valueOf(buyCount));
                if (addListener != null) {
                    addListener.onAddItemClick(finalHolder.ivAdd, position, buyCount, goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                }
            }
        });
        // A held reduce repeats the decrement with the same floor, so once the count reaches 1 it
        // stays there and the listener keeps getting 1.
        holder.ivReduce.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                int buyCount = Integer.valueOf(finalHolder.tvGoodsCount.getText().toString());
                buyCount--;
                if (buyCount < 1) {
                    buyCount = 1;
                }
                finalHolder.tvGoodsCount.setText(String.valueOf(buyCount));
                if (reduceListener != null) {
                    reduceListener.onReduceItemClick(finalHolder.ivReduce, position, buyCount, goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                }
            }
        });

        ((SwipeListView) parent).hiddenRight(convertView);
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<ShopCartInfo> data, boolean isRefresh) {
        // When isRefresh is true the contents are replaced: 5 entries refreshed with 3 leaves 3.
        // When it is false the data is appended, so 3 plus a page of 2 gives 5.
        if (isRefresh) {
            userCarts.clear();
        }
        userCarts.addAll(data);
        // showListBottom runs only on refresh, after the list is rebuilt, and gets the full new
        // list.
        if (isRefresh) {
            context.showListBottom(userCarts);
        }
        // Redraws the rows from userCarts; it must run after the list has changed.
        notifyDataSetChanged();
    }

    @Override
    public List<ShopCartInfo> getData() {
        // Returns the live backing list, so changes made through it affect what the adapter shows.
        return userCarts;
    }


    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        mListener = listener;
    }

    public void setOnAddItemClickListener(onAddItemClickListener listener) {
        addListener = listener;
    }

    public void setOnReduceItemClickListener(onReduceItemClickListener listener) {
        reduceListener = listener;
    }


    /**
     * Holds one row's views, filled by ButterKnife from the annotated IDs.
     */
    static class ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_right)
        RelativeLayout rlRight;
        //商品详情
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_kucunNo)
        TextView tvKucunNo;
        @BindView(R.id.tv_price_big)
        TextView tvPriceBig;
        @BindView(R.id.tv_price_small)
        TextView tvPriceSmall;
        @BindView(R.id.tv_price_right)
        TextView tvPriceRight;
        @BindView(R.id.iv_add)
        LongClickButton ivAdd;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.iv_reduce)
        LongClickButton ivReduce;
        @BindView(R.id.rl_goods_count)
        RelativeLayout rlGoodsCount;
        @BindView(R.id.rl_left)
        RelativeLayout rlLeft;
        @BindView(R.id.tv_homepage_detail_cash_price)
        TextView tvCashPrice;
        @BindView(R.id.tv_jifen_price)
        TextView tvJiFenPrice;
        @BindView(R.id.tv_guige)
        TextView tvGuige;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
