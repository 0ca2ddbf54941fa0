/*
 * Keeps the device's latest location for recording. addLocationListeners registers the network and
 * GPS listeners that the granted permissions allow; each fix that is not (0, 0) is copied into
 * lastLocation and forwarded to the RecordLocationControl callback, and getLocation returns the
 * stored fix. Both listeners feed the same updateLocation, so the most recent fix from either
 * provider wins. removeLocationListeners stops updates but keeps the source reusable, while
 * release also drops the context, callback and manager, after which addLocationListeners does
 * nothing.
 */
package location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.camera.params.RecordLocationControl;

import app.util3.Log2;

public class LocationSource {


    /**
     * True once at least one provider is registered, which stops a second addLocationListeners
     * from registering duplicates. It stays false when no provider could be registered, so a later
     * call can retry.
     */
    public boolean listening = false;

    public Context context;

    public RecordLocationControl callback;

    public LocationManager locationManager;

    public Location lastLocation;

    public LocationSource(Context context, RecordLocationControl callback){
        this.context = context;
        this.callback = callback;

        // getSystemService may return null; addLocationListeners and removeLocationListeners both
        // check for it.
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

    }

    public final LocationListener networkListener = new LocationListener() {

        @Override
        public void onLocationChanged(@NonNull Location location) {
            Log2.logVerbose("onLocationChanged netWorkLatitude=" + location.getLatitude() + ",Longitude=" + location.getLongitude());
            // A fix is dropped only when both coordinates are exactly 0: (0, 0) is skipped, while
            // (0, 12.5) passes.
            if (location.getLatitude() != 0 || location.getLongitude() != 0){
                updateLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {

        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {

        }

    };


    public final void updateLocation(Location location){
        if (lastLocation == null){
            // The first fix is copied into a new Location. Later fixes overwrite that object in
            // place with set, so a reference obtained from getLocation changes with them.
            lastLocation = new Location(location);
        } else {
            lastLocation.set(location);
        }
        if (callback != null) {
            // The callback receives the provider's own Location object, not the stored copy.
            callback.setLocation(location);
        }
    }

    public Location getLocation(){
        // Null before the first fix and after release.
        if (lastLocation != null) {
            return lastLocation;
        }
        return null;
    }

    public final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            Log2.logVerbose("onLocationChanged GPS Latitude=" + location.getLatitude() + ",Longitude=" + location.getLongitude());
            // Same (0, 0) filter as the network listener.
            if (location.getLatitude() != 0 || location.getLongitude() != 0) {
                updateLocation(location);

            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {

        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {

        }
    };


    public void addLocationListeners() {
        Log2.logVerbose("addLocationListener,mAddListener="+listening);
        // Does nothing after release, because context and locationManager are then null.
        if (context != null && !listening && locationManager != null) {
            boolean hasCoarseLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            Log2.logVerbose("hasCoarseLocationPermission = " + hasCoarseLocationPermission);
            Log2.logVerbose("hasFineLocationPermission = " + hasFineLocationPermission);

            if (hasCoarseLocationPermission) { // 如果有网络权限，添加网络请求位置更新
                if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                    // Requests updates at most every 3000 ms, with no minimum distance. This
                    // overload delivers callbacks on the calling thread's Looper, so the method
                    // must run on a thread that has one.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, networkListener);
                    Log2.logVerbose("created coarse (network) location listener");
                    listening = true;
                }
            }

            // Example: coarse permission alone registers only the network listener, fine alone
            // only GPS, and both permissions register both listeners.
            if (hasFineLocationPermission) { // 只有ACCESS_FINE_LOCATION才可以GPS定位。
                if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) { // double-check that the provider we want to use exists
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, gpsListener);
                    Log2.logVerbose("created fine (gps) location listener");
                    listening = true;
                }
            }

        }
    }

    public void release() {
        Log2.logVerbose("release location source");
        // Listeners are removed before locationManager is cleared; in the reverse order
        // removeUpdates would be skipped and both listeners would stay registered.
        removeLocationListeners();
        context = null;
        callback = null;
        locationManager = null;
        lastLocation = null;
        listening = false;

    }


    public void removeLocationListeners() {
        try {
            if (locationManager != null) {
                Log2.logVerbose("removeLocationListeners");
                // Both listeners are removed even if only one was registered; any exception is
                // logged rather than rethrown.
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
                listening = false;
            }
        } catch (Exception e) {
            Log2.logVerbose("removeLocationListeners error =" + e);
        }
    }


}
