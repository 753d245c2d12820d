/*
 * Shows one pending product application, listing its product and a status label, and lets the user
 * try to cancel it. When the view is created, the fragment asks for contact details and shows a
 * warning containing a phone number picked by process type. The action button chooses a cancel
 * path by process type: an ongoing-process check, a can-cancel check, or a plain confirmation
 * followed by cancelApplication. The presenters answer through the view callbacks here, which
 * either open the done screen or show error dialogs whose retry repeats the failed request. All
 * requests share one tag. applicationProcess must be read from the arguments in onCreate before
 * onCreateView uses it.
 */
package za.co.melvono.africanbank.Private.Application.EmptyApplication;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import app.network.api.MessageResolver;

import app.view.callbacks.CanCancelView;
import app.view.callbacks.CheckOngoingProcessesView;
import app.view.callbacks.ContactsInfoView;
import app.view.callbacks.FuneralCancelAppView;
import app.view.callbacks.PendingDocumentDeleteView;

import app.loanoffer.PendingCreditRejectDialog;

import adapters.ObjectDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ExtendedChildren;
import za.co.melvono.africanbank.Objects.ExtendedContent;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCanCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsInfo;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsInfoPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class EmptyApplicationFragment extends BaseFragment implements FuneralCancelAppView, PendingDocumentDeleteView, ContactsInfoView, CheckOngoingProcessesView, CanCancelView {

    public static final String simpleName = EmptyApplicationFragment.class.getSimpleName();
    /**
     * This hashes the Class object, so every instance of this fragment sends requests under the
     * same tag.
     */
    public static final Integer requestTag = EmptyApplicationFragment.class.hashCode();
    /**
     * This comes from the "pendingapp" argument. If the fragment was built without arguments it
     * stays null, and onCreateView then throws NullPointerException.
     */
    public ApplicationProcess applicationProcess;
    public ActionType navigationHelper;
    public Button actionButton;
    public SuperRelativeLayout rootLayout;
    public RecyclerView recyclerView;
    /**
     * These five fields are package-private so the generated presenter binder in this package can
     * assign them. They are null until Moxy binds them.
     */
    @InjectPresenter
    ContactsInfoPresenter contactsInfoPresenter;
    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;
    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;
    @InjectPresenter
    CheckOngoingProcessesPresenter checkOngoingProcessesPresenter;
    @InjectPresenter
    CanCancelPresenter canCancelPresenter;
    public RecyclerView.Adapter detailsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.product_application_title));
        // When there are no arguments, both fields keep their null defaults.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            navigationHelper = (ActionType) getArguments().getSerializable("navigationhelper");

        }
    }

    /**
     * The two keys written here must match the keys onCreate reads back.
     */
    public static EmptyApplicationFragment newInstance(final ApplicationProcess applicationsListData, final ActionType navigationHelper) {
        Bundle args = new Bundle();
        EmptyApplicationFragment fragment = new EmptyApplicationFragment();
        args.putSerializable("pendingapp", applicationsListData);
        args.putSerializable("navigationhelper", navigationHelper);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast needs the layout's root to be a SuperRelativeLayout. showLoading and
        // hideLoading depend on that type.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.app_fragment_empty_application, container, false);
        // This must run before the adapter setup below, because it assigns recyclerView.
        bindViews(rootLayout);
        attachHideKeyboardListener(rootLayout);
        // The contacts request is sent every time the view is created. Its result, or its failure,
        // fills the empty-view warning.
        requestContactsInfo("");

        final List<ObjectDetailValue> transactionDetails = new ArrayList<>();
        ObjectDetailValue accountDetails = new ObjectDetailValue("Product:", applicationProcess.getProductName());
        String status = "-";
        transactionDetails.add(accountDetails);
        // The status label defaults to "-". For type 1012, only the external codes BUR and IOF map
        // to "in progress". For type 1020, BEN, INI, PYD and ROF each map to a label, so PYD
        // becomes "approved". A type 1012 application with external status "XYZ" takes this branch
        // and keeps "-", and its application status is never checked.
        if (applicationProcess.getExternalStatus() != null && !applicationProcess.getExternalStatus().isEmpty() && applicationProcess.getProcessTypeId().equals(ResultCodes.code1012)) {
            switch (applicationProcess.getExternalStatus()) {
                case "BUR":
                case "IOF":
                    status = getString(R.string.application_status_in_progress);
                    break;
            }
        } else if (applicationProcess.getExternalStatus() != null && !applicationProcess.getExternalStatus().isEmpty() && applicationProcess.getProcessTypeId().equals(ResultCodes.code1020)) {
            switch (applicationProcess.getExternalStatus()) {

                case "BEN":
                    status = getString(R.string.application_status_pending_approval);
                    break;
                case "INI":
                    status = getString(R.string.application_status_in_progress);
                    break;
                case "PYD":
                    status = getString(R.string.application_status_approved);
                    break;
                case "ROF":
                    status = getString(R.string.application_status_decline);
                    break;
            }
        } else if (applicationProcess.getApplicationStatus() != null && !applicationProcess.getApplicationStatus().isEmpty() && !applicationProcess.getProcessTypeId().equals(0)) {
            switch (applicationProcess.getApplicationStatus()) {
                case "2":
                    status = getString(R.string.application_status_accepted);
                    break;
                case "3":
                    status = getString(R.string.application_status_declined);
                    break;
            }
        }
        ObjectDetailValue transactionDetails2 = new ObjectDetailValue("Status:", status);
        transactionDetails.add(transactionDetails2);

        // The adapter receives exactly two rows, product first and status second.
        detailsAdapter = new ObjectDetailAdapter((BaseActivity) getActivity(), R.layout.app_row_object_detail_data2, transactionDetails);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(detailsAdapter);
        detailsAdapter.notifyDataSetChanged();
        return rootLayout;
    }


    private void bindViews(View rootView) {
        actionButton = rootView.findViewById(R.id.action_button);
        recyclerView = rootView.findViewById(R.id.details_recycler);
        // The click goes through the static onActionClick so that tracing wraps the handler.
        actionButton.setOnClickListener((v) -> onActionClick(this, v));
    }

    // Wraps the click handling in the tracer's enter/exit calls.
    public static void onActionClick(EmptyApplicationFragment emptyApplicationFragment, View v) {
        HttpTracer.traceViewClick(v);
        // The finally block makes sure endViewClick still runs when the handler throws.
        try {
            emptyApplicationFragment.handleActionClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleActionClick(View v) {
        dispatchAction();
    }

    /**
     * This picks the cancel path. Type 1017 with an application ID runs the ongoing-process check,
     * and type 1007 with an ID runs the can-cancel check. Every other case asks for confirmation
     * first. That includes 1017 or 1007 with a null ID, which therefore end up in
     * cancelApplication.
     */
    public final void dispatchAction() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1017) && applicationProcess.getApplicationID() != null) {
            requestCheckOngoingProcesses();
        } else if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1007) && applicationProcess.getApplicationID() != null) {
            requestCanCancel();
        } else {
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.cancel_application_warning_message),
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int tag) {

                        }

                        @Override
                        public void onRetryCloseRequested(int tag) {

                        }

                        @Override
                        public void onResult(boolean isPositive, int tag) {
                            // Only the positive button goes on to cancel. The negative button just
                            // closes the dialog.
                            if (isPositive) {
                                cancelApplication();
                            }

                        }
                    }, getString(R.string.no_text), getString(R.string.yes_text));

        }
    }

    /**
     * Type 1012 opens a reject-reason dialog and sends no request from here; 1020 sends a funeral
     * cancel; any other type sends a document delete unless the application status is "0", and
     * then nothing happens. A null application status also sends the document delete.
     */
    public final void cancelApplication() {
        // A type 1012 application with a null ID skips this branch and the funeral branch, so it
        // falls to the document delete with a null application ID. The dialog needs the fragment
        // to be attached, because it uses the activity's fragment manager.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1012) && applicationProcess.getApplicationID() != null) {
            PendingCreditRejectDialog newDialog = PendingCreditRejectDialog.newInstance(applicationProcess);
            newDialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        } else if (applicationProcess.getProcessTypeId().equals(ResultCodes.code1020) && applicationProcess.getApplicationID() != null) {
            // The funeral cancel request carries only the application ID. Every other field is
            // null.
            RequestFuneralCancelApp requestFuneralCancelApp = new RequestFuneralCancelApp(null, null, applicationProcess.getApplicationID(), null);
            funeralCancelAppPresenter.requestFuneralCancelApp(requestTag, requestFuneralCancelApp);
        } else if (!"0".equalsIgnoreCase(applicationProcess.getApplicationStatus())) {
            RequestPendingDocumentDelete requestPendingDocumentDelete = new RequestPendingDocumentDelete(
                    applicationProcess.getProcessId(), applicationProcess.getApplicationID(), null,
                    applicationProcess.getProcessTypeId(),null, null, null, null,null,null
            );
            pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, requestPendingDocumentDelete);
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        // The done screen opens only for an OK status with a non-null result. Any other response
        // ends here with nothing shown.
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null) {
            showDoneScreen();
        }
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp responseFuneralCancelApp) {
        if (MessageResolver.getInstance().isStatusOk(responseFuneralCancelApp) && responseFuneralCancelApp.getResult() != null) {
            showDoneScreen();
        }
    }

    @Override
    public void onFuneralCancelAppError(String tag, ErrorObj errors) {
        // Retry calls cancelApplication again, and for a 1020 application that re-sends the
        // funeral cancel. Home and the result callback do nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(tag, errors), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int i) {

                    }

                    @Override
                    public void onRetryCloseRequested(int i) {

                         cancelApplication();

                    }

                    @Override
                    public void onResult(boolean isPositive, int requestKey) {

                    }
                });
    }

    @Override
    public void showError8(String message, ErrorObj errors) {
        // Retry calls cancelApplication again, which rebuilds whichever request the process type
        // selects. The other buttons do nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, errors), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int i) {

                    }

                    @Override
                    public void onRetryCloseRequested(int i) {

                        cancelApplication();

                    }

                    @Override
                    public void onResult(boolean isPositive, int requestKey) {

                    }
                });
    }

    @Override
    public void showCanCancel(ResponseCanCancel responseCanCancel) {
        // An OK response whose result reports success asks for confirmation, then sends the
        // document delete. An unsuccessful result shows the server's message in a single OK
        // dialog. A non-OK response or a null result shows nothing.
        if (MessageResolver.getInstance().isStatusOk(responseCanCancel) && responseCanCancel.getResult() != null) {
            if (responseCanCancel.getResult().getSuccess()) {
                showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.cancel_application_warning_message),
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int tag) {

                            }

                            @Override
                            public void onRetryCloseRequested(int tag) {

                            }

                            @Override
                            public void onResult(boolean isPositive, int tag) {
                                if (isPositive) {
                                    cancelPendingDocument();
                                }

                            }
                        }, getString(R.string.no_text), getString(R.string.yes_text));
            } else {
                showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, responseCanCancel.getResult().getMessage(),
                        false, null, getString(R.string.ok_text).toUpperCase());
            }
        }
    }

    @Override
    public void showCheckOngoingProcessesError(String tag, ErrorObj errorModel) {
        // Retry sends the ongoing-process check again with the same IDs.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(tag, errorModel), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int i) {

                    }

                    @Override
                    public void onRetryCloseRequested(int i) {

                        requestCheckOngoingProcesses();

                    }

                    @Override
                    public void onResult(boolean isPositive, int requestKey) {

                    }
                });
    }

    @Override
    public void showCanCancelError(String tag, ErrorObj errorModel) {
        // This error uses retry-and-home buttons. The shared retry listener re-sends the
        // can-cancel request, and the home action is empty.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(tag, errorModel), true, createRetryListener());
    }


    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses responseCheckOngoingProcesses) {
        // An OK response with a result shows the server's message and stops there. Any other
        // response, including a non-OK status, falls through to the cancel confirmation.
        if (MessageResolver.getInstance().isStatusOk(responseCheckOngoingProcesses) && responseCheckOngoingProcesses.getResult() != null) {
            showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, responseCheckOngoingProcesses.getResult().getMessage(),
                    false, null, getString(R.string.ok_text).toUpperCase());
        } else {
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.cancel_application_warning_message),
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int tag) {

                        }

                        @Override
                        public void onRetryCloseRequested(int tag) {

                        }

                        @Override
                        public void onResult(boolean isPositive, int tag) {
                            if (isPositive) {
                                cancelPendingDocument();
                            }

                        }
                    }, getString(R.string.no_text), getString(R.string.yes_text));

        }
    }

    /**
     * The process type sent is always code1017. This holds whether the 1017 ongoing-process flow
     * or the 1007 can-cancel flow led here.
     */
    private void cancelPendingDocument() {
        RequestPendingDocumentDelete requestPendingDocumentDelete = new RequestPendingDocumentDelete(applicationProcess.getProcessId(), applicationProcess.getApplicationID(),
                null, ResultCodes.code1017,null, null, null, null,null,null);
        pendingDocumentCancelPresenter.sendDocumentCancel(requestTag, requestPendingDocumentDelete);

    }


    /**
     * The process type picks a section title to look for and a card title to look for. For
     * example, 1020 looks for a section containing "INSURANCE", then a card containing
     * "POLICYQUERIES". Unlisted types use the customer service pair.
     */
    @Override
    public void onContactsInfo(ResponseContactsInfo responseContactsInfo) {
        String header = "";
        String contactsCardTitle = "";
        // Switching on the boxed process type unboxes it, so a null type throws
        // NullPointerException.
        switch (applicationProcess.getProcessTypeId()) {
            case 1012:
                header = "CREDIT_APPLICATIONS";
                contactsCardTitle = "Credit Applications";
                break;
            case 1017:
                header = "MyWORLD_CUSTOMERS";
                contactsCardTitle = "PHONENUMBER";
                break;
            case 1020:
                header = "INSURANCE";
                contactsCardTitle = "POLICYQUERIES";
                break;
            default:
                header = "CUSTOMERSERVICE";
                contactsCardTitle = "Customer service";
                break;
        }
        // The first phone number under the matching section and card is shown.
        String phone = "-";
        // Only the first section whose title matches is searched, and within it only the first
        // matching card. If that card has no phone entry, phone stays "-" even when a later
        // section or card has one.
        for (ExtendedContent extendedContent : responseContactsInfo.getResult().getContent()) {
            if (extendedContent.getTitle().contains(header)) {
                for (ExtendedChildren extendedChildren : extendedContent.getChildren()) {
                    if (extendedChildren.getTitle().contains(contactsCardTitle)) {
                        for (ExtendedChildren extendedChildren1 : extendedChildren.getChildren()) {
                            // The phone entry is a title equal to "PHONENUMBER" in any letter
                            // case, or a title containing "Phone number" with that exact casing.
                            if (extendedChildren1.getTitle().equalsIgnoreCase("PHONENUMBER") ||
                                    extendedChildren1.getTitle().contains("Phone number")) {
                                phone = extendedChildren1.getDescription();
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        // The empty-view container is made visible before the warning fills it. The phone number,
        // or "-", is formatted into the no_account_details text.
        rootLayout.findViewById(R.id.empty_view_root_layout).setVisibility(View.VISIBLE);
        showEmptyViewWarning(rootLayout, null, String.format(getString(R.string.no_account_details), phone),
                CustomEmptyView.Severity.WARNING, null);
    }

    @Override
    public void onContactsInfoFailed(String s, ErrorObj errorObj) {
        // On failure, the same warning is shown with "-" in place of a phone number.
        rootLayout.findViewById(R.id.empty_view_root_layout).setVisibility(View.VISIBLE);
        showEmptyViewWarning(rootLayout, null, String.format(getString(R.string.no_account_details), "-"),
                CustomEmptyView.Severity.WARNING, null);
    }

    public final void requestContactsInfo(String filter) {
        // This uses the same requestTag as every other request from this fragment.
        contactsInfoPresenter.loadInfo(requestTag);
    }

    private void showDoneScreen() {
        // The done screen shows the submitted-successfully text and replaces this fragment.
        // getActivity() must return a BaseActivity, or the cast fails.
        NewGenericDoneFragment messageFragment = NewGenericDoneFragment.newInstance(false,
                TransactionWorkflowRequest.createWithCategory(null, null), getString(R.string.transaction_submited_successfully));
        WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), messageFragment);
    }

    public final void requestCanCancel() {
        // Apart from an explicit -1, only the application ID and process ID are filled in.
        RequestCanCancel requestCanCancel = new RequestCanCancel(
                null, null, null, null,
                null, null, null, null, null,
                null, -1, null, applicationProcess.getApplicationID(),
                applicationProcess.getProcessId()
        );
        canCancelPresenter.submitCanCancel(requestTag, requestCanCancel);
    }

    private void requestCheckOngoingProcesses() {
        // The check sends ResultCodes.code1007 together with the application and process IDs. All
        // other fields are null.
        RequestCheckOngoingProcesses requestCheckOngoingProcesses = new RequestCheckOngoingProcesses(
                null, null, null, null, null, null,
                null, null, null,
                null, ResultCodes.code1007, null, applicationProcess.getApplicationID(), applicationProcess.getProcessId()
        );
        checkOngoingProcessesPresenter.checkOngoingProcesses(requestTag, requestCheckOngoingProcesses);
    }

    /**
     * Only retry does anything here: it re-sends the can-cancel request. The home and result
     * callbacks are empty.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                requestCanCancel();

            }

            @Override
            public void onResult(boolean isPositive, int tag) {

            }
        };
    }

    @Override
    public void showLoading() {
        // rootLayout is assigned in onCreateView. A loading call before that would throw
        // NullPointerException.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
