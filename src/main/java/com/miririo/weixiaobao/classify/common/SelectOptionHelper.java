package com.miririo.weixiaobao.classify.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.classify.adapter.SelectShaixuanAdapter;
import com.miririo.weixiaobao.me.common.city.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选项菜单. showMenu lays a dimmed panel over container, starting just under the anchor: a grid of
 * the options with the current one marked, and 重置 / 确定 under it.
 * <ul>
 * <li>确定 reports the option marked last through onPopupMenuClick and closes the menu.</li>
 * <li>重置 reports the first option and closes the menu.</li>
 * <li>A tap on the dimmed area closes the menu with no choice.</li>
 * </ul>
 * Every close ends with onPopupDismiss.
 */
public class SelectOptionHelper {

    private Activity activity;
    private View anchor;
    private OnOptionClick onOptionClick;
    private List<String> options;
    private RelativeLayout container;
    private int selectedPosition;
    /**
     * Extra px between the bottom of the anchor and the top of the menu.
     */
    private int offsetY;
    private View menuView;

    public SelectOptionHelper(Activity activity, View anchor, OnOptionClick onOptionClick, List<String> options,
                              RelativeLayout container, int selectedPosition, int offsetY) {
        this.activity = activity;
        this.anchor = anchor;
        this.onOptionClick = onOptionClick;
        this.options = options;
        this.container = container;
        this.selectedPosition = selectedPosition;
        this.offsetY = offsetY;
    }

    /**
     * 显示菜单
     */
    public void showMenu() {
        menuView = LayoutInflater.from(activity).inflate(R.layout.view_select_option, container, false);
        MyGridView gvSelectOption = (MyGridView) menuView.findViewById(R.id.gv_select_option);
        List<Integer> positions = new ArrayList<>();
        positions.add(selectedPosition);
        final SelectShaixuanAdapter adapter = new SelectShaixuanAdapter(activity, options, positions);
        gvSelectOption.setAdapter(adapter);

        menuView.findViewById(R.id.tv_option_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> chosen = adapter.getPosition();
                dismiss();
                onOptionClick.onPopupMenuClick(chosen.get(chosen.size() - 1));
                onOptionClick.onPopupDismiss(true, false);
            }
        });
        menuView.findViewById(R.id.tv_option_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onOptionClick.onPopupMenuClick(0);
                onOptionClick.onPopupDismiss(false, true);
            }
        });
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onOptionClick.onPopupDismiss(false, false);
            }
        });

        // The menu starts where the anchor ends, measured from the top of the container.
        int[] anchorLocation = new int[2];
        int[] containerLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        container.getLocationInWindow(containerLocation);
        int top = Math.max(0, anchorLocation[1] + anchor.getHeight() - containerLocation[1]) + offsetY;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = top;
        container.addView(menuView, params);
    }

    private void dismiss() {
        container.removeView(menuView);
    }
}
