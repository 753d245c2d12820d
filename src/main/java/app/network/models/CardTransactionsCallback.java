/*
 * Passes the result of the card-transactions request on to the listener held by a
 * CardTransactionsModel. On success it hands over the Retrofit response unchanged. On failure it
 * passes the message and error object through.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

import retrofit2.Call;
import retrofit2.Response;

public final class CardTransactionsCallback implements BaseModel.BaseModelInterface<ResponseCardTransactions> {
    public final CardTransactionsModel model;

    public CardTransactionsCallback(CardTransactionsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardTransactions> call, Response<ResponseCardTransactions> response) {
        // model.listener is read when the result arrives, not when this callback is built, so it
        // must be set before the task finishes.
        model.listener.onGetCardTransactionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        model.listener.onGetCardTransactionsFailed(message, error);
    }
}
