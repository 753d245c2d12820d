/*
 * Screen that lists the user's recurring payments and lets them add, edit or delete one. On view
 * creation it asks the list presenter for data, and the presenter's callbacks either build a
 * RecurringPaymentAdapter or show an empty or error view. Deletion is a chain: the adapter
 * callback stores selectedItem, the details presenter fetches that entry for a confirmation
 * dialog, and confirming sends the delete request. After a delete, or after a successful return
 * from the edit activity, pendingMessage is set, the list is cleared and reloaded, and the message
 * is shown as a ribbon when the reload answers. Every presenter call passes the shared
 * presenterTag.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.RecurringPayment;

import app.callbacks.RecurringPaymentListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.network.api.MessageResolver;

import app.view.callbacks.RecurringPaymentDeleteView;
import app.view.callbacks.RecurringPaymentDetailsView;
import app.view.callbacks.RecurringPaymentsListView;

import app.util.FormatUtils;

import adapters.RecurringPaymentAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.RecurringPaymentItem;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.PayListFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsList;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RecurringPaymentListPresenter;

public class RecurringPaymentListFragment extends BaseFragment implements RecurringPaymentsListView, RecurringPaymentDetailsView, RecurringPaymentDeleteView, RecurringPaymentListener {
    /**
     * Identity hash of the Class object, constant for the life of the process and passed as the
     * tag on every presenter request from this screen.
     */
    public static final Integer presenterTag = RecurringPaymentListFragment.class.hashCode();

    @InjectPresenter
    RecurringPaymentListPresenter recurringPaymentListPresenter;

    @InjectPresenter
    RecurringPaymentDetailsPresenter recurringPaymentDetailsPresenter;

    @InjectPresenter
    RecurringPaymentDeletePresenter recurringPaymentDeletePresenter;


    /**
     * View references are assigned in bindViews during onCreateView and are null before it.
     */
    public SuperRecyclerView recyclerView;
    public SuperRelativeLayout rootLayout;
    public CustomRibbons ribbonView;
    /**
     * Created only once a non-empty list arrives, so it stays null after an empty or failed load.
     */
    public RecyclerView.Adapter listAdapter;
    /**
     * The item whose delete flow is in progress, read later by loadSelectedDetails and
     * deleteSelectedPayment.
     */
    public RecurringPaymentItem selectedItem;
    /**
     * Success text that outlives the reload: set before reloading and shown once by the next list
     * or error callback.
     */
    public String pendingMessage;
    public LinearLayout addButton;

    public static RecurringPaymentListFragment newInstance() {
        Bundle args = new Bundle();
        RecurringPaymentListFragment fragment = new RecurringPaymentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the queued message once and clears it, so later reloads do not show it again; null or
     * empty text does nothing.
     */
    private void showPendingMessage() {
        if (!TextUtils.isEmpty(pendingMessage)) {
            ribbonView.setVisibility(View.VISIBLE);
            ribbonView.showMessage(pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.recurringPaymentsLabel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as the framework attaches the returned view itself.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.section_recurring_payment_list_layout, container, false);
        bindViews(rootLayout);
        // The load starts only after bindViews, because its callbacks use rootLayout and the
        // recycler view.
        loadRecurringPayments();

        return rootLayout;
    }

    private void openPayFromRecurring() {
        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), PayListFragment.newInstanceWithNavigation(ActionType.PAY_FROM_RECURRING));
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recurringPaymentList);
        ribbonView = view.findViewById(com.obledor.android.core.R.id.ribbonView);
        addButton = view.findViewById(R.id.addButton);
        RecurringPaymentListFragment fragment = this;
        // The click goes through the static handleAddButtonClick so that the tracer wraps it.
        addButton.setOnClickListener(clickedView -> handleAddButtonClick(fragment, clickedView));
    }

    public final void loadRecurringPayments() {
        recurringPaymentListPresenter.loadList(presenterTag);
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
    public void onRequestFailed18(String description, ErrorObj errorObj) {
        showErrorObjDialog(description, errorObj);
    }

    /**
     * Any queued success text is still shown, and the list is hidden in favour of an error empty
     * view with the resolved message.
     */
    @Override
    public void showError(String description, ErrorObj errorObj) {
        showPendingMessage();
        rootLayout.findViewById(R.id.recurringPaymentList).setVisibility(View.GONE);
        String message = MessageResolver.getInstance().getDisplayMessage(description, errorObj);
        showEmptyViewWarning(rootLayout, null, message, CustomEmptyView.Severity.ERROR, null);
    }

    @Override
    public void showRecurringPaymentsList(ResponseRecurringPaymentsList response) {
        showPendingMessage();
        // A response that is not OK or has no result falls to the general error view; an OK but
        // empty list shows a warning instead.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (!response.getResult().getItemsList().isEmpty()) {
                rootLayout.findViewById(R.id.recurringPaymentList).setVisibility(View.VISIBLE);
                rootLayout.findViewById(com.obledor.android.core.R.id.emptyView).setVisibility(View.GONE);
                // A new adapter is built for each successful load, with this fragment as its edit
                // and delete listener.
                listAdapter = new RecurringPaymentAdapter((BaseActivity) getActivity(), response.getResult().getItemsList(), this);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                recyclerView.setAdapter(listAdapter);
            } else {
                rootLayout.findViewById(R.id.recurringPaymentList).setVisibility(View.GONE);
                showEmptyViewWarning(rootLayout, null, getString(R.string.RecurringPayListEmpty), CustomEmptyView.Severity.WARNING, null);
            }
        } else {
            rootLayout.findViewById(R.id.recurringPaymentList).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.generalErrorMessage), CustomEmptyView.Severity.ERROR, null);
        }
    }

    /**
     * Starts the delete flow rather than reporting a finished delete: it remembers the item and
     * fetches its details for the confirmation dialog.
     */
    @Override
    public void onRecurringPaymentDeleted(RecurringPaymentItem item) {
        this.selectedItem = item;
        loadSelectedDetails();
    }

    public final void loadSelectedDetails() {
        // Details are looked up by the item's entry id; the answer arrives in
        // onResponseReceived(ResponseRecurringPaymentDetails).
        recurringPaymentDetailsPresenter.loadDetails(presenterTag, selectedItem.getEntryId());
    }

    @Override
    public void onRequestFailed(String description, ErrorObj errorObj) {
        showErrorObjDialog(description, errorObj);
    }

    @Override
    public void onResponseReceived(ResponseRecurringPaymentDetails details) {
        if (MessageResolver.getInstance().isStatusOk(details) && details.getResult() != null) {

            // The message template takes the beneficiary name, start date and end date in that
            // order; a space is appended before formatting and a question mark after.
            showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, String.format(getString(R.string.RecurringPayDeleteConfirmMessage) + " ", details.getResult().getBeneficiaryName(), FormatUtils.formatDefaultDate(details.getResult().getStartDate()), FormatUtils.formatDefaultDate(details.getResult().getEndDate()))
                            + "?",
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onResult(boolean result, int dialogTag) {
                            // Only a positive answer deletes; dismissing or declining leaves the
                            // list as it is.
                            if (result) {
                                deleteSelectedPayment();
                            }
                        }

                        @Override
                        public void onRetryCloseRequested(int dialogTag) {

                        }

                        @Override
                        public void onHomeRequested(int dialogTag) {

                        }
                    });
        } else {
            // A failed or empty details response ends the flow with the generic error dialog
            // instead of a confirmation.
            onRequestFailed18(null, null);
        }
    }

    public final void deleteSelectedPayment() {
        // The delete is keyed by the selected item's ana number and beneficiary number, not by the
        // entry id used for the details lookup.
        RequestRecurringPaymentDelete request = new RequestRecurringPaymentDelete(null, selectedItem.getAnaNumber(), selectedItem.getBeneficiaryNumber());
        recurringPaymentDeletePresenter.deleteRecurringPayment(presenterTag, request);
    }

    @Override
    public void onResponseReceived(ResponseRecurringPaymentDelete response) {
        // A non-OK status shows the error dialog and leaves the list untouched.
        if (!MessageResolver.getInstance().isStatusOk(response)) {
            onRequestFailed(null, null);
            return;
        }
        pendingMessage = getString(R.string.successfullyDeletedMessage);
        // Evicts the cached list response so the reload below fetches fresh data instead of
        // returning the row just deleted; the adapter cast on the next line relies on the delete
        // flow having started from that adapter, so listAdapter is set.
        NetworkService.cleanResponseFromCache("private/payments/recurring/list");
        ((RecurringPaymentAdapter) listAdapter).clearItems();
        loadRecurringPayments();
    }

    /**
     * Opens the input activity with the item under the "RecurringPaymentItem" key and request code
     * 645, which onActivityResult matches.
     */
    @Override
    public void onRecurringPaymentEdited(RecurringPaymentItem item) {
        Bundle args = new Bundle();
        args.putSerializable("RecurringPaymentItem", item);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, RecurringPaymentInputActivity.class, args, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result of OK for request 645 reloads; cancelling the edit leaves the list as it
        // is.
        if (requestCode == 645 && resultCode == Activity.RESULT_OK) {
            pendingMessage = getString(R.string.successfullyDeletedMessage);
            // Guarded because a result can arrive when no list was ever loaded, leaving
            // listAdapter null.
            if (listAdapter != null) {
                ((RecurringPaymentAdapter) listAdapter).clearItems();
            }
            loadRecurringPayments();
        }
    }

    // Runs the click handler between the tracer's enter and exit calls.
    public static void handleAddButtonClick(RecurringPaymentListFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onAddButtonClicked(view);
        } finally {
            // The finally block closes the traced click even if the handler throws.
            HttpTracer.endViewClick();
        }
    }

    /**
     * Adding goes to the pay list in its "pay from recurring" mode and replaces this fragment.
     */
    private void onAddButtonClicked(View view) {
        openPayFromRecurring();
    }
}
