/*
 * Shows the signed-in user's mobile number, with a back row and a change-phone button. onCreate
 * binds the views before initView uses them, and initView fills in the title and the number from
 * the application's user info. onClick either closes the screen or opens ChangePhoneActivity.
 * onResume writes the number again so it matches what getUserInfo() holds whenever the screen
 * returns.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;

public class PhoneActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_changephone)
    TextView btnChangephone;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_phone_content)
    TextView tvPhoneContent;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        // Must run after setContentView, because the fields are looked up in the layout it
        // inflates; without it, initView below would hit null fields.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("手机号");
        tvPhoneContent.setText("你当前的手机号为" + myApplication.getUserInfo().getMobile());
    }

    @OnClick({R.id.rl_back_button, R.id.btn_changephone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.btn_changephone:
                Intent ii = new Intent(PhoneActivity.this, ChangePhoneActivity.class);
                startActivity(ii);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the mobile number on every resume, including on return from
        // ChangePhoneActivity, so the text follows whatever getUserInfo() holds at that point.
        tvPhoneContent.setText("你当前的手机号为" + myApplication.getUserInfo().getMobile());
    }
}
