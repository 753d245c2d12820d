/*
 * Issues the updateDebicheckMandates call on BankingApi and reports the outcome through a
 * listener. request() asks the shared NetworkService for a BankingApi service. Only inside that
 * callback does requestUpdateDebicheckMandates build the call and hand it to executeTask, with
 * this model as the callback. The result then arrives in onTaskFailed or onTaskSuccess, which pass
 * it on unchanged to the listener fixed at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;
import java.util.Map;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDebicheckMandates;

/**
 * Sends the UpdateDebicheckMandates call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class UpdateDebicheckMandatesRequest extends BaseModel<ResponseUpdateDebicheckMandates> implements BaseModel.BaseModelInterface<ResponseUpdateDebicheckMandates> {

    /**
     * Set once in the constructor. Both outcome methods call it with no null check, so a null
     * listener only fails when a result arrives.
     */
    public final UpdateDebicheckMandatesListener listener;

    public interface UpdateDebicheckMandatesListener {
        void onUpdateDebicheckMandatesResponse(Response<ResponseUpdateDebicheckMandates> response);

        void onUpdateDebicheckMandatesError(String tag, ErrorObj errorObj);
    }

    public UpdateDebicheckMandatesRequest(UpdateDebicheckMandatesListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts any Map. A non-null map is copied into a new HashMap at call time, so later edits to
     * the caller's map do not reach the service. A null map is passed on as null.
     */
    public void request(int taskId, boolean commonHeaders, Map<String, String> headers, RequestUpdateDebicheckMandates request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers == null ? null : new HashMap<>(headers), commonHeaders, BankingApi.class, api -> requestUpdateDebicheckMandates(request, taskId, api));
    }

    /**
     * Can also be called directly with a BankingApi that did not come from NetworkService. taskId
     * goes to executeTask unchanged.
     */
    public final void requestUpdateDebicheckMandates(RequestUpdateDebicheckMandates request, int taskId, BankingApi api) {
        executeTask(taskId, api.updateDebicheckMandates(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message string lands in the listener parameter named tag.
        listener.onUpdateDebicheckMandatesError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseUpdateDebicheckMandates> call, Response<ResponseUpdateDebicheckMandates> response) {
        listener.onUpdateDebicheckMandatesResponse(response);
    }
}
