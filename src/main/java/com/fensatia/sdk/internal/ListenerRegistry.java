/*
 * Holds fourteen copy-on-write lists of app listeners, one for each listener kind. The typed set,
 * add and remove methods change these lists directly, and the static dispatch entry reaches a few
 * of the same operations through an argument array and a numeric code. Because each list is a
 * CopyOnWriteArrayList, iterating over one works on a snapshot, so listeners can be added or
 * removed during the iteration without disturbing it. The registry has no state beyond the lists,
 * and no order of calls is required.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callstoaction.CallToActionSyncListener;
import com.fensatia.sdk.callstoaction.DeferrableAuthListener;
import com.fensatia.sdk.listener.AppMultifactorListener;
import com.fensatia.sdk.listener.AppPinListener;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.LocationPermissionListener;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.OfflineAppPinListener;
import com.fensatia.sdk.listener.OtpListener;
import com.fensatia.sdk.listener.RegisterListener;
import com.fensatia.sdk.listener.TDataListener;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the app's listeners, one list per kind. A set call replaces the kind's listeners with the
 * one given; add and remove change the list.
 */
public final class ListenerRegistry {

    /**
     * No list checks for duplicates, so the same listener can be held twice. List.remove takes out
     * only the first copy, so a listener added twice needs two removes before it is gone.
     */
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<RegisterListener> registerListeners = new CopyOnWriteArrayList<>();
    private final List<AuthListener> authListeners = new CopyOnWriteArrayList<>();
    private final List<NotifyListener> notifyListeners = new CopyOnWriteArrayList<>();
    private final List<TDataListener> tDataListeners = new CopyOnWriteArrayList<>();
    private final List<AppPinListener> appPinListeners = new CopyOnWriteArrayList<>();
    private final List<OfflineAppPinListener> offlineAppPinListeners = new CopyOnWriteArrayList<>();
    private final List<OtpListener> otpListeners = new CopyOnWriteArrayList<>();
    private final List<FingerprintListener> fingerprintListeners = new CopyOnWriteArrayList<>();
    private final List<AppMultifactorListener> appMultifactorListeners = new CopyOnWriteArrayList<>();
    private final List<CallToActionSyncListener> callToActionSyncListeners = new CopyOnWriteArrayList<>();
    private final List<DeferrableAuthListener> deferrableAuthListeners = new CopyOnWriteArrayList<>();
    private final List<UserNotificationSyncListener> userNotificationSyncListeners = new CopyOnWriteArrayList<>();
    private final List<LocationPermissionListener> locationPermissionListeners = new CopyOnWriteArrayList<>();

    /**
     * args holds the registry and the listener; key plus offset picks the call: 7 sets and 2 adds
     * the fingerprint listener, 8 sets the OTP listener, 5 adds a register listener, 1 removes a
     * tData listener, 3 adds and 4 removes an offline app PIN listener. The hash is not read.
     */
    public static Object dispatch(Object[] args, int key, int offset, int hash) {
        // args[0] is cast before the switch, so a non-registry there throws ClassCastException
        // even for an unknown operation. args[1] must match the type the chosen case casts to.
        ListenerRegistry registry = (ListenerRegistry) args[0];
        // Only the sum counts: key 3 with offset 4 and key 7 with offset 0 both give 7 and set the
        // fingerprint listener. A sum of 6, 0 or anything above 8 falls to the default.
        switch (key + offset) {
            case 7:
                replace(registry.fingerprintListeners, (FingerprintListener) args[1]);
                break;
            case 2:
                registry.fingerprintListeners.add((FingerprintListener) args[1]);
                break;
            case 8:
                replace(registry.otpListeners, (OtpListener) args[1]);
                break;
            case 5:
                registry.registerListeners.add((RegisterListener) args[1]);
                break;
            case 1:
                registry.tDataListeners.remove((TDataListener) args[1]);
                break;
            case 3:
                registry.offlineAppPinListeners.add((OfflineAppPinListener) args[1]);
                break;
            case 4:
                registry.offlineAppPinListeners.remove((OfflineAppPinListener) args[1]);
                break;
            // The message carries the computed sum, not the key or offset alone, so key 2 with
            // offset 4 reports "Unknown operation 6".
            default:
                throw new IllegalArgumentException("Unknown operation " + (key + offset));
        }
        // Every handled operation returns null, so callers of dispatch get nothing back to read.
        return null;
    }

    /**
     * Clears first, then adds, so afterwards the list holds exactly the given listener, or none
     * when it is null. Passing null therefore removes every listener of that kind. The two steps
     * are separate, so a reader iterating between them finds the list empty.
     */
    private static <T> void replace(List<T> listeners, T listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * The registry's own list is returned, so adding or removing through it changes what the
     * registry holds.
     */
    public List<ConnectionListener> getConnectionListeners() {
        return connectionListeners;
    }

    public List<RegisterListener> getRegisterListeners() {
        return registerListeners;
    }

    /**
     * With listeners A and B present, setConnectionListener(C) leaves only C, and
     * setConnectionListener(null) leaves none.
     */
    public void setConnectionListener(ConnectionListener listener) {
        replace(connectionListeners, listener);
    }

    /**
     * Appends even when the listener is already present. CopyOnWriteArrayList also accepts null,
     * so add(null) stores a null entry.
     */
    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void setRegisterListener(RegisterListener listener) {
        replace(registerListeners, listener);
    }

    public void removeRegisterListener(RegisterListener listener) {
        registerListeners.remove(listener);
    }

    public void setNotifyListener(NotifyListener listener) {
        replace(notifyListeners, listener);
    }

    public void addNotifyListener(NotifyListener listener) {
        notifyListeners.add(listener);
    }

    public void removeNotifyListener(NotifyListener listener) {
        notifyListeners.remove(listener);
    }

    public void addAuthListener(AuthListener listener) {
        authListeners.add(listener);
    }

    public void removeAuthListener(AuthListener listener) {
        authListeners.remove(listener);
    }

    public void addTDataListener(TDataListener listener) {
        tDataListeners.add(listener);
    }

    public void addAppPinListener(AppPinListener listener) {
        appPinListeners.add(listener);
    }

    public void removeAppPinListener(AppPinListener listener) {
        appPinListeners.remove(listener);
    }

    public void addOtpListener(OtpListener listener) {
        otpListeners.add(listener);
    }

    public void removeOtpListener(OtpListener listener) {
        otpListeners.remove(listener);
    }

    public void removeFingerprintListener(FingerprintListener listener) {
        fingerprintListeners.remove(listener);
    }

    public void addAppMultifactorListener(AppMultifactorListener listener) {
        appMultifactorListeners.add(listener);
    }

    public void removeAppMultifactorListener(AppMultifactorListener listener) {
        appMultifactorListeners.remove(listener);
    }

    public void addCallToActionSyncListener(CallToActionSyncListener listener) {
        callToActionSyncListeners.add(listener);
    }

    public void removeCallToActionSyncListener(CallToActionSyncListener listener) {
        callToActionSyncListeners.remove(listener);
    }

    public void addDeferrableAuthListener(DeferrableAuthListener listener) {
        deferrableAuthListeners.add(listener);
    }

    public void removeDeferrableAuthListener(DeferrableAuthListener listener) {
        deferrableAuthListeners.remove(listener);
    }

    public void addUserNotificationSyncListener(UserNotificationSyncListener listener) {
        userNotificationSyncListeners.add(listener);
    }

    public void removeUserNotificationSyncListener(UserNotificationSyncListener listener) {
        userNotificationSyncListeners.remove(listener);
    }

    public void addLocationPermissionListener(LocationPermissionListener listener) {
        locationPermissionListeners.add(listener);
    }

    public void removeLocationPermissionListener(LocationPermissionListener listener) {
        locationPermissionListeners.remove(listener);
    }
}
