/*
 * Each requestPayment call sends one ShapMe payment request through a new
 * ShapmeRequestPaymentModel, with this presenter as listener. The reply is typed as a money-send
 * debit accounts response and reaches the view through the same commands a debit-account payment
 * uses: onMoneySendDebitAccountsLoaded for the body and onMoneySendDebitAccountsFailed for errors.
 * The stored request id links the start of the call to its callbacks and decides whether the
 * loading indicator may be hidden.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ShapmeRequestPaymentModel;

import app.view.callbacks.ShapmeRequestPaymentView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePayment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Sends a confirmed ShapMe payment request to the server and hands the reply, or the failure, to
 * the view (ShapmeRequestPaymentView$$State).
 */
@InjectViewState
public class ShapmeRequestPaymentPresenter extends BasePresenter<ShapmeRequestPaymentView> implements ShapmeRequestPaymentModel.Listener {

    /**
     * Replaced by each call, so callbacks read the latest value rather than the one their own call
     * set.
     */
    public Integer requestId;

    public void requestPayment(int requestId, RequestShapmePayment request) {
        ShapmeRequestPaymentModel model = new ShapmeRequestPaymentModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.requestShapmePayment(requestId, false, null, request);
    }

    @Override
    public void onShapmeRequestPaymentFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The model's message and ErrorObj are passed on unchanged.
        getViewState().onMoneySendDebitAccountsFailed(message, error);
    }

    @Override
    public void onShapmeRequestPaymentSent(Response<ResponseMoneySendDebitAccounts> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body; the two flags are not used here.
        getViewState().onMoneySendDebitAccountsLoaded(response != null ? response.body() : null, false, false);
    }
}
