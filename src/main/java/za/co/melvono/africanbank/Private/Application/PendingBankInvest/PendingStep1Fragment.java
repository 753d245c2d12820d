/*
 * Drives the first step of resuming a pending bank or investment application. It fetches the
 * required and uploaded document types for the process passed in its arguments, names the
 * outstanding mandatory ones, lists the uploaded ones, and lets the user upload more, remove one,
 * cancel the application or go on. Every network call goes through an injected Moxy presenter and
 * returns through the matching view callback here. Each failure callback opens a dialog whose
 * retry re-issues the same request through a static call* helper. Shared state lives in public
 * fields: pendingProcess feeds every request, selectedDocument is read by the download and removal
 * requests, and the type lists and description map are rebuilt from each required-documents
 * response. Going on branches on process type, and the upload and step-3 activities report back
 * through onActivityResult by request code.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import documents.DocumentFileOpener;

import app.callbacks.RequiredDocumentsSelectListener;

import tracing.HttpTracer;

import operations.TransactionWorkflowRequest;

import adapters2.RequiredDocumentsAdapter;

import java.util.Calendar;

import invest.InvestRejectedFragment;
import invest.InvestReinvestFragment;
import invest.InvestSuccessFragment;

import app.network.api.MessageResolver;

import app.session.SessionState;

import app.view.callbacks.BankDocumentCloseView;
import app.view.callbacks.CanCancelView;
import app.view.callbacks.DocumentsDownloadView;
import app.view.callbacks.DocumentsRequiredAndUploadView;
import app.view.callbacks.DocumentsUploadInvestmentView;
import app.view.callbacks.InvestBeingReviewedSkipView;
import app.view.callbacks.InvestmentsBiometricsMoveNextCallback;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.InvestWrapupSkipView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.DocumentItemDecoration;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.DocumentToRemove;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Objects.TypeDescriptionList;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.BankDocumentClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsDownloadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadInvestmentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWrapupSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsBiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class PendingStep1Fragment extends BaseFragment
        implements DocumentsRequiredAndUploadView, DocumentFileOpener.DocumentViewerListener,
        RequiredDocumentsSelectListener, DocumentsDownloadView, BankDocumentCloseView,
        InvestmentsBiometricsMoveNextCallback, DocumentsUploadInvestmentView,
        PendingDocumentDeleteView, InvestWrapupSkipView, InvestBeingReviewedSkipView,
        CanCancelView, ContentGroupView {

    /**
     * Identity-based hash of the class object, passed as the request tag with every request this
     * fragment sends.
     */
    public static final Integer requestTag = PendingStep1Fragment.class.hashCode();
    public static final String TAG = PendingStep1Fragment.class.getSimpleName();
    /**
     * Root view inflated in onCreateView; its showProgress and hideProgress back the loading
     * callbacks, so those need the view to exist.
     */
    public SuperRelativeLayout rootLayout;
    /**
     * All document types the server lists for the process; replaced on each successful
     * required-documents response.
     */
    public List<RequiredDocumentsDto> requiredTypes;
    /**
     * Types already uploaded, whether mandatory or not. This list is built only when the
     * requirement is not met and requiredTypes is non-empty, and it feeds the adapter of
     * documentsList.
     */
    public List<RequiredDocumentsDto> uploadedRequiredTypes;
    /**
     * Mandatory types not yet uploaded. These are named in documentNamesText and handed to the
     * upload activity.
     */
    public List<RequiredDocumentsDto> outstandingRequiredTypes;
    public List<Document> uploadedDocuments;
    public LinearLayout documentsContainer;
    public TextView titleText;
    public View contentDivider;
    public TextView documentNamesText;
    public RecyclerView documentsList;
    public CustomRibbons ribbon;
    public Button nextButton;
    public ApplicationProcess pendingProcess;
    /**
     * One-shot ribbon text: it is set before a re-fetch, then shown and cleared by
     * showPendingRibbon.
     */
    public String pendingRibbonMessage;
    /**
     * Navigation origin read from the arguments and possibly replaced by the upload activity's
     * result. PENDING_APP_FROM_PENDING_LIST switches the bank-close failure dialog to its back
     * variant.
     */
    public ActionType navigationHelper;
    public RequiredDocumentsAdapter documentsAdapter;
    /**
     * Documents carried between visits to the upload activity. They are sent to that activity when
     * non-null and replaced from its result.
     */
    public ArrayList<Document> carryOverDocuments = null;
    /**
     * Becomes true once a response shows no mandatory documents and the fragment advances on its
     * own. Failure dialogs then offer back instead of close.
     */
    public boolean documentsRequiredFlag = false;
    public TypeDescriptionList typeDescriptions;
    /**
     * HTML shown in the dialog when the user tries to go on with documents missing. It starts from
     * a string resource and is replaced by the DOCUMENTS_UPLOAD_FOOTER content when that arrives
     * non-empty.
     */
    public String uploadFooterHtml;
    public String screenType;
    public TransactionWorkflowRequest genericOperationBundle;
    /**
     * Document most recently chosen in the list. requestDocumentDownload and requestRemoveDocument
     * dereference it, so it must be set before either runs.
     */
    public RequiredDocumentsDto selectedDocument;
    /**
     * Maps type codes to descriptions from the response's type description list. It stays null
     * until a response carries such a list.
     */
    public HashMap<String, String> typeDescriptionMap = null;

    /**
     * The presenter binder fills these fields by name, so renaming one needs the binder's tag and
     * assignment changed with it.
     */
    @InjectPresenter
    BankDocumentClosePresenter bankDocumentClosePresenter;
    @InjectPresenter
    DocumentsRequiredAndUploadPresenter documentsRequiredAndUploadPresenter;
    @InjectPresenter
    DocumentsUploadInvestmentPresenter documentsUploadInvestmentPresenter;
    @InjectPresenter
    DocumentsDownloadPresenter documentsDownloadPresenter;
    @InjectPresenter
    InvestmentsBiometricsMoveNextPresenter investmentsBiometricsMoveNextPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    InvestWrapupSkipPresenter investWrapupSkipPresenter;
    @InjectPresenter
    InvestBeingReviewedSkipPresenter investBeingReviewedSkipPresenter;
    @InjectPresenter
    CanCancelPresenter canCancelPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;


    /**
     * The argument keys used here must match the ones read in onCreate. All three values travel in
     * the Bundle, so ApplicationProcess and ActionType must be Serializable.
     */
    public static PendingStep1Fragment newInstance(ApplicationProcess pendingAppObject, ActionType navigationHelper, String screenType) {
        Bundle args = new Bundle();
        PendingStep1Fragment fragment = new PendingStep1Fragment();
        args.putSerializable("pendingapp", pendingAppObject);
        args.putSerializable("navigationhelper", navigationHelper);
        args.putString("SCREEN_TYPE", screenType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The static call* helpers let anonymous dialog listeners reach the private request methods;
     * each one forwards to the instance method of the fragment it is given.
     */
    public static void callRemoveDocument(PendingStep1Fragment fragment) {
        fragment.requestRemoveDocument();
    }

    public static void callBankDocumentClose(PendingStep1Fragment fragment) {
        fragment.requestBankDocumentClose();
    }

    public static void callBiometricsMoveNext(PendingStep1Fragment fragment) {
        fragment.requestBiometricsMoveNext();
    }

    public static void callPendingDocumentDelete(PendingStep1Fragment fragment) {
        fragment.requestPendingDocumentDelete();
    }

    public static void callInvestBeingReviewedSkip(PendingStep1Fragment fragment) {
        fragment.requestInvestBeingReviewedSkip();
    }

    public static void callCanCancel(PendingStep1Fragment fragment) {
        fragment.requestCanCancel();
    }

    public static void callDispatchProcessNext(PendingStep1Fragment fragment) {
        fragment.dispatchProcessNext();
    }

    public static void callRequiredDocuments(PendingStep1Fragment fragment) {
        fragment.requestRequiredDocuments();
    }

    public static void callRequestDocumentDownload(PendingStep1Fragment fragment) {
        fragment.requestDocumentDownload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pendingProcess stays null, and onCreateView then skips the first
        // fetch.
        if (getArguments() != null) {
            pendingProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            navigationHelper = (ActionType) getArguments().getSerializable("navigationhelper");
            screenType = getArguments().getString("SCREEN_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.step1_pendingbank_document, container, false);
        bindViews(rootLayout);

        // Every request builder dereferences pendingProcess, so documents are loaded only when the
        // arguments supplied a process.
        if (pendingProcess != null) {
            requestRequiredDocuments();
        }
        uploadFooterHtml = getString(R.string.pendingStepUploadFooterText);

        attachHideKeyboardListener(rootLayout);

        // The confirmed flag is session-wide and is reset here, so the ribbon appears only on the
        // first view creation after the flag was set. A finished session gets the plain ribbon;
        // otherwise the ribbon is shown as type 2.
        if (SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);
            if (SessionState.getInstance().isFinished()) {
                showRibbon(getResources().getString(R.string.resubmission_ribbon));
            } else {
                showPersistentRibbon(getResources().getString(R.string.resumed_ribbon));
            }
        }

        return rootLayout;
    }

    private void bindViews(View view) {
        documentsContainer = view.findViewById(R.id.documents_container);
        // Each listener goes through a static handle*Click wrapper, so HttpTracer traces the click
        // around the handler.
        documentsContainer.setOnClickListener(clicked -> handleUploadClick(this, clicked));
        titleText = view.findViewById(R.id.title_label);
        contentDivider = view.findViewById(R.id.content_divider);
        documentNamesText = view.findViewById(R.id.documenttypes_text);
        documentsList = view.findViewById(R.id.documents_list);
        ribbon = view.findViewById(R.id.ribbon);
        nextButton = view.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(clicked -> handleNextClick(this, clicked));
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(clicked -> handleCancelClick(this, clicked));
        Button homeButton = view.findViewById(R.id.btn_home_view);
        homeButton.setOnClickListener(clicked -> handleHomeClick(this, clicked));
    }

    private void requestRequiredDocuments() {
        // Only the process type, process id and application id carry data. The answer arrives in
        // onResponseReceived(ResponseDocumentsRequiredAndUpload) or in
        // onDocumentsRequiredAndUploadFailed.
        RequestDocumentsRequiredAndUpload r = new RequestDocumentsRequiredAndUpload(null, null,
                pendingProcess.getProcessTypeId(),
                pendingProcess.getProcessId(),
                null, pendingProcess.getApplicationID());
        documentsRequiredAndUploadPresenter.requestDocumentsRequiredAndUpload(requestTag, r);
    }

    public final void requestDocumentDownload() {
        // Uses the page and index numbers of selectedDocument; the answer is handled by
        // onResponseReceived(ResponseDocumentsDownload).
        RequestDocumentsDownload r = new RequestDocumentsDownload(null, selectedDocument.getPageNumber(),
                selectedDocument.getIndexNumber());
        documentsDownloadPresenter.requestDocumentsDownload(requestTag, r);
    }

    private void requestBankDocumentClose() {
        // A successful answer reaches onBankDocumentCloseReceived, which opens the step-3
        // activity.
        RequestBankDocumentClose r = new RequestBankDocumentClose(null, pendingProcess.getProcessId(),
                pendingProcess.getApplicationID(),
                null,
                pendingProcess.getProcessTypeId());
        bankDocumentClosePresenter.requestDocumentClose(requestTag, r);
    }

    private void requestPendingDocumentDelete() {
        // A successful answer reaches showDocumentDeleted, which replaces this screen with the
        // done fragment.
        RequestPendingDocumentDelete r = new RequestPendingDocumentDelete(pendingProcess.getProcessId(), pendingProcess.getApplicationID(), null,
                pendingProcess.getProcessTypeId(), null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, r);
    }

    private void requestInvestBeingReviewedSkip() {
        // The answer reaches onInvestBeingReviewedSkipLoaded, which picks the result fragment.
        RequestInvestBeingReviewedSkip r = new RequestInvestBeingReviewedSkip(null, pendingProcess.getApplicationID(),
                pendingProcess.getProcessId());
        investBeingReviewedSkipPresenter.submitBeingReviewedSkip(requestTag, r);
    }

    private void requestBiometricsMoveNext() {
        // intValue throws NullPointerException when the process id is null. The answer reaches
        // onInvestmentsBiometricsMovedNext.
        RequestInvestmentsBiometricsMoveNext r = new RequestInvestmentsBiometricsMoveNext(null,
                pendingProcess.getApplicationID(),
                pendingProcess.getProcessId().intValue());
        investmentsBiometricsMoveNextPresenter.moveNext(requestTag, r);
    }

    private void requestCanCancel() {
        // Only the application id and process id carry data; the -1 and null slots are passed as
        // they are. The answer reaches showCanCancel.
        RequestCanCancel r = new RequestCanCancel(null, null, null, null, null, null, null, null, null, null, -1, null, pendingProcess.getApplicationID(), pendingProcess.getProcessId().intValue());
        canCancelPresenter.submitCanCancel(requestTag, r);
    }

    private void retryCanCancel() {
        requestCanCancel();
    }

    private void dispatchProcessNext() {
        // Process types other than BANK and INVESTMENT send nothing, so going on then has no
        // further effect.
        if (pendingProcess.getProcessTypeId().equals(ResultCodes.BANK)) {
            requestBankDocumentClose();
        } else if (pendingProcess.getProcessTypeId().equals(ResultCodes.INVESTMENT)) {
            requestBiometricsMoveNext();
        }
    }

    private void checkRequiredDocuments() {
        // Both lists must already exist from a response that found mandatory types, or this
        // throws. Example: 3 required types with 1 uploaded gives 1 < 3 and shows the footer
        // dialog. The count compares all required types, mandatory or not, against the uploaded
        // ones.
        int requiredCount = requiredTypes.size();
        int uploadedCount = uploadedRequiredTypes.size();
        if (!requiredTypes.isEmpty() && uploadedCount < requiredCount) {
            showHtmlDialog(ActionDialogFragment.DialogType.GENERIC, uploadFooterHtml, new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int DialogAction) {
                }

                @Override
                public void onRetryCloseRequested(int DialogAction) {
                }

                @Override
                public void onResult(boolean result, int DialogAction) {
                    if (result) {
                        // A true result continues to the next step anyway; any other result leaves
                        // the user on this screen.
                        callDispatchProcessNext(PendingStep1Fragment.this);
                    }
                }
            }, getString(R.string.lblBackPDF), getString(R.string.lblNextPDF));
        } else {
            dispatchProcessNext();
        }
    }

    // Click entry points wrapped with the click tracer
    public static void handleUploadClick(PendingStep1Fragment fragment, View view) {
        // The finally block ends the trace even when the handler throws, so no click trace is left
        // open.
        HttpTracer.traceViewClick(view);
        try {
            fragment.onUploadClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleNextClick(PendingStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onNextClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleCancelClick(PendingStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancelClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleHomeClick(PendingStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onHomeClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onUploadClick(View view) {
        launchUploadScreen();
    }

    private void onNextClick(View view) {
        checkRequiredDocuments();
    }

    private void onCancelClick(View view) {
        retryCanCancel();
    }

    private void onHomeClick(View view) {
        openHomeScreen();
    }

    public final void launchUploadScreen() {
        openUploadActivity();
    }

    private void requestRemoveDocument() {
        // The document id, application id, type, subtype and index come from selectedDocument; "3"
        // and the remaining slots are passed as they stand.
        DocumentToRemove documentToRemove = new DocumentToRemove(selectedDocument.getDocumentId(),
                null, selectedDocument.getApplicationId(), selectedDocument.getDocumentType(), null,
                selectedDocument.getIndexNumber(), null, null, selectedDocument.getSubdocumentType(),
                "3", null, null, null, null, null, null);

        // The removal goes through the upload-investment presenter, carrying documentToRemove and
        // a TRUE flag. Success is handled in showDocumentsUploadedInvestment, which fetches the
        // list again.
        RequestDocumentsUploadInvestment r = new RequestDocumentsUploadInvestment(null, null, null,
                selectedDocument.getDocumentType(), selectedDocument.getSubdocumentType(), null, null, null,
                null, pendingProcess.getApplicationID(), Boolean.TRUE, documentToRemove,
                pendingProcess.getProcessId(), null);
        documentsUploadInvestmentPresenter.requestDocumentsUploadInvestment(requestTag, r);
    }

    private void openUploadActivity() {
        Bundle bundle = new Bundle();
        // Only the outstanding mandatory types go to the upload activity, and
        // outstandingRequiredTypes is still null if no response has built it yet.
        bundle.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createProcessWithDocuments(pendingProcess, outstandingRequiredTypes, null, null));

        if (carryOverDocuments != null) {
            bundle.putSerializable("carryOverData", carryOverDocuments);
        }

        Intent intent = new Intent(getActivity(), PendingStep2UploadActivity.class);
        intent.putExtras(bundle);
        // Request code 6476 is matched in onActivityResult, which re-fetches the documents on
        // RESULT_OK.
        startActivityForResult(intent, 6476);
    }

    private void openStep3Activity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createProcessWithDocuments(pendingProcess, null, null, null));

        Intent intent = new Intent(getActivity(), PendingStep3Activity.class);
        intent.putExtras(bundle);
        // Request code 645 is matched in onActivityResult, where RESULT_CANCELED finishes the
        // hosting activity.
        startActivityForResult(intent, 645);
    }

    private void openHomeScreen() {
        // Action 43 is the same target used by the home option of the required-documents failure
        // dialog.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }

    private void showPendingRibbon() {
        // Clearing the message after it is shown keeps the next response from showing it again. An
        // empty or null message leaves the ribbon as it is.
        if (!TextUtils.isEmpty(pendingRibbonMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(pendingRibbonMessage);
            ribbon.setRibbonType(0);
            pendingRibbonMessage = null;
        }
    }

    private void showPersistentRibbon(String persistentMessage) {
        ribbon.setRibbonType(2);
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(persistentMessage);
    }

    private void showRibbon(final String ribbonText) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(ribbonText);
    }

    private boolean isDocumentRequirementMet() {
        // The requirement counts as met only when there are no types or none is flagged as
        // required. A mandatory type that is already uploaded still makes this return false.
        if (requiredTypes == null) {
            return true;
        } else if (requiredTypes.isEmpty()) {
            return true;
        } else {
            for (RequiredDocumentsDto requiredDocument : requiredTypes) {
                if (requiredDocument.getDocumentRequired()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUpload result) {
        showPendingRibbon();
        showPendingRibbon();
        // A response that fails the status check or has no result changes nothing beyond the
        // ribbon.
        if (MessageResolver.getInstance().isStatusOk(result)) {
            if (result.getResult() != null) {
                this.uploadedDocuments = result.getResult().getUploadedDocuments();
                this.requiredTypes = result.getResult().getRequiredTypes();
                this.typeDescriptions = result.getResult().getTypeDescriptionList();
                // When the requirement is met, the descriptive views are hidden and the fragment
                // advances by itself through dispatchProcessNext, without waiting for Next.
                if (isDocumentRequirementMet()) {
                    titleText.setVisibility(View.GONE);
                    contentDivider.setVisibility(View.GONE);
                    documentNamesText.setVisibility(View.GONE);
                    documentsContainer.setVisibility(View.GONE);
                    documentsRequiredFlag = true;
                    dispatchProcessNext();
                } else {
                    // The content group request fetches the footer HTML that
                    // checkRequiredDocuments shows when documents are missing.
                    requestContentGroup();
                    titleText.setVisibility(View.VISIBLE);
                    contentDivider.setVisibility(View.VISIBLE);
                    documentNamesText.setVisibility(View.VISIBLE);
                    nextButton.setEnabled(true);
                    documentsContainer.setVisibility(View.VISIBLE);

                    if (result.getResult().getTypeDescriptionList() != null) {
                        List<PayoutItem> filteredPayoutItems = result.getResult().getTypeDescriptionList().getItems();

                        typeDescriptionMap = new HashMap<>();
                        for (PayoutItem payoutItem : filteredPayoutItems) {
                            typeDescriptionMap.put(payoutItem.getCode(), payoutItem.getDescription());
                        }
                    }

                    if (requiredTypes != null && !requiredTypes.isEmpty()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        uploadedRequiredTypes = new ArrayList<>();
                        outstandingRequiredTypes = new ArrayList<>();

                        for (RequiredDocumentsDto dto : requiredTypes) {
                            // Types that are neither mandatory nor uploaded go into neither list.
                            // Example: A is mandatory and not uploaded, B is uploaded, and C is
                            // optional and not uploaded; this gives outstanding [A] and uploaded
                            // [B], and C is dropped.
                            if (dto.getDocumentRequired() && !dto.getUploaded()) {
                                outstandingRequiredTypes.add(dto);
                            } else if (dto.getUploaded()) {
                                uploadedRequiredTypes.add(dto);
                            }
                        }

                        // An outstanding type whose code is missing from typeDescriptionMap adds
                        // no text but still counts in outstandingRequiredTypes.size(). The subtype
                        // description is looked up in the same map by subdocument type code.
                        for (RequiredDocumentsDto required : outstandingRequiredTypes) {
                            if (typeDescriptionMap != null && typeDescriptionMap.containsKey(required.getDocumentType())) {
                                String documentType = typeDescriptionMap.get(required.getDocumentType());
                                String subDocumentType = typeDescriptionMap.get(required.getSubdocumentType());
                                if (subDocumentType != null && !subDocumentType.isEmpty()) {
                                    // When more than one type is outstanding, the " , " separator
                                    // follows every name, including the last one; the block below
                                    // trims it.
                                    stringBuilder.append(documentType).append(" (").append(subDocumentType).append(")").append(outstandingRequiredTypes.size() > 1 ? " , " : "");
                                } else {
                                    stringBuilder.append(documentType).append(outstandingRequiredTypes.size() > 1 ? " , " : "");
                                }
                            }
                        }

                        if (outstandingRequiredTypes != null && !outstandingRequiredTypes.isEmpty()) {
                            // Worked example for three names A, B and C. "A , B , C , " loses the
                            // comma two from the end and becomes "A , B , C  ". Reversed, that is
                            // "  C , B , A". Its first comma becomes the reversed "and", giving "
                            // C dna B , A". Reversed back, it reads "A , B and C  ".
                            if (outstandingRequiredTypes.size() > 2) {
                                // Drops the trailing comma, then turns the last remaining comma into "and"
                                if (stringBuilder.length() >= 2) {
                                    stringBuilder.deleteCharAt(stringBuilder.toString().length() - 2);
                                }
                                String newString = stringBuilder.reverse().toString().replaceFirst(",", "dna");
                                StringBuffer sb = new StringBuffer(newString);
                                documentNamesText.setText(sb.reverse().toString());
                            } else {
                                String commaString = stringBuilder.toString();

                                if (outstandingRequiredTypes.size() > 1) {
                                    // For two names, "A , B , " is cut by two characters to "A , B
                                    // ", and the replace below gives "A and B ". With one name no
                                    // separator was added, so the text stays whole.
                                    commaString = commaString.substring(0, Math.max(0, commaString.length() - 2));
                                } else {
                                    commaString = commaString.substring(0, commaString.length());

                                }

                                String finalString = commaString.replace(",", "and");
                                documentNamesText.setText(finalString);
                            }
                        } else {
                            // Reached when every mandatory type is already uploaded. The container
                            // becomes INVISIBLE and keeps its space, while the other views are
                            // GONE; Next was already enabled above.
                            titleText.setVisibility(View.GONE);
                            contentDivider.setVisibility(View.GONE);
                            documentNamesText.setVisibility(View.GONE);
                            documentsContainer.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                // The map is rebuilt here for every successful response that has a description
                // list, including the met case, so the adapter below gets descriptions either way.
                if (result.getResult().getTypeDescriptionList() != null) {
                    List<PayoutItem> filteredPayoutItems = result.getResult().getTypeDescriptionList().getItems();

                    typeDescriptionMap = new HashMap<>();
                    for (PayoutItem payoutItem : filteredPayoutItems) {
                        typeDescriptionMap.put(payoutItem.getCode(), payoutItem.getDescription());
                    }
                }

                // The adapter is rebuilt only when uploadedRequiredTypes exists. In the met case
                // that can be the list kept from an earlier response.
                if (uploadedRequiredTypes != null) {
                    documentsAdapter = new RequiredDocumentsAdapter((BaseActivity) getActivity(), typeDescriptionMap, uploadedRequiredTypes, PendingStep1Fragment.this);
                    documentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    documentsList.addItemDecoration(new DocumentItemDecoration(getActivity()));
                    documentsList.setAdapter(documentsAdapter);
                    documentsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDocumentsRequiredAndUploadFailed(String message, ErrorObj error) {
        // Retry fetches the required documents again, and home navigates to action 43.
        showPendingRibbon();
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, messageToShow, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {
                WorkflowRouter.navigateToAction((BaseActivity) PendingStep1Fragment.this.getActivity(), 43);
            }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                callRequiredDocuments(PendingStep1Fragment.this);
            }

            @Override
            public void onResult(boolean status, int actionCode) {
            }
        });
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        // Shared failure dialog for document download and for document opening; its retry repeats
        // the download for the current selectedDocument.
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, messageToShow, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {
            }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                callRequestDocumentDownload(PendingStep1Fragment.this);
            }

            @Override
            public void onResult(boolean status, int actionCode) {
            }
        });
    }

    @Override
    public void onBankDocumentCloseFailed(String message, ErrorObj error) {
        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;
        // The back option replaces close when the screen was opened from the pending list or
        // advanced on its own.
        if (navigationHelper == ActionType.PENDING_APP_FROM_PENDING_LIST || documentsRequiredFlag) {
            navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK;
        }
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, messageToShow, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {

            }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                callBankDocumentClose(PendingStep1Fragment.this);
            }

            @Override
            public void onResult(boolean status, int actionCode) {

            }
        });
    }

    @Override
    public void onDocumentsUploadInvestmentFailed(String message, ErrorObj error) {
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, messageToShow, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {

            }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                callRemoveDocument(PendingStep1Fragment.this);
            }

            @Override
            public void onResult(boolean status, int actionCode) {

            }
        });
    }

    @Override
    public void onRequiredDocumentSelected(RequiredDocumentsDto document) {
        // The document is stored before the dialog, so a confirmed removal and any later download
        // act on it.
        selectedDocument = document;
        // A type with no description, or no map yet, falls back to its code.
        String documentType = typeDescriptionMap != null ? typeDescriptionMap.get(document.getDocumentType()) : null;
        if (documentType == null) {
            documentType = document.getDocumentType() != null ? document.getDocumentType() : "";
        }

        SpannableStringBuilder spannableMessageBuilder = new MySpannableStringBuilder(documentType);
        spannableMessageBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, documentType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableMessage = new MySpannableStringBuilder();
        spannableMessage.append(spannableMessageBuilder);

        // Only a true result sends the removal; any other answer leaves the list unchanged.
        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.splitwarning) + " " + spannableMessage + "?", new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {

            }

            @Override
            public void onRetryCloseRequested(int actionCode) {

            }

            @Override
            public void onResult(boolean status, int actionCode) {
                if (status) {
                    callRemoveDocument(PendingStep1Fragment.this);
                }
            }
        });
    }

    @Override
    public void showDocumentsUploadedInvestment(ResponseDocumentsUploadInvestment result) {
        // Runs after a successful removal. It shows the success ribbon at once, which also clears
        // the message so the coming re-fetch does not repeat it, then empties the adapter and
        // fetches the required documents again.
        NetworkService.cleanResponseFromCache("private/documents/process/remove");
        pendingRibbonMessage = getString(R.string.pendingBankInvestReSubmitSuccess);
        showPendingRibbon();
        documentsAdapter.clearDocuments();
        requestRequiredDocuments();
    }

    @Override
    public void onResponseReceived(ResponseDocumentsDownload result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null
                && !TextUtils.isEmpty(result.getResult().getContentData())) {
            // The current time in milliseconds is the file name unless selectedDocument has a
            // non-empty type, which then names the file.
            String fileName = String.valueOf(Calendar.getInstance().getTimeInMillis());
            if (selectedDocument != null && !TextUtils.isEmpty(selectedDocument.getDocumentType())) {
                fileName = selectedDocument.getDocumentType();
            }
            saveAndOpenDocument(result.getResult().getMimeType(), result.getResult().getContentData(), fileName, Boolean.FALSE);
        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onDocumentOpenFailed(String message) {
        onRequestFailed(null, null);
    }

    /**
     * The base64 content is handed to DocumentFileOpener with this fragment as listener, so an
     * open failure comes back through onDocumentOpenFailed.
     */
    public final void saveAndOpenDocument(String mime, String base64Data, String fileName, Boolean canShare) {
        DocumentFileOpener.create(getActivity(), PendingStep1Fragment.this).openDocument(mime, base64Data, fileName, canShare);
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete result) {
        // On success, the done fragment opens with a default workflow request and the start text.
        // Otherwise showError8 opens a dialog whose retry repeats the delete.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createDefault(), getString(R.string.pending_investment_get_start_fragment));
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
        } else {
            showError8(null, null);
        }
    }

    @Override
    public void showError8(String message, ErrorObj error) {
        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, messageToShow, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {

            }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                callPendingDocumentDelete(PendingStep1Fragment.this);
            }

            @Override
            public void onResult(boolean status, int actionCode) {

            }
        });
    }

    @Override
    public void onInvestBeingReviewedSkipLoaded(ResponseInvestBeingReviewedSkip result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            boolean isBeingReviewed = result.getResult().isSkipBeingReviewed();
            // isRejOrExp is checked first, so it wins even when isSkipBeingReviewed is also true.
            // Being reviewed leads to the reinvest fragment, and any other case leads to the
            // success fragment.
            if (result.getResult().isRejOrExp()) {
                InvestRejectedFragment fragment = InvestRejectedFragment.newInstance();
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            } else if (isBeingReviewed) {
                InvestReinvestFragment fragment = InvestReinvestFragment.newInstance(result.getResult().getAccountNumber(), result.getResult().isReInvestment(), result.getResult().isDisbursementSuccess());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            } else {
                InvestSuccessFragment fragment = InvestSuccessFragment.newInstance(result.getResult().getAccountNumber(), result.getResult().isReInvestment(), result.getResult().isDisbursementSuccess());
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            }
        } else {
            onInvestBeingReviewedSkipError(null, null);
        }
    }

    @Override
    public void onInvestBeingReviewedSkipError(String message, ErrorObj error) {
        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;
        // documentsRequiredFlag switches the dialog to its back variant, as in the bank-close
        // failure.
        if (documentsRequiredFlag) {
            navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK;
        }
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, messageToShow, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {

            }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                callInvestBeingReviewedSkip(PendingStep1Fragment.this);
            }

            @Override
            public void onResult(boolean status, int actionCode) {

            }
        });
    }

    @Override
    public void showCanCancel(ResponseCanCancel result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            // A false success shows the server's own message in a dialog with one close button
            // whose text is upper-cased.
            if (result.getResult().getSuccess()) {
                // the dialog crosses its texts: the second one goes on the button that answers positive
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.pendingBankInvestResubmitText), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int actionCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int actionCode) {

                    }

                    @Override
                    public void onResult(boolean status, int actionCode) {
                        if (status) {
                            callPendingDocumentDelete(PendingStep1Fragment.this);
                        }
                    }
                }, getString(R.string.actionDialogGenericNo), getString(R.string.actionDialogGenericYes));
            } else {
                String closeButtonText = getString(R.string.actionDialogGenericClose);
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
                        result.getResult().getMessage(),
                        false, null, closeButtonText.toUpperCase());
            }
        } else {
            showCanCancelError(null, null);
        }
    }

    @Override
    public void showCanCancelError(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, error), true, buildCancelRetryListener());
    }

    @Override
    public void onBankDocumentCloseReceived(ResponseBankDocumentClose result) {
        // Success opens step 3. A bad status or a missing result reuses the failure dialog with
        // the default message.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            openStep3Activity();
        } else {
            onBankDocumentCloseFailed(null, null);
        }
    }

    @Override
    public void onInvestmentsBiometricsMovedNext(ResponseInvestmentsBiometricsMoveNext result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            // Only the "DVQ" next state, compared case-insensitively, goes on to the
            // being-reviewed skip. Any other state shows a snack with the application id and that
            // state, plus a dialog whose result navigates to action 0. A response that fails the
            // status check shows nothing.
            if (!TextUtils.isEmpty(result.getResult().getNextState()) && result.getResult().getNextState().equalsIgnoreCase("DVQ")) {
                requestInvestBeingReviewedSkip();
            } else {
                String nextState = result.getResult().getNextState();
                String message = String.format(getString(R.string.pendingBankInvestAppErrorText), pendingProcess.getApplicationID(), nextState);
                ((BaseActivity) getActivity()).showSnackMessage(getString(R.string.investmentSnack), false, false, message, null);

                String closeButtonText = getString(R.string.product_chooser_retry_button_2);
                showOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.noConnectionErrorMsg), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int actionCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int actionCode) {

                    }

                    @Override
                    public void onResult(boolean status, int actionCode) {
                        WorkflowRouter.navigateToAction((BaseActivity) PendingStep1Fragment.this.getActivity(), 0);
                    }
                }, closeButtonText);
            }
        }
    }

    @Override
    public void onInvestmentsBiometricsMoveNextFailed(String message, ErrorObj error) {
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(message, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, messageToShow, true, buildBiometricsRetryListener());
    }

    @Override
    public void hideLoading() {
        // Both loading callbacks use rootLayout, which exists only after onCreateView.
        rootLayout.hideProgress();
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes match the ones used by openStep3Activity (645) and openUploadActivity
        // (6476); any other code is ignored.
        switch (requestCode) {
            case 645:
                // RESULT_CANCELED from step 3 finishes the hosting activity, and any other non-OK
                // code is ignored.
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        getActivity().finish();
                        return;
                    }
                    return;
                }
                // On OK, data and its extras must be present. A non-null workflow request opens
                // the done fragment; a null one makes the hosting activity finish with RESULT_OK
                // and a null bundle.
                TransactionWorkflowRequest operationBundle = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                genericOperationBundle = operationBundle;
                if (operationBundle != null) {
                    NewGenericDoneFragment f = NewGenericDoneFragment.newInstance(false, operationBundle, null);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), f);
                    return;
                }
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putSerializable("genericOperationBundleObject", null);
                intent.putExtras(bundle);
                Activity activity = getActivity();
                getActivity();
                activity.setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return;
            case 6476:
                // After a successful upload the success ribbon is queued and the list is fetched
                // again; the ribbon appears when that response arrives. Carry-over documents and
                // the navigation helper are taken from the result when present.
                if (resultCode == Activity.RESULT_OK) {
                    pendingRibbonMessage = getString(R.string.pendingBankInvestReSubmitSuccess);
                    if (data != null) {
                        if (data.hasExtra("carryOverData")) {
                            carryOverDocuments = (ArrayList<Document>) data.getSerializableExtra("carryOverData");
                        }
                        if (data.hasExtra("navigationhelper")) {
                            navigationHelper = (ActionType) data.getSerializableExtra("navigationhelper");
                        }
                    }
                    requestRequiredDocuments();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * On failure the footer keeps its string-resource value.
     */
    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            // Only the DOCUMENTS_UPLOAD_FOOTER entry is read, and an empty or null value keeps the
            // current footer.
            for (ResponseContent.ResponseContentResult content : result.getResult().getContent()) {
                if (content.getContentId().equalsIgnoreCase("DOCUMENTS_UPLOAD_FOOTER")) {
                    if (content.getValueAsHtml() != null && !content.getValueAsHtml().isEmpty()) {
                        uploadFooterHtml = content.getValueAsHtml();
                    }
                }
            }
        }
    }

    /**
     * Retry sends the can-cancel check again; home and result do nothing.
     */
    private ActionDialogFragment.DialogListener buildCancelRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {
            }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                callCanCancel(PendingStep1Fragment.this);
            }

            @Override
            public void onResult(boolean status, int actionCode) {
            }
        };
    }

    /**
     * Home navigates to action 0, and retry sends move-next again.
     */
    private ActionDialogFragment.DialogListener buildBiometricsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int actionCode) {
                WorkflowRouter.navigateToAction((BaseActivity) PendingStep1Fragment.this.getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int actionCode) {
                callBiometricsMoveNext(PendingStep1Fragment.this);
            }

            @Override
            public void onResult(boolean status, int actionCode) {
            }
        };
    }

    private void requestContentGroup() {
        // The "DOCUMENTS" group is answered in onGetContentGroupSuccess, which picks the upload
        // footer out of it.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestTag, "DOCUMENTS"));
    }


}
