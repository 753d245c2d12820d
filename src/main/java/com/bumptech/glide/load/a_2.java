package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ResponseHelper;

import stream.BufferedStream;

import util.IoUtils;

/**
 * Runs an ordered list of {@link ImageHeaderParser} instances over image data and returns the
 * first known result.
 */
public final class a_2 {
    /**
     * Read limit for mark: 5 * 1024 * 1024 = 5,242,880 bytes. A parser that reads past this may
     * leave reset() unable to return to the start.
     */
    private static final int MAX_BUFF_EXIF_THRESHOLD = 5 * 1024 * 1024;

    /**
     * Returns the first value other than -1 that one of the given {@link ImageHeaderParser}
     * instances reads from the {@link InputStream}, or -1 if none does.
     *
     * @param parsers An ordered list of parsers to try
     * @param is The stream to read; wrapped in a buffered stream if it does not support mark.
     * @param byteArrayPool The pool to use to obtain a buffer to pass to each parser.
     * @throws IOException
     */
    public static int b(
            List<ImageHeaderParser> parsers,
            final InputStream is,
            final ResponseHelper byteArrayPool)
            throws IOException {
        // A null stream gives -1, the same result as no parser finding a value.
        if (is == null) {
            return -1;
        }

        InputStream toUse = is;
        // Wrapping gives mark/reset support, so every parser can be rewound to the same start.
        if (!is.markSupported()) {
            toUse = new BufferedStream(is, byteArrayPool);
        }
        // mark directly on toUse in case is and toUse are separate instances
        toUse.mark(MAX_BUFF_EXIF_THRESHOLD);

        final InputStream finalIs = toUse;
        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.b(finalIs, byteArrayPool);
                        } finally {
                            // Reset in finally so the next parser starts at the marked position
                            // even if this one throws or stops partway.
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * Returns the first value other than -1 that one of the given parsers reads from the buffer,
     * or -1 if none does.
     *
     * @param parsers An ordered list of parsers to try
     * @param byteBuffer A {@link java.nio.ByteBuffer} containing the image data.
     * @param byteArrayPool The byte array pool to use.
     * @throws IOException
     */
    public static int c(
            List<ImageHeaderParser> parsers,
            final ByteBuffer byteBuffer,
            final ResponseHelper byteArrayPool)
            throws IOException {
        if (byteBuffer == null) {
            return -1;
        }

        // A null buffer is handled above; otherwise each parser gets the same buffer in turn.
        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.d(byteBuffer, byteArrayPool);
                        } finally {
                            // Runs after every parser attempt, including one that throws.
                            IoUtils.release(byteBuffer);
                        }
                    }
                });
    }

    /**
     * Like b, but each parser reads a new buffered stream built from the rewinder's file
     * descriptor.
     */
    public static int a(
            List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
            final ResponseHelper byteArrayPool)
            throws IOException {
        return d(
                parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        // Starts as null so the finally block skips release() when building the
                        // stream throws.
                        BufferedStream is = null;
                        try {
                            is = new BufferedStream(
                                    new FileInputStream(
                                            parcelFileDescriptorRewinder.a().getFileDescriptor()),
                                    byteArrayPool);

                            return parser.b(is, byteArrayPool);
                        } finally {
                            if (is != null) {
                                is.release();
                            }
                            // Called after each attempt in finally, whether or not the parser
                            // threw.
                            parcelFileDescriptorRewinder.a();
                        }
                    }
                });
    }

    /**
     * Tries parsers in list order and returns the first result other than -1; later parsers are
     * not run. An empty list gives -1. An IOException from the callback ends the loop and
     * propagates.
     */
    public static int d(
            List<ImageHeaderParser> parsers, g_2 callback)
            throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = callback.a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Returns the type of image data in the InputStream if known, or {@link
     * com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if not.
     *
     * @param parsers An ordered list of parsers to try to read the image type from.
     * @param is The stream to read; wrapped in a buffered stream if it does not support mark.
     * @param byteArrayPool A byte array pool to use to read the type.
     * @throws IOException when the given InputStream cannot be read.
     */
    public static ImageHeaderParser.ImageType f(
            List<ImageHeaderParser> parsers,
            final InputStream is,
            final ResponseHelper byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        InputStream toUse = is;
        if (!is.markSupported()) {
            toUse = new BufferedStream(is, byteArrayPool);
        }
        // mark directly on toUse in case is and toUse are separate instances
        toUse.mark(MAX_BUFF_EXIF_THRESHOLD);

        final InputStream finalIs = toUse;
        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.c(finalIs);
                        } finally {
                            finalIs.reset();
                        }
                    }
                });
    }

    /**
     * Returns the type of image data in the ByteBuffer if known, or {@link
     * com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if not.
     *
     * @param parsers An ordered list of parsers to try to read the image type from.
     * @param byteBuffer Data from the image header.
     * @throws IOException when the given buffer cannot be read.
     */
    public static ImageHeaderParser.ImageType g(
            List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.a(byteBuffer);
                        } finally {
                            IoUtils.release(byteBuffer);
                        }
                    }
                });
    }

    /**
     * Like a, but reads the image type instead of the int value.
     */
    public static ImageHeaderParser.ImageType e(
            List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
            final ResponseHelper byteArrayPool)
            throws IOException {
        return h(
                parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        BufferedStream is = null;
                        try {
                            is = new BufferedStream(
                                    new FileInputStream(
                                            parcelFileDescriptorRewinder.a().getFileDescriptor()),
                                    byteArrayPool);
                            return parser.c(is);
                        } finally {
                            if (is != null) {
                                is.release();
                            }
                            parcelFileDescriptorRewinder.a();
                        }
                    }
                });
    }

    /**
     * Same loop as d, with UNKNOWN as the "not found" result: first known type wins, and an empty
     * list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType h(
            List<ImageHeaderParser> parsers, h_2 callback)
            throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = callback.a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * One parser attempt for d; returning -1 means "not found, try the next parser".
     */
    public interface g_2 {
        int a(final ImageHeaderParser accountDetails) throws IOException;
    }

    /**
     * One parser attempt for h; returning UNKNOWN means "try the next parser".
     */
    public interface h_2 {
        ImageHeaderParser.ImageType a(final ImageHeaderParser accountDetails) throws IOException;
    }
}
