/*
 * Checks that PayloadCompressor and PayloadDecompressor round-trip a payload under compression
 * version 1, and that a changed checksum on decompression and a character with no Huffman code on
 * compression each end in a CompressionException.
 */
package com.telranix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PayloadCodecTest {

    private static final String PAYLOAD = "TF1;028;Mozilla/5.0%20%28Linux%3B%20Android%2015%29;;;en-ZA;undefined;;";

    @Test
    public void compressedPayloadDecompressesToTheInput() throws Exception {
        String compressed = PayloadCompressor.compressPayload( PAYLOAD, 1 );

        // The compressed form holds only dots, digits, letters and underscores, and carries its
        // version, which reads back as 1.
        assertTrue( compressed.matches( "[.0-9A-Z_a-z]+" ) );
        assertEquals( 1, PayloadDecompressor.getCompressionVersion( compressed ) );
        assertEquals( PAYLOAD, PayloadDecompressor.decompressPayload( compressed ) );
    }

    @Test
    public void changedChecksumIsRejected() throws Exception {
        String compressed = PayloadCompressor.compressPayload( PAYLOAD, 1 );
        char last = compressed.charAt( compressed.length() - 1 );
        // The last character becomes b if it was a and a otherwise, so the string always changes
        // and its checksum no longer matches.
        String tampered = compressed.substring( 0, compressed.length() - 1 ) + ( last == 'a' ? 'b' : 'a' );
        try {
            PayloadDecompressor.decompressPayload( tampered );
            fail( "a payload whose checksum doesn't match was accepted" );
        } catch ( CompressionException expected ) {
            assertTrue( expected.getMessage().contains( "Checksums do not match" ) );
        }
    }

    @Test
    public void charWithoutHuffmanCodeIsRejected() {
        try {
            // The non-ASCII character has no entry in the Huffman table.
            PayloadCompressor.compressPayload( "TF1;\u20ac", 1 );
            fail( "a char outside the table was compressed" );
        } catch ( CompressionException expected ) {
            assertTrue( expected.getMessage().contains( "invalid character" ) );
        }
    }
}
