/*
 * Fetches current accounts, the transactions of one account and the details of one account. Each
 * request goes through NetworkService and executeTask with its own callback object built on this
 * model. Each constructor fills exactly one of the three listener fields and leaves the other two
 * null. An instance therefore only has a listener for the request type that matches the
 * constructor it was built with.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountTransactionsInput;
import com.obledor.android.core.model.input.currentAccounts.CurrentAccountsDetailsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.currentAccounts.RequestCurrentAccountDetails;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.transactions.RequestGenericTransactions;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CurrentAccountsModel extends BaseModel {

    /**
     * These fields are public and non-final: one is set by the matching constructor, the rest stay
     * null, and callers may reassign any of them.
     */
    public AccountsListener accountsListener;
    public TransactionsListener transactionsListener;
    public DetailsListener detailsListener;

    public CurrentAccountsModel(AccountsListener accountsListener) {
        this.accountsListener = accountsListener;
    }

    public CurrentAccountsModel(TransactionsListener transactionsListener) {
        this.transactionsListener = transactionsListener;
    }

    public CurrentAccountsModel(DetailsListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    /**
     * Sends an empty-body request carrying only the input's extended properties. The call itself
     * is created inside the lambda once NetworkService supplies the api.
     */
    public void getCurrentAccounts(BaseInput input) {
        final CurrentAccountsTaskCallback callback = new CurrentAccountsTaskCallback(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());

        HashMap<String, String> map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // Passes true as the second argument, the same slot InternationalCodesModel fills from its
        // showLoading flag. The transactions request passes false here instead.
        NetworkService.getInstance().createWithCallback(map, true, api -> {
            Call<ResponseGenericAccounts> call = api.getCurrentAccounts(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Builds a paged transactions request for one account between dateFrom and dateTo, taking
     * pageIndex and pageSize from the input. The second constructor argument is passed as null.
     */
    public void getCurrentAccountTransactions(CurrentAccountTransactionsInput input) {
        final CurrentAccountTransactionsCallback callback = new CurrentAccountTransactionsCallback(this);
        RequestGenericTransactions request = new RequestGenericTransactions(
                input.getExtendedProperties(),
                null,
                input.getAccountNumber(),
                input.getDateFrom(),
                input.getDateTo(),
                input.getPageIndex(),
                input.getPageSize());
        // Null where other models pass extra params, so only the input's custom headers are
        // merged.
        HashMap<String, String> map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseGenericTransactions> call = api.getCurrentAccountTransactions(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Requests details of the account identified by the input's account number, passing true in
     * the same flag slot as getCurrentAccounts.
     */
    public void getCurrentAccountDetails(CurrentAccountsDetailsInput input) {
        final CurrentAccountDetailsCallback callback = new CurrentAccountDetailsCallback(this);
        RequestCurrentAccountDetails request = new RequestCurrentAccountDetails(
                input.getExtendedProperties(),
                input.getAccountNumber());
        HashMap<String, String> map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, true, api -> {
            Call<ResponseCurrentAccountDetails> call = api.getCurrentAccountDetails(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Callback contract whose success method takes Response<ResponseGenericAccounts>, the type
     * returned by the getCurrentAccounts call.
     */
    public interface AccountsListener {
        void onGetCurrentAccountsSuccess(Response<ResponseGenericAccounts> response);

        void onGetCurrentAccountsFailed(String message, ErrorObj errorObj);
    }

    /**
     * Matches getCurrentAccountTransactions by response type, ResponseGenericTransactions.
     */
    public interface TransactionsListener {
        void onCurrentAccountTransactionsSuccess(Response<ResponseGenericTransactions> response);

        void onCurrentAccountTransactionsFailed(String message, ErrorObj errorObj);
    }

    /**
     * Matches getCurrentAccountDetails by response type, ResponseCurrentAccountDetails.
     */
    public interface DetailsListener {
        void onGetCurrentAccountDetailsSuccess(Response<ResponseCurrentAccountDetails> response);

        void onGetCurrentAccountDetailsFailed(String message, ErrorObj errorObj);
    }

}
