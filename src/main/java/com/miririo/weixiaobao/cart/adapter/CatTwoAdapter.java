/*
 * Feeds an expandable cart list in which each group is a shop and each child is one cart entry of
 * that shop, all held in mList, which notifyDataChanged replaces or appends to. getGroupView and
 * getChildView fill recycled rows and attach listeners that edit the isAll and isChoose flags in
 * mList directly. Those listeners then report the overall select-all state to the CartViewListener
 * and ask it for a new total. While pressed, the plus and minus buttons run a background thread
 * that steps the shown count through MyHandler; on release or move the listener receives the
 * difference from the stored buy count. The fields x, panduan, typeClick, isOnLongClick and the
 * two display counts are shared by every row, and a press on any row resets them.
 */
package com.miririo.weixiaobao.cart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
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
import com.miririo.weixiaobao.cart.bean.CartShopInfo;
import com.miririo.weixiaobao.cart.bean.ShopCartInfo;
import com.miririo.weixiaobao.classify.activity.ShopCountListActivity;
import com.miririo.weixiaobao.classify.common.LongClickButton;
import com.miririo.weixiaobao.common.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 购物车MVC适配器
 */
@SuppressWarnings("all")
public class CatTwoAdapter extends BaseExpandableListAdapter implements IDataAdapter<List<CartShopInfo>> {
    private LayoutInflater mInflater;

    /**
     * Never null, since the constructor creates it; getData and getDataAll hand out this same
     * list.
     */
    private List<CartShopInfo> mList;

    /**
     * May be null; every callback below is guarded by a null check.
     */
    private CartViewListener mListener;

    private Context context;

    private double price = 0;
    /**
     * Scratch counter of unchecked shops, reused by the shop box listener and the entry box
     * listener.
     */
    private int x = 0;
    /**
     * Reset to 0 on each press and by every MyHandler message, then set again from the shown
     * count.
     */
    private int zhanshiJiaCount = 0;   //当前加号显示值
    private int zhanshiJianCount = 0;   //当前减号显示值
    /**
     * Volatile because the stepping thread polls it while the touch listener on the main thread
     * clears it; clearing it is the only way that loop ends.
     */
    private volatile Boolean isOnLongClick = false;
    /**
     * Holds "jia" or "jian" during a press and "" after release; MyHandler reads it to pick which
     * display count to set.
     */
    private String typeClick = "";
    /**
     * Set to 0 on press, to 1 by the stepping thread on each pass, and to 2 by MyHandler.
     */
    int panduan = 0;
    private String panduanOntouch = "";

    /**
     * Starts with an empty list, so all counts are 0 until notifyDataChanged supplies shops.
     */
    public CatTwoAdapter(Context context, CartViewListener listener) {
        this.mList = new ArrayList<>();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mListener = listener;
    }

    @Override
    public int getGroupCount() {
        // A null list and an empty list both give 0.
        return mList == null || mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the shop's entry list without a null check; a position outside mList throws.
        return mList == null || mList.size() == 0 ? 0 : mList.get(groupPosition).getShopCartList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList == null || mList.size() == 0 ? null : mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList == null || mList.size() == 0 ? null : mList.get(groupPosition).getShopCartList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the hash of the shop id's text, e.g. shop id 12 gives "12".hashCode() =
        // 49*31+50 = 1569.
        return String.valueOf(mList.get(groupPosition).getShopId()).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is built the same way, from the cart entry id's text.
        return String.valueOf(mList.get(groupPosition).getShopCartList().get(childPosition).getShopCartId()).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        // True because both ids come from data keys rather than positions, so rows keep their ids
        // across data changes.
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Rows are recycled: a new row gets a fresh holder stored as its tag, and a reused row
        // takes its holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_cart_shops, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final CartShopInfo shopInfo = mList.get(groupPosition);
        if (shopInfo != null) {
            holder.tvShop.setText(shopInfo.getShopName());
            // Only the exact text "1" checks the box; any other value, including null, unchecks
            // it.
            if ("1".equals(shopInfo.getIsAll())) {
                holder.checkBoxA.setChecked(true);
            } else {
                holder.checkBoxA.setChecked(false);
            }
        }

        // Listeners are set on every bind, replacing those left from the row's previous position;
        // the arrow opens the shop list screen with this shop's id under "shop_id".
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShopCountListActivity.class);
                intent.putExtra("shop_id", shopInfo.getShopId());
                context.startActivity(intent);
            }
        });

        /*******************************************改全选*******************************************/
        holder.checkBoxA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles from the stored flag, not from the box. A shop marked "1" clears every
                // entry. Otherwise only the entries canChoose allows are checked, so a shop marked
                // "1" can still hold unchosen entries.
                if (mList.get(groupPosition).getIsAll().equals("1")) {
                    mList.get(groupPosition).setIsAll("0");
                    for (int i = 0; i < mList.get(groupPosition).getShopCartList().size(); i++) {
                        mList.get(groupPosition).getShopCartList().get(i).setIsChoose("0");
                    }
                } else {
                    mList.get(groupPosition).setIsAll("1");
                    for (int i = 0; i < mList.get(groupPosition).getShopCartList().size(); i++) {
                        ShopCartInfo item = mList.get(groupPosition).getShopCartList().get(i);
                        item.setIsChoose(canChoose(item) ? "1" : "0");
                    }
                }
                // Counts the shops whose flag is exactly "0"; none means select-all. Example:
                // flags "1","1","0" give x = 1, so the listener gets onAllItemClick(false).
                x = 0;
                for (int z = 0; z < mList.size(); z++) {
                    if ("0".equals(mList.get(z).getIsAll())) {
                        x = x + 1;
                    }
                }
                if (x == 0) {
                    if (mListener != null)
                        mListener.onAllItemClick(true);//设置全选
                } else {
                    if (mListener != null)
                        mListener.onAllItemClick(false);//设置非全选
                }
                // Redraws first so the boxes show the new flags, then asks the listener to
                // recompute the total from them.
                notifyDataSetChanged();
                if (mListener != null)
                    mListener.onChangeAllPrice();//合计
            }
        });
        return convertView;
    }

    /**
     * 判断当商品不能点中的状态: goods with status "1" and goods whose inventory is below buyCount
     * are never chosen by the shop box or by select-all.
     */
    public static boolean canChoose(ShopCartInfo item) {
        // Example: inventory 5 with buy count 5 passes, inventory 4 with buy count 5 fails, and
        // goods status "1" fails whatever the stock.
        return !"1".equals(item.getGoodsInfo().getGoodsStatus())
                && Double.valueOf(item.getGoodsInfo().getInventory()) >= Double.valueOf(item.getBuyCount());
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_cart_goods_two, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The entry is taken fresh from mList by position on every bind, so the row always
        // reflects the current flags and counts.
        final ShopCartInfo goodsInfo = (ShopCartInfo) mList.get(groupPosition).getShopCartList().get(childPosition);
        holder.tvTitle.setText(goodsInfo.getGoodsInfo().getGoodsName());
        // Loads the entry's icon with all forms cached on disk, center-cropped, then rounded on
        // all corners with radius 10 and margin 0.
        Glide.with(context)
                .load(goodsInfo.getGoodsInfo().getShowIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(holder.ivGoods);
        // The price row shows only when the value is non-empty, non-null and parses to nonzero,
        // e.g. "0.00" hides it. "".equals(null) is false, so a null still reaches the null test
        // and is hidden.
        if (!"".equals(goodsInfo.getGoodsInfo().getCashPrice()) && goodsInfo.getGoodsInfo().getCashPrice() != null && Double.valueOf(goodsInfo.getGoodsInfo().getCashPrice()) != 0) {
            holder.tvCashPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvCashPrice.setVisibility(View.GONE);
        }
        if (!"".equals(goodsInfo.getGoodsInfo().getJifenPrice()) && goodsInfo.getGoodsInfo().getJifenPrice() != null && Double.valueOf(goodsInfo.getGoodsInfo().getJifenPrice()) != 0) {
            holder.tvJiFenPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvJiFenPrice.setVisibility(View.GONE);
        }
        holder.tvCashPrice.setText(goodsInfo.getGoodsInfo().getCashPrice() + "元");
        holder.tvJiFenPrice.setText(DataUtil.delPoint(goodsInfo.getGoodsInfo().getJifenPrice()) + "分");
        holder.tvGuige.setText(goodsInfo.getGoodsInfo().getStandardValue());

        holder.tvGoodsCount.setText(String.valueOf(goodsInfo.getBuyCount()));
        // The box mirrors the stored flag here, but the status block at the end can still force it
        // unchecked.
        if ("1".equals(goodsInfo.getIsChoose())) {
            holder.checkBoxB.setChecked(true);
        } else {
            holder.checkBoxB.setChecked(false);
        }
        holder.tvGoodsCount.setText(String.valueOf(goodsInfo.getBuyCount()));
        /*****************************************删除*******************************************/
        holder.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.onRightItemClick(view, R.id.position, goodsInfo.getGoodsId(), goodsInfo.getShopCartId());
            }
        });

        /*******************************************加（长按）*******************************************/
        final MyHandler handler = new MyHandler();
        final ChildViewHolder countHolder = holder;
        holder.ivAdd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press down resets the shared state, marks the press as "jia" and starts a thread
                // from the count currently shown.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    panduan = 0;
                    zhanshiJiaCount = 0;
                    zhanshiJianCount = 0;
                    typeClick = "jia";
                    isOnLongClick = true;
                    // Integer.valueOf throws if the shown text is not an integer.
                    final int startCount = Integer.valueOf(countHolder.tvGoodsCount.getText().toString());

                    Thread t = new Thread() {
                        @Override
                        public void run() {

                            // Each pass adds one to the count taken at press time, sleeps 200 ms,
                            // then posts the new value to the handler. Holding the button therefore
                            // raises the count by about one every 200 ms until isOnLongClick turns
                            // false.
                            int nowCount = startCount;
                            while (isOnLongClick) {
                                panduan = 1;
                                nowCount++;
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Message msg = handler.obtainMessage();
                                msg.arg1 = nowCount;
                                msg.what = 1;
                                // The target view travels in msg.obj, so MyHandler updates this
                                // row's count and no other.
                                msg.obj = countHolder.tvGoodsCount;
                                handler.sendMessage(msg);
                            }
                        }
                    };
                    t.start();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // A move event ends the press just as a release does, so any finger drift
                    // stops the stepping.
                    if (isOnLongClick) {
                        typeClick = "";
                        isOnLongClick = false;
                        Log.i(String.valueOf(zhanshiJiaCount), "handleMessageJIA: ");
                        // The report waits 200 ms, one sleep period of the thread, before reading
                        // the shown count. It sends the shown count minus the stored buy count:
                        // stepped from 3 to 7 with buy count 3, it reports 4.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (mListener != null)
                                    mListener.onAddItemClick(countHolder.ivAdd, R.id.position, (Integer.valueOf(countHolder.tvGoodsCount.getText().toString()) - Integer.valueOf(goodsInfo.getBuyCount())), goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                            }
                        }, 200);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Release and cancel act like a move; the isOnLongClick check lets only the
                    // first ending event send a report.
                    if (isOnLongClick) {
                        typeClick = "";
                        isOnLongClick = false;
                        Log.i(String.valueOf(zhanshiJiaCount), "handleMessageJIA: ");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (mListener != null)
                                    mListener.onAddItemClick(countHolder.ivAdd, R.id.position, (Integer.valueOf(countHolder.tvGoodsCount.getText().toString()) - Integer.valueOf(goodsInfo.getBuyCount())), goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                            }
                        }, 200);
                    }
                }
                // Returning false leaves the event to the button's own handling as well.
                return false;
            }
        });


        /*******************************************减（长按）*******************************************/
        holder.ivReduce.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Works like the plus button, but marks the press "jian" and steps the count down.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    panduan = 0;
                    zhanshiJiaCount = 0;
                    zhanshiJianCount = 0;
                    typeClick = "jian";
                    isOnLongClick = true;
                    final int startCount = Integer.valueOf(countHolder.tvGoodsCount.getText().toString());

                    Thread t = new Thread() {
                        @Override
                        public void run() {

                            int nowCount = startCount;
                            while (isOnLongClick) {
                                panduan = 1;
                                nowCount--;
                                // Floors the count at 1: from a shown 2, holding posts 1, 1, 1 and
                                // so on, never 0.
                                if (nowCount < 1) {
                                    nowCount = 1;
                                }
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Message msg = handler.obtainMessage();
                                msg.arg1 = nowCount;
                                msg.what = 1;
                                msg.obj = countHolder.tvGoodsCount;
                                handler.sendMessage(msg);
                            }
                        }
                    };
                    t.start();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isOnLongClick) {
                        typeClick = "";
                        isOnLongClick = false;
                        Log.i(String.valueOf(zhanshiJianCount), "handleMessageJIAN: ");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // The difference is zero or negative here, e.g. a shown 1 against
                                // buy count 4 reports -3.
                                if (mListener != null)
                                    mListener.onReduceItemClick(countHolder.ivReduce, R.id.position, (Integer.valueOf(countHolder.tvGoodsCount.getText().toString()) - Integer.valueOf(goodsInfo.getBuyCount())), goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                            }
                        }, 200);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isOnLongClick) {
                        typeClick = "";
                        isOnLongClick = false;
                        Log.i(String.valueOf(zhanshiJianCount), "handleMessageJIAN: ");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (mListener != null)
                                    mListener.onReduceItemClick(countHolder.ivReduce, R.id.position, (Integer.valueOf(countHolder.tvGoodsCount.getText().toString()) - Integer.valueOf(goodsInfo.getBuyCount())), goodsInfo.getGoodsId(), goodsInfo.getGoodsStandardId());
                            }
                        }, 200);
                    }
                }
                return false;
            }
        });


        /*******************************************改选*******************************************/
        holder.checkBoxB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag: exactly "1" becomes "0", and any other non-null value
                // becomes "1".
                if (mList.get(groupPosition).getShopCartList().get(childPosition).getIsChoose().equals("1")) {
                    mList.get(groupPosition).getShopCartList().get(childPosition).setIsChoose("0");
                } else {
                    mList.get(groupPosition).getShopCartList().get(childPosition).setIsChoose("1");
                }
                //店铺内商品都已选中时店铺全选为1，否则为0
                x = 0;
                // Example: entry flags "1","0" give x = 1, so the shop flag becomes "0".
                for (int z = 0; z < mList.get(groupPosition).getShopCartList().size(); z++) {
                    if ("0".equals(mList.get(groupPosition).getShopCartList().get(z).getIsChoose())) {
                        x = x + 1;
                    }
                }
                if (x == 0) {
                    mList.get(groupPosition).setIsAll("1");
                } else {
                    mList.get(groupPosition).setIsAll("0");
                }

                // The same scan over shops as in the shop box listener decides the overall
                // select-all report.
                int y = 0;
                for (int q = 0; q < mList.size(); q++) {
                    if ("0".equals(mList.get(q).getIsAll())) {
                        y = y + 1;
                    }
                }
                if (y == 0) {
                    if (mListener != null)
                        mListener.onAllItemClick(true);//设置全选
                } else {
                    if (mListener != null)
                        mListener.onAllItemClick(false);//设置非全选
                }

                notifyDataSetChanged();
                if (mListener != null)
                    mListener.onChangeAllPrice();//合计
            }
        });

        /*******************************************商品状态*******************************************/
        if ("1".equals(goodsInfo.getGoodsInfo().getGoodsStatus())) {
            holder.tvGoodStatus.setVisibility(View.VISIBLE);
            holder.tvGoodStatus.setText("已下架");
            holder.tvGoodStatus.setBackgroundResource(R.color.good_status_two);
            holder.checkBoxB.setChecked(false);
            holder.checkBoxB.setClickable(false);
        } else if (Double.valueOf(goodsInfo.getGoodsInfo().getInventory()) < Double.valueOf(holder.tvGoodsCount.getText().toString())) {
            holder.tvGoodStatus.setVisibility(View.VISIBLE);
            holder.tvGoodStatus.setText("库存不足 ");
            holder.tvGoodStatus.setBackgroundResource(R.color.good_status_one);
            holder.checkBoxB.setChecked(false);
            holder.checkBoxB.setClickable(false);
        } else {
            // Also makes the box clickable again, undoing the state a recycled row may carry over.
            holder.tvGoodStatus.setVisibility(View.GONE);
            holder.checkBoxB.setClickable(true);
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through the matching binder, so every listed id must
     * exist in item_cart_goods_two.
     */
    static class ChildViewHolder {
        @BindView(R.id.check_box_b)
        CheckBox checkBoxB;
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
        @BindView(R.id.tv_good_status)
        TextView tvGoodStatus;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void notifyDataChanged(List<CartShopInfo> data, boolean isRefresh) {
        // A refresh replaces all shops; otherwise the data is appended, e.g. 3 shops followed by a
        // 2-shop non-refresh call gives 5 groups.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<CartShopInfo> getData() {
        // Returns the live list, so edits by the caller show up at the next redraw.
        return mList;
    }

    /**
     * Filled by ButterKnife.bind, so item_cart_shops must contain all three ids.
     */
    static class GroupViewHolder {
        @BindView(R.id.tv_shop)
        TextView tvShop;
        @BindView(R.id.check_box_a)
        CheckBox checkBoxA;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private static final int[] EMPTY_STATE_SET = {};
    private static final int[] GROUP_EXPANDED_STATE_SET = {android.R.attr.state_expanded};
    private static final int[] GROUP_EMPTY_STATE_SET = {android.R.attr.state_empty};
    private static final int[] GROUP_EXPANDED_EMPTY_STATE_SET = {android.R.attr.state_expanded, android.R.attr.state_empty};
    /**
     * Index bits: bit 0 is set when the group is expanded, and bit 1 is set when it has no
     * children.
     */
    private static final int[][] GROUP_STATE_SETS = {
            EMPTY_STATE_SET, // 0
            GROUP_EXPANDED_STATE_SET, // 1
            GROUP_EMPTY_STATE_SET, // 2
            GROUP_EXPANDED_EMPTY_STATE_SET // 3
    };

    protected void setIndicatorState(Drawable indicator, int groupPosition, boolean isExpanded) {
        // Example: an expanded group with no children gives 1 | (1 << 1) = 3, which selects the
        // expanded-and-empty set.
        int stateSetIndex = (isExpanded ? 1 : 0) | ((getChildrenCount(groupPosition) == 0 ? 1 : 0) << 1);
        indicator.setState(GROUP_STATE_SETS[stateSetIndex]);
    }

    @Override
    public final void onGroupCollapsed(int groupPosition) {
        // Runs the subclass hook first and then redraws; the method is final, so subclasses extend
        // it through the Ex methods.
        onGroupCollapsedEx(groupPosition);
        notifyDataSetChanged();
    }

    @Override
    public final void onGroupExpanded(int groupPosition) {
        onGroupExpandedEx(groupPosition);
        notifyDataSetChanged();
    }

    /**
     * Empty hooks that subclasses can override.
     */
    protected void onGroupCollapsedEx(int groupPosition) {

    }

    protected void onGroupExpandedEx(int groupPosition) {

    }

    /**
     * In the calls shown, id is always R.id.position, and goodsCount is a difference from the
     * stored buy count rather than a new total.
     */
    public interface CartViewListener {
        //加
        void onAddItemClick(View view, int id, int goodsCount, String goodsId, String guigeId);

        //删除
        void onRightItemClick(View view, int id, String goodsId, String shopCartId);

        //减
        void onReduceItemClick(View view, int id, int goodsCount, String goodsId, String guigeId);

        //是否全选
        void onAllItemClick(boolean isAll);

        //计算总价
        void onChangeAllPrice();
    }

    /**
     * Returns the same live list as getData.
     */
    public List<CartShopInfo> getDataAll() {
        return mList;
    }

    /**
     * Runs on the looper of the thread that created it, the main thread in getChildView, so it may
     * touch the row's TextView.
     */
    public class MyHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message resets both display counts and then fills only the one matching
            // typeClick; with typeClick "" the else branch sets zhanshiJianCount.
            panduan = 2;
            zhanshiJiaCount = 0;
            zhanshiJianCount = 0;
            Log.i(String.valueOf(msg.arg1), "handleMessage: ");
            TextView tvGoodsCount = (TextView) msg.obj;
            // The value comes from msg.arg1 and the target view from msg.obj, both set by the
            // stepping thread.
            tvGoodsCount.setText(String.valueOf(msg.arg1));
            if ("jia".equals(typeClick)) {
                zhanshiJiaCount = Integer.valueOf(tvGoodsCount.getText().toString());
            } else {
                zhanshiJianCount = Integer.valueOf(tvGoodsCount.getText().toString());
            }
        }
    }
}
