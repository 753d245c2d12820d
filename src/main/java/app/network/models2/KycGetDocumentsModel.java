/*
 * Retrieves KYC documents through BankingApi's getKycDocuments and delivers the result to
 * KycGetDocumentsCallback. The caller constructs the model with that listener and calls fetch.
 * fetch has NetworkService build a BankingApi from the headers and project flag, then runs perform
 * on it.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycGetDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycGetDocuments;

public class KycGetDocumentsModel extends BaseModel<ResponseKycGetDocuments> implements BaseModel.BaseModelInterface<ResponseKycGetDocuments> {
    /**
     * Final; set only in the constructor.
     */
    public final KycGetDocumentsCallback callback;

    public KycGetDocumentsModel(KycGetDocumentsModel.KycGetDocumentsCallback callback) {
        this.callback = callback;
    }

    public interface KycGetDocumentsCallback {
        void onKycGetDocumentsFailed(String type, ErrorObj error);

        void onKycGetDocumentsSuccess(Response<ResponseKycGetDocuments> response);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestKycGetDocuments request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject,
                BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestKycGetDocuments request, int apiId, BankingApi bankingApi) {
        // executeTask receives the Call, the apiId and this model as its BaseModelInterface, which
        // links the task to the overrides below.
        executeTask(apiId, bankingApi.getKycDocuments(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onKycGetDocumentsFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseKycGetDocuments> call, Response<ResponseKycGetDocuments> response) {
        // The listener gets the raw Response and must read the body itself.
        callback.onKycGetDocumentsSuccess(response);
    }
}
