/*
 * Gives the SDK's theming and result helpers fixed names for the app's resources, grouped by kind
 * into nested holders of view, drawable, dimension and string ids. Each constant copies an id from
 * R, and several names resolve to one resource, so code that finds a view under either name gets
 * the same view.
 */
package app.ui;

import za.co.melvono.africanbank.R;

/**
 * Resources that the identity SDK's theming and result helpers use: the shared banner, buttons
 * and progress views of its screens, and some of its texts.
 */
public final class AppResources2 {

    /**
     * Some names are aliases: back_button, instruction_text and secondary_button hold the same ids
     * as walkthroughBackButton, walkthroughBannerTitle and walkthroughBannerButton, so a lookup by
     * either name returns the same view.
     */
    public static final class IdRes {
        public static final int back_button = R.id.walkthroughBackButton;
        public static final int instruction_text = R.id.walkthroughBannerTitle;
        public static final int secondary_button = R.id.walkthroughBannerButton;
        public static final int walkthroughBanner = R.id.walkthroughBanner;
        public static final int walkthroughBannerTitle = R.id.walkthroughBannerTitle;
        public static final int walkthroughBannerButton = R.id.walkthroughBannerButton;
        public static final int walkthroughBackButton = R.id.walkthroughBackButton;
        public static final int walkthroughCompactButton = R.id.walkthroughCompactButton;
        public static final int walkthroughButton = R.id.walkthroughButton;
        /**
         * walkthroughText and, further down, submitText find the views declared as failure_heading
         * and id_message, so a layout must contain those ids for the lookups to succeed.
         */
        public static final int walkthroughText = R.id.failure_heading;
        public static final int loadingContainer = R.id.loadingContainer;
        public static final int loadingText = R.id.loadingText;
        public static final int prepareImage = R.id.prepareImage;
        public static final int prepareSpinner = R.id.prepareSpinner;
        public static final int splashProgressBar = R.id.splashProgressBar;
        public static final int submitContainer = R.id.submitContainer;
        public static final int submitImage = R.id.submitImage;
        public static final int submitSpinner = R.id.submitSpinner;
        public static final int submitText = R.id.id_message;
        public static final int captureTitleText = R.id.capture_title;
        public static final int captureHintText = R.id.ScanUiHintView;
        public static final int confirmationBanner = R.id.confirmationBanner;
        /**
         * The confirmation banner's title and close button, and the confirm and scan-again
         * buttons, are the views of the document scan screen.
         */
        public static final int confirmationBannerTitle = R.id.doc_scan_title;
        public static final int confirmationBannerButton = R.id.doc_scan_cancel_button;
        public static final int confirmationText = R.id.confirmationText;
        public static final int confirmButton = R.id.doc_scan_accept_button;
        public static final int scanAgainButton = R.id.doc_scan_redo_button;
    }

    /**
     * flipFront and flipBack resolve to one placeholder drawable, so both card sides show the same
     * image.
     */
    public static final class DrawableIds {
        public static final int backArrow = R.drawable.ic_menu_back;
        public static final int flipFront = R.drawable.idsdk_picture_placeholder;
        public static final int flipBack = R.drawable.idsdk_picture_placeholder;
    }

    /**
     * A dimension id; Resources.getDimensionPixelSize turns it into a pixel width for the button
     * outline.
     */
    public static final class DimenIds {
        public static final int buttonStrokeWidth = R.dimen.idsdk_button_stroke_width;
    }

    public static final class StringIds {
        public static final int scanCancelled = R.string.idsdk_scan_cancelled;
        public static final int scanTimedOut = R.string.idsdk_scan_timed_out;
    }

    /**
     * Holds string ids for the liveness, document scan and submit error texts.
     */
    public static final class MarginDirection {
        public static final int liveness_error = R.string.idsdk_liveness_error;
        public static final int doc_scan_error = R.string.idsdk_doc_scan_error;
        public static final int submit_error = R.string.idsdk_submit_error;
    }
}
