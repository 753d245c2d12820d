/*
 * Requests beneficiary details for a given request object and relays the result to a
 * caller-supplied callback. fetchBeneficiaryDetails asks NetworkService for a BankingApi, using
 * the overload without an endpoint argument, and its lambda forwards requestObj and taskId to
 * requestBeneficiaryDetails. That method hands getBeneficiaryDetails(requestObj) to executeTask
 * with this model as listener, so onTaskSuccess or onTaskFailed receives the outcome.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;

/**
 * Response: {@link ResponseBeneficiaryDetails}
 */
public class BeneficiaryDetailsModel extends BaseModel<ResponseBeneficiaryDetails>
        implements BaseModel.BaseModelInterface<ResponseBeneficiaryDetails> {

    public final BeneficiaryDetailsCallback callback;

    public BeneficiaryDetailsModel(BeneficiaryDetailsCallback callback) {
        super();
        this.callback = callback;
    }

    public interface BeneficiaryDetailsCallback {
        void onSuccess(Response<ResponseBeneficiaryDetails> response);

        void onFailure(String errorMsg, ErrorObj error);
    }

    /**
     * requestObj is captured by reference and only passed to BankingApi once the lambda runs.
     */
    public void fetchBeneficiaryDetails(int taskId, boolean useCacheIfAvailable, HashMap<String, String> headers, RequestBeneficiaryDetails requestObj) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useCacheIfAvailable, BankingApi.class, bankingApi -> {
            requestBeneficiaryDetails(requestObj, taskId, bankingApi);
        });
    }

    public final void requestBeneficiaryDetails(RequestBeneficiaryDetails requestObj, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.getBeneficiaryDetails(requestObj), this);
    }

    /**
     * The error text and ErrorObj pass through unchanged.
     */
    @Override
    public void onTaskFailed(String errorMsg, ErrorObj error) {
        callback.onFailure(errorMsg, error);
    }

    /**
     * The Call argument is not forwarded, so the callback sees only the Response.
     */
    @Override
    public void onTaskSuccess(Call<ResponseBeneficiaryDetails> call, Response<ResponseBeneficiaryDetails> response) {
        callback.onSuccess(response);
    }

}
