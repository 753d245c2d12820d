package com.fensatia.sdk;

/**
 * Thrown when a QR code does not hold a readable offline Auth.
 */
public class InvalidQrCodeException extends Exception {

	/**
	 * A checked exception, so callers that read a QR code must handle it.
	 */
	public InvalidQrCodeException(String message) {
		super(message);
	}
}
