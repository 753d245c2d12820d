package com.welneto.bws.token;

import android.os.Parcelable;

/**
 * Marker interface.
 */
public interface VerificationTokenProvider extends Parcelable {

	// marker interface
}
