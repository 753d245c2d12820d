/*
 * Shows the last compliance step, where the user reviews the documents required for an application
 * and removes uploaded ones. The view loads the document list through the get-documents presenter.
 * It then splits the required types into missing and uploaded, writes a sentence naming the
 * missing ones and lists the uploaded ones in a RecyclerView. Tapping an uploaded row calls
 * onRequiredDocumentsSubmitted, which remembers the row and asks for confirmation; on approval the
 * remove presenter is called, and on success the list is fetched again. The parent
 * KycComplianceManager supplies the application id and receives step changes, so it must be
 * attached in onCreate before the view is built.
 */
package za.co.melvono.africanbank;

import app.callbacks.RequiredDocumentsListener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.RequiredDocumentAdapter;

import app.view.callbacks.KycGetDocumentsView;
import app.view.callbacks.KycRemoveDocumentsView;

import app.network.api.MessageResolver;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Objects.TypeDescriptionList;
import za.co.melvono.africanbank.Objects.UploadedDocument;
import za.co.melvono.africanbank.Private.Application.ComplianceUpdate.KycComplianceManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycGetDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycRemoveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycGetDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycRemoveDocuments;
import za.co.melvono.africanbank.customnetwork.presenters.KycGetDocumentsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycRemoveDocumentsPresenter;

public class GenericDocumentsRequiredManagerFragment extends BaseFragment implements RequiredDocumentsListener, KycGetDocumentsView, KycRemoveDocumentsView {

    @InjectPresenter
    KycGetDocumentsPresenter kycGetDocumentsPresenter;

    @InjectPresenter
    KycRemoveDocumentsPresenter removeDocumentsPresenter;

    /**
     * Passed as the tag on every presenter call from this fragment.
     */
    public static final Integer CLASS_TAG = GenericDocumentsRequiredManagerFragment.class.hashCode();
    private KycComplianceManager complianceManager;

    /**
     * Maps a document type code to its description; the adapter reads it to label the uploaded
     * rows.
     */
    private HashMap<String, String> descriptionMap = null;

    private SuperRelativeLayout rootLayout;

    private TypeDescriptionList typeDescriptions;
    /**
     * Set when a row is tapped, and read by removeDocument, including when a failed removal is
     * retried.
     */
    private RequiredDocumentsDto selectedDocument;
    /**
     * Becomes true after a successful removal and is not cleared anywhere here, so every later
     * load shows the ribbon.
     */
    private boolean documentRemoved = false;

    private View dividerView;


    private TextView titleView, statusView, summaryView;
    private LinearLayout actionLayout;
    private Button firstButton, secondButton, thirdButton;

    private RecyclerView.Adapter adapter;
    private RecyclerView documentsRecyclerView;

    private CustomRibbons ribbons;

    private List<RequiredDocumentsDto> requiredDocuments;
    private List<RequiredDocumentsDto> missingDocuments;
    private List<RequiredDocumentsDto> uploadedRequiredDocuments;
    private List<UploadedDocument> uploadedDocuments;


    /**
     * Bound to the secondary button; despite the name, it only asks the parent to show its cancel
     * confirmation, and does nothing if no parent manager is attached.
     */
    private void refreshCompliance() {
        if (complianceManager != null) {
            complianceManager.showCancelConfirmation();
        }
    }


    /**
     * Bound to the primary button. The parent moves on to step "4" only when every entry flagged
     * as required is marked uploaded. Otherwise a one-button dialog appears whose callbacks are
     * empty, so OK just closes it.
     */
    private void validateRequiredDocuments() {
        Boolean allDocsAdded = true;
        for (RequiredDocumentsDto doc : requiredDocuments) {
            if (doc.getDocumentRequired() && !doc.getUploaded()) {
                allDocsAdded = false;
            }
        }
        // A list with no required entries also counts as complete.
        if (allDocsAdded) {
            complianceManager.updateStep("4");
        } else {
            showWhiteOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.kyc_missing_document_error), false, new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean confirmed, int eventTag) {

                }

                @Override
                public void onHomeRequested(int eventTag) {

                }

                @Override
                public void onRetryCloseRequested(int eventTag) {

                }
            }, getString(R.string.ok));
        }
    }


    /**
     * The list is handed over before openPage so the last step sees the current documents.
     */
    private void updateComplianceManager() {
        complianceManager.setRequiredDocuments(requiredDocuments);
        complianceManager.openPage(KycComplianceManager.STEP_LAST);
    }


    private void bindViews() {

        actionLayout = rootLayout.findViewById(R.id.kyc_action_layout);
        firstButton = rootLayout.findViewById(R.id.compliance_kyc_primary_button);
        secondButton = rootLayout.findViewById(R.id.compliance_kyc_secondary_button);
        thirdButton = rootLayout.findViewById(R.id.compliance_kyc_tertiary_button);
        titleView = rootLayout.findViewById(R.id.kyc_title);

        dividerView = rootLayout.findViewById(R.id.kyc_divider);
        statusView = rootLayout.findViewById(R.id.kyc_status_text);
        // The status text is hidden from the start, and nothing else in this class shows it again.
        statusView.setVisibility(View.GONE);
        summaryView = rootLayout.findViewById(R.id.kyc_summary_text);

        // hook up recyclerview
        this.documentsRecyclerView = rootLayout.findViewById(R.id.documents_recyclerview);

        ribbons = rootLayout.findViewById(R.id.ribbons);
        // Tapping the whole action area submits, while the three buttons each have their own
        // handler.
        actionLayout.setOnClickListener(this::onSubmitClick);
        firstButton.setOnClickListener(this::onValidateClick);
        secondButton.setOnClickListener(this::onComplianceClick);
        thirdButton.setOnClickListener(this::onOpenClick);
        // The tertiary button starts hidden and is not shown again anywhere in this class.
        thirdButton.setVisibility(View.GONE);
        attachHideKeyboardListener(rootLayout);
    }


    private void onSubmitClick(View view) {
        submitDocuments();
    }

    private void onValidateClick(View view) {
        validateRequiredDocuments();
    }

    private void onComplianceClick(View view) {
        refreshCompliance();
    }

    private void onOpenClick(View view) {
        navigateToScreen();
    }

    private void showRibbon() {
        ribbons.show(getString(R.string.kyc_upload_documents_title));
        ribbons.setVisibility(View.VISIBLE);
        // Ribbon type 0 is passed on to CustomRibbons as-is.
        ribbons.setRibbonType(0);
    }


    /**
     * on notify to remove a doc
     */
    private void retryRemoveDocument() {

        removeDocument();
    }


    /**
     * This uses selectedDocument, which onRequiredDocumentsSubmitted sets, so it must not run before a
     * document has been chosen.
     */
    private void removeDocument() {

        // setup request
        RequestKycRemoveDocuments documents = new RequestKycRemoveDocuments(
                complianceManager.getApplicationId(),
                selectedDocument.getDocId(),
                selectedDocument.getVersion(),
                selectedDocument.getRecordId());

        // The result comes back as onKycRemoveDocuments or onKycRemoveDocumentsFailed.
        removeDocumentsPresenter.removeDocuments(CLASS_TAG, documents);
    }


    private void submitDocuments() {

        updateComplianceManager();

    }


    //*************************************************************************************************************************
    // KycGetDocumentsView implementations
    //*************************************************************************************************************************

    @Override
    public void onKycGetDocuments(ResponseKycGetDocuments response) {

        // The ribbon appears before the status is checked, so it shows even when this response is
        // not OK.
        if (complianceManager.getDocuments() != null || documentRemoved) {
            showRibbon();
        }

        // If the status is not OK or there is no result, the lists, texts and adapter from the
        // last load stay as they were.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            this.uploadedDocuments = response.getResult().getUploadedDocuments();
            this.requiredDocuments = response.getResult().getRequiredTypes();
            this.typeDescriptions = response.getResult().getTypeDescriptionList();

            // The whole header and the action area are hidden when no entry is flagged as
            // required, even if the list holds optional documents.
            if (hasNoRequiredDocuments()) {
                titleView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                summaryView.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                summaryView.setVisibility(View.VISIBLE);
                firstButton.setEnabled(true);
                actionLayout.setVisibility(View.VISIBLE);

                // Code-to-description map used only to build the summary; if a code repeats, the
                // later item wins.
                HashMap<String, String> idTypesDescriptionMap = null;

                if (response.getResult().getTypeDescriptionList() != null) {
                    List<PayoutItem> items = response.getResult().getTypeDescriptionList().getItems();
                    idTypesDescriptionMap = new HashMap<>();

                    for (PayoutItem item : items) {
                        idTypesDescriptionMap.put(item.getCode(), item.getDescription());
                    }
                }

                if (requiredDocuments != null && !requiredDocuments.isEmpty()) {
                    // get missing documents
                    StringBuilder documentsXml = new StringBuilder();
                    uploadedRequiredDocuments = new ArrayList<>();
                    missingDocuments = new ArrayList<>();
                    // Each entry goes into one bucket at most. Required entries not yet uploaded
                    // are missing, uploaded entries are listed whether or not they are required,
                    // and optional entries not yet uploaded are dropped.
                    for (RequiredDocumentsDto requiredDocument : requiredDocuments) {
                        if (requiredDocument.getDocumentRequired() && !requiredDocument.getUploaded()) {
                            missingDocuments.add(requiredDocument);
                        } else if (requiredDocument.getUploaded()) {
                            uploadedRequiredDocuments.add(requiredDocument);
                        }
                    }

                    for (RequiredDocumentsDto missingDocument : missingDocuments) {
                        // idTypesDescriptionMap is null when the response has no type description
                        // list, so missing documents are then left out of the summary text.
                        boolean containsKey = idTypesDescriptionMap != null && idTypesDescriptionMap.containsKey(missingDocument.getDocumentType());

                        if (containsKey) {
                            String docType = idTypesDescriptionMap.get(missingDocument.getDocumentType());
                            // The subtype code is looked up in the same map as the type code. A
                            // missing or empty result drops the parenthesis.
                            String docSubtype = idTypesDescriptionMap.get(missingDocument.getSubdocumentType());

                            // Every entry gets a " , " separator when more than one document is
                            // missing, including the last, so the trailing one is trimmed below. A
                            // missing document with no known type is skipped, but it still counts
                            // toward that size.
                            if (docSubtype == null || docSubtype.isEmpty()) {
                                documentsXml.append(docType)
                                        .append(this.missingDocuments.size() > 1 ? " , " : "");
                            } else {
                                documentsXml.append(docType).append(" (")
                                        .append(docSubtype).append(")")
                                        .append(this.missingDocuments.size() > 1 ? " , " : "");
                            }
                        }
                    }

                    if (missingDocuments != null && !missingDocuments.isEmpty()) {

                        String docMessage;
                        // Three or more: the last comma becomes "and". With A, B, C the text "A ,
                        // B , C , " loses its final comma, becoming "A , B , C  ". Reversed it
                        // reads "  C , B , A", and replaceFirst turns the first comma into "dna".
                        // Reversing again gives "A , B and C  ".
                        if (missingDocuments.size() > 2) {
                            if (documentsXml.length() > 1) {
                                documentsXml.deleteCharAt(documentsXml.toString().length() - 2);
                            }
                            docMessage = documentsXml.reverse().toString().replaceFirst(",", "dna");
                            docMessage = new StringBuffer(docMessage).reverse().toString();
                        } else {
                            docMessage = documentsXml.toString();
                            int length = documentsXml.toString().length();
                            // Two missing: "A , B , " is cut by two characters to "A , B ", then
                            // the comma becomes "and", giving "A and B ". One missing: no
                            // separator was added, so the text is kept whole.
                            if (missingDocuments.size() > 1) {

                                docMessage = docMessage.substring(0, Math.max(0, length - 2));
                            } else {
                                docMessage = docMessage.substring(0, length);
                            }
                            // This replaces every comma, including any inside a description,
                            // whereas the three-or-more branch changes only the last one.
                            docMessage = docMessage.replace(",", "and");
                        }
                        summaryView.setText(docMessage);
                    } else {
                        titleView.setVisibility(View.GONE);
                        dividerView.setVisibility(View.GONE);
                        summaryView.setVisibility(View.GONE);
                        actionLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Built whenever the response has a description list, even when the header was hidden
            // above, so uploaded rows still get labels.
            if (response.getResult().getTypeDescriptionList() != null) {
                List<PayoutItem> items2 = response.getResult().getTypeDescriptionList().getItems();
                this.descriptionMap = new HashMap<>();
                for (PayoutItem item : items2) {
                    this.descriptionMap.put(item.getCode(), item.getDescription());
                }
            }
            // uploadedRequiredDocuments is rebuilt only when at least one entry is required.
            // Otherwise the adapter is built from the previous load's list, or not at all on a
            // first load.
            if (getActivity() != null && uploadedRequiredDocuments != null) {
                // The fragment passes itself as the listener, so row taps arrive at
                // onRequiredDocumentsSubmitted.
                adapter = new RequiredDocumentAdapter((BaseActivity) getActivity(), descriptionMap, uploadedRequiredDocuments, this);
                documentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                documentsRecyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                documentsRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onKycGetDocumentsFailed(String message, ErrorObj error) {

        // The raw message and error are turned into display text before the dialog shows them.
        message = MessageResolver.getInstance().getDisplayMessage(message, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int eventTag) {

            }

            @Override
            public void onHomeRequested(int eventTag) {
            }

            @Override
            public void onRetryCloseRequested(int eventTag) {
                // This callback fetches the list again using the same application id.
                loadDocuments();

            }

        });

    }

    //*************************************************************************************************************************
    // KycRemoveDocumentsView implementations
    //*************************************************************************************************************************


    @Override
    public void onKycRemoveDocuments(ResponseKycRemoveDocuments document) {
        // clear cache
        NetworkService.cleanResponseFromCache("private/kyc/remove/documents");

        ((RequiredDocumentAdapter) adapter).clearDocuments();
        // Set before the reload so the resulting onKycGetDocuments shows the ribbon.
        documentRemoved = true;
        // The list is fetched again so the missing summary and the uploaded rows reflect the
        // removal.
        loadDocuments();
    }


    /**
     * True for null, for an empty list, or when no entry is flagged as required. For example, two
     * optional entries give true, and one required entry among them gives false.
     */
    private boolean hasNoRequiredDocuments() {
        if (requiredDocuments == null) return true;
        if (requiredDocuments.isEmpty()) return true;
        for (RequiredDocumentsDto doc : requiredDocuments) {
            if (doc.getDocumentRequired()) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onKycRemoveDocumentsFailed(String message, ErrorObj error) {

        message = MessageResolver.getInstance().getDisplayMessage(message, error);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int eventTag) {
            }

            @Override
            public void onHomeRequested(int eventTag) {
            }

            @Override
            public void onRetryCloseRequested(int eventTag) {
                // The removal is sent again for the same selectedDocument.
                retryRemoveDocument();
            }
        });
    }


    //*************************************************************************************************************************
    // BaseView
    //*************************************************************************************************************************

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // complianceManager stays null when the parent is not a KycComplianceManager. Only
        // refreshCompliance checks for that; the other uses would throw.
        if (getParentFragment() instanceof KycComplianceManager) {
            this.complianceManager = (KycComplianceManager) getParentFragment();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_required_documents, container, false);
        // Views must be bound before loading, because the response handler writes to them.
        bindViews();
        loadDocuments();
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen marks it again as step 4 of 4 with
        // its title.
        complianceManager.showViewState(this, false, false, false);
        complianceManager.updateStepsView(4, 4, getString(R.string.kyc_required_documents));
    }


    //*************************************************************************************************************************
    // RequiredDocumentsListener implementations
    //*************************************************************************************************************************
    @Override
    public void onRequiredDocumentsSubmitted(RequiredDocumentsDto doc, HashMap<String, String> hashMap) {

        // Stored first, so removeDocument and any retry act on this row.
        this.selectedDocument = doc;

        // "-" is shown when the trimmed type code has no entry in the map the adapter passed.
        String docType = "-";
        if (hashMap.containsKey(doc.getDocumentType().trim())) {
            docType = hashMap.get(doc.getDocumentType().trim());
        }

        String messageFirst = getString(R.string.upload_document_popup_message) + " ";
        SpannableStringBuilder str = new SpannableStringBuilder(messageFirst);

        SpannableStringBuilder str2 = new SpannableStringBuilder((docType));
        // If the map holds a null description, the bold span has length zero.
        str2.setSpan(new StyleSpan(Typeface.BOLD), 0, docType == null ? 0 : docType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ActionDialogFragment fragment = ActionDialogFragment.newInfoDialog(ActionDialogFragment.DialogType.REMOVE, getResources().getString(R.string.modify_document_message), null);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str);
        builder.append(str2);

        fragment.setSpannedMessage(builder);

        fragment.setDialogListener(new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean approve, int eventCallId) {
                if (approve) {
                    // Approval goes straight to the removal request; declining only closes the
                    // dialog.
                    retryRemoveDocument();
                }
            }

            @Override
            public void onHomeRequested(int eventCallId) {

            }

            @Override
            public void onRetryCloseRequested(int eventCallId) {

            }
        });
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        fragment.show(getChildFragmentManager(), ActionDialogFragment.TAG);

    }


    //*************************************************************************************************************************
    // Class Methods
    //*************************************************************************************************************************

    private void loadDocuments() {

        // The application id comes from the parent manager; the response arrives at
        // onKycGetDocuments or onKycGetDocumentsFailed.
        kycGetDocumentsPresenter.run(CLASS_TAG, new RequestKycGetDocuments.RequestKycGetDocumentsBuilder()
                .setApplicationId(complianceManager.getApplicationId()).build());
    }

    private void navigateToScreen() {
        // Bound to the hidden tertiary button; it routes the host activity with action 0.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

}
