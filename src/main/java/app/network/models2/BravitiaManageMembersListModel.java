/*
 * Fetches bravitia member lists through BankingApi. Three request methods each obtain a BankingApi
 * from NetworkService with the caller's headers and flag, and each starts a different list call
 * via the inherited executeTask. All three register this same model for the outcome. Because the
 * results share one response type and one pair of overrides, every list's outcome reaches the same
 * listener methods.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaManageMembersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Loads one of a bravitia's member lists (active, invited or requested) through BankingApi; the
 * three share their request and response, and each presenter starts the one it shows. The outcome
 * goes to the listener given at construction.
 */
public class BravitiaManageMembersListModel extends BaseModel<ResponseBravitiaManageMembersList> implements BaseModel.BaseModelInterface<ResponseBravitiaManageMembersList> {

    /**
     * Receives results for all three lists alike; only the Response is forwarded, not the Call, so
     * nothing in the callback itself marks which list it answers.
     */
    public final BravitiaManageMembersListListener listener;

    public interface BravitiaManageMembersListListener {
        void onFailed(String errorMsg, ErrorObj errorObj);

        void onSuccess(Response<ResponseBravitiaManageMembersList> result);
    }

    public BravitiaManageMembersListModel(BravitiaManageMembersListListener listener) {
        this.listener = listener;
    }

    /**
     * Active list; takes the same headers, flag and request shape as the other two methods.
     */
    public void requestActiveMembers(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBravitiaManageMembersList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class,
                api -> executeTask(taskId, api.bravitiaMembersActiveList(request), this));
    }

    /**
     * Invited list; differs from requestActiveMembers only in the BankingApi method called.
     */
    public void requestInvitedMembers(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBravitiaManageMembersList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class,
                api -> executeTask(taskId, api.bravitiaMembersInvitedList(request), this));
    }

    public void requestRequestedMembers(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestBravitiaManageMembersList request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class,
                api -> executeTask(taskId, api.bravitiaMembersRequestedList(request), this));
    }

    /**
     * The message and ErrorObj are forwarded unchanged, whichever of the three lists failed.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBravitiaManageMembersList> call, Response<ResponseBravitiaManageMembersList> response) {
        listener.onSuccess(response);
    }
}
