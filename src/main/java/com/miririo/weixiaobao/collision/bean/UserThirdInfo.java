package com.miririo.weixiaobao.collision.bean;

/**
 * A grandchild in the member tree, an element of UserSecondInfo.userThirdList.
 */
public class UserThirdInfo {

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
    /**
     * "0": the member has no children of its own.
     */
    private String isChirdUser;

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

    public String getIsChirdUser() {
        return isChirdUser;
    }
}
