/*
 * Saves funeral documents through BankingApi.saveFuneralDocuments and relays the result to a
 * Callback2 listener. Control runs from load to the NetworkService callback, then callService,
 * then executeTask; onTaskSuccess and onTaskFailed do nothing but forward to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSaveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSaveDocuments;

public class FuneralSaveDocumentsModel extends BaseModel<ResponseFuneralSaveDocuments>implements BaseModel.BaseModelInterface<ResponseFuneralSaveDocuments> {
    /**
     * Needed for every outcome: both overrides dereference it with no null check.
     */
    public final Callback2 callback;

    public FuneralSaveDocumentsModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestFuneralSaveDocuments request) {
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestFuneralSaveDocuments request,int taskID, BankingApi api) {
        // Passing this as the handler ties the outcome to this instance, and because the listener
        // field is final, every load on one model reports to the same listener.
        executeTask(taskID, api.saveFuneralDocuments(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralSaveDocuments> call, Response<ResponseFuneralSaveDocuments> response) {
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponseFuneralSaveDocuments> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
