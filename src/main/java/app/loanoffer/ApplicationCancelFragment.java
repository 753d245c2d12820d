/*
 * Shows the screen that follows a card application cancellation, worded for the user tag passed
 * in. newInstance packs the user tag and flags into the arguments, and onCreate reads them back
 * and hides the host activity's main toolbar. onCreateView inflates the layout, binds the views
 * and picks which text views show. The OK button sends the user to a fixed workflow action through
 * the router.
 */
package app.loanoffer;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

public class ApplicationCancelFragment extends BaseFragment {

    public static final Integer instanceId = ApplicationCancelFragment.class.hashCode();
    public static final String TAG8 = ApplicationCancelFragment.class.getSimpleName();
    public TextView titleLabel, feeText, limitText, cardNumberText, messageText, userNameText;
    public View rootView;
    public Button okButton;
    /**
     * Defaults to true; while it stays true, onCreateView runs the header block first and the
     * cancelled check then overrides its visibility choices.
     */
    public boolean showHeader = true;
    public boolean showSuccessRibbon = false;
    public String userTag;
    public boolean isCancelled;
    public CustomRibbons pendingRibbon;

    /**
     * Null or empty text leaves the ribbon as it is, since TextUtils.isEmpty covers both.
     */
    private void showRibbon(String text) {
        if (!TextUtils.isEmpty(text)) {
            pendingRibbon.setVisibility(View.VISIBLE);
            pendingRibbon.show(text);
            pendingRibbon.setRibbonType(0);

        }
    }

    public ApplicationCancelFragment() {
    }

    private void bindViews(View root) {
        titleLabel = (TextView) root.findViewById(R.id.title_label);
        userNameText = (TextView) root.findViewById(R.id.user_name_text);
        cardNumberText = (TextView) root.findViewById(R.id.card_number_text);
        limitText = (TextView) root.findViewById(R.id.limit_text);
        feeText = (TextView) root.findViewById(R.id.fee_text);
        messageText = (TextView) root.findViewById(R.id.message_text);
        pendingRibbon = (CustomRibbons) root.findViewById(R.id.successRibbon);


        okButton = (Button) root.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracing is closed on both the normal and the throwing path. The Throwable is
                // rethrown unchanged, which Java allows here because the try body throws only
                // unchecked exceptions.
                HttpTracer.traceViewClick(v);
                try {
                    ApplicationCancelFragment.this.returnToHome();
                    HttpTracer.endViewClick();
                } catch (Throwable t) {
                    HttpTracer.endViewClick();
                    throw t;
                }
            }
        });
    }

    private void returnToHome() {
        // Casts the host to BaseActivity, so the fragment must sit in one or this throws
        // ClassCastException.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }


    public static ApplicationCancelFragment newInstance(String userTag, boolean isCancel, boolean isNoDbcBio) {
        ApplicationCancelFragment fragment = new ApplicationCancelFragment();
        Bundle args = new Bundle();
        args.putString("USER_TAG", userTag);
        args.putBoolean("IS_CANCEL_TAG", isCancel);
        args.putBoolean("IS_NO_DBC_BIO_TAG", isNoDbcBio);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity's layout must hold main_toolbar_layout by this point; otherwise
        // findViewById returns null and the next line throws.
        View rootView = getActivity().findViewById(R.id.main_toolbar_layout);
        rootView.setVisibility(View.GONE);

        if (getArguments() != null) {
            this.userTag = getArguments().getString("USER_TAG");
            this.isCancelled = getArguments().getBoolean("IS_CANCEL_TAG");
            // newInstance never puts SHOW_SUCCESS_RIBBON, so a fragment made through it keeps the
            // false default and shows no ribbon.
            this.showSuccessRibbon = getArguments().getBoolean("SHOW_SUCCESS_RIBBON", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_application_cancel, container, false);
        bindViews(rootView);

        if (showSuccessRibbon)
            showRibbon(getString(R.string.pending_credit_confirm_title_reject));

        if (showHeader) {
            titleLabel.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);

            String testString = getString(R.string.card_application_cancel_title);
            // The same string resource, filled with userTag through String.format, is used for the
            // message here and for the title in the not-cancelled branch.
            messageText.setText(String.format(testString, this.userTag));
        }

        // Runs after the header block, so its visibility settings win. A cancelled application
        // shows only the user name text. Otherwise the title, card number, limit and fee show, and
        // messageText keeps the header block's setting.
        if (isCancelled) {

            userNameText.setVisibility(View.VISIBLE);
            titleLabel.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            cardNumberText.setVisibility(View.GONE);
            limitText.setVisibility(View.GONE);
            feeText.setVisibility(View.GONE);
        } else {
            userNameText.setVisibility(View.GONE);
            titleLabel.setVisibility(View.VISIBLE);
            cardNumberText.setVisibility(View.VISIBLE);
            limitText.setVisibility(View.VISIBLE);
            feeText.setVisibility(View.VISIBLE);
            String testString = getString(R.string.card_application_cancel_title);
            this.titleLabel.setText(String.format(testString, this.userTag));
        }

        attachHideKeyboardListener(rootView);
        return rootView;
    }

}
