package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

/**
 * Marks text the way the message markup's /M tag asks: the text is drawn on a rounded
 * background of the given colour. The mark ends where the tag appears again, or at the end.
 */
public class TextHighlighter {

    public static CharSequence highlight(String text, String tag, int padding, int cornerRadius, int color) {
        SpannableString highlighted = new SpannableString(text);
        // The mark runs from the start to the first tag, and the tag stays in the text: "Pay
        // now/Mlater" marks "Pay now" (0 to 7).
        int end = text.indexOf(tag);
        if (end < 0) {
            end = text.length();
        }
        // Empty text, or text that starts with the tag, gets no span.
        if (end > 0) {
            highlighted.setSpan(new RoundedBackgroundSpan(padding, cornerRadius, color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return highlighted;
    }

    /**
     * Draws its text over a rounded rectangle, widened by the padding on each side.
     */
    public static class RoundedBackgroundSpan extends ReplacementSpan {

        private final int padding;
        private final int cornerRadius;
        private final int color;

        public RoundedBackgroundSpan(int padding, int cornerRadius, int color) {
            this.padding = padding;
            this.cornerRadius = cornerRadius;
            this.color = color;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // This must match the width that draw uses: 40.6 px of text with padding 8 gives 41 +
            // 16 = 57.
            return Math.round(paint.measureText(text, start, end)) + 2 * padding;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // The same paint also draws the text, so its colour must be restored.
            int textColor = paint.getColor();
            RectF background = new RectF(x, top, x + paint.measureText(text, start, end) + 2 * padding, bottom);
            paint.setColor(color);
            canvas.drawRoundRect(background, cornerRadius, cornerRadius, paint);
            paint.setColor(textColor);
            // The text is offset by the padding so it sits inside the background.
            canvas.drawText(text, start, end, x + padding, y, paint);
        }
    }
}
