/*
 * BaseEvent subclass that only passes its url to the superclass constructor.
 */
package com.fensatia.sdk.internal;

public final class Ready extends BaseEvent {
    public Ready(final java.lang.String url) {
        super(url);
    }
}
