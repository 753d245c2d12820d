/*
 * Reverses the compressor's output. The first two chars give the version, every later char is
 * mapped back to six bits through the URI64 table, and those bits are walked through the Huffman
 * tree to rebuild the text. Codes 1..31 expand to replacement strings. When the stop code is
 * reached, a CRC16 of the rebuilt text is compared with the value held in the last three chars.
 * Tables come from the shared CompressionDataStructures instance, and a bad char, unknown version,
 * checksum mismatch or missing stop code throws CompressionException.
 */
package com.telranix.api;

class PayloadDecompressor {
	private static final String SIGNATURE = "TF1";
	private static final int URI64_NO_ENCODING = -1;
	private static final int URI64_HIGHEST_CODE = 122;
	/**
	 * Indexed by char code up to 'z' (122). Each slot holds that char's position 0..63 in the
	 * compressor's URI64 alphabet, or -1 for chars outside it.
	 */
	private static final int[] URI64_DECODE_TABLE = new int[URI64_HIGHEST_CODE + 1];

	static {
		// Everything starts as -1, so gaps such as '/' (47) and 58..64 are rejected.
		for ( int i = 0; i < URI64_DECODE_TABLE.length; i++ ) {
			URI64_DECODE_TABLE[i] = URI64_NO_ENCODING;
		}

		//i = 46 to 122
		URI64_DECODE_TABLE[46] = 0;
		URI64_DECODE_TABLE[48] = 1;
		URI64_DECODE_TABLE[49] = 2;
		URI64_DECODE_TABLE[50] = 3;
		URI64_DECODE_TABLE[51] = 4;
		URI64_DECODE_TABLE[52] = 5;
		URI64_DECODE_TABLE[53] = 6;
		URI64_DECODE_TABLE[54] = 7;
		URI64_DECODE_TABLE[55] = 8;
		URI64_DECODE_TABLE[56] = 9;
		URI64_DECODE_TABLE[57] = 10;
		URI64_DECODE_TABLE[65] = 11;
		URI64_DECODE_TABLE[66] = 12;
		URI64_DECODE_TABLE[67] = 13;
		URI64_DECODE_TABLE[68] = 14;
		URI64_DECODE_TABLE[69] = 15;
		URI64_DECODE_TABLE[70] = 16;
		URI64_DECODE_TABLE[71] = 17;
		URI64_DECODE_TABLE[72] = 18;
		URI64_DECODE_TABLE[73] = 19;
		URI64_DECODE_TABLE[74] = 20;
		URI64_DECODE_TABLE[75] = 21;
		URI64_DECODE_TABLE[76] = 22;
		URI64_DECODE_TABLE[77] = 23;
		URI64_DECODE_TABLE[78] = 24;
		URI64_DECODE_TABLE[79] = 25;
		URI64_DECODE_TABLE[80] = 26;
		URI64_DECODE_TABLE[81] = 27;
		URI64_DECODE_TABLE[82] = 28;
		URI64_DECODE_TABLE[83] = 29;
		URI64_DECODE_TABLE[84] = 30;
		URI64_DECODE_TABLE[85] = 31;
		URI64_DECODE_TABLE[86] = 32;
		URI64_DECODE_TABLE[87] = 33;
		URI64_DECODE_TABLE[88] = 34;
		URI64_DECODE_TABLE[89] = 35;
		URI64_DECODE_TABLE[90] = 36;
		URI64_DECODE_TABLE[95] = 37;
		URI64_DECODE_TABLE[97] = 38;
		URI64_DECODE_TABLE[98] = 39;
		URI64_DECODE_TABLE[99] = 40;
		URI64_DECODE_TABLE[100] = 41;
		URI64_DECODE_TABLE[101] = 42;
		URI64_DECODE_TABLE[102] = 43;
		URI64_DECODE_TABLE[103] = 44;
		URI64_DECODE_TABLE[104] = 45;
		URI64_DECODE_TABLE[105] = 46;
		URI64_DECODE_TABLE[106] = 47;
		URI64_DECODE_TABLE[107] = 48;
		URI64_DECODE_TABLE[108] = 49;
		URI64_DECODE_TABLE[109] = 50;
		URI64_DECODE_TABLE[110] = 51;
		URI64_DECODE_TABLE[111] = 52;
		URI64_DECODE_TABLE[112] = 53;
		URI64_DECODE_TABLE[113] = 54;
		URI64_DECODE_TABLE[114] = 55;
		URI64_DECODE_TABLE[115] = 56;
		URI64_DECODE_TABLE[116] = 57;
		URI64_DECODE_TABLE[117] = 58;
		URI64_DECODE_TABLE[118] = 59;
		URI64_DECODE_TABLE[119] = 60;
		URI64_DECODE_TABLE[120] = 61;
		URI64_DECODE_TABLE[121] = 62;
		URI64_DECODE_TABLE[122] = 63;
	}

	public PayloadDecompressor() {
	}

	public static String decompressPayload( String encodedPayload ) throws CompressionException {
		CompressionDataStructures cds = CompressionDataStructures.getInstance();
		// a payload carrying the signature is returned unchanged
		if ( encodedPayload.startsWith( SIGNATURE ) ) {
			return encodedPayload;
		}

		// Rejects very short input before the header is read.
		if ( encodedPayload.length() < 4 ) {
			throw new CompressionException( "Compressed payload is too short: " + encodedPayload );
		}

		// huffman decode
		int compressionVersion = getCompressionVersion( encodedPayload );
		// An unknown version makes both getters return null, which leads to the exception below.
		String[] replacementArray = cds.getReplacementArray( compressionVersion );
		HuffNode huffTree = cds.getHuffTree( compressionVersion );
		if ( replacementArray == null || huffTree == null ) {
			throw new CompressionException( "Unknown payload version: " + compressionVersion );
		}

		StringBuilder payload = new StringBuilder();
		// The current tree position is kept across input chars, because a code can span a 6-bit
		// boundary.
		HuffNode node = huffTree;

		// the trailing 3 characters hold the CRC16 checksum; decoding stops at the stop char before them
		for ( int index = 2; index < encodedPayload.length(); index++ ) {
			char payloadChar = encodedPayload.charAt( index ); // extracts the 6 bits

			// Guard against chars above 'z' before indexing, since the table has only 123 slots.
			if ( payloadChar > URI64_HIGHEST_CODE ) {
				throw new CompressionException( "Invalid character (out of range) '" +
						payloadChar + "'" + "in payload: " + encodedPayload
				);
			}

			int value = URI64_DECODE_TABLE[payloadChar];

			if ( value == URI64_NO_ENCODING ) {
				throw new CompressionException( "Invalid character (no mapping) '" +
						payloadChar + "'" + "in payload: " + encodedPayload
				);
			}

			// decode the 6 bits to the payload
			for ( int bitOffset = 5; bitOffset >= 0; bitOffset-- ) {
				// A leaf is handled only at the start of the next bit, before that bit is
				// consumed, so a code ending on a char's last bit is output when the next char
				// begins. Leaf values 1..31 are replacement markers, and value v expands to
				// replacementArray[v - 1].
				if ( node.value > 0 && node.value < 32 ) {
					// expand replacement
					payload.append( replacementArray[node.value - 1] );
					// reset to top
					node = huffTree;
				}

				// emit a decoded character
				if ( node.value != 0xffff ) {
					// Any other leaf is a literal char. After a reset the root's 0xFFFF keeps this
					// branch from firing again on the same bit.
					payload.append( node.value );
					// reset to top
					node = huffTree;
				}
				// consume bit
				int bit = ( value >> bitOffset ) & 1;
				if ( bit == 0 ) {
					node = node.left; // 0 -> left
				} else {
					node = node.right; // 1 -> right
				}

				// The stop code (char 0) is tested right after the step, unlike other leaves, so
				// decoding ends at once; the remaining bits of the current char are ignored.
				if ( node.value == ( char )0 ) {
					// extract CRC16 from trailing 3 chars

					int crcHigherByte = URI64_DECODE_TABLE[encodedPayload.charAt( encodedPayload.length() - 3 )];
					int crcMiddleByte = URI64_DECODE_TABLE[encodedPayload.charAt( encodedPayload.length() - 2 )];
					int crcLowerByte = URI64_DECODE_TABLE[encodedPayload.charAt( encodedPayload.length() - 1 )];

					// Rebuilds the 16-bit value from three 6-bit digits. For example, digits 10,
					// 47 and 13 give 40960 + 3008 + 13 = 43981 (0xABCD).
					int expectedChecksum = ( crcHigherByte << 12 ) |
							( crcMiddleByte << 6 ) |
							( crcLowerByte );
					// The compressor computes its checksum on the text before replacements, so the
					// comparison uses the fully expanded result.
					int calculatedChecksum = CRC16.crc16( payload.toString() );

					if ( expectedChecksum != calculatedChecksum ) {
						throw new CompressionException( "Malformed payload. Checksums do not match. [" + calculatedChecksum + "] != [" + expectedChecksum + "]" );
					}

					return payload.toString();
				}
			}
		}

		// Reached only if every char after the header, including the last three, is used up
		// without reaching the stop code.
		throw new CompressionException( "Truncated payload: " + encodedPayload );
	}

	/**
	 * Uses only the low 3 bits of each header char; the remaining bits hold the replaced text's
	 * length, which decoding never reads. For version 1 and a 10-char text, the header values are
	 * 16 and 9, and ((16 & 7) << 3) | (9 & 7) = 1. The result lies in 0..63.
	 */
	public static int getCompressionVersion( String encodedPayload ) throws CompressionException {
		if ( encodedPayload.length() < 2 ) {
			throw new CompressionException( "Compressed payload is too short: " + encodedPayload );
		}

		char firstChar = encodedPayload.charAt( 0 );
		char secondChar = encodedPayload.charAt( 1 );

		if ( firstChar > URI64_HIGHEST_CODE || secondChar > URI64_HIGHEST_CODE ) {
			throw new CompressionException( "Payload header is invalid - beyond URI64: " + encodedPayload );
		}

		int compVerPart1 = URI64_DECODE_TABLE[firstChar];
		int compVerPart2 = URI64_DECODE_TABLE[secondChar];

		if ( compVerPart1 == URI64_NO_ENCODING || compVerPart2 == URI64_NO_ENCODING ) {
			throw new CompressionException( "Payload header is invalid - non URI64: " + encodedPayload );
		}
		return ( ( compVerPart1 & 7 ) << 3 ) | ( compVerPart2 & 7 );
	}
}
