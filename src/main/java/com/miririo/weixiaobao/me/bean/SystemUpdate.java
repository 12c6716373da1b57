package com.miririo.weixiaobao.me.bean;

/**
 * The latest app version, systemVerson from system/get_system_update.do.
 */
public class SystemUpdate {

    /**
     * Version code as text, compared with the app's own.
     */
    private String versionInt;
    private String updateUrl;//安装包地址

    public String getVersionInt() {
        return versionInt;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
