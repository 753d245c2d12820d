/*
 * Reports readiness and notifies a listener with the previous and current values.
 */
package com.fensatia.sdk.internal;

public interface WindowTokenHolder {
    boolean isReady();
    void setListener(Listener listener);

    interface Listener {
        void onChanged(boolean previous, boolean current);
    }
}
