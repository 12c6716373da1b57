// Stand-in for the Tencent XG push SDK: its background service (the push server is not rebuilt).
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service the app starts after registering. No push server is reached, so it only runs.
 */
public class XGPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
