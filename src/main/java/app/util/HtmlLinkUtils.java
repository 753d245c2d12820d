/*
 * Turns anchor tags written as plain text inside a SpannableStringBuilder into tappable spans that
 * open their link in GenericWebViewActivity. setLinkedText removes each tag in place, then colors
 * and links the remaining link text. Finally it puts the edited builder on the TextView with a
 * movement method so that taps reach the spans.
 */
package app.util;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import za.co.melvono.africanbank.Components.GenericWebView.GenericWebViewActivity;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.R;

public class HtmlLinkUtils {
    /***
     * For the code to work, each link in the text has to follow the following convention
     *
     * <a href="url of the link">link to press</a>
     */
    public static void setLinkedText(TextView textView, SpannableStringBuilder sb, String title) {
        int openTagIndex = -1;
        while(true) {
            // Each search starts just after the last tag found; a tag without a closing
            // quote-bracket or closing tag is left as text and skipped.
            openTagIndex = sb.toString().indexOf("<a href=\"", openTagIndex+1);
            if(openTagIndex == -1) {
                break;
            }

            int urlClosingIndex = sb.toString().indexOf("\">", openTagIndex);
            int closeTagIndex = sb.toString().indexOf("</a>", openTagIndex);

            if(urlClosingIndex != -1 && closeTagIndex != -1) {

                // These are the lengths of the opening marker up to the url, of the quote and
                // bracket after the url, and of the closing tag.
                int tagLength = 9;
                int endLinkTextTagIdLength = 2;
                int closeLinkTagLength = 4;

                String linkText = sb.subSequence(urlClosingIndex+2, closeTagIndex).toString();
                String url = sb.subSequence(openTagIndex + tagLength, urlClosingIndex).toString();

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle extras = new Bundle();
                        extras.putString("GENERIC_WEBVIEW_TITLE", title);
                        extras.putString("GENERIC_WEBVIEW_URL", url);

                        // The captured title and url go to the web view screen as extras, launched
                        // from the current top activity.
                        WorkflowRouter.startActivityWithFlags(MobileApplicationClass.getCurrentInstance().getTopActivity(), GenericWebViewActivity.class, extras, null);
                    }
                };
                // The closing tag is removed first so that the earlier indices stay valid. For
                // example, in "Read " followed by <a href="u">terms</a>, the opening tag is at 5,
                // the quote-bracket at 15 and the closing tag at 22. Deleting 22 to 26 and then 5
                // to 17 leaves "Read terms", with the span on 5 to 10.
                sb.delete(closeTagIndex, closeTagIndex + closeLinkTagLength);
                sb.delete(openTagIndex, urlClosingIndex + endLinkTextTagIdLength);
                sb.setSpan(clickableSpan, openTagIndex, openTagIndex + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.StandardRed)), openTagIndex, openTagIndex + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(sb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
