// Stand-in for the Baidu location SDK (com.baidu.location): one location result.
package com.baidu.location;

/**
 * One location: its type, coordinates and city.
 */
public class BDLocation {

    /** A location found by GPS. */
    static final int TypeGpsLocation = 61;
    /** The location server failed; the other fields are not set. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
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
