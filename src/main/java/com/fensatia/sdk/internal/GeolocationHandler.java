/*
 * Collects the device location and reports one result to a ResultListener under the key
 * "geolocation". requestLocation first checks the two required numeric parameters, then walks a
 * permission chain. Without any location permission it asks the LocationPermissionListener and
 * rechecks inside its callback. With only partial permission, and unless the rules imply full
 * permission, it asks again and rechecks full permission. fetchLocation then checks that location
 * is enabled before asking the fetcher, whose LocationCallback forwards only the first outcome.
 */
package com.fensatia.sdk.internal;

import android.location.Location;

import com.fensatia.sdk.listener.LocationPermissionListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

final class GeolocationHandler implements DataCollector {
  private final LocationFetcher locationSource;
  private final Map<java.lang.String, java.lang.String> locationParams;
  private final LocationPermissionListener permissionListener;

  public GeolocationHandler(
      LocationFetcher locationSource,
      Map<java.lang.String, java.lang.String> locationParams,
      LocationPermissionListener permissionListener) {

    this.locationSource = locationSource;
    this.locationParams = locationParams;
    this.permissionListener = permissionListener;
  }

  @Override
  public final void requestLocation(long timeoutMillis, ResultListener observer) {

    CollectionStatus permServiceStatus = currentStatus();

    // Bad parameters end the request at once with an empty map, before any permission prompt.
    if (!permServiceStatus.equals(StatusCode.statusOf(StatusCode.SUCCESS))) {

      observer.onResult("geolocation", Collections.emptyMap(), permServiceStatus);
      return;
    }

    if (!locationSource.hasLocationPermission()) {
      promptPermission(timeoutMillis, observer);
      return;
    }

    // When the rules imply full permission, basic permission is enough to fetch.
    if (!LocationPermissionRules.fullPermissionImplied()
        && !locationSource.hasFullLocationPermission()) {
      requestPermission(timeoutMillis, observer);
    } else {
      fetchLocation(timeoutMillis, observer);
    }
  }

  private CollectionStatus currentStatus() {

    // A missing key returns the requireKeys status unchanged, so the number checks below run only
    // when both keys exist.
    CollectionStatus result =
        ParameterChecks.requireKeys(
            locationParams.keySet(), "min_accuracy_meters", "max_age_seconds");

    if (!result.equals(StatusCode.statusOf(StatusCode.SUCCESS))) {
      return result;
    }

    // fetchLocation later reads these same keys and parses them as long values.
    if (!ParameterChecks.isValidNumber(locationParams.get("min_accuracy_meters"))) {
      return StatusCode.parameterStatus(StatusCode.ParameterError.INVALID_VALUE, "min_accuracy_meters");
    }

    if (!ParameterChecks.isValidNumber(locationParams.get("max_age_seconds"))) {
      return StatusCode.parameterStatus(StatusCode.ParameterError.INVALID_VALUE, "max_age_seconds");
    }

    return StatusCode.statusOf(StatusCode.SUCCESS);
  }

  private void promptPermission(long timeoutMillis, ResultListener observer) {

    // The observer gets a result only once the listener runs the supplied callback.
    permissionListener.onPermissionRequired(() -> checkPermission(observer, timeoutMillis));
  }

  private void requestPermission(long timeoutMillis, ResultListener observer) {

    permissionListener.onPermissionRequired(() -> checkLocationEnabled(observer, timeoutMillis));
  }

  /**
   * After the prompt, basic permission alone leads to fetchLocation; otherwise the result is
   * PERMISSION_DENIED with an empty map.
   */
  private void checkPermission(ResultListener observer, long timeoutMillis) {

    if (!locationSource.hasLocationPermission()) {

      observer.onResult("geolocation", Collections.emptyMap(), StatusCode.statusOf(StatusCode.PERMISSION_DENIED));

    } else {
      fetchLocation(timeoutMillis, observer);
    }
  }

  /**
   * After the second prompt, full permission is required to fetch.
   */
  private void checkLocationEnabled(ResultListener observer, long timeMillis) {

    if (!locationSource.hasFullLocationPermission()) {
      observer.onResult("geolocation", Collections.emptyMap(), StatusCode.statusOf(StatusCode.PERMISSION_DENIED));
    } else {
      fetchLocation(timeMillis, observer);
    }
  }

  private void fetchLocation(long timeoutInMillis, ResultListener observer) {

    // Disabled location services are reported as LOCATION_DISABLED without calling the fetcher.
    if (!locationSource.isLocationEnabled()) {
      observer.onResult(
          "geolocation", Collections.emptyMap(), StatusCode.statusOf(StatusCode.LOCATION_DISABLED));

    } else {

      long minAccuracy = Long.parseLong(locationParams.get("min_accuracy_meters"));
      long maxAge = Long.parseLong(locationParams.get("max_age_seconds"));

      locationSource.requestLocation(
          timeoutInMillis, minAccuracy, maxAge, new LocationCallback(observer));
    }
  }

  /**
   * The timestamp is the current time in whole seconds, not the time the fix was taken; for
   * example, 1234567 ms gives "1234".
   */
  public static Map<java.lang.String, java.lang.String> locationToMap(Location location) {
    Map<java.lang.String, java.lang.String> map = new HashMap<>(4);
    map.put("timestamp", java.lang.String.valueOf(java.lang.System.currentTimeMillis() / 1000L));
    map.put("accuracy_meters", java.lang.String.valueOf(location.getAccuracy()));
    map.put("longitude", java.lang.String.valueOf(location.getLongitude()));
    map.put("latitude", java.lang.String.valueOf(location.getLatitude()));
    return map;
  }

  public final class LocationCallback implements LocationFetcher.Callback {
    /**
     * getAndSet makes the first callback win even if the fetcher reports both outcomes, reports
     * twice, or reports from different threads.
     */
    private AtomicBoolean notified = new AtomicBoolean(false);
    private final ResultListener callback;

    public LocationCallback(ResultListener callback) {
      this.callback = callback;
    }

    @Override
    public final void onLocationUnavailable() {

      if (!notified.getAndSet(true)) {

        callback.onResult("geolocation", Collections.emptyMap(), StatusCode.statusOf(StatusCode.LOCATION_UNAVAILABLE));
      }
    }

    @Override
    public final void onLocationFound(Location location) {

      if (!notified.getAndSet(true)) {

        callback.onResult(
            "geolocation", locationToMap(location), StatusCode.statusOf(StatusCode.SUCCESS));
      }
    }
  }
}
