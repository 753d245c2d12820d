package com.fensatia.sdk.internal;

/**
 * What resolving an auth request gave; an errorCode other than 0 means it could not be resolved.
 */
public final class ResultInfo {
    /**
     * An int starts at 0, so a result left unset reads as resolved.
     */
    public int errorCode;
}
