/*
 * Loads the list of payment types by sending an empty request and forwards the outcome to
 * PaymentTypesView. The presenter is the model's callback itself. The requestId saved before fetch
 * is read again by onSuccess and onFailure to decide whether the loading indicator can be hidden.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.network.models2.PaymentTypesModel;

import app.view.callbacks.PaymentTypesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;

@InjectViewState
public class PaymentTypesPresenter extends BasePresenter<PaymentTypesView> implements PaymentTypesModel.PaymentTypesCallback {

    public Integer requestId;

    public void loadPaymentTypes(int requestId) {
        PaymentTypesModel paymentTypesModel = new PaymentTypesModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // Sends no headers and a RequestEmpty body. Unlike the other presenters here, it passes
        // true as the second argument.
        paymentTypesModel.fetch(requestId, true, null, new RequestEmpty());
    }

    @Override
    public void onSuccess(Response<ResponsePaymentTypes> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null response and a null body both reach the view as null, so onPaymentTypesReceived
        // must accept null.
        if (response != null) {
            getViewState().onPaymentTypesReceived(response.body());
        } else {
            getViewState().onPaymentTypesReceived(null);
        }

    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        // Loading is hidden under the same pending-task rule as on success, and the failure is
        // always forwarded.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPaymentTypesFailed(message, errorObj);
    }


}
