/*
 * Shows the current user's name and a round avatar, both read from the application's user info,
 * under a header with a back row. onCreate binds the views, stores the application and calls
 * initView. initView fills the name and loads the avatar through Glide, falling back to a bundled
 * image only when the user image equals the empty string. The back row closes the screen.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 功能：二维码
 */

public class ErweimaActivity extends Activity {


    private MyApplication myApplication;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.iv_header_img)
    ImageView ivHeaderImg;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erweima);
        ButterKnife.bind(this);
        // Must be set before initView, which reads the user info through it.
        myApplication = (MyApplication) getApplication();
        initView();
    }
    private void initView(){

        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("二维码");
        tvName.setText(myApplication.getUserInfo().getUserName());
        // Only an exact empty string picks the fallback; !"".equals(x) is true for null, so a null
        // user image also takes this first branch.
        if (!"".equals(myApplication.getUserInfo().getUserImage())){
            // Both branches use the same chain, caching on disk, center-cropping and then applying
            // the circle crop, so the fallback image has the same round shape as a user's.
            Glide
                    .with(this )
                    .load(myApplication.getUserInfo().getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(this))
                    .into(ivHeaderImg);
        }
        else {
            Glide
                    .with(this )
                    .load(R.mipmap.ic_default_image_200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(this))
                    .into(ivHeaderImg);
        }
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() { finish();
    }
}
