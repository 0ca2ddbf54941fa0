// Replacement of the Baidu location SDK's LocationClient: takes fixes from Android's LocationManager (GPS and network) and hands them to the listeners.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static boolean agreePrivacy;

    private final Context context;
    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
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

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("The user has not agreed to the privacy policy");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Hot-spot detection needs Baidu's servers; no request is sent. */
    public boolean requestHotSpotState() {
        return false;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (manager == null) {
            report(new BDLocation(BDLocation.TypeCriteriaException, 0, 0));
            return;
        }
        try {
            Location last = null;
            boolean anyProvider = false;
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                if (option.locationMode == LocationClientOption.LocationMode.Device_Sensors
                        && !LocationManager.GPS_PROVIDER.equals(provider)) {
                    continue;
                }
                anyProvider = true;
                long interval = Math.max(1000, option.scanSpan);
                if (option.scanSpan >= 1000) {
                    manager.requestLocationUpdates(provider, interval, 0, androidListener, Looper.getMainLooper());
                } else {
                    manager.requestSingleUpdate(provider, androidListener, Looper.getMainLooper());
                }
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (!anyProvider) {
                report(new BDLocation(BDLocation.TypeCriteriaException, 0, 0));
            } else if (last != null) {
                deliver(last);
            }
        } catch (SecurityException e) {
            report(new BDLocation(BDLocation.TypeCriteriaException, 0, 0));
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        if (manager != null) {
            manager.removeUpdates(androidListener);
        }
    }

    private void deliver(Location location) {
        boolean gps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        BDLocation result = new BDLocation(gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
                location.getLatitude(), location.getLongitude());
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    result.country = addresses.get(0).getCountryName();
                    result.city = addresses.get(0).getLocality();
                }
            } catch (Exception ignored) {
                // the fix is reported without an address
            }
        }
        report(result);
    }

    private void report(BDLocation location) {
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
