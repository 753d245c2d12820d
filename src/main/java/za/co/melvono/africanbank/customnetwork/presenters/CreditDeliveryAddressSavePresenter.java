/*
 * Saves a delivery address and reports the server's answer to a CreditDeliveryAddressSaveView.
 * requestDeliveryAddressSave passes the caller's RequestCreditDeliveryAddressSave to
 * submitCreditDeliveryAddressSave on a new CreditDeliveryAddressSaveModel that has this presenter
 * as its listener. The model replies with onDeliveryAddressSaved or onDeliveryAddressSaveFailed,
 * and both reuse requestId to decide whether to hide loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditDeliveryAddressSaveModel;

import app.view.callbacks.CreditDeliveryAddressSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditDeliveryAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDeliveryAddressSave;

@InjectViewState
public class CreditDeliveryAddressSavePresenter extends BasePresenter<CreditDeliveryAddressSaveView>
        implements CreditDeliveryAddressSaveModel.CreditDeliveryAddressSaveListener {

    public Integer requestId;

    public void requestDeliveryAddressSave(int requestId,
                                           RequestCreditDeliveryAddressSave requestCreditDeliveryAddressSave) {
        CreditDeliveryAddressSaveModel model = new CreditDeliveryAddressSaveModel(this);
        this.requestId = requestId;
        // showLoading runs only when existPendingTasks returns false for this id. The callbacks
        // repeat the test when the reply arrives, so their result may differ from the one seen
        // here.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        model.submitCreditDeliveryAddressSave(requestId, false, null, requestCreditDeliveryAddressSave);
    }

    @Override
    public void onDeliveryAddressSaved(Response<ResponseCreditDeliveryAddressSave> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response reaches the view as onResponseReceived(null), and so does the null body
        // that Retrofit gives for an unsuccessful status.
        if (response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    @Override
    public void onDeliveryAddressSaveFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(message, error);
    }
}
