/*
 * Fetches a delivery address and shows it in a CreditDeliveryAddressView. requestDeliveryAddress
 * records requestId and starts a CreditDeliveryAddressModel with this presenter as its callback.
 * The model ends in onSuccess, which passes the body to showDeliveryAddress, or in onFailure,
 * which passes the message and ErrorObj to showError. Both use the existPendingTasks check that
 * guarded showLoading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditDeliveryAddressModel;

import app.view.callbacks.CreditDeliveryAddressView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditGetDeliveryAddress;

@InjectViewState
public class CreditGetDeliveryAddressPresenter extends BasePresenter<CreditDeliveryAddressView>
        implements CreditDeliveryAddressModel.CreditDeliveryAddressCallback {

    public Integer requestId;

    public void requestDeliveryAddress(int requestId) {
        CreditDeliveryAddressModel model = new CreditDeliveryAddressModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        model.fetch(requestId, false, null);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // Loading is hidden before showError, which keeps the same order as the success path.
        getViewState().showError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseCreditGetDeliveryAddress> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // showDeliveryAddress receives null for a null Response, and also for an unsuccessful one,
        // because Retrofit then returns a null body.
        if (response != null) {
            getViewState().showDeliveryAddress(response.body());
        } else {
            getViewState().showDeliveryAddress(null);
        }
    }
}
