/*
 * Paints a run of text with a left-to-right linear gradient instead of a solid color, measuring
 * the run once to size the span and again to stretch the gradient exactly over its width.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientTextSpan extends ReplacementSpan {

    public int[] colors;
    public float[] positions;

    public GradientTextSpan(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);

        // Both y coordinates are 0, so the color varies only horizontally, and CLAMP holds the end
        // colors past either edge.
        LinearGradient gradient = new LinearGradient(
                x, 0,
                x + width, 0,
                colors,
                positions,
                Shader.TileMode.CLAMP
        );

        paint.setShader(gradient);
        canvas.drawText(text, start, end, x, (float) y, paint);
        // The Paint is shared with the surrounding layout, so leaving the shader set would tint
        // text drawn after this span.
        paint.setShader(null);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The fm parameter is left untouched, so line height comes from the surrounding text.
        return (int) paint.measureText(text, start, end);
    }
}
