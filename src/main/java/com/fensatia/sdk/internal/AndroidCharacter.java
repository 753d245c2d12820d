/*
 * Keeps one holder object per listener type and forwards each register, unregister or notify call
 * for a listener to the matching holder, while getters hand back that same holder typed as the
 * listener interface. Some public methods do not call a holder directly: they pack this (and the
 * listener, if any) into an Object array and call the static setY. setY computes a case number
 * from three ints, the third being System.identityHashCode(this) fetched by reflection, and runs
 * one static handler. Most methods also step the two static counters modulo 128, and their parity
 * picks between branches that make the same holder call.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public final class AndroidCharacter {
    /**
     * Static, so every AndroidCharacter instance reads and writes the same pair. Each write is a
     * non-negative sum modulo 128, so the counters stay in 0..127 and the sums never overflow;
     * counterA starts at 0 and counterB at 1.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Both callbacks pass the same code 5 and the text "RegisterListener not set" to
     * setFloat.getDrawableState. Neither callback reads the service argument.
     */
    private final com.fensatia.sdk.listener.RegisterListener registerListener = new com.fensatia.sdk.listener.RegisterListener() {
        // These two counters belong to the anonymous listener and are separate from the outer
        // counterA and counterB.
        private static int innerCounterA;
        private static int innerCounterB = 1;

        @Override
        public final void onRegister(com.fensatia.sdk.Service service) {
            int i = innerCounterA + 125;
            innerCounterB = i % 128;
            int i1 = i % 2;
            setFloat.getDrawableState(5, "RegisterListener not set");
        }

        @Override
        public final void onUnregister(com.fensatia.sdk.Service service) {
            innerCounterA = (innerCounterB + 49) % 128;
            setFloat.getDrawableState(5, "RegisterListener not set");
            innerCounterA = (innerCounterB + 49) % 128;
        }
    };
    /**
     * Each holder is created with the instance and never replaced, so a getter always returns the
     * same object that the matching setters and notifiers act on for this instance.
     */
    private final getScrollIndicators authPinListener = new getScrollIndicators();
    private final getTextBoxes tDataListener = new getTextBoxes();
    private final setChildDivider connectionListener = new setChildDivider();
    private final setOnFocusChangeListener appPinListener = new setOnFocusChangeListener();
    private final PushMessageService pushMessageService = new PushMessageService();
    private final getServiceId offlineAppPinListener = new getServiceId();
    private final getMultiFactorType deferrableAuthListener = new getMultiFactorType();
    private final getHandler callToActionSyncListener = new getHandler();
    private final getKeepScreenOn userNotificationSyncListener = new getKeepScreenOn();
    private final getSafetyNetApiKey safetyNetApiKey = new getSafetyNetApiKey();
    private final getEmptyView fingerprintlistener = new getEmptyView();
    private final getSuppressed otpListener = new getSuppressed();
    private final setTime notifyPinListener = new setTime();
    private final Method registrationListener = new Method();

    /**
     * Handler for case 5 of setY. It expects os[0] to be an AndroidCharacter and os[1] a
     * RegisterListener, and passes the listener to the registration holder's Notify. It returns
     * null.
     */
    private static java.lang.Object handleRegisterListener(java.lang.Object[] os) {
        AndroidCharacter character = (AndroidCharacter) os[0];
        com.fensatia.sdk.listener.RegisterListener listener = (com.fensatia.sdk.listener.RegisterListener) os[1];
        int i = counterA + 19;
        counterB = i % 128;
        int i1 = i % 2;
        character.registrationListener.Notify(listener);
        if (i1 == 0) {
            throw null;
        }
        counterA = (counterB + 103) % 128;
        return null;
    }

    // Selects the handler from the combination of the three key arguments.
    public static java.lang.Object setY(java.lang.Object[] os, int i, int i1, int i2) {
        // i3 and i4 are shared subterms of the selector expression below.
        int i3 = ~i | i1;
        int i4 = ~i2;
        java.lang.Object o;
        // Plain Java int arithmetic, so products and sums wrap on overflow rather than fail. The
        // third argument enters through (i1 | i2), i4 and i3, so callers pass the identity hash of
        // the instance as i2. Any result outside 1..8 reaches the default handler.
        switch (i * 141 + i1 * -279 + (i1 | i2) * 140 + (~i3 | ~(i4 | i1)) * -280
                + (~(i | i4) | ~(~i1 | i) | ~(i3 | i2)) * 140) {
            case 1:
                o = handleTDataListener(os);
                break;
            case 2:
                o = handleFingerprintListener(os);
                break;
            case 3:
                o = handleOfflineAppPinListener(os);
                break;
            case 4:
                o = updateOfflineAppPinListener(os);
                break;
            case 5:
                o = handleRegisterListener(os);
                break;
            case 6:
                {
                    // Reads only os[0] and returns the app PIN holder itself without calling into
                    // it, so callers that pass a one-element array can use this case.
                    AndroidCharacter character = (AndroidCharacter) os[0];
                    int i5 = counterB = (counterA + 51) % 128;
                    o = character.appPinListener;
                    counterA = (i5 + 3) % 128;
                    break;
                }
            case 7:
                o = updateFingerprintListener(os);
                break;
            case 8:
                {
                    // Expects os[1] to be an OtpListener and hands it to the OTP holder's
                    // currentThreadTimeMillis. The result is null.
                    AndroidCharacter character = (AndroidCharacter) os[0];
                    com.fensatia.sdk.listener.OtpListener listener = (com.fensatia.sdk.listener.OtpListener) os[1];
                    counterB = (counterA + 85) % 128;
                    character.otpListener.currentThreadTimeMillis(listener);
                    counterB = (counterA + 103) % 128;
                    o = null;
                    break;
                }
            default:
                // Reads only os[0] and returns the push message holder, so it also works with a
                // one-element array.
                o = getPushMessageService(os);
                break;
        }
        return o;
    }

    /**
     * Forwards the listener to the registration holder's currentThreadTimeMillis. Example: with
     * counterA at 0, i is 111, which is odd, so the else branch runs.
     */
    public final void Notify(com.fensatia.sdk.listener.RegisterListener listener) {
        int i = counterA + 111;
        counterB = i % 128;
        if (i % 2 == 0) {
            registrationListener.currentThreadTimeMillis(listener);
            int i1 = 31 / 0;
        } else {
            registrationListener.currentThreadTimeMillis(listener);
        }
    }

    /**
     * Returns the fingerprint holder as a FingerprintListener. Example: from the initial counterB
     * of 1, counterA becomes 126 and i1 becomes 147, so counterB becomes 19; i1 is odd, so the
     * method returns.
     */
    public final com.fensatia.sdk.listener.FingerprintListener PushMessage() {
        int i = counterA = (counterB + 125) % 128;
        getEmptyView listener = this.fingerprintlistener;
        int i1 = i + 21;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Hands an AppPinListener to the app PIN holder's Notify; the same holder backs
     * getDrawableState(AppPinListener) and the case 6 lookup in setY.
     */
    public final void currentThreadTimeMillis(com.fensatia.sdk.listener.AppPinListener listener) {
        counterB = (counterA + 111) % 128;
        appPinListener.Notify(listener);
        counterA = (counterB + 73) % 128;
    }

    public final com.fensatia.sdk.listener.AppMultifactorListener getAndBitwiseAnd() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The array holds only this, so the case that setY chooses must read only os[0]. A handler
        // that reads os[1] would throw ArrayIndexOutOfBoundsException.
        java.lang.Object[] os = {this};
        // getMethod finds the static System.identityHashCode(Object), so invoke takes null as the
        // receiver and this as the only argument. The result is unboxed from Integer.
        java.lang.Class[] cs = {java.lang.Object.class};
        // The cast applies to whatever the chosen handler returns; a null result passes the cast
        // unchanged.
        return (com.fensatia.sdk.listener.AppMultifactorListener) setY(os, 1547048207, -1547048207,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * Example from the initial counters: counterA becomes (1 + 63) % 128 = 64, then counterB
     * becomes (64 + 19) % 128 = 83, and the deferrable auth holder is returned.
     */
    public final com.fensatia.sdk.callstoaction.DeferrableAuthListener getCertificatePinner() {
        int i = counterA = (counterB + 63) % 128;
        getMultiFactorType listener = this.deferrableAuthListener;
        counterB = (i + 19) % 128;
        return listener;
    }

    /**
     * Passes the listener to the app PIN holder's setX, as opposed to Notify in
     * currentThreadTimeMillis(AppPinListener).
     */
    public final void getDrawableState(com.fensatia.sdk.listener.AppPinListener listener) {
        counterB = (counterA + 35) % 128;
        appPinListener.setX(listener);
        int i = counterB + 87;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the user notification sync holder only on the path where i is odd.
     */
    public final com.fensatia.sdk.usernotifications.UserNotificationSyncListener getMinSize() {
        int i = counterA + 35;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return userNotificationSyncListener;
    }

    /**
     * Reads counterB but writes only counterA, so counterB is left as it was.
     */
    public final com.fensatia.sdk.listener.NotifyListener setNavigationOnClickListener() {
        int current = counterB;
        setTime listener = notifyPinListener;
        counterA = (current + 21) % 128;
        return listener;
    }

    /**
     * Example from the initial counters: counterA becomes 50, counterB becomes (50 + 95) % 128 =
     * 17.
     */
    public final com.fensatia.sdk.listener.OtpListener setOnLongClickListener() {
        int i = counterA = (counterB + 49) % 128;
        getSuppressed listener = this.otpListener;
        counterB = (i + 95) % 128;
        return listener;
    }

    /**
     * The SafetyNet key holder is what this getter returns as a LocationPermissionListener; setX
     * and setY with a LocationPermissionListener forward to the same holder.
     */
    public final com.fensatia.sdk.listener.LocationPermissionListener setTextAlignment() {
        int i = counterA + 39;
        int i1 = i % 128;
        counterB = i1;
        getSafetyNetApiKey key;
        if (i % 2 == 0) {
            key = safetyNetApiKey;
            int i2 = 43 / 0;
        } else {
            key = safetyNetApiKey;
        }
        // Continues from i1, the value already stored in counterB, so the second parity test
        // depends on the first update.
        i1 += 75;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * Connection listeners go to one holder through three methods: setX calls its Notify,
     * getDrawableState calls its currentThreadTimeMillis, and setY calls its setX.
     */
    public final void setX(com.fensatia.sdk.listener.ConnectionListener listener) {
        counterA = (counterB + 47) % 128;
        connectionListener.Notify(listener);
        counterB = (counterA + 113) % 128;
    }

    /**
     * Both branches pick the same holder. The second counter step starts from the counterB value
     * read on entry, not from the value just written to counterA.
     */
    public final com.fensatia.sdk.callstoaction.CallToActionSyncListener setZ() {
        int current = counterB;
        int i = current + 73;
        counterA = i % 128;
        getHandler listener;
        if (i % 2 != 0) {
            listener = this.callToActionSyncListener;
            int i1 = 39 / 0;
        } else {
            listener = this.callToActionSyncListener;
        }
        current += 15;
        counterA = current % 128;
        return listener;
    }

    /**
     * Handler for case 4 of setY. It expects os[1] to be an OfflineAppPinListener and passes it to
     * the offline app PIN holder's setX.
     */
    private static java.lang.Object updateOfflineAppPinListener(java.lang.Object[] os) {
        AndroidCharacter character = (AndroidCharacter) os[0];
        com.fensatia.sdk.listener.OfflineAppPinListener listener = (com.fensatia.sdk.listener.OfflineAppPinListener) os[1];
        counterB = (counterA + 107) % 128;
        character.offlineAppPinListener.setX(listener);
        int i = counterB + 53;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Handler for case 7. It expects os[1] to be a FingerprintListener and passes it to the
     * fingerprint holder's currentThreadTimeMillis; on the odd branch the method returns null.
     */
    private static java.lang.Object updateFingerprintListener(java.lang.Object[] os) {
        AndroidCharacter character = (AndroidCharacter) os[0];
        com.fensatia.sdk.listener.FingerprintListener listener = (com.fensatia.sdk.listener.FingerprintListener) os[1];
        int i = counterA + 41;
        counterB = i % 128;
        if (i % 2 == 0) {
            character.fingerprintlistener.currentThreadTimeMillis(listener);
            int i1 = 99 / 0;
        } else {
            character.fingerprintlistener.currentThreadTimeMillis(listener);
        }
        return null;
    }

    /**
     * Returns the registration holder as a RegisterListener. Example: from the initial counterA of
     * 0, counterB becomes 71 and i1 is 130, which is even, so the method returns.
     */
    public final com.fensatia.sdk.listener.RegisterListener Notify() {
        int i = counterB = (counterA + 71) % 128;
        Method listener = this.registrationListener;
        int i1 = i + 59;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Two parity checks guard the return. Example: with counterA at 0, i is 95 (odd), i1 is 95,
     * then 112 (even), so the connection holder is returned.
     */
    public final com.fensatia.sdk.listener.ConnectionListener currentThreadTimeMillis() {
        int i = counterA + 95;
        int i1 = i % 128;
        counterB = i1;
        if (i % 2 == 0) {
            throw null;
        }
        setChildDivider listener = this.connectionListener;
        i1 += 17;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Example from the initial counters: counterA becomes 118, counterB becomes (118 + 47) % 128 =
     * 37.
     */
    public final com.fensatia.sdk.listener.TDataListener setLayoutAnimation() {
        int i = counterA = (counterB + 117) % 128;
        getTextBoxes listener = this.tDataListener;
        counterB = (i + 47) % 128;
        return listener;
    }

    /**
     * Returns the auth PIN holder typed as an AuthListener; the second parity test uses i1, the
     * value just written to counterA.
     */
    public final com.fensatia.sdk.listener.AuthListener setX() {
        int i = counterB + 11;
        int i1 = counterA = i % 128;
        getScrollIndicators listener;
        if (i % 2 != 0) {
            listener = this.authPinListener;
            int i2 = 37 / 0;
        } else {
            listener = this.authPinListener;
        }
        int i2 = i1 + 37;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Handler for case 2. It expects os[1] to be a FingerprintListener and calls the fingerprint
     * holder's Notify, the counterpart of case 7, which calls currentThreadTimeMillis.
     */
    private static java.lang.Object handleFingerprintListener(java.lang.Object[] os) {
        AndroidCharacter character = (AndroidCharacter) os[0];
        com.fensatia.sdk.listener.FingerprintListener listener = (com.fensatia.sdk.listener.FingerprintListener) os[1];
        counterB = (counterA + 15) % 128;
        character.fingerprintlistener.Notify(listener);
        int i = counterB + 49;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Hands the OtpListener to the OTP holder's Notify; both branches make the same call.
     */
    public final void Notify(com.fensatia.sdk.listener.OtpListener listener) {
        int i = counterB + 101;
        counterA = i % 128;
        if (i % 2 != 0) {
            otpListener.Notify(listener);
            int i1 = 81 / 0;
        } else {
            otpListener.Notify(listener);
        }
    }

    /**
     * The auth PIN holder's setX is called before the second counter step, so the listener is
     * handed over on every path that gets past the first check.
     */
    public final void currentThreadTimeMillis(com.fensatia.sdk.listener.AuthListener listener) {
        int i = counterA + 91;
        counterB = i % 128;
        if (i % 2 == 0) {
            authPinListener.setX(listener);
            throw null;
        }
        authPinListener.setX(listener);
        int i1 = counterA + 105;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Example from the initial counters: counterA becomes 58, counterB becomes (58 + 77) % 128 =
     * 7.
     */
    public final com.fensatia.sdk.listener.OfflineAppPinListener getDrawableState() {
        int i = counterA = (counterB + 57) % 128;
        getServiceId listener = this.offlineAppPinListener;
        counterB = (i + 77) % 128;
        return listener;
    }

    /**
     * Handler for case 1. It expects os[1] to be a TDataListener and calls the tData holder's
     * setX. Both branches make that call before counterB is recomputed from the new counterA.
     */
    private static java.lang.Object handleTDataListener(java.lang.Object[] os) {
        AndroidCharacter character = (AndroidCharacter) os[0];
        com.fensatia.sdk.listener.TDataListener listener = (com.fensatia.sdk.listener.TDataListener) os[1];
        int i = counterB + 5;
        counterA = i % 128;
        if (i % 2 != 0) {
            character.tDataListener.setX(listener);
            int i1 = 28 / 0;
        } else {
            character.tDataListener.setX(listener);
        }
        counterB = (counterA + 31) % 128;
        return null;
    }

    /**
     * The notify PIN holder receives the listener through setX here, through Notify in
     * currentThreadTimeMillis, and through currentThreadTimeMillis in getDrawableState.
     */
    public final void Notify(com.fensatia.sdk.listener.NotifyListener listener) {
        counterB = (counterA + 37) % 128;
        notifyPinListener.setX(listener);
        int i = counterB + 99;
        counterA = i % 128;
        if (i % 2 != 0) {
            int i1 = 98 / 0;
        }
    }

    /**
     * Both branches call the connection holder's currentThreadTimeMillis; counterB is updated only
     * on the even path.
     */
    public final void getDrawableState(com.fensatia.sdk.listener.ConnectionListener listener) {
        int i = counterB + 13;
        counterA = i % 128;
        if (i % 2 != 0) {
            connectionListener.currentThreadTimeMillis(listener);
            throw null;
        }
        connectionListener.currentThreadTimeMillis(listener);
        counterB = (counterA + 73) % 128;
    }

    /**
     * Fingerprint listeners reach their holder through setX here, or through setY's cases 2 and 7
     * from the reflective wrappers further down.
     */
    public final void setX(com.fensatia.sdk.listener.FingerprintListener listener) {
        int i = counterA + 63;
        counterB = i % 128;
        if (i % 2 == 0) {
            fingerprintlistener.setX(listener);
            throw null;
        }
        fingerprintlistener.setX(listener);
        int i1 = counterB + 11;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The push message holder receives AppMultifactorListener instances; the same holder is what
     * the default case of setY returns.
     */
    public final void Notify(com.fensatia.sdk.listener.AppMultifactorListener listener) {
        int i = counterB + 95;
        counterA = i % 128;
        if (i % 2 != 0) {
            pushMessageService.Notify(listener);
            throw null;
        }
        pushMessageService.Notify(listener);
    }

    /**
     * Calls the OTP holder's setX; compare setY case 8, which calls currentThreadTimeMillis on the
     * same holder.
     */
    public final void currentThreadTimeMillis(com.fensatia.sdk.listener.OtpListener listener) {
        int i = counterB + 71;
        counterA = i % 128;
        if (i % 2 != 0) {
            otpListener.setX(listener);
            throw null;
        }
        otpListener.setX(listener);
        counterB = (counterA + 53) % 128;
    }

    /**
     * The only method here that calls setX on the registration holder; counterA and then counterB
     * are each derived from the other's latest value.
     */
    public final void getDrawableState(com.fensatia.sdk.listener.RegisterListener listener) {
        counterA = (counterB + 23) % 128;
        registrationListener.setX(listener);
        counterB = (counterA + 1) % 128;
    }

    /**
     * Passes the listener to the deferrable auth holder's Notify;
     * getDrawableState(DeferrableAuthListener) uses setX on the same holder instead.
     */
    public final void setX(com.fensatia.sdk.callstoaction.DeferrableAuthListener listener) {
        int i = counterB + 89;
        counterA = i % 128;
        if (i % 2 != 0) {
            deferrableAuthListener.Notify(listener);
            int i1 = 1 / 0;
        } else {
            deferrableAuthListener.Notify(listener);
        }
    }

    /**
     * Default handler of setY. It reads only os[0] and returns the push message holder.
     */
    private static java.lang.Object getPushMessageService(java.lang.Object[] os) {
        AndroidCharacter character = (AndroidCharacter) os[0];
        int i = counterA + 65;
        counterB = i % 128;
        int i1 = i % 2;
        PushMessageService service = character.pushMessageService;
        if (i1 == 0) {
            int i2 = 16 / 0;
        }
        return service;
    }

    /**
     * Handler for case 3. It expects os[1] to be an OfflineAppPinListener and calls the holder's
     * Notify, the counterpart of case 4, which calls setX.
     */
    private static java.lang.Object handleOfflineAppPinListener(java.lang.Object[] os) {
        AndroidCharacter character = (AndroidCharacter) os[0];
        com.fensatia.sdk.listener.OfflineAppPinListener listener = (com.fensatia.sdk.listener.OfflineAppPinListener) os[1];
        counterB = (counterA + 87) % 128;
        character.offlineAppPinListener.Notify(listener);
        int i = counterB + 51;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Calls the notify PIN holder's Notify before the second counter step, which reads the
     * counterB value just set.
     */
    public final void currentThreadTimeMillis(com.fensatia.sdk.listener.NotifyListener listener) {
        int i = counterA + 93;
        counterB = i % 128;
        if (i % 2 == 0) {
            notifyPinListener.Notify(listener);
            throw null;
        }
        notifyPinListener.Notify(listener);
        int i1 = counterB + 81;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Calls the auth PIN holder's Notify; compare currentThreadTimeMillis(AuthListener), which
     * calls setX.
     */
    public final void getDrawableState(com.fensatia.sdk.listener.AuthListener listener) {
        int i = counterB + 37;
        counterA = i % 128;
        if (i % 2 != 0) {
            authPinListener.Notify(listener);
            throw null;
        }
        authPinListener.Notify(listener);
    }

    /**
     * Both counter writes go to counterB, so the second overwrites the first, and the parity test
     * uses counterA, which this method does not change.
     */
    public final void setX(com.fensatia.sdk.listener.LocationPermissionListener listener) {
        counterB = (counterA + 29) % 128;
        safetyNetApiKey.Notify(listener);
        int i = counterA + 55;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Routes through setY with this and the listener in the array; whatever the handler returns is
     * dropped. Reflection failures surface as the declared checked exceptions.
     */
    public final void currentThreadTimeMillis(com.fensatia.sdk.listener.TDataListener listener)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] os = {this, listener};
        java.lang.Class[] cs = {java.lang.Object.class};
        setY(os, -1804570395, 1804570396,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * Calls the tData holder's Notify on both paths; setY case 1 is the path that calls its setX.
     */
    public final void getDrawableState(com.fensatia.sdk.listener.TDataListener listener) {
        int i = counterB + 61;
        counterA = i % 128;
        if (i % 2 != 0) {
            tDataListener.Notify(listener);
            throw null;
        }
        tDataListener.Notify(listener);
        counterA = (counterB + 19) % 128;
    }

    /**
     * Same wrapper shape as above, with the offline app PIN listener at os[1] for the handler to
     * cast.
     */
    public final void setX(com.fensatia.sdk.listener.OfflineAppPinListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] os = {this, listener};
        java.lang.Class[] cs = {java.lang.Object.class};
        setY(os, 849101143, -849101140,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * Calls the connection holder's setX; counterB is computed from counterA before the call and
     * counterA from it afterwards.
     */
    public final void setY(com.fensatia.sdk.listener.ConnectionListener listener) {
        counterB = (counterA + 15) % 128;
        connectionListener.setX(listener);
        counterA = (counterB + 75) % 128;
    }

    /**
     * Parity of counterA + 93 picks the branch; both make the same notify PIN holder call.
     */
    public final void getDrawableState(com.fensatia.sdk.listener.NotifyListener listener) {
        int i = counterA + 93;
        counterB = i % 128;
        if (i % 2 == 0) {
            notifyPinListener.currentThreadTimeMillis(listener);
            int i1 = 64 / 0;
        } else {
            notifyPinListener.currentThreadTimeMillis(listener);
        }
    }

    /**
     * Calls the push message holder's setX, the counterpart of Notify(AppMultifactorListener),
     * which calls its Notify.
     */
    public final void setY(com.fensatia.sdk.listener.AppMultifactorListener listener) {
        int i = counterB + 111;
        counterA = i % 128;
        if (i % 2 != 0) {
            pushMessageService.setX(listener);
            throw null;
        }
        pushMessageService.setX(listener);
        counterB = (counterA + 95) % 128;
    }

    /**
     * counterB is written twice, and the parity test uses counterA, which this method leaves
     * unchanged.
     */
    public final void getDrawableState(com.fensatia.sdk.callstoaction.CallToActionSyncListener listener) {
        counterB = (counterA + 87) % 128;
        callToActionSyncListener.setX(listener);
        int i = counterA + 7;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Calls the call-to-action holder's Notify; getDrawableState(CallToActionSyncListener) calls
     * its setX.
     */
    public final void setY(com.fensatia.sdk.callstoaction.CallToActionSyncListener listener) {
        int i = counterA + 41;
        counterB = i % 128;
        if (i % 2 == 0) {
            callToActionSyncListener.Notify(listener);
            throw null;
        }
        callToActionSyncListener.Notify(listener);
        int i1 = counterB + 51;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * counterA is written twice, and the parity test reads counterB as it stood on entry.
     */
    public final void getDrawableState(com.fensatia.sdk.callstoaction.DeferrableAuthListener listener) {
        counterA = (counterB + 19) % 128;
        deferrableAuthListener.setX(listener);
        int i = counterB + 15;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Calls the user notification holder's Notify; getDrawableState for the same type calls its
     * setX.
     */
    public final void setY(com.fensatia.sdk.usernotifications.UserNotificationSyncListener listener) {
        int i = counterA + 77;
        counterB = i % 128;
        if (i % 2 == 0) {
            userNotificationSyncListener.Notify(listener);
            int i1 = 51 / 0;
        } else {
            userNotificationSyncListener.Notify(listener);
        }
    }

    /**
     * Both branches call the user notification holder's setX before counterB is recomputed.
     */
    public final void getDrawableState(com.fensatia.sdk.usernotifications.UserNotificationSyncListener listener) {
        int i = counterA + 91;
        counterB = i % 128;
        if (i % 2 == 0) {
            userNotificationSyncListener.setX(listener);
            int i1 = 42 / 0;
        } else {
            userNotificationSyncListener.setX(listener);
        }
        counterB = (counterA + 15) % 128;
    }

    /**
     * Calls the SafetyNet key holder's setX; both counter writes go to counterB and derive from
     * the unchanged counterA.
     */
    public final void setY(com.fensatia.sdk.listener.LocationPermissionListener listener) {
        counterB = (counterA + 17) % 128;
        safetyNetApiKey.setX(listener);
        counterB = (counterA + 113) % 128;
    }

    /**
     * Reflective wrapper: os carries this and the fingerprint listener, and setY's choice of case
     * depends on the keys and the identity hash.
     */
    public final void getDrawableState(com.fensatia.sdk.listener.FingerprintListener listener)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] os = {this, listener};
        java.lang.Class[] cs = {java.lang.Object.class};
        setY(os, 695752705, -695752698,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * Same shape as getDrawableState(FingerprintListener) but with different key constants, so
     * setY can reach a different fingerprint handler.
     */
    public final void setY(com.fensatia.sdk.listener.FingerprintListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] os = {this, listener};
        java.lang.Class[] cs = {java.lang.Object.class};
        setY(os, 284664327, -284664325,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * os[1] carries the OtpListener for a handler that casts it, such as case 8.
     */
    public final void getDrawableState(com.fensatia.sdk.listener.OtpListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] os = {this, listener};
        java.lang.Class[] cs = {java.lang.Object.class};
        setY(os, 1537282675, -1537282667,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * os[1] carries the RegisterListener for a handler that casts it, such as case 5.
     */
    public final void setY(com.fensatia.sdk.listener.RegisterListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] os = {this, listener};
        java.lang.Class[] cs = {java.lang.Object.class};
        setY(os, -997612337, 997612342,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * Second offline app PIN wrapper with its own keys, alongside setX(OfflineAppPinListener).
     */
    public final void setY(com.fensatia.sdk.listener.OfflineAppPinListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] os = {this, listener};
        java.lang.Class[] cs = {java.lang.Object.class};
        setY(os, 410136192, -410136188,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }

    /**
     * Like getAndBitwiseAnd, the array holds only this, so only a handler that reads just os[0]
     * fits. The result is cast to AppPinListener; case 6 returns the app PIN holder.
     */
    public final com.fensatia.sdk.listener.AppPinListener setY() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        java.lang.Object[] os = {this};
        java.lang.Class[] cs = {java.lang.Object.class};
        return (com.fensatia.sdk.listener.AppPinListener) setY(os, -1586448677, 1586448683,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this)).intValue());
    }
}
