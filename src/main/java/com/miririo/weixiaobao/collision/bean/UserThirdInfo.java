package com.miririo.weixiaobao.collision.bean;

/**
 * A grandchild in the member tree, an element of UserSecondInfo.userThirdList: the root's properties and
 * whether it has children.
 */
public class UserThirdInfo extends UserInfo {

    /**
     * "0": the member has no children of its own.
     */
    private String isChirdUser;

    public String getIsChirdUser() {
        return isChirdUser;
    }
}
