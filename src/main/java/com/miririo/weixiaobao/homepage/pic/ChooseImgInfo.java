/*
 * Serializable pair of an id string and a URL string for one chosen image.
 */
package com.miririo.weixiaobao.homepage.pic;

import java.io.Serializable;

public class ChooseImgInfo implements Serializable {

    private String chooseId;

    private String chooseUrl;

    public String getChooseId() {
        return chooseId;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public String getChooseUrl() {
        return chooseUrl;
    }

    public void setChooseUrl(String chooseUrl) {
        this.chooseUrl = chooseUrl;
    }

    /**
     * A fixed 1L keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
