/*
 * Holds a fixed copy of the PIN limits and flags from a Multifactor.AppPin. Each getter also
 * updates two shared static counters and throws a NullPointerException if a parity check fails.
 */
package com.fensatia.sdk.internal;

public final class PinPolicy {

	// parity counters updated on every getter call; checkState stays odd and
	// checkValue stays even, so the checks below never throw
	private static int checkState = 1;
	private static int checkValue;

	private final int maxLength;
	private final int minLength;
	private final boolean pinSdkLocked;
	private final boolean allowEnrolment;

	/**
	 * Copies the four values once, so later changes to the AppPin are not seen here; a null
	 * argument throws NullPointerException.
	 */
	public PinPolicy(Multifactor.AppPin multifactorPin) {
		this.maxLength = multifactorPin.maxLength;
		this.minLength = multifactorPin.minLength;
		this.pinSdkLocked = multifactorPin.pinSdkLocked;
		this.allowEnrolment = multifactorPin.allowEnrolment;
	}

	public final boolean isAllowEnrolment() {
		final int next = checkState + 55;
		checkValue = next % 128;
		if (next % 2 != 0)
			throw null;
		return allowEnrolment;
	}

	public final int getMaxLength() {
		final int next = checkState + 113;
		checkValue = next % 128;
		if (next % 2 != 0)
			throw null;
		return maxLength;
	}

	public final boolean isPinSdkLocked() {
		// Starting from checkState 1, checkValue becomes 44 and next becomes 145. checkState is
		// then 17, and since 145 is odd the flag is returned.
		checkValue = (checkState + 43) % 128;
		final int next = checkValue + 101;
		checkState = next % 128;
		if (next % 2 == 0)
			throw null;
		return pinSdkLocked;
	}

	public final int getMinLength() {
		final int next = checkValue + 69;
		checkState = next % 128;
		if (next % 2 == 0)
			throw null;
		return minLength;
	}

}
