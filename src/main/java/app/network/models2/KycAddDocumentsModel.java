/*
 * Sends a RequestKycAddDocuments through BankingApi and reports to a KycAddDocumentsCallback.
 * fetch asks NetworkService for a BankingApi built with the given headers and commonHeaders flag.
 * The callback calls requestKycAddDocuments, which hands the kycAddDocuments call and task id to
 * executeTask with this model as receiver. onTaskFailed and onTaskSuccess relay the outcome
 * unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycAddDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycAddDocuments;

/**
 * Sends the KycAddDocuments call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class KycAddDocumentsModel extends BaseModel<ResponseKycAddDocuments> implements BaseModel.BaseModelInterface<ResponseKycAddDocuments> {

    /**
     * Set once in the constructor; both callbacks use it without a null check.
     */
    public final KycAddDocumentsCallback listener;

    public interface KycAddDocumentsCallback {
        void onFailure(String message, ErrorObj error);

        void onSuccess(Response<ResponseKycAddDocuments> result);
    }

    public KycAddDocumentsModel(KycAddDocumentsCallback listener) {
        this.listener = listener;
    }

    /**
     * taskId and request are captured by the lambda and used only once the api exists.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestKycAddDocuments request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestKycAddDocuments(request, taskId, api));
    }

    public final void requestKycAddDocuments(RequestKycAddDocuments request, int taskId, BankingApi api) {
        executeTask(taskId, api.kycAddDocuments(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * The listener receives the full Response; the Call is not passed on.
     */
    @Override
    public void onTaskSuccess(Call<ResponseKycAddDocuments> call, Response<ResponseKycAddDocuments> response) {
        listener.onSuccess(response);
    }
}
