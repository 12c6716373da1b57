// Stand-in for the Baidu map SDK (com.baidu.mapapi): a point of interest; the map service is not rebuilt.
package com.baidu.mapapi.search.core;

/**
 * A point of interest: its name and address.
 */
public class PoiInfo {
    public String name;
    public String address;
}
