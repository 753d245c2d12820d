/*
 * Relays consent account transaction results to the owning ConsentTransactionsModel's
 * transactionsListener. The listener is read from the owner each time an outcome arrives, so it
 * must be non-null by then.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;

import retrofit2.Call;
import retrofit2.Response;

public final class ConsentAccountTransactionsCallback implements BaseModel.BaseModelInterface<ResponseGetConsentAccountTransactions> {
    public final ConsentTransactionsModel owner;

    public ConsentAccountTransactionsCallback(ConsentTransactionsModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.transactionsListener.onGetConsentAccountTransactionsFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetConsentAccountTransactions> call, Response<ResponseGetConsentAccountTransactions> response) {
        // The Call argument is not passed on; the listener receives only the Response with its
        // body and status.
        owner.transactionsListener.onGetConsentAccountTransactionsSuccess(response);
    }
}
