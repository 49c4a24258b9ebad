// Stand-in for the AMap search SDK: the address part of a RegeocodeResult, which nothing in the
// app makes (see RegeocodeResult); DataConversionUtils reads these parts.
package com.amap.api.services.geocoder;

import java.util.List;

public class RegeocodeAddress {

    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String township;
    private String neighborhood;
    private String building;
    private String formatAddress;
    private List<BusinessArea> businessAreas;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getBuilding() {
        return building;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }
}
