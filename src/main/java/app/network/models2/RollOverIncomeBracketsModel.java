/*
 * Requests the rollover income brackets from an endpoint that takes no request body. fetch gives
 * NetworkService the headers, the commonHeaders flag and a lambda. When the lambda is handed a
 * BankingApi, it calls requestRollOverIncomeBrackets, which creates the Call and passes it to
 * executeTask with this model as the result handler. The overrides relay the outcome to the
 * listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeBrackets;

/**
 * Sends the RollOverIncomeBrackets call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RollOverIncomeBracketsModel extends BaseModel<ResponseRollOverIncomeBrackets> implements BaseModel.BaseModelInterface<ResponseRollOverIncomeBrackets> {

    /**
     * Final and set only in the constructor. Both handlers call it without a check, so it must not
     * be null.
     */
    public final RollOverIncomeBracketsListener listener;

    public interface RollOverIncomeBracketsListener {
        void onSuccess(Response<ResponseRollOverIncomeBrackets> response);

        void onFailure(String errorMessage, ErrorObj errorObj);
    }

    public RollOverIncomeBracketsModel(RollOverIncomeBracketsListener listener) {
        this.listener = listener;
    }

    /**
     * Only taskId is captured by the lambda, since api.rollOverIncomeBrackets() has no parameters.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRollOverIncomeBrackets(taskId, api));
    }

    public final void requestRollOverIncomeBrackets(int taskId, BankingApi api) {
        executeTask(taskId, api.rollOverIncomeBrackets(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverIncomeBrackets> call, Response<ResponseRollOverIncomeBrackets> response) {
        // The Response is passed on whole; the Call is ignored.
        listener.onSuccess(response);
    }
}
