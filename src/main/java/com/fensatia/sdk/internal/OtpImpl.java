package com.fensatia.sdk.internal;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callback.OtpCallback;

import java.lang.reflect.InvocationTargetException;

/**
 * Offline OTP source for one service; PINs are unsupported, so isPinEnabled is always false and
 * getValue(pin) returns an empty string.
 */
public final class OtpImpl implements Otp {
  final Service service;
  final OtpCallback callback;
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
    // Account data is loaded once here, keyed by the service id; later saves go to the same id.
    this.client = new OtpGenerator(new AccountData(accounts.load(service.getServiceId())));
  }

  /**
   * The three int arguments are ignored; every call posts the success callback.
   */
  public static Object dispatch(Object[] args, int first, int second, int third) {
    return postSuccess(args);
  }

  // Hands the success callback for the OTP in args[0] to its executor.
  private static Object postSuccess(Object[] args) {
    final OtpImpl otp = (OtpImpl) args[0];
    // The callback runs on the executor, not on the caller's thread.
    otp.executor.execute(new OtpImpl$2(otp, otp));
    return null;
  }

  /**
   * Returns an empty string if generation throws; if saving fails afterwards, the generated value
   * is still returned.
   */
  private String fetchOtp() {
    String result = "";
    try {
      result = client.generate(key);
      final OtpAccount account = client.currentAccount();
      final String dataStoreId = service.getServiceId();
      // The account is saved after each generation so the next load starts from its updated state.
      accountStore.save(dataStoreId, account);
    } catch (Exception e) {
      // a value generated before the failure is still returned
    }
    return result;
  }

  /**
   * Reflection failures propagate to the caller and the callback is then not posted.
   */
  public final void notifySuccess() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    final Object[] args = {this};
    final Class<?>[] types = {Object.class};
    dispatch(args, 1012827835, -1012827835,
        (Integer) System.class.getMethod("identityHashCode", types).invoke(null, this));
  }

  @Override
  public String getValue(String pin) {
    SdkLog.log(6, "OTP PIN is not supported for offline auth");
    return "";
  }

  @Override
  public boolean isPinEnabled() {
    return false;
  }

  @Override
  public String getValue() {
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
}
