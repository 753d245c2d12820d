/*
 * Draws an image view's bitmap with rounded corners. onDraw replaces the default drawing without
 * calling super: it scales the drawable's bitmap to the measured size when they differ, then draws
 * the result of createRoundedBitmap with a 5 dp radius on all four corners. createRoundedBitmap
 * paints an opaque rounded-rectangle mask and then uses SRC_IN so the source bitmap shows only
 * where the mask is painted.
 */
package za.co.melvono.africanbank.Controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedCornersImageView extends AppCompatImageView {
    public RoundedCornersImageView(Context context, AttributeSet matrixCursor) {
        super(context, matrixCursor);
    }

    public static Bitmap createRoundedBitmap(Context context, Bitmap bitmap, int cornerRadius, int width, int height, boolean topLeftRounded, boolean topRightRounded, boolean bottomLeftRounded, boolean bottomRightRounded) {
        Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        // The radius is given in dp and converted to pixels: 5 at density 2 gives 10 px.
        float cornerRadiusDp = cornerRadius * density;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, cornerRadiusDp, cornerRadiusDp, paint);
        // A true flag fills that quarter of the mask as a plain rectangle, which makes that corner
        // square rather than rounded.
        if (topLeftRounded) {
            canvas.drawRect(0, 0, width / 2, height / 2, paint);
        }
        if (topRightRounded) {
            canvas.drawRect(width / 2, 0, width, height / 2, paint);

        }
        if (bottomLeftRounded) {
            canvas.drawRect(0, height / 2, width / 2, height, paint);
        }
        if (bottomRightRounded) {
            canvas.drawRect(width / 2, height / 2, width, height, paint);
        }

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The source is drawn at the origin without scaling, so it should already match width and
        // height, as onDraw ensures.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return roundedBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The cast assumes the drawable is a BitmapDrawable; with no drawable or a zero size,
        // nothing is drawn.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable();
        if (bitmapDrawable == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap bitmap = bitmapDrawable.getBitmap();
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        if (measuredWidth != bitmap.getWidth() || measuredHeight != bitmap.getHeight()) {
            bitmap = Bitmap.createScaledBitmap(bitmap, measuredWidth,
                    measuredHeight, true);
        }
        // Passing false for all four flags leaves every corner rounded.
        Bitmap roundedBitmap = createRoundedBitmap(getContext(), bitmap, 5,
                measuredWidth, measuredHeight, false, false, false, false);
        canvas.drawBitmap(roundedBitmap, 0, 0, null);
    }
}
