/*
 * Declares a message type that exposes its parts through accessors and writes itself to an output
 * with setY. The nested interface accepts a message in Notify, returning its own type so calls can
 * chain, and yields a message from currentThreadTimeMillis.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface getUserNotificationService extends CallToActionService {

    getHandwritingBoundsOffsetBottom PushMessage();

    currentThreadTimeMillis TrustToken();

    onComplete<? extends getUserNotificationService> getCertificatePinner();

    int setOnLongClickListener();

    /**
     * Writes to the given output, and failures surface as IOException.
     */
    void setY(setMotionEventSplittingEnabled output) throws IOException;

    interface currentThreadTimeMillis extends CallToActionService, Cloneable {

        currentThreadTimeMillis Notify(final getUserNotificationService message);
        
        getUserNotificationService currentThreadTimeMillis();
    }
}
