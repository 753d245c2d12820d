/*
 * Runs a value-added checkout request and reports the outcome. checkout stores the request id, may
 * show loading, and calls fetch on a new ValueAddedCheckoutModel that uses this presenter as its
 * listener. onSuccess passes the body, or null, to the view, and onFailure passes the error. Both
 * first hide loading if BaseModel shows nothing pending for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ValueAddedCheckoutModel;

import app.view.callbacks.ValueAddedCheckoutView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedCheckout;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCheckout;

@InjectViewState
public class ValueAddedCheckoutPresenter
        extends BasePresenter<ValueAddedCheckoutView>
        implements ValueAddedCheckoutModel.ValueAddedCheckoutListener {

    /**
     * Shared by checkout and both callbacks; each checkout call overwrites it.
     */
    public Integer pendingRequestId;

    public ValueAddedCheckoutPresenter() {
    }

    public void checkout(int requestId, RequestValueAddedCheckout checkoutRequest) {
        ValueAddedCheckoutModel checkoutModel = new ValueAddedCheckoutModel(this);
        pendingRequestId = requestId;
        // Loading is shown only if no task for this id is pending yet.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        checkoutModel.fetch(requestId, false, null, checkoutRequest);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {

        // Keeps loading up while BaseModel still reports tasks for the stored id.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onValueAddedCheckoutFailed(error, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseValueAddedCheckout> value) {
        // Same pending-task check as onFailure.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // A null Response arrives at the view as a null body instead of being dropped.
        if (value != null)
            getViewState().onValueAddedCheckoutReceived(value.body());
        else
            getViewState().onValueAddedCheckoutReceived(null);
    }
}
