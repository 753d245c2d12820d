/*
 * Implements Service by forwarding each call to a ServiceDelegate. Most methods log the call name
 * first, and the callback-taking getters reject a null callback with a NullPointerException before
 * the delegate sees it. equals, sendTData and signup all go through the static dispatch method. It
 * picks a branch from a selector computed from its three integer keys and reads its operands from
 * an Object array whose first element is the SdkService. equals and hashCode depend only on the
 * delegate's service id. Two static counters, shared across all instances, are rewritten modulo
 * 128 by nearly every method.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.EmCert;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.Signup;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.attestation.AttestationService;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callback.TDataCallback;
import com.fensatia.sdk.callback.TrustTokenCallback;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

import java.lang.reflect.InvocationTargetException;

/**
 * Implementation of interface Service.
 *
 * @see Service
 **/
public final class SdkService
implements Service {

  private static int global;
  private static int globalNext = 1;

  /**
   * Sole per-instance state: it is set in the constructor and read by every forwarding method and
   * by equals, hashCode and toString.
   */
  private ServiceDelegate delegate;

  public SdkService(final ServiceDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Runs equals, sendTData or signup, chosen by the selector computed from the three keys.
   */
  public static Object dispatch(Object[] args, int opcode, int next, int sum)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    int notOpcode = ~opcode;
    int notNext = ~next;
    int mixed = next | notOpcode;
    // Combines the three ints through bitwise NOT/OR terms with fixed weights. Selector 1 takes
    // the tData branch, 2 takes the equality branch, and any other value takes the signup branch.
    int selector = opcode * -751 + next * -751 + (~(notOpcode | notNext) | ~(notOpcode | sum)) * 1504
        + ~(sum | mixed) * -1504 + (~(opcode | notNext) | ~mixed) * 752;
    Boolean result = null;
    if (selector != 1) {
      if (selector != 2) {
        // The signup path expects args to hold the service, a Signup and a SignupCallback in that
        // order. The callback is not null-checked here and goes straight to the delegate.
        SdkService service = (SdkService) args[0];
        Signup signup = (Signup) args[1];
        SignupCallback callback = (SignupCallback) args[2];
        int step = global + 43;
        globalNext = step % 128;
        int parity = step % 2;
        SdkLog.log(3, "signup");
        service.delegate.signup(signup, callback);
      } else {
        // The same reference short-circuits to TRUE. Otherwise other must be an SdkService whose
        // delegate reports an equal service id. A null other fails the instanceof test and yields
        // FALSE.
        SdkService service = (SdkService) args[0];
        Object other = args[1];
        if (service != other) {
          int step = global;
          globalNext = (step + 85) % 128;
          if (!(other instanceof SdkService)) {
            return Boolean.FALSE;
          }
          step += 83;
          globalNext = step % 128;
          if (!((SdkService) other).delegate.getServiceId().equals(service.delegate.getServiceId())) {
            return Boolean.FALSE;
          }
        }
        global = (globalNext + 99) % 128;
        result = Boolean.TRUE;
      }
    } else {
      // Both parity branches forward identically and differ only in log level (4 versus 3). The
      // delegate, data and callback go on to ServiceDelegate.dispatch, with the delegate's
      // identity hash as the last key.
      SdkService service = (SdkService) args[0];
      TData data = (TData) args[1];
      TDataCallback callback = (TDataCallback) args[2];
      int step = globalNext + 125;
      global = step % 128;
      if (step % 2 != 0) {
        SdkLog.log(4, "tData");
        ServiceDelegate.dispatch(new Object[] {service.delegate, data, callback}, -522635846, 522635853,
            System.identityHashCode(service.delegate));
      } else {
        SdkLog.log(3, "tData");
        ServiceDelegate.dispatch(new Object[] {service.delegate, data, callback}, -522635846, 522635853,
            System.identityHashCode(service.delegate));
      }
    }
    // Still null for the signup and tData paths, so only the equality branch returns a Boolean.
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    try {
      // The keys here must select the equality branch, because any other branch returns null and
      // unboxing it would throw.
      return (Boolean) dispatch(new Object[]{this, other}, 2053702157, -2053702155,
                                System.identityHashCode(this));
    } catch (Throwable __throwable__) {
      throw rethrow(__throwable__);
    }
  }

  @Override
  public final AttestationService getAttestationService() {
    globalNext = (global + 91) % 128;
    AttestationService attestationService = delegate.getAttestationService();
    globalNext = (global + 53) % 128;
    return attestationService;
  }

  @Override
  public final void getCallToActionService(final CallToActionServiceCallback callback) {
    int step = global + 59;
    globalNext = step % 128;

    // Both branches forward the same way and differ only in log level. A null callback skips the
    // early return and falls through to the NullPointerException at the end.
    if (step % 2 == 0) {

      SdkLog.log(4, "getCallToActionService");

      if (callback != null) {
        delegate.getCallToActionService(callback);
        globalNext = (global + 99) % 128;
        return;
      }
    } else {

      SdkLog.log(3, "getCallToActionService");

      if (callback != null) {
        delegate.getCallToActionService(callback);
        globalNext = (global + 99) % 128;
        return;
      }
    }

    throw new NullPointerException(SdkLog.formatMessage("CallToActionServiceCallback not set"));
  }

  @Override
  public final void getCertificatePinner(final CertificatePinnerCallback callback) {
    try {
      globalNext = (global + 93) % 128;

      SdkLog.log(3, "getTrustToken");

      if (callback == null) {
        throw new NullPointerException(SdkLog.formatMessage("CertificatePinnerCallback not set"));
      }

      // Forwards the delegate and callback through ServiceDelegate.dispatch rather than calling
      // the delegate directly.
      ServiceDelegate.dispatch(new Object[] {delegate, callback}, 1383613049, -1383613048,
          System.identityHashCode(delegate));

      int step = global + 7;
      globalNext = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
    } catch (Throwable __throwable__) {
      throw rethrow(__throwable__);
    }
  }

  @Override
  public final EmCert getEmCert() {
    int step = globalNext + 103;
    global = step % 128;
    int parity = step % 2;

    SdkLog.log(3, "getEmCert");

    return delegate.getEmCert();
  }

  @Override
  public final String getName() {
    global = (globalNext + 37) % 128;

    SdkLog.log(3, "getName");

    String name = delegate.getName();

    int step = globalNext + 83;
    global = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return name;
  }

  @Override
  public final void getOtp(final OtpCallback callback) {
    globalNext = (global + 21) % 128;

    SdkLog.log(3, "getOtp");

    if (callback == null) {
      throw new NullPointerException(SdkLog.formatMessage("OtpAnswerCallback not set"));
    }

    delegate.getOtp(callback);

    int step = global + 125;
    globalNext = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  @Override
  public final void getSecureData(final SecureDataCallback callback) {
    int step = global + 23;
    globalNext = step % 128;

    // The labelled block lets either null-callback check jump past the delegate call to the shared
    // NullPointerException after the block.
    missing: {
      if (step % 2 == 0) {

        SdkLog.log(4, "getSecureData");

        if (callback == null) {
          break missing;
        }
      } else {

        SdkLog.log(3, "getSecureData");

        if (callback == null) {
          break missing;
        }
      }

      delegate.getSecureData(callback);

      int nextStep = global + 81;
      globalNext = nextStep % 128;
      if (nextStep % 2 == 0) {
        throw null;
      }
      return;
    }

    throw new NullPointerException(SdkLog.formatMessage("SecureDataCallback not set"));
  }

  @Override
  public final String getServiceId() {
    global = (globalNext + 113) % 128;

    SdkLog.log(3, "getServiceId");

    String serviceId = delegate.getServiceId();

    global = (globalNext + 43) % 128;
    return serviceId;
  }

  @Override
  public final void getTrustToken(final TrustTokenCallback callback) {
    globalNext = (global + 41) % 128;

    SdkLog.log(3, "getTrustToken");

    if (callback == null) {
      throw new NullPointerException(SdkLog.formatMessage("TrustTokenCallback not set"));
    }

    // This overload passes an empty scope to the delegate. The two-argument overload instead
    // requires a caller-supplied, non-null scope.
    delegate.getTrustToken("", callback);

    globalNext = (global + 125) % 128;
  }

  @Override
  public final void getUserNotificationService(final UserNotificationServiceCallback callback) {
    global = (globalNext + 63) % 128;

    SdkLog.log(3, "getUserNotificationService");

    if (callback == null) {
      throw new NullPointerException(SdkLog.formatMessage("UserNotificationServiceCallback not set"));
    }

    delegate.getUserNotificationService(callback);

    int step = globalNext + 45;
    global = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  @Override
  public final int hashCode() {
    int step = global + 17;
    globalNext = step % 128;

    // Uses only the service id hash, in line with equals. For an id hash of 3, the even path gives
    // 21501 << 3 = 172008 and the odd path gives 31 * 17 + 3 = 530. The shift uses only the low
    // five bits of the id hash.
    int result = step % 2 == 0 ? 21501 << delegate.getServiceId().hashCode() : 31 * 17 + delegate.getServiceId().hashCode();

    int nextStep = global + 71;
    globalNext = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }

    return result;
  }

  @Override
  public final boolean isRegistered() {
    globalNext = (global + 23) % 128;

    SdkLog.log(3, "isRegistered");

    boolean registered = delegate.isRegistered();

    global = (globalNext + 11) % 128;
    return registered;
  }

  @Override
  public final void sendTData(final TData tData, final TDataCallback callback) {
    try {
      dispatch(new Object[] {this, tData, callback}, 2134417408, -2134417407, System.identityHashCode(this));
    } catch (Throwable __throwable__) {
      throw rethrow(__throwable__);
    }
  }

  @Override
  public final void signup(final Signup signup, final SignupCallback callback) {
    try {
      // Goes through dispatch into the signup branch, which does not check the callback for null.
      dispatch(new Object[]{this, signup, callback}, -178475565, 178475565, System.identityHashCode(this));
    } catch (Throwable __throwable__) {
      throw rethrow(__throwable__);
    }
  }

  @Override
  public final String toString() {
    globalNext = (global + 3) % 128;

    // Prefers the delegate's name. When the name is null or empty, the service id is returned
    // instead. On the named path getName is called twice, once for the check and once for the
    // result.
    if (StringUtils.isNullOrEmpty(delegate.getName())) {

      int step = globalNext + 99;
      global = step % 128;

      String serviceId;
      if (step % 2 != 0) {
        serviceId = delegate.getServiceId();
        int unused = 69 / 0;
      } else {
        serviceId = delegate.getServiceId();
      }
      return serviceId;
    }

    return delegate.getName();
  }

  @Override
  public final void getTrustToken(final String scope, final TrustTokenCallback callback) {
    globalNext = (global + 71) % 128;

    SdkLog.log(3, "getTrustToken with scope");

    // The callback is checked before the scope, so when both are null the message names the
    // callback.
    if (callback == null) {
      throw new NullPointerException(SdkLog.formatMessage("TrustTokenCallback not set"));
    }

    if (scope == null) {
      throw new NullPointerException(SdkLog.formatMessage("TrustToken scope not set"));
    }

    delegate.getTrustToken(scope, callback);

    globalNext = (global + 13) % 128;
  }

  /**
   * The cast to the inferred T lets checked exceptions from reflection or dispatch leave
   * unchanged. The RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
