// Stand-in for the AMap location SDK: the location options the app sets. AMapLocationClient
// always gives one fix with its address, which is what every caller asks for; mode, mock and
// cache settings have no counterpart on the platform location service.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setMockEnable(boolean mockEnable) {
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
    }

    public void setLocationMode(AMapLocationMode locationMode) {
    }
}
