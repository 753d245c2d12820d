/*
 * Sends a delete-message request through DeleteMessageModel and reports the outcome to the view.
 * requestDeleteMessage saves the id and starts fetch with this presenter as listener, which later
 * receives onSuccess or onError. Both toggle the loading indicator only when BaseModel has no
 * pending task under the saved id, then call onDeleteMessage or onDeleteMessageFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DeleteMessageModel;

import app.view.callbacks.DeleteMessageView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeleteMessage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeleteMessage;

/**
 * Presenter to delete messages
 */
@InjectViewState
public class DeleteMessagePresenter extends BasePresenter<DeleteMessageView> implements DeleteMessageModel.Listener {

    /**
     * Shared between the request and both callbacks. A second request before the first replies
     * replaces it, so later checks use the newer id.
     */
    public Integer requestId;

    public void requestDeleteMessage(int requestId, RequestDeleteMessage request) {
        DeleteMessageModel model = new DeleteMessageModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseDeleteMessage> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null response and a null body both reach onDeleteMessage as null.
        if (response != null) {
            getViewState().onDeleteMessage(response.body());
        } else {
            getViewState().onDeleteMessage(null);
        }
    }

    @Override
    public void onError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteMessageFailed(message, errorObj);
    }
}
