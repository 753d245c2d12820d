/*
 * Lets the user upload one document. The user picks a document type, optionally a subtype, chooses
 * a file, and sends it base64-encoded in a pending-enquiry add-or-update request. The arguments
 * carry the workflow request, the carried-over documents and the application id. onCreateView
 * reads processes and uploadedDocuments from the workflow request and asks DocumentsTypesPresenter
 * for types, and the type response fills the type dropdown. Selecting a type may ask
 * DocumentsSubtypesPresenter for subtypes. The presenters answer through the View callbacks
 * implemented here, and each error dialog's retry re-sends the failed request. An upload response
 * ends the activity with RESULT_OK, while cancel ends it with RESULT_CANCELED.
 */
package za.co.melvono.africanbank.Private.Application.GenericDocuments;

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

import androidx.annotation.Nullable;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.DocumentsSubtypesView;
import app.view.callbacks.DocumentsTypesView;
import app.view.callbacks.PendingEnquiryAddOrUpdateView;

import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomChooseFileView;
import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ChooseFileObject;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.Processes;
import za.co.melvono.africanbank.Objects.UploadedDocumentEnquiry;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryAddOrUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryAddOrUpdate;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryAddOrUpdatePresenter;

public class GenericDocumentsUploadFragment extends BaseFragment implements ChooseFileListener, DocumentsTypesView, DocumentsSubtypesView,
        PendingEnquiryAddOrUpdateView {

    /**
     * The tag and hash id of this upload screen, which the bank application's fourth step names
     * ApplyBankUploadDocStep4Fragment; presenter requests are made with this id.
     */
    public static final String SIMPLE_TAG = GenericDocumentsUploadFragment.class.getSimpleName();
    /**
     * Passed as the first argument of every presenter request this fragment makes. It is the
     * identity hash of the Class object, so it stays the same within one process but can differ
     * between runs.
     */
    public static final Integer FRAGMENT_HASH_ID = GenericDocumentsUploadFragment.class.hashCode();
    public Button chooseFileButton;
    public Button uploadButton;
    public Button cancelButton;
    public CustomSingleOptionDropDown documentTypeDropDown;
    public CustomSingleOptionDropDown documentSubtypeDropDown;
    /**
     * Set by onFileChosen and cleared by onChooseFileRequested. uploadDocument and
     * showEnquiryAddOrUpdate both read its file name.
     */
    public ChooseFileObject chosenFile;
    public CustomChooseFileView chooseFileView;
    public RequestPendingEnquiryAddOrUpdate uploadRequest;
    public SuperRelativeLayout rootLayout;
    public TransactionWorkflowRequest operationBundle;
    /**
     * Taken from operationBundle in onCreateView. It supplies the process type id for the type
     * request, and the process id and application id for the upload.
     */
    public Processes processes;
    public List<UploadedDocumentEnquiry> uploadedDocuments;
    /**
     * Documents from earlier uploads, received in the arguments. A successful upload appends one
     * entry, and the whole list goes back in resultIntent.
     */
    public ArrayList<Document> carryOverDocuments;
    public String applicationId;
    /**
     * Items from the last successful types response. requestDocumentSubtypes searches it for the
     * selected code.
     */
    public List<PayoutItem> documentTypes;
    public List<PayoutItem> documentSubtypes;
    /**
     * Built only when an upload response has a non-null result, and null until then.
     */
    public Intent resultIntent;

    /**
     * Written directly by the generated presenters binder, so these fields must not be private.
     */
    @InjectPresenter
    DocumentsTypesPresenter documentsTypesPresenter;

    @InjectPresenter
    DocumentsSubtypesPresenter documentsSubtypesPresenter;

    @InjectPresenter
    PendingEnquiryAddOrUpdatePresenter pendingEnquiryAddOrUpdatePresenter;

    /**
     * Must run before any other view access. It looks up every widget in the inflated layout and
     * wires the three buttons to their traced click handlers. A missing button id fails with a
     * NullPointerException at setOnClickListener.
     */
    private void bindViews(View view) {
        documentTypeDropDown = view.findViewById(R.id.documenttTypeDropdown);
        documentSubtypeDropDown = view.findViewById(R.id.documentSubtypeDropdown);
         chooseFileView = view.findViewById(R.id.ChooseFileFraameLayout);
        cancelButton = view.findViewById(R.id.cancel_upload_button_fragment_apply_bank_upload_doc_step4);
        chooseFileButton = view.findViewById(R.id.uploadDocumentButton);
        chooseFileButton.setOnClickListener(this::onChooseFileClicked);
        uploadButton = view.findViewById(R.id.upload_button_fragment_apply_bank_upload_doc_step_4);
        cancelButton.setOnClickListener(this::onCancelClicked);
        uploadButton.setOnClickListener(this::onUploadClicked);
    }

    /**
     * Clears the type selection first, then asks for the types of the current process type. The
     * answer arrives in showDocumentsTypes or showDocumentsTypesError. processes must already be
     * set, which onCreateView does only for a non-null workflow request.
     */
    private void requestDocumentTypes() {
        documentTypeDropDown.clearSelection();
        RequestDocumentsTypes request = new RequestDocumentsTypes(null, processes.getProcessTypeId());
        documentsTypesPresenter.requestDocumentsTypes(FRAGMENT_HASH_ID, request);
    }

    /**
     * Compares the selected item's code with each entry of documentTypes, ignoring case. A
     * matching entry sends one subtypes request with its code, and every non-matching entry hides
     * the subtype dropdown. For example, with types A, B and C and B selected, the dropdown is
     * hidden twice and one request goes out for B. If nothing matches, no request is sent.
     * populateDocumentSubtypeSpinner shows the dropdown again when the response brings items.
     */
    private void requestDocumentSubtypes() {
        String code = ((PayoutItem) documentTypeDropDown.getSelectedSpinnerItem()).getCode();
        for (PayoutItem documentType : documentTypes) {
            if (documentType.getCode().equalsIgnoreCase(code)) {
                RequestDocumentsSubtypes documentSubtypesRequest = new RequestDocumentsSubtypes(null, documentType.getCode());
                documentsSubtypesPresenter.requestDocumentsSubtypes(FRAGMENT_HASH_ID, documentSubtypesRequest);
            }else {
                documentSubtypeDropDown.setVisibility(View.GONE);
            }
        }
    }

    /**
     * setResult is called before finish so the caller receives RESULT_CANCELED.
     */
    private void finishCancelled() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /**
     * Listener for the types error dialog. Retry reloads the types, and the home and result events
     * do nothing.
     */
    private ActionDialogFragment.DialogListener createReloadTypesListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {

            }

            @Override
            public void onRetryCloseRequested(int dialog) {
                reloadDocumentTypes();
            }

            @Override
            public void onResult(boolean buttonClicked, int dialog) {

            }
        };
    }

    /**
     * Listener for the subtypes error dialog. Retry re-sends the subtypes request for whatever
     * type is selected at that moment.
     */
    private ActionDialogFragment.DialogListener createReloadSubtypesListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {

            }

            @Override
            public void onRetryCloseRequested(int dialog) {
                reloadDocumentSubtypes();
            }

            @Override
            public void onResult(boolean buttonClicked, int dialog) {

            }
        };
    }

    /**
     * A new listener is built on every populateDocumentTypeSpinner call. A selection clears the
     * subtype dropdown, shows it, and leaves refreshSubtypeState to decide whether to load
     * subtypes. Spinner position -1 is treated as no selection and changes nothing.
     */
    private AdapterView.OnItemSelectedListener createDocumentTypeSelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // traceItemSelected and endItemSelected always run as a pair, because the call to
                // endItemSelected sits in the finally block.
                HttpTracer.traceItemSelected(view, i);
                try {
                    if (getDocumentTypeDropDown().getSpinnerPosition() != -1) {
                        getDocumentSubtypeDropDown().clearSelection();
                        getDocumentSubtypeDropDown().setVisibility(View.VISIBLE);
                        refreshSubtypeState();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Returns the result intent to the calling activity
     */
    private void finishWithResult() {
        // When the upload response had no result, resultIntent can still be null here, and
        // setResult accepts a null data intent.
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    /**
     * Listener for the "Cancel" button click event
     *
     * @param view the view
     */
    void onCancelClicked(View view) {
        // Each click handler wraps its work in traceViewClick and endViewClick, with the end call
        // in finally so it runs even if the handler throws.
        HttpTracer.traceViewClick(view);
        try {
            handleCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }


    /**
     * Listener for the "Choose file" button click event
     *
     * @param view the view
     */
    void onChooseFileClicked(View view) {
        HttpTracer.traceViewClick(view);
        try {
            handleChooseFile(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Listener for the "Upload" button click event
     *
     * @param view the view
     */
    void onUploadClicked(View view) {
        HttpTracer.traceViewClick(view);
        try {
            handleUpload(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }


    /**
     * Handle "Cancel" button press
     */
    private void handleCancel(View view) {
        finishCancelled();
    }

    /**
     * Handle "Choose file" button press
     */
    private void handleChooseFile(View view) {
        openFileChooser();
    }

    /**
     * Handle "Upload" button press
     */
    private void handleUpload(View view) {
        uploadIfValid();
    }

    /**
     * The keys match those GenericDocumentsUploadActivity reads from its intent and those onCreate
     * reads back. Any argument may be null, and onCreate then stores null.
     */
    public static GenericDocumentsUploadFragment newInstance(TransactionWorkflowRequest bundle, ArrayList<Document> carryOverData, String aplicationID) {
        GenericDocumentsUploadFragment fragment = new GenericDocumentsUploadFragment();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", bundle);
        args.putSerializable("carryOverData", carryOverData);
        args.putString("APLICATION_ID_TAG", aplicationID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Navigates to action 43 through the workflow router
     */
    private void openFileChooser() {
        // The host activity is cast to BaseActivity, so any other host throws ClassCastException
        // here.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }

    /**
     * Does nothing until a types response has stored documentTypes. The entries are built from
     * uploadedDocuments, each becoming a PayoutItem with its document type as the code and its
     * type description.
     */
    private void populateDocumentTypeSpinner() {
        if (documentTypes != null) {
            ArrayList items = new ArrayList<>();
            for (UploadedDocumentEnquiry documentType : uploadedDocuments) {
                PayoutItem payoutItem = new PayoutItem(
                        null,
                        documentType.getDocumentType(),
                        documentType.getDocumentTypeDescription(),
                        null,
                        null
                );
                items.add(payoutItem);
            }
            documentTypeDropDown.setSpinnerObjects(items);
            // A fresh selection listener replaces the previous one each time types arrive.
            documentTypeDropDown.setOnItemSelectedListener(createDocumentTypeSelectionListener());
        }
    }

    /**
     * Enables and shows the subtype dropdown only when the response gave at least one subtype. A
     * null or empty list disables and hides it, and isFormValid then skips it.
     */
    private void populateDocumentSubtypeSpinner() {
        if (documentSubtypes != null) {
            ArrayList items = new ArrayList<>();
            for (PayoutItem documentSubtype : documentSubtypes) {
                items.add(documentSubtype);
            }
            if (!items.isEmpty()) {
                documentSubtypeDropDown.setDisabled(false);
                documentSubtypeDropDown.setSpinnerObjects(items);
                documentSubtypeDropDown.setVisibility(View.VISIBLE);
            } else {
                documentSubtypeDropDown.setDisabled(true);
                documentSubtypeDropDown.setVisibility(View.GONE);
            }
        } else  {
            documentSubtypeDropDown.setDisabled(true);
            documentSubtypeDropDown.setVisibility(View.GONE);
        }
    }

    private void uploadIfValid() {
        boolean valid = isFormValid();

        // Send the upload request if all internal fields are in valid state
        if (valid) {
            uploadDocument();
        }
    }

    /**
     * Calls validate() on each applicable dropdown without stopping at the first failure. The
     * subtype is checked only while visible. Example: a valid type with a hidden subtype gives 0
     * errors and true, while a valid type with a visible subtype that fails validate gives 1 error
     * and false.
     */
    private boolean isFormValid() {
        // Count the fields that fail `validate()`
        int errors = 0;

        if (!documentTypeDropDown.validate()) {
            errors++;
        }
        if (documentSubtypeDropDown.getVisibility() == View.VISIBLE && !documentSubtypeDropDown.validate()) {
            errors++;
        }
        return errors == 0;
    }

    /**
     * Both branches disable the subtype dropdown. If the selected type's text equals "All
     * documents together", ignoring case, it stops there. Otherwise it requests subtypes, and
     * showDocumentsSubtypes enables the dropdown again when the answer arrives. The return value
     * is always true.
     */
    private boolean refreshSubtypeState() {
        if (documentTypeDropDown.getSelectedSpinnerItem().toString() != null && documentTypeDropDown.getSelectedSpinnerItem().toString().equalsIgnoreCase("All documents together")) {
            documentSubtypeDropDown.setDisabled(true);
        } else {
            documentSubtypeDropDown.setDisabled(true);
            requestDocumentSubtypes();
        }
        return true;
    }

    /**
     * Retry entry point for the types error dialog.
     */
    private void reloadDocumentTypes() {
        requestDocumentTypes();
    }

    /**
     * Retry entry point for the subtypes error dialog.
     */
    private void reloadDocumentSubtypes() {
        requestDocumentSubtypes();
    }

    /**
     * Get internal `documentTypeDropDown`
     *
     * @return internal dropdown used for document type selection
     */
    CustomSingleOptionDropDown getDocumentTypeDropDown() {
        return documentTypeDropDown;
    }

    /**
     * Get internal `documentSubtypeDropDown`
     *
     * @return internal dropdown used for document subtype selection
     */
    CustomSingleOptionDropDown getDocumentSubtypeDropDown() {
        return documentSubtypeDropDown;
    }

    /**
     * Call on `CustomChooseFileView` to properly handle `ActivityResult` after file selection
     * from the file picker dialog
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // chooseFileView is null before onCreateView has bound it, so results arriving earlier are
        // only passed to super.
        super.onActivityResult(requestCode, resultCode, data);
        if (chooseFileView != null) {
            chooseFileView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only reads the arguments; the views do not exist yet, so loading types waits for
     * onCreateView. The carryOverData cast is unchecked.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            carryOverDocuments = (ArrayList<Document>) getArguments().getSerializable("carryOverData");
            applicationId = getArguments().getString("APLICATION_ID_TAG");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a SuperRelativeLayout, because showLoading and hideLoading call
        // into rootLayout.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_apply_bank_upload_doc_step_4, container, false);

        bindViews(rootLayout);

        // Passes this fragment as the ChooseFileListener, so the file view reports through
        // onFileChosen and onChooseFileRequested.
        chooseFileView.setup(this, getActivity(), this);

        // The subtype dropdown starts hidden and only the type selection path or a subtype
        // response shows it.
        documentSubtypeDropDown.setVisibility(View.GONE);
        chooseFileButton.setVisibility(View.VISIBLE);

        // Without a workflow request, processes and uploadedDocuments stay null, no types are
        // requested, and the type dropdown stays empty.
        if (operationBundle != null) {
            processes = operationBundle.getProcesses();
            uploadedDocuments = operationBundle.getDocuments();
            requestDocumentTypes();
        }
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    /**
     * This is the failure callback from the `ChooseFileListener` interface and will be
     * called by `chooseFileView`.
     */
    @Override
    public void onChooseFileRequested() {
        chosenFile = null;
        uploadButton.setEnabled(false);
    }

    /**
     * This is the success callback from the `ChooseFileListener` interface and will be
     * called by the `chooseFileView` on its successful result
     *
     * @param chosenFile file chosen with the file picker
     */
    @Override
    public void onFileChosen(ChooseFileObject chosenFile) {
        this.chosenFile = chosenFile;

        // Now one can enabled the button for uploading the file chosen
        uploadButton.setEnabled(true);
    }

    /**
     * A non-null result appends a SUCCESS Document to carryOverDocuments, creating the list if it
     * is null. The Document holds the selected type's code, the chosen file's name and the current
     * timestamp. The list and PENDING_APP_FROM_UPLOAD_DOC are then packed into a new resultIntent.
     * With a null result, resultIntent keeps any earlier value, null on the first call, and the
     * activity still finishes with RESULT_OK.
     */
    @Override
    public void showEnquiryAddOrUpdate(ResponsePendingEnquiryAddOrUpdate response) {
        if (response.getResult() != null) {
            if (carryOverDocuments == null) {
                carryOverDocuments = new ArrayList<>();
            }
            // The type is read from the dropdown when the response arrives, not taken from the
            // request that was sent.
            PayoutItem documentType = (PayoutItem) documentTypeDropDown.getSelectedSpinnerItem();
            carryOverDocuments.add(new Document(documentType.getCode(), chosenFile.getFileName(), FormatUtils.currentTimestamp(), CustomPendingProcessImageView.ProcessType.SUCCESS));
            Bundle bundle = new Bundle();
            resultIntent = new Intent();
            // carryOverData is the same key the activity reads from its launch intent.
            bundle.putSerializable("carryOverData", carryOverDocuments);
            bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_UPLOAD_DOC);
            resultIntent.putExtras(bundle);
        }

        finishWithResult();
    }

    /**
     * Delegates to rootLayout, which exists only after onCreateView.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Acts only when the status is OK and both the result and its item list are non-null.
     * Otherwise the dropdown is left unchanged and no dialog is shown from here.
     */
    @Override
    public void showDocumentsTypes(ResponseDocumentsTypes response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null
                && response.getResult().getItems() != null) {
            documentTypes = response.getResult().getItems();
            populateDocumentTypeSpinner();
        }
    }

    @Override
    public void showDocumentsTypesError(String code, ErrorObj errorObj) {
        // RETRY_AND_BACK, where retry calls reloadDocumentTypes through the listener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, createReloadTypesListener());
    }

    @Override
    public void showDocumentsSubtypes(ResponseDocumentsSubtypes response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null
                && response.getResult().getItems() != null) {
            // Enabled before populating, but populateDocumentSubtypeSpinner disables and hides it
            // again when the item list is empty.
            documentSubtypeDropDown.setDisabled(false);
            documentSubtypes = response.getResult().getItems();
            populateDocumentSubtypeSpinner();
        }
    }

    @Override
    public void showDocumentsSubtypesError(String code, ErrorObj error) {
        // RETRY_AND_CLOSE, where retry re-sends the subtypes request for the current type.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(code, error), true, createReloadSubtypesListener());
    }

    /**
     * The subtype is the selected subtype item, or the type item again when the subtype spinner
     * position is -1. For example, type X with no subtype selected sends X's code as both type and
     * subtype. The request also carries the file's name and base64 content, and the process id and
     * application id from processes. The request is kept in uploadRequest. It is called from
     * uploadIfValid and from the retry in showError, and both paths read chosenFile and processes.
     */
    public void uploadDocument() {
        PayoutItem documentType = (PayoutItem) documentTypeDropDown.getSelectedSpinnerItem();
        PayoutItem documentSubtype = documentSubtypeDropDown.getSpinnerPosition() != -1 ?
                (PayoutItem) documentSubtypeDropDown.getSelectedSpinnerItem() : (PayoutItem) documentTypeDropDown.getSelectedSpinnerItem();
        uploadRequest = new RequestPendingEnquiryAddOrUpdate(null, null, processes.getProcessId(), null,
                documentType.getCode(), documentSubtype.getCode(),
                chosenFile.getFileName(), null,
                chosenFile.getFileBase64(),
                null, null, null,
                null, null, null, null,
                processes.getApplicationID());
        pendingEnquiryAddOrUpdatePresenter.sendEnquiryAddOrUpdate(FRAGMENT_HASH_ID, uploadRequest);
    }

    @Override
    public void showError(String code, ErrorObj errorObj) {
        // Retry calls uploadDocument, which rebuilds the request from the current selection and
        // file rather than re-sending uploadRequest.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(code, errorObj), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int dialogId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int dialog) {
                        uploadDocument();
                    }

                    @Override
                    public void onResult(boolean buttonClicked, int dialog) {

                    }
                });
    }
}
