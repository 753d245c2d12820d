/*
 * Screen where the user picks a document type, an optional subtype and a file, then uploads the
 * file as base64 against the pending application. onCreate reads the workflow bundle and carried
 * list from the arguments, and onCreateView binds the views and requests the types when a bundle
 * is present. A types response fills the type dropdown. Choosing a type then hides the subtype
 * dropdown or requests subtypes, and the subtypes response shows or hides that dropdown. The file
 * chooser callbacks toggle the upload button, and a successful upload returns RESULT_OK with the
 * carried list. Every error dialog's retry repeats the request that failed, and the subtype
 * dropdown's disabled state decides whether a subtype code is sent.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import operations.TransactionWorkflowRequest;

import app.callbacks.ChooseFileListener;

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

import app.view.callbacks.DocumentsSubtypesView;
import app.view.callbacks.DocumentsTypesView;
import app.view.callbacks.DocumentsUploadCreditView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Components.CustomChooseFileView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ChooseFileObject;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredType;
import za.co.melvono.africanbank.Objects.UploadedCreditDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadCredit;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadCreditPresenter;

public class PendingCreditDocUploadFragment extends BaseFragment implements ChooseFileListener,
        DocumentsTypesView, DocumentsSubtypesView, DocumentsUploadCreditView {

    /**
     * The tag is the class's hash code, so it is the same for every instance, and it goes with
     * every presenter request this screen makes.
     */
    public static final Integer requestTag = PendingCreditDocUploadFragment.class.hashCode();
    /**
     * When this is null, onCreateView never requests types, so the type dropdown stays empty.
     */
    public TransactionWorkflowRequest genericOperationBundle;

    /**
     * Assigned by the PresentersBinder's bind calls. The fields are package-private so that binder
     * can write them.
     */
    @InjectPresenter
    DocumentsUploadCreditPresenter documentsUploadCreditPresenter;
    @InjectPresenter
    DocumentsTypesPresenter documentsTypesPresenter;
    @InjectPresenter
    DocumentsSubtypesPresenter documentsSubtypesPresenter;

    public SuperRelativeLayout loadingLayout;

    public CustomSingleOptionDropDown typeDropDown;
    public CustomSingleOptionDropDown subtypeDropDown;
    public CustomChooseFileView fileChooser;
    public ApplicationProcess applicationProcess;
    public Button uploadButton;
    public Button cancelButton;
    /**
     * onFileChosen sets this and onChooseFileRequested clears it. uploadDocument reads its content
     * type, name and base64 body, so it must be set before any upload.
     */
    public ChooseFileObject selectedFile;
    /**
     * Null until the first successful types response, and requestDocumentSubtypes searches it to
     * match the chosen description.
     */
    public List<PayoutItem> payoutTypes;
    public List<RequiredType> requiredTypes;
    public List<PayoutItem> payoutSubtypes;
    public ArrayList<String> documentIds = new ArrayList<>();
    /**
     * Comes from the arguments and may be null. showDocumentsUploadedCredit creates it on the
     * first successful upload.
     */
    public ArrayList<UploadedCreditDocument> uploadedDocuments;
    public Intent resultIntent;

    /**
     * Must run before any other use of the views. Each click handler brackets its work with a
     * trace start and end.
     */
    private void bindViews(View view) {
        typeDropDown = view.findViewById(R.id.typeDropDown);
        subtypeDropDown = view.findViewById(R.id.subtypeDropDown);
        fileChooser = view.findViewById(R.id.fileChooser);
        uploadButton = view.findViewById(R.id.uploadButton);
        cancelButton = view.findViewById(R.id.cancelButton);

        // endViewClick runs on both the normal and the throwing path, so every traceViewClick is
        // paired, and the exception is still rethrown.
        cancelButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleCancel(v);
                HttpTracer.endViewClick();
            } catch (Throwable th) {
                HttpTracer.endViewClick();
                throw th;
            }
        });

        uploadButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleUpload(v);
                HttpTracer.endViewClick();
            } catch (Throwable th) {
                HttpTracer.endViewClick();
                throw th;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment is not built through newInstance, and then both
        // fields stay null.
        if (getArguments() != null) {
            genericOperationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            uploadedDocuments = (ArrayList<UploadedCreditDocument>) getArguments().getSerializable("carryOverData");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root also serves as the loading overlay that showLoading and hideLoading
        // drive.
        loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_documents_upload, container, false);
        View view = loadingLayout;

        bindViews(view);

        // The chooser reports back through onFileChosen and onChooseFileRequested, which this
        // fragment implements.
        fileChooser.setup(this, getActivity(), this);
        // The subtype dropdown stays disabled until a subtypes response with at least one item
        // enables it.
        subtypeDropDown.setDisabled(true);
        if (genericOperationBundle != null) {
            applicationProcess = genericOperationBundle.getApplicationProcess();
            requiredTypes = genericOperationBundle.getRequiredTypes();
            // requestDocumentTypes reads applicationProcess, so it has to be assigned on the line
            // above first.
            requestDocumentTypes();
        }

        attachHideKeyboardListener(view);
        return loadingLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // fileChooser is only assigned in onCreateView, so a result that arrives without a view is
        // ignored.
        if (fileChooser != null) {
            fileChooser.handleActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onFileChosen(ChooseFileObject chooseFileObject) {
        selectedFile = chooseFileObject;
        // Upload is only possible once a file is chosen, and starting a new choice turns it off
        // again.
        uploadButton.setEnabled(true);
    }

    @Override
    public void onChooseFileRequested() {
        selectedFile = null;
        uploadButton.setEnabled(false);
    }

    private void requestDocumentTypes() {
        // The old type selection is cleared before new types are requested.
        typeDropDown.clearSelection();
        RequestDocumentsTypes requestDocumentsTypes = new RequestDocumentsTypes(null, applicationProcess.getProcessTypeId());
        documentsTypesPresenter.requestDocumentsTypes(requestTag, requestDocumentsTypes);
    }

    private void requestDocumentSubtypes() {

        // The match is by display text: the selected item's toString is compared to each type's
        // description, ignoring case. One subtypes request goes out per matching type, and none if
        // no type matches.
        String selectedType = typeDropDown.getSelectedSpinnerItem().toString();

        for (PayoutItem payoutItem : payoutTypes) {
            if ((payoutItem.getDescription().equalsIgnoreCase(selectedType))) {
                RequestDocumentsSubtypes requestDocumentSubtypes = new RequestDocumentsSubtypes(null,
                        payoutItem.getCode());
                documentsSubtypesPresenter.requestDocumentsSubtypes(requestTag, requestDocumentSubtypes);
            }
        }
    }

    /**
     * Only the retry/close callback acts, and it repeats the subtypes request using whatever type
     * is selected at that moment.
     */
    private DialogListener createRetrySubtypesListener() {
        return new DialogListener() {
            @Override
            public void onResult(boolean isAffirmativeButton, int requestCode) {
            }

            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                PendingCreditDocUploadFragment.this.requestDocumentSubtypes();
            }
        };
    }

    private DialogListener createRetryTypesListener() {
        return new DialogListener() {
            @Override
            public void onResult(boolean isAffirmativeButton, int requestCode) {
            }

            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                PendingCreditDocUploadFragment.this.requestDocumentTypes();
            }
        };
    }

    /**
     * Attached to the type dropdown each time types arrive. A change of type resets the subtype
     * dropdown before it is reloaded.
     */
    private AdapterView.OnItemSelectedListener createTypeSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View radioGroup, int position, long id) {
                HttpTracer.traceItemSelected(radioGroup, position);
                try {
                    int spinnerPosition = typeDropDown.getSpinnerPosition();
                    // A spinner position of -1 means no type is selected, so the subtype dropdown
                    // is left as it is.
                    if (spinnerPosition != -1) {
                        subtypeDropDown.clearSelection();
                        subtypeDropDown.resetDropDownStyle();
                        refreshSubtypes();
                    }
                    HttpTracer.endItemSelected();
                } catch (Throwable th) {
                    HttpTracer.endItemSelected();
                    throw th;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    /**
     * For the type "All documents together", the subtype dropdown is disabled and hidden, so
     * uploadDocument later sends an empty subtype code. Any other type triggers a subtypes
     * request. The method always returns true, and its caller ignores the value.
     */
    private boolean refreshSubtypes() {

        String selectedType = typeDropDown.getSelectedSpinnerItem().toString();
        String selectedTypeText = typeDropDown.getSelectedSpinnerItem().toString();
        if ((selectedTypeText != null) && selectedType.equalsIgnoreCase("All documents together")) {
            subtypeDropDown.setDisabled(true);
            subtypeDropDown.setVisibility(View.GONE);
        } else {
            requestDocumentSubtypes();
        }

        return true;
    }

    private void handleCancel(View view) {
        cancelAndFinish();
    }

    private void handleUpload(View view) {
        uploadIfValid();
    }

    /**
     * Ends the host activity with RESULT_CANCELED and no data.
     */
    private void cancelAndFinish() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    private void uploadIfValid() {
        if (isSelectionComplete()) {
            uploadDocument();
        }
    }

    /**
     * Both validate calls run no matter what the other returns. The subtype is only checked while
     * its dropdown is enabled. The presence of a file is governed by the upload button's enabled
     * state, not here.
     */
    private boolean isSelectionComplete() {
        boolean isValid = true;
        if (!typeDropDown.validate()) {
            isValid = false;
        }
        PayoutItem typeValue = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
        if (!subtypeDropDown.isDisabled() && !subtypeDropDown.validate()) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Also called by the retry in showError, so it uses the current selections and file, not those
     * of the failed attempt. applicationProcess and selectedFile must both be non-null.
     */
    public void uploadDocument() {

        int i = typeDropDown.getSpinnerPosition();
        PayoutItem typeValue = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
        PayoutItem subtypeValue = (PayoutItem) subtypeDropDown.getSelectedSpinnerItem();

        if (!subtypeDropDown.isDisabled()) {
            RequestDocumentsUploadCredit requestDocumentsUploadCredit = new RequestDocumentsUploadCredit(null,
                    null,
                    typeValue.getCode(),
                    subtypeValue.getCode(),
                    selectedFile.getContentType(),
                    null, selectedFile.getFileName(),
                    null,
                    null,
                    selectedFile.getFileBase64(), null, false, applicationProcess.getApplicationID(),
                    null, null);

            documentsUploadCreditPresenter.requestDocumentsUploadCredit(requestTag, requestDocumentsUploadCredit);
        } else {
            // No subtype applies, so the subtype code is sent empty
            RequestDocumentsUploadCredit requestDocumentsUploadCredit = new RequestDocumentsUploadCredit(null,
                    null,
                    typeValue.getCode(),
                    "",
                    selectedFile.getContentType(),
                    null, selectedFile.getFileName(),
                    null,
                    null,
                    selectedFile.getFileBase64(), null, false, applicationProcess.getApplicationID(),
                    null, null);

            documentsUploadCreditPresenter.requestDocumentsUploadCredit(requestTag, requestDocumentsUploadCredit);
        }
    }



    /**
     * Stores both values under the keys that onCreate reads back.
     */
    public static PendingCreditDocUploadFragment newInstance(TransactionWorkflowRequest genericOperationBundle,
                                                             ArrayList<Document> carryOverData) {
        PendingCreditDocUploadFragment fragment = new PendingCreditDocUploadFragment();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", genericOperationBundle);
        args.putSerializable("carryOverData", carryOverData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDocumentsSubtypes(ResponseDocumentsSubtypes responseDocumentsSubtypes) {
        // A status that is not OK, a null result or null items all clear payoutSubtypes.
        // populateSubtypeSpinner then hides and disables the subtype dropdown.
        if ((MessageResolver.getInstance().isStatusOk(responseDocumentsSubtypes)) &&
                (responseDocumentsSubtypes.getResult() != null) && (responseDocumentsSubtypes.getResult().getItems() != null)) {
            payoutSubtypes = responseDocumentsSubtypes.getResult().getItems();
            populateSubtypeSpinner();
        } else {
            payoutSubtypes = null;
            populateSubtypeSpinner();
        }
    }

    @Override
    public void showDocumentsTypes(ResponseDocumentsTypes responseDocumentsTypes) {
        // When the response is not usable, the type dropdown keeps its previous contents.
        // Transport failures arrive separately through showDocumentsTypesError.
        if ((MessageResolver.getInstance().isStatusOk(responseDocumentsTypes)) &&
                (responseDocumentsTypes.getResult() != null) && (responseDocumentsTypes.getResult().getItems() != null)) {
            payoutTypes = responseDocumentsTypes.getResult().getItems();
            populateTypeSpinner();
        }
    }

    private void populateTypeSpinner() {
        if (payoutTypes != null) {
            ArrayList<PayoutItem> ar = new ArrayList<>();

            for (PayoutItem item : payoutTypes) {
                // requiredTypes comes from the workflow bundle and must be non-null whenever there
                // is at least one type.
                for (RequiredType requiredType : requiredTypes) {
                    documentIds.add(requiredType.getDocumentId());
                }
                ar.add(item);
            }
            typeDropDown.setSpinnerObjects(ar);
            // The listener is set after the items, and a new listener replaces the old one on each
            // types response.
            typeDropDown.setOnItemSelectedListener(createTypeSelectedListener());

        }
    }

    private void populateSubtypeSpinner() {
        if (payoutSubtypes != null) {
            ArrayList<PayoutItem> ar = new ArrayList<>();

            for (PayoutItem item : payoutSubtypes) {

                ar.add(item);

            }

            // An empty subtype list is treated the same as a missing one: the dropdown is disabled
            // and hidden.
            if (!ar.isEmpty()) {
                subtypeDropDown.setDisabled(false);
                subtypeDropDown.setSpinnerObjects(ar);
                subtypeDropDown.setVisibility(View.VISIBLE);
            } else {
                subtypeDropDown.setDisabled(true);
                subtypeDropDown.setVisibility(View.GONE);
            }
        } else {
            subtypeDropDown.setDisabled(true);
            subtypeDropDown.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDocumentsUploadedCredit(ResponseDocumentsUploadCredit or) {
        // A successful upload adds the selected type code to the carried list and returns it with
        // a navigation hint. A null result means the document was not taken: the upload's error
        // dialog shows, and the screen stays open for a retry.
        if (or.getResult() != null) {
            if(uploadedDocuments == null) {
                uploadedDocuments = new ArrayList<>();
            }
            // The type code is read from the dropdown when the response arrives, not when the
            // request was sent.
            PayoutItem typeValue = (PayoutItem) typeDropDown.getSelectedSpinnerItem();
            uploadedDocuments.add(new UploadedCreditDocument(typeValue.getCode(), null));
            Bundle args = new Bundle();
            resultIntent = new Intent();
            args.putSerializable("carryOverData", uploadedDocuments);
            // The same "navigationhelper" key is read from the intent in
            // PendingCreditDocumentActivity.
            args.putSerializable("navigationhelper", ActionType.PENDING_APP_FROM_UPLOAD_DOC);
            resultIntent.putExtras(args);
            finishWithResult();
        } else {
            showError(null, null);
        }
    }

    /**
     * resultIntent must be built before this call, as showDocumentsUploadedCredit does.
     */
    private void finishWithResult() {
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    @Override
    public void showError(final String result, ErrorObj errorObj) {
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(result, errorObj),
                true,
                new DialogListener() {
                    @Override
                    public void onResult(boolean isAffirmativeButton, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        uploadDocument();
                    }
                });
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.hideLoading();
    }

    @Override
    public void showDocumentsTypesError(final String result, ErrorObj errorObj) {
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(result, errorObj),
                true,
                createRetryTypesListener());
    }

    @Override
    public void showDocumentsSubtypesError(final String result, ErrorObj errorObj) {
        showTypedDialog(DialogType.GENERIC,
                DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(result, errorObj),
                true,
                createRetrySubtypesListener());
    }

}
