/*
 * Sends the registration's terms-and-conditions acceptance through two steps. acceptTermsCondition
 * asks NetworkService for a BankingApi service built with the caller's headers. The callback of
 * that service passes the request and task id to sendRegisterDocumentsAcceptTermsCondition. That
 * method starts the task with this object as its callback. Its success and failure callbacks then
 * forward the outcome to the listener.
 */
package interactors;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterDocumentsAcceptTermsCondition;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterDocumentsAcceptTermsCondition;

/**
 * Sends the registration's acceptance of the documents' terms and conditions through BankingApi and hands the outcome to the listener given at construction.
 */
public class RegisterDocumentsAcceptTermsConditionInteractor extends BaseModel<ResponseRegisterDocumentsAcceptTermsCondition> implements BaseModel.BaseModelInterface<ResponseRegisterDocumentsAcceptTermsCondition> {

    /**
     * Set once in the constructor. It is the only place results are delivered.
     */
    public final AcceptTermsConditionListener listener;

    /**
     * Success passes the raw response on, so the implementer must check its HTTP status and body.
     */
    public interface AcceptTermsConditionListener {
        void onAcceptTermsConditionResponse(Response<ResponseRegisterDocumentsAcceptTermsCondition> response);

        void onAcceptTermsConditionError(String message, ErrorObj error);
    }

    public RegisterDocumentsAcceptTermsConditionInteractor(AcceptTermsConditionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns before anything is sent. The request goes out only when NetworkService delivers the
     * built BankingApi. The boolean tells it whether to add the common headers to the given ones.
     */
    public void acceptTermsCondition(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterDocumentsAcceptTermsCondition request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> sendRegisterDocumentsAcceptTermsCondition(request, taskId, api));
    }

    /**
     * Final, so subclasses cannot change which API method is called or that this object gets the
     * result.
     */
    public final void sendRegisterDocumentsAcceptTermsCondition(RequestRegisterDocumentsAcceptTermsCondition request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerDocumentsAcceptTermsCondition(request), this);
    }

    /**
     * Passes the message and error object through untouched.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onAcceptTermsConditionError(message, errorObj);
    }

    /**
     * Only the response is forwarded. The Call is not kept.
     */
    @Override
    public void onTaskSuccess(Call<ResponseRegisterDocumentsAcceptTermsCondition> call, Response<ResponseRegisterDocumentsAcceptTermsCondition> response) {
        listener.onAcceptTermsConditionResponse(response);
    }
}
