/*
 * Sends a RequestInvestmentsBiometricsMoveNext through BankingApi and reports to an
 * InvestmentsBiometricsMoveNextListener. fetch has NetworkService build a BankingApi from the
 * headers and commonHeaders flag, then calls requestInvestmentsBiometricsMoveNext. That method
 * passes the built call, the task id and this model to executeTask. Failures reach onTaskFailed
 * and successes reach onTaskSuccess, and each is forwarded to the listener's onFailure or
 * onSuccess.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsBiometricsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsBiometricsMoveNext;

/**
 * Sends the InvestmentsBiometricsMoveNext call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class InvestmentsBiometricsMoveNextModel extends BaseModel<ResponseInvestmentsBiometricsMoveNext> implements BaseModel.BaseModelInterface<ResponseInvestmentsBiometricsMoveNext> {

    /**
     * Used by both callbacks without a null check, so the constructor argument must be non-null.
     */
    public final InvestmentsBiometricsMoveNextListener listener;

    public interface InvestmentsBiometricsMoveNextListener {
        void onSuccess(Response<ResponseInvestmentsBiometricsMoveNext> response);

        void onFailure(String message, ErrorObj error);
    }

    public InvestmentsBiometricsMoveNextModel(InvestmentsBiometricsMoveNextListener listener) {
        this.listener = listener;
    }

    /**
     * taskId and request are held by the lambda until NetworkService supplies the api.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestInvestmentsBiometricsMoveNext request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestInvestmentsBiometricsMoveNext(request, taskId, api));
    }

    public final void requestInvestmentsBiometricsMoveNext(RequestInvestmentsBiometricsMoveNext request, int taskId, BankingApi api) {
        executeTask(taskId, api.investmentsBiometricsMoveNext(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is dropped; the listener gets only the Response.
     */
    @Override
    public void onTaskSuccess(Call<ResponseInvestmentsBiometricsMoveNext> call, Response<ResponseInvestmentsBiometricsMoveNext> response) {
        listener.onSuccess(response);
    }
}
