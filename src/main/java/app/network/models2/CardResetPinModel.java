/*
 * Sends a card PIN reset request through the banking API and reports the result through a callback
 * interface. requestCardResetPin builds a BankingApi service with the given headers and useWiFi
 * flag. Its lambda calls dispatchCardResetPin, which creates the resetCardPin call and hands it to
 * executeTask with this model as handler. Both result hooks simply forward to the stored callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardResetPin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardResetPin;

public class CardResetPinModel extends BaseModel<ResponseCardResetPin> implements BaseModel.BaseModelInterface<ResponseCardResetPin> {

    public interface CardResetPinListener {
        void onCardResetPinReceived(Response<ResponseCardResetPin> cardResetPinResponseResponse);

        void onCardResetPinFailed(String errorMessage, ErrorObj error);
    }

    /**
     * The model's only state, set once and shared by both result hooks; it must be non-null or
     * those hooks throw NullPointerException.
     */
    public final CardResetPinListener callback;

    public CardResetPinModel(CardResetPinListener callback) {
        this.callback = callback;
    }

    public void requestCardResetPin(final int taskId, final boolean useWiFi, final HashMap<String, String> headers, RequestCardResetPin request) {
        // The headers and useWiFi values go to the service builder unchanged; this class applies
        // no defaults.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, useWiFi, BankingApi.class, bankingApi -> {
            dispatchCardResetPin(request, taskId, bankingApi);
        });
    }

    public final void dispatchCardResetPin(RequestCardResetPin request, int taskId, BankingApi bankingApi) {
        executeTask(taskId, bankingApi.resetCardPin(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        callback.onCardResetPinFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardResetPin> call, Response<ResponseCardResetPin> response) {
        callback.onCardResetPinReceived(response);
    }
}
