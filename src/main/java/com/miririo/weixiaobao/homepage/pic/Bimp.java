package com.miririo.weixiaobao.homepage.pic;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片. Shared by the refund screen, the album picker, the preview and the picture grid.
 * drr holds the path of every picked image (a local file or the URL the upload server returned);
 * bmp holds the loaded thumbnails, bmp.get(i) being the image of drr.get(i). bmp may lag behind drr
 * while PictureChooseAdapter is still loading.
 */
public class Bimp {

    public static List<Bitmap> bmp = new ArrayList<>();

    public static List<String> drr = new ArrayList<>();

    /**
     * 清空已选图片
     */
    public static void clear() {
        bmp.clear();
        drr.clear();
    }
}
