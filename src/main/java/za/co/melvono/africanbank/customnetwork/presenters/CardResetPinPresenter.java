/*
 * Sends a PIN-reset request through CardResetPinModel, optionally as a simulation, and reports the
 * reply to CardResetPinView. loadCardResetPin must run first, because it sets the requestId that
 * both listener methods pass to BaseModel.existPendingTasks. Loading is hidden only when that call
 * returns false. The body then goes to onCardPinReset, or the error to onCardResetPinFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardResetPinModel;

import app.view.callbacks.CardResetPinView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardResetPin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardResetPin;

@InjectViewState
public class CardResetPinPresenter extends BasePresenter<CardResetPinView> implements CardResetPinModel.CardResetPinListener {
    /**
     * This id stays null until loadCardResetPin runs, and each later load overwrites it.
     */
    public Integer requestId;

    public CardResetPinPresenter() {
    }

    @Override
    public void onCardResetPinFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onCardResetPinFailed(message, error);
    }


    @Override
    public void onCardResetPinReceived(Response<ResponseCardResetPin> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // Null is forwarded when there is no response, and also when Retrofit's body() is null for
        // an unsuccessful status.
        if (response != null)
            getViewState().onCardPinReset(response.body());
        else
            getViewState().onCardPinReset(null);
    }

    public void loadCardResetPin(int id, RequestCardResetPin cardResetPin, boolean isSimulation) {

        CardResetPinModel cardResetPinModel = new CardResetPinModel(this);
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        // A true isSimulation adds a single ITSAPP-ISSIMULATION = "true" entry. A false one passes
        // null in its place.
        cardResetPinModel.requestCardResetPin(id, false, isSimulation ? new HashMap<String, String>() {{
            put("ITSAPP-ISSIMULATION", "true");
        }} : null, cardResetPin);
    }
}
