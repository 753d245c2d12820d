/*
 * Drives the document step of adding a pocket user: it loads the process and user, fetches the
 * required and already uploaded documents, shows what is still missing, and then closes the step
 * and routes to the next screen. Control runs as a chain of presenter callbacks. onCreateView
 * calls loadProcessUser; its success stores the client number, application id and first name, then
 * calls loadRequiredDocuments. That response either closes the step at once when nothing is
 * required, or builds the missing-documents text and the uploaded list. Closing leads to
 * skipBeingReviewedUser, whose result picks one of three fragments. Uploads and removals both
 * reload the list, and most failures show a dialog whose retry repeats the failed step through a
 * static helper.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import operations.TransactionWorkflowRequest;

import app.callbacks.RequiredDocumentsSelectListener;

import tracing.HttpTracer;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import app.view.callbacks.PocketsUserAddUpdateView;
import app.view.callbacks.PocketsUserBeingReviewedSkipCallback;
import app.view.callbacks.UserDocumentsCloseCallback;
import app.view.callbacks.ProcessLoadUserView;
import app.view.callbacks.DocumentsRequiredAndUploadView;
import app.view.callbacks.DocumentsUploadBankingView;
import app.view.callbacks.PendingDocumentDeleteView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapters2.RequiredDocumentsAdapter;

import moxy.presenter.InjectPresenter;

import app.welcome.SimpleFragment;
import app.welcome.GreetingFragment;
import app.welcome.WelcomeFragment;

import app.network.api.MessageResolver;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.DocumentToRemove;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Objects.TypeDescriptionList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUserDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserDocumentsClose;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UserDocumentsClosePresenter;

/**
 * Implements every callback interface of the presenters it holds, so all of them report back into
 * this one fragment. The step's state lives in the fragment's public fields.
 */
public class ManageUsersStep6AddDocumentFragment extends BaseFragment
        implements
        PendingDocumentDeleteView,
        UserDocumentsCloseCallback,
        DocumentsRequiredAndUploadView,
        PocketsUserBeingReviewedSkipCallback,
        RequiredDocumentsSelectListener,
        PocketsUserAddUpdateView,
        ProcessLoadUserView,
        DocumentsUploadBankingView,
    ContentGroupView
{

    /**
     * One tag for every request this fragment sends. It comes from the class object's hash, so all
     * instances share it.
     */
    public static final Integer requestTag = ManageUsersStep6AddDocumentFragment.class.hashCode();
    /**
     * May be null. loadProcessUser then sends a null client number, and the first name is taken
     * from the process result instead.
     */
    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;
    @InjectPresenter
    UserDocumentsClosePresenter userDocumentsClosePresenter;
    @InjectPresenter
    PocketsUserBeingReviewedSkipPresenter pocketsUserBeingReviewedSkipPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    DocumentsUploadBankingPresenter documentsUploadBankingPresenter;
    @InjectPresenter
    DocumentsRequiredAndUploadPresenter documentsRequiredAndUploadPresenter;
    @InjectPresenter
    ProcessLoadUserPresenter processLoadUserPresenter;
    @InjectPresenter
    PocketsUserAddUpdatePresenter pocketsUserAddUpdatePresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    /**
     * Set only in onProcessLoadUserReceived. onPocketsUserReviewSkipped splits it, so it must be
     * non-null by the time the skip call succeeds.
     */
    public String firstName;
    /**
     * Read from the arguments and only forwarded to the upload activity.
     */
    public Boolean isAbClient = Boolean.FALSE;
    /**
     * Set when a listed document is tapped. removeDocument reads it, including on retries.
     */
    public RequiredDocumentsDto selectedDocument;
    public RecyclerView.Adapter adapter;
    public TextView documentNamesText;
    public LinearLayout buttonContainer;
    public TextView documentsHeaderText;
    public String applicationId;
    /**
     * Required types not yet uploaded. Rebuilt on each required-documents response and passed to
     * the upload activity.
     */
    public List<RequiredDocumentsDto> missingDocuments;
    public TypeDescriptionList typeDescriptionList;
    /**
     * Types flagged as uploaded, required or not. The adapter lists these.
     */
    public List<RequiredDocumentsDto> uploadedDocuments;
    /**
     * Pending success text. showRibbonMessage shows it once and then clears it.
     */
    public String ribbonMessage;
    public List<RequiredDocumentsDto> requiredDocuments;
    public List<Document> uploadedDocumentList;
    public CustomRibbons ribbon;
    public CustomEmptyView emptyView;
    public RecyclerView documentsRecyclerView;
    public CustomerProduct product;
    public boolean isSameAddress;
    public String pocketUserClientNumber;
    /**
     * Must be set before loadRequiredDocuments runs, because that method reads its process id.
     */
    public ResponseProcessLoadUser.ResponseProcessLoadUserResult processLoadResult;
    public View separatorView;
    /**
     * Confirmation text shown when Next is pressed with documents still missing. Starts from a
     * string resource and is replaced by content-group HTML when one arrives.
     */
    public String uploadFooterHtml;
    /**
     * Maps type codes to descriptions for the adapter and the remove dialog. Stays null until a
     * response carries a description list.
     */
    public HashMap<String, String> documentTypeNames = null;

    /**
     * Process type sent with the required-documents request.
     */
    public Integer processType = ResultCodes.POCKET_PROCESS_TYPE;

    public Button homeButton;
    public Button nextButton;
    public Button cancelButton;



    /**
     * Boxed, so it can be null when no arguments were given. Filled from the arguments, then
     * overwritten by documentProcess's id in loadProcessUser when that process is present.
     */
    public Integer processId;
    public ApplicationProcess documentProcess = null;
    public ApplicationProcess pendingApplication = null;
    /**
     * Returned by the upload activity and sent back to it on the next launch.
     */
    public ArrayList<Document> carryOverDocuments = null;
    /**
     * Set when a response needs no documents. It decides which kind of failure dialog the close
     * and skip steps show.
     */
    public boolean noRequiredDocuments = false;
    public SuperRelativeLayout rootLayout;

    /**
     * Looks up the views from the inflated layout and wires the four click handlers. Must run
     * before any response handler touches these fields.
     */
    private void bindViews(View view) {
        buttonContainer = view.findViewById(R.id.onboarding_clients_open_upload_container_layout);
        documentsRecyclerView = view.findViewById(R.id.onboarding_clients_documents_upload_recyclerview);
        documentNamesText = view.findViewById(R.id.onboarding_clients_documents_upload_documentnames);
        documentsHeaderText = view.findViewById(R.id.onboarding_clients_documents_upload_headertext);
        ribbon = view.findViewById(R.id.view_ribbon);
        emptyView = view.findViewById(R.id.empty_view);
        separatorView = view.findViewById(R.id.separator_view);

        homeButton = view.findViewById(R.id.activity_generic_home_button);
        nextButton = view.findViewById(R.id.onboarding_clients_openupload_next_button);
        cancelButton = view.findViewById(R.id.onboarding_clients_openupload_cancel_button);

        // Each click is wrapped by the tracer's enter/exit calls
        buttonContainer.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            // The try/finally keeps endViewClick paired with traceViewClick even when the handler
            // throws.
            try {
                onOpenUploadClicked();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        nextButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onNextClicked();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                showDiscardDialog();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        homeButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                goHome();
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Asks the server to cancel the pending document process for this process and application id.
     * It always sends the pocket process type rather than processType. Success routes home in
     * showDocumentDeleted.
     */
    private void cancelPendingDocument() {
        RequestPendingDocumentDelete requestBody = new RequestPendingDocumentDelete(null, processId,
                applicationId, null, ResultCodes.POCKET_PROCESS_TYPE,
                null, null, null, null, null, null);

        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, requestBody);
    }

    private void loadProcessUser() {
        // A null userInfo sends a null client number; the server result then supplies the user's
        // details.
        String clientNumber = userInfo != null ? userInfo.getClientNumber() : null;
        // A documentProcess passed in overrides the process id from the arguments before the
        // request is built.
        if (documentProcess != null)
            processId = documentProcess.getProcessId();

        RequestProcessLoadUser request = new RequestProcessLoadUser(processId, clientNumber);
        processLoadUserPresenter.loadUser(requestTag, request);
    }

    /**
     * Builds a removal request for selectedDocument, which onRequiredDocumentSelected must have
     * set. The document id, type, subtype and application id go into both the DocumentToRemove and
     * the banking request, and the request's removal flag is true. The result arrives in
     * showDocumentsUploadedBanking or onDocumentsUploadBankingFailed.
     */
    private void removeDocument() {
        DocumentToRemove documentToRemove = new DocumentToRemove(selectedDocument.getDocumentId(), null,
                selectedDocument.getApplicationId(), selectedDocument.getDocumentType(), null,
                selectedDocument.getIndexNumber(), null, null, selectedDocument.getSubdocumentType(), "3",
                null, null, null, null, null, null);

        RequestDocumentsUploadBanking requestBody = new RequestDocumentsUploadBanking(null, null,
                selectedDocument.getDocumentType(), selectedDocument.getSubdocumentType(), null, null, null,
                null, selectedDocument.getDocumentId(), selectedDocument.getApplicationId(), true,
                documentToRemove, null, "1018");

        documentsUploadBankingPresenter.requestDocumentsUploadBanking(requestTag, requestBody);
    }

    /**
     * Last server call in the close chain. Its response decides which screen follows.
     */
    private void skipBeingReviewedUser() {
        RequestPocketsUserBeingReviewedSkip requestBody = new RequestPocketsUserBeingReviewedSkip(null,
                applicationId, processId);

        pocketsUserBeingReviewedSkipPresenter.execute(requestTag, requestBody);
    }

    /**
     * Needs processLoadResult and the pocket user client number, both set by a successful
     * load-user response.
     */
    private void loadRequiredDocuments() {
        RequestDocumentsRequiredAndUpload requestBody = new RequestDocumentsRequiredAndUpload(null,
                pocketUserClientNumber, processType, processLoadResult.getProcessId(), null,
                applicationId);

        documentsRequiredAndUploadPresenter.requestDocumentsRequiredAndUpload(requestTag, requestBody);
    }

    /**
     * Fetches the DOCUMENTS content group only to pick up the upload footer text in
     * onGetContentGroupSuccess.
     */
    private void loadContentGroup() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestTag, "DOCUMENTS"));
    }

    /**
     * Only a yes in this confirmation cancels the pending document; the other callbacks do
     * nothing.
     */
    private void showDiscardDialog() {
        showConfirmationDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.pocket_user_document_cancel),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestId) {
                        if (result)
                            retryCancelPendingDocument(ManageUsersStep6AddDocumentFragment.this);
                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {

                    }

                    @Override
                    public void onHomeRequested(int requestId) {

                    }
                }, getString(R.string.no_message), getString(R.string.yes_message));
    }

    /**
     * Compares the uploaded count with the total number of returned types. For example, 3 types
     * with 1 uploaded asks for confirmation using the footer HTML, and only a yes closes the step.
     * When the uploaded count matches or exceeds the total, the step closes without asking.
     */
    private void onNextClicked() {

        // Despite its name, missingDoc counts every returned type, required or optional.
        int missingDoc = requiredDocuments != null ? requiredDocuments.size() : 0;
        int uploadedDoc = uploadedDocuments != null ? uploadedDocuments.size() : 0;
        if (!requiredDocuments.isEmpty() && uploadedDoc < missingDoc) {
            showHtmlConfirmationDialog(ActionDialogFragment.DialogType.GENERIC, uploadFooterHtml, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int requestId) {
                    if (result)
                        retryCloseUserDocuments(ManageUsersStep6AddDocumentFragment.this);
                }

                @Override
                public void onRetryCloseRequested(int requestId) {

                }

                @Override
                public void onHomeRequested(int requestId) {

                }
            }, getString(R.string.no_message), getString(R.string.yes_message));
        }
        else
            closeUserDocuments();
    }

    private void onOpenUploadClicked() {
        openUploadActivity();
    }

    /**
     * Packs every argument into the bundle that onCreate reads back, so the keys here must match
     * the keys there. pendingApplication uses its own key.
     */
    public static ManageUsersStep6AddDocumentFragment newInstance(CustomerProduct product,
                                                                  ResponseSearchUserClient.
                                                                          ResponseSearchUserClientResult user,
                                                                  boolean isSameAddress,
                                                                  String applicationId,
                                                                  int processId,
                                                                  boolean isAbClient,
                                                                  ApplicationProcess pocketDocument,
                                                                  ApplicationProcess pendingApplication) {
        ManageUsersStep6AddDocumentFragment manageUsersStep6AddDocumentFragment = new ManageUsersStep6AddDocumentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("POCKET_TAG", product);
        bundle.putSerializable("USER_INFO_TAG", user);
        bundle.putBoolean("IS_SAME_ADDRESS_TAG", isSameAddress);
        bundle.putString("APPLICATION_ID_TAG", applicationId);
        bundle.putInt("PROCESS_ID_TAG", processId);
        bundle.putBoolean("IS_AB_CLIENT_TAG", isAbClient);
        bundle.putSerializable("POCKET_DOC_TAG", pocketDocument);
        bundle.putSerializable("pendingapp", pendingApplication);
        manageUsersStep6AddDocumentFragment.setArguments(bundle);
        return manageUsersStep6AddDocumentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its default and processId stays null.
        if (getArguments() != null) {
            product = (CustomerProduct) getArguments().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getArguments().getSerializable("USER_INFO_TAG");
            isSameAddress = getArguments().getBoolean("IS_SAME_ADDRESS_TAG");
            applicationId = getArguments().getString("APPLICATION_ID_TAG");
            processId = getArguments().getInt("PROCESS_ID_TAG");
            isAbClient = getArguments().getBoolean("IS_AB_CLIENT_TAG");
            documentProcess = (ApplicationProcess) getArguments().getSerializable("POCKET_DOC_TAG");
            pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }

        // Keeps this instance across configuration changes, so the loaded lists and ids survive
        // rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.manage_users_help_us_get_to_know_user_layout,
                container, false);
        // The root view must be a SuperRelativeLayout, because showLoading and hideLoading call
        // into it.
        bindViews(rootLayout = (SuperRelativeLayout)rootView);
        // Starts the chain with the load-user request.
        loadProcessUser();

        // Fallback footer, replaced by content-group text when any arrives.
        uploadFooterHtml = getString(R.string.upload_documents_all_html);

        attachHideKeyboardListener(rootLayout);
        return rootView;
    }

    private void goHome() {

        // Routes to workflow action 43, the same target used after a cancel and from several
        // failure dialogs.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }

    /**
     * Shows the pending message at most once, because clearing ribbonMessage stops later responses
     * from showing it again. Does nothing when the message is null or empty.
     */
    private void showRibbonMessage() {
        if (!TextUtils.isEmpty(ribbonMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(ribbonMessage);
            ribbon.setRibbonType(0);
            ribbonMessage = null;
        }
    }

    /**
     * Returns true when the list is null, empty, or has no entry flagged as required. A single
     * required entry makes it false.
     */
    private boolean hasNoDocumentsRequired() {
        if (requiredDocuments == null || requiredDocuments.isEmpty())
            return true;

        for (RequiredDocumentsDto doc : requiredDocuments) {
            if (doc.getDocumentRequired())
                return false;
        }

        return true;
    }

    /**
     * The static retry helpers take the fragment explicitly, so dialog listeners call them with
     * ManageUsersStep6AddDocumentFragment.this.
     */
    public static void retryRemoveDocument(ManageUsersStep6AddDocumentFragment fragment) {
        fragment.removeDocument();
    }

    public static void retryCloseUserDocuments(ManageUsersStep6AddDocumentFragment fragment) {
        fragment.closeUserDocuments();
    }

    public static void retrySkipBeingReviewed(ManageUsersStep6AddDocumentFragment fragment) {
        fragment.skipBeingReviewedUser();
    }

    public static void retryLoadProcessUser(ManageUsersStep6AddDocumentFragment fragment) {
        fragment.loadProcessUser();
    }



    public static void retryLoadRequiredDocuments(ManageUsersStep6AddDocumentFragment fragment) {
        fragment.loadRequiredDocuments();
    }

    public static void retryCancelPendingDocument(ManageUsersStep6AddDocumentFragment fragment) {
        fragment.cancelPendingDocument();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Failure of the pending-document cancel. Retry sends the cancel again.
     */
    @Override
    public void showError8(String errorCode, ErrorObj errorObj)
    {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {
                        retryCancelPendingDocument(ManageUsersStep6AddDocumentFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestId) {

                    }
                });
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete response)
    {
        // Only an OK status with a result leaves the screen. Otherwise the cancel error dialog is
        // shown with null codes, and MessageResolver turns those into the text shown.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null)
        {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            showError8(null, null);
        }
    }

    /**
     * Failure of a removal. Retry repeats removeDocument with the same selectedDocument.
     */
    @Override
    public void onDocumentsUploadBankingFailed(String errorCode, ErrorObj errorObj)
    {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errorMessage, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {
                        retryRemoveDocument(ManageUsersStep6AddDocumentFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestId) {

                    }
                });
    }

    @Override
    public void showDocumentsUploadedBanking(ResponseDocumentsUploadBanking response) {

        // Drops any cached response stored under the remove path before the list is reloaded.
        NetworkService.cleanResponseFromCache("private/documents/process/remove");
        ribbonMessage = getString(R.string.document_upload_success);
        showRibbonMessage();
        ((RequiredDocumentsAdapter)adapter).clearDocuments();
        loadRequiredDocuments();
    }

    @Override
    public void onRequiredDocumentSelected(RequiredDocumentsDto document) {
        // Kept so that a yes in the dialog, and any later retry, removes this document.
        selectedDocument = document;

        // Without documentTypeNames, or without this document's type in it, the type code is shown.
        String docTypeText = documentTypeNames != null ? documentTypeNames.get(document.getDocumentType()) : null;
        if (docTypeText == null) {
            docTypeText = String.valueOf(document.getDocumentType());
        }

        SpannableStringBuilder docTypeSpan = new MySpannableStringBuilder(docTypeText);
        // An empty type text gets no span, because there would be nothing for the bold style to
        // cover.
        if (!docTypeText.isEmpty()) {
            docTypeSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, docTypeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SpannableStringBuilder messageSpan = new MySpannableStringBuilder();
        messageSpan.append(docTypeSpan);

        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.delete_document_message) + " " + messageSpan + "?", new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {
                if (result)
                    retryRemoveDocument(ManageUsersStep6AddDocumentFragment.this);
            }

            @Override
            public void onRetryCloseRequested(int requestId) {

            }

            @Override
            public void onHomeRequested(int requestId) {

            }
        });
    }

    @Override
    public void onPocketsUserReviewSkipped(ResponsePocketsUserBeingReviewedSkip response) {
        // A response must carry a result. Anything else goes to the failure handler with null
        // codes.
        if (response != null && response.getResult() != null) {
            // Uses only the first word, so "First Middle" becomes "First".
            final String userName = firstName.split(" ")[0].trim();
            Bundle getArguments = new Bundle();
            Intent intent = new Intent();
            getArguments.putString("USER_TAG", userName);
            intent.putExtras(getArguments);

            // A rejected-or-expired result wins over the skip flag. Otherwise a false skip flag
            // leads to WelcomeFragment and a true one to GreetingFragment, each given the first
            // name.
            if (response.getResult() != null && response.getResult().isRejOrExp()) {
                SimpleFragment simpleFragment = SimpleFragment.newInstance();
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), simpleFragment);
            } else if (!response.getResult().isSkipBeingReviewed()) {
                final WelcomeFragment welcomeFragment = WelcomeFragment.newInstance(userName);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), welcomeFragment);
            } else {
                final GreetingFragment greetingFragment = GreetingFragment.newInstance(userName);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), greetingFragment);
            }
        }
        else {
            onPocketsUserReviewSkipFailed(null, null);
        }
    }

    @Override
    public void onPocketsUserReviewSkipFailed(String errorCode, ErrorObj errorObj) {

        // While documents are still required, a plain error dialog with no retry is shown. When
        // the step closed itself because nothing was required, a retry-and-back dialog repeats the
        // skip call.
        if (!noRequiredDocuments)
            showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj));
        else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                    MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onResult(boolean result, int requestId) {

                        }

                        @Override
                        public void onRetryCloseRequested(int requestId) {

                            retrySkipBeingReviewed(ManageUsersStep6AddDocumentFragment.this);
                        }

                        @Override
                        public void onHomeRequested(int requestId) {

                        }
                    });
        }
    }

    public final void closeUserDocuments() {

        // Uses pocketUserClientNumber from the load-user result. The response continues the chain
        // in onUserDocumentsClosed.
        RequestUserDocumentsClose requestBody = new RequestUserDocumentsClose(processId, pocketUserClientNumber, applicationId);
        userDocumentsClosePresenter.requestClose(requestTag, requestBody);
    }

    @Override
    public void onUserDocumentsClosed(ResponseUserDocumentsClose response) {
        // Success moves on to the skip call. A missing result is reported through the failure path
        // with null codes.
        if (response != null && response.getResult() != null)
        {
            skipBeingReviewedUser();
        }
        else {
            onUserDocumentsCloseFailed(null, null);
        }
    }

    @Override
    public void onUserDocumentsCloseFailed(String errorCode, ErrorObj errorObj) {
        // Same split as the skip failure: a plain dialog while documents are required, and a
        // retry-and-back dialog when the step closed itself.
        if (!noRequiredDocuments)
            showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj));
        else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                    MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onResult(boolean result, int requestId) {
                            // Any result from this dialog routes to action 43.
                            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
                        }

                        @Override
                        public void onRetryCloseRequested(int requestId) {

                            retryCloseUserDocuments(ManageUsersStep6AddDocumentFragment.this);
                        }

                        @Override
                        public void onHomeRequested(int requestId) {

                        }
                    });
        }
    }

    /**
     * Builds the upload request from processId, missingDocuments and the client number, adds the
     * step's state, and starts the upload activity with request code 6476, which onActivityResult
     * matches. processId must be non-null here, because putInt unboxes it.
     */
    public final void openUploadActivity() {

        Bundle extras = new Bundle();

        extras.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createDocumentsWithReference(processId, missingDocuments, pocketUserClientNumber));
        // carryOverData is sent only after an earlier upload has returned it.
        if (carryOverDocuments != null)
            extras.putSerializable("carryOverData", carryOverDocuments);

        extras.putSerializable("POCKET_TAG", product);
        extras.putSerializable("USER_INFO_TAG", userInfo);
        extras.putBoolean("IS_SAME_ADDRESS_TAG", isSameAddress);
        extras.putInt("PROCESS_ID_TAG", processId);
        extras.putString("APPLICATION_ID_TAG", applicationId);
        extras.putBoolean("IS_AB_CLIENT_TAG", isAbClient);

        Intent intent = new Intent(getActivity(), ManageUsersStep6UploadDocumentActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, 6476);
    }

    @Override
    public void onProcessLoadUserReceived(ResponseProcessLoadUser response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            processLoadResult = response.getResult();
            // getPocketUserInfo must be non-null on success. Its client number feeds the
            // required-documents, close and upload calls.
            pocketUserClientNumber = processLoadResult.getPocketUserInfo().getPocketUserClientNumber();
            // An application id from the arguments is kept. The server's id is used only when none
            // was given.
            if (TextUtils.isEmpty(applicationId))
                applicationId = processLoadResult.getApplicationId();

            // processId is replaced only when it already holds a value, so a null id stays null.
            if (processId != null)
                processId = processLoadResult.getProcessId();

            // First-name priority is the searched user's name, then the pocket user details, then
            // the pocket user info name. If all are empty, firstName keeps its previous value.
            if (userInfo != null)
                firstName = userInfo.getFirstName();
            else if (!TextUtils.isEmpty(processLoadResult.getPocketUserDetails().getFirstName()))
                firstName = processLoadResult.getPocketUserDetails().getFirstName();
            else if (!TextUtils.isEmpty(processLoadResult.getPocketUserInfo().getName()))
                firstName = processLoadResult.getPocketUserInfo().getName();

            loadRequiredDocuments();
        }
        else {
            onProcessLoadUserFailed(null, null);
        }
    }

    @Override
    public void onProcessLoadUserFailed(String errorCode, ErrorObj errorObj) {
        // Retry repeats the whole load-user request, which restarts the chain.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {

                        retryLoadProcessUser(ManageUsersStep6AddDocumentFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestId) {

                    }
                });
    }

    @Override
    public void onDocumentsRequiredAndUploadFailed(String errorCode, ErrorObj errorObj) {
        // Shows any pending ribbon message even on failure.
        showRibbonMessage();
        final String errorMessage = MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj);
        // Retry reloads the documents, and home routes to action 43.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                errorMessage, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestId) {

                        retryLoadRequiredDocuments(ManageUsersStep6AddDocumentFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestId) {

                        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
                    }
                });
    }

    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUpload response) {

        // Shown before the result is processed, so a message set by an upload or a removal appears
        // once per reload.
        showRibbonMessage();
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            uploadedDocumentList = response.getResult().getUploadedDocuments();
            requiredDocuments = response.getResult().getRequiredTypes();
            typeDescriptionList = response.getResult().getTypeDescriptionList();

            // When nothing is required, the document views are hidden and the step closes at once
            // without user input.
            if (hasNoDocumentsRequired()) {

                documentsHeaderText.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
                documentNamesText.setVisibility(View.GONE);
                buttonContainer.setVisibility(View.GONE);
                noRequiredDocuments = true;
                closeUserDocuments();
            }
            else {

                // Footer text is fetched only when documents are needed, since only
                // onNextClicked's confirmation shows it.
                loadContentGroup();
                documentsHeaderText.setVisibility(View.VISIBLE);
                separatorView.setVisibility(View.VISIBLE);
                documentNamesText.setVisibility(View.VISIBLE);
                nextButton.setEnabled(true);
                buttonContainer.setVisibility(View.VISIBLE);

                // Local map used to build the missing-documents text. documentTypeNames below is
                // built the same way for the adapter and the remove dialog.
                HashMap<String,String> typeDescriptions = null;
                if (response.getResult().getTypeDescriptionList() != null)
                {
                    List<PayoutItem> items = response.getResult().getTypeDescriptionList().getItems();
                    typeDescriptions = new HashMap<>();
                    for (PayoutItem item : items)
                        typeDescriptions.put(item.getCode(),
                                item.getDescription());
                }

                if (requiredDocuments != null && !requiredDocuments.isEmpty()) {

                    StringBuilder typeDescription = new StringBuilder();
                    uploadedDocuments = new ArrayList<>();
                    missingDocuments = new ArrayList<>();
                    // A type goes into missingDocuments if it is required and not uploaded, into
                    // uploadedDocuments if it is uploaded, and into neither if it is optional and
                    // not uploaded.
                    for (RequiredDocumentsDto doc : requiredDocuments)
                    {
                        if(doc.getDocumentRequired() && !doc.getUploaded())
                            missingDocuments.add(doc);
                        else if (doc.getUploaded())
                            uploadedDocuments.add(doc);
                    }

                    // Each described type adds "desc , ", or "desc (sub) , " when the subtype also
                    // has a description. The separator depends on the count of missing types,
                    // including any skipped for lacking a description.
                    for (RequiredDocumentsDto doc : missingDocuments)
                    {
                        // typeDescriptions is null when the response has no description list; the
                        // missing types are then skipped.
                        if (typeDescriptions != null && typeDescriptions.containsKey(doc.getDocumentType()))
                        {
                            String description = typeDescriptions.get(doc.getDocumentType());
                            // Subtype codes are looked up in the same code-to-description map as
                            // the types.
                            String subDescription = typeDescriptions.get(doc.getSubdocumentType());
                            if (subDescription != null && !subDescription.isEmpty())
                            {
                                typeDescription.append(description + " (" + subDescription + ")" + (
                                        missingDocuments.size() > 1 ? " , " : ""));
                            } else {

                                typeDescription.append(description + (missingDocuments.size() > 1 ? " , " : ""));
                            }
                        }
                    }

                    if (missingDocuments != null && !missingDocuments.isEmpty()) {

                        String finalString;
                        // With three described types the text is "ID , Proof , Bank , ". Deleting
                        // the char at length-2 removes the final comma, and reversing lets
                        // replaceFirst swap the last remaining comma for "dna". Reversing back
                        // gives "ID , Proof and Bank" followed by two spaces.
                        if (missingDocuments.size() > 2) {
                            // Drops the trailing comma and turns the last remaining comma into "and"
                            if (typeDescription.length() >= 2)
                                typeDescription.deleteCharAt(((typeDescription.toString()).length() - 2));
                            String temp = typeDescription.reverse().toString();
                            temp = temp.replaceFirst(",", "dna");
                            finalString = new StringBuffer(temp).reverse().toString();
                        } else {
                            String temp = typeDescription.toString();
                            // With two types, "ID , Proof , " loses its last two chars and every
                            // comma becomes "and", giving "ID and Proof ". A single type keeps its
                            // text, but any comma inside its description is also replaced.
                            finalString = (missingDocuments.size() > 1 ? temp.substring(0, Math.max(0, temp.length()-2)) : temp.substring(0, temp.length())).replace(",", "and");
                        }

                        documentNamesText.setText(finalString);
                    } else {

                        // Every required type is uploaded, so the missing-documents views hide.
                        // INVISIBLE keeps the upload button's space in the layout.
                        documentsHeaderText.setVisibility(View.GONE);
                        separatorView.setVisibility(View.GONE);
                        documentNamesText.setVisibility(View.GONE);
                        buttonContainer.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Built even when no documents are required. A response without a description list
            // leaves the previous map in place.
            if (response.getResult().getTypeDescriptionList() != null) {
                List<PayoutItem> items = response.getResult().getTypeDescriptionList().getItems();
                documentTypeNames = new HashMap<>();
                for (PayoutItem item : items)
                    documentTypeNames.put(item.getCode(),
                            item.getDescription());
            }
            if (uploadedDocuments != null) {
                // The adapter lists uploaded documents and reports taps back through
                // onRequiredDocumentSelected.
                adapter = new RequiredDocumentsAdapter((BaseActivity) getActivity(), documentTypeNames, uploadedDocuments, this);
                documentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                documentsRecyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                documentsRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A RESULT_OK under request code 646 closes the document step directly.
        if (requestCode == 646) {

            if (resultCode == Activity.RESULT_OK)
                closeUserDocuments();
        }
        else if (requestCode == 6476)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // Set before reloading, so onResponseReceived or its failure handler shows the
                // success ribbon.
                ribbonMessage = getString(R.string.document_upload_success);
                // carryOverDocuments is replaced only when the activity returned it. Otherwise the
                // previous list is kept for the next launch.
                if (data != null && data.hasExtra("carryOverData"))
                    carryOverDocuments = (ArrayList<Document>) data.getSerializableExtra("carryOverData");

                loadRequiredDocuments();
            }
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {

            // Each entry must have a non-null content id for the comparison below.
            for (ResponseContent.ResponseContentResult content : response.getResult().getContent()) {
                // Only the DOCUMENTS_UPLOAD_FOOTER entry with non-empty HTML replaces the footer.
                // If several match, the last one wins.
                if (content.getContentId().equalsIgnoreCase("DOCUMENTS_UPLOAD_FOOTER") && content.getValueAsHtml() != null && !content.getValueAsHtml().isEmpty()) {
                    uploadFooterHtml =
                            content.getValueAsHtml();
                }
            }
        }

    }

    @Override
    public void onGetContentGroupFailed(String errorCode, ErrorObj errorObj) {
        // The default footer text is kept
    }
}
