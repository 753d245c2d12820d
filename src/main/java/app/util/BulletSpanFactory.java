/*
 * Wraps the three-argument BulletSpan constructor, the radius overload that exists only from API
 * 28.
 */
package app.util;

import android.text.style.BulletSpan;

public final class BulletSpanFactory {

    public static BulletSpan create(final int bullet_gapWidth, final int bulletColor, final int bullet_radius) {
        return new BulletSpan(bullet_gapWidth, bulletColor, bullet_radius);
    }
}
