/*
 * Builds a string from two digit strings by combining the digits at each visited index and
 * appending the result. Static counters, advanced at every step, choose how a pair is combined and
 * how far the index moves.
 */
package com.fensatia.sdk.internal;

/**
 * Combines two strings of decimal digits position by position.
 */
public final class AttestationRequest {
	private static int counterA = 1;
	private static int counterB;

	/**
	 * With fresh counters, the first call from mixStrings sees counterB at 104, so step is 163,
	 * which is odd, and '7' and '5' give (7 + 5) % 10 = 2.
	 */
	private static int mixChars(final char x, final char y1) {
		int step = counterB + 59;
		counterA = step % 128;
		int mixed = step % 2 == 0 ? digitValue(x) * digitValue(y1) >>> 110 : (digitValue(x) + digitValue(y1)) % 10;
		int check = counterB + 9;
		counterA = check % 128;
		if (check % 2 == 0) {
			throw null;
		}
		return mixed;
	}

	private static int digitValue(final char c) {
		counterB = (counterA + 51) % 128;
		int digit = Integer.parseInt(String.valueOf(c));
		counterB = (counterA + 95) % 128;
		return digit;
	}

	/**
	 * Every character visited in x and y must be a decimal digit, and y must reach each visited
	 * index; otherwise parseInt or charAt throws.
	 */
	public static String mixStrings(final String x, final String y) {
		StringBuilder builder = new StringBuilder();
		int index = 0;
		while (index < x.length()) {
			int step = counterA + 103;
			counterB = step % 128;
			if (step % 2 != 0) {
				builder.append(mixChars(x.charAt(index), y.charAt(index)));
				index += 70;
			} else {
				builder.append(mixChars(x.charAt(index), y.charAt(index)));
				index++;
			}
			counterB = (counterA + 81) % 128;
		}
		return builder.toString();
	}
}
