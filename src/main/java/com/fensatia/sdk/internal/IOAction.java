/*
 * A single argument-less step that may throw IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface IOAction {
    void perform() throws IOException;
}
