/*
 * Drives a single document upload. When the view is created it asks the server for document types
 * and keeps only those matching the bundle's required documents; after a type is picked it asks
 * for that type's subtypes. The user picks a file through CustomChooseFileView, which calls back
 * here to enable the upload button, and submitting sends the file as base64 with its type and
 * subtype codes for OCR validation. Presenter responses arrive through the three view interfaces.
 * A validated upload is appended to the carried-over document list and returned to the hosting
 * activity as its result, and the activity then finishes. Fields hold state between these
 * callbacks, so a subtype request needs payoutTypes loaded first and an upload needs chosenFile
 * set.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers.NotUsedManageUsers;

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

import app.network.api.MessageResolver;

import app.util.FormatUtils;

import app.view.callbacks.DocumentsSubtypesView;
import app.view.callbacks.DocumentsTypesView;
import app.view.callbacks.DocumentsUploadOcrView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomChooseFileView;
import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ChooseFileObject;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.DocumentOcr;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadOcr;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadOcr;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadOcrPresenter;

public class NotUsedManageUsersStep3DocumentUploadFragment extends BaseFragment implements ChooseFileListener, DocumentsUploadOcrView, DocumentsTypesView, DocumentsSubtypesView {

    /**
     * This tag goes with every presenter request from this fragment. It is the class object's
     * identity hash, so it is the same for all instances within one process run.
     */
    public static final Integer presenterRequestTag = NotUsedManageUsersStep3DocumentUploadFragment.class.hashCode();

    public TransactionWorkflowRequest operationBundle;
    public ArrayList<Document> carryOverDocuments;

    /**
     * Set from the bundle in onCreateView. populateTypeSpinner filters server types against it, so
     * it must be non-null by the time types arrive.
     */
    public List<RequiredDocumentsDto> requiredDocuments;
    /**
     * These hold the server's lists of types and subtypes. requestDocumentSubtypes loops over
     * payoutTypes, so that list must be loaded before a type is chosen.
     */
    public List<PayoutItem> payoutTypes, payoutSubtypes;
    public Integer processId;
    public String operationType;

    @InjectPresenter
    DocumentsUploadOcrPresenter addOrUpdateDocumentPresenter;
    @InjectPresenter
    DocumentsTypesPresenter documentsTypesPresenter;
    @InjectPresenter
    DocumentsSubtypesPresenter documentsSubtypesPresenter;

    public SuperRelativeLayout rootLayout;

    public CustomSingleOptionDropDown typeDropDown, subtypesDropDown;
    public Button cancelButton, uploadButton;
    public CustomChooseFileView chooseFileView;

    /**
     * Cleared when a new file pick starts and set when a file is chosen. uploadDocument and the
     * validated-result path read it.
     */
    public ChooseFileObject chosenFile;
    public RequestDocumentsUploadOcr uploadRequest;

    /**
     * Handed to the activity by returnResult. It is null until an upload response builds it, and
     * in that case the activity gets RESULT_OK with no data.
     */
    public Intent resultIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            carryOverDocuments = (ArrayList<Document>) getArguments().getSerializable("carryOverData");
        }
        // Keeps this instance across configuration changes. Loaded lists, the chosen file and the
        // carried-over documents survive, and the argument read in onCreate is not repeated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_not_used_action_documents_upload, container, false);

        rootLayout = (SuperRelativeLayout) rootView;
        bindViews(rootLayout);

        // The fragment acts as both host and listener, so file picks arrive at
        // onChooseFileRequested and onFileChosen.
        chooseFileView.setup(this, getActivity(), this);

        // Subtypes stay disabled until a subtype list loads for the chosen type.
        subtypesDropDown.setDisabled(true);

        // Without a bundle, no types are requested and both dropdowns stay empty.
        if (operationBundle != null) {
            processId = operationBundle.getReferenceId();
            operationType = operationBundle.getNote();
            requiredDocuments = operationBundle.getRequiredDocuments();
            requestDocumentTypes();
        }

        return rootView;
    }

    private void bindViews(View rootView) {
        typeDropDown = rootView.findViewById(R.id.dropDown_document_type);
        subtypesDropDown = rootView.findViewById(R.id.dropDown_document_subtype);
        chooseFileView = rootView.findViewById(R.id.chooseFileView);
        uploadButton = rootView.findViewById(R.id.btn_confirm);

        cancelButton = rootView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this::onCancel);

        uploadButton.setOnClickListener(this::onSubmit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results from the file picker arrive at the fragment. The view is null if
        // onCreateView has not run yet.
        if (chooseFileView != null) {
            chooseFileView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    private void requestDocumentTypes() {
        typeDropDown.clearSelection();

        // Only the process id goes into the request. The response arrives in showDocumentsTypes or
        // showDocumentsTypesError.
        final RequestDocumentsTypes request = new RequestDocumentsTypes(null, processId);
        documentsTypesPresenter.requestDocumentsTypes(presenterRequestTag, request);
    }

    private void requestDocumentSubtypes() {
        // Matching is by display text: the selected item's string is compared, ignoring case, with
        // each type's description. Every match sends a subtype request for that type's code, so
        // two types with the same description give two requests.
        String selectedDocumentType = typeDropDown.getSelectedSpinnerItem().toString();

        for (PayoutItem item : payoutTypes) {
            if (item.getDescription().equalsIgnoreCase(selectedDocumentType)) {
                final RequestDocumentsSubtypes request = new RequestDocumentsSubtypes(null, item.getCode());
                documentsSubtypesPresenter.requestDocumentsSubtypes(presenterRequestTag, request);
            }
        }
    }

    //=====================
    // Button Handling
    //=====================
    private void onCancel(View v) {
        HttpTracer.traceViewClick(v);
        try {
            closeActivity();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onSubmit(View v) {
        HttpTracer.traceViewClick(v);
        try {
            attemptUpload();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    //=====================
    // Responses
    //=====================
    @Override
    public void showDocumentsTypes(ResponseDocumentsTypes responseDocumentsTypes) {
        // A failed status, a null result or a null item list is ignored, and the type dropdown
        // stays as it was.
        if (MessageResolver.getInstance().isStatusOk(responseDocumentsTypes) && responseDocumentsTypes.getResult() != null && responseDocumentsTypes.getResult().getItems() != null) {
            payoutTypes = responseDocumentsTypes.getResult().getItems();
            populateTypeSpinner();
        }
    }

    @Override
    public void showDocumentsSubtypes(ResponseDocumentsSubtypes responseDocumentsSubtypes) {
        if (MessageResolver.getInstance().isStatusOk(responseDocumentsSubtypes) && responseDocumentsSubtypes.getResult() != null && responseDocumentsSubtypes.getResult().getItems() != null) {
            // The dropdown is enabled only on a good response. onTypeSelected disables it again
            // before each new request.
            subtypesDropDown.setDisabled(false);
            payoutSubtypes = responseDocumentsSubtypes.getResult().getItems();
            populateSubtypeSpinner();
        }
    }

    @Override
    public void onDocumentsUploadOcrLoaded(ResponseDocumentsUploadOcr responseDocumentsUploadOcr) {

        // There are three outcomes. A result that failed validation asks the user whether to try
        // again. A validated result is recorded and returned. A null result returns whatever
        // resultIntent already holds.
        if (responseDocumentsUploadOcr.getResult() != null && !responseDocumentsUploadOcr.getResult().getValidated()) {
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.message_warning_unable_validate_document), new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int operation) {
                }

                @Override
                public void onRetryCloseRequested(int operation) {

                }

                @Override
                public void onResult(boolean positive, int operation) {
                    // Yes keeps the screen open but disables upload until a new file is chosen,
                    // because only onFileChosen enables the button again.
                    if(positive) {
                        uploadButton.setEnabled(false);
                    } else {
                        // No returns RESULT_OK with an empty extras bundle, so the caller gets no
                        // carryOverData from this upload.
                        Bundle bundle = new Bundle();
                        resultIntent = new Intent();
                        resultIntent.putExtras(bundle);
                        returnResult();
                    }
                }
            }, getString(R.string.message_warning_yes_button), getString(R.string.message_warning_no_button));

        } else {

            if (responseDocumentsUploadOcr.getResult() != null && responseDocumentsUploadOcr.getResult().getValidated()) {
                // The list arrives null when the caller passed no documents, so a new list is
                // started and the first upload can still be returned.
                if (carryOverDocuments == null) {
                    carryOverDocuments = new ArrayList<>();
                }

                PayoutItem selectedDocumentType = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
                // The recorded entry holds the type code, the file name and the current time,
                // marked SUCCESS. The list goes back under the same carryOverData key used for
                // input.
                carryOverDocuments.add(new Document(selectedDocumentType.getCode(), chosenFile.getFileName(), FormatUtils.currentTimestamp(), CustomPendingProcessImageView.ProcessType.SUCCESS));

                Bundle bundle = new Bundle();
                resultIntent = new Intent();
                bundle.putSerializable("carryOverData", carryOverDocuments);
                resultIntent.putExtras(bundle);
            }
            returnResult();
        }
    }

    @Override
    public void showDocumentsSubtypesError(String s, ErrorObj errorObj) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
        // Retry repeats the subtype request for the current type selection.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, createRetryAndCloseListener());
    }

    @Override
    public void onDocumentsUploadOcrFailed(String s, ErrorObj errorObj) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int i) {
            }

            @Override
            public void onRetryCloseRequested(int i) {
                // Retry rebuilds and resends the upload from the current selections and the chosen
                // file.
                uploadDocument();
            }

            @Override
            public void onResult(boolean b, int i) {

            }
        });
    }

    @Override
    public void showDocumentsTypesError(String s, ErrorObj errorObj) {
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(s, errorObj);
        // Retry reloads the types, which also clears the type selection first.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, errorMessage, true, createRetryAndBackListener());
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoadingOverlay();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoadingOverlay();
    }

    //=====================
    // File Chosen Callbacks
    //=====================
    @Override
    public void onChooseFileRequested() {
        // Starting a new pick drops the previous file and disables upload until the next file
        // arrives.
        chosenFile = null;
        uploadButton.setEnabled(false);
    }

    @Override
    public void onFileChosen(ChooseFileObject chosenFile) {
        this.chosenFile = chosenFile;
        uploadButton.setEnabled(true);
    }

    //=====================
    // Logic
    //=====================
    private ActionDialogFragment.DialogListener createRetryAndBackListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int operation) {
            }

            @Override
            public void onRetryCloseRequested(int operation) {
                requestDocumentTypes();
            }

            @Override
            public void onResult(boolean b, int i) {

            }
        };
    }

    private ActionDialogFragment.DialogListener createRetryAndCloseListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int operation) {
            }

            @Override
            public void onRetryCloseRequested(int operation) {
                requestDocumentSubtypes();
            }

            @Override
            public void onResult(boolean b, int i) {

            }
        };
    }

    /**
     * Both values travel in the arguments bundle, and onCreate reads them back under the same
     * keys.
     */
    public static NotUsedManageUsersStep3DocumentUploadFragment newInstance(TransactionWorkflowRequest operationBundle, ArrayList<Document> carryOverDocuments) {
        NotUsedManageUsersStep3DocumentUploadFragment instance = new NotUsedManageUsersStep3DocumentUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("genericOperationBundleObject", operationBundle);
        bundle.putSerializable("carryOverData", carryOverDocuments);
        instance.setArguments(bundle);
        return instance;
    }

    private void populateTypeSpinner() {
        if (payoutTypes != null) {
            ArrayList<PayoutItem> docsList = new ArrayList<>();

            for (PayoutItem item : payoutTypes) {
                // A server type is kept when its code equals a required document's type, ignoring
                // case. It is added once per match, so if two required entries share a code, the
                // type appears twice.
                for (RequiredDocumentsDto item2 : requiredDocuments) {
                    if (item2.getDocumentType().equalsIgnoreCase(item.getCode())) {
                        docsList.add(item);
                    }
                }
            }

            typeDropDown.setSpinnerObjects(docsList);
            // The selection listener is set each time types load, replacing any earlier one.
            typeDropDown.setOnItemSelectedListener(createSpinnerListener());
        }
    }

    private void populateSubtypeSpinner() {
        if (payoutSubtypes != null) {
            ArrayList<PayoutItem> subtypesList = new ArrayList<>();

            // The subtypes are copied so the dropdown gets its own ArrayList instead of the
            // response's List.
            subtypesList.addAll(payoutSubtypes);
            subtypesDropDown.setSpinnerObjects(subtypesList);
        }
    }

    private void closeActivity() {
        getActivity().finish();
    }

    private AdapterView.OnItemSelectedListener createSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int spinnerPosition, long id) {
                HttpTracer.traceItemSelected(view, spinnerPosition);
                try {
                    // Position -1 means nothing is selected. Otherwise the old subtype is cleared
                    // before the new type's subtypes are fetched.
                    if (typeDropDown.getSpinnerPosition() != -1) {
                        subtypesDropDown.clearSelection();
                        onTypeSelected();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        };
    }

    private boolean onTypeSelected() {
        String selectedDocument = typeDropDown.getSelectedSpinnerItem().toString();
        // The special option is matched by its English display text. For that option the subtype
        // dropdown is only disabled. For any other type it is disabled and a subtype request is
        // sent, and the response re-enables the dropdown when a list arrives.
        if(typeDropDown.getSelectedSpinnerItem().toString() != null && selectedDocument.equalsIgnoreCase("All documents together")) {
            subtypesDropDown.setDisabled(true);
        } else {
            subtypesDropDown.setDisabled(true);
            requestDocumentSubtypes();
        }
        return true;
    }

    private void attemptUpload() {
        if (isFormValid()) {
            uploadDocument();
        }
    }

    public void uploadDocument() {

        // Both selections are cast to PayoutItem, the item type the populate methods put into the
        // dropdowns. The submit button checks isFormValid first, but the retry path calls this
        // method directly.
        PayoutItem selectedDocumentType = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
        PayoutItem selectedSubtype = (PayoutItem) subtypesDropDown.getSelectedSpinnerItem();

        // The file is sent inline as base64 with its name and content type. The remaining
        // arguments are fixed nulls and zero.
        final DocumentOcr object = new DocumentOcr(null, processId, null, selectedDocumentType.getCode(), selectedSubtype.getCode(), chosenFile.getFileName(), chosenFile.getContentType(), chosenFile.getFileBase64(), 0, null, null);

        // The request is kept in a field and sent with the operation type taken from the bundle's
        // note.
        uploadRequest = new RequestDocumentsUploadOcr(null, Boolean.FALSE, processId, operationType, object);
        addOrUpdateDocumentPresenter.requestDocumentsUploadOcr(NotUsedManageUsersStep3DocumentUploadFragment.presenterRequestTag, uploadRequest);

    }

    private boolean isFormValid() {
        boolean isValid = true;

        // Both dropdowns are checked with no early exit. A missing file is not checked here; the
        // file callbacks control the upload button instead.
        if (!typeDropDown.validate()) {
            isValid = false;
        }

        if (!subtypesDropDown.validate()) {
            isValid = false;
        }

        return isValid;

    }

    private void returnResult() {
        // RESULT_OK is set on every path through here, including the declined-retry and
        // null-result cases; only the contents of resultIntent differ.
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }
}
