package com.welneto.bws.network;

import java.io.IOException;

/**
 * Runtime exception wrapper class for {@link IOException}
 */
public class HttpRequest$HttpRequestException extends RuntimeException {

	@Override
	public IOException getCause() {
		// Narrows the return type; throws ClassCastException if the stored cause is not an
		// IOException.
		return (IOException) super.getCause();
	}

}
