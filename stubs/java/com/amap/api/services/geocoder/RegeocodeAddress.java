// Stand-in for the AMap search SDK: the address part of a RegeocodeResult, which nothing in the
// app makes (see RegeocodeResult); DataConversionUtils reads these parts.
package com.amap.api.services.geocoder;

import java.util.List;

public class RegeocodeAddress {

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public String getTownship() {
        return null;
    }

    public String getNeighborhood() {
        return null;
    }

    public String getBuilding() {
        return null;
    }

    public String getFormatAddress() {
        return null;
    }

    public List<BusinessArea> getBusinessAreas() {
        return null;
    }
}
