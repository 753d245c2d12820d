/*
 * Shows a notice screen that greets the user by a passed-in tag and hides or rewrites option rows
 * according to six boolean flags. newInstance packs the tag and flags into the arguments bundle,
 * and onCreate copies them into fields. onCreateView then inflates the layout, binds the views and
 * applies the flags in a fixed order, later steps possibly overriding earlier ones. Last, it reads
 * and clears the confirmation flag in the shared SessionState to decide whether to show a ribbon.
 * The single button routes onward through WorkflowRouter inside a traced click handler.
 */
package app.loanoffer;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.session.SessionState;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class CardNoticeFragment extends BaseFragment {
    public static final Integer TAG_HASH = ApplicationCancelFragment.class.hashCode();
    public static final String TAG = CardNoticeFragment.class.getSimpleName();
    public String userTag;
    public boolean isOverdraft;
    public boolean isCard;
    public boolean isFingerprint;
    public boolean showMessage;
    public boolean showInitialMessage;

    public View rootView;
    public Button btnContinue;
    public ImageView ivIcon;
    public TextView tvMessage;
    public TextView tvSubtitle;
    public LinearLayout layoutOptionOne;
    public LinearLayout layoutOptionTwo;
    public LinearLayout layoutOptionThree;
    public TextView tvOptionOne;
    public TextView tvOptionTwo;
    public TextView tvOptionThree;
    public TextView tvUserName;
    public CustomRibbons ribbons;
    public boolean shown = false;

    /**
     * Differs from showRibbon only by setting ribbon type 2 first; onCreateView uses it for the
     * success_signed message when the session is not finished.
     */
    private void showRibbonWithType(String message) {
        ribbons.setRibbonType(2);
        ribbons.setVisibility(View.VISIBLE);
        ribbons.show(message);
    }

    /**
     * Keeps whatever ribbon type the CustomRibbons view already has, so only the visibility and
     * the message change.
     */
    private void showRibbon(String message) {
        ribbons.setVisibility(View.VISIBLE);
        ribbons.show(message);
    }

    /**
     * Must run before any flag handling in onCreateView, which dereferences these fields; each id
     * is looked up only inside the inflated view, so an id absent from that layout leaves its
     * field null.
     */
    private void initViews(View view){
        ivIcon = view.findViewById(R.id.iv_card_icon);
        tvMessage = view.findViewById(R.id.tv_card_message);
        tvSubtitle = view.findViewById(R.id.tv_card_subtitle);
        layoutOptionOne = view.findViewById(R.id.layout_card_option_one);
        layoutOptionTwo = view.findViewById(R.id.layout_card_option_two);
        layoutOptionThree = view.findViewById(R.id.layout_option_three);
        tvOptionOne = view.findViewById(R.id.tv_card_one);
        tvOptionTwo = view.findViewById(R.id.tv_card_two);
        tvOptionThree = view.findViewById(R.id.tv_card_three);
        tvUserName = view.findViewById(R.id.tv_username);

        btnContinue = view.findViewById(R.id.btn_continue);
        ribbons = view.findViewById(R.id.ribbons);
        // Routes the click through the static handleButtonClick, so every press is wrapped in the
        // tracer calls.
        btnContinue.setOnClickListener(clicked -> handleButtonClick(CardNoticeFragment.this, clicked));
    }

    private void openNextScreen() {
        // Navigates with action 0 on the host activity; the cast requires the fragment to be
        // hosted by a BaseActivity.
        WorkflowRouter.navigateToAction((BaseActivity)getActivity(), 0);
    }

    // Runs the click handler between the tracer's enter and exit calls.
    public static void handleButtonClick(CardNoticeFragment fragment, View view) {
        // endViewClick sits in finally, so each traceViewClick is closed even when navigation
        // throws.
        HttpTracer.traceViewClick(view);
        try {
            fragment.onButtonClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onButtonClicked(View view) {
        openNextScreen();
    }

    /**
     * The keys here must match those read in onCreate; the fifth parameter is stored under
     * INICIAL_MESSAGE_TAG and becomes showInitialMessage.
     */
    public static CardNoticeFragment newInstance(String userTag, boolean isOverdraft, boolean isCard, boolean isFingerprint, boolean InitialMessage, boolean showMessage) {
        CardNoticeFragment fragment = new CardNoticeFragment();
        Bundle args = new Bundle();
        args.putString("USER_TAG",userTag);
        args.putBoolean("IS_OVERDRAFT_TAG",isOverdraft);
        args.putBoolean("IS_CARD_TAG",isCard);
        args.putBoolean("IS_FINGER_TAG",isFingerprint);
        args.putBoolean("INICIAL_MESSAGE_TAG",InitialMessage);
        args.putBoolean("MESSAGE_TAG",showMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides a view that belongs to the host activity, not this fragment, so the activity must
        // be attached and its layout must contain btnPersonalizedMessaging.
        getActivity().findViewById(R.id.btnPersonalizedMessaging).setVisibility(View.GONE);
        // Without arguments every flag stays false and userTag stays null.
        if (getArguments() != null) {
            userTag = getArguments().getString("USER_TAG");
            isOverdraft = getArguments().getBoolean("IS_OVERDRAFT_TAG");
            isCard = getArguments().getBoolean("IS_CARD_TAG");
            isFingerprint = getArguments().getBoolean("IS_FINGER_TAG");
            showMessage = getArguments().getBoolean("MESSAGE_TAG");
            showInitialMessage = getArguments().getBoolean("INICIAL_MESSAGE_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_card_notice, container, false);
        initViews(rootView);

        // The hide and rename steps below run in order; the overdraft branch can hide tvOptionTwo
        // again or replace texts set earlier.
        if(isCard)
            layoutOptionThree.setVisibility(View.GONE);

        if(isFingerprint)
            layoutOptionOne.setVisibility(View.GONE);

        if(showInitialMessage)
            tvSubtitle.setText(R.string.personalitated_cense_two_message);

        // Hides only the option-two text, while layoutOptionTwo stays visible.
        if(showMessage)
            tvOptionTwo.setVisibility(View.GONE);

        // Example: isOverdraft true and isFingerprint false replaces all three texts. isOverdraft
        // true and isFingerprint true sets texts one and three and hides option two; option one's
        // layout was already hidden above. With isOverdraft false, the layout's own texts remain.
        if (isOverdraft && !isFingerprint) {
            tvOptionOne.setText(R.string.personalised_cense_seven);
            tvOptionTwo.setText(R.string.personalised_cense_three);
            tvOptionThree.setText(R.string.personalised_cense_eight);
        } else if (isOverdraft){
            tvOptionOne.setText(R.string.personalised_cense_seven);
            tvOptionTwo.setVisibility(View.GONE);
            tvOptionThree.setText(R.string.personalised_cense_eight);

        }
        // The format string's placeholder is filled with userTag; a null tag is formatted as the
        // text "null".
        String message = getString(R.string.personalitated_notice_message);
        tvUserName.setText(String.format(message,userTag));

        // The confirmed flag is reset at once, so the ribbon appears only on the first view
        // created after a confirmation; isFinished then picks the message and the ribbon type.
        if(SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);
            if (SessionState.getInstance().isFinished()) {
                showRibbon(getResources().getString(R.string.personalClSig));
            }else {
                showRibbonWithType(getResources().getString(R.string.success_signed));
            }
        }

        // Set up last, after all view changes, then the root is returned to the fragment
        // framework.
        attachHideKeyboardListener(rootView);
        return rootView;
    }
}
