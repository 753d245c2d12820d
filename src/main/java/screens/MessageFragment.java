/*
 * Status message screen for one user tag, configured by three arguments that newInstance stores in
 * a Bundle and onCreate reads back. onCreateView fills the title with the tag, hides the message
 * block unless requested, and shows ribbons: an optional success ribbon from the arguments, then
 * one driven by the session's confirmed and finished flags, which it resets. The button navigates
 * home inside a click trace.
 */
package screens;

import app.session.SessionState;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class MessageFragment extends BaseFragment 
{
    public TextView titleText;
    public View rootView;

    public CustomRibbons ribbon;

    public String userTag;
    /**
     * Defaults to false and keeps that value when the fragment has no arguments.
     */
    public boolean showMessage = false;
    public boolean showSuccessRibbon = false;
    
    public Button actionButton;
    public LinearLayout messageLayout;

    /**
     * Sets ribbon type 2 before showing; showInfoRibbon sets no type, so it shows with whatever
     * type the ribbon currently has.
     */
    private void showErrorRibbon(String ribbonMessage) {
        ribbon.setRibbonType(2);
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(ribbonMessage);
    }

    private void showInfoRibbon(String ribbonMessage) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(ribbonMessage);
    }

    private void bindViews(View rootView) {
        titleText = (TextView) rootView.findViewById(R.id.title_message);

        messageLayout = (LinearLayout) rootView.findViewById(R.id.message_container);
        ribbon = (CustomRibbons) rootView.findViewById(R.id.confirm_info_ribbon);

        actionButton = (Button) rootView.findViewById(R.id.confirm_button);

        actionButton.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View view) {onActionClick(MessageFragment.this, view);}});
    }

    private void openHome()
    {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * finally ensures endViewClick runs even when navigation throws, keeping begin and end calls
     * paired.
     */
    public static void onActionClick(MessageFragment fragment, View view)
    {
        HttpTracer.traceViewClick(view);
        try {
            fragment.performAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void performAction(View view)
    {
        openHome();
    }

    public static MessageFragment newInstance(String userTag, boolean showMessage, boolean showSuccessRibbon)
    {
        MessageFragment fragment = new MessageFragment();

        Bundle args = new Bundle();
        args.putString("USER_TAG", userTag);
        args.putBoolean("SHOW_MESSAGE", showMessage);
        args.putBoolean("SHOW_SUCCESS_RIBBON", showSuccessRibbon);
        
        fragment.setArguments(args);
        
        return fragment;
    }

    /**
     * Null or empty text is ignored. Unlike the error path, the type (0) is set after show is
     * called.
     */
    public final void showSuccessRibbon(String ribbonMessage) {
        if (!TextUtils.isEmpty(ribbonMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(ribbonMessage);
            ribbon.setRibbonType(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Hides a view in the host activity's layout, so the activity must contain a status_bar
        // view and be attached by this point.
        getActivity().findViewById(R.id.status_bar).setVisibility(View.GONE);

        if (getArguments() != null) {
            userTag = getArguments().getString("USER_TAG");
            showMessage = getArguments().getBoolean("SHOW_MESSAGE");
            // Missing keys fall back to null for the tag and false for both flags.
            showSuccessRibbon = getArguments().getBoolean("SHOW_SUCCESS_RIBBON", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_message, container, false);

        bindViews(rootView);

        String title = getString(R.string.review_status_title_value);
        // The string resource is a format pattern filled with the tag; a null tag is passed
        // through as is.
        titleText.setText(String.format(title, userTag));
        
        if (!showMessage) {
            messageLayout.setVisibility(View.GONE);
        }

        // The session block below runs afterwards and may call show again on the same ribbon with
        // a different type.
        if (showSuccessRibbon) {
            showSuccessRibbon(getString(R.string.confirm_ribbon_success_verify_user));
        }

        if (SessionState.getInstance().isConfirmed()) {
            // Clears the flag before deciding, so a result ribbon appears once per confirmation:
            // finished picks the info ribbon, otherwise the error ribbon.
            SessionState.getInstance().setConfirmed(false);

            if (SessionState.getInstance().isFinished()) {
                showInfoRibbon(getResources().getString(R.string.confirm_ribbon_success));
            } else {
                showErrorRibbon(getResources().getString(R.string.confirm_ribbon_error));
            }
        }

        attachHideKeyboardListener(rootView);

        return rootView;
    }
}
