/*
 * Sends the V3 forgot-PIN authorization request through BankingApi and reports the result to the
 * caller's listener. Construct the model with the listener, then call fetch. fetch obtains a
 * BankingApi from NetworkService, and in the supplied lambda, perform passes
 * authorizeForgotPinV3's Call to executeTask. This model is named as the listener, and its
 * overrides forward each outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPinAuthorizationV3;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorizationV3;

public class ForgotPinAuthorizationModel extends BaseModel<ResponseForgotPinAuthorizationV3> implements BaseModel.BaseModelInterface<ResponseForgotPinAuthorizationV3> {
    public final ForgotPinAuthorizationCallback callback;

    public ForgotPinAuthorizationModel(ForgotPinAuthorizationModel.ForgotPinAuthorizationCallback callback) {
        this.callback = callback;
    }

    public interface ForgotPinAuthorizationCallback {
        void onForgotPinAuthorizationFailed(String type, ErrorObj error);

        void onForgotPinAuthorizationSuccess(Response<ResponseForgotPinAuthorizationV3> response);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestForgotPinAuthorizationV3 request) {
        // No endpoint argument is given here. The card token and pending-credit-questions models,
        // by contrast, also pass the session's project endpoint.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestForgotPinAuthorizationV3 request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.authorizeForgotPinV3(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        // Forwards failures untouched. A null callback field would throw here.
        callback.onForgotPinAuthorizationFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseForgotPinAuthorizationV3> call, Response<ResponseForgotPinAuthorizationV3> response) {
        // Only the Response reaches the listener; the Call is discarded.
        callback.onForgotPinAuthorizationSuccess(response);
    }
}
