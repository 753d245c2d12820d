package com.telranix.api;

/**
 * Thrown when a payload can't be compressed or decompressed with the tables at hand.
 */
class CompressionException extends Exception {

    CompressionException( String message ) {
	super( message );
    }

    /**
     * Wraps a lower-level failure, so callers catch one type.
     */
    CompressionException( Throwable cause ) {
	super( cause );
    }
}
