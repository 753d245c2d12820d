/*
 * Shows a credit report consent screen where a terms checkbox enables the continue button.
 * Continue asks the bureau-get presenter for data, and cancel routes home. When the consent
 * callback reports OK status with a result, its code is stored and a bureau save request is sent
 * with it. A successful save replaces this screen with CreditReportFragment, passing along the
 * score result read from the arguments. A failure at either step shows a retry-or-close dialog
 * whose retry repeats only the step that failed.
 */
package za.co.melvono.africanbank.Private.Profile.CreditReport;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.CreditsBureauSaveView;
import app.view.callbacks.CreditsConsentGetView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsConsentGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;
import za.co.melvono.africanbank.customnetwork.presenters.CreditBureauGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsBureauSavePresenter;

public class AcceptanceCreditReportFragment extends BaseFragment implements CreditsConsentGetView, CreditsBureauSaveView {
    /**
     * The class hash code is the same for every instance, so both presenters receive one shared
     * request id.
     */
    public static final Integer REQUEST_ID = AcceptanceCreditReportFragment.class.hashCode();
    /**
     * The inflated root view also serves as the loading overlay for showLoading and hideLoading.
     */
    public SuperRelativeLayout loadingLayout;

    @InjectPresenter
    CreditBureauGetPresenter creditBureauGetPresenter;

    @InjectPresenter
    CreditsBureauSavePresenter creditsBureauSavePresenter;

    public LinearLayout contentLayout;
    public CheckBox termsCheckBox;
    public Button continueButton;
    public Button cancelButton;

    /**
     * Stays null when the fragment was created without arguments, and is forwarded unchanged to
     * CreditReportFragment.
     */
    public ResponseGetScoreBureau.ResponseGetScoreBureauResult scoreResult;
    /**
     * Stays null until a successful consent callback, and a save retry resends whichever code was
     * last stored.
     */
    public String consentCode;

    private void navigateHome() {
        // The cast throws if the host activity is not a BaseActivity.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void fetchCreditReport() {
        creditBureauGetPresenter.requestCreditBureau(REQUEST_ID);
    }

    // Runs the continue click inside a traced user action.
    public static void traceContinueClick(AcceptanceCreditReportFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block ends the traced click even if the handler throws, so every
        // traceViewClick call is paired with an endViewClick call.
        try {
            fragment.onContinueClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    // Runs the cancel click inside a traced user action.
    public static void traceCancelClick(AcceptanceCreditReportFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancelClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Both parameters are ignored and the checkbox is read directly, so the button's enabled state
     * always follows the checkbox.
     */
    private void updateContinueButton(CompoundButton compoundButton, boolean b) {
        if (termsCheckBox.isChecked()) {
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    private void onContinueClicked(View view) {
        fetchCreditReport();
    }

    private void onCancelClicked(View view) {
        navigateHome();
    }

    public static AcceptanceCreditReportFragment newInstance(ResponseGetScoreBureau.ResponseGetScoreBureauResult getScoreResult) {
        Bundle args = new Bundle();
        AcceptanceCreditReportFragment fragment = new AcceptanceCreditReportFragment();
        // The key must match the one read in onCreate, or scoreResult stays null.
        args.putSerializable("getScoreResult", getScoreResult);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These static entry points let the dialog listeners repeat a single step of the flow.
     */
    public static void retryFetchCreditReport(AcceptanceCreditReportFragment fragment) {
        fragment.fetchCreditReport();
    }

    public static void retrySaveCreditReport(AcceptanceCreditReportFragment fragment) {
        fragment.saveCreditReport();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root element to be a SuperRelativeLayout.
        loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_credit_report_confirmation, container, false);
        bindViews(loadingLayout);
        return loadingLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scoreResult = (ResponseGetScoreBureau.ResponseGetScoreBureauResult) getArguments().getSerializable("getScoreResult");
        }
        showToolbarTitle(getString(R.string.credit_report));
        // A retained instance keeps scoreResult and consentCode across configuration changes.
        setRetainInstance(true);
    }

    private void bindViews(View view) {
        continueButton = view.findViewById(R.id.continue_button);
        cancelButton = view.findViewById(R.id.cancel_button);
        termsCheckBox = view.findViewById(R.id.terms_checkbox);

        contentLayout = view.findViewById(R.id.content_layout);
        // The content layout is made visible on every view creation, whatever the layout file
        // sets.
        contentLayout.setVisibility(View.VISIBLE);

        termsCheckBox.setOnCheckedChangeListener((compoundButton, b) -> updateContinueButton(compoundButton, b));
        continueButton.setOnClickListener(v -> traceContinueClick(AcceptanceCreditReportFragment.this, v));
        cancelButton.setOnClickListener(v -> traceCancelClick(AcceptanceCreditReportFragment.this, v));
    }

    // View
    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.hideLoading();
    }

    @Override
    public void onCreditsConsentGet(ResponseCreditsConsentGet response) {
        // Both an OK status and a non-null result are required; if either is missing, the response
        // is dropped without any dialog or save.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            consentCode = response.getResult().getCode();
            saveCreditReport();
        }
    }

    public final void saveCreditReport() {
        // Only the second argument (true) and the consent code are filled in; the first and fourth
        // arguments are null.
        RequestCreditsBureauSave request = new RequestCreditsBureauSave(null, true, consentCode, null);
        creditsBureauSavePresenter.requestBureauSave(REQUEST_ID, request);
    }

    @Override
    public void onCreditsBureauSaveLoaded(ResponseCreditsBureauSave loaded) {
        if (MessageResolver.getInstance().isStatusOk(loaded) && loaded.getResult() != null) {
            // The first argument is false and the second is the stored score result, matching the
            // order of CreditReportFragment.newInstance.
            CreditReportFragment fragment = CreditReportFragment.newInstance(false, scoreResult);
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
        }
    }

    @Override
    public void onCreditsConsentGetFailed(String message, ErrorObj error) {
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createRetryFetchListener());
    }

    @Override
    public void onCreditsBureauSaveError(String message, ErrorObj error) {
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createRetrySaveListener());
    }

    /**
     * Only onRetryCloseRequested does anything; the result and home callbacks are left empty, so
     * those choices leave the flow where it is.
     */
    public final ActionDialogFragment.DialogListener createRetryFetchListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryFetchCreditReport(AcceptanceCreditReportFragment.this);
            }
        };
    }

    /**
     * This listener is built the same way as the fetch listener, but its retry resends the save
     * with the stored consent code.
     */
    public final ActionDialogFragment.DialogListener createRetrySaveListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retrySaveCreditReport(AcceptanceCreditReportFragment.this);
            }
        };
    }

}
