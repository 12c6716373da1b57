/*
 * Accessor contract for a Realm proxy of a notice record, where each field has a realmGet$ and
 * realmSet$ pair. Most fields are strings, including times and flags such as isRead. The two
 * comment fields hold MessageCommentInfo objects.
 */
package io.realm;

import com.miririo.weixiaobao.me.bean.MessageCommentInfo;

public interface NoticeInfoRealmProxyInterface {
    public String realmGet$noticeID();
    public void realmSet$noticeID(String value);
    public String realmGet$sendUserID();
    public void realmSet$sendUserID(String value);
    public String realmGet$receiveUserID();
    public void realmSet$receiveUserID(String value);
    public String realmGet$noticeTitle();
    public void realmSet$noticeTitle(String value);
    public String realmGet$noticeType();
    public void realmSet$noticeType(String value);
    public String realmGet$noticeContent();
    public void realmSet$noticeContent(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    /**
     * The read and delete flags are strings, not booleans, so callers compare text values.
     */
    public String realmGet$isRead();
    public void realmSet$isRead(String value);
    public String realmGet$isDelete();
    public void realmSet$isDelete(String value);
    public String realmGet$orderID();
    public void realmSet$orderID(String value);
    public String realmGet$commentID();
    public void realmSet$commentID(String value);
    public String realmGet$beCommentID();
    public void realmSet$beCommentID(String value);
    public String realmGet$unixTime();
    public void realmSet$unixTime(String value);
    public String realmGet$pushStatus();
    public void realmSet$pushStatus(String value);
    /**
     * Links to full MessageCommentInfo objects, alongside the commentID and beCommentID strings
     * above.
     */
    public MessageCommentInfo realmGet$commentInfo();
    public void realmSet$commentInfo(MessageCommentInfo value);
    public MessageCommentInfo realmGet$beCommentInfo();
    public void realmSet$beCommentInfo(MessageCommentInfo value);
}
