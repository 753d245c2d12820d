/*
 * Runs a debit order search with an empty request through SearchDebitOrdersModel and passes the
 * response body or the error on to SearchDebitOrdersDosView, with the loading indicator shown
 * before the call and hidden in whichever callback runs.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.SearchDebitOrdersModel;

import app.view.callbacks.SearchDebitOrdersDosView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchDebitOrdersDos;

/**
 * Searches the debit orders that can be switched to the account.
 */
@InjectViewState
public class SearchDebitOrdersDOSPresenter extends BasePresenter<SearchDebitOrdersDosView> implements SearchDebitOrdersModel.Listener {

    /**
     * Set by each search and read by both callbacks, so they test the id of the most recent
     * search.
     */
    public Integer requestId;

    public void searchDebitOrdersDos(int requestId, RequestEmpty request) {
        // A fresh model is made for each search with this presenter as its listener, so the reply
        // comes back to onError or onSuccess below.
        SearchDebitOrdersModel model = new SearchDebitOrdersModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onError(String message, ErrorObj errorObj) {
        // The indicator is hidden only once no task with this id remains pending; the error is
        // passed on to the view either way.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onRequestFailed(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseSearchDebitOrdersDos> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onResponseReceived(response != null ? response.body() : null);
    }
}
