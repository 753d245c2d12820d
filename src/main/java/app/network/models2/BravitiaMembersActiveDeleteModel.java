/*
 * Deletes an active bravitia member and reports the outcome to a listener. startRequest obtains a
 * BankingApi from NetworkService using the caller's headers and flag. It then starts
 * deleteActiveBravitiaMember via the inherited executeTask, with this model registered for the
 * result. onTaskFailed and onTaskSuccess forward the base callbacks to the listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMembersActiveDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Sends the call that removes an active bravitia member through BankingApi and hands the outcome to the listener given at construction.
 */
public class BravitiaMembersActiveDeleteModel extends BaseModel<ResponseBravitiaMembers> implements BaseModel.BaseModelInterface<ResponseBravitiaMembers> {

    public final BravitiaMembersActiveDeleteListener listener;

    public interface BravitiaMembersActiveDeleteListener {
        void onFailed(String errorMsg, ErrorObj errorObj);

        void onSuccess(Response<ResponseBravitiaMembers> result);
    }

    public BravitiaMembersActiveDeleteModel(BravitiaMembersActiveDeleteListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBravitiaMembersActiveDelete request) {
        // The request is captured by the lambda and sent as passed; this class never inspects or
        // validates it.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> executeTask(taskId, api.deleteActiveBravitiaMember(request), this));
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBravitiaMembers> call, Response<ResponseBravitiaMembers> response) {
        // Only the Response reaches the listener; the Call is not passed on.
        listener.onSuccess(response);
    }
}
