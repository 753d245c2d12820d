/*
 * Holds the device's last known position in a process-wide singleton fed by the Android
 * LocationManager. initLocationService checks location permission, registers this object for
 * network and GPS updates, and copies the last known fix into location, longitude and latitude.
 * getLocationManager creates the instance once and re-runs that setup with the given context on
 * each later call. stopLocationListener unregisters the updates.
 */
package com.obledor.android.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class LocationService implements LocationListener {
    public boolean gpsEnabled = false;
    public String longitude;
    public String latitude;

    public Location location;

    /**
     * Shared instance returned by getLocationManager; it is public, so it can also be read or
     * replaced directly.
     */
    public static LocationService instance;

    public LocationManager locationManager;

    public LocationService(Context context) {
        initLocationService(context);
        LogUtils.e("LocationService", "LocationService: ");
    }

    /**
     * Each call after the first repeats the permission check and registration against the new
     * context, so the coordinates refresh from the latest last known fix.
     */
    public static LocationService getLocationManager(Context context) {
        if (instance == null)
            instance = new LocationService(context);
        else
            instance.initLocationService(context);
        return instance;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {

        this.location = location;

    }

    public String getLongitude() {

        return longitude;

    }

    public void setLongitude(String longitude) {

        this.longitude = longitude;

    }

    public String getLatitude() {

        return latitude;

    }

    public void setLatitude(String latitude) {

        this.latitude = latitude;

    }

    @SuppressLint("MissingPermission")
    public void initLocationService(Context context) {
        // Either fine or coarse permission suffices. With neither, the method returns before
        // touching any field, leaving earlier values in place.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            if (locationManager != null) {

                // gpsEnabled reflects the provider state at the time of this call only; nothing in
                // the listener callbacks updates it.
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // The arguments are minimum time in milliseconds and minimum distance in
                    // meters, so updates come at most every 10 ms and only after a move of 10000
                    // m.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            10,
                            10000,
                            this);
                    if (locationManager != null) {
                        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        // A null last known fix keeps the previous location, so the coordinates
                        // below may come from an earlier call.
                        if (lastKnownLocation != null) {
                            this.location = lastKnownLocation;
                        }
                        if (location != null) {
                            // Coordinates are kept as decimal strings; for example, 38.7223
                            // becomes "38.7223".
                            longitude = String.valueOf(location.getLongitude());
                            latitude = String.valueOf(location.getLatitude());
                        }

                    }
                }

                // If GPS enabled, get latitude/longitude using GPS Services
                if (gpsEnabled) {

                    // Runs after the network block, so when both providers have a last known fix,
                    // the GPS one overwrites the network one.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            10,
                            10000,
                            this);
                    if (locationManager != null) {
                        Location lastKnownLocation = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (lastKnownLocation != null) {
                            this.location = lastKnownLocation;
                        }
                        if (location != null) {
                            longitude = String.valueOf(location.getLongitude());
                            latitude = String.valueOf(location.getLatitude());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures, such as a SecurityException when permission was revoked, are logged and
            // leave whatever was set before the failure.
            LogUtils.e("LocationService", "Error creating location service: " + e.getMessage());
        }

    }

    /**
     * Incoming updates are ignored. The location and coordinate strings change only through
     * initLocationService or the setters.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Unregisters this listener from both providers, and does nothing when setup never obtained a
     * LocationManager.
     */
    public void stopLocationListener() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
}
