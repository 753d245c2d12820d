package za.co.melvono.africanbank;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no PDF writer (Android's writes with the native skia): this shadow gives the app
 * a page whose canvas draws on a bitmap and writes a document of as many empty pages as the app
 * finished, so a test can see that a PDF was handed on.
 */
@Implements(PdfDocument.class)
public class PdfDocumentShadow {

    private int pages;

    /**
     * Nothing native is made, so there is nothing for close or finalize to free either.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // The page's canvas draws on a bitmap of the page's own size, so the app's drawing calls
        // have somewhere real to land.
        Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
        // Page's constructor is not public, so the page is built by reflection around that canvas.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ClassParameter.from(Canvas.class, canvas),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Only finished pages count: a page started but never finished is left out of the written
        // document.
        pages++;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // The output is just enough for PdfRendererShadow to accept: it starts with "%PDF-", has
        // one "/Type /Page" per finished page and ends with "%%EOF". Two finished pages give two
        // page lines, and none gives the header and end alone.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        for (int i = 0; i < pages; i++) {
            pdf.append("<< /Type /Page >>\n");
        }
        out.write(pdf.append("%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII));
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }
}
