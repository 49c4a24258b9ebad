// Stand-in for the AMap search SDK: a named business area near a reverse-geocoded point.
package com.amap.api.services.geocoder;

public class BusinessArea {

    private final String name;

    public BusinessArea(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
