/*
 * Callback contract with a single no-argument refresh action returning nothing.
 */
package com.fensatia.sdk.internal;

public interface WebViewRefresher {

    void refresh();
}
