/*
 * Binds campaign content into views and routes taps on it. A subclass's bindCampaign sets listener
 * and builds the views; bindClick attaches a tap handler that goes through handleClick, which
 * wraps dispatchAction in a click trace. dispatchAction first notifies listener by action type,
 * then opens a web URL in a browser. Otherwise, for a string containing "obledorApp", it extracts
 * a page tag and routes it to a public or private menu page, depending on whether the top activity
 * is a PublicActivity or a SessionActivity.
 */
package app.campaign;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.CampaignObject;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.SessionActivity;

public abstract class CampaignBinder {
    /**
     * Set by the subclass's bindCampaign; dispatchAction calls it without a null check, so it must
     * be set before any tap is dispatched.
     */
    public CampaignActionListener listener;

    public abstract void bindCampaign(CampaignType campaignType, Fragment fragment, ViewGroup campaignContainer, List<CampaignObject> campaignObjectList, CampaignActionListener actionListener, boolean changeBackgroundColor);

    public enum ActionType {
        Banner,
        KnowMore,
        Cta
    }

    /**
     * Clears the container first so that rebinding replaces the old campaign instead of stacking
     * it. Inflating with attachToRoot false and adding explicitly makes the return value the
     * inflated root rather than the container.
     */
    public View inflateInto(ViewGroup container, LayoutInflater inflater, int layout) {
        container.removeAllViews();
        View view = inflater.inflate(layout, container, false);
        container.addView(view);
        return view;
    }

    /**
     * The listener callback runs before any navigation, so it fires even when the action is later
     * ignored.
     */
    public final void dispatchAction(ActionType type, String action, Context context, View view) {

        switch (type) {
            case Banner:
                listener.onBannerClicked();
                break;

            case KnowMore:
                listener.onKnowMoreClicked();
                break;

            case Cta:
                listener.onCtaClicked();
                break;
        }

        // Only strings matching Android's web URL pattern open in a browser; everything else falls
        // through to deep-link handling.
        if (Patterns.WEB_URL.matcher(action).matches()) {
            // Add a scheme when the URL has none
            Uri uri = Uri.parse(action);

            if (!(action.startsWith("http://") || action.startsWith("https://"))) {
                uri = Uri.parse("http://" + action);
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(browserIntent);
        } else {

            // Non-web actions are deep links only if they contain "obledorApp"; anything else is
            // ignored silently.
            if (action != null && action.contains("obledorApp")) {

                // If the marker ends the string, split drops the trailing empty piece, arr has
                // length 1, and nothing happens.
                String[] arr = action.split("AndroidMenuUrl");

                if (arr.length > 1) {
                    // For "obledorApp?AndroidMenuUrl=PAGE&x=1" the split gives "=PAGE&x=1", then
                    // "=PAGE", then "PAGE".
                    String targetPageTag = arr[1].split("&")[0];
                    // Removes every "=" in the tag, not only the leading one.
                    targetPageTag = targetPageTag.replace("=", "");
                    // The top activity decides how the tag opens; with any other activity on top,
                    // the tag is ignored.
                    if (MobileApplicationClass.getCurrentInstance().getTopActivity() instanceof PublicActivity) {
                        if (MenuRouter.getMenuType(targetPageTag).equalsIgnoreCase("PUBLIC_MENU_TAG")) {
                            //Public Menu goto the page
                            MenuRouter.openPublicTarget(MobileApplicationClass.getCurrentInstance().getTopActivity(), targetPageTag);
                        } else if (MenuRouter.getMenuType(targetPageTag).equalsIgnoreCase("PRIVATE_MENU_TAG")) {
                            // A private page requested from the public activity is stored in
                            // Configs.defaultProfile and also passed as REDIRECT_TO_PAGE_TAG to
                            // LoginActivity, which is started for result with request code 641 and
                            // CLEAR_TOP.
                            Configs.defaultProfile = targetPageTag;
                            Bundle bundle = new Bundle();
                            bundle.putString("REDIRECT_TO_PAGE_TAG", targetPageTag);

                            ArrayList<Integer> flags = new ArrayList<>();
                            flags.add(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            WorkflowRouter.startActivityForResultWithFlags(MobileApplicationClass.getCurrentInstance().getTopActivity(), 641, LoginActivity.class, bundle, flags);
                        }
                    } else if (MobileApplicationClass.getCurrentInstance().getTopActivity() instanceof SessionActivity) {
                        // Inside a SessionActivity, private tags go straight to the menu handler;
                        // a tag of neither menu type is ignored.
                        if (MenuRouter.getMenuType(targetPageTag).equalsIgnoreCase("PRIVATE_MENU_TAG")) {
                            MenuRouter.handleMenuClick(MobileApplicationClass.getCurrentInstance().getTopActivity(), targetPageTag);
                        } else if (MenuRouter.getMenuType(targetPageTag).equalsIgnoreCase("PUBLIC_MENU_TAG")) {
                            //goto public menu pages
                            MenuRouter.openPublicTarget(MobileApplicationClass.getCurrentInstance().getTopActivity(), targetPageTag);
                        }
                    }
                }

            }
        }
    }

    /**
     * The finally block ends the click trace even if dispatchAction throws, so a trace is never
     * left open.
     */
    public static void handleClick(CampaignBinder campaignBinder, ActionType actionType, String actionUrl, Context context, View view) {
        HttpTracer.traceViewClick(view);
        try {
            campaignBinder.dispatchAction(actionType, actionUrl, context, view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * A null or empty action leaves the view without a click listener, so dispatchAction only ever
     * receives non-empty actions from here. The lambda uses the context passed in here, not the
     * clicked view's context.
     */
    public void bindClick(Context context, View view, String action, ActionType actionType) {
        if (!TextUtils.isEmpty(action)) {
            view.setOnClickListener(v -> handleClick(this, actionType, action, context, v));
        }
    }

    /**
     * Empty text hides the view with GONE so it takes no space; non-empty text is set but does not
     * restore visibility.
     */
    public void bindText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
