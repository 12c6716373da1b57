/*
 * Both addresses are read from system properties once, when the class loads.
 */
package com.miririo.weixiaobao.config;

/**
 * 服务器地址。接口地址取自设置 weixiaobao.server（默认本机），以 "/" 结尾，接口路径直接拼在后面；
 * 图片上传地址取自设置 weixiaobao.upload，默认与接口同一主机。
 */
public class SysConfig {

    public static String SERVER_HOST_ADDRESS = System.getProperty("weixiaobao.server", "http://127.0.0.1:8081/weixiaobao/");

    public static String UPLOAD_USER_ICON_SERVER_PATH = System.getProperty("weixiaobao.upload",
            SERVER_HOST_ADDRESS.substring(0, SERVER_HOST_ADDRESS.indexOf('/', SERVER_HOST_ADDRESS.indexOf("://") + "://".length())) + "/img_upload/image_upload");
}
