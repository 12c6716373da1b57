package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

/**
 * One goods category tile of the home page grid. It is built on the phone, not read from JSON.
 */
public class GoodsTypeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String showSort;//排序
    private String typeName;//类型名称
    /**
     * A drawable resource id written as text; readers parse it back with Integer.parseInt.
     */
    private String typeIcon;
    private String goodsType;//商品类型

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
