/*
 * Shows a pageable list of goods with image, title, note, prices, stock and a quantity stepper on
 * each row. notifyDataChanged receives each loaded page and either replaces goodsInfoList or
 * appends to it. getView binds a row from that list and from goodsCounts, the quantities per
 * position that the add and reduce buttons change and report to the registered listeners. A row
 * with several standards shows a button that opens the activity's bottom panel in place of the
 * stepper. Tapping a row opens the goods detail screen for its goods id.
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
import com.miririo.weixiaobao.classify.activity.ShopCountListActivity;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.bean.GoodsInfo;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopCountListAdapter extends BaseAdapter implements IDataAdapter<List<GoodsInfo>> {

    private Context context;
    private LayoutInflater mInflater;
    private List<GoodsInfo> goodsInfoList = new ArrayList<>();
    /**
     * Quantity per row position. A missing entry reads as 0. It is cleared on refresh, so old
     * counts never attach to new items at the same positions.
     */
    private SparseIntArray goodsCounts = new SparseIntArray();

    /**
     * Optional. While this is null, add clicks update only the row and goodsCounts.
     */
    private ClassifyAdapter.onAddItemClickListener addListener = null;
    private ClassifyAdapter.onReduceItemClickListener reduceListener = null;

    public ShopCountListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            //通过LayoutInflater实例化布局
            convertView = mInflater.inflate(R.layout.item_classify_goods, null);
            //实例化ViewHolder
            holder = new ViewHolder(convertView);
            //convertView设置Tag为ViewHolder
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When the item is null, the content binding is skipped, but the stepper and row click
        // listeners below are still set.
        final GoodsInfo goodsInfo = goodsInfoList.get(position);
        if (goodsInfo != null) {
            holder.tvTitle.setText(goodsInfo.getGoodsName());
            holder.tvIntro.setText(goodsInfo.getNote());

            // Loads the icon with every disk cache kept, center-cropped, with all corners rounded
            // at radius 10 and margin 0.
            Glide.with(context).load(goodsInfo.getShowIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.ivGoods);

            // Shown only when the price is non-empty, non-null and parses to a non-zero number.
            // Example: "0.00" is hidden and "12.5" is shown. A non-numeric string makes
            // Double.valueOf throw NumberFormatException.
            if(!"".equals(goodsInfo.getCashPrice()) && goodsInfo.getCashPrice() != null && Double.valueOf(goodsInfo.getCashPrice()) != 0){
                holder.tvHomepageDetailCashPrice.setVisibility(View.VISIBLE);
            }else{
                holder.tvHomepageDetailCashPrice.setVisibility(View.GONE);
            }
            if(!"".equals(goodsInfo.getJifenPrice()) && goodsInfo.getJifenPrice() != null && Double.valueOf(goodsInfo.getJifenPrice()) != 0){
                holder.tevJiagePrice.setVisibility(View.VISIBLE);
            }else{
                holder.tevJiagePrice.setVisibility(View.GONE);
            }

            // Texts are set whatever their visibility, each with a unit suffix. The points price
            // passes through DataUtil.delPoint first.
            holder.tvHomepageDetailCashPrice.setText(goodsInfo.getCashPrice() + "元");
            holder.tevJiagePrice.setText(DataUtil.delPoint(goodsInfo.getJifenPrice()) + "分");
            holder.tvKucun.setText(goodsInfo.getInventory());

            // The quantity is kept per position and shown in tvGoodsCount's text, and empty means
            // zero. Example: "" becomes "1", "3" becomes "4". The listener gets the new count.
            int savedCount = goodsCounts.get(position);
            // Views are recycled, so the stored count for this position is restored here. A count
            // of 0 shows empty text and hides the reduce button.
            holder.tvGoodsCount.setText(savedCount == 0 ? "" : String.valueOf(savedCount));
            holder.ivReduce.setVisibility(savedCount == 0 ? View.GONE : View.VISIBLE);
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    holder.ivReduce.setVisibility(View.VISIBLE);
                    int goodsCount = 0;
                    if ("".equals(holder.tvGoodsCount.getText().toString())) {
                        holder.tvGoodsCount.setText("1");
                        goodsCount = 1;
                    } else {
                        // Parses the shown count and adds one, so "3" becomes 4.
                        goodsCount = Integer.valueOf(holder.tvGoodsCount.getText().toString()) + 1;
                        holder.tvGoodsCount.setText(String.valueOf(goodsCount));
                    }
                    // Saved so that the row shows this count again when it is rebound after
                    // scrolling.
                    goodsCounts.put(position, goodsCount);

                    if (addListener != null) {
                        addListener.onAddItemClick(v, position, goodsCount);
                    }
                }
            });

            holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The reduce button is visible only while the count is at least 1, so the text
                    // parses. At 1 the text is cleared and the button hides itself. Example: "1"
                    // gives empty text and the listener gets 0, while "3" gives "2".
                    int goodsCount = Integer.valueOf(holder.tvGoodsCount.getText().toString());
                    if (goodsCount == 1) {
                        holder.tvGoodsCount.setText("");
                        v.setVisibility(View.GONE);

                        goodsCount = goodsCount -1;
                    } else {
                        goodsCount = goodsCount -1;
                        holder.tvGoodsCount.setText(String.valueOf(goodsCount));

                    }
                    goodsCounts.put(position, goodsCount);

                    if (reduceListener != null) {
                        reduceListener.onReduceItemClick(v, position, goodsCount);
                    }
                }
            });

            // A null standard list hides both controls. More than one standard shows the spec
            // button, and zero or one standard shows the stepper.
            if(goodsInfo.getGoodsStandardList()==null){
                holder.tvGuige.setVisibility(View.GONE);
                holder.rlGoodsCount.setVisibility(View.GONE);
            }else{
                if(goodsInfo.getGoodsStandardList().size() > 1){
                    holder.tvGuige.setVisibility(View.VISIBLE);
                    holder.rlGoodsCount.setVisibility(View.GONE);
                }else{
                    holder.tvGuige.setVisibility(View.GONE);
                    holder.rlGoodsCount.setVisibility(View.VISIBLE);
                }
            }

            holder.tvGuige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopCountListActivity) mInflater.getContext()).showBottom(goodsInfo);
                }
            });

        }

        // Consumes clicks so they don't reach the item view
        holder.rlGoodsCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The row click uses the goodsInfo captured for this position when the row was bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入商品详情
                Intent intent = new Intent(context, GoodsActivity.class);
                // GoodsActivity reads the goods id from the "goods_id" extra.
                intent.putExtra("goods_id", goodsInfo.getGoodsId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<GoodsInfo> data, boolean isRefresh) {
        // A refresh drops both the items and their counts. A page load only appends, and keeps the
        // counts, because earlier positions do not change.
        if (isRefresh) {
            goodsInfoList.clear();
            goodsCounts.clear();
        }
        goodsInfoList.addAll(data);
        // Redraws the list, which calls getView again for the visible rows.
        notifyDataSetChanged();
    }

    /**
     * Caches the row's widgets for a recycled row. ButterKnife fills them in the constructor.
     */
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

    public interface onAddItemClickListener {
        public void onAddItemClick(View view, int position, int addGoodsCount);
    }

    public interface onReduceItemClickListener {
        public void onReduceItemClick(View view, int position, int reduceGoodsCount);
    }

    /**
     * Takes ClassifyAdapter's listener type, and the add click passes it the row position and the
     * new count.
     */
    public void setOnAddItemClickListener(ClassifyAdapter.onAddItemClickListener addItemClickListener) {
        addListener = addItemClickListener;
    }

    /**
     * Takes ClassifyAdapter's listener type, and the reduce click passes it the position and the
     * new count, which is 0 when the row empties.
     */
    public void setOnReduceItemClickListener(ClassifyAdapter.onReduceItemClickListener reduceItemClickListener) {
        reduceListener = reduceItemClickListener;
    }

    @Override
    public List<GoodsInfo> getData() {
        // Returns the adapter's own list, so any change to it by the caller changes what the list
        // shows.
        return goodsInfoList;
    }

}
