/*
 * Delivers the outcome of a transaction-authentication service call to the authenticationListener
 * of a TransactionRequests instance. A failure passes its message and error object, and a success
 * passes the whole Retrofit response, leaving all interpretation of status and body to that
 * listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseTransactionAuthenticationService;

import retrofit2.Call;
import retrofit2.Response;

public final class TransactionAuthenticationCallback implements BaseModel.BaseModelInterface<ResponseTransactionAuthenticationService> {

    /**
     * The field is named model although its type is TransactionRequests. Its
     * authenticationListener is read at callback time and must be non-null then.
     */
    public final TransactionRequests model;

    public TransactionAuthenticationCallback(TransactionRequests model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.authenticationListener.onTransactionAuthenticationServiceFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseTransactionAuthenticationService> call, Response<ResponseTransactionAuthenticationService> response) {
        this.model.authenticationListener.onTransactionAuthenticationServiceSuccess(response);
    }
}
