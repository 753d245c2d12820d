/*
 * Shows the result screen for a rejected credit application. newInstance packs the application,
 * the reject type and an HTML message into the arguments, and onCreate unpacks them. onCreateView
 * inflates the layout, binds its views, then populates them with a warning icon, a
 * warning-coloured title and the message. The continue button goes through a traced static
 * dispatcher to WorkflowRouter. Loading indicators are forwarded to the root layout.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.R;

public class RejectReasonFragment extends BaseFragment {

    public final static Integer CLASS_ID = RejectReasonFragment.class.hashCode();
    public final static String TAG23 = PendingStep1Fragment.class.getSimpleName();
    public Button continueButton;
    public ImageView iconImage;
    public TextView titleText;
    public TextView bodyText;
    public ApplicationProcess applicationProcess;
    public SuperRelativeLayout rootLayout;
    public RejectReasonType rejectType;
    /**
     * WARNING is the only constant; populateViews picks the icon from it.
     */
    public enum RejectReasonType {
        WARNING
    }

    public String message;

    private void bindViews(View rootView) {
        continueButton = (Button) rootView.findViewById(R.id.pending_continue);
        titleText = (TextView) rootView.findViewById(R.id.result_text);
        bodyText = (TextView) rootView.findViewById(R.id.body_text);
        iconImage = (ImageView) rootView.findViewById(R.id.result_image);
        // Routed through the static method so that every click is wrapped in tracing.
        continueButton.setOnClickListener(view -> onContinueClicked(this, view));
    }

    public static RejectReasonFragment newInstance(ApplicationProcess applicationProcess, RejectReasonType rejectReasonType, String message) {

        Bundle args = new Bundle();
        RejectReasonFragment fragment = new RejectReasonFragment();
        args.putSerializable("pendingapp", applicationProcess);
        args.putSerializable("type", rejectReasonType);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    // Runs the click handler between the tracing enter/exit callbacks.
    public static void onContinueClicked(RejectReasonFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            // endViewClick runs whether the handler returns or throws, and the Throwable is then
            // rethrown.
            fragment.handleContinueClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    private void handleContinueClick(View view) {
        // Only the continue button's id is handled; clicks on any other view do nothing.
        switch (view.getId()) {
            case R.id.pending_continue:
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                break;
        }
    }

    private void populateViews(){
        // rejectType must come from the arguments before this runs, because a switch on a null
        // enum throws NullPointerException.
        switch (rejectType) {
            case WARNING:
                iconImage.setImageResource(R.drawable.ic_warning_big);
                break;
        }
        // The title text and colour are the same whatever the reject type.
        String title = getString(R.string.pm_credit_rejection_screen_warning_title);
        titleText.setText(title);
        titleText.setTextColor(getResources().getColor(R.color.warning_color));
        // The message is parsed as HTML, so markup in it is rendered rather than shown as text.
        bodyText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            rejectType = (RejectReasonType) getArguments().getSerializable("type");
            // The message was stored with putString. String is Serializable, so getSerializable
            // returns it and the cast holds.
            message = (String) getArguments().getSerializable("message");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to SuperRelativeLayout because it supplies showLoading and hideLoading.
        // populateViews runs last because it needs the views that bindViews finds.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.pending_result_layout, container, false);
        bindViews(rootLayout);
        attachHideKeyboardListener(rootLayout);
        populateViews();
        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
