/*
 * Shows the customer's payment requests in a swipe list and lets a row's action cancel one after a
 * yes/no dialog. onCreateView inflates the views and asks the list presenter to load, and the
 * loaded callback swaps in a new adapter and switches between the list and an empty-view warning.
 * A confirmed cancel goes to the cancel presenter, whose success shows the returned message in a
 * ribbon and reloads the list, while each failure opens an error dialog. Both presenters are
 * injected by Moxy and get the same tag, and the views must exist before any presenter callback
 * arrives.
 */
package requestpay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.SelvonorTransactionListener;
import app.network.api.MessageResolver;
import app.selvonor.adapter.SwipeTransactionAdapter;
import app.view.callbacks.SelvonorCancelRequestPaymentView;
import app.view.callbacks.SelvonorPaymentRequestListView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorCancelRequestPayment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestList;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorCancelRequestPaymentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvonorPaymentRequestListPresenter;

/**
 * Manage ShapMe, opened from the SelvoNor menu (action 98): the ShapMe payment requests the
 * customer sent and received, each a swipe row whose action cancels a request sent or declines one
 * received; the list is loaded again after each.
 */
public class ManageFlowHost extends BaseFragment implements SelvonorPaymentRequestListView, SelvonorCancelRequestPaymentView,
        SelvonorTransactionListener {

    /**
     * Class.hashCode gives one value for the whole process, so every instance of this fragment
     * passes the same tag to both presenters.
     */
    public static final Integer requestTag = ManageFlowHost.class.hashCode();

    /**
     * Filled through the binder's bind; loadRequests dereferences it from onCreateView, so it must
     * be set by then.
     */
    @InjectPresenter
    SelvonorPaymentRequestListPresenter selvonorPaymentRequestListPresenter;

    @InjectPresenter
    SelvonorCancelRequestPaymentPresenter selvonorCancelRequestPaymentPresenter;

    public SuperRelativeLayout rootLayout;
    public RecyclerView requestsList;
    public CustomRibbons ribbonView;
    public List<SelvonorTransactionDetails> requests = new ArrayList<>();

    public static ManageFlowHost newInstance() {
        return new ManageFlowHost();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.manageShapMeLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_manage_flow_host, container, false);
        requestsList = rootLayout.findViewById(R.id.manage_flow_requests);
        ribbonView = rootLayout.findViewById(R.id.manage_flow_ribbon);
        // The layout manager is set before any adapter arrives, since a RecyclerView lays out
        // nothing without one.
        requestsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs each time the view is created, so returning with a fresh view loads the list again.
        loadRequests();
        return rootLayout;
    }

    public final void loadRequests() {
        selvonorPaymentRequestListPresenter.loadPaymentRequests(requestTag);
    }

    @Override
    public void onSelvonorPaymentRequestListLoaded(ResponseSelvonorPaymentRequestList response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A missing transaction list counts as empty, so an ok response with no details shows
            // the warning instead of failing; requests is replaced, not merged.
            requests = response.getResult().getTransactionDetails() != null ? response.getResult().getTransactionDetails() : new ArrayList<>();
            // A new adapter is built on each load rather than updating the old one, and this
            // fragment receives its row actions.
            requestsList.setAdapter(new SwipeTransactionAdapter((BaseActivity) getActivity(), requests, this));
            if (requests.isEmpty()) {
                requestsList.setVisibility(View.GONE);
                showEmptyViewWarning(rootLayout, null, getString(R.string.routes_manage_flow_message), CustomEmptyView.Severity.WARNING, null);
            } else {
                requestsList.setVisibility(View.VISIBLE);
                hideEmptyView(rootLayout);
            }
        } else {
            // A response that is not ok or has no result goes to the same retry dialog as a
            // transport failure, with no message or error of its own.
            onSelvonorPaymentRequestListFailed(null, null);
        }
    }

    @Override
    public void onSelvonorPaymentRequestListFailed(String message, ErrorObj error) {
        // The retry listener calls loadRequests again from onRetryCloseRequested, so the dialog
        // restarts the whole load.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, retryListener(this::loadRequests));
    }

    /**
     * The row's action: a request sent is cancelled, a request received declined, once the customer
     * says so (a two-button dialog takes the negative button's text first).
     */
    @Override
    public void onSecondaryTransactionAction(SelvonorTransactionDetails request) {
        // A null or empty sender name is shown as "-" in the question.
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.manage_shapme_cancel_question,
                        !TextUtils.isEmpty(request.getSenderName()) ? request.getSenderName() : "-"),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int tag) {
                    }

                    @Override
                    public void onHomeRequested(int tag) {
                    }

                    @Override
                    public void onResult(boolean confirmed, int tag) {
                        // Only a confirmed answer reaches the presenter; declining leaves the
                        // request untouched, and the other two callbacks do nothing.
                        if (confirmed) {
                            selvonorCancelRequestPaymentPresenter.cancelPaymentRequest(requestTag, request);
                        }
                    }
                }, getString(R.string.str_no), getString(R.string.str_yes));
    }

    @Override
    public void onSelvonorRequestPaymentCancelled(ResponseSelvonorCancelRequestPayment response) {
        // Success needs an ok status, a result and a result message; anything less counts as a
        // failure, so the list is not reloaded.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getResultMessage() != null) {
            ribbonView.setVisibility(View.VISIBLE);
            ribbonView.show(response.getResult().getResultMessage().getMessage());
            // Reloads after the ribbon is shown, so the list reflects the cancel.
            loadRequests();
        } else {
            onSelvonorRequestPaymentCancelFailed(null, null);
        }
    }

    @Override
    public void onSelvonorRequestPaymentCancelFailed(String message, ErrorObj error) {
        // A close button only and no listener, unlike the load failure: a failed cancel cannot be
        // retried from this dialog and the list stays as it was.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, null);
    }

    /**
     * Wraps retry so that only onRetryCloseRequested does anything; the home and result callbacks
     * are ignored.
     */
    private ActionDialogFragment.DialogListener retryListener(Runnable retry) {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int tag) {
                retry.run();
            }

            @Override
            public void onHomeRequested(int tag) {
            }

            @Override
            public void onResult(boolean result, int tag) {
            }
        };
    }

    @Override
    public void onPrimaryTransactionAction(SelvonorTransactionDetails request) {
        // Both swipe actions lead to the same confirmation and cancel.
        onSecondaryTransactionAction(request);
    }

    /**
     * Viewing, removing, editing and clicking a row do nothing on this screen.
     */
    @Override
    public void onTransactionViewed(SelvonorTransactionDetails request) {
    }

    @Override
    public void onTransactionRemoved(SelvonorTransactionDetails request) {
    }

    @Override
    public void onTransactionEdited(SelvonorTransactionDetails request) {
    }

    @Override
    public void onTransactionClicked(SelvonorTransactionDetails request) {
    }

    @Override
    public void showLoading() {
        // Needs onCreateView to have set rootLayout before the presenter reports progress.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
