/*
 * Defines the get and set pair for each stored field of a message comment, naming both after the
 * field that follows the realmGet$ or realmSet$ prefix.
 */
package io.realm;

/**
 * Realm accessors, one getter and setter per MessageCommentInfo field. Every field is a String.
 */
public interface MessageCommentInfoRealmProxyInterface {
    public String realmGet$commentID();
    public void realmSet$commentID(String value);
    public String realmGet$messageID();
    public void realmSet$messageID(String value);
    public String realmGet$commentModel();
    public void realmSet$commentModel(String value);
    /**
     * Sender and receiver each have an id, a name and an image as separate pairs; nothing in this
     * interface ties an id to its name and image.
     */
    public String realmGet$sendUserID();
    public void realmSet$sendUserID(String value);
    public String realmGet$reviceUserID();
    public void realmSet$reviceUserID(String value);
    public String realmGet$contents();
    public void realmSet$contents(String value);
    public String realmGet$commentType();
    public void realmSet$commentType(String value);
    /**
     * Both times are strings, as are commentType and commentModel, so any ordering or comparison
     * needs parsing first.
     */
    public String realmGet$unixTime();
    public void realmSet$unixTime(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$sendUserName();
    public void realmSet$sendUserName(String value);
    public String realmGet$sendUserImage();
    public void realmSet$sendUserImage(String value);
    public String realmGet$receiveUserName();
    public void realmSet$receiveUserName(String value);
    public String realmGet$receiveUserImage();
    public void realmSet$receiveUserImage(String value);
    public String realmGet$pushID();
    public void realmSet$pushID(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$leadContent();
    public void realmSet$leadContent(String value);
    public String realmGet$listShowImage();
    public void realmSet$listShowImage(String value);
}
