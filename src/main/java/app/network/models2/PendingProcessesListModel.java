/*
 * Lists pending processes from BankingApi and hands the result to a Callback2 listener. load takes
 * no request body: it builds the service for the session's project endpoint, and the lambda calls
 * callService with only taskID, which passes listPendingProcesses() to executeTask.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingProcessesList;

public class PendingProcessesListModel extends BaseModel<ResponsePendingProcessesList>implements BaseModel.BaseModelInterface<ResponsePendingProcessesList> {
    public final Callback2 callback;

    public PendingProcessesListModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders) {
        // The project endpoint is looked up in SessionInformation at the moment load runs, so it
        // must be set first.
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, SessionInformation.getSingleton().getProjectEndpoint(), c -> this.callService(taskID, c));
    }

    public final void callService(int taskID, BankingApi api) {
        executeTask(taskID, api.listPendingProcesses(),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingProcessesList> call, Response<ResponsePendingProcessesList> response) {
        // Success is forwarded as the raw Response; reading the list out of it is left to the
        // listener.
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponsePendingProcessesList> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
