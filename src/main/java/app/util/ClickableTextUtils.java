/*
 * Turns a TextView's text into a truncated preview with a tappable label, and switches between the
 * preview and the full text on each tap. expandTextOnLayout keeps the full text in the view's tag,
 * waits for a layout pass, cuts the text to a line count and appends the label. It then hands the
 * result to getSpannableStringBuilder, which links the label. Tapping the label restores the tag
 * text and truncates again with the opposite label, so the two methods call each other back and
 * forth. collapseTextOnLayout and collapsibleText work the same way but keep the untruncated text
 * in a captured SpannableStringBuilder rather than the tag.
 */
package app.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingFragment;
import za.co.melvono.africanbank.Private.Bank.StopAlraTec.StopAlraTecFragment;
import za.co.melvono.africanbank.Private.Selvonor.Pay.Account.SelvonorAccountStep1Fragment;
import za.co.melvono.africanbank.Private.Selvonor.Pay.Proxy.SelvonorProxyStep1Fragment;

public class ClickableTextUtils {

    // Suffix appended in bold on the Selvonor screens
    public static String expandLabel;

    public static SpannableStringBuilder createExpandableText(final BaseFragment fragment, final Spanned spanned, final TextView view, final int height, final String expandLabel, final boolean alignBottom) {
        return getSpannableStringBuilder(fragment, spanned, view, height, expandLabel, alignBottom);
    }

    public static SpannableStringBuilder createCollapsibleText(final BaseFragment fragment, final TextView view, final int height, final boolean alignBottom, final String expandLabel, final SpannableStringBuilder original) {
        return collapsibleText(fragment, view, height, alignBottom, expandLabel, original);
    }

    public static SpannableStringBuilder getSpannableStringBuilder(final BaseFragment fragment, final Spanned htmlString, final TextView view, final int height, final String expandLabel, final boolean alignBottom) {

        String htmlStringToString = htmlString.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(htmlString);

        // Only the first occurrence of the label is linked, from indexOf(label) to indexOf(label)
        // plus its length; text without the label gets no link.
        if (htmlStringToString.contains(expandLabel)) {
            ssb.setSpan(new LinkSpan(false) {
                            @Override
                            public void onClick(final View widget) {
                                // Reassigning the same layout params requests a new layout, so the
                                // view resizes to the restored full text before the next
                                // truncation runs.
                                view.setLayoutParams(view.getLayoutParams());
                                // The tag holds the full text that expandTextOnLayout saved before
                                // its first truncation; toString drops any spans it had.
                                view.setText(view.getTag().toString(), TextView.BufferType.SPANNABLE);

                                view.invalidate();
                                // A tap on a label shown with alignBottom true lands here. The
                                // full text is shown with " less" appended and alignBottom false,
                                // so the next tap takes the else branch and truncates again.
                                if (alignBottom) {
                                    expandTextOnLayout(fragment, view, -1, "less", false);
                                } else {
                                    // AlraTec switching previews keep 3 lines, the Selvonor
                                    // screens expand with a bold suffix instead, and every other
                                    // screen keeps 2 lines.
                                    if (fragment instanceof AlraTecSwitchingFragment) {
                                        expandTextOnLayout(fragment, view, 3, "... more.", true);
                                    } else if (fragment instanceof SelvonorAccountStep1Fragment || fragment instanceof SelvonorProxyStep1Fragment) {
                                        // This branch appends the static expandLabel in bold on a
                                        // new line but adds no link, so the text cannot be
                                        // shortened again from here.
                                        String originalString = String.valueOf(view.getText());

                                        String suffix = "\n" + ClickableTextUtils.expandLabel;

                                            view.setText(ClickableTextUtils.boldSuffix(originalString, (String.valueOf(originalString) + suffix)));

                                    } else {
                                        expandTextOnLayout(fragment, view, 2, "... more.", true);
                                    }
                                }
                            }
                        }
                    , htmlStringToString.indexOf(expandLabel), htmlStringToString.indexOf(expandLabel) + expandLabel.length(), 0);
        }

        // StopAlraTec screens get the localized warning word plus ": " in StandardRed in front of
        // the text. expandTextOnLayout strips that prefix before rebuilding, so it does not pile
        // up on each toggle.
        if (fragment instanceof StopAlraTecFragment) {
            SpannableStringBuilder finalSpannableText = new SpannableStringBuilder();
            String testString = new StringBuilder().append(MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.warning)).append(": ").toString();
            SpannableStringBuilder ssb2 = new SpannableStringBuilder(testString);

            ForegroundColorSpan fcs = new ForegroundColorSpan(MobileApplicationClass.getCurrentInstance().getContext().getResources().getColor(R.color.StandardRed));

            ssb2.setSpan(fcs, 0, testString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            finalSpannableText.append(ssb2);
            finalSpannableText.append(ssb);

            return finalSpannableText;
        } else {
            SpannableStringBuilder finalSpannableText = new SpannableStringBuilder();
            finalSpannableText.append(ssb);
            return finalSpannableText;
        }
    }

    public static SpannableStringBuilder collapsibleText(final BaseFragment fragment, final TextView view, final int height, final boolean alignBottom, final String expandLabel, SpannableStringBuilder original) {

        // Builds from the view's current, already truncated text rather than from original;
        // original is only what a tap restores.
        SpannableStringBuilder ssb = new SpannableStringBuilder(view.getText());

        String htmlStringToString = view.getText().toString();
        if (htmlStringToString.contains(expandLabel)) {

            ssb.setSpan(new LinkSpan(false) {
                            @Override
                            public void onClick(final View widget) {
                                view.setLayoutParams(view.getLayoutParams());
                                view.setText(original);
                                view.invalidate();

                                // With alignBottom, the restored text is laid out again with
                                // height -1, which keeps every line and uses an empty label.
                                // Otherwise it is cut back to height lines with the same label, so
                                // the view keeps toggling.
                                if (alignBottom) {
                                    collapseTextOnLayout(fragment, view, -1, "", false);
                                } else {
                                    collapseTextOnLayout(fragment, view, height, expandLabel, true);
                                }

                            }
                        }
                    , htmlStringToString.indexOf(expandLabel), htmlStringToString.indexOf(expandLabel) + expandLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Bolds everything in all after its first original.length() characters, so all is expected to
     * start with original. For example, original "Pay" and all made of "Pay", a newline and "More"
     * bolds indices 3 to 8.
     */
    public static SpannableStringBuilder boldSuffix(String original, String all) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(all);
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(bss, original.length(), all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    public static void applyExpandableText(final BaseFragment fragment, final TextView view, final int height, final String htmlString, final String expandLabel, final boolean alignBottom) {
        // The htmlString argument is stored in the static expandLabel, which the Selvonor branch
        // of the link appends later; the expandLabel argument is the tappable label text.
        ClickableTextUtils.expandLabel = htmlString;
        expandTextOnLayout(fragment, view, height, expandLabel, alignBottom);
    }

    public static void expandTextOnLayout(final BaseFragment fragment, final TextView view, final int height, final String expandLabel, final boolean alignBottom) {

        // The tag is written only once, so it keeps the untruncated text even after this method
        // replaces the view's text with a preview.
        if (view.getTag() == null) {
            view.setTag(view.getText());
        }

        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = view.getViewTreeObserver();
                // The listener removes itself first so it runs once; the setText calls below cause
                // new layouts that would otherwise run it again.
                obs.removeGlobalOnLayoutListener(this);

                int lineEndIndex;
                String text;

                // Line ends come from the layout, which is why this waits for a layout pass.
                // Height 0 cuts after the first line and a positive height after that many lines,
                // dropping label length minus 1 characters to make room. For example, a line end
                // at 40 with "... more." (9 characters) keeps 32 characters plus " ... more.".
                // Height -1, or a text with fewer lines than height, keeps all of the text.
                if (height == 0) {
                    lineEndIndex = view.getLayout().getLineEnd(0);
                    text = view.getText().subSequence(0, lineEndIndex - expandLabel.length() + 1) + " " + expandLabel;
                } else if (height > 0 && view.getLineCount() >= height) {
                    lineEndIndex = view.getLayout().getLineEnd(height - 1);
                    text = view.getText().subSequence(0, lineEndIndex - expandLabel.length() + 1) + " " + expandLabel;
                } else {
                    lineEndIndex = view.getLayout().getLineEnd(view.getLayout().getLineCount() - 1);
                    text = view.getText().subSequence(0, lineEndIndex) + " " + expandLabel;
                }

                if (fragment instanceof StopAlraTecFragment) {

                    text = text.replace(new StringBuilder().append(MobileApplicationClass.getCurrentInstance().getContext().getString(R.string.warning)).append(": ").toString(), "");

                }

                view.setText(text);

                view.setMovementMethod(LinkMovementMethod.getInstance());

                // The text is parsed as HTML again from its plain string, so spans from the
                // previous pass are lost and the link span is laid onto fresh text.
                final Spanned snorm = HtmlCompat.fromHtml(view.getText().toString(), 0);
                view.setText(createExpandableText(fragment, snorm, view, lineEndIndex, expandLabel, alignBottom), TextView.BufferType.SPANNABLE);
            }
        });
    }

    public static void collapseTextOnLayout(final BaseFragment fragment, final TextView view, final int height, final String expandLabel, final boolean alignBottom) {

        // Captured before truncation, this copy of the full text becomes the original that a tap
        // on the label restores.
        SpannableStringBuilder snorm = new SpannableStringBuilder(view.getText());

        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = view.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);

                SpannableStringBuilder ssb;

                int lineEndIndex;

                if (height == 0) {
                    lineEndIndex = view.getLayout().getLineEnd(0);
                    ssb = new SpannableStringBuilder(view.getText().subSequence(0, lineEndIndex - expandLabel.length() + 1)).append(" ").append(expandLabel);
                    view.setText(ssb);
                } else if (height > 0 && view.getLineCount() >= height) {
                    lineEndIndex = view.getLayout().getLineEnd(height - 1);
                    ssb = new SpannableStringBuilder(view.getText().subSequence(0, lineEndIndex - expandLabel.length() + 1)).append(" ").append(expandLabel);

                    view.setText(ssb);
                } else {
                    lineEndIndex = view.getLayout().getLineEnd(view.getLayout().getLineCount() - 1);
                    ssb = new SpannableStringBuilder(view.getText().subSequence(0, lineEndIndex)).append(" ").append(expandLabel);
                    view.setText(ssb);
                }

                view.setMovementMethod(LinkMovementMethod.getInstance());

                // collapsibleText reads the truncated text set above back from the view, so that
                // text has to be in place before this call.
                view.setText(createCollapsibleText(fragment, view, height, alignBottom, expandLabel, snorm));
            }
        });
    }

    /**
     * Base span for the labels. It draws in a fixed color and underlines only when underlined is
     * true; its onClick does nothing, so callers override it.
     */
    public static class LinkSpan extends ClickableSpan {
        public boolean underlined;

        public LinkSpan(boolean u) {
            underlined = u;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underlined);
            ds.setColor(Color.parseColor("#0058A1"));
        }

        @Override
        public void onClick(View v) {
        }
    }
}
