/*
 * Sends a RequestPaymentsAdd to the validation model and passes the typed ResponsePaymentsAdd back
 * to PaymentsAddValidateView. Unlike PaymentsAddPresenter, it adds no headers and does no
 * signature checking. The presenter acts as the model's listener, and the stored requestId links
 * the request to the reply's loading check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaymentsAddValidateModel;

import app.view.callbacks.PaymentsAddValidateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;

@InjectViewState
public class PaymentsAddValidatePresenter extends BasePresenter<PaymentsAddValidateView> implements PaymentsAddValidateModel.PaymentsAddListener {
    /**
     * Overwritten on every validatePayment call. A reply always checks whichever id was stored
     * most recently.
     */
    public Integer requestId;


    public void validatePayment(int requestId, RequestPaymentsAdd requestPaymentsAdd) {
        PaymentsAddValidateModel paymentsAddModel = new PaymentsAddValidateModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // Passes null for headers, so no simulation flag and no signature is sent for validation.
        paymentsAddModel.requestPaymentsAdd(requestId, false, null, requestPaymentsAdd);

    }

    @Override
    public void onPaymentsAddReceived(Response<ResponsePaymentsAdd> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // Both a null response and a null body reach onResultReceived as null.
        if (response != null) {
            getViewState().onResultReceived(response.body());
        } else {
            getViewState().onResultReceived(null);
        }

    }

    @Override
    public void onPaymentsAddFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // Failures are reported through onObjectResultFailed, which is a different name from the
        // model's onPaymentsAddFailed that triggered them.
        getViewState().onObjectResultFailed(message, errorObj);
    }
}
