package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaidUpLoansListModel;

import app.view.callbacks.PaidUpLoansListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansList;

/**
 * Loads the paid-up loans list and hands it, or the failure, to the view.
 */
@InjectViewState
public class PaidUpLoansListPresenter extends BasePresenter<PaidUpLoansListView> implements PaidUpLoansListModel.PaidUpLoansListListener {

    /**
     * Id of the latest request. Both callbacks check pending tasks under it, so a second request
     * before the first answers changes the id the first one's callbacks check.
     */
    public Integer requestId;

    public void requestList(int requestId) {
        // Each call builds its own model, with this presenter as the listener for its reply.
        PaidUpLoansListModel model = new PaidUpLoansListModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchPaidUpLoansList(requestId, false, null);
    }

    @Override
    public void onError(String message, ErrorObj errorObj) {
        // Loading is hidden only when no other task with this id is still pending. The error
        // reaches the view either way.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showError(message, errorObj);
    }

    @Override
    public void onPaidUpLoansListLoaded(Response<ResponsePaidUpLoansList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onPaidUpLoansListReceived(response != null ? response.body() : null);
    }
}
