/*
 * Invites a member to a bravitia and reports the outcome to a listener. startRequest obtains a
 * BankingApi from NetworkService with the caller's headers and flag. Inside the lambda it starts
 * inviteBravitiaMember through the inherited executeTask, registering this model for the result.
 * onTaskFailed and onTaskSuccess then forward to the listener's onFailed and onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaInviteMember;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaInviteMember;

/**
 * Sends the bravitia invite call through BankingApi and hands the outcome to the listener given at construction.
 */
public class BravitiaInviteMemberModel extends BaseModel<ResponseBravitiaInviteMember> implements BaseModel.BaseModelInterface<ResponseBravitiaInviteMember> {

    public final BravitiaInviteMemberListener listener;

    public interface BravitiaInviteMemberListener {
        void onFailed(String errorMsg, ErrorObj errorObj);

        void onSuccess(Response<ResponseBravitiaInviteMember> result);
    }

    public BravitiaInviteMemberModel(BravitiaInviteMemberListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBravitiaInviteMember request) {
        // No separate method builds the call, so it can only be started through NetworkService and
        // never against a BankingApi the caller already holds.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> executeTask(taskId, api.inviteBravitiaMember(request), this));
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBravitiaInviteMember> call, Response<ResponseBravitiaInviteMember> response) {
        listener.onSuccess(response);
    }
}
