/*
 * Hands the result of an execute authorization request to the executeAuthorizationListener of the
 * OperationsModel given at construction. Success passes the full Retrofit Response; failure passes
 * the message and error object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.executeAuthorization.ResponseExecuteAuthorization;

import retrofit2.Call;
import retrofit2.Response;

public final class ExecuteAuthorizationCallback implements BaseModel.BaseModelInterface<ResponseExecuteAuthorization> {

    public final OperationsModel model;

    public ExecuteAuthorizationCallback(OperationsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseExecuteAuthorization> call, Response<ResponseExecuteAuthorization> response) {
        // OperationsModel also backs the operation detail callback, which uses a different
        // listener; this callback touches only executeAuthorizationListener.
        model.executeAuthorizationListener.onExecuteAuthorizationSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.executeAuthorizationListener.onExecuteAuthorizationFailed(error, errorObj);
    }
}
