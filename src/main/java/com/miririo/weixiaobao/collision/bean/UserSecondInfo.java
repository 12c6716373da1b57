package com.miririo.weixiaobao.collision.bean;

import java.util.List;

/**
 * A child in the member tree, an element of UserInfo.userSecondList: the root's properties and its own
 * children.
 */
public class UserSecondInfo extends UserInfo {

    private List<UserThirdInfo> userThirdList;//下级

    public List<UserThirdInfo> getUserThirdList() {
        return userThirdList;
    }
}
