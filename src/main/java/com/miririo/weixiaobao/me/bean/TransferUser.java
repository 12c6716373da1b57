package com.miririo.weixiaobao.me.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A transfer recipient the user picked before, stored in Realm as search history. searchId is the
 * primary key, as the migration to schema version 2 declares; yonghuId is the user who stored the row.
 */
public class TransferUser extends RealmObject {

    @PrimaryKey
    private String searchId;//主键
    private String userId;//收款人ID
    /**
     * The logged-in user who stored the row.
     */
    private String yonghuId;
    private String mobile;//手机号
    private String userImage;//头像
    private String userName;//用户名

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYonghuId(String yonghuId) {
        this.yonghuId = yonghuId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
