/*
 * Fetches the debicheck poll through DebicheckPollModel and turns its success or failure callback
 * into view calls. requestPoll must run first, because it sets requestId, which both callbacks use
 * when asking BaseModel about pending tasks. The loading indicator is shown on request and hidden
 * on reply, each time only when no task is pending for that id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DebicheckPollModel;

import app.view.callbacks.DebicheckPollView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckPoll;

/**
 * Presenter including methods to retrieve the debicheck poll
 *
 */
@InjectViewState
public class DebicheckPollPresenter extends BasePresenter<DebicheckPollView> implements DebicheckPollModel.DebicheckPollCallback {


    /**
     * Stays null until requestPoll runs, and each call replaces it with the newest id.
     */
    public Integer requestId;

    public void requestPoll(int requestId, RequestDebicheckPoll request) {
        DebicheckPollModel model = new DebicheckPollModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchDebicheckPoll(requestId, false, null, request);
    }

    /**
     * If the model passes a non-2xx Response here, body() is null and the view receives null, the
     * same as for a null response.
     */
    @Override
    public void onSuccess(Response<ResponseDebicheckPoll> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onDebicheckPollReceived(response.body());
        } else {
            getViewState().onDebicheckPollReceived(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onDebicheckPollFailed(message, errorObj);
    }
}
