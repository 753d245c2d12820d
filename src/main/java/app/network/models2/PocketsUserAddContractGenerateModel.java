/*
 * Wraps the pockets user contract-generate endpoint. submitPocketsUserAddContractGenerate asks
 * NetworkService to build a BankingApi service from the caller's headers and flag. The lambda it
 * supplies calls requestPocketsUserAddContractGenerate, which creates the Call and passes it to
 * the inherited executeTask with this model as the handler. Results return through onTaskSuccess
 * and onTaskFailed, which forward them to the listener's Received and Failed methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddContractGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddContractGenerate;

/**
 * Sends the PocketsUserAddContractGenerate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class PocketsUserAddContractGenerateModel extends BaseModel<ResponsePocketsUserAddContractGenerate> implements BaseModel.BaseModelInterface<ResponsePocketsUserAddContractGenerate> {

    /**
     * Final and used in both handlers without a null check, so it must be non-null when
     * constructed.
     */
    public final PocketsUserAddContractGenerateListener listener;

    public interface PocketsUserAddContractGenerateListener {
        void onPocketsUserAddContractGenerateReceived(Response<ResponsePocketsUserAddContractGenerate> pocketsUserAddContractGenerateModelResponse);

        void onPocketsUserAddContractGenerateFailed(String message, ErrorObj errorObj);
    }

    public PocketsUserAddContractGenerateModel(PocketsUserAddContractGenerateListener listener) {
        this.listener = listener;
    }

    public void submitPocketsUserAddContractGenerate(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestPocketsUserAddContractGenerate request) {
        // The lambda captures request and taskId and passes both on unchanged; this class does not
        // otherwise use them.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestPocketsUserAddContractGenerate(request, taskId, api));
    }

    public final void requestPocketsUserAddContractGenerate(RequestPocketsUserAddContractGenerate request, int taskId, BankingApi api) {
        // Public and final, so a caller with an existing BankingApi can start the call directly,
        // and subclasses cannot override it.
        executeTask(taskId, api.pocketsUserAddContractGenerate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message and ErrorObj are handed on exactly as received, with no wrapping.
        listener.onPocketsUserAddContractGenerateFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsUserAddContractGenerate> call, Response<ResponsePocketsUserAddContractGenerate> response) {
        // The listener gets the whole Retrofit Response, so the status code and headers are
        // available as well as the body.
        listener.onPocketsUserAddContractGenerateReceived(response);
    }
}
