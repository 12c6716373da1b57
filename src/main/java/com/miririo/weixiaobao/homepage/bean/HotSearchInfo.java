/*
 * Pairs an id with a display name for one hot search entry in a serializable bean; both are plain
 * Strings, null until set, and neither is checked.
 */
package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;

public class HotSearchInfo implements Serializable {
    private String hotSearchId;
    private String hotSearchName;

    public String getHotSearchId() {
        return hotSearchId;
    }

    public void setHotSearchId(String hotSearchId) {
        this.hotSearchId = hotSearchId;
    }

    public String getHotSearchName() {
        return hotSearchName;
    }

    public void setHotSearchName(String hotSearchName) {
        this.hotSearchName = hotSearchName;
    }
}
