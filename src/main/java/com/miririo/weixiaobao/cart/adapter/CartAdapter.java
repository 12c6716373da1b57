/*
 * Backs a SwipeListView of shopping-cart entries. getView fills each row from a ShopCartInfo:
 * name, rounded image, cash and points price, spec value and buy count. It also wires the
 * swipe-out menu, the add and reduce buttons and their long-press repeats to optional listeners.
 * The add and reduce handlers read the count from the row's text, change it and pass the new count
 * on; the ShopCartInfo itself is left unchanged. notifyDataChanged replaces or appends entries
 * and, on a refresh, hands the full list to the owning CartActivity. The parent must be a
 * SwipeListView and the context a CartActivity, because both are cast without checks.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.activity.CartActivity;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.classify.common.LongClickButton;
import com.miririo.weixiaobao.classify.common.widget.SwipeListView;
import com.miririo.weixiaobao.common.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartAdapter extends BaseAdapter implements IDataAdapter<List<ShopCartInfo>> {
    /**
     * The same list instance is returned by getData, so callers see later changes made by
     * notifyDataChanged.
     */
    private List<ShopCartInfo> goodsRealms = new ArrayList<>();
    private Context context;
    private List<Integer> position = new ArrayList<>();
    private LayoutInflater mInflater;
    private double price = 0.00d;

    /**
     * The context is later cast to CartActivity on refresh, so other contexts fail there.
     */
    public CartAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goodsRealms.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsRealms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        // A new row gets its holder stored as the view tag; a recycled row reads it back, which
        // skips the view lookups.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_cart_goods, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final ShopCartInfo goodsInfo = goodsRealms.get(position);
        holder.tvTitle.setText(goodsInfo.getGoodsInfo().getGoodsName());
        // The image is cached on disk in every form Glide keeps, center-cropped, then given
        // rounded corners with radius 10 and no margin.
        Glide.with(context).load(goodsInfo.getGoodsInfo().getShowIcon()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop().bitmapTransform(new CenterCrop(context), new
                RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).into(holder.ivGoods);
        holder.tvCashPrice.setText(goodsInfo.getGoodsInfo().getCashPrice() + "元");
        // The points price goes through DataUtil.delPoint before the 积分 suffix is added; the cash
        // price is shown as given, followed by 元.
        holder.tvJiFenPrice.setText(DataUtil.delPoint(goodsInfo.getGoodsInfo().getJifenPrice()) + "积分");
        holder.tvGuige.setText(goodsInfo.getGoodsInfo().getStandardValue());
        // The listener is replaced on each bind, so a recycled row reports the current position
        // and entry, not the earlier one.
        holder.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read when the click happens, so a listener set after the rows are
                // drawn still receives clicks.
                if (mListener != null) {
                    mListener.onRightItemClick(v, position, goodsInfo.getGoodsId(),goodsInfo.getShopCartId());
                }
            }
        });
        // The menu is 76dp wide, and the same width is given to the SwipeListView so the swipe
        // distance matches the menu.
        holder.rlRight.setLayoutParams(new
                LinearLayout.LayoutParams(DataUtil.dip2px(context, 76), ViewGroup.LayoutParams.MATCH_PARENT));
        ((SwipeListView) parent).setRightViewWidth(DataUtil.dip2px(context, 76));
        // Later add or reduce clicks start from this text, not from getBuyCount, so the shown
        // number is the running count.
        holder.tvGoodsCount.setText(String.valueOf(goodsInfo.getBuyCount()));
        final ViewHolder clickHolder = holder;

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the row shows "3", this yields 4. A non-numeric text would make
                // Integer.valueOf throw NumberFormatException.
                int count = Integer.valueOf(clickHolder.tvGoodsCount.getText().toString()) + 1;
                clickHolder.tvGoodsCount.setText(String.valueOf(count));
                if (addListener != null){
                    addListener.onAddItemClick(v, position, count, goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                }
            }
        });
        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.valueOf(clickHolder.tvGoodsCount.getText().toString());
                // The count never goes below 1: from "1" the decrement gives 0, which is reset to
                // 1, and the listener is still called with 1.
                if (--count < 1) {
                    count = 1;
                }
                clickHolder.tvGoodsCount.setText(String.valueOf(count));
                if (reduceListener != null){
                    reduceListener.onReduceItemClick(v, position, count, goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                }
            }
        });

        // On long press the button calls repeatAction repeatedly; this callback has no view
        // argument, so the button itself is passed to the listener.
        holder.ivAdd.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                int count = Integer.valueOf(clickHolder.tvGoodsCount.getText().toString()) + 1;
                clickHolder.tvGoodsCount.setText(String.valueOf(count));
                if (addListener != null) {
                    addListener.onAddItemClick(clickHolder.ivAdd, position, count, goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                }
            }
        });

        // The same floor of 1 as the single reduce click applies to each repeat step.
        holder.ivReduce.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                int count = Integer.valueOf(clickHolder.tvGoodsCount.getText().toString());
                if (--count < 1) {
                    count = 1;
                }
                clickHolder.tvGoodsCount.setText(String.valueOf(count));
                if (reduceListener != null){
                    reduceListener.onReduceItemClick(clickHolder.ivReduce, position, count, goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                }
            }
        });

        // recycled rows must not keep their right-side menu open
        ((SwipeListView) parent).hiddenRight(view);
        return view;
    }

    @Override
    public void notifyDataChanged(List<ShopCartInfo> data, boolean isRefresh) {
        // A refresh replaces the list; otherwise data is appended, e.g. 10 rows plus a page of 10
        // gives 20.
        if(isRefresh) {
            goodsRealms.clear();
        }
        goodsRealms.addAll(data);
        // The activity is updated only on refresh, and it receives the whole list, not just the
        // new data.
        if(isRefresh){
            ((CartActivity) context).showListBottom(goodsRealms);
        }
        notifyDataSetChanged();
    }

    @Override
    public List<ShopCartInfo> getData() {
        return goodsRealms;
    }

    static class ViewHolder {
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
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_right)
        RelativeLayout rlRight;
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

    /**
     * All three listeners start as null; each handler checks for null, so clicks without a
     * listener only update the shown count.
     */
    private onRightItemClickListener mListener = null;

    private onAddItemClickListener addListener = null;

    private onReduceItemClickListener reduceListener = null;

    //菜单的点击事件接口
    public interface onRightItemClickListener {
        /**
         * Receives the entry's goods id and cart id along with the row position.
         */
        void onRightItemClick(View v, int position, String goodsId, String shopCartId);
    }

    public interface onAddItemClickListener{
        /**
         * count is the new value already shown in the row, at least 1 for reduce.
         */
        void onAddItemClick(View v, int position, int count, String goodsId, String goodsStandardId);
    }

    public interface onReduceItemClickListener{
        void onReduceItemClick(View v, int position, int count, String goodsId, String goodsStandardId);
    }

    //设置菜单的点击监听器
    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        mListener = listener;
    }

    public void setOnAddItemClickListener(onAddItemClickListener listener) {addListener = listener; }

    public void setOnReduceItemClickListener(onReduceItemClickListener listener) { reduceListener = listener; }
}
