/*
 * Drives the home page RecyclerView: one optional header row holding an advert carousel, a
 * category grid, a horizontal goods strip and a promotion list, followed by one row per
 * liked-goods item. Data arrives through notifyDataChanged as a Data3 of four lists; a refresh
 * replaces the header lists and clears the liked list, while a load-more only appends liked items.
 * The header is filled once per refresh or per new header holder, gated by isAdLoaded. Each full
 * header bind swaps in a new CycleViewPager fragment and posts initialize to fill it shortly
 * after. While the carousel is dragged, its touch listener switches off the outer pull-to-refresh
 * layout and the list.
 */
package com.miririo.weixiaobao.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.activity.ClassifyActivity;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.web.WebActivity;
import com.miririo.weixiaobao.common.xlistview.ListViewForScrollView;
import com.miririo.weixiaobao.homepage.activity.GoodsActivity;
import com.miririo.weixiaobao.homepage.activity.HomeSearchActivity;
import com.miririo.weixiaobao.homepage.bean.AdvertInfo;
import com.miririo.weixiaobao.homepage.bean.ChaoliuGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.Data3;
import com.miririo.weixiaobao.homepage.bean.GoodsTypeInfo;
import com.miririo.weixiaobao.homepage.bean.LikeGoodsInfo;
import com.miririo.weixiaobao.homepage.bean.PromotionGoodsInfo;
import com.miririo.weixiaobao.homepage.common.CycleViewPager;
import com.miririo.weixiaobao.homepage.common.ViewFactory;
import com.miririo.weixiaobao.homepage.fragment.HomePageFragment;
import com.miririo.weixiaobao.homepage.widget.GridPagerView;
import com.miririo.weixiaobao.homepage.widget.MyHorizontalScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Data3 holds four lists: value1 adverts, value2 chaoliu goods, value3 promotion goods and value4
 * liked goods. Only value4 adds rows beyond the single header row.
 */
public class HomePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<Data3<List<AdvertInfo>,List<ChaoliuGoodsInfo>,List<PromotionGoodsInfo>,List<LikeGoodsInfo>>> {
    private LayoutInflater mLayoutInflater;
    private HomeGridViewAdapter homeGridViewAdapter;
    private ChuxiaoAdapter chuxiaoAdapter;
    /**
     * These header lists are copied from mData at header bind time, and the click listeners read
     * the fields when a click happens, not when the listener is set.
     */
    private List<ChaoliuGoodsInfo> chaoliuGoodsInfoList;
    private List<PromotionGoodsInfo> promotionGoodsInfoList;
    private List<GoodsTypeInfo> goodsTypeList;
    /**
     * getItemViewType returns the literals 0 and 1, so these two constants must keep those values.
     */
    private static final int ITEM_ViewPager=0;
    private static final int ITEM_List=1;
    private LayoutInflater inflater;
    private Context context;
    PtrClassicFrameLayout contentLayout;
    RecyclerView recyclerView;
    private HomePageFragment homePageFragment;
    /**
     * value4 starts as an empty list so getItemCount and addAll work before any data arrives; the
     * other three start null, so hasHeader is false and isEmpty is true until the first refresh.
     */
    private Data3<List<AdvertInfo>,List<ChaoliuGoodsInfo>,List<PromotionGoodsInfo>,List<LikeGoodsInfo>> mData=new Data3<>(null,null,null,new ArrayList());
    private ItemClickListener itemClickListener;
    /**
     * Rebuilt by initialize on each run, which clears it first, so carousel pages never pile up
     * across refreshes.
     */
    List<ImageView> views = new ArrayList<ImageView>();
    private List<AdvertInfo> adverInfoList;
    /**
     * 第一次进入到该页面时只加载一次广告图片
     */
    private boolean isAdLoaded=false;
    /**
     * Replaced on every full header bind; the previous instance is removed in the same transaction
     * that adds the new one.
     */
    public CycleViewPager cycleViewPager;
    private int width;
    private HorizontalScrollViewAdapter horizontalScrollViewAdapter;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        public void onItemClick(int position);
    }


    /**
     * contentLayout and rvHeadlineInfo are kept so the carousel touch listener can disable and
     * re-enable them during a horizontal drag.
     */
    public HomePagerAdapter(HomePageFragment homePageFragment, Context context, PtrClassicFrameLayout contentLayout, RecyclerView rvHeadlineInfo) {
        this.homePageFragment = homePageFragment;
        this.inflater=LayoutInflater.from(context);
        this.context = context;
        this.contentLayout = contentLayout;
        this.recyclerView = rvHeadlineInfo;
        //获取屏幕宽度
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // Screen width in pixels, taken once here and used later to size the advert area.
        width = display.getWidth();
        goodsTypeList = new ArrayList<>();
        // The bound 16 matches the length of typeName, typeImg and goodType, and index i picks the
        // same slot in each; showSort is the index as text and typeIcon is the drawable resource
        // id as text.
        for(int i = 0;i<16;i++){
            GoodsTypeInfo goodsTypeInfo = new GoodsTypeInfo();
            goodsTypeInfo.setShowSort(String.valueOf(i));
            goodsTypeInfo.setTypeName(typeName[i]);
            goodsTypeInfo.setTypeIcon(String.valueOf(typeImg[i]));
            goodsTypeInfo.setGoodsType(goodType[i]);
            goodsTypeList.add(goodsTypeInfo);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ViewPager:
                // A newly created header holder has empty views, so the flag is cleared to make
                // sure its first bind fills everything instead of being skipped.
                isAdLoaded=false;
                viewHolder = new ViewPagerViewHolder(inflater.inflate(R.layout.viewpager_top, parent, false));
                break;
            case ITEM_List:
                viewHolder = new ListViewHolder(inflater.inflate(R.layout.item_home_goods, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_ViewPager:
                onBindViewPagerViewHolder(holder,position);
                break;
            case ITEM_List:
                onBindListViewHolder(holder,position);
                break;
        }
    }
    /**
     * 定义一个type作为标签类型
     * 这里 ITEM_ViewPager == 0 ITEM_List == 1
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is typed as the header when it is counted, and every other position is a liked-goods row.
        return (position == 0 && hasHeader()) ? 0 : 1;
    }

    /**
     * The header exists when either the chaoliu list or the promotion list is set; the advert list
     * plays no part in this check.
     */
    private boolean hasHeader() {
        return mData.getValue3()!=null||mData.getValue2()!=null;
    }

    /**
     * 一个ViewPager加一个ListView 故真正展示条目是他们之和
     */
    @Override
    public int getItemCount() {
        // Example: with a header and 10 liked items this gives 11 rows; with value2 and value3
        // both null it gives 10.
        return (mData.getValue3()==null&&mData.getValue2()==null)?(mData.getValue4().size()):(mData.getValue4().size() + 1);
    }

    @Override
    public void notifyDataChanged(Data3<List<AdvertInfo>,List<ChaoliuGoodsInfo>,List<PromotionGoodsInfo>,List<LikeGoodsInfo>> newData, boolean isRefresh) {
        // A refresh replaces the three header lists, empties the liked list and clears isAdLoaded
        // so the header is rebuilt; with isRefresh false the header is kept and liked items are
        // only appended.
        if (isRefresh) {
            mData.setValue1(newData.getValue1());
            mData.setValue2(newData.getValue2());
            mData.setValue3(newData.getValue3());
            mData.getValue4().clear();
            isAdLoaded=false;
        }
        // A null liked list in the new data appends nothing, but the adapter is still notified.
        if(newData.getValue4()!=null){
            mData.getValue4().addAll(newData.getValue4());
        }

        // Rebinds every visible row; the header row's own work is still skipped unless isAdLoaded
        // was cleared.
        notifyDataSetChanged();
    }

    @Override
    public Data3<List<AdvertInfo>,List<ChaoliuGoodsInfo>,List<PromotionGoodsInfo>,List<LikeGoodsInfo>> getData() {
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on the advert list being null; an empty but non-null advert list
        // counts as not empty.
        return mData.getValue1() == null;
    }

    /**
     * Needs value1, value2 and value3 of mData to be non-null when the header is filled, since
     * each list is read through size or isEmpty without a null check.
     */
    private void onBindViewPagerViewHolder(RecyclerView.ViewHolder holder, int position){
        // The header is filled only on its first bind after a refresh or a new header holder.
        // Other rebinds of row 0 keep the views already set up.
        if (!isAdLoaded) {
            isAdLoaded=true;
            ViewPagerViewHolder viewHolder = (ViewPagerViewHolder) holder;
            RelativeLayout.LayoutParams newParam= (RelativeLayout.LayoutParams) viewHolder.topNews.getLayoutParams();
            adverInfoList = mData.getValue1();
            // The advert area gets a 5:3 shape from the screen width, for example 1080 px gives a
            // height of 648; with no adverts the height is 0 so the area collapses.
            if (adverInfoList.size() != 0) {
                newParam.height = width * 3 / 5;
                viewHolder.topNews.setLayoutParams(newParam);
            } else {
                newParam.height = 0;
                viewHolder.topNews.setLayoutParams(newParam);
            }

            // The carousel lives as a child fragment in the top_news_lay_square container inside
            // the header view, managed through the home fragment's FragmentManager.
            FragmentManager fragmentManager = homePageFragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if(cycleViewPager != null){
                transaction.remove(cycleViewPager);
            }
            cycleViewPager = new CycleViewPager();
            transaction.add(R.id.top_news_lay_square,cycleViewPager).commit();

            chaoliuGoodsInfoList = mData.getValue2();
            promotionGoodsInfoList = mData.getValue3();

            // The chaoliu section is hidden when its list has no items, and its strip adapter is
            // only rebuilt when there is something to show.
            if(chaoliuGoodsInfoList.isEmpty() || "".equals(chaoliuGoodsInfoList) || chaoliuGoodsInfoList.size() == 0){
                viewHolder.rl_all_chaoliu.setVisibility(View.GONE);
            }else{
                viewHolder.rl_all_chaoliu.setVisibility(View.VISIBLE);
                horizontalScrollViewAdapter=new HorizontalScrollViewAdapter(context,chaoliuGoodsInfoList);
                //初始化
                viewHolder.id_horizontalScrollView.initDatas(horizontalScrollViewAdapter);
            }
            // pos indexes chaoliuGoodsInfoList, and the tapped item's id is passed to
            // GoodsActivity as goods_id.
            viewHolder.id_horizontalScrollView.setOnItemClickListener(new MyHorizontalScrollView.OnItemClickListener() {
                @Override
                public void onClick(View view, int pos) {
                    ChaoliuGoodsInfo chaoliuGoodsInfo = chaoliuGoodsInfoList.get(pos);
                    Log.i("tiaozhuan",pos + "");
                    Intent intent = new Intent(context, GoodsActivity.class);
                    intent.putExtra("goods_id",chaoliuGoodsInfo.getGoodsId());
                    context.startActivity(intent);
                }
            });
            // The promotion section follows the same rule: hidden when empty, otherwise given a
            // fresh ChuxiaoAdapter over the current promotion list.
            if(promotionGoodsInfoList.isEmpty() || "".equals(promotionGoodsInfoList) || promotionGoodsInfoList.size() == 0){
                viewHolder.rl_all_chuxiao.setVisibility(View.GONE);
            }else{
                viewHolder.rl_all_chuxiao.setVisibility(View.VISIBLE);
                chuxiaoAdapter = new ChuxiaoAdapter(context, promotionGoodsInfoList);
                viewHolder.lv_chuxiao.setAdapter(chuxiaoAdapter);
            }
            if(promotionGoodsInfoList.isEmpty() || "".equals(promotionGoodsInfoList) || promotionGoodsInfoList.size() == 0){
                viewHolder.rl_all_chuxiao.setVisibility(View.GONE);
            }else{
                viewHolder.rl_all_chuxiao.setVisibility(View.VISIBLE);
                chuxiaoAdapter = new ChuxiaoAdapter(context, promotionGoodsInfoList);
                viewHolder.lv_chuxiao.setAdapter(chuxiaoAdapter);
            }
            // The ListView position maps straight onto promotionGoodsInfoList, because that list
            // backs chuxiaoAdapter.
            viewHolder.lv_chuxiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PromotionGoodsInfo promotionGoodsInfo = promotionGoodsInfoList.get(position);
                    Log.i("tiaozhuan",position + "");
                    Intent intent = new Intent(context, GoodsActivity.class);
                    intent.putExtra("goods_id",promotionGoodsInfo.getGoodsId());
                    context.startActivity(intent);
                }
            });

            // Visibility of the liked section title is decided only at this gated bind, so items
            // appended later by load-more do not change it until the next refresh.
            if(mData.getValue4().isEmpty() || "".equals(mData.getValue4()) || mData.getValue4().size()==0){
                viewHolder.rl_all_xihuan.setVisibility(View.GONE);
            }else{
                viewHolder.rl_all_xihuan.setVisibility(View.VISIBLE);
            }
            // FragmentTransaction.commit runs later on the main thread, so this short delay gives
            // the new carousel fragment a chance to create its views before initialize uses them.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    initialize();
                }
            }, 50);
            viewHolder.tv_home_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ii = new Intent(context, HomeSearchActivity.class);
                    context.startActivity(ii);
                }
            });
            // The three more buttons open ClassifyActivity with the same position, typePosition
            // and type extras, and differ only in title.
            viewHolder.rl_more_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ClassifyActivity.class);
                    intent.putExtra("title","潮流新品");
                    intent.putExtra("position","0");
                    intent.putExtra("typePosition",0);
                    intent.putExtra("type","1");
                    context.startActivity(intent);
                }
            });
            viewHolder.rl_more_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ClassifyActivity.class);
                    intent.putExtra("title","商品促销");
                    intent.putExtra("position","0");
                    intent.putExtra("typePosition",0);
                    intent.putExtra("type","1");
                    context.startActivity(intent);
                }
            });
            viewHolder.rl_more_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ClassifyActivity.class);
                    intent.putExtra("title","猜你喜欢");
                    intent.putExtra("position","0");
                    intent.putExtra("typePosition",0);
                    intent.putExtra("type","1");
                    context.startActivity(intent);
                }
            });
            // The grid gets the arguments 4 and 2 and the 16 category entries built in the
            // constructor.
            viewHolder.gridpager.setNumColumns(4,2);
            viewHolder.gridpager.setPagerData(goodsTypeList);
            viewHolder.gridpager.setOnGridViewPagerItemListener(new GridPagerView.OnGridViewPagerItemListener() {
                @Override
                public void onItemListener(View v, int position) {
                    Intent intent = new Intent(context, ClassifyActivity.class);
                    intent.putExtra("title",goodsTypeList.get(position).getTypeName());
                    // The grid passes its index plus one as text with type "0"; for example, the
                    // first category is sent as "1".
                    intent.putExtra("position",String.valueOf(position+1));
                    intent.putExtra("typePosition",0);
                    intent.putExtra("type","0");
                    context.startActivity(intent);
                }
        });
        }

    }
    /**
     * The three arrays line up index by index, each with 16 entries, and are read together in the
     * constructor loop.
     */
    private int[] typeImg = {R.drawable.ic_h_type_shipin,R.drawable.ic_h_type_xianguo,R.drawable.ic_h_type_huazhuangpin,R.drawable.ic_h_type_jiushui
                ,R.drawable.ic_h_type_fuzhuang,R.drawable.ic_h_type_xiexue,R.drawable.ic_h_type_peishi,R.drawable.ic_h_type_shenghuoyongpin
                ,R.drawable.ic_h_type_muyingyongpin,R.drawable.ic_h_type_baojianping,R.drawable.ic_h_type_xiangbao,R.drawable.ic_h_type_shoushi
                ,R.drawable.ic_h_type_shuma,R.drawable.ic_h_type_difangtechang,R.drawable.ic_h_type_ershougoods,R.drawable.ic_h_type_qita};
    private String[] typeName = {"食品","鲜果","化妆品","酒水饮料","服装","鞋靴","配饰","生活用品","母婴用品","保健品","箱包","珠宝首饰"
            ,"智能数码","地方特产","二手商品","其它"};
    private String[] goodType = {"accessory","fruit","cosmetic","drinks","clothes","shoes","accessory","shenghuo","mother_baby","health",
            "bags","jewelry","intelligent","specialty","sencond_hand","other"};

    /**
     * Fills the carousel with one view per advert; it does nothing when the advert list is null or
     * empty, and it uses the cycleViewPager created by the last header bind.
     */
    private void initialize() {
        Log.i("3333","3333");
        if(adverInfoList == null || adverInfoList.size() == 0){

        }else{
            views.clear();
            if(adverInfoList.size() == 1){
                views.add(ViewFactory.getImageView(context,adverInfoList.get(0).getImagePath()));

            }else{
                // For more than one advert the list is padded with a copy of the last image at the
                // front and of the first at the end; example: adverts A, B, C give views C, A, B,
                // C, A.
                Log.i("33333",adverInfoList.get(adverInfoList.size()-1).getImagePath() + "");
                views.add(ViewFactory.getImageView(context,adverInfoList.get(adverInfoList.size()-1).getImagePath()));
                for (int i = 0; i < adverInfoList.size(); i++) {
                    views.add(ViewFactory.getImageView(context,adverInfoList.get(i).getImagePath()));
                }
                views.add(ViewFactory.getImageView(context,adverInfoList.get(0).getImagePath()));
            }
            // Cycling, automatic paging with the value 3000 and a centred indicator are turned on
            // only with two or more adverts; a single advert gets one view and no cycling.
            if(adverInfoList.size() >1 ) {
                cycleViewPager.setCycle(true);
                cycleViewPager.setData(views, adverInfoList, mAdCycleViewListener);
                cycleViewPager.setWheel(true);
                cycleViewPager.setTime(3000);
                cycleViewPager.setIndicatorCenter();
            }else{
                cycleViewPager.setCycle(false);
                cycleViewPager.setData(views, adverInfoList, mAdCycleViewListener);
                cycleViewPager.setWheel(false);
            }

            //监听ViewPager的滑动事件
            cycleViewPager.getViewPager().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // 滑动时禁用外层下拉刷新和列表
                            contentLayout.setPullToRefresh(false);
                            contentLayout.setEnabled(false);
                            contentLayout.disableWhenHorizontalMove(true);
                            recyclerView.setEnabled(false);
                            break;
                        // ACTION_UP has no break and falls through to the ACTION_CANCEL branch, so
                        // both restore the outer controls.
                        case MotionEvent.ACTION_UP:
                            // 松手或取消时恢复外层控件
                        case MotionEvent.ACTION_CANCEL:
                            contentLayout.setEnabled(true);
                            contentLayout.setPullToRefresh(true);
                            recyclerView.setEnabled(true);
                            break;
                        default:
                            break;
                    }

                    // Returning false leaves the event unconsumed, so the ViewPager still handles
                    // it and keeps scrolling.
                    return false;
                }
            });
        }


    }
    /**
     * 广告图片点击监听
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(AdvertInfo info, int position, View imageView) {
            // Advert type "1" opens advertParam as a url in WebActivity, and type "2" opens it as
            // a goods id in GoodsActivity; any other type does nothing.
            if("1".equals(info.getAdvertType())){
                // 通用内部网页
                Intent intent = new Intent(context,WebActivity.class);
                intent.putExtra("url",info.getAdvertParam());
                intent.putExtra("title","详细");
                intent.putExtra("back_content"," ");
                context.startActivity(intent);
            }else if("2".equals(info.getAdvertType())){
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.putExtra("goods_id",info.getAdvertParam());
                context.startActivity(intent);
            }

        }

    };

    private void onBindListViewHolder(RecyclerView.ViewHolder holder, int position) {
        /**
         * 由于第一个条目是ViewPager，所以此条目数据是需要position-1
         */
        ListViewHolder listViewHolder = (ListViewHolder) holder;
        // When row 0 is the header, adapter position 1 maps to liked item 0.
        LikeGoodsInfo goodsInfo = mData.getValue4().get(hasHeader() ? position - 1 : position);
        listViewHolder.homePagerDetailTitle.setText(goodsInfo.getGoodsName().trim());
        listViewHolder.homePageDetailCashPrice.setText(goodsInfo.getCashPrice()+"元");
        // The points price is hidden when blank or numerically zero; otherwise the text must parse
        // as a double, or Double.valueOf throws.
        if(DataUtil.isEmpty(goodsInfo.getJifenPrice()) || Double.valueOf(goodsInfo.getJifenPrice()) == 0){
            listViewHolder.tvJiFenPrice.setVisibility(View.GONE);
        }else{
            listViewHolder.tvJiFenPrice.setVisibility(View.VISIBLE);
            listViewHolder.tvJiFenPrice.setText(DataUtil.delPoint(goodsInfo.getJifenPrice()) + "分");
        }
        listViewHolder.tvGoodsNote.setText(goodsInfo.getNote());
        listViewHolder.tvKucun.setText( "库存 " + goodsInfo.getInventory());
        // Glide loads the icon into the row, shows the default image on error and caches both
        // original and transformed images on disk.
        Glide.with(context).load(goodsInfo.getShowIcon())
                .error(R.mipmap.ic_default_image_180x140)//错误占位图
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(listViewHolder.homePagerDetailPic);
        // Rows bound before setItemClickListener is called get no click handler until they are
        // bound again.
        if (itemClickListener != null) {
            listViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In both cases the listener receives the liked-list index plus one; for
                    // example, liked item 2 is at adapter position 3 with a header and at position
                    // 2 without, and 3 is passed either way.
                    itemClickListener.onItemClick(hasHeader() ? position : position + 1);
                }
            });
        }
    }

    /**
     * Holds the views of the header row looked up from viewpager_top; the carousel container
     * topNews is also the target container for the CycleViewPager fragment.
     */
    private class ViewPagerViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout topNews;
        private GridView gv_chaoliu;
        private ListViewForScrollView lv_chuxiao;
        private TextView tv_home_search;
        private RelativeLayout rl_more_one;
        private RelativeLayout rl_more_two;
        private RelativeLayout rl_more_three;
        private RelativeLayout rl_all_chaoliu;
        private RelativeLayout rl_all_chuxiao;
        private RelativeLayout rl_all_xihuan;
        private GridPagerView gridpager;
        private MyHorizontalScrollView id_horizontalScrollView;

        public ViewPagerViewHolder(View itemView) {
            super(itemView);
            topNews = (RelativeLayout) itemView.findViewById(R.id.top_news_lay_square);
            gv_chaoliu = (GridView)itemView.findViewById(R.id.gv_chaoliu);
            lv_chuxiao = (ListViewForScrollView)itemView.findViewById(R.id.lv_chuxiao);
            tv_home_search = (TextView)itemView.findViewById(R.id.tv_home_search);
            rl_more_one = (RelativeLayout)itemView.findViewById(R.id.rl_more_one);
            rl_more_two = (RelativeLayout)itemView.findViewById(R.id.rl_more_two);
            rl_more_three = (RelativeLayout)itemView.findViewById(R.id.rl_more_three);
            rl_all_chaoliu = (RelativeLayout)itemView.findViewById(R.id.rl_all_chaoliu);
            rl_all_chuxiao = (RelativeLayout)itemView.findViewById(R.id.rl_all_chuxiao);
            rl_all_xihuan = (RelativeLayout)itemView.findViewById(R.id.rl_all_xihuan);
            gridpager = (GridPagerView)itemView.findViewById(R.id.gridpager);
            id_horizontalScrollView = (MyHorizontalScrollView) itemView.findViewById(R.id.id_horizontalScrollView);
        }
    }

    /**
     * Holds the views of one liked-goods row inflated from item_home_goods.
     */
    private class ListViewHolder extends RecyclerView.ViewHolder{
        private TextView homePagerDetailTitle;
        private TextView homePageDetailCashPrice;
        private ImageView homePagerDetailPic;
        private TextView tvJiFenPrice;
        private TextView tvGoodsNote;
        private TextView tvKucun;
        public ListViewHolder(View itemView) {
            super(itemView);
            homePagerDetailTitle = (TextView)itemView.findViewById(R.id.tv_homepage_detail_title);
            homePageDetailCashPrice = (TextView)itemView.findViewById(R.id.tv_homepage_detail_cash_price);
            homePagerDetailPic = (ImageView)itemView.findViewById(R.id.iv_homepager_detail_pic);
            tvJiFenPrice = (TextView)itemView.findViewById(R.id.tv_jifen_price);
            tvGoodsNote = (TextView)itemView.findViewById(R.id.tv_homepage_detail_note);
            tvKucun = (TextView)itemView.findViewById(R.id.tv_kucun);
        }
    }
}
