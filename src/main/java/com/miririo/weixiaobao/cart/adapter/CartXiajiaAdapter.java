/*
 * Shows a given list of GoodsRealm items in a swipeable list. Each row has a greyed, rounded
 * image, a name, a note and a price split into a large whole part and a small fraction. The
 * constructor supplies the list and the adapter never changes it; getView binds each item to a new
 * or recycled row. Taps on a row's right-hand panel go to an optional listener with the row index,
 * goods ID and standard ID. getView casts its parent to SwipeListView, so the adapter works only
 * inside that list type.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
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
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.bean.GoodsRealm;
import com.miririo.weixiaobao.classify.common.widget.SwipeListView;
import com.miririo.weixiaobao.common.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartXiajiaAdapter extends BaseAdapter  {
    private List<GoodsRealm> goodsRealms = new ArrayList<>();
    private List<Integer> position = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    private onRightItemClickListener mListener = null;

    public interface onRightItemClickListener{
        void onRightItemClick(View v, int position, String goodsId, String standardId);
    }

    /**
     * Keeps the caller's list by reference in place of the empty default, so edits made to that
     * list show after notifyDataSetChanged.
     */
    public CartXiajiaAdapter(Context context, List<GoodsRealm> goodsRealms) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.goodsRealms = goodsRealms;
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
        // The row index serves as the ID, so IDs shift if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;

        // The holder is stored as the tag, so a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_cart_goods_xiajia, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GoodsRealm goodsInfo = goodsRealms.get(position);
        holder.tvTitle.setText(goodsInfo.getGoodsName());
        holder.tvIntro.setText(goodsInfo.getNote());
        // The transforms crop to the centre, round the corners with radius 10, then turn the image
        // grey, loading at a 500 by 500 size.
        Glide
                .with(context)
                .load(goodsInfo.getShowIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CenterCrop(context),
                        new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL),
                        new GrayscaleTransformation(context))
                .override(500,500)
                .into(holder.ivGoods);

        // Splits on a literal dot, escaped because split takes a regex. For 12.50 the big view
        // shows ¥ 12. and the small one shows 50; for 12 there is one part, so the big view shows
        // ¥ 12 and the small one is cleared. Only the first two parts are used.
        String prices[] = goodsInfo.getStandardSellPrice().split("\\.");
        try {
            if (prices.length>1){
                SpannableString ss = new SpannableString("¥ "+prices[0]+".");
                // AbsoluteSizeSpan(12, true) sets the size in dp; the range 0 to 1 covers only the
                // ¥ sign, so the digits keep the view's own size.
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12,true);
                ss.setSpan(ass, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvPriceBig.setText(ss);
                holder.tvPriceSmall.setText(prices[1]);
            }else{
                SpannableString ss = new SpannableString("¥ "+goodsInfo.getStandardSellPrice());
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12,true);
                ss.setSpan(ass, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvPriceBig.setText(ss);
                holder.tvPriceSmall.setText("");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The right price view is cleared on every bind, since a recycled row may still carry old
        // text.
        holder.tvPriceRight.setText("");


        // The listener is set again on each getView, so a recycled row reports its current
        // position and item.
        holder.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onRightItemClick(v,position,goodsInfo.getGoodsId(),goodsInfo.getStandardId());
                }
            }
        });
        // 重新放置右侧控件大小
        holder.rlRight.setLayoutParams(new LinearLayout.LayoutParams(DataUtil.dip2px(context, 76), LinearLayout.LayoutParams.MATCH_PARENT));
        ((SwipeListView) parent).setRightViewWidth(DataUtil.dip2px(context, 76));
        // The panel and the SwipeListView both received the same DataUtil.dip2px(context, 76)
        // value, so the list's right-view width matches the panel's width.
        return convertView;
    }



    /**
     * Replaces any earlier listener; with null, taps on the right panel do nothing.
     */
    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        mListener = listener;
    }


    /**
     * Row views that ButterKnife fills in the constructor from the annotated IDs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_properties)
        TextView tvProperties;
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
        @BindView(R.id.tv_price_big)
        TextView tvPriceBig;
        @BindView(R.id.tv_price_small)
        TextView tvPriceSmall;
        @BindView(R.id.tv_price_right)
        TextView tvPriceRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
