// Stand-in for the Baidu location SDK (com.baidu.location): one location result.
package com.baidu.location;

/**
 * One location: its type, coordinates and city. The app's location client never finds one (see
 * LocationClient), so none is made.
 */
public class BDLocation {

    /** The location server failed; the other fields are not set. */
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude;
    private double longitude;
    private String city;

    private BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
