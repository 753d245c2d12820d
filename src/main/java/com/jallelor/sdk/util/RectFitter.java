/*
 * Computes a centred rectangle whose width-to-height ratio is 0.75 and which fills 90% of the
 * tighter dimension of an outer area, and shrinks such rectangles while keeping their ratio.
 * fitRect asks fitSize for the size, fitSize picks the width-based or height-based helper, and
 * fitRect then centres the result.
 */
package com.jallelor.sdk.util;

import android.graphics.RectF;

public final class RectFitter {
    public static RectF fitRect(int outerWidth, int outerHeight) {
        float[] sizes = fitSize((float)outerWidth, (float)outerHeight);
        float left = (outerWidth - sizes[0]) / 2;
        float top = (outerHeight - sizes[1]) / 2;
        return new RectF(left, top, left + sizes[0], top + sizes[1]);
    }

    private static float[] scaledSizeByWidth(float width, float maxWidthRatio) {
        float scaledWidth = width * maxWidthRatio;
        return new float[]{scaledWidth, scaledWidth / 0.75f};
    }

    private static float[] scaledSizeByHeight(float height, float maxWidthRatio) {
        float scaledHeight = height * maxWidthRatio;
        return new float[]{0.75f * scaledHeight, scaledHeight};
    }

    public static RectF inset(RectF base, float deltaX) {
        // deltaX trims the top and bottom, and the width shrinks by the same factor: 300x400 with
        // deltaX 20 scales by 0.9 to 270 wide, inset 15 per side.
        float scale = (base.height() - 2 * deltaX) / base.height();
        float scaledWidth = base.width() * scale;
        float leftDelta = (base.width() - scaledWidth) / 2;
        return new RectF(
                base.left + leftDelta,
                base.top + deltaX,
                base.right - leftDelta,
                base.bottom - deltaX
        );
    }

    private static float[] fitSize(float outerWidth, float outerHeight) {
        float maxWidthRatio = 0.9f;
        // Outer areas narrower than 0.75 are bounded by width: 1000x2000 has ratio 0.5, giving
        // 900x1200, which fitRect centres at left 50, top 400.
        return (0.75f > outerWidth / outerHeight) ?
                scaledSizeByWidth(outerWidth, maxWidthRatio) :
                scaledSizeByHeight(outerHeight, maxWidthRatio);
    }
}
