/*
 * Mutable holder that pairs an int position with a single marker character; both start at their
 * zero values.
 */
package com.fensatia.sdk.internal;

public final class RenderProcessState {
    public int index;
    public char marker;
}
