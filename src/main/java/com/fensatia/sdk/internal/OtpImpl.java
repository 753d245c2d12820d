/*
 * Two Otp implementations that produce one-time values from a persisted generator and report
 * results to a callback on another thread. OtpImpl builds one OtpGenerator from stored account
 * data at construction, generates with a fixed key, and saves the advanced account after each
 * value. Stored keeps its generator in an AtomicReference, reloads it from an OtpStore on each
 * fetch and writes the new state back, so its timing getters follow the last fetch. Value fetches
 * in both return an empty string on failure instead of throwing.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callback.OtpCallback;

import java.lang.reflect.InvocationTargetException;
import android.util.Log;
import java.util.concurrent.atomic.AtomicReference;

public final class OtpImpl implements Otp {
  final Service service;
  final OtpCallback callback;
  /**
   * Runs the success callback off the caller's thread; see postSuccess.
   */
  private final Executor executor;
  private final AccountStore accountStore;
  private final byte[] key;
  private final OtpGenerator client;

  public OtpImpl(Service service, OtpCallback callback, Executor executor,
      AccountStore accounts, byte[] key) {
    this.service = service;
    this.callback = callback;
    this.executor = executor;
    this.accountStore = accounts;
    this.key = key;
    // The account is loaded once for this service id; later values reuse this generator, and
    // fetchOtp writes its account back after each generation.
    this.client = new OtpGenerator(new AccountData(accounts.load(service.getServiceId())));
  }

  /**
   * The three int arguments are ignored and only args reaches postSuccess, so the identity hash
   * passed by notifySuccess does not change what runs.
   */
  public static Object dispatch(Object[] args, int first, int second, int third) {
    return postSuccess(args);
  }

  // Hands the success callback for the OTP in args[0] to its executor.
  private static Object postSuccess(Object[] args) {
    // args[0] must be an OtpImpl or the cast throws ClassCastException; the same object serves as
    // both the outer instance and the OTP given to the callback.
    final OtpImpl otp = (OtpImpl) args[0];
    otp.executor.execute(new OtpImpl$2(otp, otp));
    return null;
  }

  /**
   * Generating comes before saving so the store receives the account as advanced by this value; if
   * generate throws, the empty default is returned.
   */
  private String fetchOtp() {
    String result = "";
    try {
      result = client.generate(key);
      final OtpAccount account = client.currentAccount();
      final String dataStoreId = service.getServiceId();
      accountStore.save(dataStoreId, account);
    } catch (Exception e) {
      // a value generated before the failure is still returned
    }
    return result;
  }

  /**
   * The reflective identityHashCode lookup can only fail with the declared reflection exceptions,
   * which reach the caller before anything is queued.
   */
  public final void notifySuccess() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    final Object[] args = {this};
    final Class<?>[] types = {Object.class};
    dispatch(args, 1012827835, -1012827835,
        (Integer) System.class.getMethod("identityHashCode", types).invoke(null, this));
  }

  @Override
  public String getValue(String pin) {
    // Offline mode has no PIN support, so the pin is ignored and the value is always empty; level
    // 6 is the Android error priority.
    SdkLog.log(6, "OTP PIN is not supported for offline auth");
    return "";
  }

  @Override
  public boolean isPinEnabled() {
    return false;
  }

  @Override
  public String getValue() {
    // No PIN step applies, since isPinEnabled always returns false here.
    return fetchOtp();
  }

  @Override
  public int getTimestepSeconds() {
    return client.timestepSeconds();
  }

  @Override
  public int expiresInMillis() {
    return client.expiresInMillis();
  }

  /**
   * Variant keyed by the config id whose generator is reloaded from the OtpStore on each fetch and
   * registration check rather than fixed at construction.
   */
  static final class Stored implements com.fensatia.sdk.Otp {
      // Opaque control-flow state
      private static int flowState = 1;
      private static int flowCounter;
      final ServiceData config;
      final com.fensatia.sdk.callback.OtpCallback callback;
      /**
       * Holds the generator from the latest load; it is null when the store returned none, and the
       * timing getters then return 0.
       */
      private final AtomicReference<OtpGenerator> clientRef;
      private final java.lang.String token;
      private final CallbackDispatcher dispatcher;
      private final OtpStore repository;

      public Stored(ServiceData config,
                     com.fensatia.sdk.callback.OtpCallback callback,
                     CallbackDispatcher dispatcher,
                     OtpStore repository) {

          this.callback = callback;
          this.config = config;
          this.token = config.getId();
          this.dispatcher = dispatcher;
          this.repository = repository;
          // The initial load lets timing queries and the PIN check work before the first fetch.
          clientRef = new AtomicReference<OtpGenerator>(repository.load(token));
      }

      /**
       * The three ints are not used and args[0] must be a Stored; the callback gets a fresh
       * ServiceView of the config plus this OTP, run through the dispatcher.
       */
      public static java.lang.Object postSuccess(java.lang.Object[] args, int i, int i1, int i2) {
          final Stored otp = (Stored) args[0];
          otp.dispatcher.post(new Runnable() {
              private static int flowCounter;
              private static int flowState = 1;

              @Override
              public void run() {
                  otp.callback.onSuccess(new ServiceView(otp.config), otp);
                  SdkLog.logCallback("getOtp", "onSuccess");
                  int i = flowCounter + 63;
                  flowState = i % 128;
                  if (i % 2 == 0) {
                      throw null;
                  }
              }
          });
          flowCounter = (flowState + 119) % 128;
          return null;
      }

      public void getOtpAsync() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
          java.lang.Object[] args = {this};
          java.lang.Class[] types = {java.lang.Object.class};
          postSuccess(args, 510432940, -510432940,
                  ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
      }

      public boolean isRegistered() {
          flowCounter = (flowState + 23) % 128;
          // Reads the store directly instead of clientRef, so the answer reflects the latest saved
          // state even before any fetch.
          OtpGenerator client = repository.load(token);
          if (client.isRegistered()) {
              return true;
          }
          flowState = (flowCounter + 37) % 128;
          return false;
      }

      @Override
      public int expiresInMillis() {
          int i = flowCounter + 43;
          flowState = i % 128;
          OtpGenerator client;
          if (i % 2 == 0) {
              client = clientRef.get();
              int unused = 64 / 0;
              if (client == null) {
                  return 0;
              }
          } else {
              client = clientRef.get();
              if (client == null) {
                  return 0;
              }
          }
          // Uses the generator cached by the last load; nothing is reloaded here.
          int expires = client.expiresInMillis();
          flowCounter = (flowState + 113) % 128;
          return expires;
      }

      @Override
      public int getTimestepSeconds() {
          OtpGenerator client = clientRef.get();
          if (client == null) {
              flowState = (flowCounter + 93) % 128;
              return 0;
          }
          return client.getTimestepSeconds();
      }

      @Override
      public java.lang.String getValue() {
          // The no-argument form serves only generators without a PIN; a PIN-protected one is
          // logged and yields an empty value instead of generating.
          if (isPinEnabled()) {
              flowCounter = (flowState + 93) % 128;
              SdkLog.log(Log.ERROR, "OTP PIN required");
              return "";
          }
          java.lang.String value = fetchOtp(null);
          flowCounter = (flowState + 103) % 128;
          return value;
      }

      @Override
      public java.lang.String getValue(java.lang.String pin) {
          if (isPinEnabled()) {
              int i = flowCounter + 97;
              flowState = i % 128;
              if (i % 2 == 0) {
                  fetchOtp(pin);
                  throw null;
              }
              // The pin is passed unchanged to the generator through fetchOtp.
              return fetchOtp(pin);
          } else {
              // Calling with a pin when none is configured is logged as an error and yields an
              // empty value.
              SdkLog.log(Log.ERROR, "OTP PIN not required");
              flowState = (flowCounter + 21) % 128;
              return "";
          }
      }

      @Override
      public boolean isPinEnabled() {
          try {
              flowState = (flowCounter + 55) % 128;
              OtpGenerator client = clientRef.get();
              // No cached generator counts as no PIN, which also covers a store that returned
              // null.
              if (client == null) {
                  return false;
              }
              java.lang.Object[] args = {client};
              java.lang.Class[] types = {java.lang.Object.class};
              // The returned Object is cast to Boolean and unboxed; any failure in the reflective
              // call or the cast lands in the catch below.
              boolean enabled = (Boolean) OtpGenerator.dispatch(args, -1932685455, 1932685455,
                      ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, client)).intValue());
              flowCounter = (flowState + 77) % 128;
              return enabled;
          } catch (Throwable e) {
              // Failures, checked reflection exceptions included, leave unchanged through
              // sneakyThrow, so this method declares no checked exceptions yet can still throw
              // them.
              throw sneakyThrow(e);
          }
      }

      private java.lang.String fetchOtp(java.lang.String pin) {
          flowCounter = (flowState + 115) % 128;
          java.lang.String result = "";
          try {
              // Caching the fresh load before generate makes the timing getters follow it even if
              // generate fails; a null load leaves clientRef null, so they return 0, and this
              // method returns the empty string.
              OtpGenerator client = repository.load(token);
              clientRef.set(client);
              result = client.generate(pin);
              // Saving after generate persists the state advanced by this value; if the save
              // throws, the catch still returns the generated value.
              repository.save(token, client.getState());
              return result;
          } catch (Exception e) {
              return result;
          }
      }

      public void notifyError(final com.fensatia.sdk.Error e) {
          dispatcher.post(new Runnable() {
              private static int flowCounter;
              private static int flowState = 1;

              @Override
              public void run() {
                  // Runs on the dispatcher's thread with a fresh ServiceView of the config, like
                  // the success path.
                  callback.onError(new ServiceView(config), e);
                  SdkLog.log(Log.DEBUG,
                          e.toString(), new java.lang.String[]{"getOtp", "onError"});
                  flowCounter = (flowState + 125) % 128;
              }
          });
          flowState = (flowCounter + 7) % 128;
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
      }
  }
}
