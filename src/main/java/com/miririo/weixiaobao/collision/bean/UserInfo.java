package com.miririo.weixiaobao.collision.bean;

import java.util.List;

/**
 * The root of the member tree, userInfo from user/get_user_relation_info.do. Not the logged-in
 * user, which is register.bean.UserInfo.
 */
public class UserInfo {

    private String userId;//用户ID
    private String userImage;//头像
    private String nickName;//昵称
    /**
     * "1" places the member in the left slot under its parent.
     */
    private String parentArea;
    /**
     * Numeric text "1" to "3".
     */
    private String userGrade;
    private String parentName;//上级名称
    private String userTotalAmount;//业绩
    /**
     * "0": the member cannot be moved.
     */
    private String isRemove;
    private List<UserSecondInfo> userSecondList;//下级

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getParentArea() {
        return parentArea;
    }

    public String getUserGrade() {
        return userGrade;
    }

    public String getParentName() {
        return parentName;
    }

    public String getUserTotalAmount() {
        return userTotalAmount;
    }

    public String getIsRemove() {
        return isRemove;
    }

    public List<UserSecondInfo> getUserSecondList() {
        return userSecondList;
    }
}
