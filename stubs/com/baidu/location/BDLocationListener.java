// Stand-in for the Baidu location SDK (com.baidu.location); the location service is not rebuilt.
package com.baidu.location;

/**
 * Told each location found, on the main thread.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
