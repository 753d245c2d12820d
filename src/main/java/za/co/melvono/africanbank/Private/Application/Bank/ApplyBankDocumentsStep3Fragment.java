/*
 * Drives the document-upload step of a bank application. When the view is created it loads the
 * application by process id. A reply carrying an application id triggers a fetch of required and
 * uploaded documents, which fills the missing-documents text and the list of uploaded ones.
 * Uploading opens a separate activity whose OK result refetches the documents, while removing a
 * selected entry sends an upload-banking request and then refetches. Moving on posts a biometrics
 * move-next request; a "DVQ" next state leads to a being-reviewed-skip request whose reply picks
 * the final screen. Every request shares the mutable process and the other public fields, and each
 * failure shows a dialog whose retry resends the same request.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import za.co.melvono.africanbank.Private.Application.GenericDocuments.GenericDocumentsUploadActivity;
import operations.TransactionWorkflowRequest;

import app.registration.LoginFragment2;

import app.session.SessionState;

import app.callbacks.RequiredDocumentsSelectListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import screens.ConfirmFragment;
import screens.ReviewStatusFragment;
import screens.MessageFragment;
import screens.SimpleActionFragment;

import app.view.callbacks.ApplyBankLoadView;
import app.view.callbacks.BankBeingReviewedSkipView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.BiometricsMoveNextView;
import app.view.callbacks.DocumentsRequiredAndUploadView;
import app.view.callbacks.DocumentsUploadBankingView;
import app.view.callbacks.PendingDocumentDeleteView;

import app.network.api.MessageResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapters2.RequiredDocumentsAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ConclusionProcess;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.DocumentToRemove;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Objects.TypeDescriptionList;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankConclusionDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Implements the view callback of every presenter it holds plus the adapter's selection listener,
 * so all network replies and list taps arrive back on this one instance on the presenters' terms.
 */
public class ApplyBankDocumentsStep3Fragment extends BaseFragment implements DocumentsRequiredAndUploadView,
        RequiredDocumentsSelectListener, PendingDocumentDeleteView, ApplyBankLoadView, DocumentsUploadBankingView,
        CheckOngoingProcessesView, ContentGroupView, BankBeingReviewedSkipView, BiometricsMoveNextView {

    public final static String SIMPLE_NAME = ApplyBankDocumentsStep3Fragment.class.getSimpleName();

    /**
     * Class.hashCode is the identity hash of the class object, so this tag is not a fixed number
     * across process runs; every presenter request from this fragment is sent with it.
     */
    public final static Integer REQUEST_TAG = ApplyBankDocumentsStep3Fragment.class.hashCode();

    /**
     * The view fields below are assigned in bindViews and stay null until onCreateView has run.
     */
    public SuperRelativeLayout rootLayout;
    public LinearLayout uploadLayout;
    public ImageView headerIcon;
    public TextView titleView;
    public Button primaryButton;
    public Button secondaryButton;
    public Button nextButton;
    public TextView documentsLabel;
    public View documentsDivider;
    public TextView requiredText;
    public RecyclerView documentsList;
    public CustomRibbons ribbon;

    /**
     * Read from the arguments in onCreate. Its application ID is later overwritten by
     * onApplyBankLoadLoaded, and every request after that reads the ID from here.
     */
    public ApplicationProcess process;
    /**
     * Created only in onResponseReceived when uploadedRequiredDocuments is non-null.
     * showDocumentsUploadedBanking casts it to RequiredDocumentsAdapter.
     */
    public RecyclerView.Adapter documentsAdapter;
    /**
     * Set by onRequiredDocumentSelected and read by requestRemoveDocument, which dereferences it.
     * A selection must therefore happen before any removal or removal retry.
     */
    public RequiredDocumentsDto selectedDocument;
    public List<Document> uploadedDocuments;
    public List<RequiredDocumentsDto> requiredDocuments;
    public TypeDescriptionList typeDescriptions;
    /**
     * Maps a document type code to its description. It is replaced only when a reply carries a
     * type-description list, so a reply without one keeps the previous map or null.
     */
    public HashMap<String, String> documentTypeDescriptions = null;
    /**
     * Filled from the upload activity's result and sent back to it on the next launch, so
     * documents picked there survive between launches.
     */
    public ArrayList<Document> carryOverDocuments = null;
    /**
     * A one-shot message: showPendingRibbon shows it once and then clears it.
     */
    public String ribbonMessage;
    public boolean noDocumentsRequired = false;
    /**
     * Rebuilt on every reply with a non-empty required list, together with missingDocuments. A
     * required entry not yet uploaded goes to missingDocuments, any uploaded entry goes here, and
     * an optional entry not uploaded goes to neither.
     */
    public List<RequiredDocumentsDto> uploadedRequiredDocuments;
    public List<RequiredDocumentsDto> missingDocuments;
    public ActionType navigationHelper;
    /**
     * Taken from the arguments, replaced by the process's ID in onCreateView, then replaced again
     * by the apply-load reply.
     */
    public String applicationId;
    public ResponseApplyBankLoad.ResponseApplyBankLoadResult applyLoadResult;
    /**
     * Defaults to a string resource in onCreateView. A non-empty DOCUMENTS_UPLOAD_FOOTER content
     * value replaces it, and it becomes the HTML body of the warning shown when documents are
     * still outstanding.
     */
    public String uploadFooter;
    /**
     * Chooses between the register-flow screens (login, review status) and the standalone ones
     * (done, confirm) in showDocumentDeleted and onBankBeingReviewedSkipReceived.
     */
    public Boolean applyMwWithRegister;


    /**
     * Set from the being-reviewed-skip reply. The three build methods read entries 0, 1 and 2, so
     * that path needs at least three entries.
     */
    public List<ConclusionProcess> conclusionProcesses;

    /**
     * Filled by the presenter binder; the field names here must stay identical to the strings that
     * binder passes.
     */
    @InjectPresenter
    DocumentsRequiredAndUploadPresenter documentsRequiredAndUploadPresenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    @InjectPresenter
    ApplyBankLoadPresenter applyBankLoadPresenter;

    @InjectPresenter
    DocumentsUploadBankingPresenter documentsUploadBankingPresenter;

    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;

    @InjectPresenter
    BiometricsMoveNextPresenter biometricsMoveNextPresenter;

    @InjectPresenter
    BankBeingReviewedSkipPresenter bankBeingReviewedSkipPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so state
     * travels only through the arguments set in newInstance.
     */
    public ApplyBankDocumentsStep3Fragment() {

    }

    /**
     * The keys written here are the same ones onCreate reads back. "APLICATION_ID_TAG" is also
     * reused, spelled the same way, when launching the upload activity.
     */
    public static ApplyBankDocumentsStep3Fragment newInstance(ApplicationProcess process, String applicationsID, Boolean applyMwWithRegister) {
        Bundle bundle = new Bundle();
        ApplyBankDocumentsStep3Fragment fragment = new ApplyBankDocumentsStep3Fragment();
        bundle.putSerializable("pendingapp", process);
        bundle.putString("APLICATION_ID_TAG", applicationsID);
        bundle.putBoolean("APPLY_MW_WITH_REGISTER", applyMwWithRegister);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, process stays null and onCreateView fails when it calls
        // process.getApplicationID.
        if (getArguments() != null) {
            process = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            applicationId = getArguments().getString("APLICATION_ID_TAG");
            // The stored flag is read back with false as the default if the key is absent.
            applyMwWithRegister = getArguments().getBoolean("APPLY_MW_WITH_REGISTER", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be bound before anything below touches nextButton, the ribbon or the document
        // widgets.
        this.rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_apply_mobile_wallet_upload_docs, container, false);
        bindViews(rootLayout);
        nextButton.setVisibility(View.VISIBLE);
        // Starts the request chain. The request uses only the process id, so it does not depend on
        // the applicationId assignment on the next line.
        requestApplyBankLoad();
        applicationId = process.getApplicationID();
        // The default footer is used until the content group reply supplies a non-empty
        // replacement.
        uploadFooter = getString(R.string.documents_available_upload_footer);

        // The session's confirmed flag is consumed here, so the confirmation ribbon shows only
        // once after it is set. A finished transaction gets the plain ribbon; otherwise the typed
        // ribbon is shown.
        if (SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);
            if (SessionState.getInstance().isFinished()) {
                showRibbon(getResources().getString(R.string.Ribbon_payment_transaction_has_processed));
            } else {
                showRibbonWithType(getResources().getString(R.string.Ribbon_transaction_has_being_confirmed));
            }
        }

        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    /**
     * Handles two request codes. 6476 is the one openUploadDocumentsStep launches; for 64767 the
     * extras are expected to hold "genericOperationBundleObject". Any other result code for 64767
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case 6476:
                if (resultCode == Activity.RESULT_OK) {
                    // Queued rather than shown, so showPendingRibbon displays it when the
                    // documents reply arrives.
                    ribbonMessage = getString(R.string.documents_upload_success);
                    if (data != null) {
                        if (data.hasExtra("carryOverData"))
                            carryOverDocuments = (ArrayList<Document>) data.getSerializableExtra("carryOverData");
                        if (data.hasExtra("navigationhelper"))
                            navigationHelper = (ActionType) data.getSerializableExtra("navigationhelper");
                    }

                    // Refetches the document lists so the screen reflects what was just uploaded.
                    requestDocumentsRequiredAndUpload();
                }
                break;

            case 64767:
                switch (resultCode) {

                    case Activity.RESULT_OK:

                        // A present request leads to the done screen. Without one, the activity
                        // finishes with RESULT_OK and a null object under the same key.
                        TransactionWorkflowRequest clientRequest =
                                (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                        if (clientRequest != null) {
                            NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false,
                                    clientRequest,
                                    getString(R.string.transaction_done_upload_success));
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                        } else {
                            Bundle bundle = new Bundle();
                            Intent dataIntent = new Intent();
                            // The key is put explicitly with null, so the receiver finds the key
                            // present with a null value.
                            bundle.putSerializable("genericOperationBundleObject", null);
                            dataIntent.putExtras(bundle);
                            getActivity().setResult(Activity.RESULT_OK, dataIntent);
                            getActivity().finish();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        getActivity().finish();
                        break;
                }
                break;
        }
    }

    /**
     * These static helpers let anonymous dialog listeners reach the fragment's private request
     * methods through an explicit reference.
     */
    public static void invokeDocumentsRequiredAndUpload(ApplyBankDocumentsStep3Fragment ref) {
        ref.requestDocumentsRequiredAndUpload();
    }

    public static void invokeDeletePendingDocument(ApplyBankDocumentsStep3Fragment ref) {
        ref.deletePendingDocument();
    }

    public static void invokeRemoveDocument(ApplyBankDocumentsStep3Fragment ref) {
        ref.requestRemoveDocument();
    }

    public static void invokeApplyBankLoad(ApplyBankDocumentsStep3Fragment ref) {
        ref.requestApplyBankLoad();
    }

    public static void invokeCheckOngoingProcesses(ApplyBankDocumentsStep3Fragment ref) {
        ref.requestCheckOngoingProcesses();
    }

    /**
     * invokeMoveNextBiometrics and invokeBiometricsMoveNext both end in requestBiometricsMoveNext,
     * so they send the same request.
     */
    public static void invokeMoveNextBiometrics(ApplyBankDocumentsStep3Fragment ref) {
        ref.moveNextBiometrics();
    }

    public static void invokeBankBeingReviewedSkip(ApplyBankDocumentsStep3Fragment ref) {
        ref.requestBankBeingReviewedSkip();
    }

    public static void invokeBiometricsMoveNext(ApplyBankDocumentsStep3Fragment ref) {
        ref.requestBiometricsMoveNext();
    }

    /**
     * The reply comes back in onGetContentGroupSuccess, where only the upload footer is picked
     * out.
     */
    public final void loadDocumentsContent() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(REQUEST_TAG, "DOCUMENTS"));
    }

    private void requestApplyBankLoad() {
        // Only the process id is filled in; the other four arguments are null.
        RequestApplyBankLoad request = new RequestApplyBankLoad(null, process.getProcessId(), null, null, null);
        applyBankLoadPresenter.loadApplication(REQUEST_TAG, request);
    }

    @Override
    public void onDocumentsRequiredAndUploadFailed(String messageTitle, ErrorObj errorApi) {

        // Shows any queued success message even when the refetch fails, so it is not lost.
        showPendingRibbon();
        String message = MessageResolver.getInstance().getDisplayMessage(messageTitle, errorApi);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                message, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPrimaryButton, int positionInList) {
                    }

                    @Override
                    public void onHomeRequested(int positionInList) {
                        // Home navigates to action 43; retry simply resends the documents request.
                        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
                    }

                    @Override
                    public void onRetryCloseRequested(int positionInList) {
                        invokeDocumentsRequiredAndUpload(ApplyBankDocumentsStep3Fragment.this);
                    }
                });
    }

    /**
     * Used both for a failed cancel and for an unsuccessful cancel reply from showDocumentDeleted.
     * Retry resends the cancel request.
     */
    @Override
    public void showError8(String messageTitle, ErrorObj errorApi) {

        ActionDialogFragment.DialogNavigationType dialogNavigationType =
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;

        String message = MessageResolver.getInstance()
                .getDisplayMessage(messageTitle, errorApi);
        ActionDialogFragment.DialogListener discardListener = new ActionDialogFragment.DialogListener() {

            @Override
            public void onResult(boolean isPrimaryButton, int positionInList) {

            }

            @Override
            public void onHomeRequested(int positionInList) {
            }

            @Override
            public void onRetryCloseRequested(int positionInList) {

                invokeDeletePendingDocument(ApplyBankDocumentsStep3Fragment.this);
            }
        };
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, dialogNavigationType, message, true, discardListener);
    }

    @Override
    public void onBankBeingReviewedSkipFailed(String messageTitle, ErrorObj errorApi) {
        String message = MessageResolver.getInstance().getDisplayMessage(messageTitle, errorApi);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                message, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPrimaryButton, int positionInList) {
                    }

                    @Override
                    public void onHomeRequested(int positionInList) {
                        // Home here navigates to action 0, unlike the documents failure dialog,
                        // which uses 43.
                        WorkflowRouter.navigateToAction(
                                (BaseActivity) getActivity(), 0);
                    }

                    @Override
                    public void onRetryCloseRequested(int positionInList) {
                        invokeBankBeingReviewedSkip(ApplyBankDocumentsStep3Fragment.this);
                    }
                });

    }

    /**
     * Also called with nulls when the check reply is not OK; the resolver then builds the message
     * from null inputs.
     */
    @Override
    public void showCheckOngoingProcessesError(String messageTitle, ErrorObj errorApi) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(messageTitle, errorApi), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int positionInList) {


                    }

                    @Override
                    public void onResult(boolean isPrimaryButton, int positionInList) {
                    }

                    @Override
                    public void onRetryCloseRequested(int positionInList) {
                        invokeCheckOngoingProcesses(ApplyBankDocumentsStep3Fragment.this);
                    }
                });
    }

    /**
     * Retry calls requestRemoveDocument again, which reuses whatever selectedDocument still holds.
     */
    @Override
    public void onDocumentsUploadBankingFailed(String messageTitle, ErrorObj errorApi) {
        String message = MessageResolver.getInstance().getDisplayMessage(messageTitle, errorApi);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPrimaryButton, int positionInList) {
                    }

                    @Override
                    public void onHomeRequested(int positionInList) {
                    }

                    @Override
                    public void onRetryCloseRequested(int positionInList) {
                        invokeRemoveDocument(ApplyBankDocumentsStep3Fragment.this);
                    }
                });
    }


    private void requestCheckOngoingProcesses() {

        // Only the process code, application ID and process ID are set; the reply lands in
        // onCheckOngoingProcessesReceived.
        RequestCheckOngoingProcesses requestCheckOngoingProcesses = new RequestCheckOngoingProcesses(null, null, null, null,
                null, null, null, null, null, null, ResultCodes.CHECK_PROCESS_CODE, null, process.getApplicationID(), process.getProcessId());
        checkOngoingProcessesPresenter.checkOngoingProcesses(REQUEST_TAG, requestCheckOngoingProcesses);
    }


    private void deletePendingDocument() {

        // Cancels the whole pending process, not a single document. The reply is handled by
        // showDocumentDeleted.
        RequestPendingDocumentDelete requestDocumentDelete = new RequestPendingDocumentDelete(process.getProcessId(),
                process.getApplicationID(), null, ResultCodes.CANCEL_PROCESS_CODE, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(REQUEST_TAG, requestDocumentDelete);
    }

    private void requestRemoveDocument() {

        // Copies id, application, type, index and subtype from the selected entry. The literal "3"
        // is passed as given.
        DocumentToRemove document = new DocumentToRemove(selectedDocument.getDocumentId(), null,
                selectedDocument.getApplicationId(), selectedDocument.getDocumentType(), null,
                selectedDocument.getIndexNumber(), null, null, selectedDocument.getSubdocumentType(),
                "3", null, null, null, null, null, null);

        // The true flag and the DocumentToRemove payload mark this upload-banking request as a
        // removal. "1017" is passed as given, and the reply arrives in
        // showDocumentsUploadedBanking.
        RequestDocumentsUploadBanking requestDocument = new RequestDocumentsUploadBanking(null,
                null, selectedDocument.getDocumentType(), selectedDocument.getSubdocumentType(), null,
                null, null, null, selectedDocument.getDocumentId(),
                selectedDocument.getApplicationId(), true, document, null, "1017");
        documentsUploadBankingPresenter.requestDocumentsUploadBanking(REQUEST_TAG, requestDocument);
    }

    /**
     * Only a DOCUMENTS_UPLOAD_FOOTER entry with non-empty HTML changes anything. If several match,
     * the last one wins; otherwise the resource default stays.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                for (ResponseContent.ResponseContentResult content : response.getResult().getContent()) {
                    if (content.getContentId().equalsIgnoreCase("DOCUMENTS_UPLOAD_FOOTER")) {
                        if (content.getValueAsHtml() != null && !content.getValueAsHtml().isEmpty()) {
                            uploadFooter = content.getValueAsHtml();
                        }
                    }

                }
            }
        }
    }

    /**
     * A failed content load is ignored, and the default footer remains in use.
     */
    @Override
    public void onGetContentGroupFailed(String messageTitle, ErrorObj errorApi) {

    }

    /**
     * The finally block ends the click trace even if handleClick throws, keeping trace begin and
     * end calls paired.
     */
    private Button.OnClickListener onButtonSelect = new Button.OnClickListener() {

        @Override
        public void onClick(View view) {
            HttpTracer.traceViewClick(view);
            try {
                handleClick(view);
            } finally {
                HttpTracer.endViewClick();
            }
        }
    };


    private LinearLayout.OnClickListener onUploadLayoutListener = new LinearLayout.OnClickListener() {

        @Override
        public void onClick(View view) {
            HttpTracer.traceViewClick(view);
            try {
                handleClick(view);
            } finally {
                HttpTracer.endViewClick();
            }
        }
    };

    /**
     * Dispatches on view id. The upload layout opens the upload activity; primary proceeds or
     * warns; secondary checks ongoing processes; next navigates to action 43.
     */
    private void handleClick(View view) {

        if (view.getId() == R.id.next_button) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else if (view.getId() == R.id.upload_layout) {
            openUploadDocumentsStep();
        } else if (view.getId() == R.id.primary_button) {
            // requiredCount counts every entry, optional ones included, while uploadedCount counts
            // every uploaded entry. With one required uploaded entry and one optional missing one,
            // 1 < 2, so the warning dialog still appears.
            int requiredCount = requiredDocuments != null ? requiredDocuments.size() : 0;
            int uploadedCount = uploadedRequiredDocuments != null ? uploadedRequiredDocuments.size() : 0;

            // The code proceeds straight to biometrics when the required list is empty or the
            // uploaded count has reached the required count; for example, 3 of 3 proceeds and 1 of
            // 3 warns. requiredDocuments is dereferenced here directly.
            if (!(!requiredDocuments.isEmpty() && uploadedCount < requiredCount)) {
                moveNextBiometrics();
            } else {
                showHtmlDialog(ActionDialogFragment.DialogType.GENERIC,
                        uploadFooter,
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean isPrimaryButton, int positionInList) {
                                // Only the positive button moves on; the other button just closes
                                // the dialog.
                                if (isPrimaryButton) {
                                    invokeMoveNextBiometrics(ApplyBankDocumentsStep3Fragment.this);
                                }
                            }

                            @Override
                            public void onHomeRequested(int positionInList) {
                            }

                            @Override
                            public void onRetryCloseRequested(int positionInList) {
                            }
                        },
                        // the dialog crosses its texts: the second one goes on the button that answers positive
                        getString(R.string.dialog_upload),
                        getString(R.string.dialog_proceed));
            }

        } else if (view.getId() == R.id.secondary_button) {
            // The reply decides between an informational dialog and an offer to discard the
            // application.
            requestCheckOngoingProcesses();
        }

    }

    private void showBiometricsMessage(ResponseBiometricsMoveNext responseBiometricsMoveNext) {
        // The format receives the application ID and the next state reported by the biometrics
        // reply, in that order.
        String messageText = String.format(getString(R.string.application_account_successfully_created),
                process.getApplicationID(),
                responseBiometricsMoveNext.getResult().getNextState());

        ((BaseActivity) requireActivity()).showMessageDialog(getString(R.string.application_debit_card_pin_tap_continue),
                false,
                false,
                messageText, null);
    }

    private void showBiometricsDone() {

        // Continue replaces this fragment with a MessageFragment built from the session code, and
        // first clears the session's confirmed flag.
        showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.menus_complete),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPrimaryButton, int positionInList) {
                        MessageFragment messageFragment =
                                MessageFragment.newInstance(SessionState.getInstance().getCode(), false, false);
                        SessionState.getInstance().setConfirmed(false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), messageFragment);
                    }

                    @Override
                    public void onHomeRequested(int positionInList) {

                    }

                    @Override
                    public void onRetryCloseRequested(int positionInList) {

                    }
                },
                getString(R.string.dialog_continue));
    }

    private void openUploadDocumentsStep() {
        Bundle bundle = new Bundle();
        // missingDocuments is passed as-is, so it is null if no documents reply has arrived yet.
        TransactionWorkflowRequest clientRequest = TransactionWorkflowRequest.createProcessWithDocuments(
                process, missingDocuments, null, null);
        bundle.putSerializable("genericOperationBundleObject", clientRequest);
        bundle.putString("APLICATION_ID_TAG", applicationId);

        if (carryOverDocuments != null) {
            bundle.putSerializable("carryOverData", carryOverDocuments);
        }

        Intent intent = new Intent(getActivity(), GenericDocumentsUploadActivity.class);
        intent.putExtras(bundle);
        // Request code 6476 ties this launch to the first case in onActivityResult.
        startActivityForResult(intent, 6476);
    }

    /**
     * Uses entry 1 of conclusionProcesses for the account number, with a fixed name and a fixed
     * amount string. Each value is bolded over its full length, and labels get a trailing colon.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildPowerPocketDetails() {
        SpannableStringBuilder name = new MySpannableStringBuilder("Power Pocket");
        SpannableStringBuilder accountReference = new MySpannableStringBuilder(conclusionProcesses.get(1).getAccountReference());
        SpannableStringBuilder amount = new MySpannableStringBuilder("430000");

        name.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        accountReference.setSpan(new StyleSpan(Typeface.BOLD), 0, accountReference.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        amount.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ArrayList<Pair<String, MySpannableStringBuilder>> results = new ArrayList<>();

        results.add(new Pair(getString(R.string.application_pocket_name) + ":", name));
        results.add(new Pair(getString(R.string.application_account_number) + ":", accountReference));
        results.add(new Pair(getString(R.string.mw_F_09_deposit_amount) + ":", amount));

        return results;
    }

    /**
     * Same layout as the Power Pocket list but reads entry 2 of conclusionProcesses.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildSavingsPocketDetails() {
        SpannableStringBuilder name = new MySpannableStringBuilder("Savings Pocket");
        SpannableStringBuilder accountReference = new MySpannableStringBuilder(conclusionProcesses.get(2).getAccountReference());
        SpannableStringBuilder amount = new MySpannableStringBuilder("430000");

        name.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        accountReference.setSpan(new StyleSpan(Typeface.BOLD), 0, accountReference.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        amount.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ArrayList<Pair<String, MySpannableStringBuilder>> results = new ArrayList<>();

        results.add(new Pair(getString(R.string.application_pocket_name) + ":", name));
        results.add(new Pair(getString(R.string.application_account_number) + ":", accountReference));
        results.add(new Pair(getString(R.string.mw_F_09_deposit_amount) + ":", amount));

        return results;
    }

    /**
     * Same layout again using entry 0, so all three builders together need at least three
     * conclusion entries.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> buildMyWorldAccountDetails() {
        SpannableStringBuilder name = new MySpannableStringBuilder("My World Account");
        SpannableStringBuilder accountReference = new MySpannableStringBuilder(conclusionProcesses.get(0).getAccountReference());
        SpannableStringBuilder amount = new MySpannableStringBuilder("430000");

        name.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        accountReference.setSpan(new StyleSpan(Typeface.BOLD), 0, accountReference.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        amount.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ArrayList<Pair<String, MySpannableStringBuilder>> results = new ArrayList<>();

        results.add(new Pair(getString(R.string.application_pocket_name) + ":", name));
        results.add(new Pair(getString(R.string.application_account_number) + ":", accountReference));
        results.add(new Pair(getString(R.string.mw_F_09_deposit_amount) + ":", amount));

        return results;
    }

    /**
     * Wraps a single resource string. The same string is also passed separately as the done
     * screen's main title.
     */
    public MySpannableStringBuilder buildConclusionMessage() {
        String firstMessage = getString(R.string.registration_application_is_accepted);
        MySpannableStringBuilder first = new MySpannableStringBuilder(firstMessage);

        MySpannableStringBuilder build = new MySpannableStringBuilder();
        build.append(first);
        return build;
    }


    /**
     * Public entry used by the primary button, the no-documents path and the upload warning
     * dialog.
     */
    public final void moveNextBiometrics() {
        requestBiometricsMoveNext();
    }

    private void requestDocumentsRequiredAndUpload() {
        // Sends the process type, process id and the application ID set by the apply-load reply;
        // the reply lands in onResponseReceived.
        RequestDocumentsRequiredAndUpload request = new RequestDocumentsRequiredAndUpload(null, null, process.getProcessTypeId(),
                process.getProcessId(), null, process.getApplicationID());
        documentsRequiredAndUploadPresenter.requestDocumentsRequiredAndUpload(REQUEST_TAG, request);
    }

    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUpload response) {
        // Any queued ribbon message is shown first, whatever the reply status.
        showPendingRibbon();
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {

                uploadedDocuments = response.getResult().getUploadedDocuments();
                requiredDocuments = response.getResult().getRequiredTypes();
                typeDescriptions = response.getResult().getTypeDescriptionList();

                // A null, empty or all-optional list hides the document widgets and moves straight
                // on to biometrics without user input.
                if (hasNoRequiredDocuments()) {
                    documentsLabel.setVisibility(View.GONE);
                    documentsDivider.setVisibility(View.GONE);
                    requiredText.setVisibility(View.GONE);
                    uploadLayout.setVisibility(View.GONE);
                    noDocumentsRequired = true;
                    moveNextBiometrics();

                } else {
                    // The footer content is fetched only when documents are needed, because only
                    // the warning dialog uses it.
                    loadDocumentsContent();
                    documentsLabel.setVisibility(View.VISIBLE);
                    documentsDivider.setVisibility(View.VISIBLE);
                    requiredText.setVisibility(View.VISIBLE);
                    primaryButton.setEnabled(true);
                    uploadLayout.setVisibility(View.VISIBLE);

                    HashMap<String, String> hm_transformed_for_service = null;
                    List<PayoutItem> refType = null;
                    // Builds a code-to-description map for this reply's text. It is built
                    // separately from documentTypeDescriptions below, but from the same list.
                    if (response.getResult().getTypeDescriptionList() != null) {
                        refType = response.getResult().getTypeDescriptionList().getItems();
                        hm_transformed_for_service = new HashMap<>();
                        for (PayoutItem pi : refType) {
                            hm_transformed_for_service.put(pi.getCode(), pi.getDescription());
                        }
                    }

                    // Both partition lists are rebuilt only when this reply has a non-empty
                    // required list.
                    if (requiredDocuments != null && !requiredDocuments.isEmpty()) {
                        StringBuilder requiredDocumentsTextBuilder = new StringBuilder();
                        uploadedRequiredDocuments = new ArrayList<>();
                        missingDocuments = new ArrayList<>();

                        for (RequiredDocumentsDto document : requiredDocuments) {
                            if (document.getDocumentRequired() && !document.getUploaded()) {
                                missingDocuments.add(document);
                            } else if (document.getUploaded()) {
                                uploadedRequiredDocuments.add(document);
                            }
                        }

                        // Missing documents whose type has no description are left out of the text
                        // but still count in missingDocuments.size(). A subtype is looked up in
                        // the same map as the type.
                        for (RequiredDocumentsDto missingDocument : missingDocuments) {
                            if (hm_transformed_for_service != null && hm_transformed_for_service.containsKey(missingDocument.getDocumentType())) {
                                String description = hm_transformed_for_service.get(missingDocument.getDocumentType());
                                String subType = hm_transformed_for_service.get(missingDocument.getSubdocumentType());

                                if (subType != null && !subType.isEmpty()) {
                                    // When more than one document is missing, every entry, the
                                    // last included, is followed by " , ".
                                    requiredDocumentsTextBuilder.append(description + " (" + subType + ")" + (missingDocuments.size() > 1 ? " , " : ""));
                                } else {
                                    requiredDocumentsTextBuilder.append(description + (missingDocuments.size() > 1 ? " , " : ""));
                                }
                            }
                        }

                        String result;

                        if (missingDocuments != null && !missingDocuments.isEmpty()) {
                            // With A, B, C the text is "A , B , C , ". Deleting the character at
                            // length-2 removes the last comma, leaving "A , B , C  ". Reversing,
                            // swapping the first comma for "dna" and reversing back gives "A , B
                            // and C  ".
                            if (missingDocuments.size() > 2) {
                                // Turn the last separator into "and" by working on the reversed text
                                if (requiredDocumentsTextBuilder.length() > 1) {
                                    requiredDocumentsTextBuilder.deleteCharAt(requiredDocumentsTextBuilder.toString().length() - 2);
                                }
                                String replaceFirst = requiredDocumentsTextBuilder.reverse().toString().replaceFirst(",", "dna");
                                result = new StringBuffer(replaceFirst).reverse().toString();
                            } else {

                                // With two entries, "A , B , " loses its last two characters and
                                // becomes "A , B ". The comma replacement then gives "A and B ".
                                String base = requiredDocumentsTextBuilder.toString();
                                if (missingDocuments.size() > 1) {
                                    base = base.substring(0, Math.max(0, base.length() - 2));
                                } else {
                                    // This branch only runs with exactly one missing document, so
                                    // nothing is trimmed; one entry gets no separator.
                                    base = base.substring(0, base.length() - ((missingDocuments.size() == 1) ? 0 : 2));
                                }
                                // Every comma in the text becomes "and", including any comma
                                // inside a description.
                                result = base.replace(",", "and");
                            }
                            requiredText.setText(result);
                        } else {
                            documentsLabel.setVisibility(View.GONE);
                            documentsDivider.setVisibility(View.GONE);
                            requiredText.setVisibility(View.GONE);
                            // INVISIBLE rather than GONE keeps the upload area's space in the
                            // layout.
                            uploadLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                HashMap<String, String> hm_transformed;

                List<PayoutItem> list;
                // Runs for every OK reply, including the no-documents path, and becomes the map
                // the adapter and the removal prompt use.
                if (response.getResult().getTypeDescriptionList() != null) {
                    list = response.getResult().getTypeDescriptionList().getItems();
                    hm_transformed = new HashMap<>();
                    for (PayoutItem pi : list) {
                        hm_transformed.put(pi.getCode(), pi.getDescription());
                    }
                    documentTypeDescriptions = hm_transformed;
                }

                // This may be a list from an earlier reply if the current one took the
                // no-documents path.
                if (uploadedRequiredDocuments != null) {
                    documentsAdapter = new RequiredDocumentsAdapter((BaseActivity) getActivity(), documentTypeDescriptions, uploadedRequiredDocuments, this);

                    documentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Runs on every reply with uploaded entries, so each call adds one more
                    // divider decoration to the list.
                    documentsList.addItemDecoration(new FixedDividerDecoration(getActivity()));
                    documentsList.setAdapter(documentsAdapter);

                    documentsAdapter.notifyDataSetChanged();
                }
            }

        }
    }


    @Override
    public void onRequiredDocumentSelected(RequiredDocumentsDto selectedDocument) {
        // Stored for requestRemoveDocument, which runs only if the user confirms.
        this.selectedDocument = selectedDocument;

        // Falls back to the raw type value when no description is known.
        String origText = documentTypeDescriptions != null ? documentTypeDescriptions.get(selectedDocument.getDocumentType()) : null;
        if (origText == null) {
            origText = String.valueOf(selectedDocument.getDocumentType());
        }
        SpannableStringBuilder builder = new MySpannableStringBuilder(origText);
        if (!origText.isEmpty()) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, origText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        MySpannableStringBuilder finalBuilder = new MySpannableStringBuilder();
        finalBuilder.append(builder);

        // The concatenation uses the builder's toString, so the message passed to the dialog is a
        // plain String.
        String message = "" + getString(R.string.remove_this) + " " + finalBuilder + "?";

        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, message, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPrimaryButton, int positionInList) {
                if (isPrimaryButton) {
                    // Confirming sends the removal request; the other button leaves the selection
                    // stored but sends nothing.
                    invokeRemoveDocument(ApplyBankDocumentsStep3Fragment.this);
                }
            }

            @Override
            public void onHomeRequested(int positionInList) {
            }

            @Override
            public void onRetryCloseRequested(int positionInList) {
            }
        });
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        // A successful cancel leaves this screen. Standalone use shows the cancelled-done screen;
        // register flow returns to login. Anything else shows the retryable cancel error.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (!applyMwWithRegister) {
                NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createEmpty(),
                        getString(R.string.transaction_done_upload_cancelled));
                // This variant allows state loss, so the replace goes through even if the activity
                // state is already saved.
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragment);
            } else {
                LoginFragment2 fragment = LoginFragment2.newInstance(true);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            }
        } else {
            showError8(null, null);
        }
    }


    @Override
    public void showDocumentsUploadedBanking(ResponseDocumentsUploadBanking response) {
        // Clears the cached "private/documents/process/remove" response before refetching, so the
        // cache cannot supply a stale one.
        NetworkService.cleanResponseFromCache("private/documents/process/remove");
        ribbonMessage = getString(R.string.documents_upload_success);
        // Shows and clears the message now, so the refetch's own showPendingRibbon call finds
        // nothing left to show.
        showPendingRibbon();
        ((RequiredDocumentsAdapter) documentsAdapter).clearDocuments();
        requestDocumentsRequiredAndUpload();
    }

    @Override
    public void onApplyBankLoadError(String messageTitle, ErrorObj errorApi) {
        // Home in this dialog does nothing; only retry acts, by reloading the application.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(messageTitle, errorApi), true, createApplyLoadRetryListener());
    }

    private ActionDialogFragment.DialogListener createApplyLoadRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPrimaryButton, int positionInList) {

            }

            @Override
            public void onHomeRequested(int positionInList) {

            }

            @Override
            public void onRetryCloseRequested(int positionInList) {
                invokeApplyBankLoad(ApplyBankDocumentsStep3Fragment.this);
            }
        };
    }

    @Override
    public void onApplyBankLoadLoaded(ResponseApplyBankLoad response) {
        // Without an application ID in an OK reply the chain stops here and no documents request
        // is sent. A non-OK reply does the same, with no dialog.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            applyLoadResult = response.getResult();
            if (response.getResult() != null && response.getResult().getApplicationId() != null) {
                applicationId = response.getResult().getApplicationId();
                // Written back into process so every later request carries the ID the server
                // returned.
                process.setApplicationID(applicationId);
                requestDocumentsRequiredAndUpload();
            }
        }
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A successful check only shows the server's message. Otherwise the user is offered a
            // discard, whose positive button cancels the pending process.
            if (response.getResult().getSuccess()) {

                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
                        response.getResult().getMessage(),
                        false,
                        null,
                        getString(R.string.applying_account_type).toUpperCase());
            } else {
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                        getString(R.string.doc_confirm_discommended),
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean primaryButton, int position) {
                                if (primaryButton) {
                                    invokeDeletePendingDocument(ApplyBankDocumentsStep3Fragment.this);
                                }
                            }

                            @Override
                            public void onHomeRequested(int position) {
                            }

                            @Override
                            public void onRetryCloseRequested(int position) {
                            }
                        }, getString(R.string.dialog_discard), getString(R.string.discontinue));
            }
        } else {
            showCheckOngoingProcessesError(null, null);
        }
    }

    private void showRibbonWithType(String s) {
        // The type is set before showing here, whereas showPendingRibbon sets type 0 after
        // showing.
        ribbon.setRibbonType(2);
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(s);
    }

    private void showPendingRibbon() {
        if (!TextUtils.isEmpty(ribbonMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(ribbonMessage);
            ribbon.setRibbonType(0);
            ribbonMessage = null;
        }
    }

    private void showRibbon(String s) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(s);
    }

    /**
     * The upload layout and the three buttons all end in handleClick; it tells them apart by view
     * id.
     */
    private void bindViews(View view) {
        uploadLayout = view.findViewById(R.id.upload_layout);
        headerIcon = view.findViewById(R.id.icon);
        titleView = view.findViewById(R.id.status_title);
        primaryButton = view.findViewById(R.id.primary_button);
        secondaryButton = view.findViewById(R.id.secondary_button);
        nextButton = view.findViewById(R.id.next_button);

        documentsLabel = view.findViewById(R.id.required_label);
        documentsDivider = view.findViewById(R.id.required_bottom_divider);
        requiredText = view.findViewById(R.id.required_docs_list);
        documentsList = view.findViewById(R.id.present_documents_recycler);
        ribbon = view.findViewById(R.id.ribbon_layout);

        uploadLayout.setOnClickListener(onUploadLayoutListener);
        primaryButton.setOnClickListener(onButtonSelect);
        secondaryButton.setOnClickListener(onButtonSelect);
        nextButton.setOnClickListener(onButtonSelect);
    }

    /**
     * Returns false as soon as one entry is required. [optional, required] gives false; [optional,
     * optional] gives true.
     */
    private boolean hasNoRequiredDocuments() {
        if (requiredDocuments == null) {
            return true;
        } else if (requiredDocuments.isEmpty()) {
            return true;
        } else {
            for (RequiredDocumentsDto document : requiredDocuments) {
                if (document.getDocumentRequired()) {
                    return false;
                }
            }
            return true;
        }
    }

    private void requestBankBeingReviewedSkip() {

        // Carries the application ID and process ID; the reply is handled by
        // onBankBeingReviewedSkipReceived.
        RequestBankBeingReviewedSkip requestBankBeingReviewedSkip = new RequestBankBeingReviewedSkip(null,
                process.getApplicationID(), process.getProcessId());

        bankBeingReviewedSkipPresenter.requestBeingReviewedSkip(REQUEST_TAG, requestBankBeingReviewedSkip);
    }

    private void requestBiometricsMoveNext() {
        // Sent from both the primary button path and the no-documents path; the reply arrives in
        // onBiometricsMoveNext.
        biometricsMoveNextPresenter.moveNext(REQUEST_TAG,
                new RequestBiometricsMoveNext(null, process.getApplicationID(), process.getProcessId()));
    }

    @Override
    public void showLoading() {
        // Both loading callbacks delegate to the root layout, so they need onCreateView to have
        // run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onBankBeingReviewedSkipReceived(ResponseBankBeingReviewedSkip response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            // Stored before branching because the done-screen branch reads entries 0 to 2 through
            // the build methods.
            conclusionProcesses = response.getResult().getConclusionProcess();

            // Rejected or expired goes to SimpleActionFragment. Not skipping review goes to review
            // status (TRUE) or confirm. Skipping review goes to review status (FALSE) or,
            // standalone, the done screen with account details.
            if (response.getResult() != null && response.getResult().isRejOrExp()) {
                SimpleActionFragment fragment = SimpleActionFragment.newInstance();
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            } else if (response.getResult() != null && !response.getResult().isSkipBeingReviewed()) {
                if (applyMwWithRegister) {
                    ReviewStatusFragment fragment = ReviewStatusFragment.newInstance(SessionState.getInstance().getCode(), Boolean.TRUE);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                } else {
                    ConfirmFragment fragment = ConfirmFragment.newInstance();
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                }
            } else {
                if (applyMwWithRegister) {
                    ReviewStatusFragment fragment = ReviewStatusFragment.newInstance(SessionState.getInstance().getCode(), Boolean.FALSE);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                } else {
                    // The conclusion details carry only the true flag in their result; every other
                    // field is null.
                    ResponseBankConclusionDetails.ResponseBankConclusionDetailsResult mResult = new ResponseBankConclusionDetails.ResponseBankConclusionDetailsResult(null, true, null);
                    ResponseBankConclusionDetails bankC = new ResponseBankConclusionDetails(null, null, null, null, null, null, mResult);

                    MySpannableStringBuilder conclusionMessage = buildConclusionMessage();
                    java.util.ArrayList<Pair<String, MySpannableStringBuilder>> myWorldDetails = buildMyWorldAccountDetails();
                    java.util.ArrayList<Pair<String, MySpannableStringBuilder>> pocket1 = buildPowerPocketDetails();
                    java.util.ArrayList<Pair<String, MySpannableStringBuilder>> pocket2 = buildSavingsPocketDetails();
                    String mainTitle = getString(R.string.registration_application_is_accepted);
                    String subTitle = getString(R.string.details_of_your_requested_accounts);
                    // The standalone completion path sets this global flag and clears
                    // "IsAlreadyGoPending" in the activity's private preferences before leaving
                    // the screen.
                    Configs.bankApplicationCompleted = true;

                    SharedPreferences pref = getActivity().getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean("IsAlreadyGoPending", false);
                    editor.apply();


                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), NewGenericDoneFragment.newInstance(false,
                            TransactionWorkflowRequest.createProcessWithDocuments(process, null, bankC, null),
                            conclusionMessage,
                            myWorldDetails, pocket1, pocket2, mainTitle, subTitle));
                }
            }
        } else {
            onBankBeingReviewedSkipFailed(null, null);
        }
    }

    /**
     * Home goes to action 0; retry resends the biometrics move-next request.
     */
    public final ActionDialogFragment.DialogListener createBiometricsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean isPrimaryButton, int positionInList) {

            }

            @Override
            public void onHomeRequested(int positionInList) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int positionInList) {
                invokeBiometricsMoveNext(ApplyBankDocumentsStep3Fragment.this);
            }
        };
    }

    @Override
    public void onBiometricsMoveNext(ResponseBiometricsMoveNext response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // The next state is compared case-insensitively. Only "DVQ" continues to the
            // being-reviewed-skip request; any other non-OK or empty state shows the completion
            // dialogs instead.
            if (!TextUtils.isEmpty(response.getResult().getNextState()) &&
                    response.getResult().getNextState().equalsIgnoreCase("DVQ")) {


                requestBankBeingReviewedSkip();
            } else {

                // Opens the completion dialog and then the message dialog, one right after the
                // other.
                showBiometricsDone();
                showBiometricsMessage(response);
            }
        } else {
            // An unsuccessful reply reuses the failure dialog with null inputs, so retry resends
            // the same request.
            onBiometricsMoveNextFailed(null, null);
        }
    }


    @Override
    public void onBiometricsMoveNextFailed(String messageTitle, ErrorObj errorApi) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(messageTitle, errorApi), true, createBiometricsRetryListener());
    }

}
