/*
 * Finds a device location within an accuracy and age limit. requestLocation first tries the better
 * of the cached network and GPS fixes; failing that, it subscribes to the enabled providers while
 * a timer bounds the wait. The update listener and the timer task share an AtomicReference that
 * holds the most accurate fix seen so far. They also share an AtomicBoolean that lets only the
 * first of them to finish report. Provider availability is sampled once in the constructor, and
 * permissions are checked through ConfigurationPersistence.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class LocationFinder {
    private static int blockA = 1;
    private static int blockB;
    private final Context context;
    private final Looper looper;
    /**
     * Package-visible so the anonymous timeout task can remove the listener's updates.
     */
    final LocationManager locationManager;
    /**
     * Sampled once at construction; a provider switched on or off later is not noticed by
     * hasEnabledProvider or requestLocation.
     */
    private final boolean gpsEnabled;
    private final boolean networkEnabled;

    /**
     * requestLocation reports its result through this interface: a fix that may fail the limits if
     * the timeout ends the wait, or onNoLocation when no fix was ever seen.
     */
    public interface LocationCallback {
        void onNoLocation();

        void onLocationFound(Location location);
    }

    public LocationFinder(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
        locationManager = (LocationManager) context.getSystemService("location");
        gpsEnabled = locationManager.isProviderEnabled("gps");
        networkEnabled = locationManager.isProviderEnabled("network");
    }

    /**
     * Chooses between the cached network and GPS fixes. If one is missing, the other is returned,
     * which may itself be null. Otherwise an acceptable GPS fix wins, then an acceptable network
     * fix, and failing both the younger fix wins. For example, GPS aged 120 s against network aged
     * 30 s, neither acceptable, returns the network fix.
     */
    private Location getBestLastKnownLocation(long minAccuracy, long maxAge) {
        int i = blockA + 53;
        blockB = i % 128;
        if (i % 2 != 0) {
            locationManager.getLastKnownLocation("network");
            locationManager.getLastKnownLocation("gps");
            throw null;
        }
        Location networkLocation = locationManager.getLastKnownLocation("network");
        Location fineLocation = locationManager.getLastKnownLocation("gps");
        if (networkLocation == null) {
            blockA = (blockB + 103) % 128;
            return fineLocation;
        }
        if (fineLocation == null) {
            return networkLocation;
        }
        if (isAcceptable(fineLocation, minAccuracy, maxAge)) {
            blockA = (blockB + 93) % 128;
            return fineLocation;
        }
        if (isAcceptable(networkLocation, minAccuracy, maxAge)) {
            return networkLocation;
        }
        // neither fix is acceptable: prefer the more recent one
        if (((Long) locationAge(new Object[]{fineLocation}, 1945287190, -1945287190,
                (int) System.currentTimeMillis())).longValue()
                < ((Long) locationAge(new Object[]{networkLocation}, 1945287190, -1945287190,
                (int) System.currentTimeMillis())).longValue()) {
            int k = blockB + 31;
            blockA = k % 128;
            if (k % 2 == 0) {
                throw null;
            }
            return fineLocation;
        }
        // The age comparison is strict, so two fixes of equal age return the network one.
        return networkLocation;
    }

    /**
     * A fix can pass only when it is non-null, younger than maxAge seconds and has a reported
     * radius below minAccuracy metres. A null location skips both checks and falls through to
     * false.
     */
    public static boolean isAcceptable(Location location, long minAccuracy, long maxAge) {
        if (location != null) {
            blockB = (blockA + 69) % 128;
            if (isRecent(location, maxAge)) {
                int k = blockB + 23;
                blockA = k % 128;
                if (k % 2 == 0) {
                    isAccurate(location, minAccuracy);
                    throw null;
                }
                if (isAccurate(location, minAccuracy)) {
                    return true;
                }
            }
        }
        int k = blockA + 5;
        blockB = k % 128;
        if (k % 2 != 0) {
            int fault = 76 / 0;
        }
        return false;
    }

    /**
     * Ages come from locationAge in whole seconds, so maxAge is in seconds and the test is strict:
     * age 59 passes maxAge 60, while age 60 fails.
     */
    private static boolean isRecent(Location location, long maxAge) {
        if (location != null) {
            int k = blockB + 99;
            blockA = k % 128;
            int parity = k % 2;
            Object[] args = {location};
            if (parity == 0) {
                ((Long) locationAge(args, 1945287190, -1945287190, (int) System.currentTimeMillis())).longValue();
                throw null;
            }
            if (((Long) locationAge(args, 1945287190, -1945287190, (int) System.currentTimeMillis())).longValue() < maxAge) {
                return true;
            }
        }
        blockA = (blockB + 93) % 128;
        return false;
    }

    /**
     * Returns false for a null fix or for one whose radius is not strictly below minAccuracy;
     * getAccuracy is in metres.
     */
    private static boolean isAccurate(Location location, long minAccuracy) {
        blockA = (blockB + 87) % 128;
        if (location != null && location.getAccuracy() < minAccuracy) {
            int check = blockB + 79;
            blockA = check % 128;
            return check % 2 != 0;
        }
        return false;
    }

    /**
     * Unboxes locationAge's Object result into a long number of seconds.
     */
    private static long getLocationAge(Location location) {
        return ((Long) locationAge(new Object[]{location}, 1945287190, -1945287190,
                (int) System.currentTimeMillis())).longValue();
    }

    // Age of the location fix in seconds.
    public static Object locationAge(Object[] args, int selector, int selectorComplement, int time) {
        Location parameter = (Location) args[0];
        int k = blockA + 27;
        blockB = k % 128;
        long now;
        long fixTime;
        int next;
        // One branch compares wall-clock times, getTime against currentTimeMillis. The other
        // compares elapsed-realtime values, which do not jump when the system clock is changed.
        // Only the first argument is read; the other parameters do not affect the result.
        if (k % 2 != 0 && Build.VERSION.SDK_INT < 50) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            now = unit.toSeconds(System.currentTimeMillis());
            fixTime = unit.toSeconds(parameter.getTime());
            next = blockA + 115;
        } else {
            // Each value is truncated to whole seconds before subtracting. So a fix at 1.9 s with
            // now at 61.5 s gives 61 - 1 = 60, and 1.9 s against 3.1 s gives 2, not 1.2.
            TimeUnit unit = TimeUnit.NANOSECONDS;
            now = unit.toSeconds(SystemClock.elapsedRealtimeNanos());
            fixTime = unit.toSeconds(parameter.getElapsedRealtimeNanos());
            next = blockA + 11;
        }
        blockB = next % 128;
        return now - fixTime;
    }

    /**
     * ACCESS_BACKGROUND_LOCATION only exists from API 29, so on older releases the method falls
     * through to true without checking it.
     */
    public final boolean hasBackgroundPermission() {
        blockB = (blockA + 109) % 128;
        if (Build.VERSION.SDK_INT >= 29) {
            int k = blockB + 43;
            blockA = k % 128;
            if (k % 2 == 0 ? !ConfigurationPersistence.hasPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION")
                    : !ConfigurationPersistence.hasPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                int next = blockB + 53;
                blockA = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }
        int k = blockA + 51;
        blockB = k % 128;
        if (k % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Either fine or coarse permission is enough; the result is false only when both are missing,
     * and the coarse check runs only if fine is missing.
     */
    public final boolean hasLocationPermission() {
        int k = blockA + 19;
        blockB = k % 128;
        if ((k % 2 != 0 ? !ConfigurationPersistence.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                : !ConfigurationPersistence.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION"))
                && !ConfigurationPersistence.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            return false;
        }
        int next = blockA + 3;
        blockB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Reports false when neither provider was enabled at construction.
     */
    public final boolean hasEnabledProvider() {
        int k = blockB + 81;
        int next = k % 128;
        blockA = next;
        anyEnabled: {
            if (k % 2 == 0) {
                boolean gps = gpsEnabled;
                int fault = 73 / 0;
                if (gps) {
                    break anyEnabled;
                }
            } else if (gpsEnabled) {
                break anyEnabled;
            }
            if (!networkEnabled) {
                return false;
            }
        }
        next += 93;
        blockB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * timeoutSeconds bounds the wait, and maxAccuracy and maxAge become isAcceptable's limits. An
     * acceptable cached fix is reported synchronously on the calling thread; in that case no timer
     * is created and no updates are requested.
     */
    public final void requestLocation(long timeoutSeconds, final long maxAccuracy, final long maxAge, final LocationCallback callback) {
        Location lastKnownLocation = getBestLastKnownLocation(maxAccuracy, maxAge);
        if (isAcceptable(lastKnownLocation, maxAccuracy, maxAge)) {
            int k = blockA + 111;
            blockB = k % 128;
            if (k % 2 != 0) {
                callback.onLocationFound(lastKnownLocation);
                int fault = 21 / 0;
            } else {
                callback.onLocationFound(lastKnownLocation);
            }
            return;
        }
        // Seeded with the cached fix even when it is null or fails the limits, so the timeout can
        // still report it if nothing better arrives.
        final AtomicReference<Location> bestLocation = new AtomicReference<>(lastKnownLocation);
        // Whichever of the listener or the timer task flips this first reports the result; the
        // other one sees true and stays silent.
        final AtomicBoolean done = new AtomicBoolean(false);
        // Each request that gets this far creates its own Timer and therefore its own background
        // thread.
        final Timer timer = new Timer("DalsalioLocation");
        final LocationUpdateListener listener = new LocationUpdateListener(this.locationManager, timer, maxAccuracy, maxAge, callback, done, bestLocation);
        // When the timeout fires, the task stops updates and reports the best fix collected so
        // far, even one that fails the limits. If no fix was ever seen, it calls onNoLocation.
        timer.schedule(new TimerTask() {
            private static int blockA = 1;
            private static int blockB;

            @Override
            public final void run() {
                blockA = (blockB + 49) % 128;
                // Updates are removed before reading the shared fix so the listener stops
                // receiving new fixes once the timeout has fired.
                locationManager.removeUpdates(listener);
                Location result = bestLocation.get();
                if (result == null) {
                    if (!done.getAndSet(true)) {
                        int k = blockA + 81;
                        blockB = k % 128;
                        if (k % 2 != 0) {
                            callback.onNoLocation();
                            throw null;
                        }
                        callback.onNoLocation();
                        return;
                    }
                } else if (!done.getAndSet(true)) {
                    callback.onLocationFound(result);
                }
                blockB = (blockA + 111) % 128;
            }
        }, TimeUnit.SECONDS.toMillis(timeoutSeconds));
        // Updates are requested only after the timer is scheduled, at intervals of at least 1000
        // ms and 1 metre, and are delivered on the given looper. With neither provider enabled,
        // only the timeout can end the request.
        if (networkEnabled) {
            blockA = (blockB + 17) % 128;
            locationManager.requestLocationUpdates("network", 1000L, 1.0f, listener, looper);
        }
        if (gpsEnabled) {
            blockB = (blockA + 59) % 128;
            locationManager.requestLocationUpdates("gps", 1000L, 1.0f, listener, looper);
        }
    }

    /**
     * Keeps the most accurate fix it has received and ends the request as soon as a fix passes
     * both limits.
     */
    public final class LocationUpdateListener implements LocationListener {
        private static int blockC;
        private static int blockD = 1;
        private final LocationCallback callback;
        private final LocationManager locationManager;
        private final Timer timer;
        private final long maxAccuracy;
        private final long maxAge;
        private final AtomicBoolean done;
        private final AtomicReference<Location> best;

        public LocationUpdateListener(LocationManager locationManager, Timer timer, long maxAccuracy, long maxAge, LocationCallback callback, AtomicBoolean done, AtomicReference<Location> best) {
            this.callback = callback;
            this.locationManager = locationManager;
            this.timer = timer;
            this.maxAccuracy = maxAccuracy;
            this.maxAge = maxAge;
            this.done = done;
            this.best = best;
        }

        @Override // android.location.LocationListener
        public final void onLocationChanged(Location location) {
            Location currentBest = best.get();
            // A lower getAccuracy means a tighter radius, so a 20 m fix replaces a 50 m one. The
            // shared fix is updated even when the new one fails the limits, so the timeout has
            // something to report.
            if (currentBest == null || location.getAccuracy() < currentBest.getAccuracy()) {
                best.set(location);
                blockC = (blockD + 21) % 128;
            }
            // On an acceptable fix, the timer is cancelled and updates are removed before the done
            // flag is claimed. getAndSet then lets the callback run only if the timeout task has
            // not already reported.
            if (isAcceptable(location, maxAccuracy, maxAge)) {
                int k = blockD + 57;
                blockC = k % 128;
                if (k % 2 != 0) {
                    timer.cancel();
                    locationManager.removeUpdates(this);
                    if (done.getAndSet(true)) {
                        return;
                    }
                } else {
                    timer.cancel();
                    locationManager.removeUpdates(this);
                    if (done.getAndSet(true)) {
                        return;
                    }
                }
                callback.onLocationFound(location);
            }
        }

        /**
         * A provider being disabled does not end the request; the timer still bounds it.
         */
        @Override // android.location.LocationListener
        public final void onProviderDisabled(String provider) {
            blockC = (blockD + 61) % 128;
        }

        @Override // android.location.LocationListener
        public final void onProviderEnabled(String provider) {
            int i = blockC + 33;
            blockD = i % 128;
            if (i % 2 == 0) {
                int j = 84 / 0;
            }
        }

        /**
         * Status changes are ignored; only onLocationChanged affects the outcome.
         */
        @Override // android.location.LocationListener
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            blockC = (blockD + 9) % 128;
        }
    }
}
