/*
 * Sends a pre-compliance indicator request for an order and forwards the answer to a Moxy view.
 * requestPreComplianceIndicator keeps the order id, may show a spinner, and starts a new model
 * with this presenter as its listener. The callbacks hide the spinner only when no task for the
 * stored id is pending, then pass the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditPreComplianceModel;

import app.view.callbacks.CreditPreComplianceIndicatorView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceACIndicator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceACIndicator;

@InjectViewState
public class CreditPreComplianceACIndicatorPresenter extends BasePresenter<CreditPreComplianceIndicatorView> implements CreditPreComplianceModel.CreditPreComplianceListener {

    /**
     * Id of the most recent request. The callbacks check it, so an overlapping call with another
     * id changes what earlier callbacks test.
     */
    public Integer requestId;

    public void requestPreComplianceIndicator(int orderId, RequestCreditPreComplianceACIndicator acIndicator) {
        CreditPreComplianceModel model = new CreditPreComplianceModel(this);

        requestId = orderId;

        // Tested before the model starts, so the spinner is shown only when no task is already
        // pending under this order id.
        if (!BaseModel.existPendingTasks(orderId))
            getViewState().showLoading();

        model.fetch(orderId, false, null, acIndicator);
    }


    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        // Leaves the spinner up while other tasks for the stored id remain pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The error text and the parsed error object are forwarded together.
        getViewState().onCreditPreComplianceIndicatorFailed(error, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseCreditPreComplianceACIndicator> response) {

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Null stays null for the view. Otherwise the body is passed on, and Retrofit returns a
        // null body for non-successful responses.
        if (response != null) {
            getViewState().onCreditPreComplianceIndicatorLoaded(response.body());
        } else {
            getViewState().onCreditPreComplianceIndicatorLoaded(null);
        }
    }
}
