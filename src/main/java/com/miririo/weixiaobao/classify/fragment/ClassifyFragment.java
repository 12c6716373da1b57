/*
 * Shows the category screen: a title bar with a search icon over a grid of five fixed category
 * tiles. onCreateView inflates and binds the layout only on its first call and caches it in view.
 * Later calls detach that cached view from its old parent and return it, so the title and tiles
 * are not rebuilt. Tapping a tile opens ClassifyActivity with the tile's name and its entry from
 * typePositions, and the search icon opens SearchActivity.
 */
package com.miririo.weixiaobao.classify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.activity.ClassifyActivity;
import com.miririo.weixiaobao.classify.adapter.SeriesAdapter;
import com.miririo.weixiaobao.classify.bean.ClassifySeries;
import com.miririo.weixiaobao.homepage.activity.SearchActivity;
import com.miririo.weixiaobao.me.common.city.MyGridView;
import com.yolanda.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页面
 *
 */
public class ClassifyFragment extends Fragment {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;// 返回按钮
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;// 返回按钮文字
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;// 左边布局
    @BindView(R.id.tv_title)
    TextView tvTitle;// 标题
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;// 文字按钮
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;// 搜索按钮
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.gv_comprehensive)
    MyGridView gvComprehensive;

    private View view;
    private MyApplication myApplication;// 传递全局变量对象
    private Request<String> request;
    private SeriesAdapter otherAdapter;
    /**
     * Holds the tiles in grid order. The grid's click handler indexes it, and typePositions, with
     * the clicked position.
     */
    private List<ClassifySeries> otherList = new ArrayList<>();
    private SeriesAdapter comprehensiveAdapter;
    private List<ClassifySeries> comprehensiveList = new ArrayList<>();
    // 食品, 保健品, 化妆品, 生活用品, 服装 in ClassifyActivity's type list
    private final int[] typePositions = {1, 10, 3, 8, 5};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A cached view is still attached to its previous container. Removing it first keeps
        // Android from rejecting it as a child that already has a parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // 传递全局变量的参数
            myApplication = (MyApplication) getActivity().getApplication();
            // Runs only when nothing is cached, so the bind and setup below happen once per
            // fragment instance.
            view = inflater.inflate(R.layout.fragment_classify, null);
            ButterKnife.bind(this, view);
            initView();
            initData(inflater);
        }
        return view;
    }

    /**
     * 加载组件
     */
    private void initView() {
        tvTitle.setText("分类");
    }

    /**
     * 加载数据
     */
    private void initData(LayoutInflater inflater) {
        initClassify();
    }

    /**
     * 综合分类
     */
    private void initClassify() {
        // The order of these entries must match typePositions.
        ClassifySeries series = new ClassifySeries();
        series.setImageId(R.drawable.ic_classify_shishu);
        series.setSeriesName("食品");
        comprehensiveList.add(series);

        series = new ClassifySeries();
        series.setImageId(R.drawable.ic_classify_baojian);
        series.setSeriesName("保健");
        comprehensiveList.add(series);

        series = new ClassifySeries();
        series.setImageId(R.drawable.ic_classify_huazhuangpin);
        series.setSeriesName("化妆品");
        comprehensiveList.add(series);

        series = new ClassifySeries();
        series.setImageId(R.drawable.ic_classify_shenghuoyongpin);
        series.setSeriesName("生活用品");
        comprehensiveList.add(series);

        series = new ClassifySeries();
        series.setImageId(R.drawable.ic_classify_clothes);
        series.setSeriesName("服装");
        comprehensiveList.add(series);

        comprehensiveAdapter = new SeriesAdapter(getContext(), comprehensiveList);
        gvComprehensive.setAdapter(comprehensiveAdapter);
        gvComprehensive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ClassifyActivity.class);
                // Example: tapping the second tile sends title "保健" and position "10".
                intent.putExtra("title", comprehensiveList.get(position).getSeriesName());
                // position is the tile's index in ClassifyActivity's type list, sent as a String.
                intent.putExtra("position", String.valueOf(typePositions[position]));
                // typePosition goes as the int 0, while position is sent as a String.
                intent.putExtra("typePosition", 0);
                getActivity().startActivity(intent);
            }
        });
    }

    @OnClick(R.id.iv_right_button)
    public void onClick() {
        // Reached through the click listener set up in the view binder.
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (request != null) {
            request.cancel();
        }
    }
}
