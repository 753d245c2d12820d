/*
 * Lets the user upload one document for a pending funeral application and returns the updated list
 * of uploaded documents to the calling screen. On creation it reads the workflow request and
 * carried-over documents from its arguments, asks the types presenter for the product's document
 * types and keeps only those the workflow lists as required. Picking a type either keeps the
 * subtype drop-down disabled or requests subtypes, and a subtype list enables the drop-down when
 * it arrives. Once a file is chosen, submit validates the drop-downs and sends the selected codes
 * with the file. Success appends a Document and finishes the activity with RESULT_OK, and each
 * failure shows a retry dialog.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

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
import app.view.callbacks.FuneralDocumentsUploadView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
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
import za.co.melvono.africanbank.Private.Pockets.ManageUsers.ManageUsersStep6UploadDocumentFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralDocumentsUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralDocumentsUpload;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralDocumentsUploadPresenter;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class PendingFuneralDocUploadFragment extends BaseFragment
        implements ChooseFileListener, FuneralDocumentsUploadView, DocumentsTypesView, DocumentsSubtypesView {

    public static final String TAG = ManageUsersStep6UploadDocumentFragment.class.getSimpleName();

    /**
     * Passed as the tag of every presenter request made by this fragment.
     */
    public static final Integer TAG_HASH = ManageUsersStep6UploadDocumentFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;

    /**
     * Both are read from the arguments in onCreate; carryOverDocuments is created on the first
     * successful upload if no list was passed in.
     */
    public TransactionWorkflowRequest operationBundle;
    public ArrayList<Document> carryOverDocuments;

    public String referenceNumber;
    /**
     * Taken from the workflow's application process in onCreateView and sent with the upload
     * request.
     */
    public String applicationId;

    public Button submitButton;
    public Button cancelButton;

    /**
     * Built only after a successful upload whose response has a result; otherwise it stays null
     * and finishWithResult passes null as the result data.
     */
    public Intent resultIntent;

    @InjectPresenter
    DocumentsTypesPresenter documentsTypesPresenter;

    @InjectPresenter
    DocumentsSubtypesPresenter documentsSubtypesPresenter;

    @InjectPresenter
    FuneralDocumentsUploadPresenter funeralDocumentsUploadPresenter;

    public RequestFuneralDocumentsUpload uploadRequest;

    public CustomSingleOptionDropDown documentTypeDropDown;
    public CustomSingleOptionDropDown documentSubtypeDropDown;
    /**
     * requiredDocuments filters the type list; documentTypes also maps a selected description back
     * to its code when subtypes are requested.
     */
    public List<RequiredDocumentsDto> requiredDocuments;
    public List<PayoutItem> documentTypes;
    public List<PayoutItem> documentSubtypes;
    public CustomChooseFileView chooseFileView;
    /**
     * Null while the picker is open, and set again by onFileChosen.
     */
    public ChooseFileObject chosenFile;
    public Integer productId;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of PendingFuneralDocUploadFragment.
     */
    public static PendingFuneralDocUploadFragment newInstance(TransactionWorkflowRequest operationBundle, ArrayList<Document> carryOverData) {
        // The argument keys match the activity's intent extra keys and are read back in onCreate.
        PendingFuneralDocUploadFragment fragment = new PendingFuneralDocUploadFragment();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", operationBundle);
        args.putSerializable("carryOverData", carryOverData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assumes the type drop-down has a selection and a file was chosen; a null type or
     * chosenFile throws here, while an empty subtype is sent as null. Retry from the error dialog
     * calls this again with the current selections.
     */
    public void uploadDocument() {
        PayoutItem documentType = (PayoutItem) documentTypeDropDown.getSelectedSpinnerItem();
        PayoutItem documentSubtype = (PayoutItem) documentSubtypeDropDown.getSelectedSpinnerItem();
        uploadRequest = new RequestFuneralDocumentsUpload(null, referenceNumber, documentType.getCode(), documentSubtype != null ? documentSubtype.getCode() : null,
                null, null, chosenFile.getFileName(), chosenFile.getFileBase64(), null, applicationId, null, null, null, "1020");

        // The outcome comes back through onFuneralDocumentsUploadSuccess or
        // onFuneralDocumentsUploadError below.
        funeralDocumentsUploadPresenter.requestFuneralDocumentsUpload(TAG_HASH, uploadRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            carryOverDocuments = (ArrayList<Document>) getArguments().getSerializable("carryOverData");
        }

        // The retained instance keeps selections, the chosen file and the loaded lists across
        // configuration changes; the activity relies on this because it adds the fragment only on
        // first creation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_doc_upload, container, false);
        bindViews(rootLayout);

        // This fragment is passed as both the starter and the listener, so the picker's result
        // comes back through onActivityResult and then onFileChosen.
        chooseFileView.setup(this, getActivity(), this);

        // Subtypes stay disabled until a subtype list arrives, and while disabled
        // areSelectionsValid does not check them.
        documentSubtypeDropDown.setDisabled(true);

        // Without a workflow request nothing is requested and the type drop-down stays empty.
        if (operationBundle != null) {
            applicationId = operationBundle.getApplicationProcess().getApplicationID();
            // The workflow's reference id is sent as the product id when document types are
            // requested.
            productId = operationBundle.getReferenceId();
            requiredDocuments = operationBundle.getRequiredDocuments();
            loadDocumentTypes();
        }

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // chooseFileView is set only once onCreateView has bound the views.
        if(chooseFileView != null)
            chooseFileView.handleActivityResult(requestCode, resultCode, data);
    }

    private void bindViews(View rootLayout) {
        documentTypeDropDown = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.documentType);
        documentSubtypeDropDown = (CustomSingleOptionDropDown) rootLayout.findViewById(R.id.documentSubType);
        chooseFileView = (CustomChooseFileView) rootLayout.findViewById(R.id.chooseFileView);
        submitButton = (Button) rootLayout.findViewById(R.id.submit);
        cancelButton = (Button) rootLayout.findViewById(R.id.cancel);

        // Clicks go through the static helpers below, which wrap each handler in an HttpTracer
        // start and end.
        final PendingFuneralDocUploadFragment fragment = this;

        cancelButton.setOnClickListener(v -> onCancelClick(fragment, v));

        submitButton.setOnClickListener(v -> onSubmitClick(fragment, v));
    }

    private void onCancel(View v) {
        closeScreen();
    }

    private void onSubmit(View v) {
        submitIfValid();
    }

    private void loadDocumentTypes() {

        // Clearing first means a retry from the error dialog starts with no stale type selected.
        documentTypeDropDown.clearSelection();

        RequestDocumentsTypes documentsTypes = new RequestDocumentsTypes(null, productId);
        documentsTypesPresenter.requestDocumentsTypes(TAG_HASH, documentsTypes);
    }

    private void loadDocumentSubtypes() {

        // The selected item's text is compared with each type's description, ignoring case; every
        // match sends its own request, so two types sharing one description would send two
        // requests.
        String typeStr = documentTypeDropDown.getSelectedSpinnerItem().toString();

        for (PayoutItem payoutItem: documentTypes)
            if(payoutItem.getDescription().equalsIgnoreCase(typeStr)) {
                RequestDocumentsSubtypes documentsSubtypes = new RequestDocumentsSubtypes(null, payoutItem.getCode());
                documentsSubtypesPresenter.requestDocumentsSubtypes(TAG_HASH, documentsSubtypes);
            }
    }

    /**
     * Finishes without setting a result, unlike finishWithResult.
     */
    private void closeScreen() { getActivity().finish(); }

    private ActionDialogFragment.DialogListener createErrorListenerReloadTypes() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry reloads the types, clearing the current selection first.
                loadDocumentTypes();
            }

            @Override
            public void onResult(boolean easyPickResult, int requestCode) {

            }
        };
    }

    private ActionDialogFragment.DialogListener createErrorListenerReloadSubtypes() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry reads the current type selection again before requesting its subtypes.
                loadDocumentSubtypes();
            }

            @Override
            public void onResult(boolean easyPickResult, int requestCode) {

            }
        };
    }

    private AdapterView.OnItemSelectedListener createTypeSelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    // A position of -1 means nothing is selected; the subtype selection is cleared
                    // first so a subtype of the previous type cannot be submitted.
                    if (documentTypeDropDown.getSpinnerPosition() != -1) {
                        documentSubtypeDropDown.clearSelection();
                        handleTypeSelected();
                    }

                } finally {
                    // The finally block closes the trace even when the handler throws.
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private void populateDocumentTypes() {

        if (documentTypes != null) {
            ArrayList docTypesList = new ArrayList<>();

            for (PayoutItem item: documentTypes) {
                // A type is kept once for each required-document entry whose type equals its code,
                // ignoring case; for example, with codes A, B and C and one required entry "b",
                // only B is shown, and two such entries would show B twice.
                for (RequiredDocumentsDto dto: requiredDocuments) {
                    if(dto.getDocumentType().equalsIgnoreCase(item.getCode()))
                        docTypesList.add(item);
                }
            }

            documentTypeDropDown.setSpinnerObjects(docTypesList);
            // A new selection listener is attached each time the types are populated.
            documentTypeDropDown.setOnItemSelectedListener(createTypeSelectionListener());

        }

    }

    private void populateDocumentSubtypes() {

        if (documentSubtypes != null) {
            ArrayList docSubtypesList = new ArrayList<>();

            // Subtypes are copied as received, with no filtering against the required documents.
            for (PayoutItem item: documentSubtypes) {
                docSubtypesList.add(item);
            }

            documentSubtypeDropDown.setSpinnerObjects(docSubtypesList);

        }

    }


    private void submitIfValid() {

        // Only the drop-downs are checked here; chosenFile is set by onFileChosen, which is also
        // what enables the submit button.
        if (areSelectionsValid()) {
            uploadDocument();
        }

    }

    private boolean areSelectionsValid() {
        // Failures are counted instead of returning early, so both drop-downs are validated even
        // when the first one fails.
        int invalidSelectionsCount = 0;

        if (!documentTypeDropDown.validate()) {
            invalidSelectionsCount++;
        }

        if (!documentSubtypeDropDown.isDisabled() && !documentSubtypeDropDown.validate()) {
            invalidSelectionsCount++;
        }

        return invalidSelectionsCount == 0;
    }

    private boolean handleTypeSelected() {

        String typeSelected = documentTypeDropDown.getSelectedSpinnerItem().toString();
        // A type reading "All documents together", ignoring case, keeps subtypes disabled and
        // sends no request; any other type disables them and requests its subtypes, which
        // showDocumentsSubtypes enables only when a list arrives.
        if (documentTypeDropDown.getSelectedSpinnerItem().toString() != null && typeSelected.equalsIgnoreCase("All documents together")) {

            documentSubtypeDropDown.setDisabled(true);

        }
        else {
            documentSubtypeDropDown.setDisabled(true);
            loadDocumentSubtypes();
        }

        return true;
    }

    @Override
    public void showDocumentsTypesError(String message, ErrorObj errorObj) {
        // A types failure offers retry or back, while subtype and upload failures offer retry or
        // close; retry in each case reloads what failed.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj),
                true, createErrorListenerReloadTypes());
    }

    @Override
    public void showDocumentsSubtypesError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj),
                true, createErrorListenerReloadSubtypes());
    }

    @Override
    public void onFuneralDocumentsUploadError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj),
                true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int i) {

                    }

                    @Override
                    public void onRetryCloseRequested(int i) {
                        // Retry sends a new request built from the current drop-down selections
                        // and chosen file.
                        uploadDocument();
                    }

                    @Override
                    public void onResult(boolean b, int i) {

                    }
                });
    }

    @Override
    public void onFuneralDocumentsUploadSuccess(ResponseFuneralDocumentsUpload responseFuneralDocumentsUpload) {

        // A response without a result still finishes with RESULT_OK, but resultIntent is not
        // built.
        if (responseFuneralDocumentsUpload.getResult() != null) {

            if (carryOverDocuments == null)
                carryOverDocuments = new ArrayList<>();

            PayoutItem payoutItem = (PayoutItem) documentTypeDropDown.getSelectedSpinnerItem();
                    // The new entry records the type code, file name, current timestamp and a
                    // SUCCESS state, and it follows any documents carried over from earlier
                    // uploads.
                    carryOverDocuments.add(new Document(payoutItem.getCode(), chosenFile.getFileName(), FormatUtils.currentTimestamp(),
                    CustomPendingProcessImageView.ProcessType.SUCCESS));

            Bundle bundle = new Bundle();
            resultIntent = new Intent();
            bundle.putSerializable("carryOverData", carryOverDocuments);
            // "navigationhelper" is the same key from which the document and summary activities
            // read their ActionType.
            bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_UPLOAD_DOC);
            resultIntent.putExtras(bundle);
        }

        finishWithResult();
    }

    @Override
    public void showDocumentsTypes(ResponseDocumentsTypes documentsTypes) {
        MessageResolver messageResolver = MessageResolver.getInstance();
        // A response that is not OK or has no items leaves the drop-down unchanged and shows no
        // dialog.
        if(messageResolver.isStatusOk(documentsTypes) && documentsTypes.getResult() != null && documentsTypes.getResult().getItems() != null) {
            documentTypes = documentsTypes.getResult().getItems();
            populateDocumentTypes();
        }
    }

    @Override
    public void showDocumentsSubtypes(ResponseDocumentsSubtypes documentsSubtypes) {
        MessageResolver messageResolver = MessageResolver.getInstance();
        if (messageResolver.isStatusOk(documentsSubtypes)){
            if (documentsSubtypes.getResult() != null && documentsSubtypes.getResult().getItems() != null) {
                // Enabling the drop-down makes areSelectionsValid require a subtype from then on.
                documentSubtypeDropDown.setDisabled(false);
                documentSubtypes = documentsSubtypes.getResult().getItems();
                populateDocumentSubtypes();
            }
        }
    }

    private void finishWithResult() {
        // The result code is always RESULT_OK, even when no result intent was built.
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    public static void onCancelClick(PendingFuneralDocUploadFragment partialView, View v) {
        HttpTracer.traceViewClick(v);
        try { partialView.onCancel(v); } finally { HttpTracer.endViewClick(); }
    }

    public static void onSubmitClick(PendingFuneralDocUploadFragment partialView, View v) {
        HttpTracer.traceViewClick(v);
        try { partialView.onSubmit(v); } finally { HttpTracer.endViewClick(); }
    }

    @Override
    public void onFileChosen(ChooseFileObject fileObj) {
        this.chosenFile = fileObj;
        // Submit becomes available only once a file has been chosen.
        submitButton.setEnabled(true);
    }

    @Override
    public void onChooseFileRequested() {
        this.chosenFile = null;
        // Clears the previous file and disables submit while the picker is open, so no upload can
        // go out with a stale file.
        submitButton.setEnabled(false);
    }

    @Override
    public void showLoading() {
        // The presenters' loading state is shown on the root layout, which covers the whole form.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

}
