/*
 * Registers a broadcast receiver through the Context overload that suits the device's API level,
 * returning whatever Intent the platform returns.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import androidx.core.content.ContextCompat;

public final class ReceiverCompat extends ContextCompat {
    // On API 33+ the receiver is registered with flag 2 (exported)
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The nested check repeats the outer one, so this branch always passes RECEIVER_EXPORTED.
        // Below API 33 the two-argument overload is used, and it takes no flags.
        return SdkVersion.isApiLevel33OrLater() ? context.registerReceiver(broadcastReceiver, intentFilter, true != SdkVersion.isApiLevel33OrLater() ? 0 : Context.RECEIVER_EXPORTED) : context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
