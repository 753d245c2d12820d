/*
 * Each loadDocument call builds a new BravitiaAccountsDetailsDocumentModel with this presenter as
 * its callback and turns the model's answer into commands on Moxy's view state. The request id is
 * kept in a field at the start of the call, and both callbacks read it back to decide whether the
 * loading indicator may be hidden. The body of a successful answer reaches the view as it is; a
 * failure passes on its message and ErrorObj unchanged.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaAccountsDetailsDocumentModel;

import app.view.callbacks.BravitiaAccountsDetailsDocumentView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaAccountDetailsDocument;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;

/**
 * Loads the Bravitia account details document and hands it, or the failure, to the view.
 */
@InjectViewState
public class BravitiaAccountsDetailsDocumentPresenter extends BasePresenter<BravitiaAccountsDetailsDocumentView> implements BravitiaAccountsDetailsDocumentModel.AccountsDetailsDocumentCallback {

    /**
     * Null until the first load. Each call overwrites it, so if a second load starts before the
     * first answers, both answers check the newer id.
     */
    public Integer requestId;

    public void loadDocument(int requestId, RequestBravitiaAccountDetailsDocument request) {
        BravitiaAccountsDetailsDocumentModel model = new BravitiaAccountsDetailsDocumentModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchAccountsDetailsDocument(requestId, false, null, request);
    }

    @Override
    public void onAccountsDetailsDocumentFailed(String message, ErrorObj error) {
        // The indicator stays up while BaseModel still reports a task under this id, so
        // overlapping loads under one id keep it visible until none is left.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onAccountsDetailsDocumentFailed(message, error);
    }

    @Override
    public void onAccountsDetailsDocumentLoaded(Response<ResponseAccountsDetailsDocument> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onAccountsDetailsDocumentLoaded(response != null ? response.body() : null);
    }
}
