/*
 * Shows a filtered transaction list in three steps. onCreate reads the TransactionFilterObject
 * from the arguments, onCreateView asks for the eligible transaction types, and each
 * eligible-types callback, success or failure, calls loadTransactions. That method picks the
 * account or card presenter by the filter and builds its request from the filter's fields. Both
 * answers go through showTransactions, which sets a new TransactionHistoryAdapter2 or shows an
 * empty warning. A failed or not-OK transaction response opens a retry dialog whose retry calls
 * loadTransactions again and reuses the eligibleTypes already held.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import app.adapters2.TransactionHistoryAdapter2;
import app.network.api.MessageResolver;
import app.view.callbacks.AccountTransactionsView;
import app.view.callbacks.CardTransactionsHistoryView;
import app.view.callbacks.EligibleTransactionTypesView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.TransactionFilterObject;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccountsTransactionsHistory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsHistory;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEligibleTransactionTypesPopList;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardAccountsTransactionsHistoryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EligibleTransactionTypesPopListPresenter;

/**
 * Lists the transactions that match the filter built on the filter screen. An account filter
 * (payment types) asks for the account's transactions, a card filter for the card's history. The
 * eligible transaction types are loaded first, because they decide which rows open a detail.
 */
public class TransactionHistoryFilteredListFragment extends BaseFragment implements AccountTransactionsView, CardTransactionsHistoryView, EligibleTransactionTypesView {

    /**
     * The class's identity hash, shared by every instance in a process and passed with all three
     * kinds of request.
     */
    public static final Integer requestTag = TransactionHistoryFilteredListFragment.class.hashCode();

    @InjectPresenter
    public AccountTransactionsPresenter accountTransactionsPresenter;
    @InjectPresenter
    public CardAccountsTransactionsHistoryListPresenter cardAccountsTransactionsHistoryListPresenter;
    @InjectPresenter
    public EligibleTransactionTypesPopListPresenter eligibleTransactionTypesPopListPresenter;

    public SuperRelativeLayout rootLayout;
    public RecyclerView recyclerView;

    /**
     * Read once in onCreate from the "filter_tag" argument. It stays null when the fragment has no
     * arguments, and loadTransactions then shows the empty warning.
     */
    public TransactionFilterObject filter;
    /**
     * Set by the eligible-types success callback before the first load and handed to each new
     * adapter. It stays null when the types fail or come back not OK.
     */
    public List<ResponseEligibleTransactionTypesPopList.TransactionTypes> eligibleTypes;

    public static TransactionHistoryFilteredListFragment newInstance(TransactionFilterObject filter) {
        Bundle args = new Bundle();
        // The filter travels as a Parcelable, so onCreate reads it back with getParcelable under
        // the same key.
        args.putParcelable("filter_tag", filter);
        TransactionHistoryFilteredListFragment fragment = new TransactionHistoryFilteredListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filter = getArguments().getParcelable("filter_tag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_transaction_history_filtered_list, container, false);
        recyclerView = rootLayout.findViewById(R.id.transaction_history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the eligible types are requested here. The transactions request waits for their
        // callback, so the adapter is built with the types whenever they load.
        eligibleTransactionTypesPopListPresenter.loadTransactionTypes(requestTag);
        return rootLayout;
    }

    /**
     * The filter's bounds go to the server as they are; a bound that does not parse is left out.
     */
    public final void loadTransactions() {
        // With no filter, no request is sent and the empty warning is shown at once.
        if (filter == null) {
            showTransactions(null);
        } else if (filter.isAccount()) {
            // The account request passes null in the positions the filter does not fill. The
            // account number, date bounds, type code, beneficiary number and name, and amount
            // bounds fill the rest in the constructor's order.
            accountTransactionsPresenter.loadTransactions(requestTag, new RequestAccountTransactions(null, null, filter.getAccountNumber(),
                    filter.getsDate(), filter.geteDate(), filter.getTypeCode(), null, null, filter.getBeneficiaryNumber(),
                    filter.getBeneficiaryName(), filter.getMinAmount(), filter.getMaxAmount()));
        } else {
            // The card request is used for every filter that is not an account filter. Its shorter
            // argument list takes the same account number, type code, dates and amounts.
            cardAccountsTransactionsHistoryListPresenter.loadTransactionsHistory(requestTag, new RequestCardAccountsTransactionsHistory(null,
                    filter.getAccountNumber(), filter.getTypeCode(), null, filter.getsDate(), filter.geteDate(),
                    filter.getMinAmount(), filter.getMaxAmount()));
        }
    }

    public final void showTransactions(List<? extends ResponseResultObject> transactions) {
        // Null and empty are treated alike, so a null list from the server also shows the warning.
        if (transactions == null || transactions.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            showEmptyViewWarning(rootLayout, null, getString(R.string.frag_transactions_account_no_transaction_details_message), CustomEmptyView.Severity.WARNING, null);
        } else {
            // Hides the empty view by its id in case an earlier call showed the warning; the
            // recycler view, hidden then, is shown again.
            rootLayout.findViewById(R.id.empty_view_root).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter per load, over a copy of the list typed as ResponseResultObject so
            // that account rows and card rows share one adapter; eligibleTypes may be null here.
            recyclerView.setAdapter(new TransactionHistoryAdapter2((BaseActivity) getActivity(), new ArrayList<ResponseResultObject>(transactions), eligibleTypes));
        }
    }

    public final void showLoadError(String message, ErrorObj error) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        // The dialog offers retry and close. A retry repeats loadTransactions with the same filter
        // and the types already held, without asking for the types again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                loadTransactions();
            }
        });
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
    public void onEligibleTransactionTypesLoaded(ResponseEligibleTransactionTypesPopList response) {
        // A not-OK answer, or one without a result, leaves eligibleTypes as it was (null on the
        // first load), and the list still loads.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            eligibleTypes = response.getResult().getTransactionTypes();
        }
        loadTransactions();
    }

    /**
     * Without the eligible types the list still loads; no row then opens a detail.
     */
    @Override
    public void onEligibleTransactionTypesFailed(String message, ErrorObj error) {
        eligibleTypes = null;
        loadTransactions();
    }

    @Override
    public void onAccountTransactionsReceived(ResponseAccountTransactions transactions) {
        // A response that is not OK or has no result opens the retry dialog with a null message
        // and error, so MessageResolver supplies the text.
        if (MessageResolver.getInstance().isStatusOk(transactions) && transactions.getResult() != null) {
            showTransactions(transactions.getResult().getAccountTransactions());
        } else {
            showLoadError(null, null);
        }
    }

    @Override
    public void onAccountTransactionsFailed(String message, ErrorObj error) {
        showLoadError(message, error);
    }

    @Override
    public void onCardTransactionsHistoryLoaded(ResponseCardAccountsTransactionsHistory response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            showTransactions(response.getResult().getCardAccountsTransactions());
        } else {
            showLoadError(null, null);
        }
    }

    @Override
    public void onCardTransactionsHistoryFailed(String message, ErrorObj error) {
        showLoadError(message, error);
    }
}
