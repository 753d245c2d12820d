/*
 * Runs one document upload screen inside a KycComplianceManager parent: it loads document types,
 * narrows them to the parent's required documents, loads subtypes when a type is chosen and
 * uploads a chosen file. Control runs from onCreateView through requestDocumentTypes to
 * showDocumentsTypes, then from a type selection through updateSubtypeDropDown and
 * requestDocumentSubtypes to showDocumentsSubtypes, and finally from the upload button through
 * uploadIfValid to onKycAddDocumentsReceived. Each presenter failure opens a dialog whose retry
 * repeats the request that failed. Most methods dereference complianceManager, so the parent must
 * be a KycComplianceManager.
 */
package za.co.melvono.africanbank;

import app.callbacks.ChooseFileListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.util.FormatUtils;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.DocumentsSubtypesView;
import app.view.callbacks.DocumentsTypesView;
import app.view.callbacks.KycAddDocumentsView;

import tracing.HttpTracer;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomChooseFileView;
import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ChooseFileObject;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Private.Application.ComplianceUpdate.KycComplianceManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycAddDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycAddDocuments;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycAddDocumentsPresenter;

public class GenericDocumentsUploadManagerFragment extends BaseFragment implements ChooseFileListener, DocumentsTypesView, DocumentsSubtypesView, KycAddDocumentsView {

    /**
     * Tags every request this screen sends. It is the identity hash of this Class object, so it
     * stays the same within one process but is not a fixed number across runs.
     */
    public static final Integer GENERIC_REQUEST_TAG = GenericDocumentsUploadManagerFragment.class.hashCode();

    /**
     * The Moxy binder in the same package assigns these, which is why the presenter fields have no
     * access modifier.
     */
    @InjectPresenter
    DocumentsTypesPresenter documentsTypesPresenter;

    @InjectPresenter
    DocumentsSubtypesPresenter documentsSubtypesPresenter;

    @InjectPresenter
    KycAddDocumentsPresenter kycAddDocumentsPresenter;

    public SuperRelativeLayout rootLayout;
    public KycComplianceManager complianceManager;
    public CustomSingleOptionDropDown documentTypeDropDown;
    public CustomSingleOptionDropDown documentSubtypeDropDown;
    public CustomChooseFileView fileChooserView;
    public List<PayoutItem> documentTypeItems;
    /**
     * Set by onFileChosen and cleared by onChooseFileRequested. uploadDocument and
     * onKycAddDocumentsReceived read its file data and name.
     */
    public ChooseFileObject selectedFile;
    public Button closeButton;
    public Button pickFileButton;
    public Button uploadButton;
    /**
     * Copied from the parent in onCreateView and used to filter the server's type list. It stays
     * null when the parent has none, and then no type request is made.
     */
    public List<RequiredDocumentsDto> requiredDocuments;
    public List<PayoutItem> documentSubtypeItems;

    public GenericDocumentsUploadManagerFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before onCreateView the chooser is still null, so results that arrive then are dropped.
        if (this.fileChooserView != null) {
            this.fileChooserView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // complianceManager stays null unless the parent fragment is a KycComplianceManager.
        if (getParentFragment() instanceof KycComplianceManager) {
            this.complianceManager = (KycComplianceManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_generic_document_upload, container, false);
        bindViews();
        this.fileChooserView.setup(this, getActivity(), this);
        this.documentSubtypeDropDown.setVisibility(View.GONE);
        this.pickFileButton.setVisibility(View.GONE);
        // Types are requested only when the parent supplies required documents, because
        // populateDocumentTypeSpinner iterates that list.
        if (this.complianceManager.getRequiredDocuments() != null) {
            this.requiredDocuments = this.complianceManager.getRequiredDocuments();
            requestDocumentTypes();
        }
        // Clearing the parent's collected documents here means onKycAddDocumentsReceived starts a
        // fresh list each time this view is built.
        this.complianceManager.setDocuments(null);
        return this.rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.complianceManager.showViewState(this, false, false, true);
        this.complianceManager.updateStepsView(KycComplianceManager.STEP_DOCUMENTS, 3, getString(R.string.upload_documents_flow_title));
    }

    private void bindViews() {
        this.documentTypeDropDown = (CustomSingleOptionDropDown) this.rootLayout.findViewById(R.id.documentTypeSpinner);
        this.documentSubtypeDropDown = (CustomSingleOptionDropDown) this.rootLayout.findViewById(R.id.documentSubtypeSpinner);
        this.fileChooserView = (CustomChooseFileView) this.rootLayout.findViewById(R.id.chooseFileView);
        this.closeButton = (Button) this.rootLayout.findViewById(R.id.closeButton);
        this.pickFileButton = (Button) this.rootLayout.findViewById(R.id.pickFileButton);
        this.uploadButton = (Button) this.rootLayout.findViewById(R.id.uploadButton);
        this.closeButton.setOnClickListener(view -> onCloseButtonClicked(view));
        this.pickFileButton.setOnClickListener(view -> onPickFileButtonClicked(view));
        this.uploadButton.setOnClickListener(view -> onUploadButtonClicked(view));
        attachHideKeyboardListener(this.rootLayout);
        // The toolbar belongs to the hosting activity, so its navigation button is rewired here to
        // leave the flow for the review step.
        if (requireActivity().findViewById(R.id.toolbar) != null) {
            ((Toolbar) requireActivity().findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> onNavigationButtonClicked(v));
        }
    }

    /**
     * Each click wrapper opens a trace, runs the real handler and ends the trace in finally, so
     * begin and end stay paired even if the handler throws.
     */
    private void onCloseButtonClicked(View v) {
    	HttpTracer.traceViewClick(v);
        try {
            onCloseClicked(v);
        } finally 
        {HttpTracer.endViewClick();}
    }

    private void onCloseClicked(View v) {
        closeKycFlow();
    }

	private void onPickFileButtonClicked(View v) {
    	HttpTracer.traceViewClick(v);
        try {
            onPickFileClicked(v);
        } finally 
        {HttpTracer.endViewClick();}
    }

    private void onPickFileClicked(View v) {
        openFilePicker();
    }

    private void onUploadButtonClicked(View v) {
    	HttpTracer.traceViewClick(v);
        try {
            onUploadClicked(v);
        } finally 
        {HttpTracer.endViewClick();}
    }

	private void onNavigationButtonClicked(View v) {
    	HttpTracer.traceViewClick(v);
        try {
            onNavigationClicked(v);
        } finally 
        {HttpTracer.endViewClick();}
    }

    private void onUploadClicked(View v) {
        uploadIfValid();
    }

    private void onNavigationClicked(View v) {
        exitKycFlow();
    }

    /**
     * validate() is called on the type dropdown and, while it is visible, on the subtype dropdown,
     * without stopping at the first failure. A hidden subtype dropdown is not checked, so a type
     * without subtypes needs only the type selection.
     */
    private boolean areRequiredDocumentsSelected() {
        boolean result = true;
        if (!this.documentTypeDropDown.validate()) {
            result = false;
        }
        if (this.documentSubtypeDropDown.getVisibility() == View.VISIBLE
                && !this.documentSubtypeDropDown.validate()) {
            result = false;
        }
        return result;
    }

    public final void requestDocumentTypes() {
        // The type selection is cleared first so a choice from an earlier load cannot survive a
        // reload, such as the one a retry triggers.
        this.documentTypeDropDown.clearSelection();
        this.documentsTypesPresenter.requestDocumentsTypes(GENERIC_REQUEST_TAG, new RequestDocumentsTypes(null, Integer.valueOf("1028")));
    }

    public final void requestDocumentSubtypes() {
        // Searches the full unfiltered type list for the selected code, ignoring case. For items
        // [A, B, C] with B selected, A and C each hide the subtype dropdown and B sends the
        // subtype request. populateDocumentSubtypeSpinner shows the dropdown again once a
        // non-empty list arrives.
        String selectedDocument = ((PayoutItem) this.documentTypeDropDown.getSelectedSpinnerItem()).getCode();
        for (PayoutItem item : this.documentTypeItems) {
            if (item.getCode().equalsIgnoreCase(selectedDocument)) {
                this.documentsSubtypesPresenter.requestDocumentsSubtypes(GENERIC_REQUEST_TAG, new RequestDocumentsSubtypes(null, item.getCode()));
            } else {
                this.documentSubtypeDropDown.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDocumentsTypes(ResponseDocumentsTypes response) {
        // A response that is not OK or has no items is ignored here, leaving the current list and
        // dropdown as they were.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getItems() != null) {
            this.documentTypeItems = response.getResult().getItems();
            populateDocumentTypeSpinner();
        }
    }

    public final void populateDocumentTypeSpinner() {
        if (this.documentTypeItems != null) {
            // Keeps server order and adds an item once for each required entry whose type code
            // matches it, ignoring case. Types [A, B, C] with required [c, a] give [A, C]. The
            // selection listener is attached only after the objects are set.
            List<PayoutItem> filteredDocumentTypes = new ArrayList();
            for (PayoutItem item : this.documentTypeItems) {
                for (RequiredDocumentsDto docType : this.requiredDocuments) {
                    if (docType.getDocumentType().equalsIgnoreCase(item.getCode())) {
                        filteredDocumentTypes.add(item);
                    }
                }
            }
            this.documentTypeDropDown.setSpinnerObjects(filteredDocumentTypes);
            this.documentTypeDropDown.setOnItemSelectedListener(createDocumentTypeSelectionListener());
        }
    }

    private AdapterView.OnItemSelectedListener createDocumentTypeSelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            	HttpTracer.traceItemSelected(view, position);
                try {
                    // A position of -1 is skipped, so no subtype work happens without a chosen
                    // type.
                    if (documentTypeDropDown.getSpinnerPosition() != -1) {
                        // The old subtype choice is cleared before the new list is requested, so
                        // it cannot be paired with the new type.
                        documentSubtypeDropDown.clearSelection();
                        documentSubtypeDropDown.setVisibility(View.VISIBLE);
                        updateSubtypeDropDown();
                    }
                } finally 
                {HttpTracer.endItemSelected();}
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    public final ActionDialogFragment.DialogListener createRetryAndBackCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retrying after a failed type load repeats the whole type request and clears the
                // type selection.
                requestDocumentTypes();
            }

            @Override
            public void onHomeRequested(int dialogId) {
            }
        };
    }

    @Override
    public boolean onBackPressedSafely() {
        exitKycFlow();
        return true;
    }

    /**
     * The close button, back press, toolbar navigation and a finished upload end here or in
     * exitKycFlow, and both open the same review page.
     */
    public final void closeKycFlow() {
        this.complianceManager.openPage(KycComplianceManager.STEP_REVIEW);
    }

    @Override
    public void onChooseFileRequested() {
        // Starting a new pick drops the previous file and disables upload until onFileChosen
        // delivers one.
        this.selectedFile = null;
        this.uploadButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        this.rootLayout.hideLoading();
    }

    @Override
    public void onFileChosen(ChooseFileObject file) {
        this.selectedFile = file;
        this.uploadButton.setEnabled(true);
    }

    @Override
    public void showLoading() {
        this.rootLayout.showLoading();
    }

    @Override
    public void showDocumentsSubtypesError(String requestType, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(requestType, error), true, createRetryAndCloseCallback());
    }

    public final void openFilePicker() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
    }

    @Override
    public void showDocumentsSubtypes(ResponseDocumentsSubtypes responseDocumentsSubtypes) {
        if (MessageResolver.getInstance().isStatusOk(responseDocumentsSubtypes) && responseDocumentsSubtypes.getResult() != null && responseDocumentsSubtypes.getResult().getItems() != null) {
            // Enabled before populating, though an empty list disables the dropdown again.
            this.documentSubtypeDropDown.setDisabled(false);
            this.documentSubtypeItems = responseDocumentsSubtypes.getResult().getItems();
            populateDocumentSubtypeSpinner();
        }
    }

    public final ActionDialogFragment.DialogListener createRetryAndCloseCallback() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retry repeats the subtype request for whichever type is selected at that moment.
                requestDocumentSubtypes();
            }

            @Override
            public void onHomeRequested(int dialogId) {
            }
        };
    }

    public final void populateDocumentSubtypeSpinner() {
        if (this.documentSubtypeItems != null) {
            // There are three outcomes. A null or empty list disables and hides the subtype
            // dropdown, so areRequiredDocumentsSelected ignores it. A non-empty list is shown and
            // enabled.
            List<PayoutItem> filterSubtypes = new ArrayList(this.documentSubtypeItems);
            if (filterSubtypes.isEmpty()) {
                this.documentSubtypeDropDown.setDisabled(true);
                this.documentSubtypeDropDown.setVisibility(View.GONE);
                return;
            }
            this.documentSubtypeDropDown.setDisabled(false);
            this.documentSubtypeDropDown.setSpinnerObjects(filterSubtypes);
            this.documentSubtypeDropDown.setVisibility(View.VISIBLE);
            return;
        }
        this.documentSubtypeDropDown.setDisabled(true);
        this.documentSubtypeDropDown.setVisibility(View.GONE);
    }

    @Override
    public void onKycAddDocumentsReceived(ResponseKycAddDocuments response) {
        if (response.getResult() != null) {
            // The list is created lazily because onCreateView set it to null.
            if (this.complianceManager.getDocuments() == null) {
                this.complianceManager.setDocuments(new ArrayList());
            }
            // The recorded document uses the type code and file name still selected on screen, so
            // these must not change between sending and this callback.
            this.complianceManager.getDocuments().add(new Document(((PayoutItem) this.documentTypeDropDown.getSelectedSpinnerItem()).getCode(), this.selectedFile.getFileName(), FormatUtils.currentTimestamp(), CustomPendingProcessImageView.ProcessType.SUCCESS));
        }
        // The flow leaves for the review step even when the result is null, in which case nothing
        // is recorded.
        exitKycFlow();
    }

    @Override
    public void showDocumentsTypesError(String requestType, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(requestType, error), true, createRetryAndBackCallback());
    }

    public final void exitKycFlow() {
        this.complianceManager.openPage(KycComplianceManager.STEP_REVIEW);
    }

    @Override
    public void onKycAddDocumentsFailed(String requestType, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(requestType, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogId) {
            }

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retry resends with the current dropdown selections and the same selectedFile.
                uploadDocument();
            }

            @Override
            public void onHomeRequested(int dialogId) {
            }
        });
    }

    /**
     * With no subtype selected, the type item is sent again as the subtype, so both codes are the
     * same. The MIME type is always sent as "image/jpeg", whatever file was chosen. selectedFile
     * must be set, which the upload button being enabled only in onFileChosen ensures.
     */
    public void uploadDocument() {
        PayoutItem documentType;
        PayoutItem subtype;
        documentType = (PayoutItem) this.documentTypeDropDown.getSelectedSpinnerItem();
        if (this.documentSubtypeDropDown.getSpinnerPosition() != -1) {
            subtype = (PayoutItem) this.documentSubtypeDropDown.getSelectedSpinnerItem();
        } else {
            subtype = (PayoutItem) this.documentTypeDropDown.getSelectedSpinnerItem();
        }
        // The application id comes from the parent, and the file travels as the Base64 text from
        // selectedFile.
        this.kycAddDocumentsPresenter.run(GENERIC_REQUEST_TAG, new RequestKycAddDocuments(this.complianceManager.getApplicationId(), null, documentType.getCode(), subtype.getCode(), "image/jpeg", this.selectedFile.getFileBase64()));
    }

    public final void uploadIfValid() {
        // Nothing is sent when validation fails, so both dropdown checks decide whether an upload
        // starts.
        if (areRequiredDocumentsSelected()) {
            uploadDocument();
        }
    }

    public final boolean updateSubtypeDropDown() {
        // Compares the selected item's toString text, not its code. Both branches disable the
        // subtype dropdown, but only a type other than the combined one sends the subtype request,
        // and showDocumentsSubtypes enables the dropdown again when its answer arrives. The return
        // value is always true.
        String selectedDocumentType = this.documentTypeDropDown.getSelectedSpinnerItem().toString();
        // A combined upload has no subtypes to choose from
        if (TextUtils.isEmpty(selectedDocumentType) || !selectedDocumentType.equalsIgnoreCase("All documents together")) {
            this.documentSubtypeDropDown.setDisabled(true);
            requestDocumentSubtypes();
        } else {
            this.documentSubtypeDropDown.setDisabled(true);
        }
        return true;
    }
}
