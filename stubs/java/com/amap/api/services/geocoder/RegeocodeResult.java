// Stand-in for the AMap search SDK: the reverse-geocode answer type that DataConversionUtils
// reads. The app looks places up with the platform Geocoder, so nothing makes one.
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    public RegeocodeQuery getRegeocodeQuery() {
        return null;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return null;
    }
}
