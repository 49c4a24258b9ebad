// Stand-in for the AMap search SDK: a reverse-geocoded address, filled from the platform
// Geocoder's android.location.Address (which carries no AMap area codes, so those stay null).
package com.amap.api.services.geocoder;

import android.location.Address;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {

    private final String province, city, district, township, neighborhood, building, formatAddress;
    private final List<BusinessArea> businessAreas = new ArrayList<>();

    public RegeocodeAddress(Address a) {
        province = a.getAdminArea();
        city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
        district = a.getSubLocality();
        township = a.getThoroughfare();
        neighborhood = a.getSubThoroughfare();
        building = a.getPremises() != null ? a.getPremises() : a.getFeatureName();
        formatAddress = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
        if (a.getThoroughfare() != null) {
            businessAreas.add(new BusinessArea(a.getThoroughfare()));
        }
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return null;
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
