/*
 * Encodes the elements held in the inherited setY array. Each element is resolved through
 * setNavigationOnClickListener().currentThreadTimeMillis() and its encoded size is summed. setY
 * then writes that total as a length, followed by each element in order. The sum is cached in
 * getDrawableState; getMinSize and the small-array path of setY both fill it.
 * currentThreadTimeMillis(boolean) derives the full size from that cached length. The remaining
 * overrides return this instance or wrappers built from it.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class InvalidQrCodeException extends log10 {
	/**
	 * -1 marks the content length as not yet measured; any non-negative value is reused without
	 * walking the elements again.
	 */
	private int getDrawableState = -1;

	public InvalidQrCodeException() {
	}

	public InvalidQrCodeException(final getRendererPriorityWaivedWhenNotVisible values) {
		super(values);
	}

	public InvalidQrCodeException(final height value) {
		super(value);
	}

	public InvalidQrCodeException(final height[] values) {
		super(values);
	}

	public InvalidQrCodeException(final height[] values, final byte b) {
		super(values, (byte) 0);
	}

	/**
	 * The cast throws ClassCastException when the converted value is not an instance of this
	 * class.
	 */
	public static InvalidQrCodeException Notify(final log10 value) {
		return (InvalidQrCodeException) value.currentThreadTimeMillis();
	}

	// Encoded length of all elements, computed once and cached.
	private int getMinSize() throws IOException {
		if (getDrawableState < 0) {
			final int n = setY.length;
			int getDrawableState = 0;
			int i;
			for (i = 0; i < n; ++i) {
				getDrawableState += setY[i].setNavigationOnClickListener()
						.currentThreadTimeMillis().currentThreadTimeMillis(true);
			}
			this.getDrawableState = getDrawableState;
		}
		return this.getDrawableState;
	}

	@Override
	public final getTopFadingEdgeStrength PushMessage() {
		return new setRenderEffect(this);
	}

	@Override
	public final setScrollBarSize currentThreadTimeMillis() {
		return this;
	}

	@Override
	public final getScrollY getCertificatePinner() {
		return new setByte(false, setY());
	}

	@Override
	public final setScrollBarSize getDrawableState() {
		return this;
	}

	@Override
	public final setStateListAnimator setOnLongClickListener() {
		return new setShort(getService.getDrawableState(setZ()), false);
	}

	@Override
	public final setForceDarkAllowed setTextAlignment() {
		return new getImportantForAccessibility(
				setLabelFor.getDrawableState(String()));
	}

	@Override
	public final void setY(final setWillNotCacheDrawing setWillNotCacheDrawing, final boolean b)
			throws IOException {
		if (b) {
			setWillNotCacheDrawing.currentThreadTimeMillis.write(48);
		}
		final getAndAdd getAndAdd = setWillNotCacheDrawing.Notify();
		final int n = setY.length;
		// Once measured, or with more than 16 elements, the length comes from getMinSize and each
		// element is resolved again while writing, so no temporary array is allocated.
		if (getDrawableState >= 0 || n > 16) {
			setWillNotCacheDrawing.currentThreadTimeMillis(this.getMinSize());
			for (int i = 0; i < n; ++i) {
				setY[i].setNavigationOnClickListener().currentThreadTimeMillis()
						.setY(getAndAdd, true);
			}
			return;
		}
		// Small, not yet measured: resolve each element once, measure and write them.
		final setScrollBarSize[] array = new setScrollBarSize[n];
		int getDrawableState = 0;
		for (int j = 0; j < n; ++j) {
			final setScrollBarSize currentThreadTimeMillis = setY[j]
					.setNavigationOnClickListener().currentThreadTimeMillis();
			array[j] = currentThreadTimeMillis;
			getDrawableState += currentThreadTimeMillis.currentThreadTimeMillis(true);
		}
		this.getDrawableState = getDrawableState;
		setWillNotCacheDrawing.currentThreadTimeMillis(getDrawableState);
		for (int k = 0; k < n; ++k) {
			array[k].setY(getAndAdd, true);
		}
	}

	@Override
	public final int currentThreadTimeMillis(final boolean b) throws IOException {
		return setWillNotCacheDrawing.currentThreadTimeMillis(b,
				this.getMinSize());
	}
}
