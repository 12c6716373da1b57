/*
 * Lazily created singleton with no state. getInstance is synchronized, so all threads share one
 * instance.
 */
package com.miririo.weixiaobao.config;

/**
 * 应用配置单例，在 MyApplication 启动时创建。
 */
public class AppConfig {

    private static AppConfig instance;

    private AppConfig() {
    }

    public synchronized static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }
}
