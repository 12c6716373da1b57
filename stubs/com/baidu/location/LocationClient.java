// Stand-in for the Baidu location SDK (com.baidu.location): the location client; the location service is not rebuilt.
package com.baidu.location;

import android.content.Context;

/**
 * The location client. The app only stops it and takes its listener off: it never starts it nor
 * registers a listener, so no location is ever found and there is nothing to stop or take off.
 */
public class LocationClient {

    public LocationClient(Context context) {
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
    }

    public void stop() {
    }
}
