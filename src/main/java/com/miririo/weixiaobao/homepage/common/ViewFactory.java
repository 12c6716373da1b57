package com.miririo.weixiaobao.homepage.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miririo.weixiaobao.R;

/**
 * 广告图片的ImageView工厂
 */
public class ViewFactory {

    /**
     * Returns a new ImageView that loads the advert image at url with Glide.
     */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url).error(R.mipmap.ic_default_image_180x140).into(imageView);
        return imageView;
    }
}
