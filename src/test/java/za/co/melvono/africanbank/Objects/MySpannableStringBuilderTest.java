/*
 * Checks that a MySpannableStringBuilder holding a bold span survives Java serialization: it is
 * written to an in-memory byte stream, read back, and its text and single bold StyleSpan compared.
 */
package za.co.melvono.africanbank.Objects;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android classes, such as StyleSpan and Typeface, that a plain JVM run
 * lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class MySpannableStringBuilderTest {

    @Test
    public void aBoldTextReadBackIsTheSameBoldText() throws Exception {
        MySpannableStringBuilder text = new MySpannableStringBuilder("Savings Pocket");
        // The span covers the whole text, 0 to 14 for "Savings Pocket".
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes its buffered bytes before toByteArray reads them.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(text);
        }

        MySpannableStringBuilder copy = (MySpannableStringBuilder) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Savings Pocket", copy.toString());
        StyleSpan[] bold = copy.getSpans(0, copy.length(), StyleSpan.class);
        // Exactly one span must come back, so a lost or duplicated span fails here.
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
    }
}
