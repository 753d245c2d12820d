package com.fensatia.sdk.callback;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;

/**
 * The interface used to report the outcome of {@link Otp OTP} generation.
 */
public interface OtpCallback {

  /**
   * Used to provide the generated {@link Otp}.
   *
   * @param otpService The otpService that provided the {@link Otp}.
   * @param otp The generated {@link Otp}.
   */
  void onSuccess(Service otpService, Otp otp);

  /**
   * Used to report errors when generating an {@link Otp}.
   *
   * @param otpService The otpService that provided the {@link Otp}.
   * @param error What went wrong?
   */
  void onError(Service otpService, com.fensatia.sdk.Error error);
}
