/*
 * Combines the readable and writable store contracts into one type and adds nothing.
 */
package com.fensatia.sdk.internal;

public interface SecureStore extends ReadableStore, WritableStore {

}
