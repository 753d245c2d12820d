/*
 * Fetches transactional card global limits from BankingApi and relays them to a Listener. The call
 * has no request object. Unlike the retailers and marriage contract models, it uses the
 * createCustomServiceWithCallback overload without an endpoint. loadTransactionalCardsGlobalLimits
 * supplies the headers and cancel flag, and its callback runs
 * executeTransactionalCardsGlobalLimits. That method gives getTransactionalCardsGlobalLimits and
 * requestId to executeTask with this as the callback target, and the overrides forward results
 * unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalCardsGlobalLimits;

public class TransactionalCardsGlobalLimitsModel extends BaseModel<ResponseTransactionalCardsGlobalLimits> implements BaseModel.BaseModelInterface<ResponseTransactionalCardsGlobalLimits> {
    public final Listener listener;

    public TransactionalCardsGlobalLimitsModel(Listener listener) {
        this.listener = listener;
    }

    public void loadTransactionalCardsGlobalLimits(int requestId, boolean needsCancelling, HashMap<String, String> header) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executeTransactionalCardsGlobalLimits(requestId, bankingApi));
    }

    public final void executeTransactionalCardsGlobalLimits(int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.getTransactionalCardsGlobalLimits(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onTransactionalCardsGlobalLimitsFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseTransactionalCardsGlobalLimits> call, Response<ResponseTransactionalCardsGlobalLimits> response) {
        // The listener receives the whole Response and reads the limits from its body.
        listener.onTransactionalCardsGlobalLimitsSuccess(response);
    }

    public interface Listener {
        void onTransactionalCardsGlobalLimitsSuccess(Response<ResponseTransactionalCardsGlobalLimits> response);

        void onTransactionalCardsGlobalLimitsFailed(String message, ErrorObj error);
    }
}
