package com.telranix.api;

import java.util.Map;

class PayloadCompressor {
    /**
     * A 64-symbol alphabet, so each output char carries 6 bits; index 0 is '.'.
     */
    private static final String URI64_ENCODING_TABLE = ".0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    public PayloadCompressor() {
    }

    /**
     * Compresses a payload string to our compressed payload format.
     * <p>
     * Guarantees that the result can be decompressed with {@link PayloadDecompressor#decompressPayload(String)} and the
     * input equals the decompressed output.
     * </p>
     *
     * @param payload
     *            The payload string. Must not equal {@literal null};
     * @param compressionVersion
     *            The version number of the tables to use. This must be {@literal 1}.
     * @return The compressed payload. This will be a string that consists only of characters (
     *         {@linkplain PayloadCompressor#URI64_ENCODING_TABLE ".0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"}
     *         ), which can be a part of an URI path component.
     * @throws CompressionException
     *             If the compression could not be done. This may happen if the version number of the data structures
     *             cannot be used. This can happen if the tables are not compatible to the input string or, if the input
     *             string contains a char that has no mapping in the Huffman table. See
     *             {@link CompressionDataStructures} for compression details.
     */
    public static String compressPayload( String payload, int compressionVersion ) throws CompressionException {
	CompressionDataStructures cds = CompressionDataStructures.getInstance();

	String[] replacementArray = cds.getReplacementArray( compressionVersion );
	Map<Character, HuffInfo> huffTable = cds.getHuffTable( compressionVersion );

	if ( replacementArray == null ) {
	    throw new CompressionException( "Replacement table not available for compression version: " + compressionVersion );
	}
	if ( huffTable == null ) {
	    throw new CompressionException( "Huffman table not available for compression version: " + compressionVersion );
	}

	// calculate CRC16 checksum
	int crc16 = CRC16.crc16( payload );

	// handle replacements
	payload = replaceDoubleTriple( replacementArray, payload );

	// Header: two 6-bit chars. The first holds length & 7 in bits 3..5 and version bits 3..5 in
	// bits 0..2; the second holds length & 56 in bits 3..5 and version bits 0..2. The decoder
	// reads only the version bits, since the stop code marks the end.
	Emitter emitter = new Emitter( huffTable );

	// emit the length modulo 8 and the compression version
	emitter.emit(
		new HuffInfo(
			6,
			( ( payload.length() & 7 ) << 3 ) |
				( ( compressionVersion & 56 ) >>> 3 )
		)
	);
	// emit the length / 8 and the last part of the compression version
	emitter.emit(
		new HuffInfo(
			6,
			( compressionVersion & 7 ) |
				( payload.length() & 56 )
		)
	);

	// emit the payload
	for ( int index = 0; index < payload.length(); index++ ) {
	    char character = payload.charAt( index );

	    HuffInfo huffInfo = huffTable.get( character );
	    if ( huffInfo == null ) {
		throw new CompressionException(
			"Uncompressed payload contains invalid character: '" +
				character + "' (ASCII code " +
				( int )character + ") at index " + index
		);
	    }
	    emitter.emit( huffInfo );
	}

	// emit checksum
	return emitter.finish( crc16 );
    }

    /**
     * Resumes searching after the inserted replacement, so text that was just replaced is not
     * matched again.
     */
    private static void replaceAll( StringBuilder payload, String key, String replacement ) {
	int index = payload.indexOf( key );
	int replacementIndex = -1;
	while ( index >= 0 && index >= replacementIndex ) {
	    payload.replace( index, index + key.length(), replacement );
	    replacementIndex = index + replacement.length();
	    index = payload.indexOf( key, replacementIndex );
	}
    }

    /**
     * Replaces each occurrence of a substring in the given String that has a mapping in the replacement table
     * {@link CompressionDataStructures#getReplacementArray(int)} with the character found at position of its mapping.
     * <p>
     * For example let the mapping be: [%20, HTTP] then the input {@literal String "%20%20HTTP"} is replaced to an
     * {@literal output String "\001\001\002"} (index 0 and 1 having the ASCII code 1 and index 2 with the ASCII code
     * 2).
     * </p>
     *
     * @param replacementArray The replacement table. This is a mapping of Strings without any restrictions to a ASCII
     *                         character at its position plus 1. It must contain exactly
     *                         {@linkplain CompressionDataStructures#NUMBER_OF_REPLACEMENTS} entries of Strings. An
     *                         entry must not be {@literal null}.
     * @param payload The String that shall be replace. This must be any String some characters may have a
     *                             mapping in the replacement table.
     * @return The same payload where all known substrings are replaced with an ASCII character. The
     *         ASCII character will have an ASCII code between 1 and 31 (which are normally non-char like ASCII
     *         characters).
     */
    public static String replaceDoubleTriple( String[] replacementArray, String payload ) {
	// Replacements run in table order, so an earlier entry wins where patterns overlap, and each
	// replacement char is (index + 1).
	StringBuilder stringBuilder = new StringBuilder( payload );

	for ( int index = 0; index < replacementArray.length; index++ ) {
	    replaceAll( stringBuilder, replacementArray[index], String.valueOf( ( char )( index + 1 ) ) );
	}

	return stringBuilder.toString();
    }

    public static class Emitter {
	private final Map<Character, HuffInfo> huffmanTable;

	private int buffer = 0;
	private int bitCount = 0;
	private final StringBuilder output = new StringBuilder();

	private Emitter( Map<Character, HuffInfo> huffmanTable ) {
	    this.huffmanTable = huffmanTable;
	}

	/**
	 * Bits are shifted in MSB-first and drained 6 at a time. The int buffer keeps fewer than 6
	 * leftover bits plus a code of at most 16 bits, so it never overflows.
	 */
	private void emit( HuffInfo binary ) {
	    buffer = ( buffer << binary.bitCount ) | binary.binary;
	    bitCount += binary.bitCount;

	    while ( bitCount >= 6 ) { // while there are at least 6 bits in the buffer...
		int index = ( buffer >> ( bitCount - 6 ) ) & 63; // calculate bits to add to the output String

		char encodedByte = URI64_ENCODING_TABLE.charAt( index );
		output.append( encodedByte ); // only outputs valid uri chars

		// remove the used bits from buffer
		bitCount = bitCount - 6;
		// XOR clears exactly the 6 bits just written, leaving only the unread low bitCount bits.
		buffer = buffer ^ ( index << bitCount );
	    }

	}

	private String finish( int checksum ) {
	    // A 16-bit checksum splits as 4+6+6 bits, e.g. 0xFFFF gives 15, 63, 63, so the high part
	    // always stays within 0..15.
	    int crcHigherByte = checksum >> 12;
	    int crcMiddleByte = ( checksum >> 6 ) & 63;
	    int crcLowerByte = checksum & 63;

	    // stop char
	    emit( huffmanTable.get( ( char )0 ) );

	    // last output char ( must be filled with 0 )
	    if ( bitCount > 0 ) {
		// Pads with zero bits up to a full 6-bit char so that the checksum starts on a char
		// boundary.
		emit( new HuffInfo( 6 - bitCount, 0 ) );
	    }

	    // append checksum
	    output.append( URI64_ENCODING_TABLE.charAt( crcHigherByte ) )
		    .append( URI64_ENCODING_TABLE.charAt( crcMiddleByte ) )
		    .append( URI64_ENCODING_TABLE.charAt( crcLowerByte ) );

	    return output.toString();
	}
    }

}
