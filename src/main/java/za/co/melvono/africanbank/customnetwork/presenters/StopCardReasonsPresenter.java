/*
 * Asks StopCardReasonsModel for the stop reasons under a caller's id and relays the body or the
 * failure to StopCardReasonsView, showing loading before the request and hiding it in whichever
 * callback runs.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.StopCardReasonsModel;

import app.view.callbacks.StopCardReasonsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCardReasons;

/**
 * Loads the reasons a card can be stopped for.
 */
@InjectViewState
public class StopCardReasonsPresenter extends BasePresenter<StopCardReasonsView> implements StopCardReasonsModel.StopCardReasonsListener {

    /**
     * Set by fetchStopCardReasons and read by both callbacks; it holds only the latest call's id.
     */
    public Integer requestId;

    public void fetchStopCardReasons(int requestId) {
        // The model gets this presenter as its listener, so its reply arrives at
        // onStopCardReasonsFailed or onStopCardReasonsReceived.
        StopCardReasonsModel model = new StopCardReasonsModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.requestStopCardReasons(requestId, false, null);
    }

    @Override
    public void onStopCardReasonsFailed(String message, ErrorObj errorObj) {
        // Hidden only once existPendingTasks finds no task left for this id; the error still
        // reaches the view.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onStopCardReasonsError(message, errorObj);
    }

    @Override
    public void onStopCardReasonsReceived(Response<ResponseStopCardReasons> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onStopCardReasonsLoaded(response != null ? response.body() : null);
    }
}
