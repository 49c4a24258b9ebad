/*
 * Converts between AMap location and search types: a PoiItem into an AMapLocation, and an
 * AMapLocation or a reverse-geocode result into a PoiItem. Each method copies fields one by one
 * and returns null on null input. Any exception thrown while copying is caught and printed, and
 * the method then returns null. The PoiItem-to-location and location-to-PoiItem methods map
 * business area and street onto each other, so a value sent one way lands back in the same field
 * on the way back.
 */
package com.zenbetec.ageny.about_store.amap.map.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

public class DataConversionUtils {
    /**
     * PoiItem 转 AMapLocation
     *
     * @param poiItem
     * @return AMapLocation
     */
    public static AMapLocation changeToAMapLocation(PoiItem poiItem) {
        if (poiItem != null) {
            try {
                AMapLocation aMapLocation = new AMapLocation("lbs");
                //以下对AMapLocation进行赋值
                aMapLocation.setAdCode(poiItem.getAdCode());
                // Address is the plain concatenation of province, city, district and snippet with
                // no separators, e.g. "P" + "C" + "D" + "S" gives "PCDS"; by Java string rules a
                // null part becomes the text "null".
                aMapLocation.setAddress(poiItem.getProvinceName() + poiItem.getCityName()
                        + poiItem.getAdName() + poiItem.getSnippet());
                aMapLocation.setCity(poiItem.getCityName());
                aMapLocation.setCityCode(poiItem.getCityCode());
                aMapLocation.setDistrict(poiItem.getAdName());
                // If the PoiItem has no point, the next line throws and the catch returns null.
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                aMapLocation.setLatitude(latLonPoint.getLatitude());
                aMapLocation.setLongitude(latLonPoint.getLongitude());
                aMapLocation.setPoiName(poiItem.getTitle());
                aMapLocation.setProvince(poiItem.getProvinceName());
                aMapLocation.setStreet(poiItem.getBusinessArea());
                return aMapLocation;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * AMapLocation 转 PoiItem
     *
     * @param aMapLocation
     * @return PoiItem
     */
    public static PoiItem changeToPoiItem(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                String poiName = aMapLocation.getDescription(); //首先我取的是逆地理后的描述
                // If the description is null or empty, the POI name is tried, then the street,
                // then the fixed placeholder, so the title is never empty.
                if (TextUtils.isEmpty(poiName)) poiName = aMapLocation.getPoiName();
                if (TextUtils.isEmpty(poiName)) poiName = aMapLocation.getStreet();
                if (TextUtils.isEmpty(poiName)) poiName = "[位置]";
                // The building id becomes the PoiItem id, the coordinates its point, and the full
                // address its snippet.
                PoiItem poiItem = new PoiItem(aMapLocation.getBuildingId(),
                        new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                        poiName,
                        aMapLocation.getAddress());
                poiItem.setAdCode(aMapLocation.getAdCode());
                poiItem.setAdName(aMapLocation.getDistrict());
                // Street goes into business area, the reverse of changeToAMapLocation, so a round
                // trip keeps it.
                poiItem.setBusinessArea(aMapLocation.getStreet());
                poiItem.setCityCode(aMapLocation.getCityCode());
                poiItem.setCityName(aMapLocation.getCity());
                poiItem.setProvinceName(aMapLocation.getProvince());
                return poiItem;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * RegeocodeResult 转 PoiItem
     *
     * @param regeocodeResult
     * @return PoiItem
     */
    public static PoiItem changeToPoiItem(RegeocodeResult regeocodeResult) {
        if (regeocodeResult != null) {
            try {
                // Title fallback order: building, then neighborhood, then township, then the
                // placeholder.
                String poiName = regeocodeResult.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(poiName))
                    poiName = regeocodeResult.getRegeocodeAddress().getNeighborhood();
                if (TextUtils.isEmpty(poiName))
                    poiName = regeocodeResult.getRegeocodeAddress().getTownship();
                if (TextUtils.isEmpty(poiName)) poiName = "[位置]";
                // The id is the raw building value even when the title fell back to another field,
                // and the point comes from the original query, not from the address.
                PoiItem poiItem = new PoiItem(regeocodeResult.getRegeocodeAddress().getBuilding(),
                        regeocodeResult.getRegeocodeQuery().getPoint(),
                        poiName,
                        regeocodeResult.getRegeocodeAddress().getFormatAddress());
                poiItem.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                poiItem.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                // Only the first business area is kept; an empty list makes get(0) throw, and the
                // catch then returns null for the whole result.
                poiItem.setBusinessArea(regeocodeResult.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                poiItem.setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                poiItem.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                poiItem.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
                return poiItem;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
