package com.miririo.weixiaobao.me.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A system message, stored in Realm. MainActivity fills it from the messageList array of
 * system/get_message_info_list.do with createOrUpdateAllFromJson, so the field names are the JSON keys
 * and messageId is the primary key. isRead and isDelete are kept on the phone: the server leaves them
 * out, and an update from JSON keeps the values stored before.
 */
public class MessageInfo extends RealmObject {

    @PrimaryKey
    private String messageId;//主键
    private String messageTitle;//消息标题
    private String messageType;//消息类型
    private String messageContent;//消息内容
    private String sendUserId;//发送人ID
    private String receiveUserId;//接收人ID
    private String orderId;//订单ID
    private String unixTime;//时间戳
    /**
     * "yyyy-MM-dd hh:mm:ss".
     */
    private String createTime;
    /**
     * "0" unread, "1" read.
     */
    private String isRead;
    /**
     * "0" while the message is kept.
     */
    private String isDelete;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
}
