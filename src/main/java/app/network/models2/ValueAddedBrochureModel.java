/*
 * Sends the valueAddedBrochure call and passes its outcome to one callback. fetchBrochure obtains
 * a BankingApi through NetworkService. In the service callback it runs requestValueAddedBrochure,
 * which hands the call to executeTask with this model as the receiver. The result then flows
 * through onTaskFailed or onTaskSuccess, unchanged, to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedBrochure;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedBrochure;

/**
 * Sends the ValueAddedBrochure call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ValueAddedBrochureModel extends BaseModel<ResponseValueAddedBrochure> implements BaseModel.BaseModelInterface<ResponseValueAddedBrochure> {

    /**
     * Assigned once in the constructor. Both outcome methods use it with no null check.
     */
    public final ValueAddedBrochureCallback listener;

    public interface ValueAddedBrochureCallback {
        void onFailure(String error, ErrorObj errorObj);

        void onSuccess(Response<ResponseValueAddedBrochure> response);
    }

    public ValueAddedBrochureModel(ValueAddedBrochureCallback listener) {
        this.listener = listener;
    }

    /**
     * The caller's HashMap is passed on uncopied, null included. The request waits in the lambda
     * until a BankingApi is supplied.
     */
    public void fetchBrochure(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestValueAddedBrochure request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestValueAddedBrochure(request, taskId, api));
    }

    /**
     * Can be called directly with a BankingApi obtained elsewhere. taskId goes to executeTask as
     * given.
     */
    public final void requestValueAddedBrochure(RequestValueAddedBrochure request, int taskId, BankingApi api) {
        executeTask(taskId, api.valueAddedBrochure(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Forwards the failure message and error object as received.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseValueAddedBrochure> call, Response<ResponseValueAddedBrochure> response) {
        listener.onSuccess(response);
    }
}
