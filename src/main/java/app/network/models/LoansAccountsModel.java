/*
 * Fetches the user's loan accounts, one page of a loan account's transactions, and one account's
 * details. Each fetch builds its request from the input and stores a new callback bound to this
 * model in its field. It then gets a service from the shared NetworkService and, inside the lambda
 * that receives it, creates the Call and hands it to executeTask with the stored callback. Each
 * constructor sets just one of the three listeners and leaves the other two null, and the fetch
 * methods do not check which one is set.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountTransactionsInput;
import com.obledor.android.core.model.input.loansAccounts.LoansAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.loans.RequestLoansAccountDetails;
import com.obledor.android.core.model.network.request.transactions.RequestGenericTransactions;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class represents the model for the user's loans account requests
 */
public final class LoansAccountsModel extends BaseModel {
    public LoansAccountsListener loansAccountsListener;
    public LoansAccountTransactionsListener loansAccountTransactionsListener;
    /**
     * Each listener field is public and not final, so it can be set or replaced after
     * construction.
     */
    public LoansAccountDetailsListener loansAccountDetailsListener;
    /**
     * These fields are replaced on every matching fetch. The lambdas read them when they run
     * rather than when the fetch is called, so they use whatever callback the latest fetch stored.
     */
    public LoansAccountsCallback loansAccountsCallback;
    public LoansTransactionsCallback loansAccountTransactionsCallback;
    public LoansAccountDetailsCallback loansAccountDetailsCallback;

    public interface LoansAccountsListener {
        void onGetLoansAccountsSuccess(Response<ResponseGenericAccounts> response);

        void onGetLoansAccountsFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface LoansAccountTransactionsListener {
        void onLoansAccountTransactionsSuccess(Response<ResponseGenericTransactions> response);

        void onLoansAccountTransactionsFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface LoansAccountDetailsListener {
        void onGetLoansAccountDetailsSuccess(Response<ResponseLoansAccountDetails> response);

        void onGetLoansAccountDetailsFailed(String errorMessage, ErrorObj errorObj);
    }

    public LoansAccountsModel(LoansAccountsListener listener) {
        loansAccountsListener = listener;
    }

    public LoansAccountsModel(LoansAccountTransactionsListener listener) {
        loansAccountTransactionsListener = listener;
    }

    public LoansAccountsModel(LoansAccountDetailsListener listener) {
        loansAccountDetailsListener = listener;
    }

    /**
     * Executes the api request to get loans accounts
     *
     * @param input The object where the parameters for this request are passed
     */
    public final void fetchLoansAccounts(BaseInput input) {
        // The callback is stored before the lambda is created, so the field is already set when
        // executeTask reads it.
        loansAccountsCallback = new LoansAccountsCallback(this);
        RequestEmpty empty = new RequestEmpty(input.getExtendedProperties());
        // No base map is passed, so the headers come only from the input's custom extra headers.
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, true, nw -> {
            Call<ResponseGenericAccounts> responseCall = nw.getLoanAccounts(empty);
            executeTask(input.getComponentTag(), responseCall, loansAccountsCallback);
        });
    }

    /**
     * Executes the api request to get loans accounts transactions
     *
     * @param input The object where the parameters for this request are passed
     */
    public final void fetchLoansAccountTransactions(LoansAccountTransactionsInput input) {
        loansAccountTransactionsCallback = new LoansTransactionsCallback(this);
        // The request carries the transaction type id, account number, date range, page index and
        // page size, all read from the input at call time.
        RequestGenericTransactions request = new RequestGenericTransactions(input.getExtendedProperties(),
                input.getAccountTransactionTypeId(), input.getAccountNumber(), input.getDateFrom(),
                input.getDateTo(), input.getPageIndex(), input.getPageSize());
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // This fetch passes false here, where the accounts and details fetches pass true.
        NetworkService.getInstance().createWithCallback(customHeaders, false, nw -> {
            Call<ResponseGenericTransactions> responseCall = nw.getLoanTransactions(request);
            executeTask(input.getComponentTag(), responseCall, loansAccountTransactionsCallback);
        });
    }

    /**
     * Executes the api request to get loans account details
     *
     * @param input The object where the parameters for this request are passed
     */
    public final void fetchLoansAccountDetails(LoansAccountsDetailsInput input) {
        loansAccountDetailsCallback = new LoansAccountDetailsCallback(this);
        // Only the account number and extended properties are sent.
        RequestLoansAccountDetails request = new RequestLoansAccountDetails(input.getExtendedProperties(),
                input.getAccountNumber());
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, true, nw -> {
            Call<ResponseLoansAccountDetails> responseCall = nw.getLoanAccountDetails(request);
            // The lambda reads the field itself, not a local copy, at the moment it runs.
            executeTask(input.getComponentTag(), responseCall, loansAccountDetailsCallback);
        });
    }
}
