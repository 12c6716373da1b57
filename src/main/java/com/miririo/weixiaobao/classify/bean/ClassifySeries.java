package com.miririo.weixiaobao.classify.bean;

/**
 * One category tile of the classify page, built on the phone: a drawable and a name.
 */
public class ClassifySeries {

    /**
     * Drawable resource id of the tile image.
     */
    private int imageId;
    private String seriesName;//分类名称

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
