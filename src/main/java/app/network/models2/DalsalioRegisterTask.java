/*
 * callService obtains a BankingApi from NetworkService through a callback. Inside that callback,
 * requestDalsalioRegister sends the dalsalioRegister call with the captured request and taskId via
 * executeTask. The model registers itself as the task's BaseModelInterface, so onTaskFailed and
 * onTaskSuccess receive the outcome and forward it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDalsalioRegister;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioRegister;

/**
 * Sends the DalsalioRegister call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class DalsalioRegisterTask extends BaseModel<ResponseDalsalioRegister> implements BaseModel.BaseModelInterface<ResponseDalsalioRegister> {

    /**
     * A final reference fixed at construction; both callbacks use it without checking for null.
     */
    public final DalsalioRegisterListener listener;

    public interface DalsalioRegisterListener {
        void onSuccess(Response<ResponseDalsalioRegister> response);

        void onFailure(String error, ErrorObj errorObj);
    }

    public DalsalioRegisterTask(DalsalioRegisterListener listener) {
        this.listener = listener;
    }

    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestDalsalioRegister request) {
        // request is captured and sent as given; this class neither inspects nor alters it.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestDalsalioRegister(request, taskId, api));
    }

    public final void requestDalsalioRegister(RequestDalsalioRegister request, int taskId, BankingApi api) {
        executeTask(taskId, api.dalsalioRegister(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDalsalioRegister> call, Response<ResponseDalsalioRegister> response) {
        // Forwards the Response unchanged, with its body and status included.
        listener.onSuccess(response);
    }
}
