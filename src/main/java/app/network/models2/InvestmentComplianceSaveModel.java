/*
 * Wraps the investmentComplianceSave endpoint of BankingApi. send asks the NetworkService
 * singleton to create a BankingApi with the given headers, and its callback calls
 * requestInvestmentComplianceSave. That method builds the call from the request and runs it
 * through executeTask with this model as the receiver. onTaskFailed and onTaskSuccess relay the
 * result to the InvestmentComplianceCallback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentComplianceSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveV2;

/**
 * Sends the InvestmentComplianceSave call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentComplianceSaveModel extends BaseModel<ResponseInvestmentComplianceSaveV2> implements BaseModel.BaseModelInterface<ResponseInvestmentComplianceSaveV2> {

    /**
     * Stored once by the constructor and never replaced; a null value would throw a
     * NullPointerException when either result arrives.
     */
    public final InvestmentComplianceCallback listener;

    public interface InvestmentComplianceCallback {
        void onSuccess(Response<ResponseInvestmentComplianceSaveV2> response);

        void onFailure(String message, ErrorObj error);
    }

    public InvestmentComplianceSaveModel(InvestmentComplianceCallback listener) {
        this.listener = listener;
    }

    public void send(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentComplianceSaveV2 request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentComplianceSave(request, taskId, api));
    }

    /**
     * Public and final, so a caller that already holds a BankingApi can send the save directly
     * without building a new service.
     */
    public final void requestInvestmentComplianceSave(RequestInvestmentComplianceSaveV2 request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentComplianceSave(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInvestmentComplianceSaveV2> call, Response<ResponseInvestmentComplianceSaveV2> response) {
        listener.onSuccess(response);
    }
}
