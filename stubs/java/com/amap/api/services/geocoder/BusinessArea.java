// Stand-in for the AMap search SDK: a business area of a RegeocodeAddress, which nothing in the
// app makes (see RegeocodeResult).
package com.amap.api.services.geocoder;

public class BusinessArea {

    private String name;

    public String getName() {
        return name;
    }
}
