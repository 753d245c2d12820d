/*
 * Cancels a funeral application and passes the outcome to a Listener. fetch has NetworkService
 * build a BankingApi client with the given headers and loader flag. The callback then runs
 * dispatch, which passes cancelFuneralApplication(request) to the inherited executeTask with this
 * object as handler. onTaskSuccess and onTaskFailed forward the Response or the error. Neither
 * adds any logic of its own.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;

public class FuneralCancelAppModel extends BaseModel<ResponseFuneralCancelApp> implements BaseModel.BaseModelInterface<ResponseFuneralCancelApp>{

    public interface Listener {
        void onFuneralCancelAppError(String error, ErrorObj errorObj);
        void onFuneralCancelAppResponse(Response<ResponseFuneralCancelApp> response);
    }

    /**
     * Set once in the constructor. Both overrides call it directly, so it has to be non-null.
     */
    public final Listener listener;

    public FuneralCancelAppModel(Listener listener) {
        this.listener = listener;
    }

    public void fetch(int taskCode, boolean showLoader, HashMap<String, String> headers, RequestFuneralCancelApp request) {

        // headers and showLoader are handed over as given. request and taskCode wait inside the
        // lambda until the client exists.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> dispatch(request, taskCode, api));
    }

    public final void dispatch(RequestFuneralCancelApp request, int taskCode, BankingApi api) {
        executeTask(taskCode, api.cancelFuneralApplication(request), this);
    }


    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onFuneralCancelAppError(error, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralCancelApp> call, Response<ResponseFuneralCancelApp> response) {
        // Passes the complete Response. The listener must read the body itself.
        listener.onFuneralCancelAppResponse(response);
    }
}
