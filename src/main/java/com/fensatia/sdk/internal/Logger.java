/*
 * Byte-array value type that keeps raw bytes, given directly or parsed from a string through
 * HexEncoder.setX. Notify and toString render the bytes back through the same helper. Equality and
 * hashing depend on the array contents. setY writes the bytes under the fixed tag 19, and the
 * static setX factory is registered with this class and tag 19 to rebuild instances.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class Logger extends setScrollBarSize implements getMenu {
	/**
	 * Stored without copying, so a caller still holding the array can change this value and its
	 * hash.
	 */
	final byte[] currentThreadTimeMillis;

	public Logger(final byte[] currentThreadTimeMillis) {
		this.currentThreadTimeMillis = currentThreadTimeMillis;
	}

	public static Logger currentThreadTimeMillis(final byte[] array) {
		return new onFallbackSuccess(array);
	}

	public Logger(final java.lang.String s) {
		currentThreadTimeMillis = HexEncoder.setX(s);
	}

	@Override
	public final java.lang.String Notify() {
		return HexEncoder.setX(currentThreadTimeMillis);
	}

	@Override
	public final int currentThreadTimeMillis(final boolean b) {
		return setWillNotCacheDrawing.currentThreadTimeMillis(b,
				currentThreadTimeMillis.length);
	}

	@Override
	public final boolean setX() {
		return false;
	}

	@Override
	public final void setY(final setWillNotCacheDrawing setWillNotCacheDrawing, final boolean b)
			throws IOException {
		setWillNotCacheDrawing.getDrawableState(b, 19, currentThreadTimeMillis);
	}

	@Override
	public final int hashCode() {
		return ByteHasher.getDrawableState(currentThreadTimeMillis);
	}

	@Override
	public final boolean setY(final setScrollBarSize setScrollBarSize) {
		return setScrollBarSize instanceof Logger
				&& Arrays.equals(currentThreadTimeMillis,
				((Logger) setScrollBarSize).currentThreadTimeMillis);
	}

	@Override
	public java.lang.String toString() {
		return this.Notify();
	}

	static final getPersistentDrawingCache setX = new getPersistentDrawingCache(
			Logger.class, 19) {
		@Override
		public final setScrollBarSize currentThreadTimeMillis(
				final getImportantForAccessibility getImportantForAccessibility) {
			return Logger
					.currentThreadTimeMillis(getImportantForAccessibility.currentThreadTimeMillis);
		}
	};
}
