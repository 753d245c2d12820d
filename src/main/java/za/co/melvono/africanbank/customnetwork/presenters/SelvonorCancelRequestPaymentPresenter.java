package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SelvonorCancelRequestPaymentModel;

import app.view.callbacks.SelvonorCancelRequestPaymentView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorCancelRequestPayment;

/**
 * Cancels a SelvoNor payment request the customer sent and hands the result, or the failure, to the view.
 */
@InjectViewState
public class SelvonorCancelRequestPaymentPresenter extends BasePresenter<SelvonorCancelRequestPaymentView> implements SelvonorCancelRequestPaymentModel.Listener {

    /**
     * Overwritten on every cancel; both replies test this latest id, not the id of the cancel they
     * answer.
     */
    public Integer requestId;

    public void cancelPaymentRequest(int requestId, SelvonorTransactionDetails request) {
        // A new model per cancel, with this presenter as its Listener.
        SelvonorCancelRequestPaymentModel model = new SelvonorCancelRequestPaymentModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // The transaction details go to the model as this presenter received them.
        model.cancelPaymentRequest(requestId, false, null, request);
    }

    @Override
    public void onPaymentRequestCancelFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onSelvonorRequestPaymentCancelFailed(message, error);
    }

    @Override
    public void onPaymentRequestCancelled(Response<ResponseSelvonorCancelRequestPayment> response) {
        // Loading goes off before the view hears of the result, unless another task under the id
        // is pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onSelvonorRequestPaymentCancelled(response != null ? response.body() : null);
    }
}
