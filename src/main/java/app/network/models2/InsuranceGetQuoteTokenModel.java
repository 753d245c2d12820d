/*
 * Requests an insurance quote token from BankingApi and returns it through Callback2. load builds
 * the service via NetworkService with the given extra headers and cookie flag, and the lambda it
 * supplies runs callService, which passes the getInsuranceQuoteToken Call to executeTask. Results
 * come back through the BaseModelInterface overrides.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInsuranceGetQuoteToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceGetQuoteToken;

public class InsuranceGetQuoteTokenModel extends BaseModel<ResponseInsuranceGetQuoteToken>implements BaseModel.BaseModelInterface<ResponseInsuranceGetQuoteToken> {
    public final Callback2 callback;

    public InsuranceGetQuoteTokenModel(Callback2 callback) {
        this.callback = callback;
    }

    public void load(int taskID, boolean useCookie, HashMap<String, String> extrasHeaders, RequestInsuranceGetQuoteToken request) {
        // extrasHeaders and useCookie go straight to NetworkService; this class neither reads nor
        // checks them.
        NetworkService.getInstance().createCustomServiceWithCallback(extrasHeaders,
                useCookie, BankingApi.class, c -> this.callService(request,taskID, c));
    }

    public final void callService(RequestInsuranceGetQuoteToken request,int taskID, BankingApi api) {
        executeTask(taskID, api.getInsuranceQuoteToken(request),this);
    }

    @Override
    public void onTaskFailed(String taskInfo, ErrorObj errorObj) {
        this.callback.onFailure(taskInfo, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseInsuranceGetQuoteToken> call, Response<ResponseInsuranceGetQuoteToken> response) {
        // Reading the token from the body and any status checks are left to the listener; this
        // method does none.
        this.callback.onSuccess(response);
    }

    public interface Callback2 {

        void onSuccess(Response<ResponseInsuranceGetQuoteToken> response);

        void onFailure(String taskInfo, ErrorObj errorObj);
    }


}
