/*
 * Checks for ongoing processes: fetch asks the NetworkService singleton for a BankingApi built
 * from the headers and commonHeaders flag, and the callback it gives runs
 * requestCheckOngoingProcesses with that api. There api.checkOngoingProcesses(request) is
 * submitted through executeTask with taskId and this object as the callback argument, and the two
 * overrides forward failure details or the Response to listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;

/**
 * Sends the CheckOngoingProcesses call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CheckOngoingProcessesModel extends BaseModel<ResponseCheckOngoingProcesses> implements BaseModel.BaseModelInterface<ResponseCheckOngoingProcesses> {

    /**
     * Final and set once by the constructor, so each instance reports to exactly one callback.
     */
    public final CheckOngoingProcessesCallback listener;

    public interface CheckOngoingProcessesCallback {
        void onSuccess(Response<ResponseCheckOngoingProcesses> response);

        void onFailure(String message, ErrorObj err);
    }

    public CheckOngoingProcessesModel(CheckOngoingProcessesCallback listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCheckOngoingProcesses request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCheckOngoingProcesses(request, taskId, api));
    }

    /**
     * Public and final; a caller holding a BankingApi can call it directly instead of going
     * through fetch.
     */
    public final void requestCheckOngoingProcesses(RequestCheckOngoingProcesses request, int taskId, BankingApi api) {
        executeTask(taskId, api.checkOngoingProcesses(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call argument is not forwarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCheckOngoingProcesses> call, Response<ResponseCheckOngoingProcesses> response) {
        listener.onSuccess(response);
    }
}
