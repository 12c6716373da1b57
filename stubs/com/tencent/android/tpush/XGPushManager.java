// Stand-in for the Tencent XG push SDK: device registration (the push service is not rebuilt).
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Registers the device for push. The token is made on this machine: a SHA-1 hex digest of the
 * app's package name and a random id kept for the life of the process, so every registration in
 * one process hands back the same token.
 */
public class XGPushManager {

    private static final String DEVICE_ID = UUID.randomUUID().toString();

    /**
     * Hands the token to callback.onSuccess on the main thread.
     */
    public static void registerPush(Context context, final XGIOperateCallback callback) {
        final String token = sha1(context.getPackageName() + ":" + DEVICE_ID);
        if (XGPushConfig.debug) {
            Log.d("XGPushManager", "token: " + token);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token, 0);
            }
        });
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
