package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

/**
 * Utility to format text content by:
 * - Converting <b>...</b> into bold spans
 * - Replacing </icon> tags with drawable images
 */
public class TextFormatter {

    /**
     * Replaces all <b>...</b> tags in the text with StyleSpan bold,
     * and removes the tags from the final displayed string.
     */
    public static void applyBoldTags(SpannableStringBuilder builder) {
        // Reluctant match, so "<b>a</b> x <b>b</b>" gives two bold runs instead of one spanning
        // the middle; tags spanning lines are not matched because "." stops at line breaks.
        final Pattern boldPattern = Pattern.compile("<b>(.*?)</b>");
        Matcher matcher = boldPattern.matcher(builder);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            String innerText = matcher.group(1);

            // Replace <b>...</b> with just the inner text
            builder.replace(start, end, innerText);

            // Apply bold span to the replaced text
            builder.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    start,
                    start + innerText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Refresh matcher since we modified the builder
            matcher = boldPattern.matcher(builder);
        }
    }

    /**
     * Replaces all </icon> tags in the text with an inline drawable.
     */
    public static void applyIconSpans(SpannableStringBuilder builder, Context context, int iconResId) {
        // Only the closing form "</icon>" is treated as an icon marker; an opening "<icon>" is
        // left as plain text.
        final Pattern iconPattern = Pattern.compile("</icon>");
        Matcher matcher = iconPattern.matcher(builder);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // Each tag gets its own Drawable lookup, so every icon carries its own bounds.
            Drawable d = ContextCompat.getDrawable(context, iconResId);
            if (d != null) {
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                // The span is set over the tag before the seven-character tag is replaced by one
                // space; the span then shrinks with the replaced range and covers that single
                // character.
                builder.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.replace(start, end, " "); // the tag is replaced by a single space carrying the image
            } else {
                // When no drawable resolves, the tag stays in the text and the rescan below finds
                // the same tag again, so this loop does not end while a tag is present.
                AppLog.logDebug("TextFormatter","Drawable not found");
            }

            // Refresh matcher since we modified the builder
            matcher = iconPattern.matcher(builder);
        }
    }

    /**
     * Bold runs first so that icon offsets are taken from the text after the bold tags are
     * removed; a null text, view or context leaves the view unchanged.
     */
    public static void setFormattedText(TextView target, String rawText,
                                        Context context, int iconResId) {
        if (rawText == null || target == null || context == null) return;
        SpannableStringBuilder builder = new SpannableStringBuilder(rawText);
        applyBoldTags(builder);
        applyIconSpans(builder, context, iconResId);
        target.setText(builder);
    }
}
