/*
 * Validates a forgot-PIN request. fetchForgotPinValidation obtains a ServiceApi from
 * NetworkService with the caller's headers and cookie flag, and the callback forwards it to
 * requestForgotPinValidation. That method creates the validateForgotPinV2 Call and runs it with
 * executeTask, passing this model as the handler. The two overrides at the end turn the base
 * callbacks into the listener's onForgotPinValidated and onForgotPinValidationFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestForgotPinV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinValidateV2;

public class ForgotPinValidateModel extends BaseModel<ResponseForgotPinValidateV2> implements BaseModel.BaseModelInterface<ResponseForgotPinValidateV2> {

    public final ForgotPinValidateListener listener;

    public interface ForgotPinValidateListener
    {
        void onForgotPinValidationFailed(String errorMessage, ErrorObj errorObj);
        void onForgotPinValidated(Response<ResponseForgotPinValidateV2> response);
    }

    public ForgotPinValidateModel(ForgotPinValidateListener listener)
    {
        this.listener = listener;
    }

    public void fetchForgotPinValidation (final int taskId, boolean withCookies, HashMap<String, String> headers, RequestForgotPinV2 request)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestForgotPinValidation(request, taskId, service));
    }

    /**
     * taskId is not interpreted here; it is only handed on to executeTask.
     */
    public final void requestForgotPinValidation (RequestForgotPinV2 request, int taskId, ServiceApi service)
    {
        Call<ResponseForgotPinValidateV2> validateCall = service.validateForgotPinV2(request);
        executeTask(taskId, validateCall, this);
    }


    /**
     * The error message and ErrorObj are passed on as received, with nothing added or checked.
     */
    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onForgotPinValidationFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseForgotPinValidateV2> call, Response<ResponseForgotPinValidateV2> response) {
        listener.onForgotPinValidated(response);
    }
}
