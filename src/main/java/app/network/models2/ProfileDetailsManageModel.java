/*
 * Submits profile detail changes to the server and hands the reply to a listener. execute asks
 * NetworkService for a BankingApi built with the given headers and progress flag. In the callback,
 * sendRequest wraps api.manageProfileDetails in executeTask, and the two overrides route the
 * outcome to the listener's onSuccess or onFailure.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsManage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsManage;

public class ProfileDetailsManageModel extends BaseModel<ResponseProfileDetailsManage> implements BaseModel.BaseModelInterface<ResponseProfileDetailsManage> {

    /**
     * Final and required, since a null value would fail at the first callback.
     */
    public final ProfileDetailsManageListener listener;

    public ProfileDetailsManageModel(ProfileDetailsManageListener listener) {
        this.listener = listener;
    }

    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestProfileDetailsManage profileDetailsRequest) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(profileDetailsRequest, taskId, service));
    }

    public final void sendRequest(RequestProfileDetailsManage profileDetailsRequest, int taskId, BankingApi api) {
        // The profileDetailsRequest object is sent as given, with no fields added or checked here.
        executeTask(taskId, api.manageProfileDetails(profileDetailsRequest), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        // Only the tag and ErrorObj are forwarded, and no retry is attempted here.
        listener.onFailure(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseProfileDetailsManage> call, Response<ResponseProfileDetailsManage> response) {
        listener.onSuccess(response);
    }

    public interface ProfileDetailsManageListener {
        void onSuccess(Response<ResponseProfileDetailsManage> responseData);

        void onFailure(String tag, ErrorObj errorObj);
    }
}
