package app.display;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayUtil {


    /**
     * The metrics size may leave out system decorations. Whenever getRealSize can be called
     * through reflection, its values replace the metrics.
     */
    public static ScreenSize getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Prefer the real screen size via getRealSize when it is available;
        // otherwise keep the size from the display metrics
        try {
            Point point = new Point();
            Display.class.getMethod("getRealSize", new Class[]{Point.class}).invoke(display, new Object[]{point});
            width = point.x;
            height = point.y;
        } catch (Exception ignored) {
        }


        return new ScreenSize(width, height);
    }
}
