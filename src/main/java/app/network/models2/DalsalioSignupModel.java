/*
 * signupDalsalio hands the headers and the boolean to NetworkService and relies on its callback to
 * supply a BankingApi. At that point requestDalsalioSignup builds the dalsalioSignup call from the
 * captured request and passes it to executeTask. With this model as the result interface, success
 * reaches onDalsalioSignupLoaded and failure reaches onDalsalioSignupFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDalsalioSignup;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioSignup;

/**
 * Sends the DalsalioSignup call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DalsalioSignupModel extends BaseModel<ResponseDalsalioSignup> implements BaseModel.BaseModelInterface<ResponseDalsalioSignup> {

    public final DalsalioSignupListener listener;

    /**
     * Failure carries a message plus an ErrorObj, while success carries the full Response.
     */
    public interface DalsalioSignupListener {
        void onDalsalioSignupLoaded(Response<ResponseDalsalioSignup> response);

        void onDalsalioSignupFailed(String error, ErrorObj errorObj);
    }

    public DalsalioSignupModel(DalsalioSignupListener listener) {
        this.listener = listener;
    }

    public void signupDalsalio(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDalsalioSignup request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDalsalioSignup(request, taskId, api));
    }

    public final void requestDalsalioSignup(RequestDalsalioSignup request, int taskId, BankingApi api) {
        // Final, so a subclass cannot change which endpoint this model calls.
        executeTask(taskId, api.dalsalioSignup(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // No transformation takes place; the arguments go straight to the listener.
        listener.onDalsalioSignupFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDalsalioSignup> call, Response<ResponseDalsalioSignup> response) {
        listener.onDalsalioSignupLoaded(response);
    }
}
