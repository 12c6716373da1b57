/*
 * Serializable holder for one goods parameter value: its own id, the goodsParamID it is stored
 * under, the value text, a note and a display order. Every field is a plain String that is set and
 * read back unchanged.
 */
package com.miririo.weixiaobao.homepage.moudle;

import java.io.Serializable;

public class GoodsParamValueInfo implements Serializable {
    /**
     * 商品的参数值
     */
    private String paramValueID;
    private String goodsParamID;
    private String paramValue;
    private String note;
    /**
     * Held as text, not a number, so comparing two of these as strings puts "10" before "9".
     */
    private String showSort;

    /**
     * A fixed 1L keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    public String getParamValueID() {
        return paramValueID;
    }

    public void setParamValueID(String paramValueID) {
        this.paramValueID = paramValueID;
    }

    public String getGoodsParamID() {
        return goodsParamID;
    }

    public void setGoodsParamID(String goodsParamID) {
        this.goodsParamID = goodsParamID;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getShowSort() {
        return showSort;
    }

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }
}
