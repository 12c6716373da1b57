/*
 * Stores one comment as a Realm model. Every value is a String, times and ids included, so callers
 * parse them themselves. Unlike MessageInfo it has no primary key, so a lookup by commentID must
 * be a query, and Realm cannot update a stored comment by id. Both sides' names and avatars, and
 * the message's title, lead text and list image, are kept on each comment.
 */
package com.miririo.weixiaobao.me.bean;

import io.realm.RealmObject;

/**
 * A comment on a message, stored in Realm and linked from NoticeInfo.
 */
public class MessageCommentInfo extends RealmObject {

    /**
     * Identifies the comment; it is not annotated as a primary key, so Realm does not enforce its
     * uniqueness.
     */
    private String commentID;//评论ID
    /**
     * Refers to the message this comment belongs to.
     */
    private String messageID;//消息ID
    private String commentModel;//评论模块
    private String sendUserID;//评论人ID
    private String reviceUserID;//被评论人ID
    private String contents;//评论内容
    private String commentType;//评论类型
    /**
     * Milliseconds, read with Long.valueOf.
     */
    private String unixTime;
    /**
     * Display form of the time, stored beside unixTime; the setters do not keep the two in step.
     */
    private String createTime;//创建时间
    /**
     * The sender's name and avatar are stored with the comment, so showing it needs no separate
     * user lookup.
     */
    private String sendUserName;//评论人名称
    private String sendUserImage;//评论人头像
    /**
     * The receiver's name and avatar are stored with the comment, just as the sender's are.
     */
    private String receiveUserName;//被评论人名称
    private String receiveUserImage;//被评论人头像
    /**
     * The message's push id, title, lead text and list image are stored on each comment as well.
     */
    private String pushID;//推送ID
    private String title;//标题
    private String leadContent;//导语
    private String listShowImage;//列表图片

    /**
     * Realm intercepts these accessors in its generated proxy class, so other code should read and
     * write through them rather than touching the fields.
     */
    public String getCommentID() {
        return commentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getCommentModel() {
        return commentModel;
    }

    public void setCommentModel(String commentModel) {
        this.commentModel = commentModel;
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public void setSendUserID(String sendUserID) {
        this.sendUserID = sendUserID;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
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

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserImage() {
        return sendUserImage;
    }

    public void setSendUserImage(String sendUserImage) {
        this.sendUserImage = sendUserImage;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getReceiveUserImage() {
        return receiveUserImage;
    }

    public void setReceiveUserImage(String receiveUserImage) {
        this.receiveUserImage = receiveUserImage;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeadContent() {
        return leadContent;
    }

    public void setLeadContent(String leadContent) {
        this.leadContent = leadContent;
    }

    public String getListShowImage() {
        return listShowImage;
    }

    public void setListShowImage(String listShowImage) {
        this.listShowImage = listShowImage;
    }
}
