// Stand-in for the AMap search SDK: a business area of a RegeocodeAddress, which nothing in the
// app makes (see RegeocodeResult).
package com.amap.api.services.geocoder;

public class BusinessArea {

    public String getName() {
        return null;
    }
}
