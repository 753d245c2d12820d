/*
 * Calls BankingApi's generatePaidUpCards with the caller's request and reports back through a
 * Listener. loadPaidUpCardsGenerate hands the headers and cancel flag to the NetworkService
 * singleton. It also supplies a lambda that, given the built BankingApi, calls
 * executePaidUpCardsGenerate. That method passes the Retrofit call and requestId to executeTask
 * with this as the BaseModelInterface. Results reach the listener through the two overrides, with
 * nothing added or checked.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaidUpCardsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsGenerate;

public class PaidUpCardsGenerateModel extends BaseModel<ResponsePaidUpCardsGenerate> implements BaseModel.BaseModelInterface<ResponsePaidUpCardsGenerate> {
    /**
     * Public and final; assigned once and used only in the two overrides.
     */
    public final Listener listener;

    public PaidUpCardsGenerateModel(Listener listener) {
        this.listener = listener;
    }

    public void loadPaidUpCardsGenerate(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestPaidUpCardsGenerate requestPaidUpCardsGenerate) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executePaidUpCardsGenerate(requestPaidUpCardsGenerate, requestId, bankingApi));
    }

    /**
     * Parameter order is request, requestId, api, unlike the load method.
     */
    public final void executePaidUpCardsGenerate(RequestPaidUpCardsGenerate requestPaidUpCardsGenerate, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.generatePaidUpCards(requestPaidUpCardsGenerate), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onPaidUpCardsGenerateFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePaidUpCardsGenerate> call, Response<ResponsePaidUpCardsGenerate> response) {
        listener.onPaidUpCardsGenerateSuccess(response);
    }

    public interface Listener {
        void onPaidUpCardsGenerateSuccess(Response<ResponsePaidUpCardsGenerate> response);

        void onPaidUpCardsGenerateFailed(String message, ErrorObj error);
    }
}
