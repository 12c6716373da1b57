/*
 * Groups image items under a bucket name with a count field; nothing in this class keeps count
 * equal to imageList's size.
 */
package com.miririo.weixiaobao.homepage.pic;

import java.util.List;

public class ImageBucket  {
    public int count = 0;
    public String bucketName;

    //相册选取的图片
    public List<ImageItem> imageList;
}
