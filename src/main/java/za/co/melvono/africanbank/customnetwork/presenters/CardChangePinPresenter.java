/*
 * Sends a PIN-change request through CardChangePinModel, optionally as a simulation, and reports
 * the reply to CardChangePinView. loadCardChangePin stores the id and starts the request with this
 * presenter as the listener. onCardChangePinSuccess and onCardChangePinFailed hide loading only
 * when BaseModel.existPendingTasks returns false for the stored id. They then call
 * onCardPinChanged or onCardPinChangeFailed on the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardChangePinModel;

import app.view.callbacks.CardChangePinView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardChangePin;

@InjectViewState
public class CardChangePinPresenter extends BasePresenter<CardChangePinView> implements CardChangePinModel.CardChangePinListener {
    public Integer requestId;

    public void loadCardChangePin(int id, RequestCardChangePin cardChangePin, boolean isSimulation) {
        CardChangePinModel model = new CardChangePinModel(this);
        // The id is set before requestCardChangePin so that a listener call made during that
        // request reads this id rather than an older one.
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        // With isSimulation true, the model receives a one-entry map holding ITSAPP-ISSIMULATION =
        // "true". Without it, the model receives null.
        model.requestCardChangePin(id, false, isSimulation ? new HashMap<String, String>() {{
            put("ITSAPP-ISSIMULATION", "true");
        }} : null, cardChangePin);
    }

    @Override
    public void onCardChangePinFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onCardPinChangeFailed(message, error);
    }

    @Override
    public void onCardChangePinSuccess(Response<ResponseCardChangePin> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        if (response != null)
            getViewState().onCardPinChanged(response.body());
        else
            getViewState().onCardPinChanged(null);
    }

}
