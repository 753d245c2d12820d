/*
 * Called with a Service and its Otp when that Otp is updated.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;

public interface OtpListener {

    void onOtpUpdated(Service service, Otp otp);

}
