/*
 * An IOException whose only content is the reason text passed in.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class SdkIoException extends IOException {
    public SdkIoException(String reason) {super(reason);}
}
