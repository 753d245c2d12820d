/*
 * Stops a card through BankingApi. requestStopCard asks NetworkService for a BankingApi built with
 * extraHeaders and showLoader. The callback runs executeStopCard, which builds the stopCard Call
 * and hands it to executeTask with this model as the receiver. The two overrides relay the outcome
 * to the StopCardListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCard;

/**
 * Sends a stop card request and relays the outcome to one listener.
 */
public class StopCardModel extends BaseModel<ResponseStopCard>
        implements BaseModel.BaseModelInterface<ResponseStopCard> {

    public final StopCardListener listener;

    public StopCardModel(StopCardListener listener) {
        this.listener = listener;
    }

    public void requestStopCard(final int taskId, boolean showLoader, HashMap<String, String> extraHeaders, final RequestStopCard requestStopCard) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeStopCard(requestStopCard, taskId, bankingApi));
    }

    public final void executeStopCard(RequestStopCard requestStopCard, final int taskId, BankingApi bankingApi) {
        Call<ResponseStopCard> call = bankingApi.stopCard(requestStopCard);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        listener.onStopCardFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseStopCard> call, Response<ResponseStopCard> response) {
        listener.onStopCardSuccess(response);
    }

    public interface StopCardListener {
        /**
         * Receives the full Retrofit Response rather than only its body.
         */
        void onStopCardSuccess(Response<ResponseStopCard> response);
        void onStopCardFailed(String errorCode, ErrorObj errorObj);
    }
}
