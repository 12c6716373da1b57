/*
 * Holds one Baidu LocationClient built from the given context. It passes listener removal and stop
 * straight to that client.
 */
package com.miririo.weixiaobao.me.common.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * 定位服务：包装百度定位客户端
 */
public class LocationService {
    private LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    /**
     * 注销定位监听
     */
    public void unregisterListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 停止定位
     */
    public void stop() {
        client.stop();
    }
}
