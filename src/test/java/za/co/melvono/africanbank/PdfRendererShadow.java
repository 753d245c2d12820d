package za.co.melvono.africanbank;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no PDF renderer (Android's draws with the native pdfium): this shadow opens the
 * document the app hands it, refuses what is no PDF, counts its pages and keeps its text, so a
 * test can read what the app showed. Its pages draw nothing.
 */
@Implements(PdfRenderer.class)
public class PdfRendererShadow {

    /** The text of the last PDF the app opened, or null. */
    public static String lastOpened;

    @RealObject
    private PdfRenderer real;
    private int pages;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(input.getFileDescriptor());
        byte[] buffer = new byte[4096];
        // Reads to the end of the descriptor; read returns -1 there, which ends the loop.
        for (int read; (read = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, read);
        }
        // ISO-8859-1 maps each byte to one char, so binary content decodes without error and keeps
        // its length.
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        // The trim lets a line break follow "%%EOF", as PdfDocumentShadow writes it; anything else
        // throws, as the real renderer does on a file it can't open.
        if (!text.startsWith("%PDF-") || !text.trim().endsWith("%%EOF")) {
            throw new IOException("not a PDF document");
        }
        // The lookahead keeps the "/Type /Pages" tree node from counting as a page, and \s* allows
        // "/Type/Page". A document with "/Type /Pages" and two "/Type /Page" counts 2.
        Matcher page = Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
        while (page.find()) {
            pages++;
        }
        // Set only once the checks pass, so a refused document leaves the last accepted text in
        // place.
        lastOpened = text;
    }

    @Implementation
    protected int getPageCount() {
        return pages;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // PdfRenderer.Page's constructor is not public; the page is made by reflection for this
        // renderer.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class, ClassParameter.from(PdfRenderer.class, real),
                ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }

    /** A page of the document, A4 in points, drawn blank. */
    @Implements(PdfRenderer.Page.class)
    public static class PageShadow {

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            // 595 by 842 points is A4 at 72 points to the inch.
            return 595;
        }

        @Implementation
        protected int getHeight() {
            return 842;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
