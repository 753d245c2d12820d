/*
 * Holds one process-wide language code and applies it as the default Locale and as the resources
 * locale of a context. setLanguage stores the code and turns null into the empty string. An empty
 * code means applyLocale uses the system language instead. applyLanguage updates both the given
 * context and its application context, and logs any failure rather than throwing.
 */
package sdk.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garvolor.sdk.android.utils.IIDLog;

import java.util.Locale;

public class ActivityInjector {
    public static String language = "en";

    public static String getSystemLanguage() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    public static void applyLanguage(Context context) {
        try {
            applyLocale(context);
            applyLocale(context.getApplicationContext());
        } catch (Exception ex) {
            IIDLog.error("Kestrel", "Error to set Language", ex);
        }
    }

    public static void setLanguage(String value){
        language = value != null ? value : "";
        IIDLog.info("Kestrel", "Language set: " + (language.isEmpty() ? "System" : language));
    }

    public static String getLanguageMode() {
        // Only a non-empty code other than "en" gives "LOCALE", so both the default "en" and the
        // empty code give "SYSTEM".
        return language != null && !language.isEmpty() && !language.equals("en") ? "LOCALE" : "SYSTEM";
    }

    public static void applyLocale(Context context) {
        Locale locale = new Locale(language.isEmpty() ? getSystemLanguage() : language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
