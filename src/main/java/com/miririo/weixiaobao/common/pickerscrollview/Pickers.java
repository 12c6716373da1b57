package com.miririo.weixiaobao.common.pickerscrollview;

/**
 * One entry of the wheel picker: the text it shows and the id behind it.
 */
public class Pickers {

    private String showContent;//显示内容
    private String showId;//ID

    public Pickers(String showContent, String showId) {
        this.showContent = showContent;
        this.showId = showId;
    }

    public String getShowContent() {
        return showContent;
    }
}
