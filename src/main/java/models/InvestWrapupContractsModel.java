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

/**
 * Sends the InvestWrapupContracts call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestWrapupContractsModel extends BaseModel<ResponseWrapupContracts> implements BaseModel.BaseModelInterface<ResponseWrapupContracts> {

    public final WrapupContractsListener listener;

    public interface WrapupContractsListener {
        void onError(String errorMessage, ErrorObj errorCode);

        void onWrapupContractsLoaded(Response<ResponseWrapupContracts> responseObj);
    }

    public InvestWrapupContractsModel(WrapupContractsListener listener) {
        this.listener = listener;
    }

    public void fetchWrapupContracts(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestWrapupContracts request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestWrapupContracts(request, taskId, api));
    }

    public final void requestInvestWrapupContracts(RequestWrapupContracts request, int taskId, BankingApi api) {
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
