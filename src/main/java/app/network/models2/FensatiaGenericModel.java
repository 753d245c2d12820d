/*
 * Sends a FensatiaGeneric request. sendRequest gives headers and the flag to the NetworkService
 * singleton, and its callback passes a BankingApi to requestFensatiaGeneric. That method builds
 * the fensatiaGeneric Call and runs it through BaseModel.executeTask with this model as handler,
 * and the overrides then forward either result to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFensatiaGeneric;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFensatiaGeneric;

/**
 * Sends the FensatiaGeneric call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FensatiaGenericModel extends BaseModel<ResponseFensatiaGeneric> implements BaseModel.BaseModelInterface<ResponseFensatiaGeneric> {

    /**
     * Final and set only by the constructor; with no null check, a null listener throws
     * NullPointerException when either override runs.
     */
    public final ResultListener listener;

    public interface ResultListener {
        void onSuccess(Response<ResponseFensatiaGeneric> response);

        void onFailure(String dataLogin, ErrorObj error);
    }

    public FensatiaGenericModel(ResultListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFensatiaGeneric request) {
        // The lambda captures the request by reference, so changes made before the Call is built
        // are sent.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFensatiaGeneric(request, taskId, api));
    }

    public final void requestFensatiaGeneric(RequestFensatiaGeneric request, int taskId, BankingApi api) {
        // Public and final, so a caller can skip NetworkService if it already has a BankingApi;
        // taskId is passed on unchanged.
        executeTask(taskId, api.fensatiaGeneric(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFensatiaGeneric> call, Response<ResponseFensatiaGeneric> response) {
        // The Call argument is not used.
        listener.onSuccess(response);
    }
}
