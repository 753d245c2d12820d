/*
 * Changes a card PIN by posting a RequestCardChangePin through BankingApi.changeCardPin and
 * forwarding the result to a CardChangePinListener. The caller starts at requestCardChangePin.
 * NetworkService builds a BankingApi with the extra headers and loader flag, then calls back into
 * executeCardChangePin. That method creates the Retrofit Call and gives it to the inherited
 * executeTask, naming this model as the result handler. The two override hooks do nothing but
 * forward to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardChangePin;

public class CardChangePinModel extends BaseModel<ResponseCardChangePin>
        implements BaseModel.BaseModelInterface<ResponseCardChangePin> {

    /**
     * Set once and never checked for null, so a null listener makes either callback throw
     * NullPointerException.
     */
    public final CardChangePinListener listener;

    public CardChangePinModel(CardChangePinListener listener) {
        this.listener = listener;
    }

    public void requestCardChangePin(final int taskId, boolean showLoader,
                                     HashMap<String, String> extraHeaders,
                                     final RequestCardChangePin requestCardChangePin) {
        NetworkService.getInstance().createCustomServiceWithCallback(extraHeaders, showLoader, BankingApi.class, bankingApi -> executeCardChangePin(requestCardChangePin, taskId, bankingApi));
    }

    /**
     * Expects a non-null BankingApi, because changeCardPin is invoked on it directly; it is
     * normally supplied by the NetworkService callback in requestCardChangePin.
     */
    public final void executeCardChangePin(RequestCardChangePin requestCardChangePin, final int taskId,  BankingApi bankingApi) {
        Call<ResponseCardChangePin> call = bankingApi.changeCardPin(requestCardChangePin);
        executeTask(taskId, call, this);
    }

    @Override
    public void onTaskFailed(String taskId, ErrorObj errorObj) {
        listener.onCardChangePinFailed(taskId, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardChangePin> call, Response<ResponseCardChangePin> response) {
        // The Call argument is ignored; only the Retrofit Response reaches the listener.
        listener.onCardChangePinSuccess(response);
    }

    public interface CardChangePinListener {
        void onCardChangePinSuccess(Response<ResponseCardChangePin> response);
        void onCardChangePinFailed(String errorCode, ErrorObj errorObj);
    }
}
