/*
 * Validates a contact meter through ValidateContactMeterModel and relays the result to the view.
 * validateContactMeter stores the request id, may show loading, and starts the model with this
 * presenter as its Listener. The model then calls onValidateContactMeterLoaded or
 * onValidateContactMeterFailed, which check the same id before hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ValidateContactMeterModel;

import app.view.callbacks.ValidateContactMeterView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValidateContactMeter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValidateContactMeter;

@InjectViewState
public class ValidateContactMeterPresenter extends BasePresenter<ValidateContactMeterView> implements ValidateContactMeterModel.Listener {
    /**
     * Request id set by validateContactMeter and read by both listener callbacks; each new call
     * replaces it.
     */
    public Integer pendingRequestId;

    public void validateContactMeter(int requestId, RequestValidateContactMeter request) {
        ValidateContactMeterModel model = new ValidateContactMeterModel(this);
        pendingRequestId = requestId;
        // Loading is shown only if BaseModel has no pending tasks for this id.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        model.fetchValidateContactMeter(requestId, false, null, request);
    }

    @Override
    public void onValidateContactMeterLoaded(Response<ResponseValidateContactMeter> response) {
        // Hides loading only once no tasks are pending for the stored id.
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        // The view always gets a call, with a null body when the Response itself is null.
        if (response != null)
            getViewState().onValidateContactMeterReceived(response.body());
        else
            getViewState().onValidateContactMeterReceived(null);

    }

    @Override
    public void onValidateContactMeterFailed(String error, ErrorObj errorObj) {
        // The failure path hides loading under the same pending-task check before passing the
        // error text and ErrorObj on.
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        getViewState().onValidateContactMeterFailed(error, errorObj);
    }
}
