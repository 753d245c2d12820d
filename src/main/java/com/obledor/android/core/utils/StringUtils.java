/*
 * Provides string helpers: masking of values and e-mail user names under configurable rules, word
 * capitalisation, a word lookup after a search term, dotted version comparison, and the app's
 * version name and code from the package manager. maskValue and maskEmailValue both mask through
 * maskString, using a MaskStringRules whose leading count comes from configuration.
 */
package com.obledor.android.core.utils;

import android.util.Pair;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Masking parameters. leadingVisibleChars is read from configuration each time an instance is
     * made, defaulting to 4, and maskString hides that many leading characters.
     * trailingVisibleChars is how many characters stay readable at the end.
     */
    public static class MaskStringRules {

        public final int leadingVisibleChars = defaultMinCharsToMask();
        public final int trailingVisibleChars;
        public final char maskChar;


        public static int defaultMinCharsToMask() {
            return ConfigData.getMinCharsToMask() == null ? 4 : ConfigData.getMinCharsToMask();
        }

        public MaskStringRules(int trailingVisibleChars) {
            this.trailingVisibleChars = trailingVisibleChars;
            this.maskChar = '*';
        }

        public MaskStringRules(int trailingVisibleChars, char maskChar) {
            this.trailingVisibleChars = trailingVisibleChars;
            this.maskChar = maskChar;
        }

        /**
         * Default rules keep the last 4 characters visible and mask with '*'.
         */
        public MaskStringRules() {
            this.trailingVisibleChars = 4;
            this.maskChar = '*';
        }
    }

    /**
     * originalString must not be null. When the string is no longer than the leading count, the
     * result is exactly that many mask characters whatever the input length, so with a count of 4
     * "abc" becomes "****". Otherwise the leading part is masked and the rest follows
     * trailingVisibleChars; with 4 and 4, "1234567890123456" gives "****" + "********" + "3456".
     */
    public static String maskString(String originalString, MaskStringRules maskStringRules) {
        String stringMasked;
        int stringLength = originalString.length();
        int minCharsToMask = maskStringRules.leadingVisibleChars;
        if (stringLength <= minCharsToMask) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < maskStringRules.leadingVisibleChars; i++) {
                result.append(maskStringRules.maskChar);
            }
            stringMasked = result.toString();
        } else {
            String visibleChars = originalString.substring(0, minCharsToMask);
            char maskChar;
            maskChar = maskStringRules.maskChar;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < visibleChars.length(); i++) {
                stringBuilder.append(maskChar);
            }
            String masked = stringBuilder.toString();

            StringBuilder result = new StringBuilder(masked);

            // Splitting only at the first characters keeps a later repeat of them. For
            // "abcdXabcdY", splitValues[1] is "XabcdY".
            String[] splitValues = originalString.split(Pattern.quote(visibleChars), 2);
            if (splitValues.length > 1) {
                String stringToMask = splitValues[1];

                int stringToMaskLength = stringToMask.length();
                // A remainder no longer than the trailing count is kept whole; with 4 and 4,
                // "abcdefg" gives "****efg".
                if (stringToMaskLength <= maskStringRules.trailingVisibleChars) {
                    result.append(stringToMask);
                } else {
                    char separator = maskStringRules.maskChar;
                    int maskedCharsCount = maskStringRules.trailingVisibleChars;
                    // In this branch the remainder is longer than trailingVisibleChars, so toHide
                    // is everything except its last trailingVisibleChars characters.
                    String toHide = stringToMask.substring(0, stringToMask.length() >= maskedCharsCount ? stringToMask.length() - maskedCharsCount : stringToMask.length());

                    StringBuilder stringBuilder2 = new StringBuilder();
                    for (int i = 0; i < toHide.length(); i++) {
                        stringBuilder2.append(separator);
                    }
                    String withoutCard = stringBuilder2.toString();

                    result.append(withoutCard);

                    if (stringToMask.length() > 1) {
                        // Appends the part that follows toHide.
                        String thridToAppend = stringToMask.substring(toHide.length());
                        result.append(thridToAppend);
                    }
                }
            }

            stringMasked = result.toString();
        }
        return stringMasked;
    }

    public static String maskValue(String originalString) {
        return maskValue(originalString, new MaskStringRules());
    }

    public static String maskEmailValue(String email) {
        return maskEmailValue(email, new MaskStringRules());
    }

    public static String maskValue(String originalString, MaskStringRules maskStringRules) {
        return maskString(originalString, maskStringRules);
    }

    public static String maskEmailValue(String email, MaskStringRules maskStringRules) {
        String [] splitEmail = email.split("@");
        String username = null, domain = null;

        Pair<String, String> pair = splitEmail.length > 1 ? new Pair<>(splitEmail[0], splitEmail[1]) : null;
        if (pair != null) {
            username = pair.first;
            domain = pair.second;

            username = maskString(username, maskStringRules);
        }

        if (username != null) {
            return username + "@" + domain;
        } else {
            return null;
        }
    }

    /**
     * Upper-cases the first letter at the start and after each whitespace. Non-letters don't clear
     * the flag, so "1st place" becomes "1St Place". Null or empty input is returned unchanged.
     */
    public static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }

        return phrase;
    }

    /**
     * Returns this app package's version name, or an empty string if the lookup fails.
     */
    public static String getAppVersion() {
        PackageInfo pInfo = null;
        try {
            pInfo = CoreApplicationClass.getInstance().getContext().getPackageManager()
                    .getPackageInfo(CoreApplicationClass.getInstance().getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        String version = "";
        if (pInfo != null) {
            version = pInfo.versionName;
        }
        return version;
    }

    @SuppressWarnings("deprecation")
    public static String getAppVersionCode() {
        PackageInfo pInfo = null;
        try {
            pInfo = CoreApplicationClass.getInstance().getContext().getPackageManager()
                    .getPackageInfo(CoreApplicationClass.getInstance().getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        String version = "";
        if (pInfo != null) {
            // API 28 and above expose the long version code; older releases fall back to the
            // deprecated int field, which the annotation covers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = String.valueOf(pInfo.getLongVersionCode());
            } else {
                version = String.valueOf(pInfo.versionCode);
            }
        }
        return version;
    }

    /**
     * Returns a fixed literal rather than reading package metadata.
     */
    public static String getCoreVersion() {
        return "7.3.14";
    }

    /**
     * Returns the text after search plus one separator character, up to the next space or the end.
     * For "id abc def" and "id", the start is 3 and the result is "abc". If search is absent,
     * indexOf gives -1 and the start becomes search.length(), so text is still returned.
     */
    public static String getNextWordAfterSubstring(String value, String search) {
        int firstPart = value.indexOf(search);
        int nextIndex = firstPart + search.length() + 1;
        int endIndex = value.indexOf(" ", nextIndex);
        return value.substring(nextIndex, endIndex == -1 ? value.length() : endIndex);
    }

    /**
     * @apiNote
     * compare versions
     * version1 < version2, returns -1
     * version1 == version2, returns 0
     * version1 > version2, returns 1
     */
    public static int versionCompare(String version1, String version2) {

        // An empty argument gives -1, even when both are empty.
        if (TextUtils.isEmpty(version1)||TextUtils.isEmpty(version2)) {
            return -1;
        }
        String[] version_subStrings1 = version1.split("\\.");
        String[] version_subStrings2 = version2.split("\\.");

        int i=0;
        // Skips leading segments that are equal as strings.
        while(i<version_subStrings1.length && i<version_subStrings2.length && version_subStrings1[i].equals(version_subStrings2[i])) { i++; }

        int valueToReturn;

        if (i<version_subStrings1.length && i<version_subStrings2.length) {
            // The first differing segments are compared as numbers, so "1.10" against "1.9" gives
            // 1. A non-numeric segment throws NumberFormatException, and segments equal in value
            // but not in text, such as "02" and "2", give 0.
            int value1 = Integer.valueOf(version_subStrings1[i]);
            int value2 = Integer.valueOf(version_subStrings2[i]);
            valueToReturn= Integer.compare(value1, value2);
        } else {
            // When one version is a prefix of the other the longer one is greater, so "1.2"
            // against "1.2.0" gives -1.
            valueToReturn= version_subStrings1.length - version_subStrings2.length;
        }

        return Integer.signum(valueToReturn);



    }
}
