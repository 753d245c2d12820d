package text;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Html.fromHtml with its flags where the platform takes them (API 24+), the legacy parse before.
 */
public final class HtmlParser {

    private HtmlParser() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source, int flags) {
        // Below API 24 the flags are ignored, and the one-argument parse behaves like
        // FROM_HTML_MODE_LEGACY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, flags);
        }
        return Html.fromHtml(source);
    }
}
