/*
 * Relays a current-account transactions result to CurrentAccountsModel, without looking at the
 * response or the error.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import retrofit2.Call;
import retrofit2.Response;

public final class CurrentAccountTransactionsCallback implements BaseModel.BaseModelInterface<ResponseGenericTransactions> {
    /**
     * Both outcomes go to the model's transactionsListener rather than any other listener on it.
     * That field must therefore be non-null on the owner whenever this callback fires.
     */
    public final CurrentAccountsModel owner;

    public CurrentAccountTransactionsCallback(CurrentAccountsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.transactionsListener.onCurrentAccountTransactionsFailed(message, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericTransactions> call, final Response<ResponseGenericTransactions> response) {
        owner.transactionsListener.onCurrentAccountTransactionsSuccess(response);
    }

}
