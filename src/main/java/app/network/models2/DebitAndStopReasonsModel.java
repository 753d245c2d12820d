/*
 * Loads debit and stop reasons through BankingApi's getDebitAndStopReasons and hands the result to
 * DebitAndStopReasonsCallback. fetch requests a BankingApi from the NetworkService singleton with
 * the given headers and project flag. perform then starts the call through BaseModel.executeTask,
 * with this model as the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebitAndStopReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebitAndStopReasons;

public class DebitAndStopReasonsModel extends BaseModel<ResponseDebitAndStopReasons> implements BaseModel.BaseModelInterface<ResponseDebitAndStopReasons> {
    /**
     * Public and final, so the listener can be read from outside but cannot be replaced after
     * construction.
     */
    public final DebitAndStopReasonsCallback callback;

    public DebitAndStopReasonsModel(DebitAndStopReasonsModel.DebitAndStopReasonsCallback callback) {
        this.callback = callback;
    }

    public interface DebitAndStopReasonsCallback {
        void onDebitAndStopReasonsFailed(String type, ErrorObj error);

        void onDebitAndStopReasonsSuccess(Response<ResponseDebitAndStopReasons> response);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestDebitAndStopReasons request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestDebitAndStopReasons request, int apiId, BankingApi bankingApi) {
        // The Call is created from the request here and run by the inherited executeTask.
        executeTask(apiId, bankingApi.getDebitAndStopReasons(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onDebitAndStopReasonsFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseDebitAndStopReasons> call, Response<ResponseDebitAndStopReasons> response) {
        // The Response is passed through without any check on its status or body, so that check
        // falls to the listener.
        callback.onDebitAndStopReasonsSuccess(response);
    }

}
