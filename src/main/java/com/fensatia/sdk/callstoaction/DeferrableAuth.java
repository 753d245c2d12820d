package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Auth;

/**
 * An {@link Auth} message that has been delivered using the deferrable method.
 *
 */
public interface DeferrableAuth extends Auth {
}
