// Stand-in for the AMap location SDK (AMap's servers need a key): startLocation() takes the
// platform LocationManager's last known location, or waits for the next fix, reverse-geocodes it
// with android.location.Geocoder (getGeocoder) and hands one AMapLocation to the listener on the
// main thread, as every caller asks (one fix with its address). No location, no permission or no
// address gives errorCode 12 with an error text.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class AMapLocationClient {

    private static final long TIMEOUT_MS = 30000;
    private static final Map<Context, Geocoder> GEOCODERS = new WeakHashMap<>();

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;
    private boolean delivered;

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (started && !delivered) {
                fail("定位超时，未获取到位置");
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Every caller asks for one fix with its address, which is what this client gives. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        delivered = false;
        if (manager == null) {
            fail("没有定位服务");
            return;
        }
        try {
            List<String> providers = manager.getProviders(true);
            Location best = null;
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                onFix(best);
            } else if (providers.isEmpty()) {
                fail("定位服务未开启");
            } else {
                for (String provider : providers) {
                    manager.requestLocationUpdates(provider, 2000, 0, fixListener, Looper.getMainLooper());
                }
                main.postDelayed(timeout, TIMEOUT_MS);
            }
        } catch (SecurityException e) {
            fail("缺少定位权限");
        }
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(timeout);
        if (manager != null) {
            manager.removeUpdates(fixListener);
        }
    }

    private void onFix(final Location location) {
        if (!started || delivered) {
            return;
        }
        delivered = true;
        main.removeCallbacks(timeout);
        manager.removeUpdates(fixListener);
        new Thread(new Runnable() {
            @Override
            public void run() {
                deliver(locate(location));
            }
        }, "location-geocoder").start();
    }

    private AMapLocation locate(Location location) {
        AMapLocation result = new AMapLocation(location);
        try {
            List<Address> found = getGeocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return error(result, "未获取到地址信息");
            }
            Address a = found.get(0);
            result.setProvince(a.getAdminArea());
            result.setCity(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
            result.setDistrict(a.getSubLocality());
            result.setStreet(a.getThoroughfare());
            result.setStreetNum(a.getSubThoroughfare() != null ? a.getSubThoroughfare() : a.getFeatureName());
            result.setPoiName(a.getFeatureName());
            result.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
            return result;
        } catch (Exception e) {
            return error(result, "逆地理编码失败：" + e.getMessage());
        }
    }

    /**
     * The platform Geocoder this stand-in asks, one per application, so that the host (a device's
     * geocoding service, or a run feeding Robolectric's ShadowGeocoder) answers the lookups.
     */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Geocoder geocoder = GEOCODERS.get(app);
        if (geocoder == null) {
            geocoder = new Geocoder(app, Locale.getDefault());
            GEOCODERS.put(app, geocoder);
        }
        return geocoder;
    }

    private static AMapLocation error(AMapLocation location, String info) {
        // Every failure here, timeouts and geocoding included, gets 12, which the AMap SDK
        // reserves for a missing location permission; callers can tell the causes apart only by
        // the error text.
        location.setErrorCode(12);
        location.setErrorInfo(info);
        return location;
    }

    private void fail(String info) {
        deliver(error(new AMapLocation(LocationManager.GPS_PROVIDER), info));
    }

    private void deliver(final AMapLocation location) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
