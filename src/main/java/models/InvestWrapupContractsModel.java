/*
 * Posts a RequestWrapupContracts through BankingApi.getWrapupContracts2 and returns the result to
 * a WrapupContractsListener. fetchWrapupContracts gives NetworkService the headers and flag. Once
 * a BankingApi is supplied, the lambda calls requestWrapupContracts, which builds the call and
 * starts it with executeTask. With this model as the handler, onTaskSuccess calls
 * onWrapupContractsLoaded and onTaskFailed calls onError.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;

public class InvestWrapupContractsModel extends BaseModel<ResponseWrapupContracts> implements BaseModel.BaseModelInterface<ResponseWrapupContracts> {

    /**
     * Held for the model's lifetime and called without a null check.
     */
    public final WrapupContractsListener listener;

    public interface WrapupContractsListener {
        void onError(String message, ErrorObj error);

        void onWrapupContractsLoaded(Response<ResponseWrapupContracts> response);
    }

    public InvestWrapupContractsModel(WrapupContractsListener listener) {
        this.listener = listener;
    }

    public void fetchWrapupContracts(int taskId, boolean showLoader, HashMap<String, String> headers, RequestWrapupContracts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestWrapupContracts(request, taskId, api));
    }

    public final void requestWrapupContracts(RequestWrapupContracts request, int taskId, BankingApi api) {
        // taskId reaches executeTask unchanged, and the request object is passed to
        // getWrapupContracts2 as given.
        executeTask(taskId, api.getWrapupContracts2(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseWrapupContracts> call, Response<ResponseWrapupContracts> response) {
        listener.onWrapupContractsLoaded(response);
    }
}
