/*
 * Sends a request to remove a member from a pocket and reports the result to a listener. execute
 * builds the service through NetworkService, and sendRequest passes api.deletePocketsMember to
 * executeTask. This model relays success to onSuccess and failure to the listener's onFailure7.
 */
package app.network.models2;

import app.network.api.BankingApi;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberRemove;

public class PocketsMemberRemoveModel extends BaseModel<ResponsePocketsMemberRemove> implements BaseModel.BaseModelInterface<ResponsePocketsMemberRemove> {

    public final PocketsMemberRemoveListener listener;

    public PocketsMemberRemoveModel(PocketsMemberRemoveListener listener) {
        this.listener = listener;
    }

    /**
     * userNAme holds the whole RequestPocketsMemberRemove object and reaches sendRequest under the
     * name userName.
     */
    public void execute(int taskId, boolean hasProgress, HashMap<String, String> headers, RequestPocketsMemberRemove userNAme) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, hasProgress, BankingApi.class, service -> sendRequest(userNAme, taskId, service));
    }

    public final void sendRequest(RequestPocketsMemberRemove userName, int taskId, BankingApi api) {
        executeTask(taskId, api.deletePocketsMember(userName), this);
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj errorObj) {
        // Failures go to onFailure7, so a listener must implement that method rather than an
        // onFailure.
        listener.onFailure7(tag, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePocketsMemberRemove> call, Response<ResponsePocketsMemberRemove> response) {
        // Success passes the Response on unchanged.
        listener.onSuccess(response);
    }

    public interface PocketsMemberRemoveListener {
        void onSuccess(Response<ResponsePocketsMemberRemove> responseBlankData);

        void onFailure7(String tag, ErrorObj errorObj);
    }
}
