package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/**
 * A friend of a friend, an element of register.bean.UserInfo.childUserInfoList from
 * user/get_my_friend_list.do.
 */
public class ChildUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userImage;//头像
    private String userName;//用户名
    private String childUserCount;//下级人数
    /**
     * "0" to "6"; each grade has its own level icon.
     */
    private String userGrade;

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getChildUserCount() {
        return childUserCount;
    }

    public String getUserGrade() {
        return userGrade;
    }
}
