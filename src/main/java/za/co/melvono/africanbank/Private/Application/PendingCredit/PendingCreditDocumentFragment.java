/*
 * Shows a pending credit application's required and already uploaded documents, and moves the
 * application to its next step from there. onCreateView sends the documents request; when the
 * process has no application ID, it first sends an apply bank load request. The documents response
 * builds the list, the required-types label and the adapter. Uploading runs in a separate activity
 * whose OK result reloads the list, while viewing and removing act on selectedDocument, which the
 * adapter callbacks set before sending the download or remove request. Continue sends move-next,
 * whose nextState code picks the next screen; WLT and DIS chain the tracker request and then the
 * workflow request, whose handler reads the stored trackerResponse to choose DebiCheck, the selfie
 * flow or a notice screen. Each failure dialog's retry re-sends one fixed request.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import documents.DocumentFileOpener;
import app.callbacks.UploadedCreditDocumentListener;
import app.network.api.MessageResolver;
import app.session.SessionState;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.ApplyBankLoadView;
import app.view.callbacks.DocumentsDownloadView;
import app.view.callbacks.DocumentsRequiredAndUploadCreditView;
import app.view.callbacks.DocumentsUploadCreditView;
import app.view.callbacks.PendingCreditDocumentsMoveNextView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.PendingWorkflowView;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.PendingCreditRejectDialog;
import adapters2.UploadedDocumentAdapter2;
import org.joda.time.DateTime;
import operations.TransactionWorkflowRequest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.DocumentToRemove;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredType;
import za.co.melvono.africanbank.Objects.TypeDescriptionList;
import za.co.melvono.africanbank.Objects.UploadedCreditDocument;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditDocumentsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankLoad;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditDocumentsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsDownloadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadCreditPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadCreditPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditDocumentsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

public class PendingCreditDocumentFragment extends LordaRoCreditLogic implements
        DocumentsRequiredAndUploadCreditView,
        UploadedCreditDocumentListener,
        PendingDocumentDeleteView,
        ApplyBankLoadView,
        DocumentsDownloadView,
        DocumentsUploadCreditView,
        PendingCreditDocumentsMoveNextView,
        PendingCreditRulesGetView,
        ContentGroupView,
        ApplicationTrackerView,
        PendingWorkflowView,
        DocumentFileOpener.DocumentViewerListener {

    public static final String TAG = PendingCreditDocumentFragment.class.getSimpleName();
    /**
     * This is the class object's hash code, passed as the tag on every presenter request below. It
     * is fixed for the life of the process but can differ between runs.
     */
    public static final Integer REQUEST_TAG = PendingCreditDocumentFragment.class.hashCode();

    /**
     * Set only from the upload activity's result extra "navigationhelper". The move-next failure
     * dialog reads it to offer a back button instead of close.
     */
    public ActionType navigationOrigin;
    /**
     * Written by the adapter callbacks for select and remove. Read by downloadDocumentFile,
     * removeDocument and the retry listeners, so it must be non-null before any of those run.
     */
    public UploadedCreditDocument selectedDocument;
    public SuperRelativeLayout layout;
    public LinearLayout uploadLayout;
    public TextView titleView, statusLabel, requiredTypesLabel;
    public ImageView iconView;
    /**
     * Replaced on every documents response. showDocumentsUploadedCredit casts it to
     * UploadedDocumentAdapter2, which holds because that is the only type assigned here.
     */
    public RecyclerView.Adapter adapter;
    public Button continueButton, rejectButton, closeButton;
    public View statusDivider;
    /**
     * Code-to-description map from the last documents response; it stays null until a response
     * with a description list arrives.
     */
    public HashMap<String, String> typeDescriptions = null;
    /**
     * Handed back by the upload activity in its result and passed to it again on the next open, so
     * data entered there survives between visits.
     */
    public ArrayList<UploadedCreditDocument> carryOverData = null;
    public CustomRibbons ribbon;
    /**
     * biometricDone, biometricPending and debiCheckRequired are cleared before each tracker scan
     * and then set from its steps. displayedState records whether the last move-next state was DIS
     * (true) or WLT (false).
     */
    public boolean showRibbon = false, biometricDone = false, biometricPending = false, fromPendingList = false, debiCheckRequired = false, displayedState = false;
    /**
     * Read from the "pendingapp" argument. Its application ID can be null until
     * onApplyBankLoadLoaded fills it in.
     */
    public ApplicationProcess applicationProcess;
    /**
     * applicationIdForError is set in loadWorkflow and used in the workflow failure message.
     * footerText starts as a default string and is replaced by the content group footer; it is the
     * confirmation text on continue.
     */
    public String applicationIdForError, ribbonMessage, screenType, footerText;
    /**
     * Both fields receive the same list from each documents response. onContinueClicked walks
     * allUploadedDocuments, and the grouping walks uploadedDocuments.
     */
    public List<UploadedCreditDocument> allUploadedDocuments, uploadedDocuments;
    public List<RequiredType> requiredTypes;
    public RecyclerView documentList;
    /**
     * Kept so openRulesAndContinue can hand it to the inherited pendingListWorkflow field.
     */
    public ResponsePendingListWorkflow workflowResponse;
    /**
     * Stored before its status is checked. onPendingWorkflowLoaded reads it without a null check,
     * which works because loadWorkflow is called only from showApplicationTracker, after this
     * field is set.
     */
    public ResponseApplicationTracker trackerResponse;
    public TypeDescriptionList typeDescriptionList;
    public ResponseApplyBankLoad.ResponseApplyBankLoadResult applyBankLoadResult;
    /**
     * Sent under "APPLY_RULES_TAG" to the address, contact and compliance screens chosen from it.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;

    /**
     * These package-private fields are assigned by the presenters binder in the same package. They
     * are filled before the fragment's own request methods use them.
     */
    @InjectPresenter
    DocumentsRequiredAndUploadCreditPresenter documentsRequiredAndUploadCreditPresenter;
    @InjectPresenter
    ApplyBankLoadPresenter applyBankLoadPresenter;
    @InjectPresenter
    DocumentsDownloadPresenter documentsDownloadPresenter;
    @InjectPresenter
    PendingCreditDocumentsMoveNextPresenter pendingCreditDocumentsMoveNextPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    DocumentsUploadCreditPresenter documentsUploadCreditPresenter;
    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;
    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;
    /**
     * Taken from the apply bank load result and also copied into applicationProcess, which every
     * later request reads.
     */
    public String applicationId;

    /**
     * Must run before any response callback, because the handlers write to these views. The four
     * click listeners are wired here and nowhere else.
     */
    private void bindViews(View view) {
        uploadLayout = view.findViewById(R.id.document_layout);
        iconView = view.findViewById(R.id.icon);
        titleView = view.findViewById(R.id.title);
        continueButton = view.findViewById(R.id.continue_button);
        rejectButton = view.findViewById(R.id.rejectButton);
        closeButton = view.findViewById(R.id.btn_previous);
        statusLabel = view.findViewById(R.id.status_label);
        statusDivider = view.findViewById(R.id.status_divider);
        requiredTypesLabel = view.findViewById(R.id.required_types);
        documentList = view.findViewById(R.id.document_list);
        ribbon = view.findViewById(R.id.ribbon);

        uploadLayout.setOnClickListener(this::onUploadButtonClicked);
        continueButton.setOnClickListener(this::onContinueClicked);
        rejectButton.setOnClickListener(this::onRejectClicked);
        closeButton.setOnClickListener(this::onCloseClicked);
    }


    /**
     * Acts only for process type ResultCodes.code1012. For any other type nothing is sent, and the
     * tracker-to-workflow chain stops here.
     */
    private void loadWorkflow() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
            applicationIdForError = applicationProcess.getApplicationID();
            // Only the application ID is filled; every other constructor argument is null.
            RequestPendingListWorkflow requestModel = new RequestPendingListWorkflow(null, null, applicationProcess.getApplicationID(), null, null, null, null, null, null, null, null, null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(REQUEST_TAG, requestModel);
        }
    }


    /**
     * Guarded by the same process type as loadWorkflow. For any other type, a WLT or DIS move-next
     * result leaves the screen as it is.
     */
    private void trackApplication() {

        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
            RequestApplicationTracker requestModel = new RequestApplicationTracker(null, null, null, null, null, null, null, null, null, null, null, applicationProcess.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(REQUEST_TAG, requestModel);
        }

    }


    /**
     * The "DOCUMENTS" group's DOCUMENTS_UPLOAD_FOOTER entry replaces footerText in
     * onGetContentGroupSuccess.
     */
    private void loadContentGroup() {
        String contentGroupId = "DOCUMENTS";

        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(REQUEST_TAG, contentGroupId));

    }

    /**
     * Sends the process ID; a successful reply stores the application ID in applicationProcess.
     * Called from onCreateView when the ID is null, and again from the retry of its own error
     * dialog.
     */
    private void applyBankLoad() {
        RequestApplyBankLoad requestBankLoad = new RequestApplyBankLoad(null, applicationProcess.getProcessId(), null, null, null);
        applyBankLoadPresenter.loadApplication(REQUEST_TAG, requestBankLoad);
    }

    /**
     * Sends only the application ID. The result goes to onPendingCreditDocumentsMoveNextReceived.
     * Callers are the continue button, the empty-documents path and several retry buttons.
     */
    private void moveNextDocuments() {
        RequestPendingCreditDocumentsMoveNext requestModel = new RequestPendingCreditDocumentsMoveNext(null, null, applicationProcess.getApplicationID(), null, null, null, null, null, null, null, null);
        pendingCreditDocumentsMoveNextPresenter.requestMoveNext(REQUEST_TAG, requestModel);
    }

    /**
     * Retried from showError8; its success handler replaces this screen with the done
     * screen.
     */
    private void deleteDocument() {
        // The process ID and application ID come from applicationProcess, with
        // ResultCodes.code1017 in the fourth position. The reply arrives in showDocumentDeleted.
        RequestPendingDocumentDelete requestPendingDocumentDelete = new RequestPendingDocumentDelete(applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null, ResultCodes.code1017, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(REQUEST_TAG, requestPendingDocumentDelete);
    }

    /**
     * Removes the selected document by sending an upload-credit request that carries a
     * DocumentToRemove and a true flag. Success comes back through showDocumentsUploadedCredit,
     * which reloads the list; failure comes back through showError, whose retry calls this again.
     */
    private void removeDocument() {
        // Document ID, type and index number come from selectedDocument; the application ID comes
        // from applicationProcess.
        DocumentToRemove documentToRemove = new DocumentToRemove(selectedDocument.getDocumentId(), null, applicationProcess.getApplicationID(), selectedDocument.getDocumentType(), null, selectedDocument.getIndexNumber(), null, null, null, "3", null, null, null, null, null, null);
        RequestDocumentsUploadCredit requestDocumentsUploadCredit = new RequestDocumentsUploadCredit(null, null, selectedDocument.getDocumentType(), null, null, null, null, null, null, null, selectedDocument.getDocumentId(), false, applicationProcess.getApplicationID(), true, documentToRemove);
        documentsUploadCreditPresenter.requestDocumentsUploadCredit(REQUEST_TAG, requestDocumentsUploadCredit);
    }

    /**
     * The page number and index number of selectedDocument identify the file. The reply is handled
     * by onResponseReceived(ResponseDocumentsDownload).
     */
    private void downloadDocumentFile() {
        RequestDocumentsDownload requestDocumentsDownload = new RequestDocumentsDownload(null, selectedDocument.getPageNumber(), selectedDocument.getIndexNumber());
        documentsDownloadPresenter.requestDocumentsDownload(REQUEST_TAG, requestDocumentsDownload);
    }

    /**
     * The request has no arguments; the reply is handled by
     * onResponseReceived(ResponsePendingCreditRulesGet).
     */
    private void requestRules() {
        RequestPendingCreditGetRules requestModel = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(REQUEST_TAG, requestModel);
    }

    /**
     * Process type, process ID and application ID are sent. Callers are onCreateView, the upload
     * OK result, a successful remove and the retry of its own failure.
     */
    private void loadRequiredDocuments() {
        RequestDocumentsRequiredAndUploadCredit requestDocuments = new RequestDocumentsRequiredAndUploadCredit(null, null, applicationProcess.getProcessTypeId(), applicationProcess.getProcessId(), null, applicationProcess.getApplicationID());
        documentsRequiredAndUploadCreditPresenter.requestDocumentsRequiredAndUploadCredit(REQUEST_TAG, requestDocuments);
    }

    /**
     * Its retry re-sends the apply bank load request; the other two callbacks do nothing.
     * onApplyBankLoadError is the only user.
     */
    private ActionDialogFragment.DialogListener createDeleteErrorListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean wasSuccess, int dialogCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {

                applyBankLoad();
            }

            @Override
            public void onHomeRequested(int dialogCode) {

            }
        };
    }

    /**
     * Copies this screen's application and workflow response into the inherited pendingApplication
     * and pendingListWorkflow fields, then calls the inherited startSelfieFlow.
     */
    private void openRulesAndContinue() {
        pendingApplication = applicationProcess;
        pendingListWorkflow = workflowResponse;

        startSelfieFlow();

    }

    /**
     * Opens PendingCreditDocUploadActivity with request code 6476, which onActivityResult matches.
     * The workflow request carries the current requiredTypes.
     */
    private void openUploadScreen() {
        TransactionWorkflowRequest workflowRequest = TransactionWorkflowRequest.
                createProcessWithRequiredTypes(applicationProcess,
                        requiredTypes,
                        null,
                        null);

        Bundle bundle = new Bundle();
        bundle.putSerializable("genericOperationBundleObject",
                workflowRequest);
        // Added only after an earlier upload result has returned carry-over data.
        if (carryOverData != null)
            bundle.putSerializable("carryOverData", carryOverData);

        Intent intent = new
                Intent(getActivity(),
                PendingCreditDocUploadActivity.class);
        intent.putExtras(bundle);
        this.startActivityForResult(intent, 6476);
    }

    private void onUploadButtonClicked(View view) {
        openUploadScreen();
    }

    /**
     * Decides whether to confirm before moving on. It counts uploaded documents that are required,
     * plus uploaded ALLDOCS documents. It needs a documents response to have set
     * allUploadedDocuments and requiredTypes.
     */
    private void onContinueClicked(View view) {
        List<UploadedCreditDocument> uploadedRequired = new ArrayList<>();
        boolean allDocsUploaded = false;
        for (UploadedCreditDocument document : allUploadedDocuments) {
            if (document.getDocumentRequired() && document.getUploaded()) {
                uploadedRequired.add(document);
            }
            // A document that is both required and of type ALLDOCS is added twice. Only
            // allDocsUploaded affects the decision below, not the count.
            if (document.getDocumentType().equals("ALLDOCS") && document.getUploaded()) {
                uploadedRequired.add(document);
                allDocsUploaded = true;
            }
        }
        int requiredCount = requiredTypes.size();
        int uploadedCount = uploadedRequired.size();
        // only an uploaded ALLDOCS document skips the confirmation
        boolean canContinue = allDocsUploaded || uploadedCount >= requiredCount ? allDocsUploaded : false;
        // Worked cases: with two required types, both uploaded, and no ALLDOCS, canContinue is
        // false and the dialog appears. With an uploaded ALLDOCS, it goes straight to move-next.
        // With an empty requiredTypes, it goes straight on whatever was uploaded.
        if (!requiredTypes.isEmpty() && !canContinue) {
            this.showConfirmationDialog(ActionDialogFragment.DialogType.GENERIC, footerText, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean wasSuccess, int dialogCode) {
                    if (wasSuccess) {
                        // Only the positive button moves on; the other button closes the dialog,
                        // and the user stays here to upload.
                        moveNextDocuments();
                    }
                }

                @Override
                public void onRetryCloseRequested(int dialogCode) {

                }

                @Override
                public void onHomeRequested(int dialogCode) {

                }
            }, getString(R.string.pending_credit_documents_continue), getString(R.string.pending_credit_documents_upload));
        } else {
            moveNextDocuments();
        }
    }

    /**
     * The dialog gets the whole application process and is shown on the activity's fragment
     * manager under a fixed tag.
     */
    private void onRejectClicked(View view) {
        PendingCreditRejectDialog dialog = PendingCreditRejectDialog.newInstance(applicationProcess);
        dialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
    }

    private void onCloseClicked(View view) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * If opening fails, the opener calls onDocumentOpenFailed, whose retry downloads the same
     * document again.
     */
    private void openDownloadedFile(String format, String data, String name, Boolean isAttachment) {
        DocumentFileOpener
                .create(getActivity(), this)
                .openDocument(format, data, name, isAttachment);
    }

    /**
     * The keys "pendingapp", "showribbon" and "SCREEN_TYPE" must match the ones onCreate reads
     * back.
     */
    public static PendingCreditDocumentFragment newInstance(ApplicationProcess applicationProcess, Boolean showRibbon, String screenType) {
        Bundle args = new Bundle();
        PendingCreditDocumentFragment fragment = new PendingCreditDocumentFragment();
        args.putSerializable("pendingapp", applicationProcess);
        args.putBoolean("showribbon", showRibbon);
        args.putString("SCREEN_TYPE", screenType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the pending message once, then clears it. Later calls do nothing until a new message
     * is set, so a message is not shown twice when several responses arrive.
     */
    private void showRibbon() {
        if (!TextUtils.isEmpty(ribbonMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(ribbonMessage);
            ribbon.setRibbonType(0);
            ribbonMessage = null;
        }
    }

    /**
     * Writes to a title view found in the activity, not in this fragment's layout. A null or empty
     * screen type gets the loan title, and an unlisted code leaves the title unchanged.
     */
    private void updateTitle() {

        if (screenType == null || screenType.isEmpty()) {
            ((TextView) getActivity().findViewById(R.id.title_text)).setText(R.string.loan_activity_title);
            return;
        }

        switch (screenType) {

            case "LOAN":
                ((TextView) getActivity().findViewById(R.id.title_text)).setText(R.string.loan_activity_title);
                break;
            case "CARD":
                ((TextView) getActivity().findViewById(R.id.title_text)).setText(R.string.card_credit_activity_title);
                break;
            case "OVER":
                ((TextView) getActivity().findViewById(R.id.title_text)).setText(R.string.overdraft_activity_title);
                break;
            case "OVLI":
                ((TextView) getActivity().findViewById(R.id.title_text)).setText(R.string.overdraft_limit_increase_activity_title);
                break;
            case "LIMI":
                ((TextView) getActivity().findViewById(R.id.title_text)).setText(R.string.activity_title_limit_increase);
                break;
        }
    }

    /**
     * Acts only on an OK result for request code 6476; a cancelled upload leaves the list as it
     * is.
     */
    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {

        if (requestCode == 6476) {
            if (resultCode == Activity.RESULT_OK) {
                // Shown by showRibbon at the start of the documents response that
                // loadRequiredDocuments triggers below.
                ribbonMessage = getString(R.string.pending_credit_documentupload_saved);

                if (data != null) {
                    if (data.hasExtra("carryOverData"))
                        carryOverData = (ArrayList<UploadedCreditDocument>) data.getSerializableExtra("carryOverData");
                    if (data.hasExtra("navigationhelper"))
                        navigationOrigin = (ActionType) data.getSerializableExtra("navigationhelper");
                }
                // The carry-over data and navigation origin are stored first, so the reload and
                // any later move-next failure see them.
                loadRequiredDocuments();

            }
        }
    }

    /**
     * Reads the arguments written by newInstance. Without arguments, applicationProcess stays null
     * and onCreateView sends no requests.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            applicationProcess = (ApplicationProcess) arguments.getSerializable("pendingapp");
            showRibbon = getArguments().getBoolean("showribbon", false);
            screenType = getArguments().getString("SCREEN_TYPE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        layout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_credit_documents, container, false);
        bindViews(layout);
        closeButton.setVisibility(View.VISIBLE);
        // The "complete on site" message is shown immediately, and showRibbon clears it.
        if (showRibbon) {
            ribbonMessage = getString(R.string.pending_credit_complete_on_site);
            showRibbon();
        }
        // When the ID is missing, the bank load request and the documents request below go out
        // back to back. So the documents request carries the null ID that applicationProcess held
        // at that moment.
        if (applicationProcess != null) {
            if (applicationProcess.getApplicationID() == null) {
                applyBankLoad();
            }
        }

        if (applicationProcess != null) {
            loadRequiredDocuments();
        }
        // Default confirmation text. onGetContentGroupSuccess replaces it if the DOCUMENTS content
        // group supplies a footer.
        footerText = getString(R.string.contentGroup_DOCUMENTS_UPLOAD_FOOTER_ERROR);
        updateTitle();
        attachHideKeyboardListener(layout);
        return layout;
    }

    @Override
    public void showLoading() {
        layout.showLoading();
    }

    @Override
    public void hideLoading() {
        layout.hideLoading();
    }

    /**
     * The opener's message is dropped; the dialog shows the message the resolver gives for null
     * input.
     */
    @Override
    public void onDocumentOpenFailed(String message) {
        onRequestFailed(null, null);
    }

    /**
     * Used for download failures: the retry re-sends the download for the current
     * selectedDocument.
     */
    @Override
    public void onRequestFailed(String msg, ErrorObj error) {

        String retryMessage = MessageResolver.getInstance().getDisplayMessage(msg, error);
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, retryMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean wasSuccess, int dialogCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {
                downloadDocumentFile();
            }

            @Override
            public void onHomeRequested(int dialogCode) {

            }
        });
    }

    /**
     * Opens the file only when the status is OK and the result has content data; any other reply
     * goes to the retry dialog.
     */
    @Override
    public void onResponseReceived(ResponseDocumentsDownload responseDocuments) {

        if (MessageResolver.getInstance().isStatusOk(responseDocuments)
                && responseDocuments.getResult() != null
                && !TextUtils.isEmpty(responseDocuments.getResult().getContentData())) {

            // The fallback name is the current time in milliseconds. For example, selecting a
            // document of type "IDDOC" names the file "IDDOC", while a document with an empty type
            // gets a name like "1700000000000".
            String name = String.valueOf(DateTime.now().getMillis());

            if (selectedDocument != null && !TextUtils.isEmpty(selectedDocument.getDocumentType())) {
                name = selectedDocument.getDocumentType();
            }

            openDownloadedFile(responseDocuments.getResult().getMimeType(), responseDocuments.getResult().getContentData(), name, false);
        } else {
            onRequestFailed(null, null);
        }
    }

    /**
     * Selecting a row downloads its file straight away; no confirmation is asked.
     */
    @Override
    public void onUploadedCreditDocumentSelected(UploadedCreditDocument documentUnique) {

        selectedDocument = documentUnique;

        downloadDocumentFile();
    }

    /**
     * On success, the screen is replaced by the done screen with the removed-document message,
     * allowing state loss. Otherwise showError8 offers to retry the delete.
     */
    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null) {

            NewGenericDoneFragment genericDoneFragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createWithCategory(null, null), getString(R.string.other_document_removed));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), genericDoneFragment);

        } else {
            showError8(null, null);
        }
    }

    /**
     * A reply that is not OK shows nothing. A missing application ID leaves applicationProcess
     * unchanged, and the screen keeps its null ID.
     */
    @Override
    public void onApplyBankLoadLoaded(ResponseApplyBankLoad response) {

        if (MessageResolver.getInstance().isStatusOk(response)) {

            applyBankLoadResult = response.getResult();

            // Writing into applicationProcess makes every later request that reads
            // getApplicationID use the new ID.
            if (response.getResult() != null && response.getResult().getApplicationId() != null) {

                applicationId = response.getResult().getApplicationId();

                applicationProcess.setApplicationID(applicationId);
            }
        }
    }

    /**
     * Retry and home dialog; its listener re-sends the bank load on retry.
     */
    @Override
    public void onApplyBankLoadError(String s, ErrorObj errorObj) {
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createDeleteErrorListener());
    }


    /**
     * Runs after a remove request succeeds; the reply's status is not checked.
     */
    @Override
    public void showDocumentsUploadedCredit(ResponseDocumentsUploadCredit responseDocumentsUploadCredit) {

        // Drops any cached reply for the remove path before the list is reloaded.
        NetworkService.cleanResponseFromCache("private/documents/process/remove");

        ribbonMessage = getString(R.string.pending_credit_documentupload_saved);

        showRibbon();

        ((UploadedDocumentAdapter2) adapter).clear();

        // The adapter was emptied just above, so the list stays blank until this reload's reply
        // builds a new adapter.
        loadRequiredDocuments();
    }

    /**
     * Retry re-sends the whole-application delete; the close and home callbacks do nothing.
     */
    @Override
    public void showError8(String s, ErrorObj errorObj) {

        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;
        String message = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean wasSuccess, int dialogCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {

                deleteDocument();
            }

            @Override
            public void onHomeRequested(int dialogCode) {

            }
        });
    }

    /**
     * Reached through the remove path. Its retry sends the remove for selectedDocument again.
     */
    @Override
    public void showError(String s, ErrorObj errorObj) {

        String message = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean wasSuccess, int dialogCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {

                removeDocument();

            }

            @Override
            public void onHomeRequested(int dialogCode) {

            }
        });
    }

    /**
     * Both arguments are ignored; a generic error screen with the action error title is shown
     * instead.
     */
    @Override
    public void showError29(String s, ErrorObj errorObj) {

        String pageTitle = getString(R.string.action_error_title);

        ((BaseActivity) getActivity()).showErrorScreen(getString(R.string.generic_service_error_message), false, false, pageTitle, null);

    }

    /**
     * showRibbon runs first, so a pending "saved" message from an upload still appears when the
     * reload fails. Home goes to router action 43.
     */
    @Override
    public void onDocumentsRequiredAndUploadCreditFailed(String s, ErrorObj errorObj) {
        showRibbon();

        String message = MessageResolver.getInstance().getDisplayMessage(s, errorObj);


        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean wasSuccess, int dialogCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {

                loadRequiredDocuments();
            }

            @Override
            public void onHomeRequested(int dialogCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);

            }
        });
    }

    /**
     * RETRY_AND_BACK applies when the upload activity reported the pending-list origin, or when
     * the empty-documents path set fromPendingList.
     */
    @Override
    public void onPendingCreditDocumentsMoveNextFailed(String s, ErrorObj errorObj) {

        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;


        if (navigationOrigin == ActionType.PENDING_APP_FROM_PENDING_LIST || fromPendingList) {
            navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK;
        }

        String message = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean wasSuccess, int dialogCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {

                moveNextDocuments();
            }

            @Override
            public void onHomeRequested(int dialogCode) {

            }
        });
    }

    /**
     * Routes on the nextState code of an OK reply. A code not listed below does nothing. A null
     * code shows an error screen and a retry dialog. A reply that is not OK goes to the failure
     * dialog.
     */
    @Override
    public void onPendingCreditDocumentsMoveNextReceived(ResponsePendingCreditDocumentsMoveNext state) {

        if (MessageResolver.getInstance().isStatusOk(state) && state.getResult() != null) {

            if (state.getResult().getNextState() != null) {
                Bundle bundle;

                // INI, BUR and ROF start activities for a result (646 for INI, 645 for the other
                // two) and pass the screen type and application along.
                switch (state.getResult().getNextState()) {
                    case "INI":
                        bundle = new Bundle();
                        bundle.putString("SCREEN_TYPE", screenType);
                        bundle.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, PendingCreditPreComplianceActivity.class, bundle, null);
                        break;
                    case "BUR":
                        bundle = new Bundle();
                        bundle.putString("SCREEN_TYPE", this.screenType);
                        bundle.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645, PendingCreditBureauActivity.class, bundle, null);
                        break;
                    case "ROF":
                        bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putString("SCREEN_TYPE", this.screenType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1ActualOffersActivity.class, bundle, null);
                        break;
                    // These four states all open the review screen in place of this one, titled
                    // with the session's page title.
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL":
                        String showState = SessionState.getInstance().getPageTitle();
                        PendingCreditStep8ReviewFragment step8ReviewFragment = PendingCreditStep8ReviewFragment.newInstance(showState, true);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), step8ReviewFragment);
                        break;
                    // The wrap-up screen is started without a result code and without the pending
                    // app being passed on.
                    case "WUP":


                        bundle = new Bundle();
                        bundle.putString("SCREEN_TYPE", this.screenType);
                        bundle.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, bundle, null);

                        break;
                    // Fetches the rules, whose reply picks the next data-capture screen.
                    case "MYD":

                        requestRules();

                        break;
                    // WLT and DIS differ only in displayedState, which the workflow handler reads
                    // after the tracker and workflow replies arrive.
                    case "WLT":
                        displayedState = false;


                        trackApplication();
                        break;
                    case "IOF":
                    case "DOC":
                        // The formatted message holds the application ID, the footer code string
                        // and the state code itself, for example "IOF" or "DOC".
                        String message = String.format(getString(R.string.generic_service_error_message_specific), applicationProcess.getApplicationID(), getString(R.string.contentGroup_DOCUMENTS_UPLOAD_FOOTER_CODE_8032), state.getResult().getNextState());

                        ((BaseActivity) getActivity()).showErrorScreen(getString(R.string.generic_service_error_message), false, false, message, null);

                        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME;


                        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, getString(R.string.chat_still_problem), true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean wasSuccess, int dialogCode) {

                            }

                            @Override
                            public void onRetryCloseRequested(int dialogCode) {

                                moveNextDocuments();
                            }

                            @Override
                            public void onHomeRequested(int dialogCode) {

                            }
                        });
                        break;
                    case "DIS":
                        displayedState = true;

                        trackApplication();

                        break;
                }
            } else {
                // The no-state message holds only the application ID. An error screen is shown,
                // and then a retry dialog on top of it.
                String message = String.format(getString(R.string.generic_service_error_message_specific_no_state), applicationProcess.getApplicationID());

                ((BaseActivity) getActivity()).showErrorScreen(getString(R.string.generic_service_error_message), false, false, message, null);

                ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME;


                this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, getString(R.string.chat_still_problem), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean wasSuccess, int dialogCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int dialogCode) {
                        moveNextDocuments();
                    }

                    @Override
                    public void onHomeRequested(int dialogCode) {

                    }
                });
            }
        } else

            onPendingCreditDocumentsMoveNextFailed(null, null);

    }

    /**
     * Retry re-sends the empty rules request.
     */
    @Override
    public void onPendingCreditRulesFailed(String s, ErrorObj errorObj) {

        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;
        String message = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
        this.showTypedDialog(ActionDialogFragment.DialogType.GENERIC, navigationType, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean wasSuccess, int dialogCode) {

            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {

                requestRules();
            }

            @Override
            public void onHomeRequested(int dialogCode) {

            }
        });
    }

    /**
     * Screens are chosen in a fixed order of priority: address, then contacts, then compliance,
     * then last questions. Each branch starts one activity and finishes the current one.
     */
    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet rules) {

        if (MessageResolver.getInstance().isStatusOk(rules) && rules.getResult() != null) {

            rulesResult = rules.getResult();

            if (rulesResult.getAddress()) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                bundle.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundle, null);
                getActivity().finish();
            } else if (rulesResult.getContacts()) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                bundle.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, bundle, null);
                getActivity().finish();
            } else if (rulesResult.getCompliance()) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                bundle.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundle, null);
                getActivity().finish();
            } else {
                // The last-questions screen gets only the screen type and the application, not the
                // rules result.
                Bundle bundle = new Bundle();
                bundle.putString("SCREEN_TYPE", screenType);

                bundle.putSerializable("pendingapp", applicationProcess);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle, null);
                getActivity().finish();
            }
        } else
            onPendingCreditRulesFailed(null, null);

    }

    /**
     * A reply that is not OK stops the chain silently. An OK reply goes on to the workflow
     * request, and the workflow handler later reads this stored reply.
     */
    @Override
    public void showApplicationTracker(ResponseApplicationTracker responseApplicationTracker) {

        trackerResponse = responseApplicationTracker;

        if (MessageResolver.getInstance().isStatusOk(trackerResponse) && trackerResponse.getResult() != null) {

            loadWorkflow();
        }

    }

    /**
     * Rebuilds the screen from a documents reply. It stores the lists, keeps the latest document
     * per upload date, either auto-advances when nothing is needed or fills the required-types
     * label, and then creates a new adapter. A reply that is not OK does nothing here beyond the
     * ribbon.
     */
    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUploadCredit responseDocumentsRequiredAndUploadCredit) {
        // Shows a pending message, such as the "saved" text after an upload, whatever the status.
        showRibbon();
        if (MessageResolver.getInstance().isStatusOk(responseDocumentsRequiredAndUploadCredit) && responseDocumentsRequiredAndUploadCredit.getResult() != null) {
            uploadedDocuments = responseDocumentsRequiredAndUploadCredit.getResult().getUploadedCreditDocuments();
            requiredTypes = responseDocumentsRequiredAndUploadCredit.getResult().getRequiredTypes();
            typeDescriptionList = responseDocumentsRequiredAndUploadCredit.getResult().getTypeDescriptionList();
            allUploadedDocuments = responseDocumentsRequiredAndUploadCredit.getResult().getUploadedCreditDocuments();
            // Reverses the server's list in place when the response has a description list.
            if (typeDescriptionList != null)
                Collections.reverse(typeDescriptionList.getItems());


            // Groups documents by their upload date string. A null date is allowed as a HashMap
            // key, so such documents fall into one group.
            Map<String, List<UploadedCreditDocument>> groupByDate = new HashMap<>();

            for (UploadedCreditDocument documentUnique : uploadedDocuments) {
                List<UploadedCreditDocument> docsOnDate = groupByDate.get(documentUnique.getDocumentUploadDate());

                if (docsOnDate == null) {
                    docsOnDate = new ArrayList<>();
                    groupByDate.put(documentUnique.getDocumentUploadDate(), docsOnDate);
                }

                docsOnDate.add(documentUnique);
            }

            // Keeps one document per date, chosen by the documents' own compareTo. HashMap order
            // is arbitrary, so the sort below fixes the order. For example, three documents on two
            // dates give two entries.
            List<UploadedCreditDocument> documentUniqueList = new ArrayList<>();
            for (Map.Entry<String, List<UploadedCreditDocument>> e : groupByDate.entrySet()) {
                UploadedCreditDocument maxDoc = Collections.max(e.getValue());
                documentUniqueList.add(maxDoc);
            }

            // Sorting and then reversing gives the largest-first order by compareTo.
            Collections.sort(documentUniqueList);
            Collections.reverse(documentUniqueList);

            // With nothing uploaded and no required type flagged as required, the upload controls
            // are hidden and move-next is sent at once.
            if (hasNoDocuments()) {
                statusLabel.setVisibility(View.GONE);
                statusDivider.setVisibility(View.GONE);
                requiredTypesLabel.setVisibility(View.GONE);
                uploadLayout.setVisibility(View.GONE);
                // Makes a later move-next failure offer a back button.
                fromPendingList = true;
                moveNextDocuments();
            } else {
                // The content group is loaded only when documents are shown, so footerText stays
                // at its default on the auto-advance path.
                loadContentGroup();
                statusLabel.setVisibility(View.VISIBLE);
                statusDivider.setVisibility(View.VISIBLE);
                requiredTypesLabel.setVisibility(View.VISIBLE);
                continueButton.setEnabled(true);
                uploadLayout.setVisibility(View.VISIBLE);
                // descriptionMap stays null without a description list, and the required types are
                // then skipped below.
                Map<String, String> descriptionMap = null;
                TypeDescriptionList typeDescriptionListWrapper = responseDocumentsRequiredAndUploadCredit.getResult().getTypeDescriptionList();
                if (typeDescriptionListWrapper != null) {
                    List<PayoutItem> typeDescriptionList = responseDocumentsRequiredAndUploadCredit.getResult().getTypeDescriptionList().getItems();
                    descriptionMap = new HashMap<>();
                    for (PayoutItem item : typeDescriptionList) {
                        descriptionMap.put(item.getCode(), item.getDescription());
                    }
                }

                // Builds the label from each required type's description, adding the sub-type
                // description in brackets when it has one. Types with no description entry are
                // skipped, but requiredTypes.size() still counts them.
                if (requiredTypes != null && !requiredTypes.isEmpty()) {
                    StringBuilder typeBuilder = new StringBuilder();
                    for (RequiredType type : requiredTypes) {
                        if (descriptionMap != null && descriptionMap.containsKey(type.getDocumentType())) {
                            String documentTypeString = descriptionMap.get(type.getDocumentType());
                            String subDocumentTypeString = descriptionMap.get(type.getSubdocumentType());

                            if (subDocumentTypeString != null && !subDocumentTypeString.isEmpty()) {
                                typeBuilder.append(documentTypeString + " (" + subDocumentTypeString + ")" + (requiredTypes.size() > 1 ? " , " : ""));
                            } else {
                                typeBuilder.append(documentTypeString + (requiredTypes.size() > 1 ? " , " : ""));
                            }

                        }
                    }

                    String text = null;
                    if (requiredTypes != null && !requiredTypes.isEmpty()) {
                        // Worked example with three described types A, B and C: the builder holds
                        // "A , B , C , ". Dropping the last comma, reversing, replacing the first
                        // comma with reversed "and" and reversing back gives "A , B and C  ".
                        if (requiredTypes.size() > 2) {
                            // replaces the last separator with "and" by working on the reversed text
                            if (typeBuilder.length() >= 2)
                                typeBuilder.deleteCharAt(typeBuilder.toString().length() - 2);
                            String reverse = typeBuilder.reverse().toString();
                            text = reverse.replaceFirst(",", "dna");
                            StringBuffer finalString = new StringBuffer(text);
                            text = finalString.reverse().toString();
                        } else {
                            // Two types "ID" and "Payslip": "ID , Payslip , " loses its last two
                            // characters to give "ID , Payslip ", then every comma becomes "and":
                            // "ID and Payslip ". With one type, commas inside its description are
                            // replaced too.
                            text = typeBuilder.toString();
                            text = (requiredTypes.size() > 1) ? text.substring(0, Math.max(0, text.length() - 2)) : text.substring(0, text.length());
                            text = text.replace(",", "and");
                        }
                    }


                    requiredTypesLabel.setText(text);
                } else {
                    // INVISIBLE keeps the upload row's space in the layout, while the labels
                    // collapse with GONE.
                    statusLabel.setVisibility(View.GONE);
                    statusDivider.setVisibility(View.GONE);
                    requiredTypesLabel.setVisibility(View.GONE);
                    uploadLayout.setVisibility(View.INVISIBLE);
                }

            }


            // Kept for the adapter and the remove dialog. A reply without a description list
            // leaves the previous map in place.
            if (responseDocumentsRequiredAndUploadCredit.getResult().getTypeDescriptionList() != null) {
                List<PayoutItem> typeDescriptionList = responseDocumentsRequiredAndUploadCredit.getResult().getTypeDescriptionList().getItems();
                typeDescriptions = new HashMap<>();

                for (PayoutItem item : typeDescriptionList) {
                    typeDescriptions.put(item.getCode(), item.getDescription());
                }
            }


            // A new adapter gets the latest-per-date list, the full upload list, and this fragment
            // as its select and remove listener.
            adapter = new UploadedDocumentAdapter2((BaseActivity) getActivity(), typeDescriptions != null ? typeDescriptions : new HashMap<>(), documentUniqueList, uploadedDocuments, this);
            documentList.setLayoutManager(new LinearLayoutManager(getActivity()));
            documentList.addItemDecoration(new FixedDividerDecoration(getActivity()));
            documentList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

    }

    /**
     * True only when nothing is uploaded and no required type is flagged as required. For example,
     * an empty upload list with two types, neither flagged, returns true; any uploaded document
     * returns false at once.
     */
    private boolean hasNoDocuments() {
        if (uploadedDocuments != null && uploadedDocuments.size() > 0)
            return false;
        if (requiredTypes == null)
            return true;
        if (requiredTypes.isEmpty())
            return true;
        for (RequiredType type : requiredTypes) {
            if (type.getDocumentRequired())
                return false;
        }
        return true;
    }

    /**
     * The id is compared case-insensitively. The last non-empty matching entry wins; a failure
     * leaves footerText at its default.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            for (ResponseContent.ResponseContentResult s : response.getResult().getContent()) {

                // The value is taken as HTML text and later becomes the confirmation dialog's
                // message.
                if (s.getContentId().equalsIgnoreCase("DOCUMENTS_UPLOAD_FOOTER") && s.getValueAsHtml() != null && !s.getValueAsHtml().isEmpty()) {

                    footerText = s.getValueAsHtml();
                }
            }

        }
    }

    @Override
    public void onGetContentGroupFailed(String s, ErrorObj errorObj) {
    }

    /**
     * Routes after the workflow reply, using the tracker steps stored by showApplicationTracker.
     * DebiCheck comes first; then a pending biometric step by product type, where displayedState
     * picks between a notice screen and the selfie flow; then the done case's notice screens. A
     * product type not listed does nothing.
     */
    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {

            workflowResponse = response;

            if (trackerResponse.getResult() != null) {

                // Cleared on each call so a previous tracker's steps do not carry over.
                debiCheckRequired = false;
                biometricDone = false;
                biometricPending = false;
                // Each step is classified. A DBC step that is not CMP sets debiCheckRequired. A
                // completed BIO step sets biometricDone, and any other BIO step sets
                // biometricPending. A step that is neither BIO nor DBC sets biometricDone whatever
                // its status. Example: steps BIO/PEN and XYZ/CMP set both pending and done, so the
                // pending branch runs.
                for (int index = 0; index < trackerResponse.getResult().getTrackers().size(); index++) {
                    if (trackerResponse.getResult().getTrackers().get(index).getStepName().equalsIgnoreCase("DBC") && !trackerResponse.getResult().getTrackers().get(index).getStepStatus().equalsIgnoreCase("CMP")) {
                        debiCheckRequired = true;
                    } else if (trackerResponse.getResult().getTrackers().get(index).getStepStatus().equalsIgnoreCase("CMP") && trackerResponse.getResult().getTrackers().get(index).getStepName().equalsIgnoreCase("BIO")) {

                        biometricDone = true;
                    } else if (trackerResponse.getResult().getTrackers().get(index).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(index).getStepStatus().equalsIgnoreCase("CMP") || (trackerResponse.getResult().getTrackers().get(index).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(index).getStepName().equalsIgnoreCase("DBC"))) {
                        biometricPending = true;
                    } else if (!trackerResponse.getResult().getTrackers().get(index).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(index).getStepName().equalsIgnoreCase("DBC")) {
                        biometricDone = true;
                    }

                }

                // The screen type string is put with putSerializable here, while the other bundles
                // in this class use putString.
                if (debiCheckRequired) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", applicationProcess);
                    bundle.putSerializable("SCREEN_TYPE", screenType);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, bundle, null);
                } else if (biometricPending && !debiCheckRequired) {

                    // Not-completed biometric step: with displayedState (a DIS reply), a notice
                    // screen is shown. Otherwise the application ID goes into the session message
                    // and the selfie flow starts.
                    switch (response.getResult().getProductType()) {
                        case "CARD":
                            if (displayedState) {

                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openRulesAndContinue();
                            }
                            break;
                        case "OVER":
                        case "OVLI":
                            if (displayedState) {
                                CardNoticeFragment cardNoticefragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticefragment);
                            } else {

                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openRulesAndContinue();
                            }
                            break;
                        case "LOAN":
                            if (displayedState) {
                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                openRulesAndContinue();
                            }


                            break;

                    }
                } else if (biometricDone && !biometricPending && !debiCheckRequired) {

                    // Reached only when no step is pending and no DebiCheck is needed. CARD and
                    // LOAN get notice screens with fixed flags; for OVER and OVLI, displayedState
                    // chooses between the overdraft notice and the card notice.
                    switch (response.getResult().getProductType()) {
                        case "CARD": {

                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);

                            break;
                        }
                        case "OVER":
                        case "OVLI":
                            if (!displayedState) {
                                OverdraftNoticeFragment overdraftNoticeFragment = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNoticeFragment);
                            } else {
                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            }

                            break;
                        case "LOAN":

                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);

                            break;

                    }
                }

            }


        } else {
            onPendingWorkflowFailed(null, null);
        }
    }

    /**
     * Uses the ID saved in loadWorkflow, which is null if that method never sent a request.
     */
    @Override
    public void onPendingWorkflowFailed(String error, ErrorObj errorObj) {
        String message = String.format(getString(R.string.generic_service_error_message_specific_no_state), applicationIdForError);
        ((BaseActivity) getActivity()).showErrorScreen(getString(R.string.generic_service_error_message), false, false, message, null);

    }


    /**
     * Stores the document so removeDocument knows what to remove once the dialog is confirmed.
     * Dismissing the dialog sends nothing.
     */
    @Override
    public void onUploadedCreditDocumentRemoved(UploadedCreditDocument uploadedDocument) {

        selectedDocument = uploadedDocument;

        // Falls back to the type code when the type has no description or the map is not filled yet.
        String displayMessage = typeDescriptions != null ? typeDescriptions.get(uploadedDocument.getDocumentType()) : null;
        if (displayMessage == null)
            displayMessage = TextUtils.isEmpty(uploadedDocument.getDocumentType()) ? "" : uploadedDocument.getDocumentType();
        SpannableStringBuilder displayStyled = new MySpannableStringBuilder(displayMessage);
        displayStyled.setSpan(new StyleSpan(Typeface.BOLD), 0, displayMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder removeContent = new MySpannableStringBuilder();
        removeContent.append(displayStyled);

        // Only a positive result sends the remove request; the dialog's other callbacks do
        // nothing.
        this.showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.generic_delete) + " " + removeContent + "?", new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean wasSuccess, int dialogCode) {

                if (wasSuccess) {

                    removeDocument();

                }
            }

            @Override
            public void onRetryCloseRequested(int dialogCode) {

            }

            @Override
            public void onHomeRequested(int dialogCode) {

            }
        });
    }


}
