package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaAccountDetailsEmailModel;

import app.view.callbacks.AccountsDetailsEmailView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaAccountDetailsEmail;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsEmail;

/**
 * Has the Bravitia account details emailed and hands the result, or the failure, to the view.
 */
@InjectViewState
public class BravitiaAccountsDetailsEmailPresenter extends BasePresenter<AccountsDetailsEmailView> implements BravitiaAccountDetailsEmailModel.Listener {

    /**
     * Id of the last email request. Callbacks check pending tasks against it because they receive
     * no id. A newer call overwrites it.
     */
    public Integer requestId;

    public void emailDocument(int requestId, RequestBravitiaAccountDetailsEmail request) {
        // A fresh model on every call, reporting back to this presenter.
        BravitiaAccountDetailsEmailModel model = new BravitiaAccountDetailsEmailModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchAccountDetailsEmail(requestId, false, null, request);
    }

    @Override
    public void onAccountsDetailsEmailFailed(String message, ErrorObj error) {
        // Loading goes away only when no task with the stored id is left pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The failure is passed on even while loading stays visible.
        getViewState().onAccountsDetailsEmailFailed(message, error);
    }

    @Override
    public void onAccountsDetailsEmailLoaded(Response<ResponseAccountsDetailsEmail> response) {
        // Hidden under the same pending-task rule as the failure path.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onAccountsDetailsEmailLoaded(response != null ? response.body() : null);
    }
}
