package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditOfferMoveNextModel;

import app.view.callbacks.PendingCreditOfferMovenextView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditActualOfferMovenext;

/**
 * Moves a pending credit application on from its actual offer. The offer, split and delivery
 * address steps each send the same request under their own name for it.
 */
@InjectViewState
public class PendingCreditActualOfferMovenextPresenter extends BasePresenter<PendingCreditOfferMovenextView> implements PendingCreditOfferMoveNextModel.PendingCreditOfferMoveNextCallback {

    /**
     * Shared by all three entry points. Whichever ran last sets the id that the callbacks check.
     */
    public Integer requestId;

    /**
     * Every reply, from this method or the two below, comes back through the same two callbacks.
     * So the view cannot tell from a reply which method sent the request.
     */
    public void loadActualOffer(int requestId, RequestPendingCreditActualOfferMovenext request) {
        PendingCreditOfferMoveNextModel model = new PendingCreditOfferMoveNextModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, request);
    }

    /**
     * Same steps as loadActualOffer. A new model per call, and requestId is overwritten.
     */
    public void submitRules(int requestId, RequestPendingCreditActualOfferMovenext request) {
        PendingCreditOfferMoveNextModel model = new PendingCreditOfferMoveNextModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, request);
    }

    /**
     * Same steps as loadActualOffer. A new model per call, and requestId is overwritten.
     */
    public void sendRequest(int requestId, RequestPendingCreditActualOfferMovenext request) {
        PendingCreditOfferMoveNextModel model = new PendingCreditOfferMoveNextModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onPendingCreditOfferMoveNextFailed(String message, ErrorObj errorObj) {
        // Loading hides only when no other task with this id is pending. With overlapping calls
        // under one id it stays up until the last finishes.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onPendingCreditOfferMovenextError(message, errorObj);
    }

    @Override
    public void onPendingCreditOfferMoveNextSuccess(Response<ResponsePendingCreditActualOfferMovenext> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onPendingCreditOfferMovenextLoaded(response != null ? response.body() : null);
    }
}
