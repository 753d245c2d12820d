/*
 * Submits the selected credit application offer through BankingApi and relays the server's answer
 * to a listener. Call the constructor with that listener, then call fetch. NetworkService builds
 * the BankingApi, and in the lambda handed to it, perform wraps selectCreditsApplicationOffer in a
 * task through executeTask. This model is also the task's listener, and its overrides forward
 * failure and success unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsAplicationSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsAplicationSelectedOffer;

public class CreditApplicationOfferModel extends BaseModel<ResponseCreditsAplicationSelectedOffer> implements BaseModel.BaseModelInterface<ResponseCreditsAplicationSelectedOffer> {
    public final CreditApplicationOfferCallback callback;

    public CreditApplicationOfferModel(CreditApplicationOfferCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the caller. The success method receives the raw Retrofit Response; the
     * failure method receives the type string and ErrorObj passed to onTaskFailed.
     */
    public interface CreditApplicationOfferCallback {
        void onCreditApplicationOfferSuccess(Response<ResponseCreditsAplicationSelectedOffer> response);

        void onCreditApplicationOfferFailed(String type, ErrorObj error);
    }

    public void fetch(int apiId, boolean isRandomProject, HashMap<String, String> headers, RequestCreditsAplicationSelectedOffer request) {
        // The lambda captures request and apiId, so they are used only once it is invoked with a
        // service.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isRandomProject, BankingApi.class,
                bankingApi -> perform(request, apiId, bankingApi));
    }

    public final void perform(RequestCreditsAplicationSelectedOffer request, int apiId, BankingApi bankingApi) {
        executeTask(apiId, bankingApi.selectCreditsApplicationOffer(request), this);
    }

    @Override
    public void onTaskFailed(String type, ErrorObj error) {
        callback.onCreditApplicationOfferFailed(type, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditsAplicationSelectedOffer> call, Response<ResponseCreditsAplicationSelectedOffer> response) {
        callback.onCreditApplicationOfferSuccess(response);
    }
}
