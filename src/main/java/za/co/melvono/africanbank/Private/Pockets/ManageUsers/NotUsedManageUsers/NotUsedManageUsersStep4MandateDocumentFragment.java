/*
 * Shows the mandate contracts for a pocket user, asks the user to accept them and then records the
 * acceptance through a chain of server calls. On view creation the fragment takes userId from the
 * workflow bundle's reference id and loads the contracts into a list; ticking the accept box
 * enables confirm. Confirm first loads the user to get the client number, then saves one
 * acceptance document per contract, then closes the document wrap-up. Only after that does it
 * return the bundle to the activity with RESULT_OK and finish. Each step starts the next from its
 * success callback, and each failure dialog's retry re-sends one specific request.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers.NotUsedManageUsers;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.UserProcessContractsCallback;
import app.view.callbacks.ProcessLoadUserView;
import app.view.callbacks.SaveDocumentsUserView;
import app.view.callbacks.WrapupDocumentsCloseView;

import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import adapters2.ContractAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.AcceptanceDocumentDto;
import za.co.melvono.africanbank.Objects.ContractDto;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveDocumentsUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUserProcessContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupDocumentsClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveDocumentsUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserProcessContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupDocumentsClose;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SaveDocumentsUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UserProcessContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.WrapupDocumentsClosePresenter;

/**
 * Implements one view callback interface per injected presenter, so each presenter reports its
 * outcome back into the methods below.
 */
public class NotUsedManageUsersStep4MandateDocumentFragment extends BaseFragment implements UserProcessContractsCallback,
        WrapupDocumentsCloseView, SaveDocumentsUserView, ProcessLoadUserView {

    /**
     * A Class object's hashCode stays the same for the life of the process, so every instance of
     * this fragment and all four of its requests share this one tag.
     */
    public static final Integer requestTag = NotUsedManageUsersStep4MandateDocumentFragment.class.hashCode();

    /**
     * The presenter binder fills these four fields before they are used; the request methods call
     * them without null checks.
     */
    @InjectPresenter
    UserProcessContractsPresenter userProcessContractsPresenter;
    @InjectPresenter
    WrapupDocumentsClosePresenter wrapupDocumentsClosePresenter;
    @InjectPresenter
    ProcessLoadUserPresenter processLoadUserPresenter;
    @InjectPresenter
    SaveDocumentsUserPresenter saveDocumentsUserPresenter;

    /**
     * Read from the arguments under the key "genericOperationBundleObject". Its reference id
     * becomes userId, and the whole object is handed back to the calling activity once the wrap-up
     * succeeds.
     */
    public TransactionWorkflowRequest operationBundle;
    public SuperRelativeLayout rootLayout;

    public RecyclerView contractsRecyclerView;
    public CustomEmptyView emptyView;
    public CheckBox acceptCheckBox;
    public Button confirmButton;
    public Button cancelButton;

    /**
     * Created only after a successful contracts load, and replaced on each later success.
     */
    public RecyclerView.Adapter contractsAdapter;
    /**
     * Null until a good contracts response and reset to null on a bad status; the save step builds
     * one acceptance document from each entry.
     */
    public List<ContractDto> contracts;
    public List<AcceptanceDocumentDto> acceptanceDocuments;

    /**
     * Set only by a user load whose result carries extra pocket-user details; clientNumber is
     * copied from those details and stamped on every acceptance document.
     */
    public ResponseProcessLoadUser.ResponseProcessLoadUserResult processLoadResult;
    public Integer userId;
    public String clientNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave operationBundle null, in which case no contracts are
            // requested and confirm does nothing.
            operationBundle = (TransactionWorkflowRequest) args.getSerializable("genericOperationBundleObject");
        }
        // Retaining the instance keeps contracts, userId and clientNumber across configuration
        // changes; onCreate is then skipped, but onCreateView runs again and repeats the contracts
        // request.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.f_manage_users_step_4_mandate_document, container, false);
        bindViews(rootLayout);
        // Confirm starts disabled on every view creation and is only enabled through the accept
        // box.
        confirmButton.setEnabled(false);

        // userId is assigned only here; without a reference id the list is never requested and
        // userId stays null.
        if (operationBundle != null && operationBundle.getReferenceId() != null) {
            userId = operationBundle.getReferenceId();
            requestUserProcessContracts();
        }

        return rootLayout;
    }

    private void bindViews(View mainView) {
        contractsRecyclerView = mainView.findViewById(R.id.rv_manage_users_step_4_contracts);
        emptyView = mainView.findViewById(R.id.ev_manage_users_step_6_empty);
        confirmButton = mainView.findViewById(R.id.button_next_step_4);
        cancelButton = mainView.findViewById(R.id.button_cancel_step_4);
        acceptCheckBox = mainView.findViewById(R.id.cb_manage_users_step_3_accept);
        // Each click handler is bracketed by the tracing calls in try/finally, so the end call
        // runs even if the handler throws.
        acceptCheckBox.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                updateNextButtonState();
            } finally {
                HttpTracer.endViewClick();
            }
        });

        cancelButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                showCloseDialog();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        // Confirm starts the acceptance chain at the user reload, not at the save, because the
        // save needs the client number.
        confirmButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                reloadUserIfNeeded();
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void reloadUserIfNeeded() {
        // Checks the bundle's reference id rather than userId; both come from the same value set
        // in onCreateView.
        if (operationBundle != null && operationBundle.getReferenceId() != null) {
            requestProcessLoadUser();
        }
    }

    private void showCloseDialog() {
        // A positive answer finishes the host activity without setting a result; a negative one
        // leaves the screen as it is.
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.generic_message_cancel_transaction), new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCode) {
                if (result) {
                    getActivity().finish();
                }
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        }, getString(R.string.generic_action_yes), getString(R.string.generic_action_no));
    }

    private void updateNextButtonState() {
        // Confirm mirrors the checkbox, so unticking disables it again.
        boolean isEnable = acceptCheckBox.isChecked();
        if (isEnable) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    /**
     * Also called from the retry dialog, so it can run several times with the same userId.
     */
    public final void requestUserProcessContracts() {
        RequestUserProcessContracts requestUserProcessContracts = new RequestUserProcessContracts(null, userId);
        userProcessContractsPresenter.loadContracts(requestTag, requestUserProcessContracts);
    }

    public final void requestWrapupDocumentsClose() {
        RequestWrapupDocumentsClose requestWrapupDocumentsClose = new RequestWrapupDocumentsClose(null, userId);
        wrapupDocumentsClosePresenter.loadWrapupDocumentsClose(requestTag, requestWrapupDocumentsClose);
    }

    public final void requestProcessLoadUser() {
        RequestProcessLoadUser requestProcessLoadUser = new RequestProcessLoadUser(null, userId, null);
        processLoadUserPresenter.loadUser(requestTag, requestProcessLoadUser);
    }

    public final void requestSaveDocumentsUser() {
        // The list is rebuilt on each call, so a retry sends the same documents instead of
        // appending duplicates; with contracts null, an empty list is still sent.
        acceptanceDocuments = new ArrayList<>();
        if (contracts != null) {
            for (ContractDto contractDto : contracts) {
                // For example, two contracts give two documents that share clientNumber, each with
                // its own contract's document type, a timestamp taken while building and the flag
                // true.
                acceptanceDocuments.add(new AcceptanceDocumentDto(clientNumber, contractDto.getDocumentType(),
                        FormatUtils.currentTimestamp(), true));
            }
        }
        RequestSaveDocumentsUser requestSaveDocumentsUser = new RequestSaveDocumentsUser(null, acceptanceDocuments);
        saveDocumentsUserPresenter.saveDocumentsUser(requestTag, requestSaveDocumentsUser);
    }

    /**
     * Stores the bundle under the same key that onCreate reads, so use this rather than the bare
     * constructor.
     */
    public static NotUsedManageUsersStep4MandateDocumentFragment newInstance(TransactionWorkflowRequest genericOperationBundleObject) {
        Bundle b = new Bundle();
        b.putSerializable("genericOperationBundleObject", genericOperationBundleObject);
        NotUsedManageUsersStep4MandateDocumentFragment f = new NotUsedManageUsersStep4MandateDocumentFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onUserProcessContractsLoaded(ResponseUserProcessContracts userProcessContracts) {
        // An OK status with a non-null result still counts as a failure when items is null or
        // empty, or when the first item's content data is empty; only the first item is checked.
        // That case opens the retry dialog with null code and error, leaving the message to
        // MessageResolver.
        if (MessageResolver.getInstance().isStatusOk(userProcessContracts) && userProcessContracts.getResult() != null) {
            if (userProcessContracts.getResult().getItems() == null || userProcessContracts.getResult().getItems().isEmpty()
                    || TextUtils.isEmpty(userProcessContracts.getResult().getItems().get(0).getContentData())) {
                onUserProcessContractsFailed(null, null);
            } else {
                // These ids are the same ones bindViews used for emptyView and
                // contractsRecyclerView, so this swaps the empty view for the list.
                rootLayout.findViewById(R.id.ev_manage_users_step_6_empty).setVisibility(View.GONE);
                rootLayout.findViewById(R.id.rv_manage_users_step_4_contracts).setVisibility(View.VISIBLE);

                contracts = userProcessContracts.getResult().getItems();

                contractsAdapter = new ContractAdapter((BaseActivity) getActivity(), rootLayout, this, contracts, null);
                contractsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                contractsRecyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                contractsRecyclerView.setAdapter(contractsAdapter);
            }
        } else {
            // Clearing contracts means any later save would send an empty document list.
            contracts = null;
            // A bad status shows an error in the empty view and offers no retry dialog, unlike the
            // empty-items case above.
            rootLayout.findViewById(R.id.rv_manage_users_step_1_picker).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.error_fail_to_load_contracts), CustomEmptyView.Severity.ERROR, null);
        }
    }

    @Override
    public void onUserProcessContractsFailed(String code, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                (MessageResolver.getInstance().getDisplayMessage(code, error)), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryUserProcessContracts(NotUsedManageUsersStep4MandateDocumentFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }
                }
        );
    }

    /**
     * Each static retry helper just calls the matching request method on the fragment it is given.
     */
    public static void retryUserProcessContracts(NotUsedManageUsersStep4MandateDocumentFragment view) {
        view.requestUserProcessContracts();
    }

    @Override
    public void onRequestFailed(String code, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                (MessageResolver.getInstance().getDisplayMessage(code, error)), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Resends only the save, rebuilding the documents from the current
                        // contracts and clientNumber without reloading the user.
                        retrySaveDocumentsUser(NotUsedManageUsersStep4MandateDocumentFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }
                }
        );
    }

    public static void retrySaveDocumentsUser(NotUsedManageUsersStep4MandateDocumentFragment view) {
        view.requestSaveDocumentsUser();
    }

    @Override
    public void showDocumentsClosed(ResponseWrapupDocumentsClose responseWrapupDocumentsClose) {
        // Only an OK status ends the flow; any other status leaves the screen open with nothing
        // shown from here.
        if (MessageResolver.getInstance().isStatusOk(responseWrapupDocumentsClose)) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();

            // Uses the same key as newInstance, so the caller reads back the same workflow object.
            bundle.putSerializable("genericOperationBundleObject", operationBundle);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showError(String code, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                (MessageResolver.getInstance().getDisplayMessage(code, error)), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Resends only the wrap-up close, since reaching it means the save already
                        // succeeded.
                        retryWrapupDocumentsClose(NotUsedManageUsersStep4MandateDocumentFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }
                }
        );
    }

    public static void retryWrapupDocumentsClose(NotUsedManageUsersStep4MandateDocumentFragment view) {
        view.requestWrapupDocumentsClose();
    }

    @Override
    public void onResponseReceived(ResponseSaveDocumentsUser responseSaveDocumentsUser) {
        // A save with an OK status moves straight on to the wrap-up close; any other status stops
        // the chain here.
        if (MessageResolver.getInstance().isStatusOk(responseSaveDocumentsUser)) {
            requestWrapupDocumentsClose();
        }
    }

    @Override
    public void onProcessLoadUserReceived(ResponseProcessLoadUser responseProcessLoadUser) {
        // A null response, a null result or missing extra details all go to the failure dialog
        // with null code and error.
        if (responseProcessLoadUser != null && responseProcessLoadUser.getResult() != null
                && responseProcessLoadUser.getResult().getPocketUserExtraDetails() != null) {
            processLoadResult = responseProcessLoadUser.getResult();
            // A result with no extra pocket-user details goes to the failure dialog.
            clientNumber = processLoadResult.getPocketUserExtraDetails().getPocketClientNumber();
            // clientNumber has to be set before this call, because each acceptance document copies
            // it.
            requestSaveDocumentsUser();
        } else {
            onProcessLoadUserFailed(null, null);
        }
    }

    @Override
    public void onProcessLoadUserFailed(String code, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                (MessageResolver.getInstance().getDisplayMessage(code, error)), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // Retrying reloads the user, and on success that runs the save and the
                        // wrap-up again.
                        retryProcessLoadUser(NotUsedManageUsersStep4MandateDocumentFragment.this);
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }
                }
        );
    }

    public static void retryProcessLoadUser(NotUsedManageUsersStep4MandateDocumentFragment view) {
        view.requestProcessLoadUser();
    }

}
