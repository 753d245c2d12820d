/*
 * Runs the funeral wrap-up list call. sendRequest gets a BankingApi from NetworkService, and the
 * callback lambda calls requestFuneralWrapupList to queue api.funeralWrapupList(request) through
 * executeTask. The model registers itself as the callback there, and its overrides forward each
 * outcome to the ResultListener set in the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralWrapupList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWrapupList;

/**
 * Sends the FuneralWrapupList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class FuneralWrapupListModel extends BaseModel<ResponseFuneralWrapupList> implements BaseModel.BaseModelInterface<ResponseFuneralWrapupList> {

    public final ResultListener listener;

    public interface ResultListener {
        /**
         * The error argument receives the message onTaskFailed was given, and dataError receives
         * its ErrorObj.
         */
        void onFailure(String error, ErrorObj dataError);

        void onSuccess(Response<ResponseFuneralWrapupList> response);
    }

    public FuneralWrapupListModel(ResultListener listener) {
        this.listener = listener;
    }

    public void sendRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestFuneralWrapupList request) {
        // The lambda captures request and taskId; nothing runs on them until NetworkService
        // supplies the BankingApi.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestFuneralWrapupList(request, taskId, api));
    }

    public final void requestFuneralWrapupList(RequestFuneralWrapupList request, int taskId, BankingApi api) {
        executeTask(taskId, api.funeralWrapupList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralWrapupList> call, Response<ResponseFuneralWrapupList> response) {
        // Only the Response reaches the listener; the Call is dropped.
        listener.onSuccess(response);
    }
}
