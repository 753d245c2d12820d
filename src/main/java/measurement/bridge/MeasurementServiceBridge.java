/*
 * Implements MeasurementService by passing every call straight to the wrapped delegate and
 * returning its result unchanged. It holds no state of its own beyond that delegate, and it adds
 * no checks, conversions or defaults. Argument order and values reach the delegate exactly as the
 * caller gave them.
 */
package measurement.bridge;

import analytics.MeasurementService;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceBridge implements MeasurementService {

  /**
   * Set once in the constructor and never null-checked, so every interface method depends on it
   * being non-null.
   */
  public final b1_2 delegate;

  public MeasurementServiceBridge(b1_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final List<Bundle> getConditionalUserProperties(String origin, String prefix) {
    return delegate.g(origin, prefix);
  }

  @Override
  public final long getMaxUserProperties() {
    return delegate.b();
  }

  @Override
  public final String getAppInstanceId() {
    return delegate.H();
  }

  @Override
  public final String getAppId() {
    return delegate.E();
  }

  @Override
  public final int getUserPropertyCount(String origin) {
    return delegate.a(origin);
  }

  @Override
  public final String getGmpAppId() {
    return delegate.F();
  }

  @Override
  public final String getCurrentScreenName() {
    return delegate.G();
  }

  @Override
  public final void setConditionalUserProperty(Bundle userProperty) {
    delegate.l(userProperty);
  }

  @Override
  public final void logEvent(String origin, String name, Bundle params) {
    delegate.r(origin, name, params);
  }

  @Override
  public final void clearConditionalUserProperty(String name) {
    delegate.B(name);
  }

  @Override
  public final void setConditionalUserPropertyEvent(String origin, String name, Bundle params) {
    delegate.z(origin, name, params);
  }

  @Override
  public final void setUserProperty(String name) {
    delegate.y(name);
  }

  /**
   * The includeInternal flag is forwarded as given, alongside origin and prefix.
   */
  @Override
  public final Map<String, Object> getUserProperties(String origin, String prefix,
      boolean includeInternal) {
    return delegate.h(origin, prefix, includeInternal);
  }
}
