/*
 * Stores a search entry with its owning userId as a Realm object, so Realm persists its three
 * String fields.
 */
package com.miririo.weixiaobao.homepage.bean;

import io.realm.RealmObject;

public class SearchInfo extends RealmObject {

    /**
     * No field is marked as a primary key, so Realm itself does not reject two entries that share
     * a searchId.
     */
    private String searchId;

    private String searchName;

    private String userId;

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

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
}
