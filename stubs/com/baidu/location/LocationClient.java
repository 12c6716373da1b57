// Stand-in for the Baidu location SDK (com.baidu.location): the location client; the location service is not rebuilt.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the device's location for its listeners. No location service is reached: the location
 * is the Java system property "weixiaobao.location" ("lat,lng,city"). Without it, none is found
 * and no listener is called.
 */
public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            String setting = System.getProperty("weixiaobao.location");
            if (setting == null) {
                return;
            }
            String[] parts = setting.split(",", 3);
            BDLocation location = new BDLocation(BDLocation.TypeGpsLocation,
                    Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    parts.length > 2 ? parts[2].trim() : null);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts locating; the location, if one is set, reaches the listeners on the main thread.
     */
    public void start() {
        handler.post(deliver);
    }

    /**
     * Stops locating; a location not yet delivered is dropped.
     */
    public void stop() {
        handler.removeCallbacks(deliver);
    }
}
