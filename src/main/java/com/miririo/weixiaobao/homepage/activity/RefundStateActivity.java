/*
 * Shows a refund-details screen with a back row that closes it and a submit text view that opens a
 * confirmation dialog. onCreate must set the layout before ButterKnife binds the fields, and
 * binding must come before initView, which uses them. The dialog is built once and reused. The
 * activity is its item listener, so onItemClick closes only the dialog on cancel and closes both
 * the dialog and the screen on confirm.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.miririo.weixiaobao.R;

public class RefundStateActivity extends Activity implements OnItemClickListener {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.ivm_refund_state)
    ImageView ivmRefundState;
    @BindView(R.id.tev_refund_state)
    TextView tevRefundState;
    @BindView(R.id.tev_refund_state1)
    TextView tevRefundState1;
    @BindView(R.id.tev_refund_state_tijiao)
    TextView tevRefundStateTijiao;
    private AlertView alertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_state);
        ButterKnife.bind(this);
        initView();
        // Built with cancelable set to false and this activity as listener, so the user's answer
        // arrives through onItemClick.
        alertView = new AlertView("提示", "课程尚未学完，你确定退出吗？", "取消", new String[]{"确定"},
                null, this, AlertView.Style.Alert, this)
                .setCancelable(false)
                .setOnDismissListener(null);
    }

    private void initView() {
        ivBackButton.setImageResource(R.mipmap.ic_back_button);
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        // The whole back row takes the tap, not only its icon.
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("退款详情");
    }

    @OnClick(R.id.tev_refund_state_tijiao)
    public void onClick() {
        alertView.show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // CANCELPOSITION marks the "取消" button; any other position here is the single "确定" entry.
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {
            alertView.dismiss();
            finish();
        }
    }

}
