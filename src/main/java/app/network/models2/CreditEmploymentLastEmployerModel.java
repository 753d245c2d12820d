/*
 * fetch gives the headers and commonHeaders flag to NetworkService, which creates a BankingApi and
 * runs a lambda that calls requestCreditEmploymentLastEmployer with the same taskId. That method
 * starts the parameterless api.creditEmploymentLastEmployer call through executeTask and registers
 * this object as the result interface. The two overrides then forward the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsLastEmployer;

/**
 * Sends the CreditEmploymentLastEmployer call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditEmploymentLastEmployerModel extends BaseModel<ResponseCreditEmploymentDetailsLastEmployer> implements BaseModel.BaseModelInterface<ResponseCreditEmploymentDetailsLastEmployer> {

    /**
     * Holds the only state. It is assigned once and both overrides use it without a null check.
     */
    public final CreditEmploymentLastEmployerListener listener;

    public interface CreditEmploymentLastEmployerListener {
        void onFailure(String errorMessage, ErrorObj error);

        void onSuccess(Response<ResponseCreditEmploymentDetailsLastEmployer> response);
    }

    public CreditEmploymentLastEmployerModel(CreditEmploymentLastEmployerListener listener) {
        this.listener = listener;
    }

    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditEmploymentLastEmployer(taskId, api));
    }

    /**
     * Can be called directly when a BankingApi already exists, which bypasses NetworkService and
     * its header handling.
     */
    public final void requestCreditEmploymentLastEmployer(int taskId, BankingApi api) {
        executeTask(taskId, api.creditEmploymentLastEmployer(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The Call is discarded and the Response is passed on as is.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditEmploymentDetailsLastEmployer> call, Response<ResponseCreditEmploymentDetailsLastEmployer> response) {
        listener.onSuccess(response);
    }
}
