/*
 * Removes an invited Bravitia member over BankingApi and reports back through Callback2. load
 * obtains a BankingApi from NetworkService and, once it is supplied to the lambda, callService
 * builds the remove call and gives it to executeTask. The response type is
 * ResponseBravitiaMembers, and onTaskSuccess or onTaskFailed passes it, or the error, straight to
 * the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMembersInvitedRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

public class BravitiaMembersRemoveModel extends BaseModel<ResponseBravitiaMembers>implements BaseModel.BaseModelInterface<ResponseBravitiaMembers> {
    public final Callback2 callback;

    public BravitiaMembersRemoveModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestBravitiaMembersInvitedRemove request) {
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestBravitiaMembersInvitedRemove request,int taskID, BankingApi api) {
        // A Retrofit service method only creates the Call; nothing is sent until executeTask runs
        // it, and taskID is passed through unchanged.
        executeTask(taskID, api.removeInvitedBravitiaMember(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBravitiaMembers> call, Response<ResponseBravitiaMembers> response) {
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponseBravitiaMembers> response);

        /**
         * Receives the task information string and ErrorObj unchanged from onTaskFailed.
         */
        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
