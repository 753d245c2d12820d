/*
 * Sends a card-accept request through CardAcceptModel, flagged as a simulation when asked, and
 * relays the reply to CardAcceptView. loadCardAccept stores the id that onSuccess and onFailure
 * later pass to BaseModel.existPendingTasks. Loading is shown, and later hidden, only when that
 * call returns false for the id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CardAcceptModel;

import app.view.callbacks.CardAcceptView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccept;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccept;

@InjectViewState
public class CardAcceptPresenter extends BasePresenter<CardAcceptView> implements CardAcceptModel.CardAcceptCallback {

    public Integer requestId;

    public void loadCardAccept(int id, RequestCardAccept request, boolean isSimulation) {
        CardAcceptModel model = new CardAcceptModel(this);
        // The id is assigned before fetch so that a callback fired during the fetch call already
        // sees it.
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        // When isSimulation is true, the model gets a one-entry map setting ITSAPP-ISSIMULATION to
        // "true". When it is false, the model gets null, not an empty map.
        model.fetch(id, false, isSimulation ? new HashMap<String, String>() {{
            put("ITSAPP-ISSIMULATION", "true");
        }} : null, request);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onFailure(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseCardAccept> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        if (response != null)
            getViewState().onCardAcceptLoaded(response.body());
        else
            getViewState().onCardAcceptLoaded(null);
    }
}
