/*
 * Sends a stop card request through StopCardModel under the given id and, once the model answers,
 * hides loading if no task with that id is pending and passes the body or the failure on to
 * StopCardView.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.StopCardModel;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCard;
import za.co.melvono.africanbank.customnetwork.views.StopCardView;

/**
 * Moxy presenter that submits a stop card request and reports the result to the view state.
 */
@InjectViewState
public class StopCardPresenter extends BasePresenter<StopCardView> implements StopCardModel.StopCardListener {
    /**
     * Written by stopCard before the model call and read by both callbacks; a later stopCard
     * replaces it.
     */
    public Integer requestId;

    public void stopCard(int id, RequestStopCard requestStopCard) {
        // A new model is made per request, with this presenter as its StopCardListener.
        StopCardModel model = new StopCardModel(this);
        requestId = id;
        if (!BaseModel.existPendingTasks(id)) getViewState().showLoading();
        model.requestStopCard(id, false, null, requestStopCard);
    }

    @Override
    public void onStopCardSuccess(Response<ResponseStopCard> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // The view's own onStopCardSuccess receives the body, or null when the response is null.
        getViewState().onStopCardSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onStopCardFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onStopCardError(message, error);
    }
}
