package com.welneto.bws.token;

import android.os.Parcelable;

/**
 * Marker interface.
 */
public interface EnrollmentTokenProvider extends Parcelable {

	// marker interface
}
