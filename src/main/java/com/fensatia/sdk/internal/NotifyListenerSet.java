/*
 * Passes each notification on to the listeners held by the Button base, in iteration order. An
 * empty set only logs "NotifyListener not set" at level 5. A null entry is skipped and logged at
 * level 5 while the loop carries on to the rest.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Notify;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.NotifyListener;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class NotifyListenerSet extends Button<NotifyListener> implements NotifyListener {

    private static int compile = 1;

    private static int headerView = 0;

    @Override
    public final void onNotify(@Nullable Service service, @Nullable Notify notify) {
        if (getListeners().isEmpty()) {
            compile = (headerView + 15) % 128;
            int bindResId = compile % 2;
            SdkLog.log(5, "NotifyListener not set");
        }
        for (NotifyListener listener : getListeners()) {
            compile = (headerView + 35) % 128;
            int bindResId = compile % 2;
            // unit stays null only when the entry is null, which is how a null listener is
            // detected and logged below.
            Unit unit = null;
            if (bindResId == 0) {
                throw null;
            }
            if (listener != null) {
                listener.onNotify(service, notify);
                unit = Unit.INSTANCE;
            } else {
                compile = (headerView + 79) % 128;
            }
            if (unit == null) {
                SdkLog.log(5, "Null NotifyListener in listeners");
            }
        }
    }

}
