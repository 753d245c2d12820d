/*
 * Screen shown after a failed document scan or liveness check. It reads the flow type and message
 * left in FailureNavigator's static fields, fills in a heading and a hint, and shows either a
 * single message or a list of tips built from the enums below. The try-again button returns 5001,
 * and back returns RESULT_CANCELED with a "reason" extra; FailureNavigator.handleActivityResult
 * turns these codes into a retry or a cancel.
 */
package com.garvolor.sdk.android.activities.handlers;

import app.ui.ResultViewHelper;
import app.ui.ScreenThemer;

import sdk.core.ActivityInjector;

import resources.DrawableIds;
import resources.IdRes;
import resources.LayoutIds;
import resources.MarginDirection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FailureActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        // The language is applied before super.onCreate and setContentView, so any change it makes
        // is already in place when the layout inflates.
        ActivityInjector.applyLanguage(this);

        super.onCreate(bundle);

        setContentView(LayoutIds.activity_failure);

        // This must run after setContentView because it looks up views in that layout; theming
        // then runs last over the filled root.
        setupFailureContent();

        ScreenThemer.applyWalkthroughTheme(findViewById(IdRes.failure_root));
    }

    private void showScanFailure() {
        final LinearLayout scroll_list = (LinearLayout) findViewById(IdRes.tips_list);

        final View f = (LinearLayout) findViewById(IdRes.failure_layout);
        final View t = (LinearLayout) findViewById(IdRes.tips_layout);

        // When the stored message ID equals MarginDirection.productId, the tips list replaces the
        // message; any other value shows the single message.
        if (FailureNavigator.messageResId == MarginDirection.productId) {
            f.setVisibility(View.GONE);
            t.setVisibility(View.VISIBLE);
            // then show the list layout
            for (ScanDescription description : ScanDescription.values()) {
                // Each tip row is inflated without a parent and then appended, one per
                // ScanDescription in declaration order, so three rows are added.
                View list_item = getLayoutInflater().inflate(LayoutIds.item_failure_tip, null);
                ((ImageView)list_item.findViewById(IdRes.tip_icon)).setImageResource(description.getIconResId());
                final TextView message = (TextView) list_item.findViewById(IdRes.tip_text);
                message.setText(description.getTextResId());
                // apply font families if set
                ScreenThemer.applyTextStyle(message);
                // add the view to the scrollable list
                scroll_list.addView(list_item);
            }
        } else {
            f.setVisibility(View.VISIBLE);
            t.setVisibility(View.GONE);
            // first show the failure layout
            final TextView message = (TextView) findViewById(IdRes.failure_message);
            // useMessageResId selects the string resource; when it is false, the free text in
            // messageText is shown instead.
            if (FailureNavigator.useMessageResId)
                message.setText(FailureNavigator.messageResId);
            else
                message.setText(FailureNavigator.messageText);
        }
    }

    /**
     * Liveness failures show the tips list and never the single message.
     */
    private void showLivenessFailure() {
        final LinearLayout scroll_list = (LinearLayout) findViewById(IdRes.tips_list);

        final View f = (LinearLayout) findViewById(IdRes.failure_layout);
        final View t = (LinearLayout) findViewById(IdRes.tips_layout);

        f.setVisibility(View.GONE);
        t.setVisibility(View.VISIBLE);

        for (LivenessDescription description : LivenessDescription.values()) {
            View list_item = getLayoutInflater().inflate(LayoutIds.item_failure_tip, null);
            ((ImageView)list_item.findViewById(IdRes.tip_icon)).setImageResource(description.getIconResId());
            final TextView message = (TextView) list_item.findViewById(IdRes.tip_text);
            message.setText(description.getTextResId());
            // apply font families if set
            ScreenThemer.applyTextStyle(message);
            // add the view to the scrollable list
            scroll_list.addView(list_item);
        }
    }

    public final void setupFailureContent() {
        final TextView heading = (TextView) findViewById(IdRes.failure_heading);
        String message = "", hint = "";
        // flowType must be set before this activity is created, as startFailure does; a null value
        // makes the enum switch throw NullPointerException.
        switch (FailureNavigator.flowType) {
            case Scan: {
                hint = getString(MarginDirection.scan_failure_title);
                message = getString(MarginDirection.scan_failure_heading);
                showScanFailure();
                break;
            }

            case Liveness: {
                hint = getString(MarginDirection.liveness_failure_title);
                message = getString(MarginDirection.liveness_failure_heading);
                showLivenessFailure();
                break;
            }
        }
        heading.setText(message);
        ResultViewHelper.showMessage(this, hint, true);
    }

    public void try_again_onClick(View view) {
        // Disabling the button stops a second tap from setting the result again while finish is
        // pending.
        view.setEnabled(false);
        // 5001 is the code that FailureNavigator.handleActivityResult treats as a retry.
        setResult(5001);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The "reason" key matches DocumentScanner.REASON; RESULT_CANCELED makes FailureNavigator
        // call onCancelled instead of forwarding the result.
        intent.putExtra("reason", "Cancelled.");
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Tips for a failed scan. Each entry pairs a drawable with a string resource, and declaration
     * order sets the display order.
     */
    public enum ScanDescription {
        Description_1(DrawableIds.ic_tip_first, MarginDirection.scan_tip_first),
        Description_2(DrawableIds.ic_scan_tip_second, MarginDirection.scan_tip_second),
        Description_3(DrawableIds.ic_scan_tip_third, MarginDirection.scan_tip_third);

        private ScanDescription(int iconResId, int textResId) {
            this.iconResId = iconResId;
            this.textResId = textResId;
        }

        private int iconResId;
        private int textResId;

        public int getTextResId() {
            return textResId;
        }

        public int getIconResId() {
            return iconResId;
        }
    }

    /**
     * The same pairing for liveness tips; the first entry reuses the first icon from the scan
     * list.
     */
    public enum LivenessDescription {
        Description_1(DrawableIds.ic_tip_first, MarginDirection.liveness_tip_first),
        Description_2(DrawableIds.ic_liveness_tip_second, MarginDirection.liveness_tip_second),
        Description_3(DrawableIds.ic_liveness_tip_third, MarginDirection.liveness_tip_third);

        private LivenessDescription(int iconResId, int textResId) {
            this.iconResId = iconResId;
            this.textResId = textResId;
        }

        private int iconResId;
        private int textResId;

        public int getTextResId() {
            return textResId;
        }

        public int getIconResId() {
            return iconResId;
        }
    }


}
