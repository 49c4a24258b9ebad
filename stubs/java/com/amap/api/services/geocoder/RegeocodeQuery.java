// Stand-in for the AMap search SDK: the query part of a RegeocodeResult, which nothing in the app
// makes (see RegeocodeResult).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private LatLonPoint point;

    public LatLonPoint getPoint() {
        return point;
    }
}
