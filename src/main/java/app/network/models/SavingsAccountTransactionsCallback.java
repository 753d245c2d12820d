/*
 * Passes the outcome of a savings account transactions request to the
 * savingsAccountTransactionsListener of the SavingsAccountsModel passed in. Failures keep their
 * tag and error, and successes hand over the full Retrofit Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import retrofit2.Call;
import retrofit2.Response;

public class SavingsAccountTransactionsCallback implements BaseModel.BaseModelInterface<ResponseGenericTransactions> {

    public final SavingsAccountsModel model;

    public SavingsAccountTransactionsCallback(SavingsAccountsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        // The listener field is read when the result arrives, not when this callback is built, so
        // it must be set by then.
        model.savingsAccountTransactionsListener.onGetSavingsAccountTransactionsFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransactions> call, Response<ResponseGenericTransactions> response) {
        // No null-body check happens here, so the listener receives the Response as it is and must
        // handle an empty body.
        model.savingsAccountTransactionsListener.onGetSavingsAccountTransactionsSuccess(response);
    }
}
