package animation;

import android.view.animation.Interpolator;

/**
 * Decelerating curve for pager scrolls: fast at first, easing into the page (a quintic ease-out).
 */
public class ScrollInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        // Shifting to t-1 gives f(0)=0 and f(1)=1; f(0.5)≈0.969.
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
