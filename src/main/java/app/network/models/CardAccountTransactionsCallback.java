/*
 * Forwards the outcome of a card account transactions request to the transactionsListener of the
 * CardAccountModel it was built with. Success passes the whole Retrofit Response; failure passes
 * the message and error object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import retrofit2.Call;
import retrofit2.Response;

public final class CardAccountTransactionsCallback implements BaseModel.BaseModelInterface<ResponseGenericTransactions> {

    public final CardAccountModel model;

    public CardAccountTransactionsCallback(CardAccountModel model) {
        this.model = model;
    }


    @Override
    public void onTaskSuccess(Call<ResponseGenericTransactions> call, Response<ResponseGenericTransactions> response) {
        // The listener is read through the model each time a result arrives, not cached here, so
        // it must be set on the model by then.
        model.transactionsListener.onGetCardAccountTransactionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.transactionsListener.onGetCardAccountTransactionsFailed(error, errorObj);
    }
}
