/*
 * Loads the rollover income sources from an endpoint that takes no request body.
 * fetchRollOverIncomeSources passes the headers and the commonHeaders flag to NetworkService with
 * a lambda. Given a BankingApi, the lambda calls requestRollOverIncomeSources, which builds the
 * Call and runs it through executeTask with this object as the handler. onTaskFailed and
 * onTaskSuccess forward to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeSources;

/**
 * Sends the RollOverIncomeSources call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RollOverIncomeSourcesModel extends BaseModel<ResponseRollOverIncomeSources> implements BaseModel.BaseModelInterface<ResponseRollOverIncomeSources> {

    /**
     * The field is final and is the model's only state. A null value would throw when either
     * handler runs.
     */
    public final Callback2 listener;

    public interface Callback2 {
        void onSuccess(Response<ResponseRollOverIncomeSources> response);

        void onFailure(String error, ErrorObj errorObj);
    }

    public RollOverIncomeSourcesModel(Callback2 listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures only taskId, since api.rollOverIncomeSources() takes no arguments.
     */
    public void fetchRollOverIncomeSources(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRollOverIncomeSources(taskId, api));
    }

    public final void requestRollOverIncomeSources(int taskId, BankingApi api) {
        executeTask(taskId, api.rollOverIncomeSources(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRollOverIncomeSources> call, Response<ResponseRollOverIncomeSources> response) {
        // The listener receives the full Response, and the Call argument goes unused.
        listener.onSuccess(response);
    }
}
