/*
 * Two string constants, "locationInfo" and "searchInfo", shared as data keys.
 */
package com.zenbetec.ageny.about_store.amap.map.utils;

public class DatasKey {
    public static final String LOCATION_INFO = "locationInfo";
    public static final String SEARCH_INFO = "searchInfo";
}
