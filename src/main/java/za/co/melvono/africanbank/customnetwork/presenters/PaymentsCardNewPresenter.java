/*
 * Sends a new-card request through PaymentsCardNewModel and reports the result to the view.
 * addCard stores the id and shows loading unless BaseModel already has tasks pending under it,
 * then calls fetch with this presenter as listener. The success and failure callbacks check that
 * id again before hiding loading, then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PaymentsCardNewModel;

import app.view.callbacks.PaymentsCardNewView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPaymentsCardNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardNew;

@InjectViewState
public class PaymentsCardNewPresenter extends BasePresenter<PaymentsCardNewView> implements PaymentsCardNewModel.PaymentsCardNewListener {

    /**
     * Holds the id of the last addCard call. It stays null until the first call.
     */
    public Integer requestId;

    public void addCard(int requestId, RequestPaymentsCardNew requestPaymentsCardNew) {
        PaymentsCardNewModel paymentsCardNewModel = new PaymentsCardNewModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        paymentsCardNewModel.fetch(requestId, false, null, requestPaymentsCardNew);
    }

    @Override
    public void onPaymentsCardNewSuccess(Response<ResponsePaymentsCardNew> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // With no response the view gets null. A non-successful Retrofit response also has a null
        // body, so onPaymentsCardNew must expect null.
        if (response != null) {
            getViewState().onPaymentsCardNew(response.body());
        } else {
            getViewState().onPaymentsCardNew(null);
        }
    }

    /**
     * Loading is hidden only when no tasks remain pending for the stored id. The failure is always
     * forwarded.
     */
    @Override
    public void onPaymentsCardNewFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onPaymentsCardNewFailed(message, errorObj);
    }
}
