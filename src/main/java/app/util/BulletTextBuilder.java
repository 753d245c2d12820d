/*
 * Turns delimited text into a bulleted CharSequence: buildBulletText splits the raw text into
 * non-empty points, and buildBulletSpannable gives each point its own bullet and a 60-pixel
 * leading margin before appending it to one SpannableStringBuilder. Each point except the last
 * ends with a newline, which splits the text into the paragraphs the spans apply to.
 */
package app.util;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BulletTextBuilder {

    /**
     * Empty rawText, or text made only of delimiters, yields an empty result.
     */
    public static CharSequence buildBulletText(String rawText, String delimiter, final int bullet_radius, final int bullet_gapWidth, final int bulletColor) {
        List<String> importantPoints = splitNonEmpty(rawText, delimiter);
        return buildBulletSpannable(bullet_radius, bullet_gapWidth, bulletColor, importantPoints);
    }

    public static CharSequence buildBulletSpannable(final int bullet_radius, final int bullet_gapWidth, final int bulletColor, List<String> importantPoints) {
        SpannableStringBuilder allPoints = new SpannableStringBuilder();

        // For each point create bullet point style spanned string and append it on "allPoints"
        for (int i = 0; i < importantPoints.size(); i++) {
            // Ending every point but the last with a newline keeps each point on its own paragraph
            // with no trailing blank line; e.g. ["a","b"] becomes "a\n" then "b".
            String point = importantPoints.get(i) + (i < importantPoints.size() - 1 ? "\n" : "");
            SpannableString spannableString = new SpannableString(point);

            // The bullet radius can only be set from API 28 on
            BulletSpan bulletSpan = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? BulletSpanFactory.create(bullet_gapWidth, bulletColor, bullet_radius)
                    : new BulletSpan(bullet_gapWidth, bulletColor);

            // Apply Leading Margin Span which will align all points
            int first = 0;
            int last = spannableString.length();
            // LeadingMarginSpan takes pixels, so this fixed indent does not scale with screen
            // density.
            int indent = 60;
            spannableString.setSpan(new LeadingMarginSpan.Standard(indent), first, last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Both spans cover the whole point, newline included, so they mark the full paragraph.
            spannableString.setSpan(bulletSpan, first, last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Append the spanned string to 'allPoints'
            allPoints.append(spannableString);
        }

        // An empty list returns an empty builder.
        return allPoints;
    }

    public static List<String> splitNonEmpty(String text, String delimiter) {
        // The delimiter is a regular expression, so "|" must be passed as "\\|"; e.g. "a||b" split
        // on "\\|" gives "a", "", "b", and the empty piece is dropped below.
        List<String> list = Arrays.asList(text.split(delimiter));

        List<String> filteredList = new ArrayList<String>();
        if (list != null && list.size() > 0)
            for (int i = 0; i < list.size(); i++) {
                String item = list.get(i);
                if (!TextUtils.isEmpty(item))
                    filteredList.add(item);
            }

        return filteredList;
    }
}
