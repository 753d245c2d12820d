/*
 * Relays loan account transaction results to the owning LoansAccountsModel's
 * loansAccountTransactionsListener. That field is looked up on the owner at each outcome and must
 * be non-null when the reply arrives.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import retrofit2.Call;
import retrofit2.Response;

public final class LoansTransactionsCallback implements BaseModel.BaseModelInterface<ResponseGenericTransactions> {

    public final LoansAccountsModel owner;

    public LoansTransactionsCallback(LoansAccountsModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.loansAccountTransactionsListener.onLoansAccountTransactionsFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransactions> call,
                              Response<ResponseGenericTransactions> response) {
        // Only the Response is handed on; the Call argument goes no further than this method.
        owner.loansAccountTransactionsListener.onLoansAccountTransactionsSuccess(response);
    }
}
