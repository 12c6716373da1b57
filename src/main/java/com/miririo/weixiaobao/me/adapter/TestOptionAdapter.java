/*
 * Lists the options of one test question as rows. Each row's marker is either a single-choice or a
 * multi-choice check box, picked by the question type. The option list and the type are read once
 * from the TestQuestionInfo in the constructor. getView reuses rows through a tagged ViewHolder
 * and only sets the option text and the box visibility.
 */
package com.miririo.weixiaobao.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.bean.TestOptionInfo;
import com.miririo.weixiaobao.me.bean.TestQuestionInfo;

import java.util.List;

public class TestOptionAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<TestOptionInfo> testOptionInfos;
    private String tqType;


    public TestOptionAdapter(Context context, TestQuestionInfo testQuestionInfo) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // The option list is kept as getTestOptionList returns it; getCount and getItem read it
        // directly.
        this.testOptionInfos = testQuestionInfo.getTestOptionList();
        this.tqType = testQuestionInfo.getTqType();
    }

    @Override
    public int getCount() {
        return testOptionInfos.size(); // 返回数组的长度
    }

    @Override
    public Object getItem(int position) {
        return testOptionInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        //用来导入布局
        if (convertView == null) {
            // A null parent is passed, so the root layout params of listitem_test are not resolved
            // against the list.
            convertView = mInflater.inflate(R.layout.listitem_test, null);
            //初始化holder
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final TestOptionInfo testOptionInfo = testOptionInfos.get(position);
        // A null option skips binding, leaving a recycled row with its previous text and box.
        if (testOptionInfo != null) {

            holder.tvOption.setText(testOptionInfo.getToContent());

            // Neither box is clickable, so it does not toggle or take taps itself; its checked
            // state is not touched here.
            holder.cbChooseSingle.setClickable(false);
            holder.cbChooseMulti.setClickable(false);
            // Type "1" shows only the single-choice box, and any other value, null included, shows
            // the multi-choice box. Both visibilities are set every time because recycled rows
            // keep their old state.
            if ("1".equals(tqType)) {
                //选择题
                holder.cbChooseMulti.setVisibility(View.GONE);
                holder.cbChooseSingle.setVisibility(View.VISIBLE);
            } else {
                //多选
                holder.cbChooseMulti.setVisibility(View.VISIBLE);
                holder.cbChooseSingle.setVisibility(View.GONE);
            }


        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_choose_multi)
        CheckBox cbChooseMulti;
        @BindView(R.id.cb_choose_single)
        CheckBox cbChooseSingle;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.rl_option_click)
        RelativeLayout rlOptionClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
