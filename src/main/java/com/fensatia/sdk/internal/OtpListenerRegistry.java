/*
 * Fans each OTP update out to every registered listener in the order getListeners yields them. An
 * empty set, or a null entry, is reported through Errors.fail with code 5.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.OtpListener;

import org.jetbrains.annotations.Nullable;

public final class OtpListenerRegistry extends ListenerSet<OtpListener> implements OtpListener {

    @Override
    public final void onOtpUpdated(@Nullable Service service, @Nullable Otp otp) {

        if (getListeners().isEmpty()) {
            Errors.fail(5, "OtpListener not set");
        }

        for (OtpListener listener : getListeners()) {
            if (listener != null) {
                listener.onOtpUpdated(service, otp);
            } else {
                // If Errors.fail returns, the loop goes on to the remaining listeners.
                Errors.fail(5, "Null OtpListener in listeners");
            }
        }
    }
}
