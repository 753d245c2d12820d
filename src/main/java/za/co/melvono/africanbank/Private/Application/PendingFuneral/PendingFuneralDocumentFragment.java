/*
 * Runs the documents step of a pending application. It loads the required document types, shows
 * which ones are still missing, lets the user upload, view or remove documents, and then moves the
 * application's workflow forward. Every server call goes through a Moxy presenter under the shared
 * requestTag. Replies come back through the view-callback methods this class implements; each one
 * updates the screen, starts the next request, or opens a retry dialog. Progress lives in mutable
 * fields: nextFlow and workflowStatus drive the workflow-update and application-search round trip,
 * while workflowStep moves from "DOC" to "MYD" as status updates succeed. Results from the upload
 * and wrap-up activities return through onActivityResult.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import operations.TransactionWorkflowRequest;

import documents.DocumentFileOpener;

import app.callbacks.RequiredDocumentsSelectListener;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;

import app.network.api.MessageResolver;

import app.session.SessionState;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import app.view.callbacks.DocumentsDownloadView;
import app.view.callbacks.DocumentsRequiredAndUploadView;
import app.view.callbacks.DocumentsUploadInvestmentView;
import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.FuneralInsuranceRulesView;
import app.view.callbacks.FuneralInsuranceWorkFlowStatusUpdateCallback;
import app.view.callbacks.FuneralSummaryView;
import app.view.callbacks.FuneralWorkflowUpdateView;
import app.view.callbacks.PendingApplicationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import funeral.ui.InsuranceSummaryScreen;
import funeral.ui.SummaryScreen;

import adapters2.RequiredDocumentsAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionType;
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
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsuranceAdditionalDetailsActivity;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsurancePaymentDetailsActivity;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsurancePhysicalAddressActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsDownloadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadInvestmentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceWorkFlowStatusUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWorkflowUpdatePresenter;

public class PendingFuneralDocumentFragment extends BaseFragment implements
        DocumentsRequiredAndUploadView,
        DocumentFileOpener.DocumentViewerListener,
        RequiredDocumentsSelectListener,
        DocumentsDownloadView,
        DocumentsUploadInvestmentView,
        FuneralWorkflowUpdateView,
        FuneralCancelAppView, FuneralInsuranceRulesView, FuneralInsuranceWorkFlowStatusUpdateCallback, ContentGroupView, PendingApplicationView, FuneralSummaryView {


    /**
     * Every request from this screen carries this tag. It comes from the Class object's identity
     * hash, so it stays fixed within one process run but can differ from one run to the next.
     */
    public static final Integer requestTag = PendingFuneralDocumentFragment.class.hashCode();
    public static final String TAG = PendingFuneralDocumentFragment.class.getSimpleName();


    /**
     * Set from the "pendingapp" argument in onCreate. Nearly every request reads its application
     * ID, so the request methods assume it is non-null; onCreateView starts the first load only
     * when it is set.
     */
    public ApplicationProcess applicationProcess;
    /**
     * Also read by downloadDocument and used to name a downloaded file; it stays null until the
     * user selects a document.
     */
    public RequiredDocumentsDto selectedDocument;
    public TypeDescriptionList typeDescriptionList;
    public List<Document> uploadedDocuments;

    public LinearLayout uploadLayout;
    public ImageView iconImage;
    public TextView iconText;
    public Button nextButton;
    public Button cancelButton;
    public Button homeButton;
    public TextView headerText;
    public View divider;
    public TextView missingDocumentsText;
    public RecyclerView documentsList;
    /**
     * Created only when uploadedRequiredDocuments exists; showDocumentsUploadedInvestment casts it
     * back to RequiredDocumentsAdapter.
     */
    public RecyclerView.Adapter documentsAdapter;
    /**
     * requiredDocuments comes straight from the server. The two lists below are rebuilt from it
     * only on responses that take the missing-documents branch, so on other responses they keep
     * their earlier contents.
     */
    public List<RequiredDocumentsDto> requiredDocuments;
    public List<RequiredDocumentsDto> uploadedRequiredDocuments;
    public List<RequiredDocumentsDto> missingDocuments;
    public CustomRibbons ribbon;
    /**
     * Queued ribbon text; showPendingRibbon shows it once and then clears it, so it waits until
     * the next document-list reply or failure.
     */
    public String pendingRibbonMessage;
    public SuperRelativeLayout rootLayout;

    /**
     * Current step read by advanceProcess and by the status-update callback; it starts at "DOC"
     * and the only change in this class is to "MYD".
     */
    public String workflowStep = "DOC";
    /**
     * Maps document type codes to display text; rebuilt on each document-list reply that carries a
     * type list.
     */
    public HashMap<String, String> typeDescriptions = null;
    /**
     * Documents handed back by the upload activity; they are passed in again the next time that
     * activity is launched.
     */
    public ArrayList<Document> carryOverDocuments = null;
    public ActionType navigationHelper;
    /**
     * Set when a reply shows that nothing is required; onFuneralWorkflowUpdateFailed then offers
     * retry-and-back instead of retry-and-close.
     */
    public boolean noRequiredDocuments = false;

    /**
     * Shown when Next is pressed while documents are still outstanding; starts from a string
     * resource and can be replaced by the content-group footer.
     */
    public String footerHtml;
    /**
     * Becomes true in startNextStep. advanceProcess and the status-update callback test it before
     * they look at workflowStep, and any result from the retry dialog clears it.
     */
    public boolean nextFlow = false;

    /**
     * The presenter fields are package-private because the generated presenters binder assigns
     * them directly; they are null until that binding has run.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    DocumentsRequiredAndUploadPresenter documentsRequiredAndUploadPresenter;

    @InjectPresenter
    DocumentsUploadInvestmentPresenter documentsUploadInvestmentPresenter;

    @InjectPresenter
    DocumentsDownloadPresenter documentsDownloadPresenter;

    @InjectPresenter
    FuneralWorkflowUpdatePresenter funeralWorkflowUpdatePresenter;

    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    @InjectPresenter
    ApplicationSearchPresenter applicationSearchPresenter;

    @InjectPresenter
    FuneralInsuranceWorkFlowStatusUpdatePresenter funeralInsuranceWorkFlowStatusUpdatePresenter;

    @InjectPresenter
    FuneralInsuranceGetRulesPresenter funeralInsuranceGetRulesPresenter;

    @InjectPresenter
    FuneralSummaryPresenter funeralSummaryPresenter;

    /**
     * Filled from the wrap-up activity's result when it returns with OK.
     */
    public TransactionWorkflowRequest genericOperationBundle;

    /**
     * advanceProcess in the "MYD" step and openNextScreen both dereference this, so they may only
     * run after a successful rules reply has stored it.
     */
    public ResponseFuneralInsuranceGetRules.Result insuranceRules;

    /**
     * Sent by sendWorkflowUpdate and compared in showPendingApplication with the status the search
     * returns; startNextStep sets it to "NXT".
     */
    public String workflowStatus;


    /**
     * Must run before any callback touches these views, which is why onCreateView calls it before
     * the first request. Each button forwards to a small handler method.
     */
    private void bindViews(View rootView) {

        uploadLayout = rootView.findViewById(R.id.uploadLayout);
        iconImage = rootView.findViewById(R.id.iconImage);
        iconText = rootView.findViewById(R.id.iconText);
        nextButton = rootView.findViewById(R.id.btn_next);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        homeButton = rootView.findViewById(R.id.btn_home);
        headerText = rootView.findViewById(R.id.header_text);
        divider = rootView.findViewById(R.id.divider);
        missingDocumentsText = rootView.findViewById(R.id.missing_docs);
        documentsList = rootView.findViewById(R.id.documents_list);
        ribbon = rootView.findViewById(R.id.ribbon);

        uploadLayout.setOnClickListener(v -> {
            handleUploadClick(v);
        });

        nextButton.setOnClickListener(v -> {
            handleNextClick(v);
        });

        homeButton.setOnClickListener(v -> {
            handleHomeClick(v);
        });

        cancelButton.setOnClickListener(v -> {
            handleCancelClick(v);
        });

    }

    /**
     * The reply goes to showPendingApplication, which reads the returned application's status and
     * decides the next step. Only the application ID varies between calls.
     */
    private void searchApplication() {
        RequestPrivateApplicationSearch requestPrivateApplicationSearch = new RequestPrivateApplicationSearch(null,
                Integer.parseInt("1020"), null, null , applicationProcess.getApplicationID());
        applicationSearchPresenter.submitSearch(requestTag, requestPrivateApplicationSearch);
    }

    /**
     * On success the screen is replaced with a done page; on failure the retry dialog calls this
     * method again.
     */
    private void cancelApplication() {
        RequestFuneralCancelApp requestFuneralCancelApp = new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null);
        funeralCancelAppPresenter.requestFuneralCancelApp(requestTag, requestFuneralCancelApp);
    }

    /**
     * Picks the next server step. With nextFlow set, it sends a workflow update with a fixed
     * status. In step "DOC" it asks for a status change to "MYD". In step "MYD" it opens the next
     * screen directly when the rules ask for address or compliance details, and otherwise asks for
     * "PYD". Any other workflowStep value does nothing.
     */
    private void advanceProcess() {
        if (nextFlow) {
            // This branch goes through the workflow-update presenter, not the status-update one,
            // so its reply lands in onFuneralWorkflowUpdateReceived, which searches the
            // application.
            RequestFuneralWorkflowUpdate requestFuneralWorkflowUpdate = new RequestFuneralWorkflowUpdate(null, null, null,
                    "DVQ", applicationProcess.getApplicationID(), null, null, null, null);
            funeralWorkflowUpdatePresenter.submitFuneralWorkflowUpdate(requestTag, requestFuneralWorkflowUpdate);
        } else if (workflowStep.equalsIgnoreCase("DOC")) {
           // workflowStep is advanced only in the success callback, so a failed request leaves it
           // at "DOC" and a retry sends the same step again.
           RequestFuneralInsuranceWorkFlowStatusUpdate requestFuneralInsuranceWorkFlowStatusUpdate = new RequestFuneralInsuranceWorkFlowStatusUpdate(null,
                    new RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails(null, null
                            , null, null, applicationProcess.getApplicationID(),
                            "MYD", null, null));
           funeralInsuranceWorkFlowStatusUpdatePresenter.requestWorkFlowStatusUpdate(requestTag, requestFuneralInsuranceWorkFlowStatusUpdate);

        } else if (workflowStep.equalsIgnoreCase("MYD")) {
            // insuranceRules must be non-null here; onFuneralInsuranceRulesReceived stores it just
            // before it calls this method.
            if (insuranceRules.getAddress() ||  insuranceRules.getCompliance()) {

                openNextScreen();

            } else {

                // Success reaches the "MYD" branch of onFuneralInsuranceWorkFlowStatusUpdated,
                // which calls openNextScreen. With neither flag set, openNextScreen starts the
                // payment-details activity.
                RequestFuneralInsuranceWorkFlowStatusUpdate requestFuneralInsuranceWorkFlowStatusUpdate = new RequestFuneralInsuranceWorkFlowStatusUpdate(null,
                        new RequestFuneralInsuranceWorkFlowStatusUpdate.ApplicationDetails(null, null
                                 , null, null, applicationProcess.getApplicationID(),
                    "PYD", null, null));
                funeralInsuranceWorkFlowStatusUpdatePresenter.requestWorkFlowStatusUpdate(requestTag, requestFuneralInsuranceWorkFlowStatusUpdate);
            }
        }

    }

    /**
     * Only a confirmed result triggers cancelApplication; the home and retry callbacks are empty.
     */
    private void showCancelDialog() {
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                // the dialog crosses its texts: the second one goes on the button that answers positive
                getString(R.string.funeral_cancel_app_dialog_text),
                new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                        if (confirmed) {
                            cancelApplication();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }
                },
                getString(R.string.btn_cancel),
                getString(R.string.btn_ok));
    }

    /**
     * The success reply leads to an application search, and showPendingApplication then compares
     * the server's status with the "NXT" stored here.
     */
    private void startNextStep() {
        nextFlow = true;
        workflowStatus = "NXT";
        sendWorkflowUpdate();

    }

    /**
     * Asks before moving on when there are fewer uploaded entries than required entries. For
     * example, 3 required and 1 uploaded gives 1 < 3, so footerHtml is shown and the flow
     * continues only on confirmation. An empty required list moves on at once.
     */
    private void checkDocumentsThenNext() {
        // uploadedRequiredDocuments is built only on the missing-documents branch of
        // onResponseReceived, so a document-list reply must have been handled before Next is
        // pressed.
        int requiredDocs = requiredDocuments.size();
        int size = uploadedRequiredDocuments.size();
        if (!requiredDocuments.isEmpty() && size < requiredDocs) {
            showHtmlDialog(ActionDialogFragment.DialogType.GENERIC, footerHtml, new ActionDialogFragment.DialogListener() {

                @Override
                public void onResult(boolean confirmed, int requestCode) {
                    if (confirmed) {
                        startNextStep();
                    }
                }

                @Override
                public void onHomeRequested(int requestCode) {
                }

                @Override
                public void onRetryCloseRequested(int requestCode) {
                }
            }
                    , getString(R.string.btn_continue), getString(R.string.btn_not_now)
            );
        } else {
            startNextStep();
        }


    }

    /**
     * selectedDocument must be set. The removal goes out through the upload endpoint with the
     * Boolean.TRUE flag and a DocumentToRemove object. On success showDocumentsUploadedInvestment
     * reloads the list; on failure the retry calls this method again for the same document.
     */
    private void removeDocument() {
        DocumentToRemove documentToRemove = new DocumentToRemove(selectedDocument.getDocumentId(), null,
                selectedDocument.getApplicationId(), selectedDocument.getDocumentType(), null, selectedDocument.getIndexNumber(),
                null, null, selectedDocument.getSubdocumentType(), "3",
                null, null, null, null, null, null);

        RequestDocumentsUploadInvestment requestDocumentsUploadInvestment = new RequestDocumentsUploadInvestment(null, null,
                null, selectedDocument.getDocumentType(), selectedDocument.getSubdocumentType(), null,
                null, null, null, applicationProcess.getApplicationID(),
                Boolean.TRUE, documentToRemove, applicationProcess.getProcessId(), null);

        documentsUploadInvestmentPresenter.requestDocumentsUploadInvestment(requestTag, requestDocumentsUploadInvestment);
    }

    private void startUpload() {
        openUploadActivity();
    }

    /**
     * The document is requested by page and index number; the reply opens it in
     * onResponseReceived(ResponseDocumentsDownload).
     */
    private void downloadDocument() {
        RequestDocumentsDownload requestDocumentsDownload = new RequestDocumentsDownload(null, selectedDocument.getPageNumber(), selectedDocument.getIndexNumber());
        documentsDownloadPresenter.requestDocumentsDownload(requestTag, requestDocumentsDownload);
    }

    /**
     * Used when a status update fails. Any dialog result clears nextFlow. A retry runs
     * advanceProcess again with nextFlow and workflowStep as they stand.
     */
    private ActionDialogFragment.DialogListener createRetryCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onResult(boolean confirmed, int requestCode) {
                nextFlow = false;
            }

            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                advanceProcess();
            }
        };
    }

    /**
     * Used when loading the rules fails; the retry requests the rules again.
     */
    private ActionDialogFragment.DialogListener createRetryCloseCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onResult(boolean confirmed, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                loadInsuranceRules();
            }
        };
    }

    /**
     * Home routes through WorkflowRouter with action 0, the same target that goHome uses.
     */
    private ActionDialogFragment.DialogListener createHomeCallback() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onResult(boolean confirmed, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
            }
        };
    }

    /**
     * Called on first view creation, after an upload returns OK, after a removal succeeds, and
     * from the failure retry. The reply arrives in
     * onResponseReceived(ResponseDocumentsRequiredAndUpload).
     */
    private void loadRequiredDocuments() {
        RequestDocumentsRequiredAndUpload requestIdCheck = new RequestDocumentsRequiredAndUpload(null, null,
                applicationProcess.getProcessTypeId(), applicationProcess.getProcessId(), null, applicationProcess.getApplicationID());
        documentsRequiredAndUploadPresenter.requestDocumentsRequiredAndUpload(requestTag, requestIdCheck);
    }

    /**
     * Public so that other code can run advanceProcess again with the current nextFlow and
     * workflowStep.
     */
    public void resumeAdvanceProcess() {
        advanceProcess();
    }

    /**
     * The reply goes to onFuneralInsuranceRulesReceived, which stores the rules and then calls
     * advanceProcess.
     */
    private void loadInsuranceRules() {
        RequestFuneralInsuranceGetRules requestFuneralInsuranceCheckPolicy = new RequestFuneralInsuranceGetRules(null,
                applicationProcess.getApplicationID());
        funeralInsuranceGetRulesPresenter.requestFuneralInsuranceGetRules(requestTag, requestFuneralInsuranceCheckPolicy);
    }

    /**
     * The reply goes to onFuneralSummaryReceived, which chooses the summary screen from
     * workflowStatus.
     */
    private void loadFuneralSummary() {
        RequestFuneralSummary requestFuneralSummary = new RequestFuneralSummary(null, applicationProcess.getApplicationID(),
                null);
        funeralSummaryPresenter.submitFuneralSummary(requestTag, requestFuneralSummary);
    }

    /**
     * Fetches the "DOCUMENTS" content group; onGetContentGroupSuccess uses only its footer entry,
     * to replace footerHtml.
     */
    private void loadContentGroup() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestTag, "DOCUMENTS"));
    }

    /**
     * Passes the still-missing documents to the upload activity. Request code 6476 is the value
     * onActivityResult matches to reload the list when the upload succeeds.
     */
    private void openUploadActivity() {
        ApplicationProcess filteredApplicationProcess = applicationProcess;
        Bundle bundle = new Bundle();
        bundle.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createProcessWithDocuments(filteredApplicationProcess,
                missingDocuments, null, null));

        // Carried-over documents are included only after an earlier upload has returned some.
        if (carryOverDocuments != null) {
            bundle.putSerializable("carryOverData", carryOverDocuments);
        }
        Intent intent = new Intent(getActivity(), PendingFuneralDocUploadActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 6476);
    }

    private void handleUploadClick(View v) {
        startUpload();
    }


    private void handleNextClick(View v) {
        checkDocumentsThenNext();
    }

    private void handleHomeClick(View v) {
        goHome();
    }

    private void handleCancelClick(View v) {
        showCancelDialog();
    }


    /**
     * The arguments go into a Bundle so they survive fragment recreation; onCreate reads them back
     * under the same keys.
     */
    public static PendingFuneralDocumentFragment newInstance(ApplicationProcess process, ActionType actionType) {
        Bundle args = new Bundle();
        PendingFuneralDocumentFragment fragment = new PendingFuneralDocumentFragment();
        args.putSerializable("pendingapp", process);
        args.putSerializable("navigationhelper", actionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This fragment is the viewer listener, so a failure to open the document comes back through
     * onDocumentOpenFailed.
     */
    private void openDocument(String mimeType, String data, String name, Boolean isEditable) {
        DocumentFileOpener.create(getActivity(), this).openDocument(mimeType, data, name, isEditable);
    }

    /**
     * The format string is filled with the application ID and the given state, in that order.
     */
    private void showApplicationMessage(String state) {
        String description = String.format(getString(R.string.pending_Fl_UnsupportedRule_Msg), applicationProcess.getApplicationID(), state);
        ((BaseActivity) getActivity()).showInfoDialog(getString(R.string.pending_Fl_UnsupportedRule_btn), false, false, description, null);
    }

    private void goHome() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * Sets type 2 before it shows the text. showPendingRibbon sets type 0 after showing, and
     * showRibbonInfo leaves the type unchanged.
     */
    private void showRibbonError(final String text) {
        ribbon.setRibbonType(2);
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(text);
    }

    /**
     * With no queued message, the ribbon is left as it is.
     */
    private void showPendingRibbon() {
        if (!TextUtils.isEmpty(pendingRibbonMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(pendingRibbonMessage);
            ribbon.setRibbonType(0);
            pendingRibbonMessage = null;
        }
    }

    private void showRibbonInfo(final String text) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(text);
    }

    /**
     * Returns true when the list is null, empty, or has no entry flagged as required. The uploaded
     * flag is not checked here, so a required entry that is already uploaded still makes the
     * result false.
     */
    private boolean allRequiredDocumentsUploaded() {

        if (requiredDocuments == null) {
            return true;
        } else if (requiredDocuments.isEmpty()) {
            return true;
        }

        for (RequiredDocumentsDto document : requiredDocuments) {
            if (document.getDocumentRequired()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A retry repeats the search; onHomeRequested does nothing in this listener.
     */
    @Override
    public void onApplicationSearchFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        searchApplication();

                    }
                });

    }

    /**
     * A retry repeats the removal for the same selectedDocument.
     */
    @Override
    public void onDocumentsUploadInvestmentFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        removeDocument();
                    }
                });
    }

    /**
     * Also reached when a cancel reply is not OK or has no result; a retry sends the cancel
     * request again.
     */
    @Override
    public void onFuneralCancelAppError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        cancelApplication();
                    }
                });
    }

    /**
     * Sends the current workflowStatus. Both startNextStep and the "NXT" branch of
     * showPendingApplication call it, and the failure retry resends the same status.
     */
    public final void sendWorkflowUpdate() {
        RequestFuneralWorkflowUpdate requestFuneralWorkflowUpdate = new RequestFuneralWorkflowUpdate(null, null, null,
                workflowStatus, applicationProcess.getApplicationID(), null, null, null, null);
        funeralWorkflowUpdatePresenter.submitFuneralWorkflowUpdate(requestTag, requestFuneralWorkflowUpdate);
    }

    /**
     * Showing the queued ribbon first consumes it even when the reload fails. Home in this dialog
     * routes to action 43, not 0.
     */
    @Override
    public void onDocumentsRequiredAndUploadFailed(String message, ErrorObj errorObj) {
        showPendingRibbon();

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        loadRequiredDocuments();

                    }
                });
    }

    @Override
    public void onFuneralInsuranceRulesError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryCloseCallback());

    }

    /**
     * A non-OK status or a missing result is handled as a failure with no message, which leads to
     * the retry dialog.
     */
    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp responseFuneralCancelApp) {
        if (MessageResolver.getInstance().isStatusOk(responseFuneralCancelApp) && responseFuneralCancelApp.getResult() != null) {
            TransactionWorkflowRequest bundle = new TransactionWorkflowRequest();
            bundle.setTransactionId(-666);
            NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(
                    false, bundle, getString(R.string.transaction_cancel_success));

            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity)getActivity(), fragment);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    /**
     * Stores the server lists. When nothing is flagged required, it hides the upload UI, sets
     * noRequiredDocuments and moves straight on. Otherwise it loads the footer content, shows the
     * upload UI, sorts the required entries into missing and uploaded ones, and writes the
     * readable missing list. In both cases it rebuilds typeDescriptions and, when uploaded entries
     * exist, installs a new adapter.
     */
    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUpload result) {
        showPendingRibbon();

        // A non-OK status or a null result leaves the screen unchanged and shows no dialog.
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            uploadedDocuments = result.getResult().getUploadedDocuments();

            requiredDocuments = result.getResult().getRequiredTypes();
            typeDescriptionList = result.getResult().getTypeDescriptionList();
            if (allRequiredDocumentsUploaded()) {
                headerText.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                missingDocumentsText.setVisibility(View.GONE);
                uploadLayout.setVisibility(View.GONE);
                noRequiredDocuments = true;
                // With nothing required, the list is never shown and the workflow update goes out
                // at once.
                startNextStep();
            } else {
                loadContentGroup();
                headerText.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                missingDocumentsText.setVisibility(View.VISIBLE);
                nextButton.setEnabled(true);
                uploadLayout.setVisibility(View.VISIBLE);
                if (result.getResult().getTypeDescriptionList() != null) {
                    List<PayoutItem> docTypes = result.getResult().getTypeDescriptionList().getItems();
                    typeDescriptions = new HashMap<>();
                    for (PayoutItem itm : docTypes) {
                       typeDescriptions.put(itm.getCode(), itm.getDescription());
                    }

                }

                //display missing docs
                if (requiredDocuments != null && !requiredDocuments.isEmpty()) {
                    StringBuilder missingDocumentsSb = new StringBuilder();
                    uploadedRequiredDocuments = new ArrayList<>();
                    missingDocuments = new ArrayList<>();
                   // An entry that is required and not uploaded counts as missing. Any uploaded
                   // entry, required or not, goes to the uploaded list. An optional entry that is
                   // not uploaded goes to neither list.
                   for (RequiredDocumentsDto documentsDto : requiredDocuments) {
                       if (documentsDto.getDocumentRequired() && !documentsDto.getUploaded()) {
                           missingDocuments.add(documentsDto);
                       } else if (documentsDto.getUploaded()) {
                           uploadedRequiredDocuments.add(documentsDto);
                       }
                   }

                    // Only entries whose type code has a description are written; the others add
                    // no text but still count toward missingDocuments.size() in the separator
                    // checks.
                    for (RequiredDocumentsDto documentsDto : missingDocuments) {
                        if (typeDescriptions != null && typeDescriptions.containsKey(documentsDto.getDocumentType())) {
                            String type = typeDescriptions.get(documentsDto.getDocumentType());
                            String subType = typeDescriptions.get(documentsDto.getSubdocumentType());
                            if (subType != null && !subType.isEmpty()) {
                                // With more than one missing entry, every item, the last one
                                // included, is followed by " , ".
                                missingDocumentsSb.append(type + " (" + subType + ")" + (missingDocuments.size() > 1 ? " , " : ""));
                            } else {
                                missingDocumentsSb.append(type + (missingDocuments.size() > 1 ? " , " : ""));
                            }

                        }
                    }
                    if (missingDocuments != null && !missingDocuments.isEmpty()) {
                        String missingDocString;
                        // Example with A, B and C: the builder holds "A , B , C , ". Deleting the
                        // character two from the end drops the final comma. Reversing the text,
                        // replacing the first comma with the reversed word and reversing again
                        // yields "A , B and C" followed by two spaces.
                        if (missingDocuments.size() > 2) {
                            // replace the last comma of the list with "and"
                            if (missingDocumentsSb.length() >= 2) {
                                missingDocumentsSb.deleteCharAt(missingDocumentsSb.toString().length() -2);
                            }
                            missingDocString = missingDocumentsSb.reverse().toString();
                            missingDocString = missingDocString.replaceFirst(",","dna");
                            missingDocString = new StringBuffer(missingDocString).reverse().toString();

                        } else {
                            String docString = missingDocumentsSb.toString();
                            // Example with A and B: "A , B , " loses its last two characters and
                            // becomes "A , B ", and its comma then becomes "and", giving "A and B
                            // ". With one entry there is no separator, so the text is used whole.
                            docString = missingDocuments.size() > 1 && docString.length() >= 2 ? docString.substring(0, docString.length() - 2) : docString.substring(0, docString.length());
                            missingDocString = docString.replace(",", "and");
                        }
                        missingDocumentsText.setText(missingDocString);

                    } else {
                        // Reached when required entries exist but none is both required and not
                        // uploaded. INVISIBLE keeps the upload prompt's space in the layout,
                        // unlike GONE.
                        headerText.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                        missingDocumentsText.setVisibility(View.GONE);
                        uploadLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Built again here so that typeDescriptions is also set on the all-uploaded path,
            // where the branch above did not build it; the adapter below receives it.
            if (result.getResult().getTypeDescriptionList() != null) {
                List<PayoutItem> docTypes = result.getResult().getTypeDescriptionList().getItems();
                typeDescriptions = new HashMap<>();
                for (PayoutItem itm : docTypes) {
                    typeDescriptions.put(itm.getCode(), itm.getDescription());
                }

            }

            // The adapter is replaced on each reply; it is skipped until a reply has taken the
            // missing-documents branch.
            if (uploadedRequiredDocuments != null) {
                documentsAdapter = new RequiredDocumentsAdapter(
                        (BaseActivity) getActivity(), typeDescriptions, uploadedRequiredDocuments, this);
                documentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
                documentsList.addItemDecoration(new FixedDividerDecoration(getActivity()));
                documentsList.setAdapter(documentsAdapter);
                documentsAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Stores the document so removeDocument and a retry act on it. The name is taken from
     * typeDescriptions, falling back to the document type code when no description is known.
     */
    @Override
    public void onRequiredDocumentSelected(RequiredDocumentsDto document) {
        selectedDocument = document;
        String docName = typeDescriptions != null ? typeDescriptions.get(document.getDocumentType()) : null;
        if (docName == null) {
            docName = document.getDocumentType() != null ? document.getDocumentType() : "";
        }
        SpannableStringBuilder ssb = new MySpannableStringBuilder(docName);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, docName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder message = new MySpannableStringBuilder();
        message.append(ssb);

        // Only a confirmed result sends the removal; the other callbacks are empty.
        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.remove_document) + " " + message + "?",
                new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                        if (confirmed) {
                            removeDocument();
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }
                });

    }

    /**
     * Handles both download failures and document-open failures; a retry requests the selected
     * document again.
     */
    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) { showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
            MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {

                @Override
                public void onResult(boolean confirmed, int requestCode) {
                }

                @Override
                public void onHomeRequested(int requestCode) {
                }

                @Override
                public void onRetryCloseRequested(int requestCode) {
                    downloadDocument();
                }
            });

    }

    /**
     * The document opens only when the status is OK and the content is non-empty; anything else
     * goes to onRequestFailed.
     */
    @Override
    public void onResponseReceived(ResponseDocumentsDownload document) {
        if (MessageResolver.getInstance().isStatusOk(document) && document.getResult() != null && !TextUtils.isEmpty(document.getResult().getContentData())) {
            String timeStamp = String.valueOf(DateTime.now().getMillis());
            // The file is named after the document type code. With no selected document or an
            // empty type, it takes the current epoch time in milliseconds as a decimal string.
            String name = selectedDocument != null && !TextUtils.isEmpty(selectedDocument.getDocumentType()) ? selectedDocument.getDocumentType() : timeStamp;
            openDocument(document.getResult().getMimeType(), document.getResult().getContentData(), name, false);
        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onDocumentOpenFailed(String path) {
        onRequestFailed(null, null);
    }

    /**
     * A successful update is followed by an application search, so showPendingApplication can read
     * the status the server now holds.
     */
    @Override
    public void onFuneralWorkflowUpdateReceived(ResponseFuneralWorkflowUpdate responseFuneralWorkflowUpdate) {
        if (MessageResolver.getInstance().isStatusOk(responseFuneralWorkflowUpdate)) {
            searchApplication();
        } else {
            onFuneralWorkflowUpdateFailed(null, null);
        }
    }

    /**
     * Compares the first returned application's status with workflowStatus. After "NXT", a server
     * status of "DVQ" is copied and sent as a further update. The search after that update finds
     * workflowStatus at "DVQ", so the server's status is copied again and the summary is loaded.
     * Any other combination shows a home-only dialog and an info message with the current
     * workflowStatus.
     */
    @Override
    public void showPendingApplication(ResponsePendingApplication responsePendingApplication) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingApplication) && responsePendingApplication != null &&
                responsePendingApplication.getResult().getPendingApplication() != null &&
                !responsePendingApplication.getResult().getPendingApplication().isEmpty()) {
            // Only the first application in the list is examined; a null status there counts as a
            // failed search.
            if (responsePendingApplication.getResult().getPendingApplication().get(0).getWorkflowStatus() == null) {
                onApplicationSearchFailed(null, null);
                return;
            }
            // Every path in this class that reaches the search goes through startNextStep first,
            // so workflowStatus is set by this point.
            if (workflowStatus.equalsIgnoreCase("NXT") && responsePendingApplication.getResult().getPendingApplication().get(0)
                    .getWorkflowStatus().equalsIgnoreCase("DVQ")) {

                workflowStatus = responsePendingApplication.getResult().getPendingApplication().get(0).getWorkflowStatus();
                sendWorkflowUpdate();
            } else {
                if (workflowStatus.equalsIgnoreCase("DVQ")) {
                    workflowStatus = responsePendingApplication.getResult().getPendingApplication().get(0).getWorkflowStatus();
                    loadFuneralSummary();
                }else {
                    showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_HOME,
                            MessageResolver.getInstance().getDisplayMessage(null, null), true, createHomeCallback());

                    showApplicationMessage(workflowStatus);
                }
            }
        } else {
            onApplicationSearchFailed(null, null);

        }
    }

    /**
     * workflowStatus holds the status copied in showPendingApplication. "DIS" selects the
     * insurance summary screen; any other value selects the plain summary screen.
     */
    @Override
    public void onFuneralSummaryReceived(ResponseFuneralSummary responseFuneralSummary) {
        if (MessageResolver.getInstance().isStatusOk(responseFuneralSummary)) {
            // This comparison is case-sensitive, unlike the other status checks in this class.
            if (workflowStatus.equals("DIS")) {
                InsuranceSummaryScreen summaryScreen = InsuranceSummaryScreen.newInstance(responseFuneralSummary.getResult().getInsurancePolicySummaryDto().getFirstname(), responseFuneralSummary.getResult());
                WorkflowRouter.replaceFragment((BaseActivity)getActivity(), summaryScreen);
            } else {
                SummaryScreen summaryScreen = SummaryScreen.newInstance(responseFuneralSummary.getResult());
                WorkflowRouter.replaceFragment((BaseActivity)getActivity(), summaryScreen);
            }
        } else {
            onFuneralSummaryFailed(null,null);
        }
    }

    /**
     * Delegates to the root layout, so it needs onCreateView to have run.
     */
    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * The rules are stored before advanceProcess runs because its "MYD" branch and openNextScreen
     * read them.
     */
    @Override
    public void onFuneralInsuranceRulesReceived(ResponseFuneralInsuranceGetRules responseFuneralInsuranceGetRules) {
        if (MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceGetRules) && responseFuneralInsuranceGetRules.getResult() != null) {
            insuranceRules = responseFuneralInsuranceGetRules.getResult();
            advanceProcess();

        } else {
            onFuneralInsuranceRulesError(null, null);
        }
    }

    /**
     * A retry here runs advanceProcess again through createRetryCallback.
     */
    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdateFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryCallback());
    }

    /**
     * Runs after a removal succeeds. It calls cleanResponseFromCache for the removal path, queues
     * and at once shows the success ribbon, empties the adapter and reloads the list. The cast
     * assumes documentsAdapter was created as a RequiredDocumentsAdapter.
     */
    @Override
    public void showDocumentsUploadedInvestment(ResponseDocumentsUploadInvestment result) {
        NetworkService.cleanResponseFromCache("private/documents/process/remove");
        pendingRibbonMessage = getString(R.string.documents_updated);
        showPendingRibbon();
        ((RequiredDocumentsAdapter)documentsAdapter).clearDocuments();
        loadRequiredDocuments();
    }

    /**
     * Request code 645 matches the wrap-up activity started in
     * onFuneralInsuranceWorkFlowStatusUpdated; 6476 matches the upload activity started in
     * openUploadActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 645) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // A returned bundle opens the done page. Without one, the hosting activity
                    // finishes with OK and a null bundle, which passes the result on to its
                    // caller.
                    genericOperationBundle = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                    if (genericOperationBundle != null) {
                        NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(false, genericOperationBundle, null);
                        WorkflowRouter.replaceFragment((BaseActivity)getActivity(), fragment);
                    } else {
                        Bundle returnBundle = new Bundle();
                        Intent returnIntent = new Intent();
                        returnBundle.putSerializable("genericOperationBundleObject", null);
                        returnIntent.putExtras(returnBundle);
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                        getActivity().finish();
                    }
                    break;
                // A cancelled wrap-up closes the hosting activity; any other result code is
                // ignored.
                case Activity.RESULT_CANCELED:
                    getActivity().finish();
                    break;
            }
        } else if (requestCode == 6476) {
            // Only a successful upload queues the ribbon message and reloads; the message appears
            // once the reload answers.
            if (resultCode == Activity.RESULT_OK) {
                pendingRibbonMessage = getString(R.string.documents_updated);
                if (data != null) {
                    if (data.hasExtra("carryOverData")) {
                        carryOverDocuments = (ArrayList<Document>) data.getSerializableExtra("carryOverData");
                    }
                    if (data.hasExtra("navigationhelper")) {
                        ActionType actionType = (ActionType) data.getSerializableExtra("navigationhelper");
                        navigationHelper = actionType;
                    }
                }
                loadRequiredDocuments();
            }
        }
    }

    /**
     * Reads back the arguments that newInstance stored. Without arguments, applicationProcess
     * stays null and onCreateView skips the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            navigationHelper = (ActionType) getArguments().getSerializable("navigationhelper");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootLayout must be a SuperRelativeLayout because showLoading and hideLoading delegate to
        // it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.layout_pending_fl_documents, container, false);

        bindViews(rootLayout);

        if (applicationProcess != null) {
            loadRequiredDocuments();
        }

        // Default footer text; a later content-group reply with a non-empty footer replaces it.
        footerHtml = getString(R.string.documents_upload_info_msg);

        // The confirmed flag is reset here so the ribbon appears only once. If the session is
        // finished the info ribbon is shown, otherwise the error ribbon.
        if (SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);
            if (SessionState.getInstance().isFinished()) {
                showRibbonInfo(getResources().getString(R.string.session_expired_logged_out));
            } else {
                showRibbonError(getResources().getString(R.string.fail_password_reset));
            }
        }

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    /**
     * On failure the default footer is kept.
     */
    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {

    }

    /**
     * Only an entry whose content ID matches "DOCUMENTS_UPLOAD_FOOTER", ignoring case, and that
     * has non-empty HTML replaces footerHtml.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup contentGroup) {
        if (MessageResolver.getInstance().isStatusOk(contentGroup) && contentGroup.getResult() != null) {
        for (ResponseContent.ResponseContentResult responseContent : contentGroup.getResult().getContent()) {
            if (responseContent.getContentId().equalsIgnoreCase("DOCUMENTS_UPLOAD_FOOTER")) {
                if (responseContent.getValueAsHtml() != null && !responseContent.getValueAsHtml().isEmpty()) {
                    footerHtml = responseContent.getValueAsHtml();
                }
            }
            }
        }
    }

    /**
     * Entry from the pending list, or a screen with nothing required, gets retry-and-back; every
     * other case gets retry-and-close. A retry resends the same workflowStatus.
     */
    @Override
    public void onFuneralWorkflowUpdateFailed(String message, ErrorObj errorObj) {
        ActionDialogFragment.DialogNavigationType navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;
        if (navigationHelper == ActionType.PENDING_APP_FROM_PENDING_LIST || noRequiredDocuments) {
            navigationType = ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK;
        }
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,  navigationType,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        sendWorkflowUpdate();
                    }
                });

    }

    /**
     * With nextFlow set, it clears the flag and starts the wrap-up activity under code 645. In
     * step "DOC" it moves to "MYD" and loads the rules. In step "MYD" it opens the next screen.
     * Example: the "DOC" update succeeds, the step becomes "MYD", and rules with neither flag send
     * a "PYD" update, whose success brings the flow back here in "MYD" and on to openNextScreen.
     */
    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdated(ResponseFuneralInsuranceWorkFlowStatusUpdate responseFuneralInsuranceWorkFlowStatusUpdate) {
        if (MessageResolver.getInstance().isStatusOk(responseFuneralInsuranceWorkFlowStatusUpdate) && responseFuneralInsuranceWorkFlowStatusUpdate != null) {
            if (nextFlow) {
                nextFlow = false;
                Bundle b = new Bundle();
                b.putSerializable("pendingapp", applicationProcess);
                b.putSerializable("navigationhelper", ActionType.NONE);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingFuneralWrapUpActivity.class, b, null);
            } else if (workflowStep.equalsIgnoreCase("DOC")) {
                workflowStep = "MYD";
                loadInsuranceRules();

            } else if (workflowStep.equalsIgnoreCase("MYD")) {

                openNextScreen();

            }
        } else {
            onFuneralInsuranceWorkFlowStatusUpdateFailed(null, null);
        }
    }

    /**
     * A retry reloads the summary with the workflowStatus that is already set.
     */
    @Override
    public void onFuneralSummaryFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.NEW_RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {

                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        loadFuneralSummary();

                    }
                });

    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }


    /**
     * Compliance is checked before address. Compliance opens the additional-details activity,
     * address alone opens the physical-address activity, and otherwise the payment-details
     * activity opens; the rules are passed only to the first two. Every branch uses code 646,
     * which onActivityResult does not handle, and the hosting activity finishes right after.
     */
    public final void openNextScreen() {
        Bundle b = new Bundle();
        if (insuranceRules.getCompliance()) {
            b.putSerializable("pendingapp", applicationProcess);
            b.putSerializable("APPLY_RULES_TAG", insuranceRules);

            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646,
                    FuneralInsuranceAdditionalDetailsActivity.class, b, null);


        } else if (insuranceRules.getAddress()) {
            b.putSerializable("pendingapp", applicationProcess);
            b.putSerializable("APPLY_RULES_TAG", insuranceRules);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646,
                    FuneralInsurancePhysicalAddressActivity.class, b, null);

        } else {
            b.putSerializable("pendingapp", applicationProcess);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646,
                    FuneralInsurancePaymentDetailsActivity.class, b, null);

        }

        getActivity().finish();
    }

}
