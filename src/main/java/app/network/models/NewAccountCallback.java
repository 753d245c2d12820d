/*
 * Relays the result of a new account request to the listener of a NewAccountModel: its error
 * method receives the message and error object, and its success method receives the full Retrofit
 * Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseGetNewAccount;

import retrofit2.Call;
import retrofit2.Response;

public final class NewAccountCallback implements BaseModel.BaseModelInterface<ResponseGetNewAccount> {

    public final NewAccountModel model;

    public NewAccountCallback(NewAccountModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.listener.onGetNewAccountError(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetNewAccount> call, Response<ResponseGetNewAccount> responseValue) {
        // The listener is read from the model when the result arrives, and the Call is not
        // forwarded.
        model.listener.onGetNewAccountSuccess(responseValue);
    }
}
