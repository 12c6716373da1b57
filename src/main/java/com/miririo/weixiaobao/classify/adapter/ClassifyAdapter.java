/*
 * Shows GoodsInfo items in an AdapterView, one row per item, and keeps a per-row purchase count
 * that the add and reduce buttons change. notifyDataChanged fills or replaces goodsInfoList and
 * the count map. getView binds each row through a recycled ViewHolder and wires its click
 * handlers, and the two listener interfaces report every new count to whoever registered them. An
 * item with more than one standard shows a tvGuige button that asks ClassifyActivity to open its
 * bottom panel, in place of the counter. Tapping a row opens GoodsActivity for that goods id.
 */
package com.miririo.weixiaobao.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.activity.ClassifyActivity;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClassifyAdapter extends BaseAdapter implements IDataAdapter<List<GoodsInfo>> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Backing list for getCount, getItem and getView; getData hands out this same list, not a
     * copy.
     */
    private List<GoodsInfo> goodsInfoList = new ArrayList<>();
    /**
     * Count per row position. A missing key reads as 0 through SparseIntArray.get, and getView
     * shows 0 as empty text.
     */
    private SparseIntArray goodsCounts = new SparseIntArray();
    /**
     * Both listeners stay null until their setters run, and the click handlers check for null
     * before calling them.
     */
    private onAddItemClickListener addListener = null;//声明接口类的变量
    private onReduceItemClickListener reduceListener = null;//声明接口类的变量

    public ClassifyAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfoList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is nothing to recycle. The holder rides in the view's
        // tag, so a recycled row skips the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_classify_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GoodsInfo goodsInfo = goodsInfoList.get(position);
        if (goodsInfo != null) {
            holder.tvTitle.setText(goodsInfo.getGoodsName());
            holder.tvIntro.setText(goodsInfo.getNote());
            // Glide caches on disk, center-crops, then rounds all corners with radius 10 and
            // margin 0 before the image goes into ivGoods.
            Glide.with(context).load(goodsInfo.getShowIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.ivGoods);

            //如果金额或积分都无 则不显示
            if (!"".equals(goodsInfo.getCashPrice()) && goodsInfo.getCashPrice() != null && Double.valueOf(goodsInfo.getCashPrice()) != 0) {
                // Shown only for a non-empty, non-null cash price that parses to a non-zero
                // number, so "0" or "0.00" hides it. Double.valueOf throws NumberFormatException
                // on non-numeric text, so prices must be numeric strings.
                holder.tvHomepageDetailCashPrice.setVisibility(View.VISIBLE);
            } else {
                holder.tvHomepageDetailCashPrice.setVisibility(View.GONE);
            }
            // The same rule applies to the jifen price view.
            if (!"".equals(goodsInfo.getJifenPrice()) && goodsInfo.getJifenPrice() != null && Double.valueOf(goodsInfo.getJifenPrice()) != 0) {
                holder.tevJiagePrice.setVisibility(View.VISIBLE);
            } else {
                holder.tevJiagePrice.setVisibility(View.GONE);
            }

            // Texts are set on every bind, even when the view is hidden, so a recycled row never
            // keeps another item's values.
            holder.tvHomepageDetailCashPrice.setText(goodsInfo.getCashPrice() + "元");
            holder.tevJiagePrice.setText(DataUtil.delPoint(goodsInfo.getJifenPrice()) + "分");
            holder.tvKucun.setText(goodsInfo.getInventory());


            // Restores the count saved for this position, so a recycled row shows its own item's
            // count. For example, a saved 2 shows "2" with the reduce button visible, and 0 shows
            // empty text with the reduce button gone.
            int savedCount = goodsCounts.get(position);
            holder.tvGoodsCount.setText(savedCount == 0 ? "" : String.valueOf(savedCount));
            holder.ivReduce.setVisibility(savedCount == 0 ? View.GONE : View.VISIBLE);

            // 添加事件
            final ViewHolder clickHolder = holder;
            // The count is kept in the row's TextView and in goodsCounts by position, not in GoodsInfo. Empty text means 0,
            // so the first tap shows "1" and reports 1, and "3" becomes 4.
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = 0;
                    clickHolder.ivReduce.setVisibility(View.VISIBLE);
                    if ("".equals(clickHolder.tvGoodsCount.getText().toString())) {
                        clickHolder.tvGoodsCount.setText("1");
                        count++;
                    } else {
                        count = Integer.valueOf(clickHolder.tvGoodsCount.getText().toString()) + 1;
                        clickHolder.tvGoodsCount.setText(String.valueOf(count));
                    }

                    // Saving by position lets getView restore the count after the row scrolls away
                    // and is recycled.
                    goodsCounts.put(position, count);
                    if (addListener != null) {
                        addListener.onAddItemClick(v, position, count);
                    }
                }
            });

            //添加事件
            holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reduce is only visible while the count is at least 1, so the text parses. At
                    // 1 the text is cleared and the button hides, leaving 0; otherwise 5 becomes
                    // 4.
                    int count = Integer.valueOf(clickHolder.tvGoodsCount.getText().toString());
                    if (count == 1) {
                        clickHolder.tvGoodsCount.setText("");
                        v.setVisibility(View.GONE);
                        count--;
                    } else {
                        count--;
                        clickHolder.tvGoodsCount.setText(String.valueOf(count));
                    }

                    // The reduce listener receives the new count, which is 0 when the row was just
                    // emptied.
                    goodsCounts.put(position, count);
                    if (reduceListener != null) {
                        reduceListener.onReduceItemClick(v, position, count);
                    }
                }
            });

            // More than one standard shows tvGuige instead of the counter. A list of one or zero
            // standards shows the counter. A null list hides both.
            if (goodsInfo.getGoodsStandardList() != null) {
                if (goodsInfo.getGoodsStandardList().size() > 1) {
                    holder.tvGuige.setVisibility(View.VISIBLE);
                    holder.rlGoodsCount.setVisibility(View.GONE);
                } else {
                    holder.tvGuige.setVisibility(View.GONE);
                    holder.rlGoodsCount.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvGuige.setVisibility(View.GONE);
                holder.rlGoodsCount.setVisibility(View.GONE);
            }

            // Casts the inflater's context to ClassifyActivity, so the adapter must be built with
            // that activity as its context; the bottom panel receives this row's item.
            holder.tvGuige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ClassifyActivity) mInflater.getContext()).showBottom(goodsInfo);
                }
            });
        }

        // 拦截点击，避免触发条目点击
        holder.rlGoodsCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // 点击商品 打开详情
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goodsInfo is captured on each bind, so a recycled row opens the item it now
                // shows, passed as the goods_id extra.
                Intent goods = new Intent(context, GoodsActivity.class);
                goods.putExtra("goods_id", goodsInfo.getGoodsId());
                context.startActivity(goods);
            }
        });
        return convertView;
    }


    @Override
    public void notifyDataChanged(List<GoodsInfo> data, boolean isRefresh) {
        // A refresh drops both the items and the saved counts, because counts are keyed by
        // position and would otherwise land on new items. A load without refresh appends the data
        // and keeps the counts.
        if (isRefresh) {
            this.goodsInfoList.clear();
            this.goodsCounts.clear();
        }
        this.goodsInfoList.addAll(data);
        // Makes the AdapterView call getView again for the visible rows.
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.iv_reduce)
        ImageView ivReduce;
        @BindView(R.id.rl_goods_count)
        RelativeLayout rlGoodsCount;
        @BindView(R.id.tv_homepage_detail_cash_price)
        TextView tvHomepageDetailCashPrice;
        @BindView(R.id.tv_jifen_price)
        TextView tevJiagePrice;
        @BindView(R.id.tv_kucun)
        TextView tvKucun;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called after each add tap with the row position and the count after the increase.
     */
    public interface onAddItemClickListener {
        void onAddItemClick(View view, int position, int count);
    }

    public void setOnAddItemClickListener(onAddItemClickListener listener) {
        addListener = listener;
    }

    /**
     * Called after each reduce tap with the row position and the count after the decrease.
     */
    public interface onReduceItemClickListener {
        void onReduceItemClick(View view, int position, int count);
    }
    public void setOnReduceItemClickListener(onReduceItemClickListener listener) {
        reduceListener = listener;
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    @Override
    public List<GoodsInfo> getData() {
        return this.goodsInfoList;
    }
}
