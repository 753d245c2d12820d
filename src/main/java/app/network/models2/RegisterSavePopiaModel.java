/*
 * Issues the RegisterSavePopia request. fetch hands the headers and the commonHeaders flag to
 * NetworkService with a lambda. When the lambda gets a BankingApi, it calls
 * requestRegisterSavePopia, which asks the api for the Call and passes it to executeTask with this
 * object registered as the result handler. onTaskFailed and onTaskSuccess then forward to the
 * listener, which holds all follow-up logic.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSavePopia;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSavePopia;

/**
 * Sends the RegisterSavePopia call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RegisterSavePopiaModel extends BaseModel<ResponseRegisterSavePopia> implements BaseModel.BaseModelInterface<ResponseRegisterSavePopia> {

    /**
     * This is the only state the model keeps. It is final, and a null value would cause a
     * NullPointerException as soon as either handler runs.
     */
    public final RegisterSavePopiaCallback listener;

    public interface RegisterSavePopiaCallback {
        void onSuccess(Response<ResponseRegisterSavePopia> response);

        void onFailure(String message, ErrorObj error);
    }

    public RegisterSavePopiaModel(RegisterSavePopiaCallback listener) {
        this.listener = listener;
    }

    /**
     * taskId and request are not used here directly; the lambda captures them and hands them on
     * when it is invoked.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRegisterSavePopia request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRegisterSavePopia(request, taskId, api));
    }

    public final void requestRegisterSavePopia(RequestRegisterSavePopia request, int taskId, BankingApi api) {
        executeTask(taskId, api.registerSavePopia(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and ErrorObj reach onFailure unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRegisterSavePopia> call, Response<ResponseRegisterSavePopia> response) {
        listener.onSuccess(response);
    }
}
