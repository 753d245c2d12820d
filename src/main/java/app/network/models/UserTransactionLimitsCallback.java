/*
 * Lets TransactionRequests receive user transaction limit replies through the base model's
 * callback interface. The owner reference is fixed at construction, and the listener is looked up
 * on it for each outcome.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseUserTransactionLimits;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards transaction limit results unchanged to the owning TransactionRequests's limitsListener,
 * which must be non-null at the time the request completes.
 */
public final class UserTransactionLimitsCallback implements BaseModel.BaseModelInterface<ResponseUserTransactionLimits> {

    public final TransactionRequests owner;

    public UserTransactionLimitsCallback(TransactionRequests owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(final String responseMessage, ErrorObj errorObj) {
        owner.limitsListener.onGetUserTransactionLimitsServiceFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseUserTransactionLimits> call, Response<ResponseUserTransactionLimits> response) {
        // Only the Response reaches the listener; the Call is not forwarded.
        owner.limitsListener.onGetUserTransactionLimitsServiceSuccess(response);
    }
}
