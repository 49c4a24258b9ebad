// Stand-in for the AMap location SDK (AMap's servers need a key): receives AMapLocationClient's
// results on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
