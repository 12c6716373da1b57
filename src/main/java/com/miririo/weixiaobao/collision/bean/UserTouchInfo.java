/*
 * Holds one user's figures as String properties, split into a left group and a right group that
 * mirror each other field for field, plus a few figures for the user alone. Every private field is
 * read and written only through its plain getter and setter, with no checks, conversion or
 * defaults. Any field never set therefore stays null, and turning these Strings into numbers is
 * left to the caller. Being Serializable, the whole object, including its RemoveUserModel list,
 * can be written with Java serialization as long as that list and its entries can be too.
 */
package com.miririo.weixiaobao.collision.bean;

import java.io.Serializable;
import java.util.List;

public class UserTouchInfo implements Serializable {
    //以下计算条件均指该玩家左边所有下级
    private String leftMemberCount;//有效会员数
    /**
     * Counts and amounts are stored as text, so comparing two of them as Strings orders them by
     * characters, not by value: "9" sorts after "10" until both are parsed.
     */
    private String leftVipCount;
    private String leftShareCount;
    private String leftTotalCount;
    private String leftTotalJifenCount;
    private String leftTotalAmount;
    /**
     * Id of one lower user on the left side, paired with rightLowerUserId for the right side.
     */
    private String leftLowerUserId;
    /**
     * Only the left group has a RemoveUserModel list; the right group has no matching field.
     */
    private List<RemoveUserModel> removeUserList;

    //以下计算条件均指该玩家右边所有下级
    private String rightMemberCount;//有效会员数
    /**
     * Each right-side field has the same suffix and type as its left-side twin, so code that fills
     * one side can be mirrored for the other.
     */
    private String rightVipCount;
    private String rightShareCount;
    private String rightTotalCount;
    private String rightTotalJifenCount;
    private String rightTotalAmount;
    private String rightLowerUserId;

    private String sevenDaysJifenCount;//7天内成交总积分
    /**
     * Amount for the user alone, held apart from the leftTotalAmount and rightTotalAmount group
     * totals.
     */
    private String userTotalAmount;
    private String userId;//当前碰撞玩家
    /**
     * unixTime and createTime are separate fields; setting one never updates the other.
     */
    private String unixTime;
    private String createTime;

    public String getLeftLowerUserId() {
        return leftLowerUserId;
    }

    public void setLeftLowerUserId(String leftLowerUserId) {
        this.leftLowerUserId = leftLowerUserId;
    }

    public String getRightLowerUserId() {
        return rightLowerUserId;
    }

    public void setRightLowerUserId(String rightLowerUserId) {
        this.rightLowerUserId = rightLowerUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserTotalAmount() {
        return userTotalAmount;
    }

    public void setUserTotalAmount(String userTotalAmount) {
        this.userTotalAmount = userTotalAmount;
    }

    public String getLeftMemberCount() {
        return leftMemberCount;
    }

    public void setLeftMemberCount(String leftMemberCount) {
        this.leftMemberCount = leftMemberCount;
    }

    public String getLeftVipCount() {
        return leftVipCount;
    }

    public void setLeftVipCount(String leftVipCount) {
        this.leftVipCount = leftVipCount;
    }

    public String getLeftShareCount() {
        return leftShareCount;
    }

    public void setLeftShareCount(String leftShareCount) {
        this.leftShareCount = leftShareCount;
    }

    public String getLeftTotalAmount() {
        return leftTotalAmount;
    }

    public void setLeftTotalAmount(String leftTotalAmount) {
        this.leftTotalAmount = leftTotalAmount;
    }

    public String getLeftTotalCount() {
        return leftTotalCount;
    }

    public void setLeftTotalCount(String leftTotalCount) {
        this.leftTotalCount = leftTotalCount;
    }

    public String getLeftTotalJifenCount() {
        return leftTotalJifenCount;
    }

    public void setLeftTotalJifenCount(String leftTotalJifenCount) {
        this.leftTotalJifenCount = leftTotalJifenCount;
    }

    public String getRightMemberCount() {
        return rightMemberCount;
    }

    public void setRightMemberCount(String rightMemberCount) {
        this.rightMemberCount = rightMemberCount;
    }

    public String getRightVipCount() {
        return rightVipCount;
    }

    public void setRightVipCount(String rightVipCount) {
        this.rightVipCount = rightVipCount;
    }

    public String getRightShareCount() {
        return rightShareCount;
    }

    public void setRightShareCount(String rightShareCount) {
        this.rightShareCount = rightShareCount;
    }

    public String getRightTotalAmount() {
        return rightTotalAmount;
    }

    public void setRightTotalAmount(String rightTotalAmount) {
        this.rightTotalAmount = rightTotalAmount;
    }

    public String getRightTotalCount() {
        return rightTotalCount;
    }

    public void setRightTotalCount(String rightTotalCount) {
        this.rightTotalCount = rightTotalCount;
    }

    public String getRightTotalJifenCount() {
        return rightTotalJifenCount;
    }

    public void setRightTotalJifenCount(String rightTotalJifenCount) {
        this.rightTotalJifenCount = rightTotalJifenCount;
    }

    public String getSevenDaysJifenCount() {
        return sevenDaysJifenCount;
    }

    public void setSevenDaysJifenCount(String sevenDaysJifenCount) {
        this.sevenDaysJifenCount = sevenDaysJifenCount;
    }

    public String getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<RemoveUserModel> getRemoveUserList() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show up in
        // this object.
        return removeUserList;
    }

    public void setRemoveUserList(List<RemoveUserModel> removeUserList) {
        // Keeps the caller's reference as given, including null, so later edits to that list by
        // the caller are seen here.
        this.removeUserList = removeUserList;
    }
}
