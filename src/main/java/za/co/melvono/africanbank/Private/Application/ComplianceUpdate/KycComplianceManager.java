/*
 * Runs a multi-page KYC compliance update as a StepsFragment. newInstance5 packs the application
 * id, KYC details and a server step number into arguments, and onCreate turns that step number
 * into the first page through toStepIndex. updateStep sends a step to the server.
 * onKycApplicationUpdate then opens the page for the returned step or offers a dialog that leads
 * out of the flow, and a failure offers a retry that resends stepValue. Cancelling goes from
 * showCancelConfirmation to cancelApplication and the cancel presenter, then to WorkflowRouter
 * action 0, with a retry dialog on failure.
 */
package za.co.melvono.africanbank.Private.Application.ComplianceUpdate;

import android.os.Bundle;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.attrs.InfoFragment;
import app.kyc.ui.KycComplianceFragment;
import app.network.api.MessageResolver;
import app.view.callbacks.KycApplicationCancelView;
import app.view.callbacks.KycApplicationUpdateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.GenericDocumentsRequiredManagerFragment;
import za.co.melvono.africanbank.GenericDocumentsUploadManagerFragment;
import za.co.melvono.africanbank.Objects.BeingReviewedObject;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycApplicationUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsSearchHolds;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKyc;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationUpdate;
import za.co.melvono.africanbank.customnetwork.presenters.KycApplicationCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycApplicationUpdatePresenter;

public class KycComplianceManager extends StepsFragment implements KycApplicationUpdateView, KycApplicationCancelView {
    /**
     * The page indices form a chain: DETAILS 0, ADDRESS 1, FOREIGNER 2, DOCUMENTS 3, FIELDS also
     * 3, REVIEW 4, LAST 5, SIX 6 and SEVEN 7.
     */
    public final static Integer STEP_DETAILS = 0;
    public final static Integer STEP_ADDRESS = STEP_DETAILS + 1;
    public final static Integer STEP_FOREIGNER = STEP_ADDRESS + 1;
    public final static Integer STEP_DOCUMENTS = STEP_FOREIGNER + 1;
    public final static Integer STEP_FIELDS = STEP_DOCUMENTS;
    public final static Integer STEP_REVIEW = STEP_FIELDS + 1;
    public final static Integer STEP_LAST = STEP_REVIEW + 1;
    public final static Integer STEP_SIX = STEP_LAST + 1;
    public final static Integer STEP_SEVEN = STEP_SIX + 1;

    /**
     * This comes from the class hash code, so it is stable within a process but is not a fixed
     * literal. Both presenters are run with it.
     */
    public static final Integer REQUEST_CODE = KycComplianceManager.class.hashCode();
    /**
     * Holds the last step string given to updateStep, so a failed update can be retried with the
     * same value. It is null until updateStep first runs.
     */
    public String stepValue;

    public String applicationId;
    public ArrayList<Document> documents;
    public ResponseKyc.ListKycDetails details;
    public List<RequiredDocumentsDto> requiredDocuments;
    public ResponseAccountsSearchHolds.Result accountsSearchResult;


    /**
     * The Moxy binder in this package assigns this field directly, so it must stay visible to that
     * package.
     */
    @InjectPresenter
    KycApplicationUpdatePresenter kycApplicationUpdatePresenter;

    @InjectPresenter
    KycApplicationCancelPresenter kycApplicationCancelPresenter;


    /**
     * Maps a workflow step number from the server to a page index, or -1 if the step is unknown.
     */
    public static int toStepIndex(int stepNumber) {
        // The int is switched on as text. For example, 17 becomes "17", which gives STEP_ADDRESS
        // (1), and 4 gives STEP_FIELDS (3). An unlisted step such as 5 falls to -1.
        switch (String.valueOf(stepNumber)) {
            case "3":
                return STEP_DETAILS;
            case "17":
                return STEP_ADDRESS;
            case "18":
                return STEP_FOREIGNER;
            case "4":
                return STEP_FIELDS;
            case "19":
                return STEP_SEVEN;
            case "6":
                return STEP_SIX;
            default:
                return -1;
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param applicationid    The application id.
     * @param listKycDetails   The KYC details.
     * @param currentStepPage  The workflow step number to open.
     * @return A new instance of fragment KycComplianceManager.
     */
    public static KycComplianceManager newInstance5(String applicationid, ResponseKyc.ListKycDetails listKycDetails, int currentStepPage) {
        // The argument keys must match the ones onCreate reads back.
        KycComplianceManager frag = new KycComplianceManager();

        Bundle bundle = new Bundle();
        bundle.putSerializable("APPLICATION_ID_TAG", applicationid);
        bundle.putSerializable("KYC_TAG", listKycDetails);
        // The raw server step number is stored here; onCreate converts it to a page index.
        bundle.putSerializable("KYC_CURRENT_STEP_PAGE_TAG", currentStepPage);

        frag.setArguments(bundle);
        return frag;
    }

    //Callback
    @Override
    public void onKycApplicationCancelReceived(ResponseKycApplicationCancel responseKycApplicationCancel) {
        // Success needs both an OK status and a non-null result. Anything else falls through to
        // the failure handler with null code and error.
        if (MessageResolver.getInstance().isStatusOk(responseKycApplicationCancel)) {
            if (responseKycApplicationCancel.getResult() != null) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                return;
            }
        }
        onKycApplicationCancelFailed(null, null);

    }

    @Override
    public List<Class<? extends BaseFragment>> getPageClasses() {
        // List position is the page index, giving eight pages numbered 0 to 7.
        List<Class<? extends BaseFragment>> pageClasses = new ArrayList<>();
        pageClasses.add(ComplianceFicaMyDetailsFragment.class);
        pageClasses.add(ComplianceFicaAdditionalDetailsFragment.class);
        pageClasses.add(ComplianceFicaPhysicalAddressFragment.class);
        pageClasses.add(ComplianceFicaForeignerInformationFragment.class);
        pageClasses.add(GenericDocumentsRequiredManagerFragment.class);
        pageClasses.add(GenericDocumentsUploadManagerFragment.class);
        pageClasses.add(InfoFragment.class);
        pageClasses.add(KycComplianceFragment.class);

        return pageClasses;
    }

    public final void cancelApplication() {
        // The request is built from the current applicationId. The confirmation dialog, the retry
        // listener and cancelFrom all send it.
        kycApplicationCancelPresenter.run(REQUEST_CODE,
                new RequestKycApplicationCancel.RequestKycApplicationCancelBuilder()
                        .setApplicationId(this.applicationId)
                        .build()
        );
    }

    @Override
    public void onKycApplicationCancelFailed(final String apiErrorCode, ErrorObj error) {
        // With a null code and error, as passed from the received callback, MessageResolver picks
        // whatever message it gives for that case.
        final String errorMessage = MessageResolver.getInstance().getDisplayMessage(apiErrorCode, error);
        // Retrying resends the cancel through createCancelListener, so each further failure opens
        // a new dialog.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, createCancelListener());
    }

    /**
     * Only onRetryCloseRequested acts: it resends the cancel request. The other two callbacks are
     * empty.
     */
    public final ActionDialogFragment.DialogListener createCancelListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int action) {

            }

            @Override
            public void onRetryCloseRequested(int action) {
                KycComplianceManager.this.cancelApplication();
            }

            @Override
            public void onResult(boolean confirm, int action) {

            }
        };
    }

    /**
     * Intercept the back button and provide reduced back navigation if necessary.
     *
     * @return True if we have handled the back event internally and no longer want to continue.
     * Otherwise, the normal back button behaviour will be used.
     */
    @Override
    public boolean onBackPressedSafely() {
        // Reads the newest entry of stepHistory, so the list must not be empty. On LAST (5) the
        // flow steps back to REVIEW (4). Because true is always returned, the default back
        // handling never runs from here.
        if (Objects.equals(this.stepHistory.get(this.stepHistory.size() - 1), STEP_LAST)) {
            openPage(STEP_REVIEW);
        }
        return true;
    }

    /**
     * Handle the response of the KYC application update.
     *
     * @param responseKycApplicationUpdate Callback model with the data updated.
     */
    @Override
    public void onKycApplicationUpdate(ResponseKycApplicationUpdate responseKycApplicationUpdate) {
        // Each of status, result and step must be present; if any is missing, the code reaches the
        // failure handler below.
        if (MessageResolver.getInstance().isStatusOk(responseKycApplicationUpdate)) {
            if (responseKycApplicationUpdate.getResult() != null) {
                if (responseKycApplicationUpdate.getResult().getStepNameEnum() != null) {
                    // For example, a returned step of 18 maps to page 2 and opens it. A step
                    // missing from toStepIndex gives -1.
                    int page = KycComplianceManager.toStepIndex(responseKycApplicationUpdate.getResult().getStepNameEnum());
                    if (page >= 0) {
                        this.openPage(page);
                    } else {
                        // An unknown step is logged with the application id only while an activity
                        // is attached. The dialog is shown either way.
                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).logEvent("KYC Application", String.format("KYC WorkFlow with ID %s NextStep is unknown.", applicationId));
                        }
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_HOME, getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean ok, int action) {

                            }

                            @Override
                            public void onHomeRequested(int action) {
                                // The activity is checked again because the user may tap after the
                                // fragment has been detached.
                                if (getActivity() != null)
                                    WorkflowRouter.navigateToAction((BaseActivity) KycComplianceManager.this.getActivity(), 0);
                            }

                            @Override
                            public void onRetryCloseRequested(int action) {

                            }

                        });

                    }
                    // Returning here after either branch keeps the failure dialog from also
                    // appearing.
                    return;
                }
            }
        }
        onKycApplicationUpdateFailed(null, null);
    }

    public void updateStep(String step) {
        // The step is stored before the request is sent, so a retry resends exactly this value.
        this.stepValue = step;
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, so the step
        // must be a number such as "17".
        RequestKycApplicationUpdate request = new RequestKycApplicationUpdate(getApplicationId(), true, Integer.parseInt(step));
        kycApplicationUpdatePresenter.run(REQUEST_CODE, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are applied before super.onCreate is called, so this state is already set
        // when StepsFragment's own creation runs.
        if (getArguments() != null) {
            this.setApplicationId((String) getArguments().getSerializable("APPLICATION_ID_TAG"));
            this.setKycDetails(((ResponseKyc.ListKycDetails) getArguments().getSerializable("KYC_TAG")));
            // A step unknown to toStepIndex reaches setCurrentPageIndex as -1.
            this.setCurrentPageIndex(KycComplianceManager.toStepIndex(getArguments().getInt("KYC_CURRENT_STEP_PAGE_TAG")));
            this.setReviewedObject(new BeingReviewedObject.BeingReviewedObjectsBuilder().setSubtitle(getString(R.string.kyc_compliance_manager_title)).setMessage(getString(R.string.kyc_compliance_manager_text_2))
                    .build());
        }
        super.onCreate(savedInstanceState);
    }

    public void showViewState(BaseView view, boolean restore, boolean show, boolean isPrintable) {
        // Delegates to updateViewState with a fixed title resource, passing the flags through
        // unchanged.
        this.updateViewState(view, restore, show, isPrintable, this.getResources().getString(R.string.kyc_compliance_manager_update_view_state));
    }

    @Override
    public void onKycApplicationUpdateFailed(String apiErrorCode, ErrorObj error) {
        final String errorMessage = MessageResolver.getInstance().getDisplayMessage(apiErrorCode, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean ok, int action) {
            }

            @Override
            public void onHomeRequested(int action) {

            }

            @Override
            public void onRetryCloseRequested(int action) {
                // The retry resends stepValue. If updateStep was never called, that value is null
                // and parseInt throws.
                KycComplianceManager.this.updateStep(getStepValue(KycComplianceManager.this));
            }

        });

    }


    /**
     * Request confirmation before we cancel this application.
     */
    public void showCancelConfirmation() {
        String message = getString(R.string.kyc_compliance_manager_text);
        // Only a confirmed result sends the cancel request; dismissing does nothing. The last two
        // arguments supply the two button labels.
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, message, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirm, int action) {
                if (confirm) {
                    //User approves local cancel!
                    cancelApplication();
                }
            }

            @Override
            public void onHomeRequested(int action) {
                //Do nothing
            }

            @Override
            public void onRetryCloseRequested(int action) {
                //Do nothing
            }

        }, getString(R.string.money_send_voucher_styled_dialog), getString(R.string.money_send_voucher_styled_dialog_2));
    }

    /**
     * This static accessor gives anonymous listeners the last step, the same as reading the field.
     */
    public static String getStepValue(KycComplianceManager kycComplianceManager) {
        return kycComplianceManager.stepValue;
    }

    /**
     * This is a static route to cancelApplication, so it sends the same request.
     */
    public static void cancelFrom(KycComplianceManager kycComplianceManager) {
        kycComplianceManager.cancelApplication();
    }


    /**
     * These accessors only assign and return references. Lists handed in are shared, not copied,
     * so pages that change them change this fragment's state.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDocuments(ArrayList<Document> documents) {
        this.documents = documents;
    }

    public void setKycDetails(ResponseKyc.ListKycDetails details) {
        this.details = details;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public ArrayList<Document> getDocuments() {
        return documents;
    }

    public ResponseKyc.ListKycDetails getKycDetails() {
        return details;
    }

    public List<RequiredDocumentsDto> getRequiredDocuments() {
        return requiredDocuments;
    }

    public void setRequiredDocuments(List<RequiredDocumentsDto> requiredDocuments) {
        this.requiredDocuments = requiredDocuments;
    }

    public ResponseAccountsSearchHolds.Result getAccountsSearchResult() {
        return accountsSearchResult;
    }

    public void setAccountsSearchResult(ResponseAccountsSearchHolds.Result accountsSearchResult) {
        this.accountsSearchResult = accountsSearchResult;
    }
}
