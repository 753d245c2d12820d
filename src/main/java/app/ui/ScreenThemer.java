/*
 * Applies colors, fonts and images from the SDK's configuration objects to views looked up by
 * AppResources2 ids, so each method must run after its layout is inflated. The walkthrough methods
 * read the config chosen by getWalkthroughConfig, and the splash and prepare methods read the
 * liveness config. The capture, submit and confirmation methods read the document capture config.
 * Fonts come through ActivityHelper.loadTypeface, and most methods skip a null result. The splash
 * and prepare screens share one container and one text view, and they switch spinners through
 * toggleProgressView.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallelor.sdk.JalleLor;
import com.garvolor.sdk.android.DocumentScanner;
import com.garvolor.sdk.android.Liveness;
import com.garvolor.sdk.android.activities.manager.LivenessManager;
import com.garvolor.sdk.android.activities.manager.WalkthroughLauncher;
import com.garvolor.sdk.android.customization.IIDConfirmationScreenConfig;
import com.garvolor.sdk.android.customization.IIDDocumentCaptureConfig;
import com.garvolor.sdk.android.customization.IIDLivenessConfig;
import com.garvolor.sdk.android.customization.IIDWalkthroughScreenConfig;

import androidx.core.content.ContextCompat;
import core.SdkContext;
import androidx.core.graphics.drawable.DrawableCompat;

public class ScreenThemer {

    /**
     * WalkthroughLauncher.flowType picks the source. SCAN takes the walkthrough settings inside
     * the document capture config, and any other flow type takes the liveness one, so the same
     * themer serves both flows.
     */
    public static IIDWalkthroughScreenConfig getWalkthroughConfig() {
        return WalkthroughLauncher.flowType == WalkthroughLauncher.FlowType.SCAN
                ? DocumentScanner.getInstance().getDocumentCaptureConfig().getWalkthroughScreenConfig()
                : Liveness.getInstance().getConfig().getWalkthroughScreenConfig();
    }

    /**
     * Themes the compact walkthrough layout: a fixed white screen, banner title and banner button
     * in the banner text color, and the compact button styled by setupCaptureButton. Unlike
     * applyWalkthroughTheme, it leaves walkthroughText untouched.
     */
    public static void applyCompactWalkthroughTheme(View view) {
        IIDWalkthroughScreenConfig config = getWalkthroughConfig();

        view.setBackgroundColor(Color.WHITE);

        Typeface typeCung = ActivityHelper.loadTypeface(view.getContext().getAssets(), config.getFont());
        if (typeCung != null) {
            ((TextView) view.findViewById(AppResources2.IdRes.walkthroughBannerTitle)).setTypeface(typeCung);
            ((Button) view.findViewById(AppResources2.IdRes.walkthroughBannerButton)).setTypeface(typeCung);
            ((Button) view.findViewById(AppResources2.IdRes.walkthroughCompactButton)).setTypeface(typeCung);
        }

        Drawable backIcon = ContextCompat.getDrawable(view.getContext(), AppResources2.DrawableIds.backArrow);
        // The back arrow is wrapped before tinting so that setTint works through the compat layer
        // on older API levels too. It then becomes the back button's background.
        Drawable back = DrawableCompat.wrap(backIcon);
        DrawableCompat.setTint(back, config.getBannerTextColor());
        ((Button) view.findViewById(AppResources2.IdRes.walkthroughBackButton)).setBackground(back);
        ((TextView) view.findViewById(AppResources2.IdRes.walkthroughBannerTitle)).setTextColor(config.getBannerTextColor());
        ((Button) view.findViewById(AppResources2.IdRes.walkthroughBannerButton)).setTextColor(config.getBannerTextColor());

        view.findViewById(AppResources2.IdRes.walkthroughBanner).setBackgroundColor(config.getBannerBackgroundColor());

        setupCaptureButton(view, config, AppResources2.IdRes.walkthroughCompactButton, config.getButtonTextColor());
    }

    /**
     * Same steps as the compact version but for the full layout, which also sets the font and text
     * color of walkthroughText and styles walkthroughButton.
     */
    public static void applyWalkthroughTheme(View view) {
        IIDWalkthroughScreenConfig config = getWalkthroughConfig();

        view.setBackgroundColor(Color.WHITE);

        Typeface typeCung = ActivityHelper.loadTypeface(view.getContext().getAssets(), config.getFont());
        if (typeCung != null) {
            ((TextView) view.findViewById(AppResources2.IdRes.walkthroughBannerTitle)).setTypeface(typeCung);
            ((TextView) view.findViewById(AppResources2.IdRes.walkthroughText)).setTypeface(typeCung);
            ((Button) view.findViewById(AppResources2.IdRes.walkthroughButton)).setTypeface(typeCung);
        }

        Drawable backIcon = ContextCompat.getDrawable(view.getContext(), AppResources2.DrawableIds.backArrow);
        Drawable back = DrawableCompat.wrap(backIcon);
        DrawableCompat.setTint(back, config.getBannerTextColor());
        ((Button) view.findViewById(AppResources2.IdRes.walkthroughBackButton)).setBackground(back);
        ((TextView) view.findViewById(AppResources2.IdRes.walkthroughBannerTitle)).setTextColor(config.getBannerTextColor());
        ((Button) view.findViewById(AppResources2.IdRes.walkthroughBannerButton)).setTextColor(config.getBannerTextColor());

        view.findViewById(AppResources2.IdRes.walkthroughBanner).setBackgroundColor(config.getBannerBackgroundColor());
        ((TextView) view.findViewById(AppResources2.IdRes.walkthroughText)).setTextColor(config.getTextColor());
        setupCaptureButton(view, config, AppResources2.IdRes.walkthroughButton, config.getButtonTextColor());
    }

    /**
     * Gives one text view the walkthrough font, when it loads, and the walkthrough text color.
     */
    public static void applyTextStyle(TextView textView) {
        IIDWalkthroughScreenConfig config = getWalkthroughConfig();
        Typeface typeface = ActivityHelper.loadTypeface(textView.getContext().getAssets(), config.getFont());
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        textView.setTextColor(config.getTextColor());
    }

    /**
     * Applies exactly the same font and color as applyTextStyle.
     */
    public static void applyLabelStyle(TextView textView) {
        IIDWalkthroughScreenConfig config = getWalkthroughConfig();
        Typeface typeface = ActivityHelper.loadTypeface(textView.getContext().getAssets(), config.getFont());
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        textView.setTextColor(config.getTextColor());
    }

    /**
     * Shows the splash progress bar and hides the prepare spinner, then tints the bar's progress
     * drawable. MULTIPLY multiplies each pixel by the color, so white areas take the color and
     * black stays black.
     */
    public static void applySplashTheme(Activity activity) {
        IIDLivenessConfig config = LivenessManager.getLivenessConfig();
        activity.findViewById(AppResources2.IdRes.loadingContainer).setBackgroundColor(config.getSplashScreenBackgroundColor());
        toggleProgressView(activity, true);
        ((ProgressBar) activity.findViewById(AppResources2.IdRes.splashProgressBar)).getProgressDrawable().setColorFilter(config.getSplashScreenProgressbarColor(), PorterDuff.Mode.MULTIPLY);
        TextView processText = activity.findViewById(AppResources2.IdRes.loadingText);
        processText.setTextColor(config.getSplashScreenProcessTextColor());
    }

    /**
     * Hides the splash bar, shows the prepare spinner and shares loadingText with the splash
     * screen. The image is decoded from the base64 string in SdkContext's config; an empty string
     * yields null and clears the ImageView.
     */
    public static void applyPrepareTheme(Activity activity) {
        IIDLivenessConfig config = LivenessManager.getLivenessConfig();
        toggleProgressView(activity, false);
        activity.findViewById(AppResources2.IdRes.loadingContainer).setBackgroundColor(config.getPrepareScreenBackgroundColor());
        ((ImageView) activity.findViewById(AppResources2.IdRes.prepareImage)).setImageDrawable(JsonUtils.decodeBase64Drawable(activity, SdkContext.getInstance().getConfig().getLoadingImageBase64()));
        ((ProgressBar) activity.findViewById(AppResources2.IdRes.prepareSpinner)).getIndeterminateDrawable().setColorFilter(config.getPrepareScreenSpinnerColor(), PorterDuff.Mode.MULTIPLY);
        TextView statusTextView = activity.findViewById(AppResources2.IdRes.loadingText);
        statusTextView.setTextColor(config.getPrepareScreenTextColor());
        Typeface typeface = ActivityHelper.loadTypeface(activity.getAssets(), config.getFont());
        if (typeface != null) {
            statusTextView.setTypeface(typeface);
        }
    }

    /**
     * The typeface is set on both views even when loadTypeface returns null.
     */
    public static void applyDocumentCaptureFont(Activity activity) {
        IIDDocumentCaptureConfig config = DocumentScanner.getInstance().getDocumentCaptureConfig();
        Typeface typeface = ActivityHelper.loadTypeface(activity.getAssets(), config.getFont());
        ((TextView) activity.findViewById(AppResources2.IdRes.captureTitleText)).setTypeface(typeface);
        ((TextView) activity.findViewById(AppResources2.IdRes.captureHintText)).setTypeface(typeface);
    }

    /**
     * Mirrors applyPrepareTheme for the submit layout, using the document capture config's submit
     * colors and the same loading image.
     */
    public static void applySubmitTheme(Activity activity) {
        IIDDocumentCaptureConfig config = DocumentScanner.getInstance().getDocumentCaptureConfig();
        activity.findViewById(AppResources2.IdRes.submitContainer).setBackgroundColor(config.getSubmitScreenBackgroundColor());
        ((ImageView) activity.findViewById(AppResources2.IdRes.submitImage)).setImageDrawable(JsonUtils.decodeBase64Drawable(activity, SdkContext.getInstance().getConfig().getLoadingImageBase64()));
        ((ProgressBar) activity.findViewById(AppResources2.IdRes.submitSpinner)).getIndeterminateDrawable().setColorFilter(config.getSubmitScreenSpinnerColor(), PorterDuff.Mode.MULTIPLY);
        TextView completionText = activity.findViewById(AppResources2.IdRes.submitText);
        completionText.setTextColor(config.getSubmitScreenTextColor());
        Typeface typeface = ActivityHelper.loadTypeface(activity.getAssets(), config.getFont());
        if (typeface != null) {
            completionText.setTypeface(typeface);
        }
    }

    /**
     * Exactly one of the two progress views is visible: true shows the splash bar and false shows
     * the prepare spinner. INVISIBLE keeps each view's layout space.
     */
    public static void toggleProgressView(Activity activity, boolean show) {
        if (show) {
            activity.findViewById(AppResources2.IdRes.prepareSpinner).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources2.IdRes.splashProgressBar).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(AppResources2.IdRes.prepareSpinner).setVisibility(View.VISIBLE);
            activity.findViewById(AppResources2.IdRes.splashProgressBar).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null textView returns at once. On a small screen the width is capped at 200 dp converted
     * with the display density, for example 300 px at density 1.5.
     */
    public static void limitTextWidth(Activity activity, TextView textView) {
        if (textView == null) {
            return;
        }
        if (isSmallScreen(activity)) {
            textView.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, activity.getResources().getDisplayMetrics()));
        }
    }

    // Only screens exactly 480 or 540 pixels wide count as small.
    public static boolean isSmallScreen(Activity activity) {
        // widthPixels follows the current rotation, so in landscape the long side is compared.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width == 480 || width == 540;
    }

    public static void applyConfirmationTheme(View view) {
        Resources resources = view.getContext().getResources();
        IIDConfirmationScreenConfig config = DocumentScanner.getInstance().getDocumentCaptureConfig().getIIDConfirmationScreenConfig();

        view.setBackgroundColor(config.getScreenBackgroundColor());

        // The banner title and confirmation text share one font setting. The confirmation text
        // color is set whether or not the font loads.
        Typeface typeCung = ActivityHelper.loadTypeface(view.getContext().getAssets(), config.getBannerTitleAndConfirmationTextFont());
        if (typeCung != null) {
            ((TextView) view.findViewById(AppResources2.IdRes.confirmationBannerTitle)).setTypeface(typeCung);
            ((TextView) view.findViewById(AppResources2.IdRes.confirmationText)).setTypeface(typeCung);
        }
        ((TextView) view.findViewById(AppResources2.IdRes.confirmationText)).setTextColor(config.getConfirmationTextColor());

        view.findViewById(AppResources2.IdRes.confirmationBanner).setBackgroundColor(config.getBannerBackgroundColor());
        ((TextView) view.findViewById(AppResources2.IdRes.confirmationBannerTitle)).setTextColor(config.getBannerTextColor());
        ((Button) view.findViewById(AppResources2.IdRes.confirmationBannerButton)).setTextColor(config.getBannerTextColor());

        Button confirmButton = (Button) view.findViewById(AppResources2.IdRes.confirmButton);
        // The confirm and scan-again buttons must have GradientDrawable backgrounds or these casts
        // fail. The confirm button gets a fill color, while scan-again gets only a stroke in its
        // background color. The stroke width is read from a dimension resource in pixels and
        // truncated to int.
        GradientDrawable confirmBackground = (GradientDrawable) confirmButton.getBackground();
        confirmBackground.setColor(config.getConfirmButtonBackgroundColor());
        confirmButton.setTextColor(config.getConfirmButtonTextColor());

        Button cancelButton = (Button) view.findViewById(AppResources2.IdRes.scanAgainButton);
        GradientDrawable cancelBackground = (GradientDrawable) cancelButton.getBackground();
        cancelBackground.setStroke((int) resources.getDimension(AppResources2.DimenIds.buttonStrokeWidth), config.getScanAgainButtonBackgroundColor());
        cancelButton.setTextColor(config.getScanAgainButtonTextColor());
    }

    /**
     * Fills the JalleLor options from the liveness config. It sets a black-on-white line drawing
     * filter, oval stroke colors for the not-ready and ready states from gpa(), the oval color
     * from la(), and the config's font as a path.
     */
    public static void configureJalleLor(JalleLor.Options options) {
        IIDLivenessConfig config = LivenessManager.getLivenessConfig();
        options.setFilter(new JalleLor.Options.Filter.LineDrawingFilter(JalleLor.LineDrawingStyle.CLASSIC, Color.BLACK, Color.WHITE));
        options.getGenuinePresenceAssurance().setNotReadyOvalStrokeColor(config.gpa().getNotReadyTintColor());
        options.getGenuinePresenceAssurance().setReadyOvalStrokeColor(config.gpa().getReadyTintColor());
        options.getLivenessAssurance().setOvalStrokeColor(config.la().getLivenessTintColor());
        options.setFont(new JalleLor.Options.Font.PathFont(config.getFont()));
    }

    /**
     * The button's background in the layout must be a GradientDrawable. Its fill comes from the
     * config and the text color from the caller, which in both calls here is
     * config.getButtonTextColor().
     */
    private static void setupCaptureButton(View view, IIDWalkthroughScreenConfig config, int buttonId, int textColor) {
        ((GradientDrawable) view.findViewById(buttonId).getBackground()).setColor(config.getButtonBackgroundColor());
        ((Button) view.findViewById(buttonId)).setTextColor(textColor);
    }
}
