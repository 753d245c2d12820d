/*
 * Computes a CRC-32 over a zip archive's central directory. findEndOfCentralDirectory scans
 * backward for the End Of Central Directory record and reads the directory's size and offset from
 * it. computeCrc32 then checksums exactly that byte range. computeFileCrc32 chains the two on one
 * read-only file and closes it even on failure. Both lower-level methods move the shared file
 * pointer, so the location must come from the same file.
 */
package app.zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipFiles {
    public static class CentralDirectoryLocation {
        public long size;
        public long offset;
    }

    /**
     * Reads at most 0x4000 bytes at a time and never past size. For example, a size of 40000 reads
     * 16384, 16384, then 7232. A size of zero yields the CRC of no bytes. Hitting the end of the
     * file early returns the CRC of the bytes read so far.
     */
    public static long computeCrc32(RandomAccessFile raf, CentralDirectoryLocation location) throws IOException {
        CRC32 crc32 = new CRC32();
        long remaining = location.size;
        raf.seek(location.offset);
        int totalRead = (int) Math.min(0x4000, remaining);
        byte[] buffer = new byte[0x4000];
        int read = raf.read(buffer, 0, totalRead);
        while (read != -1) {
            crc32.update(buffer, 0, read);
            remaining -= read;
            if (remaining == 0) {
                break;
            }
            totalRead = (int) Math.min(0x4000, remaining);
            read = raf.read(buffer, 0, totalRead);
        }
        return crc32.getValue();
    }

    public static CentralDirectoryLocation findEndOfCentralDirectory(RandomAccessFile raf) throws IOException, ZipException {
        // 22 bytes is the fixed part of the record, so the scan starts at the last offset where a
        // record could begin.
        long scanOffset = raf.length() - 22;
        if (scanOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        // the record may be followed by a comment of up to 64 KiB
        long stopOffset = scanOffset - 0x10000;
        if (stopOffset < 0) {
            stopOffset = 0;
        }

        // the signature is stored little-endian, readInt reads big-endian
        final int endSignature = Integer.reverseBytes(0x06054b50);
        while (true) {
            raf.seek(scanOffset);
            if (raf.readInt() == endSignature) {
                break;
            }

            scanOffset--;
            if (scanOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }

        // Skips the four 2-byte disk and entry-count fields that come before the directory size.
        raf.skipBytes(2);
        raf.skipBytes(2);
        raf.skipBytes(2);
        raf.skipBytes(2);
        final CentralDirectoryLocation locator = new CentralDirectoryLocation();
        // The mask keeps the value unsigned, so the bytes FF FF FF FF give 4294967295, not -1.
        locator.size = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
        locator.offset = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;

        return locator;
    }

    public static long computeFileCrc32(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            CentralDirectoryLocation location = findEndOfCentralDirectory(raf);
            return computeCrc32(raf, location);
        } finally {
            raf.close();
        }
    }
}
