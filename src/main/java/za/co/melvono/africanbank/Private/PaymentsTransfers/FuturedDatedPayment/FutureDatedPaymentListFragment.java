/*
 * Lists the user's future-dated payments and handles editing and deleting them. Building the view
 * requests the list. The response either fills a recycler through an adapter that calls back into
 * this fragment, or shows a warning or error view. Editing opens the input activity with request
 * code 645. A RESULT_OK return or a successful delete sets pendingMessage, clears the adapter and
 * reloads, and the next list response or failure shows that message once in a ribbon. Deleting
 * goes through a confirmation dialog, with the chosen row kept in selectedItem for the request and
 * any retry.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.FuturedDatedPayment;

import adapters.FutureDatedPaymentsAdapter;

import app.callbacks.FutureDatedPaymentListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.network.api.MessageResolver;

import app.util.FormatUtils;

import app.view.callbacks.FutureDatedPaymentDeleteView;
import app.view.callbacks.FutureDatedPaymentsListView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.FutureDatedPaymentItem;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.PayListFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentsList;
import za.co.melvono.africanbank.customnetwork.presenters.FutureDatedPaymentDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FutureDatedPaymentListPresenter;

public class FutureDatedPaymentListFragment extends BaseFragment implements FutureDatedPaymentsListView, FutureDatedPaymentDeleteView, FutureDatedPaymentListener {

    @InjectPresenter
    FutureDatedPaymentListPresenter futureDatedPaymentListPresenter;

    @InjectPresenter
    FutureDatedPaymentDeletePresenter futureDatedPaymentDeletePresenter;

    /**
     * Identity hash of the class object, used to tag this screen's list and delete requests.
     */
    public static final Integer REQUEST_ID = FutureDatedPaymentListFragment.class.hashCode();

    public SuperRecyclerView recyclerView;
    /**
     * Set when a row's delete is tapped; read by deleteSelectedPayment for the first attempt and
     * for every retry.
     */
    public FutureDatedPaymentItem selectedItem;
    public RecyclerView.Adapter adapter;
    public SuperRelativeLayout rootLayout;
    /**
     * One-shot message: showPendingRibbon shows it and then clears it, so it appears after a
     * single reload only.
     */
    public String pendingMessage;
    public LinearLayout addPaymentLayout;
    public CustomRibbons ribbon;

    public FutureDatedPaymentListFragment() {
        // Required empty public constructor
    }


    public static FutureDatedPaymentListFragment newInstance() {

        Bundle args = new Bundle();

        FutureDatedPaymentListFragment fragment = new FutureDatedPaymentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.futureDatedPaymentsLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.partial_future_dated_payments_list, container, false);

        bindViews(rootLayout);

        // The list is requested each time the view is built, including after the user comes back
        // from the back stack.
        loadPayments();

        return rootLayout;
    }

    private void bindViews(View rootLayout) {

        recyclerView = (SuperRecyclerView) rootLayout.findViewById(R.id.recyclerView);
        ribbon = (CustomRibbons) rootLayout.findViewById(R.id.future_dated_ribbon);

        addPaymentLayout = (LinearLayout) rootLayout.findViewById(R.id.future_dated_addPayment_layout);
        // The click runs between the tracer's enter and exit calls
        addPaymentLayout.setOnClickListener((view)->{
            HttpTracer.traceViewClick(view);
            try {
                handleAddPayment(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });


    }

    @Override
    public void onFutureDatedPaymentsList(ResponseFutureDatedPaymentsList response) {
        // Runs before the outcome is checked, so the pending message appears whether the reload
        // succeeds or not.
        showPendingRibbon();

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (!response.getResult().getItemsList().isEmpty()) {
                rootLayout.findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
                rootLayout.findViewById(R.id.empty_caption_container).setVisibility(View.GONE);
                // A new adapter is built for each response and given this fragment as the row
                // listener for edit and delete taps.
                adapter = new FutureDatedPaymentsAdapter((BaseActivity) getActivity(), response.getResult().getItemsList(), this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.c(new FixedDividerDecoration(getActivity()));
                recyclerView.setAdapter(adapter);
            } else {
                // An empty list shows a warning, not an error.
                rootLayout.findViewById(R.id.recyclerView).setVisibility(View.GONE);
                showEmptyViewWarning(rootLayout, null, getString(R.string.labelfuturedated_1), CustomEmptyView.Severity.WARNING, null);
            }
        }
        else  {
            // A non-OK status or a missing result shows the generic client error, not a message
            // from the server.
            rootLayout.findViewById(R.id.recyclerView).setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.client_err_unspecified), CustomEmptyView.Severity.ERROR, null);
        }

    }

    /**
     * A request that fails outright shows the resolver's message for that error as an error view.
     */
    @Override
    public void onFutureDatedPaymentsListFailed(String messageId, ErrorObj messageAPI) {
        showPendingRibbon();
        rootLayout.findViewById(R.id.recyclerView).setVisibility(View.GONE);
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(messageId, messageAPI);
        showEmptyViewWarning(rootLayout, null, messageToShow, CustomEmptyView.Severity.ERROR, null);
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
    public void onFutureDatedPaymentEdited(FutureDatedPaymentItem item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FutureDatedPaymentItem", item);

        // Request code 645 is the one onActivityResult checks for.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, FutureDatedPaymentInputActivity.class, bundle, null);    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the editor reloads; a cancel leaves the current list as it is.
        if (requestCode == 645 && resultCode == Activity.RESULT_OK) {
            pendingMessage = getString(R.string.detailsfuturedated_5);

            if (adapter != null) {
                ((FutureDatedPaymentsAdapter) adapter).clearItems();
            }
            loadPayments();
        }
    }

    private void showPendingRibbon() {
        // A null or empty message shows nothing, so the ribbon appears only after an edit or
        // delete has set one.
        if (!TextUtils.isEmpty(pendingMessage)) {
            ribbon.setVisibility(View.VISIBLE);
            ribbon.showMessage(pendingMessage);
            pendingMessage = null;
        }
    }
    @Override
    public void onFutureDatedPaymentDeleted(FutureDatedPaymentItem item){
        selectedItem = item;
        // A space is appended to the format pattern, which takes the beneficiary name and the
        // formatted date, and a question mark is appended after formatting.
        String message = String.format(getString(R.string.labelDeletefuturedated_1) + " ",
                item.getBeneficiaryName(),
                FormatUtils.formatDefaultDate(item.getTransDate())) + "?";

        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, message, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirmed, int requestCode) {
                // The delete is sent only when the user confirms; other dialog actions do nothing.
                if (confirmed) {
                    deleteSelectedPayment();
                }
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
    public void onFutureDatedPaymentDelete(ResponseFutureDatedPaymentDelete response) {
            // A non-OK status goes to the failure handler with a null id and a null error, so the
            // same retry dialog appears.
            if (!MessageResolver.getInstance().isStatusOk(response)) {
                onFutureDatedPaymentDeleteFailed(null, null);
                return;
            }
            pendingMessage = getString(R.string.detailsfuturedated_5);

        // Drops the cached list response so the reload below does not reuse the list that still
        // holds the deleted item.
        NetworkService.cleanResponseFromCache("private/payments/future/list");
        if (adapter != null) {
            ((FutureDatedPaymentsAdapter) adapter).clearItems();
        }
        loadPayments();
    }

    @Override
    public void onFutureDatedPaymentDeleteFailed(String messageId, ErrorObj messageAPI) {
        String messageToShow = MessageResolver.getInstance().getDisplayMessage(messageId, messageAPI);
        // Retry sends the delete again for the same selectedItem; close only dismisses.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, messageToShow, true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean confirmed, int requestCode) {
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        deleteSelectedPayment();
                    }
                });
    }

    public static void deleteSelectedPaymentFrom(FutureDatedPaymentListFragment delegate) {
        delegate.deleteSelectedPayment();
    }

    public final void loadPayments(){
        futureDatedPaymentListPresenter.submitFutureDatedPaymentList(REQUEST_ID);
    }

    public final void deleteSelectedPayment(){
        // selectedItem must already be set by onFutureDatedPaymentDeleted.
        RequestFutureDatedPaymentDelete requestFutureDatedPaymentDelete = new RequestFutureDatedPaymentDelete(null, selectedItem.getEntryId());
        // The delete request carries only the entry id of the selected row.
        futureDatedPaymentDeletePresenter.submitFutureDatedPaymentDelete(REQUEST_ID, requestFutureDatedPaymentDelete);
    }

    private void handleAddPayment(View v) {
        openPayList();
    }

    /**
     * Replaces this screen in the host activity with the pay list in its PAY_FROM_FUTURE_DATED
     * mode, so a new future-dated payment starts from there.
     */
    public final void openPayList() {
        WorkflowRouter.replaceFragment((BaseActivity) getActivity(),
                PayListFragment.newInstanceWithNavigation(ActionType.PAY_FROM_FUTURE_DATED));
    }

}
