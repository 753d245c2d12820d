/*
 * Fetches the user's savings accounts and one page of a savings account's transactions. Each fetch
 * stores a new callback bound to this model in a public field and builds its request from the
 * input. It then gets a service from the shared NetworkService and, in the lambda that receives
 * it, creates the Call and hands it to executeTask with the stored callback. Each constructor sets
 * one listener and leaves the other null.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.savingsAccounts.SavingsAccountTransactionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.transactions.RequestGenericTransactions;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class represents the model for the user's savings account requests
 */
public final class SavingsAccountsModel extends BaseModel {
    public SavingsAccountsListener savingsAccountsListener;
    public SavingsAccountTransactionsListener savingsAccountTransactionsListener;
    /**
     * These fields are reassigned on each matching fetch. The lambda reads the field when it runs,
     * so it gets whichever callback the latest fetch stored.
     */
    public SavingsAccountsCallback savingsAccountsCallback;
    public SavingsAccountTransactionsCallback savingsAccountTransactionsCallback;

    public interface SavingsAccountsListener {
        void onGetSavingsAccountsSuccess(Response<ResponseGenericAccounts> response);

        void onGetSavingsAccountsFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface SavingsAccountTransactionsListener {
        void onGetSavingsAccountTransactionsSuccess(Response<ResponseGenericTransactions> response);

        void onGetSavingsAccountTransactionsFailed(String errorMessage, ErrorObj errorObj);
    }

    /**
     * savingsAccountTransactionsListener stays null with this constructor.
     */
    public SavingsAccountsModel(SavingsAccountsListener listener) {
        savingsAccountsListener = listener;
    }

    /**
     * savingsAccountsListener stays null with this constructor.
     */
    public SavingsAccountsModel(SavingsAccountTransactionsListener listener) {
        savingsAccountTransactionsListener = listener;
    }

    /**
     * Executes the api request to obtain a customer savings accounts
     *
     * @param input The object where the parameters for this request are passed
     */
    public final void fetchSavingsAccounts(BaseInput input) {
        // The callback is assigned before the service is requested, so the field holds this call's
        // callback when the lambda reads it, unless a later fetch has replaced it.
        savingsAccountsCallback = new SavingsAccountsCallback(this);
        RequestEmpty empty = new RequestEmpty(input.getExtendedProperties());
        // No base map is given, so only the input's custom extra headers are merged.
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, true, nw -> {
            Call<ResponseGenericAccounts> responseCall = nw.getSavingAccounts(empty);
            executeTask(input.getComponentTag(), responseCall, savingsAccountsCallback);
        });
    }

    /**
     * Executes the api request to obtain the transactions for a given savings account
     *
     * @param input The object where the parameters for this request are passed
     */
    public final void fetchSavingsAccountTransactions(SavingsAccountTransactionsInput input) {
        savingsAccountTransactionsCallback = new SavingsAccountTransactionsCallback(this);
        // The transaction type id, account number, date range, page index and page size are copied
        // from the input now, not when the lambda runs.
        RequestGenericTransactions request = new RequestGenericTransactions(input.getExtendedProperties(),
                input.getAccountTransactionTypeId(), input.getAccountNumber(), input.getDateFrom(),
                input.getDateTo(), input.getPageIndex(), input.getPageSize());
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // This fetch passes false, where the accounts fetch passes true.
        NetworkService.getInstance().createWithCallback(customHeaders, false, nw -> {
            Call<ResponseGenericTransactions> responseCall = nw.getSavingsTransactions(request);
            executeTask(input.getComponentTag(), responseCall, savingsAccountTransactionsCallback);
        });
    }
}
