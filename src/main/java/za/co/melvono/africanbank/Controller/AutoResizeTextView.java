/*
 * Shrinks a single-line text view's text to fit its width: after each layout pass it lowers the
 * size one pixel at a time until the text fits inside the compound paddings or reaches 10sp. The
 * size is never raised again, even when the text gets shorter.
 */
package za.co.melvono.africanbank.Controller;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line title that shrinks its text, down to a minimum size, until it fits its width.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 10f;

    public AutoResizeTextView(Context context) {
        super(context);
        setMaxLines(1);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitText();
    }

    private void fitText() {
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first measure the width is zero, so nothing shrinks yet.
        if (available <= 0 || getText() == null) {
            return;
        }
        float minSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        String text = getText().toString();
        while (getPaint().measureText(text) > available && getTextSize() > minSizePx) {
            // The step is clamped to the minimum: at a scaled density of 3, 10sp is 30px, so a
            // size of 30.5px steps to 30px rather than 29.5px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(minSizePx, getTextSize() - 1f));
        }
    }
}
