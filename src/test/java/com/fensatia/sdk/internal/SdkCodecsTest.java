/*
 * Holds three independent tests, one for each decoder. Utf8Decoder fills a caller's char array and
 * returns the count or -1. FramedInputStream reads a wire built by frame(). LengthValidator
 * compares a DER length header with the bytes that follow it.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The SDK's own decoders of what it receives: UTF-8 text, framed payloads and DER lengths.
 */
public class SdkCodecsTest {

    @Test
    public void utf8DecoderDecodesAllWidthsAndRejectsBrokenSequences() {
        // This is 1-, 2-, 3- and 4-byte UTF-8, 10 bytes in all. The last code point becomes a
        // surrogate pair, so it decodes to 5 chars, which fit in the array of 8.
        String text = "a\u00e9\u20ac\ud83d\ude00";
        char[] out = new char[8];
        int n = Utf8Decoder.decode(text.getBytes(StandardCharsets.UTF_8), out);
        assertEquals(text, new String(out, 0, n));

        // a euro sign cut after its second byte, and a lead byte followed by ASCII
        assertEquals(-1, Utf8Decoder.decode(new byte[]{(byte) 0xe2, (byte) 0x82}, new char[4]));
        // 0xc3 opens a two-byte sequence, but 'a' is not a continuation byte.
        assertEquals(-1, Utf8Decoder.decode(new byte[]{(byte) 0xc3, 'a'}, new char[4]));
        // no room for the surrogate pair
        assertEquals(-1, Utf8Decoder.decode("\ud83d\ude00".getBytes(StandardCharsets.UTF_8), new char[1]));
    }

    @Test
    public void framedStreamPassesOnlyPayloadsOfClosedFrames() throws Exception {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        wire.write("noise".getBytes(StandardCharsets.US_ASCII));
        // The wire holds bytes before any '~', then frames ending in '~', 'X' and '~'. Only the
        // first and last payloads reach the reader.
        frame(wire, "hi", '~');
        frame(wire, "lost", 'X');
        frame(wire, "ok", '~');

        FramedInputStream in = new FramedInputStream(new ByteArrayInputStream(wire.toByteArray()));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            read.write(b);
        }
        assertEquals("hiok", read.toString("US-ASCII"));
    }

    private static void frame(ByteArrayOutputStream wire, String payload, char end) {
        // A frame is '~', a 12-byte header that is zero except byte 10, then the payload and the
        // end byte, so "hi" takes 16 bytes. Byte 10 holds the payload length, and the cast keeps
        // only its low 8 bits.
        byte[] header = new byte[12];
        header[10] = (byte) payload.length();
        wire.write('~');
        wire.write(header, 0, header.length);
        byte[] body = payload.getBytes(StandardCharsets.US_ASCII);
        wire.write(body, 0, body.length);
        wire.write(end);
    }

    @Test
    public void derLengthMustMatchTheRemainingBytes() throws Exception {
        assertTrue(LengthValidator.isValid(new byte[]{0x30, 0x03, 1, 2, 3}));
        // Long form: 0x81 says one length byte follows, and it gives 3, matching the three content
        // bytes.
        assertTrue(LengthValidator.isValid(new byte[]{0x30, (byte) 0x81, 0x03, 1, 2, 3}));
        assertFalse(LengthValidator.isValid(new byte[]{0x30, 0x04, 1, 2, 3}));
        // 0x80 is the indefinite-length form. It is refused even though the content ends in two
        // zero bytes.
        assertFalse(LengthValidator.isValid(new byte[]{0x30, (byte) 0x80, 1, 2, 0, 0}));
        // 0x82 announces two length bytes, but only one follows.
        assertFalse(LengthValidator.isValid(new byte[]{0x30, (byte) 0x82, 0x01}));
    }
}
