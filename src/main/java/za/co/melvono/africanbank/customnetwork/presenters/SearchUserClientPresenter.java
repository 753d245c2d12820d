/*
 * Sends a client search request through SearchUserClientModel and relays the reply body or the
 * failure to SearchUserClientView, with loading shown before the call and hidden afterwards.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SearchUserClientModel;

import app.view.callbacks.SearchUserClientView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSearchUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;

/**
 * Looks up a client by the details a pocket user was given.
 */
@InjectViewState
public class SearchUserClientPresenter extends BasePresenter<SearchUserClientView> implements SearchUserClientModel.Listener {

    /**
     * Stored by searchUser so the callbacks can ask whether tasks with the same id are still
     * pending; a newer search replaces it.
     */
    public Integer requestId;

    public void searchUser(int requestId, RequestSearchUserClient request) {
        // Each search gets its own model, which reports back to this presenter through the
        // Listener methods below.
        SearchUserClientModel model = new SearchUserClientModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onSearchUserClientError(String message, ErrorObj errorObj) {
        // Hidden only when existPendingTasks reports nothing left for this id, so another request
        // still pending under the same id keeps the indicator up.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onRequestFailed(message, errorObj);
    }

    @Override
    public void onSearchUserClientResponse(Response<ResponseSearchUserClient> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onResponseReceived(response != null ? response.body() : null);
    }
}
