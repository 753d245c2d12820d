/*
 * Status screen of the forgot-PIN flow. Its icon, title colour and buttons are driven by the
 * status code in the parent manager's result. Status 3 shows the success icon and the primary and
 * tertiary buttons. Status 0 shows the secondary button and a notice-coloured title. Any other
 * status hides all three buttons and colours the title as an error. When the result is null, the
 * icon is the failed one and button visibility stays as the layout defines it.
 */
package app.ui.forgotpin;

import identity.verification.IdentifiiRegisterFragment;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Identifii.Feature.ForgotPinIdentifiiManager;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.Public.Login.ForgotPin.ForgotPinActivity;
import za.co.melvono.africanbank.R;

public class ForgotPinStatusFragment extends IdentifiiRegisterFragment {
    public SuperRelativeLayout rootLayout2;
    /**
     * This is null when the parent is not an IdentifiiManager. onResume guards against that, but
     * the setup methods called from onCreateView use it directly.
     */
    public ForgotPinIdentifiiManager identifiiManager2;

    public ForgotPinStatusFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof IdentifiiManager) {
            identifiiManager2 = (ForgotPinIdentifiiManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout2 = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_forgot_pin_status, container, false);
        setupRegistration();
        return rootLayout2;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (identifiiManager2 != null){
            // Consent is passed as a fixed true here, unlike the error screen, which asks the
            // manager.
            identifiiManager2.handleViewError(this, true, true, false);
        }
    }

    /**
     * Each bind method decides its own button's visibility. Example: status 3 shows the primary
     * and tertiary buttons and hides the secondary. Status 0 shows only the secondary.
     */
    private void setupRegistration() {
        showStatusIcon();
        showTitleAndColor();
        showMessage();
        bindSecondaryButton();
        bindTertiaryButton();
        bindPrimaryButton();
    }

    private void showMessage() {
        TextView messageLabel = rootLayout2.findViewById(R.id.txt_message);
        // A null result or an empty message leaves the layout's text in place.
        if (identifiiManager2.getResult() != null && !TextUtils.isEmpty(identifiiManager2.getResult().getMessage())) {

            messageLabel.setText(identifiiManager2.getResult().getMessage());
        }
    }

    private void showTitleAndColor() {
        if (identifiiManager2.getResult() != null) {
            TextView titleLabel = rootLayout2.findViewById(R.id.txt_title);
            if (!TextUtils.isEmpty(identifiiManager2.getResult().getTitle())) {
                titleLabel.setText(identifiiManager2.getResult().getTitle());
            }

            if (identifiiManager2.getResult().getResultStatus() != null) {
                // equals with the literal 0 boxes it to an Integer, so this matches only when the
                // status object is an Integer of value 0. Status 3 therefore gets the error
                // colour, even though it shows the success icon.
                if (identifiiManager2.getResult().getResultStatus().equals(0)) {
                    titleLabel.setTextColor(getResources().getColor(R.color.message_banner_notice));
                } else {
                    titleLabel.setTextColor(getResources().getColor(R.color.message_banner_error));
                }
            }
        }
    }

    public final void bindPrimaryButton() {

        Button btnPrimary = rootLayout2.findViewById(R.id.forgot_pin_status_btn_primary);
        // When there is no result, neither branch runs, so the button keeps the visibility set in
        // the layout.
        if (identifiiManager2.getResult()!= null) {
            if (identifiiManager2.getResult().getResultStatus() != null &&
                    identifiiManager2.getResult().getResultStatus().equals(3)) {
                btnPrimary.setOnClickListener(view -> {
                    HttpTracer.traceViewClick(view);
                    try {
                        handlePrimaryAction(view);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                });
                btnPrimary.setVisibility(View.VISIBLE);
            } else {
                btnPrimary.setVisibility(View.GONE);
            }
        }
    }

    public final void handlePrimaryAction(View view) {

        // Both this action and the secondary one return to login, but they are shown for different
        // statuses, 3 and 0, so at most one is visible.
        identifiiManager2.returnToLogin();
    }

    public final void bindSecondaryButton() {

        Button btnSecondary = rootLayout2.findViewById(R.id.btn_secondary);
        if (identifiiManager2.getResult()!= null) {
            if (identifiiManager2.getResult().getResultStatus() != null &&
                    identifiiManager2.getResult().getResultStatus().equals(0)) {
                btnSecondary.setOnClickListener(view -> {
                    HttpTracer.traceViewClick(view);
                    try {
                        handleSecondaryAction(view);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                });
                btnSecondary.setVisibility(View.VISIBLE);
            } else {
                btnSecondary.setVisibility(View.GONE);
            }
        }
    }

    public final void handleSecondaryAction(View view) {

        identifiiManager2.returnToLogin();
    }

    public final void bindTertiaryButton(){
        Button btnTertiary = rootLayout2.findViewById(R.id.btnTertiary);
        if (identifiiManager2.getResult() != null) {
            // The tertiary button is tied to status 3, the same condition as the primary button,
            // so the two appear together.
            if (identifiiManager2.getResult().getResultStatus() != null &&
                    identifiiManager2.getResult().getResultStatus().equals(3)) {
                btnTertiary.setOnClickListener(view -> {
                    HttpTracer.traceViewClick(view);
                    try {
                        openForgotPin(view);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                });
                btnTertiary.setVisibility(View.VISIBLE);
            } else {
                btnTertiary.setVisibility(View.GONE);
            }
        }
    }

    public final void openForgotPin(View view) {
        openForgotPinActivity();
    }

    public final void showStatusIcon(){
        ImageView statusImage = rootLayout2.findViewById(R.id.img_status_icon);
        // Only a non-null status equal to 3 gives the success icon. A null result, a null status
        // or any other value falls to the failed icon.
        if (identifiiManager2.getResult() != null
                && identifiiManager2.getResult().getResultStatus() != null
                && identifiiManager2.getResult().getResultStatus().equals(3)) {
            statusImage.setImageResource(R.drawable.ic_forgot_pin_status_success);
        } else {
            statusImage.setImageResource(R.drawable.ic_forgot_pin_status_failed);
        }
    }

    public final void openForgotPinActivity(){
        Bundle bundle = new Bundle();
        // This starts ForgotPinActivity with an empty bundle and no flags. It then finishes the
        // current activity, removing this status screen from the back stack.
        WorkflowRouter.startActivityWithFlags(getActivity(), ForgotPinActivity.class, bundle,null);
        getActivity().finish();
    }
}
