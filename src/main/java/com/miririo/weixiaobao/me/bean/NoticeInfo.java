/*
 * Realm model for one notice row. Realm stores the private fields and the accessors read and write
 * them. On a managed object, each setter must run inside a write transaction. On a detached copy
 * the setters only change the Java fields.
 */
package com.miririo.weixiaobao.me.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A push notice, stored in Realm with noticeID as its primary key. Comment notices (noticeType "4")
 * link the comment and the comment it answers.
 */
public class NoticeInfo extends RealmObject {

    /**
     * Realm keeps at most one row per noticeID, so it must be unique. Realm does not allow the key
     * of an already managed object to be changed, so setNoticeID is only for a detached copy
     * before it is stored.
     */
    @PrimaryKey
    private String noticeID;//主键
    /**
     * "4" marks a comment notice.
     */
    private String noticeType;
    private String noticeTitle;//通知标题
    private String noticeContent;//通知内容
    private String sendUserID;//发送人ID
    private String receiveUserID;//接收人ID
    private String orderID;//订单ID
    private String pushStatus;//推送状态
    private String commentID;//评论ID
    private String beCommentID;//被评论ID
    private String unixTime;//时间戳
    private String createTime;//创建时间
    private String isRead;//是否已读
    private String isDelete;//是否删除
    /**
     * A link to another Realm object rather than an embedded copy. The linked comment is stored as
     * its own row, and this field holds a reference to it, or null when there is none.
     */
    private MessageCommentInfo commentInfo;//评论
    /**
     * Same link type as commentInfo, but it points at the comment that was answered. Both links
     * can be set independently.
     */
    private MessageCommentInfo beCommentInfo;//被评论

    public String getNoticeID() {
        return noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public String getReceiveUserID() {
        return receiveUserID;
    }

    public void setReceiveUserID(String receiveUserID) {
        this.receiveUserID = receiveUserID;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public String getBeCommentID() {
        return beCommentID;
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

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public MessageCommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(MessageCommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    public MessageCommentInfo getBeCommentInfo() {
        return beCommentInfo;
    }

    public void setBeCommentInfo(MessageCommentInfo beCommentInfo) {
        this.beCommentInfo = beCommentInfo;
    }
}
