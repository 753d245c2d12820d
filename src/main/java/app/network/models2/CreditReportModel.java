/*
 * startRequest hands the headers and commonHeaders flag to NetworkService, and once a BankingApi
 * exists, its lambda calls requestCreditReport with the same taskId. That method starts the
 * parameterless api.creditReport call through executeTask, passing this object as the result
 * interface. The overrides relay the outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditReportFullGet;

/**
 * Sends the CreditReport call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditReportModel extends BaseModel<ResponseCreditReportFullGet> implements BaseModel.BaseModelInterface<ResponseCreditReportFullGet> {

    /**
     * Must not be null, because both overrides dereference it.
     */
    public final CreditReportListener listener;

    public interface CreditReportListener {
        void onFailed(String error, ErrorObj parsedError);

        void onSuccess(Response<ResponseCreditReportFullGet> response);
    }

    public CreditReportModel(CreditReportListener listener) {
        this.listener = listener;
    }

    public void startRequest(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditReport(taskId, api));
    }

    /**
     * Can be called directly with an existing BankingApi, which skips header setup.
     */
    public final void requestCreditReport(int taskId, BankingApi api) {
        executeTask(taskId, api.creditReport(), this);
    }

    /**
     * Failures go to onFailed with the message and ErrorObj unchanged.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailed(message, errorObj);
    }

    /**
     * The Call is discarded.
     */
    @Override
    public void onTaskSuccess(Call<ResponseCreditReportFullGet> call, Response<ResponseCreditReportFullGet> response) {
        listener.onSuccess(response);
    }
}
