package com.telranix.api;

import java.io.UnsupportedEncodingException;

/**
 * Holds only static CRC helpers; every overload returns a value masked to 16 bits.
 */
class CRC16 {

	private CRC16() {
		// prevent instantiation
	}

	/**
	 * Computes the CRC16 checksum of the UTF-8 encoding of the given String.
	 * @param s The input String. Cannot be null.
	 * @return The CRC16 checksum value. Range: 0 .. 0xFFFF.
	 */
	public static int crc16( String s ) {
		return crc16( s, "UTF-8" );
	}
	/**
	 * Computes the CRC16 checksum of the given String.
	 * @param s The input String. Cannot be null.
	 * @param encoding The name of a supported character encoding.
	 * @return The CRC16 checksum value. Range: 0 .. 0xFFFF.
	 */
	public static int crc16( String s, String encoding ) {
		try {
			// Any other encoding gives different bytes and so a different checksum, which must
			// match what the decompressor computes with UTF-8.
			byte[] bytes = s.getBytes( encoding );
			return crc16( bytes );
		} catch ( UnsupportedEncodingException e ) {
			throw new RuntimeException( encoding + " unsupported", e );
		}
	}
	/**
	 * Computes the CRC16 checksum of the given byte array.
	 * @param bytes The input bytes. Cannot be null.
	 * @return The CRC16 checksum value. Range: 0 .. 0xFFFF.
	 */
	public static int crc16( byte[] bytes ) {
		// Starting at 0xFFFF means an empty input returns 0xFFFF rather than 0.
		int crc = 0xFFFF;           // initial value
		for ( int i = 0; i < bytes.length; i++ ) {
			// The & 0xFFFF keeps crc within 16 bits, because the int left shift would otherwise
			// carry bits above bit 15 into later steps.
			crc = ( ( crc << 8 ) | ( crc >>> 8 ) ) & 0xFFFF;   // swap the two bytes
			// The & 0xFF turns a negative signed byte into 0..255 before it is mixed in.
			crc ^= bytes[i] & 0xFF;
			crc ^= ( crc & 0xFF ) >> 4;
			crc ^= ( crc << 12 ) & 0xFFFF;
			crc ^= ( ( crc & 0xFF ) << 5 ) & 0xFFFF;
		}
		return crc & 0xFFFF;
	}

}
