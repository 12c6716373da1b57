package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

/**
 * One carousel advert, an element of advertInfoList from advertise/get_advert_info_list.do.
 */
public class AdvertInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imagePath;//广告图片地址
    /**
     * "1": advertParam is a web address; "2": advertParam is a goods id.
     */
    private String advertType;
    private String advertParam;//广告参数

    public String getImagePath() {
        return imagePath;
    }

    public String getAdvertType() {
        return advertType;
    }

    public String getAdvertParam() {
        return advertParam;
    }
}
