/*
 * Shows which documents a pending application process still needs, lists those already uploaded,
 * and lets the user upload, remove, submit or cancel. The Processes object from the arguments
 * drives every request: onCreateView asks the document-list presenter for the lists, and
 * onPendingEnquiryDocumentListLoaded fills missingDocuments and uploadedDocuments, shows or hides
 * the required section and builds the uploaded-document adapter. Uploading opens
 * GenericDocumentsUploadActivity and reloads the lists when it returns OK; removing and submitting
 * each go through their own presenter, and their success callbacks clear the adapter and reload.
 * Each failure callback opens a retry-or-close dialog whose retry repeats the same request. All
 * four presenters share requestTag and report back through the view interfaces this class
 * implements.
 */
package za.co.melvono.africanbank.Private.Application.GenericDocuments;

import operations.TransactionWorkflowRequest;

import app.callbacks.UploadedDocumentListener;

import tracing.HttpTracer;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.DocumentsUploadBankingView;
import app.view.callbacks.PendingEnquiryCancelView;
import app.view.callbacks.PendingEnquiryDocumentListView;
import app.view.callbacks.PendingEnquiryRemoveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapters2.RequiredDocumentsAdapter;
import adapters2.UploadedDocumentAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Objects.Processes;
import za.co.melvono.africanbank.Objects.UploadedDocumentEnquiry;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryDocumentList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEnquiryRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryDocumentList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryRemove;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryDocumentListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryRemovePresenter;

import app.pending.PendingUploadFragment;

public class GenericDocumentsRequiredFragment extends BaseFragment implements UploadedDocumentListener, PendingEnquiryCancelView, DocumentsUploadBankingView, PendingEnquiryDocumentListView, PendingEnquiryRemoveView {

    /**
     * One tag shared by every request from every instance, because it is the class's hash code
     * rather than an object's.
     */
    public static final Integer requestTag = GenericDocumentsRequiredFragment.class.hashCode();

    @InjectPresenter
    PendingEnquiryCancelPresenter pendingEnquiryCancelPresenter;

    @InjectPresenter
    DocumentsUploadBankingPresenter documentsUploadBankingPresenter;

    @InjectPresenter
    PendingEnquiryDocumentListPresenter pendingEnquiryDocumentListPresenter;

    @InjectPresenter
    PendingEnquiryRemovePresenter pendingEnquiryRemovePresenter;

    /**
     * Maps document ID to type description for the uploaded list; rebuilt on each successful load
     * in which uploadedDocuments is non-null.
     */
    public HashMap<String, String> documentTypes = null;
    /**
     * Documents passed to and returned from the upload activity under carryOverData, so they
     * survive between uploads; null until the activity returns some.
     */
    public ArrayList<Document> carryOverDocuments = null;

    public SuperRelativeLayout rootLayout;
    public TextView titleView;
    public TextView hintView;
    public ImageView iconView;
    public LinearLayout uploadContainer;
    public Button submitButton, cancelButton, closeButton;
    public TextView requiredLabel;
    public View separatorView;
    public TextView requiredDocumentsText;
    public RecyclerView documentsList;
    public CustomRibbons ribbonView;
    /**
     * Holds an UploadedDocumentAdapter once a load has an uploaded list; the remove and submit
     * success callbacks cast it to that type.
     */
    public RecyclerView.Adapter documentsAdapter;
    /**
     * Shown by showRibbonMessage and then cleared, so setting it just before a reload makes the
     * reload display it once.
     */
    public String ribbonMessage;
    public boolean noRequiredDocuments = false;

    // Selected Document
    public UploadedDocumentEnquiry selectedDocument;

    public List<UploadedDocumentEnquiry> uploadedDocuments;
    /**
     * requiredDocuments and missingDocuments are assigned the same response list, so in this class
     * they refer to one list.
     */
    public List<UploadedDocumentEnquiry> requiredDocuments;
    public List<UploadedDocumentEnquiry> missingDocuments;

    public ActionType navigationHelper;
    public Processes processes;
    public String applicationId;

    /**
     * Must run before anything touches the view fields; each of the four clickable views routes to
     * onClicked, which switches on the view ID.
     */
    private void bindViews(View v) {
        uploadContainer = v.findViewById(R.id.upload_container);
        iconView = v.findViewById(R.id.icon_view);
        titleView = v.findViewById(R.id.title_view);
        submitButton = v.findViewById(R.id.submit_button);
        cancelButton = v.findViewById(R.id.cancel_button);
        closeButton = v.findViewById(R.id.close_button);
        requiredLabel = v.findViewById(R.id.required_label);
        separatorView = v.findViewById(R.id.separator_view);
        hintView = v.findViewById(R.id.hint_view);
        requiredDocumentsText = v.findViewById(R.id.required_document_text);
        documentsList = v.findViewById(R.id.documents_list);
        ribbonView = v.findViewById(R.id.ribbon_view);
        uploadContainer.setOnClickListener(this::onClicked);
        submitButton.setOnClickListener(this::onClicked);
        cancelButton.setOnClickListener(this::onClicked);
        closeButton.setOnClickListener(this::onClicked);
    }

    private void cancelPendingEnquiry() {
        // Only process ID, application ID and process type ID are sent; every other request field
        // is null.
        RequestPendingEnquiryCancel requestPendingEnquiryCancel = new RequestPendingEnquiryCancel(null, processes.getProcessId(), processes.getApplicationID(), null, processes.getProcessTypeId(), null, null, null, null, null, null, null, null, null);
        pendingEnquiryCancelPresenter.sendEnquiryCancel(requestTag, requestPendingEnquiryCancel);
    }

    private void confirmCancel() {
        ActionDialogFragment.DialogListener dialogListener = new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {
                if (result) {
                    cancelPendingEnquiry();
                }
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }
        };

        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.all_applybanking_cancel_msg), dialogListener, getString(R.string.all_no_button), getString(R.string.all_yes_button));
    }

    private void submitDocuments() {
        // Despite its name, this local counts missingDocuments, while countedUploaded counts the
        // uploaded list; both treat a null list as zero.
        int uploadedDocuments = missingDocuments != null ? missingDocuments.size() : 0;
        int countedUploaded = this.uploadedDocuments != null ? this.uploadedDocuments.size() : 0;
        // Something is missing and nothing is uploaded: only an OK notice is shown and nothing is
        // sent. Example: 2 missing, 0 uploaded lands here.
        if (uploadedDocuments > 0 && countedUploaded == 0) {
            ActionDialogFragment.DialogListener dialogListener = new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int requestCode) {
                }

                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }
            };
            showWhiteOneButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.all_proofofdocuments_select_documents), false, dialogListener, getString(R.string.alert_ok));

        } else if (uploadedDocuments > 0 && countedUploaded < countedUploaded + uploadedDocuments) {
            String message = "";
            // Each missing type description is followed by a newline, so the format placeholder
            // receives one type per line.
            for (UploadedDocumentEnquiry document : missingDocuments) {
                message = message + document.getDocumentTypeDescription() + '\n';
            }

            ActionDialogFragment.DialogListener dialogListener = new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int requestCode) {
                    if (result) {
                        // Confirming submits with success false, since documents were still
                        // missing.
                        showProcessDialog(false);
                    }
                }

                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }
            };

            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, String.format(getString(R.string.all_generic_confirm_excompliance_documents), message), dialogListener, getString(R.string.alert_no), getString(R.string.alert_yes));
        } else {
            // Nothing missing (a null or empty missingDocuments) submits directly with success
            // true.
            showProcessDialog(true);
        }
    }

    /**
     * Removes selectedDocument from the process on the server. It must be set first, which
     * onUploadedDocumentRemoved does. Retry paths call this again with the same selection.
     */
    private void removeDocument() {

        // Sends the process ID with the selected document's ID; the result arrives in
        // onPendingEnquiryRemoved or onPendingEnquiryRemoveFailed.
        RequestPendingEnquiryRemove requestPendingEnquiryRemove = new RequestPendingEnquiryRemove(null, processes.getProcessId(), selectedDocument.getDocumentId());
        pendingEnquiryRemovePresenter.removePendingEnquiry(requestTag, requestPendingEnquiryRemove);
    }

    private void goToUpload() {
        startUploadActivity();
    }

    public void loadRequiredDocuments() {
        // The list request carries only the process ID; results arrive in
        // onPendingEnquiryDocumentListLoaded or its failure callback.
        RequestPendingEnquiryDocumentList requestPendingEnquiryDocumentList = new RequestPendingEnquiryDocumentList(null, processes.getProcessId());
        pendingEnquiryDocumentListPresenter.sendEnquiryDocumentList(requestTag, requestPendingEnquiryDocumentList);
    }

    private void onClicked(View v) {
        // Every click is reported to the tracer before and after it is handled
        HttpTracer.traceViewClick(v);
        try {
            switch (v.getId()) {
                case R.id.upload_container:
                    goToUpload();
                    break;
                case R.id.submit_button:
                    submitDocuments();

                    break;
                case R.id.cancel_button:
                    confirmCancel();
                    break;
                case R.id.close_button:
                    // Close leaves through the router without sending anything to the server.
                    navigateBack();
                    break;
            }
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void startUploadActivity() {
        Bundle bundle = new Bundle();
        // The upload activity receives a workflow request built from the process and the
        // still-missing documents, plus the application ID under the same key newInstance uses.
        bundle.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createProcesses(processes, missingDocuments));
        bundle.putString("APLICATION_ID_TAG", applicationId);

        if (carryOverDocuments != null) {
            bundle.putSerializable("carryOverData", carryOverDocuments);
        }
        Intent intent = new Intent(getActivity(), GenericDocumentsUploadActivity.class);
        intent.putExtras(bundle);
        // 6476 is the request code onActivityResult matches to reload the lists after a successful
        // upload.
        startActivityForResult(intent, 6476);


    }

    public static GenericDocumentsRequiredFragment newInstance(Processes processes, String applicationId) {

        Bundle args = new Bundle();
        GenericDocumentsRequiredFragment f = new GenericDocumentsRequiredFragment();
        // The process is required: onCreateView dereferences it, so a null here fails when the
        // view is created.
        args.putSerializable("applybank", processes);
        args.putString("APLICATION_ID_TAG", applicationId);

        f.setArguments(args);
        return f;
    }

    private void navigateBack() {

        // Hands navigation to WorkflowRouter with action 0; the host activity must be a
        // BaseActivity for the cast.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);

    }

    private void showRibbonMessage() {
        // TextUtils.isEmpty treats null and empty alike, so a cleared message shows nothing.
        if (!TextUtils.isEmpty(ribbonMessage)) {
            ribbonView.setVisibility(View.VISIBLE);
            ribbonView.show(ribbonMessage);
            ribbonView.setRibbonType(0);
            // Clearing after showing makes each message appear at most once.
            ribbonMessage = null;
        }
    }

    /**
     * True when the list is null, empty, or holds only documents whose required flag is false; a
     * single required document makes it false.
     */
    private boolean hasNoRequiredDocuments() {
        if (missingDocuments == null) {
            return true;
        }

        if (missingDocuments.isEmpty()) {
            return true;
        }
        for (UploadedDocumentEnquiry document : missingDocuments) {
            if (document.getDocumentRequired()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here so processes is set before onCreateView uses it; with no arguments it
            // stays null.
            processes = (Processes) getArguments().getSerializable("applybank");
            applicationId = getArguments().getString("APLICATION_ID_TAG");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.upload_document_pendingapp_layout, container, false);
        bindViews(rootLayout);
        hintView.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);

        // Replaces any application ID from the arguments with the one carried on the process.
        applicationId = processes.getApplicationID();

        // The list load starts as soon as the view exists; bindViews must come first because the
        // callback writes to the bound views.
        loadRequiredDocuments();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request codes other than the two below are ignored.
        switch (requestCode) {
            case 6476:
                if (resultCode == Activity.RESULT_OK) {
                    // Set now but displayed by the list callback that the reload below triggers.
                    ribbonMessage = getString(R.string.documents_uploaded_successfully_msg);
                    if (data != null) {
                        if (data.hasExtra("carryOverData")) {
                            // Kept so the next upload launch passes it back under the same key.
                            carryOverDocuments = (ArrayList<Document>) data.getSerializableExtra("carryOverData");
                        }
                        if (data.hasExtra("navigationhelper")) {
                            this.navigationHelper = (ActionType) data.getSerializableExtra("navigationhelper");
                        }
                    }
                    loadRequiredDocuments();
                }
                break;

            case 64767:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the workflow request under the same key startUploadActivity uses; a
                    // null one makes the host activity finish with RESULT_OK and a null entry.
                    TransactionWorkflowRequest wizard = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");

                    if (wizard != null) {
                        NewGenericDoneFragment genericDoneFragment = NewGenericDoneFragment.newInstance(false, wizard, getString(R.string.all_generic_transaction_submit_successfuly));
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), genericDoneFragment);
                    } else {
                        Intent i1 = new Intent();
                        Bundle b = new Bundle();

                        b.putSerializable("genericOperationBundleObject", null);
                        i1.putExtras(b);

                        getActivity().setResult(Activity.RESULT_OK, i1);
                        getActivity().finish();
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {

                    // A cancelled result finishes the whole host activity, not just this fragment.
                    getActivity().finish();
                }
                break;

        }
    }

    /**
     * Submits the uploaded documents to the bank and opens the pending upload screen for this
     * process. The success flag records whether anything was still missing at submission.
     */
    public final void showProcessDialog(boolean success) {
        // The submission request is fired and the screen replaced at once; the replacement does
        // not wait for the submission response.
        documentsUploadBankingPresenter.requestDocumentsUploadBanking(requestTag, new RequestDocumentsUploadBanking(null, null, null, null, null, null, null, null, null, applicationId, false, null, String.valueOf(processes.getProcessId()), String.valueOf(processes.getProcessTypeId())));
        PendingUploadFragment pendingUploadFragment = PendingUploadFragment.newInstance(getString(R.string.all_uploaddocuments_pendingapplication), this.processes, success);
        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), pendingUploadFragment);
    }

    @Override
    public void showLoading() {
        // Loading state is drawn by the root SuperRelativeLayout, so these need onCreateView to
        // have run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onUploadedDocumentSelected(UploadedDocumentEnquiry selectedDocument) {
        // Only records the choice; nothing is sent.
        this.selectedDocument = selectedDocument;
    }

    @Override
    public void onPendingEnquiryCancelLoaded(ResponsePendingEnquiryCancel response) {
        // Success needs both an OK status and a non-null result; otherwise the failure dialog is
        // shown with a null type and error.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            NewGenericDoneFragment genericDoneFragment = NewGenericDoneFragment.newInstance(false, TransactionWorkflowRequest.createWithCategory(null, null), getString(R.string.application_cancelled_msg));
            // Allowing state loss lets the done screen replace this one even if the response
            // arrives after the activity saved its state.
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), genericDoneFragment);
        } else {
            onPendingEnquiryCancelFailed(null, null);

        }
    }

    @Override
    public void onPendingEnquiryCancelFailed(String transactionTypeId, ErrorObj error) {
        // Only the retry button has behaviour in this listener; it sends the cancel request again
        // for the current process.
        ActionDialogFragment.DialogListener iDialog = new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                cancelPendingEnquiry();
            }
        };

        String message = MessageResolver.getInstance().getDisplayMessage(transactionTypeId, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, iDialog);
    }

    @Override
    public void onPendingEnquiryDocumentListLoaded(ResponsePendingEnquiryDocumentList response) {
        // Runs before the status check, so a ribbon set earlier shows even when the load fails.
        showRibbonMessage();
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            this.requiredDocuments = response.getResult().getRequiredNotUploadedDocuments();
            this.missingDocuments = response.getResult().getRequiredNotUploadedDocuments();
            this.uploadedDocuments = response.getResult().getUploadedDocuments();

            // With nothing required, the required-documents section and upload area are hidden;
            // submitButton keeps whatever enabled state it had.
            if (hasNoRequiredDocuments()) {
                requiredLabel.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
                requiredDocumentsText.setVisibility(View.GONE);
                uploadContainer.setVisibility(View.GONE);
                noRequiredDocuments = true;
            } else {
                requiredLabel.setVisibility(View.VISIBLE);
                separatorView.setVisibility(View.VISIBLE);
                requiredDocumentsText.setVisibility(View.VISIBLE);
                submitButton.setEnabled(true);
                uploadContainer.setVisibility(View.VISIBLE);

                if (requiredDocuments != null && !requiredDocuments.isEmpty()) {
                    StringBuilder stringRequired = new StringBuilder();
                    for (UploadedDocumentEnquiry requiredDoc : requiredDocuments) {
                        // With more than one document, every description, the last included, is
                        // followed by " , "; with one there is no separator.
                        stringRequired.append(requiredDoc.getDocumentTypeDescription()).append(requiredDocuments.size() > 1 ? " , " : "");
                    }
                    String uploadText = null;
                    if (missingDocuments != null && !missingDocuments.isEmpty()) {
                        // For A, B, C the builder holds "A , B , C , "; deleting the comma before
                        // the last space gives "A , B , C  ", and reversing, replacing the first
                        // comma with the reversed word and reversing back turns the last comma
                        // into "and": "A , B and C  ".
                        if (missingDocuments.size() > 2) {
                            stringRequired.deleteCharAt(stringRequired.toString().length() - 2);
                            uploadText = stringRequired.reverse().toString().replaceFirst(",", "dna");
                            uploadText = new StringBuffer(uploadText).reverse().toString();
                        } else {
                            // For two documents "A , B , " loses its last two characters to "A , B
                            // ", and the remaining comma becomes "and": "A and B ". A single
                            // document is left whole.
                            String temp = stringRequired.toString();
                            if (missingDocuments.size() > 1)
                                temp = temp.substring(0, temp.length() - 2);
                            else
                                temp = temp.substring(0, temp.length());
                            uploadText = temp.replace(",", "and");
                        }
                    }
                    // uploadText is non-null here because, within this method, missingDocuments is
                    // the same list already checked non-empty above.
                    requiredDocumentsText.setText(uploadText);
                }
            }

            // Rebuilt from scratch on each load; a document ID repeated in the list keeps the
            // later description.
            if (this.uploadedDocuments != null) {
                documentTypes = new HashMap<>();
                for (UploadedDocumentEnquiry tempUploaded : uploadedDocuments) {
                    documentTypes.put(tempUploaded.getDocumentId(), tempUploaded.getDocumentTypeDescription());
                }

            }

            if (this.uploadedDocuments != null) {
                // A new adapter is built on every successful load, with this fragment as the
                // listener for selection and removal.
                documentsAdapter = new UploadedDocumentAdapter((BaseActivity) getActivity(), documentTypes, this.uploadedDocuments, this);
                documentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
                documentsList.addItemDecoration(new FixedDividerDecoration(getActivity()));
                documentsList.setAdapter(documentsAdapter);
                documentsAdapter.notifyDataSetChanged();
            }

        } else {
            onPendingEnquiryDocumentListFailed(null, null);
        }
    }

    @Override
    public void onPendingEnquiryDocumentListFailed(String transactionTypeId, ErrorObj error) {
        ActionDialogFragment.DialogListener iDialog = new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry requests the whole document list for the process again.
                loadRequiredDocuments();
            }
        };

        // A null transactionTypeId and error, as passed from the loaded callback, leave the
        // wording to MessageResolver.
        String message = MessageResolver.getInstance().getDisplayMessage(transactionTypeId, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, iDialog);
    }

    @Override
    public void onUploadedDocumentRemoved(UploadedDocumentEnquiry document) {
        // Stored before asking, so removeDocument can read the document's ID once the user
        // confirms.
        this.selectedDocument = document;
        String remove = document.getDocumentTypeDescription();
        SpannableStringBuilder bold = new MySpannableStringBuilder(remove);
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, remove.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new MySpannableStringBuilder();
        spannableStringBuilder.append(bold);

        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.all_upload_documents_required_remove) + " " + spannableStringBuilder + "?", new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {
                if (result)
                    removeDocument();
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }
        });
    }

    @Override
    public void onDocumentsUploadBankingFailed(String apiTag, ErrorObj error) {
        // Retry repeats only the submission request, not the fragment replacement that
        // showProcessDialog performed.
        String message = MessageResolver.getInstance().getDisplayMessage(apiTag, error);
        ActionDialogFragment.DialogListener dialogListener = new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry here repeats the submission request for this process.
                documentsUploadBankingPresenter.requestDocumentsUploadBanking(requestTag, new RequestDocumentsUploadBanking(null, null, null, null, null, null, null, null, null, applicationId, false, null, String.valueOf(processes.getProcessId()), String.valueOf(processes.getProcessTypeId())));
            }
        };
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, dialogListener);

    }

    @Override
    public void onPendingEnquiryRemoveFailed(String transactionTypeId, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(transactionTypeId, error);
        ActionDialogFragment.DialogListener iDialog = new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Retry reuses selectedDocument, so it must not change between the failed request
                // and the retry.
                removeDocument();
            }
        };
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, iDialog);
    }

    @Override
    public void onPendingEnquiryRemoved(ResponsePendingEnquiryRemove response) {
        // Drops any response cached under the remove endpoint path before the lists are reloaded.
        NetworkService.cleanResponseFromCache("private/documents/process/remove");

        // The ribbon is shown and cleared here, so the reload's own showRibbonMessage call adds
        // nothing.
        ribbonMessage = getString(R.string.documents_uploaded_successfully_msg);

        showRibbonMessage();
        ((UploadedDocumentAdapter) documentsAdapter).clearDocuments();
        // The adapter is emptied just before this reload, which needs documentsAdapter to be an
        // UploadedDocumentAdapter; only a successful load with a non-null uploaded list sets it.
        loadRequiredDocuments();
    }

    @Override
    public void showDocumentsUploadedBanking(ResponseDocumentsUploadBanking response) {
        // Same cache clear, ribbon, adapter reset and reload as a successful removal, using the
        // same endpoint path.
        NetworkService.cleanResponseFromCache("private/documents/process/remove");

        ribbonMessage = getString(R.string.documents_uploaded_successfully_msg);

        showRibbonMessage();
        ((UploadedDocumentAdapter) documentsAdapter).clearDocuments();
        loadRequiredDocuments();

    }
}
