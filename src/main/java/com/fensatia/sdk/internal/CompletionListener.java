/*
 * A single-method callback interface whose method takes no arguments and returns nothing.
 */
package com.fensatia.sdk.internal;

public interface CompletionListener {

    void onComplete();

}
