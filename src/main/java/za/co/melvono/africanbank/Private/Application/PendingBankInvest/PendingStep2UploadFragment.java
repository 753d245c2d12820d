/*
 * Lets the user pick a document type and an optional subtype for a pending application, choose a
 * file and upload it, then returns the updated list of uploaded documents to the calling activity.
 * The workflow request in the arguments supplies the process and the required documents. These
 * drive a type request, whose response is filtered into the type drop-down. Choosing a type
 * requests subtypes. Once a file is chosen, the upload button validates the selections and sends
 * an investment upload. Success appends a Document and finishes with RESULT_OK. Each network
 * failure shows a dialog whose retry repeats that request.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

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
import app.view.callbacks.DocumentsUploadInvestmentView;
import app.view.callbacks.DocumentsUploadOcrView;

import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Components.CustomChooseFileView;
import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ChooseFileObject;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.DocumentOcr;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadOcr;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadInvestment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadOcr;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadInvestmentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadOcrPresenter;

public class PendingStep2UploadFragment extends BaseFragment implements ChooseFileListener, DocumentsUploadOcrView, DocumentsTypesView, DocumentsSubtypesView, DocumentsUploadInvestmentView {


    /**
     * The tag comes from the class object's hash, so it is the same for every instance in one
     * process run, and every presenter request from this screen carries it.
     */
    public static final Integer requestTag = PendingStep2UploadFragment.class.hashCode();

    public TransactionWorkflowRequest operationBundle;
    /**
     * Stays null until a success or a type-mismatch response builds it, so finishing before then
     * returns RESULT_OK with no data.
     */
    public Intent resultIntent;
    public CustomSingleOptionDropDown typeDropDown;
    public CustomSingleOptionDropDown subtypeDropDown;
    public CustomChooseFileView chooseFileView;
    public SuperRelativeLayout rootLayout;
    public Button uploadButton;

    /**
     * Null until the file view reports a choice, and cleared when a new choice begins. Both upload
     * methods read it directly, so the upload button is enabled only while it is set.
     */
    public ChooseFileObject chosenFile;

    /**
     * payoutTypes holds the server's full type list. It is used both to fill the filtered
     * drop-down and to map the selected description back to a code when loading subtypes.
     */
    public List<PayoutItem> payoutTypes, payoutSubtypes;
    public List<RequiredDocumentsDto> requiredDocuments;
    /**
     * Comes from the arguments and may be null. It is created on the first successful upload and
     * returned to the caller under the carryOverData key.
     */
    public ArrayList<Document> carryOverDocuments;
    public ApplicationProcess applicationProcess;

    public PendingStep2UploadFragment() {
    }

    /**
     * Assigned through the presenters binder. Its responses come back through the
     * DocumentsUploadOcrView methods below.
     */
    @InjectPresenter
    DocumentsUploadOcrPresenter addOrUpdateDocumentPresenter;

    @InjectPresenter
    DocumentsUploadInvestmentPresenter documentsUploadInvestmentPresenter;

    @InjectPresenter
    DocumentsTypesPresenter documentsTypesPresenter;

    @InjectPresenter
    DocumentsSubtypesPresenter documentsSubtypesPresenter;

    /**
     * The argument keys match those the activity reads from its intent. Both values may be null.
     */
    public static PendingStep2UploadFragment newInstance(TransactionWorkflowRequest operationBundle, ArrayList<Document> carryOverDocuments) {
        PendingStep2UploadFragment fragment = new PendingStep2UploadFragment();

        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", operationBundle);
        args.putSerializable("carryOverData", carryOverDocuments);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, operationBundle stays null and onCreateView skips loading types.
        if (getArguments() != null) {
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            carryOverDocuments = (ArrayList<Document>) getArguments().getSerializable("carryOverData");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_verification, container, false);
        bindViews(rootLayout);

        chooseFileView.setup(this, getActivity(), this);

        // The subtype drop-down starts disabled. It is enabled only by a non-empty subtype
        // response, and while it is disabled, validation accepts it with no selection.
        subtypeDropDown.setDisabled(true);

        // applicationProcess and requiredDocuments are set only here. Every later request and the
        // type filter depend on them.
        if (operationBundle != null) {
            applicationProcess = operationBundle.getApplicationProcess();
            requiredDocuments = operationBundle.getRequiredDocuments();
            loadDocumentTypes();
        }

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    private void bindViews(View view) {

        typeDropDown = (CustomSingleOptionDropDown) view.findViewById(R.id.typeDropDown);
        subtypeDropDown = (CustomSingleOptionDropDown) view.findViewById(R.id.subtypeDropDown);
        chooseFileView = (CustomChooseFileView) view.findViewById(R.id.chooseFileView);
        uploadButton = (Button) view.findViewById(R.id.doneBtn);

        Button cancelButton = (Button) view.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(this::onCancelClick);

        uploadButton.setOnClickListener(this::onUploadClick);
    }

    private void loadDocumentTypes() {
        // The selection is cleared first, so a retry after a failed load does not keep a stale
        // type.
        typeDropDown.clearSelection();
        RequestDocumentsTypes requestDocumentsTypes = new RequestDocumentsTypes(
                null,
                applicationProcess.getProcessTypeId()
        );
        documentsTypesPresenter.requestDocumentsTypes(requestTag, requestDocumentsTypes);
    }

    private void loadDocumentSubtypes() {

        // The selected item is matched back to a server type by description, ignoring case. Each
        // match sends its own subtype request, so two types with the same description produce two
        // requests.
        String selectedType = typeDropDown.getSelectedSpinnerItem().toString();
        for (PayoutItem item : payoutTypes)
            if (item.getDescription().equalsIgnoreCase(selectedType)) {
                RequestDocumentsSubtypes requestDocumentsSubtypes = new RequestDocumentsSubtypes(
                        null,
                        item.getCode()
                );
                documentsSubtypesPresenter.requestDocumentsSubtypes(requestTag, requestDocumentsSubtypes);
            }
    }

    private void finishCanceled() {

        // Cancelling returns no data, so the caller gets no updated document list.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /**
     * Used for type-load failures: retry reloads the types, and the other dialog actions do
     * nothing here.
     */
    private DialogListener createRetryAndBackCallback() {
        return new DialogListener() {
            @Override
            public void onHomeRequested(int tID) {

            }

            @Override
            public void onRetryCloseRequested(int tID) {
                loadDocumentTypes();
            }

            @Override
            public void onResult(boolean result, int tID) {

            }
        };
    }

    /**
     * Used for subtype-load failures: retry asks again for the subtypes of the currently selected
     * type.
     */
    private DialogListener createRetryAndCloseCallback() {
        return new DialogListener() {
            @Override
            public void onHomeRequested(int tID) {

            }

            @Override
            public void onRetryCloseRequested(int tID) {
                loadDocumentSubtypes();
            }

            @Override
            public void onResult(boolean result, int tID) {

            }
        };
    }

    private AdapterView.OnItemSelectedListener createSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HttpTracer.traceItemSelected(view, position);
                try {
                    // Position -1 means nothing is selected, for example right after
                    // clearSelection, so no subtype reload is triggered.
                    if (typeDropDown.getSpinnerPosition() != -1) {
                        // The old subtype is cleared before reloading, so it cannot be sent
                        // together with the newly chosen type.
                        subtypeDropDown.clearSelection();
                        onTypeSelected();
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    private void finishWithResult() {

        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    private void onCancelClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            finishCanceled();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onUploadClick(View view) {
        HttpTracer.traceViewClick(view);
        try {
            uploadIfValid();
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Keeps only the server types whose code appears as a required document's type, ignoring case.
     * A type is added once for each required document that matches it. Example: types A, B, C and
     * required b, C, C give B, C, C.
     */
    private void populateTypeSpinner() {
        if (payoutTypes != null) {
            ArrayList<PayoutItem> uploadedDocumentsList = new ArrayList<>();
            for (PayoutItem typeItem : payoutTypes) {
                for (RequiredDocumentsDto requiredDocument : requiredDocuments) {
                    if (requiredDocument.getDocumentType().equalsIgnoreCase(typeItem.getCode())) {
                        uploadedDocumentsList.add(typeItem);
                    }
                }
            }
            typeDropDown.setSpinnerObjects(uploadedDocumentsList);
            typeDropDown.setOnItemSelectedListener(createSpinnerListener());
        }
    }

    /**
     * An empty or missing subtype list hides and disables the drop-down. Validation then skips it,
     * and the investment upload sends a null subtype.
     */
    private void populateSubtypeSpinner() {
        if(payoutSubtypes != null) {
            ArrayList<PayoutItem> subtypesList = new ArrayList<>(payoutSubtypes);
            if (!subtypesList.isEmpty()) {
                subtypeDropDown.setDisabled(false);
                subtypeDropDown.setSpinnerObjects(subtypesList);
                subtypeDropDown.setVisibility(View.VISIBLE);
            }
            else {
                subtypeDropDown.setDisabled(true);
                subtypeDropDown.setVisibility(View.GONE);
            }
        }
        else {
            subtypeDropDown.setDisabled(true);
            subtypeDropDown.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches disable the subtype drop-down. Only a type other than the literal "All
     * documents together" requests subtypes, and a non-empty response enables the drop-down again.
     */
    private boolean onTypeSelected() {
        String selectedType = typeDropDown.getSelectedSpinnerItem().toString();
        if (typeDropDown.getSelectedSpinnerItem().toString() != null && selectedType.equalsIgnoreCase("All documents together")) {
            subtypeDropDown.setDisabled(true);
        } else {
            subtypeDropDown.setDisabled(true);
            loadDocumentSubtypes();
        }


        return true;
    }

    /**
     * Both checks run regardless of each other's outcome. A disabled subtype counts as valid
     * without calling its validate, and any error makes the result false.
     */
    private boolean areSelectionsValid() {
        boolean isTypeValid = typeDropDown.validate();
        boolean isSubtypeValid = subtypeDropDown.isDisabled() || subtypeDropDown.validate();
        int errorCount = 0;
        if (!isTypeValid)
            errorCount++;
        if (!isSubtypeValid)
            errorCount++;
        return errorCount == 0;
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void showDocumentsTypesError(String errorCode, ErrorObj baseErrorModel) {
        // A failed type load offers retry-and-back. Retry calls loadDocumentTypes through
        // createRetryAndBackCallback.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(errorCode, baseErrorModel), true, createRetryAndBackCallback());
    }

    @Override
    public void showDocumentsSubtypesError(String errorCode, ErrorObj baseErrorModel) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(errorCode, baseErrorModel), true, createRetryAndCloseCallback());
    }

    @Override
    public void onDocumentsUploadOcrFailed(String errorCode, ErrorObj baseErrorModel) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(errorCode, baseErrorModel), true, new DialogListener() {
            @Override
            public void onHomeRequested(int tID) {

            }

            @Override
            public void onRetryCloseRequested(int tID) {
                uploadDocumentOcr();
            }

            @Override
            public void onResult(boolean result, int tID) {

            }
        });
    }

    @Override
    public void onDocumentsUploadOcrLoaded(ResponseDocumentsUploadOcr response) {
        // A non-null result that is not validated means the document did not match the chosen
        // type. In the dialog, result true disables the upload button and keeps the screen open.
        // Result false finishes with only the navigation marker and adds no document.
        if (response.getResult() != null && !response.getResult().getValidated()) {
            showTwoButtonSimpleDialog(DialogType.GENERIC, getString(R.string.txt_typemissmatch), new DialogListener() {
                @Override
                public void onHomeRequested(int i) {
                }

                @Override
                public void onRetryCloseRequested(int i) {

                }

                @Override
                public void onResult(boolean result, int tID) {
                    if (result) {
                        uploadButton.setEnabled(false);
                    } else {
                        Bundle bundle = new Bundle();
                        resultIntent = new Intent();
                        bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_UPLOAD_DOC);
                        resultIntent.putExtras(bundle);
                        finishWithResult();
                    }
                }
            }, getString(R.string.txt_no), getString(R.string.txt_proceedwith));
        } else {
            // Only a validated result adds a document. A null result falls through and finishes
            // with whatever resultIntent holds, possibly null.
            if (response.getResult() != null && response.getResult().getValidated()) {
                if (carryOverDocuments == null) {
                    carryOverDocuments = new ArrayList<>();
                }
                PayoutItem selectedTypeItem = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
                // The record uses the selected type code, the chosen file name, the current
                // timestamp and a SUCCESS status.
                carryOverDocuments.add(new Document(selectedTypeItem.getCode(), chosenFile.getFileName(), FormatUtils.currentTimestamp(), CustomPendingProcessImageView.ProcessType.SUCCESS));
                Bundle bundle = new Bundle();
                resultIntent = new Intent();
                bundle.putSerializable("carryOverData", carryOverDocuments);
                bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_UPLOAD_DOC);
                resultIntent.putExtras(bundle);
            }
            finishWithResult();
        }
    }

    /**
     * Sends the file's Base64 content, content type and name with the type and subtype codes under
     * the current process. The subtype code is read without a null check, so a subtype must be
     * selected before this is called.
     */
    public void uploadDocumentOcr() {

        PayoutItem selectedTypeItem = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
        PayoutItem selectedSubtypeItem = (PayoutItem) subtypeDropDown.getSelectedSpinnerItem();

        DocumentOcr documentOcr = new DocumentOcr(null,
                applicationProcess.getProcessId(),
                null,
                selectedTypeItem.getCode(),
                selectedSubtypeItem.getCode(),
                chosenFile.getFileName(),
                chosenFile.getContentType(),
                chosenFile.getFileBase64(),
                0,
                null,
                null);

        RequestDocumentsUploadOcr requestDocumentsUploadOcr = new RequestDocumentsUploadOcr(null,
                false,
                applicationProcess.getProcessId(),
                null,
                documentOcr);

        addOrUpdateDocumentPresenter.requestDocumentsUploadOcr(requestTag, requestDocumentsUploadOcr);
    }

    //region DocumentsTypesView
    @Override
    public void showDocumentsTypes(ResponseDocumentsTypes responseDocumentsTypes) {
        // A response with a non-OK status, or with no items, leaves the type drop-down unchanged
        // and shows no dialog.
        if (MessageResolver.getInstance().isStatusOk(responseDocumentsTypes)) {
            if (responseDocumentsTypes.getResult() != null && responseDocumentsTypes.getResult().getItems() != null) {
                payoutTypes = responseDocumentsTypes.getResult().getItems();
                populateTypeSpinner();
            }
        }
    }

    //region DocumentsSubtypesView
    @Override
    public void showDocumentsSubtypes(ResponseDocumentsSubtypes responseDocumentsSubtypes) {
        if (MessageResolver.getInstance().isStatusOk(responseDocumentsSubtypes)) {
            if (responseDocumentsSubtypes.getResult() != null && responseDocumentsSubtypes.getResult().getItems() != null) {
                // The drop-down is enabled before populateSubtypeSpinner runs, which disables and
                // hides it again if the item list is empty.
                subtypeDropDown.setDisabled(false);
                payoutSubtypes = responseDocumentsSubtypes.getResult().getItems();
                populateSubtypeSpinner();
            }
        }
    }

    //region DocumentsUploadInvestmentView
    @Override
    public void onDocumentsUploadInvestmentFailed(String errorCode, ErrorObj baseErrorModel) {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(errorCode, baseErrorModel), true, new DialogListener() {
            @Override
            public void onHomeRequested(int tID) {

            }

            @Override
            public void onRetryCloseRequested(int tID) {
                uploadInvestmentDocument();
            }

            @Override
            public void onResult(boolean result, int tID) {

            }
        });
    }

    @Override
    public void showDocumentsUploadedInvestment(ResponseDocumentsUploadInvestment responseDocumentsUploadInvestment) {

        // A null result adds nothing but still finishes with RESULT_OK, usually carrying a null
        // intent.
        if (responseDocumentsUploadInvestment.getResult() != null) {
            if (carryOverDocuments == null) {
                carryOverDocuments = new ArrayList<>();
            }
            PayoutItem selectedTypeItem = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
            carryOverDocuments.add(new Document(selectedTypeItem.getCode(),
                    chosenFile.getFileName(), FormatUtils.currentTimestamp(),
                    CustomPendingProcessImageView.ProcessType.SUCCESS));
            Bundle bundle = new Bundle();
            resultIntent = new Intent();
            bundle.putSerializable("carryOverData", carryOverDocuments);
            bundle.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_UPLOAD_DOC);
            resultIntent.putExtras(bundle);
        }

        finishWithResult();
    }

    /**
     * Validation is the only gate. A file is assumed to be chosen because the upload button is
     * enabled only after onFileChosen.
     */
    public final void uploadIfValid() {
        if (areSelectionsValid()) {
            uploadInvestmentDocument();
        }
    }

    /**
     * A type without subtypes, whose subtype drop-down is disabled and empty, sends a null subtype.
     */
    public void uploadInvestmentDocument() {

        PayoutItem selectedTypeItem = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
        PayoutItem selectedSubtypeItem = (PayoutItem) subtypeDropDown.getSelectedSpinnerItem();

        // Only the type and subtype codes, the file name, the Base64 content, the application ID
        // and the process ID are filled. Every other request field is null.
        RequestDocumentsUploadInvestment requestDocumentsUploadInvestment = new RequestDocumentsUploadInvestment(
                null,
                null,
                selectedTypeItem.getCode(),
                selectedSubtypeItem != null ? selectedSubtypeItem.getCode() : null,
                null,
                null,
                chosenFile.getFileName(),
                chosenFile.getFileBase64(),
                null,
                applicationProcess.getApplicationID(),
                null,
                null,
                applicationProcess.getProcessId(),
                null);

        documentsUploadInvestmentPresenter.requestDocumentsUploadInvestment(requestTag, requestDocumentsUploadInvestment);
    }
    //--end-


    //region ChooseFileListener
    @Override
    public void onFileChosen(ChooseFileObject chosenFile) {
        this.chosenFile = chosenFile;
        // The button is enabled only once a file object exists, which protects both upload methods
        // that read chosenFile.
        uploadButton.setEnabled(true);
    }

    @Override
    public void onChooseFileRequested() {
        // Clearing at the start of each pick means that abandoning a new choice cannot upload the
        // previous file.
        chosenFile = null;
        uploadButton.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are forwarded so the file view can turn them into a ChooseFileObject. The
        // null check covers results arriving before onCreateView has assigned the view.
        if (chooseFileView != null) {
            chooseFileView.handleActivityResult(requestCode, resultCode, data);
        }
    }
    //--end-
}
