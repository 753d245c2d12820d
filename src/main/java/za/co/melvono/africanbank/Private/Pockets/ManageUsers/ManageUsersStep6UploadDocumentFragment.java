/*
 * Drives one upload step: the user picks a document type, then a subtype where the type has them,
 * then a file, and the fragment uploads it and hands the updated document list back to the host
 * activity. When a workflow bundle was passed, view creation takes the process id, reference and
 * required documents from it and requests the document types. The type response is filtered down
 * to the required ones before it fills the type dropdown. Picking a type clears the subtype and
 * either leaves it disabled or requests subtypes. After validation, the upload sends the type
 * code, subtype code, file name and base64 content. On a response it appends a Document to the
 * carried-over list and finishes the activity with RESULT_OK, while each failed request shows a
 * dialog whose retry repeats that request.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import operations.TransactionWorkflowRequest;

import app.callbacks.ChooseFileListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.DocumentsSubtypesView;
import app.view.callbacks.DocumentsTypesView;
import app.view.callbacks.DocumentsUploadBankingView;

import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomChooseFileView;
import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ChooseFileObject;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter;

public class ManageUsersStep6UploadDocumentFragment extends BaseFragment implements ChooseFileListener, DocumentsUploadBankingView, DocumentsTypesView, DocumentsSubtypesView {

    /**
     * Derived from the class object, so every instance sends the same tag with every presenter
     * call.
     */
    public static final Integer requestTag = ManageUsersStep6UploadDocumentFragment.class.hashCode();
    public SuperRelativeLayout rootLayout;
    public CustomSingleOptionDropDown typeDropDown;
    public CustomSingleOptionDropDown subtypeDropDown;
    public Boolean isAbClient = false;
    public Button uploadButton, chooseFileButton;
    public CustomChooseFileView chooseFileView;
    public RequestDocumentsUploadBanking uploadRequest;
    public ChooseFileObject chosenFile;
    public CustomerProduct customerProduct;
    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;
    public boolean isSameAddress;
    public String applicationId;
    public Integer processId;
    public TransactionWorkflowRequest operationBundle;
    public ArrayList<Document> carryOverDocuments;
    public String processReference;
    public List<RequiredDocumentsDto> requiredDocuments;
    public List<PayoutItem> documentTypes;
    public List<PayoutItem> documentSubtypes;
    /**
     * Filled only by showDocumentsUploadedBanking when the response has a result; until then it is
     * null and setResultAndFinish passes null as the result data.
     */
    public Intent resultIntent;

    /**
     * Assigned through the fragment's presenter binder, which writes these package-visible fields
     * directly.
     */
    @InjectPresenter
    DocumentsUploadBankingPresenter documentsUploadBankingPresenter;

    @InjectPresenter
    DocumentsTypesPresenter documentsTypesPresenter;

    @InjectPresenter
    DocumentsSubtypesPresenter documentsSubtypesPresenter;

    /**
     * The field named chooseFileButton holds the back_button view, and its click closes the
     * activity; file picking itself goes through chooseFileView.
     */
    private void bindViews(View root) {
        typeDropDown = root.findViewById(R.id.type_dropdown);
        subtypeDropDown = root.findViewById(R.id.subtype_dropdown);
        chooseFileView = root.findViewById(R.id.choose_file_view);
        uploadButton = root.findViewById(R.id.next_button);
        chooseFileButton = root.findViewById(R.id.back_button);

        chooseFileButton.setOnClickListener(this::onBackButtonClick);
        uploadButton.setOnClickListener(this::onUploadButtonClick);
    }

    /**
     * The type selection is cleared before the request, so a retry after an error starts from an
     * empty choice; the request carries only processId.
     */
    private void requestDocumentTypes() {
        typeDropDown.clearSelection();
        RequestDocumentsTypes request = new RequestDocumentsTypes(null, processId);
        documentsTypesPresenter.requestDocumentsTypes(requestTag, request);
    }

    /**
     * Maps the shown description back to its code by a case-insensitive match against
     * documentTypes. A request goes out for every matching item, so two types with the same
     * description send two requests, and no match sends none.
     */
    private void requestDocumentSubtypes() {
        String selectedType = typeDropDown.getSelectedSpinnerItem().toString();
        for (PayoutItem item : documentTypes) {
            if (item.getDescription().equalsIgnoreCase(selectedType)) {
                RequestDocumentsSubtypes requestType = new RequestDocumentsSubtypes(null, item.getCode());
                documentsSubtypesPresenter.requestDocumentsSubtypes(requestTag, requestType);
            }
        }
    }

    /**
     * Finishes the host activity without setting a result, so the caller sees the activity's
     * default result.
     */
    private void closeFragment() {
        getActivity().finish();
    }

    /**
     * Only the retry action does anything: it clears the type and asks for the types again.
     */
    private ActionDialogFragment.DialogListener createTypesRetryListener() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                requestDocumentTypes();
            }

            @Override
            public void onResult(boolean status, int requestTag) {
            }
        };
    }

    /**
     * Retry re-reads the current type selection, so it requests subtypes for whatever type is
     * selected at that moment.
     */
    private ActionDialogFragment.DialogListener createSubtypesRetryListener() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                requestDocumentSubtypes();
            }

            @Override
            public void onResult(boolean status, int requestTag) {
            }
        };
    }

    private AdapterView.OnItemSelectedListener createItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every traceItemSelected call is paired with endItemSelected in the finally
                // block, so the trace is closed even if refreshing the subtype throws.
                HttpTracer.traceItemSelected(view, position);
                try{
                    // A position of -1 means no type is selected, and in that case the subtype is
                    // left as it is.
                    if (typeDropDown.getSpinnerPosition() != -1) {
                        subtypeDropDown.clearSelection();
                        refreshSubtypeState();
                    }
                }finally{
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

    }

    /**
     * Always reports RESULT_OK; the caller tells success apart by the extras in resultIntent.
     */
    private void setResultAndFinish() {
        this.getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    /**
     * The tracing call is wrapped around the real handler, and the finally block ends the trace
     * even when the handler throws; onUploadButtonClick below follows the same pattern.
     */
    public void onBackButtonClick(View hidden) {
        HttpTracer.traceViewClick(hidden);
        try{
            onBackClicked(hidden);
        }finally{
            HttpTracer.endViewClick();
        }
    }

    public void onUploadButtonClick(View hidden) {
        HttpTracer.traceViewClick(hidden);
        try{
            onUploadClicked(hidden);
        }finally{
            HttpTracer.endViewClick();
        }
    }
    private void onBackClicked(View v) {
        closeFragment();
    }

    private void onUploadClicked(View v) {
        validateAndUpload();
    }

    /**
     * The bundle keys must match the ones onCreate reads. The processId passed here is replaced in
     * onCreateView by the bundle's reference id whenever extras is non-null.
     */
    public static ManageUsersStep6UploadDocumentFragment newInstance(TransactionWorkflowRequest extras, ArrayList<Document> carryOverDocuments, CustomerProduct productToRetrieve, ResponseSearchUserClient.ResponseSearchUserClientResult userInfo, boolean isSameAddress, String applicationId, int processId, boolean isAbClient) {
        ManageUsersStep6UploadDocumentFragment fragment = new ManageUsersStep6UploadDocumentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("genericOperationBundleObject", extras);
        bundle.putSerializable("carryOverData", carryOverDocuments);
        bundle.putSerializable("POCKET_TAG", productToRetrieve);
        bundle.putSerializable("USER_INFO_TAG", userInfo);
        bundle.putBoolean("IS_SAME_ADDRESS_TAG", isSameAddress);
        bundle.putString("APPLICATION_ID_TAG", applicationId);
        bundle.putInt("PROCESS_ID_TAG", processId);
        bundle.putBoolean("IS_AB_CLIENT_TAG", isAbClient);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps only the types whose code matches, ignoring case, a required document's type. For
     * example, types A, B and C with required types "a" and "c" give a dropdown of A and C. An
     * item is added once per matching required entry, so duplicated required entries produce
     * duplicated dropdown items. This method needs requiredDocuments to be non-null.
     */
    private void populateDocumentTypes() {
        if (documentTypes != null) {
            ArrayList<PayoutItem> filteredDocuments = new ArrayList<>();
            for (PayoutItem item : documentTypes) {
                for (RequiredDocumentsDto requiredDoc : requiredDocuments) {
                    if (requiredDoc.getDocumentType().equalsIgnoreCase(item.getCode())) {
                        filteredDocuments.add(item);
                    }
                }

            }
            typeDropDown.setSpinnerObjects(filteredDocuments);
            // The selection listener is attached only after the items are in place, and it is
            // attached again on each repopulation.
            typeDropDown.setOnItemSelectedListener(createItemSelectedListener());
        }
    }

    private void populateDocumentSubtypes() {
        // Unlike the types, subtypes are copied across unfiltered.
        if (documentSubtypes != null) {
            ArrayList<PayoutItem> filteredDocuments = new ArrayList<>();
            for (PayoutItem item : documentSubtypes) {
                filteredDocuments.add(item);
            }
            subtypeDropDown.setSpinnerObjects(filteredDocuments);
        }
    }

    private void validateAndUpload() {
        if (isSelectionValid()) {
            uploadDocument();
        }
    }

    /**
     * The type is always validated, but the subtype only while it is enabled. With "All documents
     * together" selected, the subtype is disabled, so only the type check can fail.
     */
    private boolean isSelectionValid() {
        int errors = 0;
        if (!typeDropDown.validate()) {
            errors++;
        }
        if (!subtypeDropDown.isDisabled() && !subtypeDropDown.validate()) {
            errors++;
        }
        return errors == 0;
    }

    /**
     * The "All documents together" type has no subtypes, so the subtype dropdown is disabled and
     * no request is sent; any other type keeps it disabled and fetches subtypes, which re-enable it
     * once they load. Always returns true.
     */
    private boolean refreshSubtypeState() {
        String selectedType = typeDropDown.getSelectedSpinnerItem().toString();
        if (typeDropDown.getSelectedSpinnerItem().toString() != null && selectedType.equalsIgnoreCase("All documents together")) {
            subtypeDropDown.setDisabled(true);
        } else {
            subtypeDropDown.setDisabled(true);
            requestDocumentSubtypes();
        }
        return true;
    }

    /**
     * Reads the type selection and the chosen file without null checks; the upload button is
     * enabled only after a file is chosen, and validation runs first on a click. An empty subtype,
     * as for "All documents together", is sent as null.
     */
    public void uploadDocument() {
        PayoutItem selectedType = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
        PayoutItem selectedSubtype = (PayoutItem) subtypeDropDown.getSelectedSpinnerItem();
        uploadRequest = new RequestDocumentsUploadBanking(null, processReference, selectedType.getCode(),
                    selectedSubtype != null ? selectedSubtype.getCode() : null,
                    null, null, chosenFile.getFileName(), chosenFile.getFileBase64(),
                    null, applicationId, null, null, null, "1018");
        // The outcome comes back through showDocumentsUploadedBanking or
        // onDocumentsUploadBankingFailed.
        documentsUploadBankingPresenter.requestDocumentsUploadBanking(requestTag, uploadRequest);
    }

    @Override
    public void showDocumentsSubtypesError(String messageID, ErrorObj errorObj) {
        ActionDialogFragment.DialogType dialogType = ActionDialogFragment.DialogType.GENERIC;
        // A subtype failure offers retry or close, whereas a type failure offers retry or back.
        ActionDialogFragment.DialogNavigationType dialogActionType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(messageID, errorObj);
        showTypedDialog(dialogType, dialogActionType, displayMessage, true, createSubtypesRetryListener());
    }

    @Override
    public void onDocumentsUploadBankingFailed(String messageID, ErrorObj errorObj) {
        ActionDialogFragment.DialogType dialogType = ActionDialogFragment.DialogType.GENERIC;
        ActionDialogFragment.DialogNavigationType dialogActionType = ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE;
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(messageID, errorObj);
        showTypedDialog(dialogType, dialogActionType, displayMessage, true, new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                // Rebuilds the request from the current dropdowns and chosen file instead of
                // resending the earlier uploadRequest.
                uploadDocument();
            }

            @Override
            public void onResult(boolean status, int requestTag) {
            }
        });
    }

    @Override
    public void showDocumentsTypesError(String messageID, ErrorObj errorObj) {
        ActionDialogFragment.DialogType dialogType = ActionDialogFragment.DialogType.GENERIC;
        ActionDialogFragment.DialogNavigationType dialogActionType = ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK;
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(messageID, errorObj);
        showTypedDialog(dialogType, dialogActionType, displayMessage, true, createTypesRetryListener());
    }

    /**
     * A non-OK status or a missing result list changes nothing and leaves the type dropdown as it
     * was; errors arrive separately through showDocumentsTypesError.
     */
    @Override
    public void showDocumentsTypes(ResponseDocumentsTypes response) {
        MessageResolver messageResolver = MessageResolver.getInstance();
        boolean success = messageResolver.isStatusOk(response);
        if (success && response.getResult() != null && response.getResult().getItems() != null) {
            documentTypes = response.getResult().getItems();
            populateDocumentTypes();
        }
    }

    @Override
    public void showDocumentsSubtypes(ResponseDocumentsSubtypes response) {
        MessageResolver messageResolver = MessageResolver.getInstance();
        boolean success = messageResolver.isStatusOk(response);
        if (success && response.getResult() != null && response.getResult().getItems() != null) {
            // The subtype dropdown is re-enabled as soon as a list exists, even an empty one; on
            // any failure it stays disabled and validation skips it.
            subtypeDropDown.setDisabled(false);
            documentSubtypes = response.getResult().getItems();
            populateDocumentSubtypes();
        }
    }

    /**
     * When the response has a result, it records the uploaded file as a SUCCESS Document under the
     * selected type code and creates the list if none was carried in. It stores the list under the
     * same "carryOverData" key used for the arguments, so the caller can pass it on. The activity
     * finishes either way.
     */
    @Override
    public void showDocumentsUploadedBanking(ResponseDocumentsUploadBanking response) {
        if (response.getResult() != null) {
            if (carryOverDocuments == null) {
                carryOverDocuments = new ArrayList<>();
            }
            PayoutItem selectedType = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
            String documentCode = selectedType.getCode();
            Document doc = new Document(documentCode, chosenFile.getFileName(), FormatUtils.currentTimestamp(), CustomPendingProcessImageView.ProcessType.SUCCESS);
            carryOverDocuments.add(doc);
            Bundle bundle = new Bundle();
            resultIntent = new Intent();
            bundle.putSerializable("carryOverData", carryOverDocuments);
            bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_UPLOAD_DOC);
            resultIntent.putExtras(bundle);
        }
        setResultAndFinish();
    }

    @Override
    public void showLoading() {
        // rootLayout is set in onCreateView, so loading callbacks depend on the view having been
        // created.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chooseFileView exists only after onCreateView, which is why results arriving earlier are
        // ignored.
        if (chooseFileView != null) {
            chooseFileView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            customerProduct = (CustomerProduct) getArguments().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getArguments().getSerializable("USER_INFO_TAG");
            // Missing keys read as false, null or 0 through the Bundle getters.
            isSameAddress = getArguments().getBoolean("IS_SAME_ADDRESS_TAG");
            applicationId = getArguments().getString("APPLICATION_ID_TAG");
            processId = getArguments().getInt("PROCESS_ID_TAG");
            isAbClient = getArguments().getBoolean("IS_AB_CLIENT_TAG");
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            carryOverDocuments = (ArrayList<Document>) getArguments().getSerializable("carryOverData");
        }

        // Retaining the instance keeps these fields and the fetched lists across configuration
        // changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_upload_document, container, false);
        // The cast requires the root element of fragment_upload_document to be a
        // SuperRelativeLayout.
        rootLayout = (SuperRelativeLayout) root;
        bindViews(rootLayout);
        chooseFileView.setup(this, this.getActivity(), this);
        // The subtype starts disabled, so validation ignores it until a subtypes response enables
        // it.
        subtypeDropDown.setDisabled(true);
        // Without an operation bundle, no types are requested, and processReference and
        // requiredDocuments stay null.
        if(operationBundle != null) {
            processId = operationBundle.getReferenceId();
            processReference = operationBundle.getNote();
            requiredDocuments = operationBundle.getRequiredDocuments();
            requestDocumentTypes();
        }
        this.attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onFileChosen(ChooseFileObject chosenFile) {
        // Enabling upload only here means uploadDocument can rely on chosenFile being set when the
        // button is clicked.
        this.chosenFile = chosenFile;
        uploadButton.setEnabled(true);
    }

    @Override
    public void onChooseFileRequested() {
        // Clearing the file and disabling upload while a new choice is pending stops a click from
        // sending the previous file.
        chosenFile = null;
        uploadButton.setEnabled(false);
    }
}
