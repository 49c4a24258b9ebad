// Stand-in for the AMap search SDK: the reverse-geocode answer type that DataConversionUtils
// reads. The app looks places up with the platform Geocoder, so nothing makes one.
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private RegeocodeQuery regeocodeQuery;
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeQuery getRegeocodeQuery() {
        return regeocodeQuery;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
