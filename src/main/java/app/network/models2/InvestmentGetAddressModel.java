/*
 * Runs the InvestmentGetAddress request and reports back through InvestmentGetAddressListener.
 * submitInvestmentGetAddress has NetworkService build a BankingApi using the headers and the
 * commonHeaders flag. requestInvestmentGetAddress then turns the request into a call and hands it,
 * with the task id, to executeTask. Because this model is passed as the receiver, failures reach
 * onInvestmentGetAddressFailed and responses reach onInvestmentGetAddressResponse.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentGetAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetAddress;

/**
 * Sends the InvestmentGetAddress call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentGetAddressModel extends BaseModel<ResponseInvestmentGetAddress> implements BaseModel.BaseModelInterface<ResponseInvestmentGetAddress> {

    public final InvestmentGetAddressListener listener;

    public interface InvestmentGetAddressListener {
        void onInvestmentGetAddressFailed(String message, ErrorObj errorObj);

        void onInvestmentGetAddressResponse(Response<ResponseInvestmentGetAddress> response);
    }

    public InvestmentGetAddressModel(InvestmentGetAddressListener listener) {
        this.listener = listener;
    }

    /**
     * No request is sent until NetworkService invokes the lambda with a BankingApi instance.
     */
    public void submitInvestmentGetAddress(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentGetAddress request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentGetAddress(request, taskId, api));
    }

    public final void requestInvestmentGetAddress(RequestInvestmentGetAddress request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentGetAddress(request), this);
    }

    /**
     * The message and error object pass through untouched.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onInvestmentGetAddressFailed(message, errorObj);
    }

    /**
     * The Retrofit Response is forwarded as is, so the listener receives status and body together
     * rather than an unwrapped body.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestmentGetAddress> call, Response<ResponseInvestmentGetAddress> response) {
        listener.onInvestmentGetAddressResponse(response);
    }
}
