/*
 * Submits an edit to a future-dated payment and relays the server response to a caller-supplied
 * callback. fetchFutureDatedEdit obtains a BankingApi from NetworkService, and the lambda forwards
 * requestObj and taskId to requestFutureDatedEdit. That method passes editFutureDatedPayment(...)
 * to executeTask with this model as listener, and onTaskSuccess and onTaskFailed relay the
 * outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedAddEdit;

/**
 * Response: {@link ResponseFutureDatedAddEdit}
 */
public class FutureDatedEditModel extends BaseModel<ResponseFutureDatedAddEdit>
        implements BaseModel.BaseModelInterface<ResponseFutureDatedAddEdit> {

    public final FutureDatedEditCallback callback;

    public FutureDatedEditModel(FutureDatedEditCallback callback) {
        super();
        this.callback = callback;
    }

    public interface FutureDatedEditCallback {
        void onSuccess(Response<ResponseFutureDatedAddEdit> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    /**
     * Can be called on its own with an existing BankingApi; fetchFutureDatedEdit reaches it only
     * after service creation.
     */
    public final void requestFutureDatedEdit(RequestFutureDatedEdit requestFutureDatedEdit, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.editFutureDatedPayment(requestFutureDatedEdit), this);
    }

    /**
     * requestObj is captured by the lambda and reaches the API only when that lambda runs.
     */
    public void fetchFutureDatedEdit(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestFutureDatedEdit requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestFutureDatedEdit(requestObj, taskId, bankingApi);
        });
    }

    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * The Call is discarded, so the callback gets the Response alone.
     */
    @Override
    public void onTaskSuccess(Call<ResponseFutureDatedAddEdit> call, Response<ResponseFutureDatedAddEdit> response) {
        callback.onSuccess(response);
    }

}
