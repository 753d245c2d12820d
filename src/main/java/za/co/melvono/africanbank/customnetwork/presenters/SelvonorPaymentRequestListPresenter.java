package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SelvonorPaymentRequestListModel;

import app.view.callbacks.SelvonorPaymentRequestListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestList;

/**
 * Loads the customer's SelvoNor payment requests and hands the list, or the failure, to the view.
 */
@InjectViewState
public class SelvonorPaymentRequestListPresenter extends BasePresenter<SelvonorPaymentRequestListView> implements SelvonorPaymentRequestListModel.Listener {

    /**
     * Overwritten on every load; both replies test this latest id, not the id of the load they
     * answer.
     */
    public Integer requestId;

    public void loadPaymentRequests(int requestId) {
        // A new model per load, reporting back to this presenter.
        SelvonorPaymentRequestListModel model = new SelvonorPaymentRequestListModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.loadPaymentRequests(requestId, false, null);
    }

    @Override
    public void onPaymentRequestsFailed(String message, ErrorObj error) {
        // Loading stays on while another task under the id is pending; the failure is passed on
        // regardless.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onSelvonorPaymentRequestListFailed(message, error);
    }

    @Override
    public void onPaymentRequestsLoaded(Response<ResponseSelvonorPaymentRequestList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onSelvonorPaymentRequestListLoaded(response != null ? response.body() : null);
    }
}
