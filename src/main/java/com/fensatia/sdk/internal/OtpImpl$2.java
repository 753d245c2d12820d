/*
 * Runnable that hands the outer OTP's service and the given OTP to its callback's onSuccess, then
 * logs that call.
 */
package com.fensatia.sdk.internal;

final class OtpImpl$2 implements Runnable {
  final OtpImpl val$otp;
  final OtpImpl this$0;

  public OtpImpl$2(final OtpImpl this$0, final OtpImpl val$otp)
  {
    this.this$0 = this$0;
    this.val$otp = val$otp;
  }

  @Override
  public final void run()
  {
    this$0.callback.onSuccess(this$0.service, this.val$otp);
    SdkLog.logCallback("getOtp", "onSuccess");
  }
}
