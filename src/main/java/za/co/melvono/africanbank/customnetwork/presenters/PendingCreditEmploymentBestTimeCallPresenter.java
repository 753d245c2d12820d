/*
 * Fetches best-time-to-call data for a credit application through CreditBestTimeCallModel and
 * relays it to the view. requestBestTimeCall takes only the application id, stores it in taskId,
 * may show loading, and starts the fetch. The model answers through onCreditBestTimeCallError or
 * onCreditBestTimeCallResponse. Both callbacks check pending tasks for taskId before hiding
 * loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditBestTimeCallModel;

import app.view.callbacks.CreditBestTimeCallView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBestTimeCall;

@InjectViewState
public class PendingCreditEmploymentBestTimeCallPresenter extends BasePresenter<CreditBestTimeCallView> implements CreditBestTimeCallModel.Listener {

    public Integer taskId;

    @Override
    public void onCreditBestTimeCallError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().showError(errorMessage, error);
    }

    /**
     * Example: requestBestTimeCall(5) sets taskId to 5, shows loading if existPendingTasks(5) is
     * false, then calls fetch(5, false, null) with no request body.
     */
    public void requestBestTimeCall(int creditApplicationId) {
        CreditBestTimeCallModel bestTimeCall = new CreditBestTimeCallModel(this);
        taskId = creditApplicationId;
        if(!BaseModel.existPendingTasks(creditApplicationId))
            getViewState().showLoading();
        bestTimeCall.fetch(creditApplicationId, false, null);
    }

    @Override
    public void onCreditBestTimeCallResponse(Response<ResponseCreditBestTimeCall> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response goes to showError with a null message and a null error, not to the
        // received callback. A non-2xx reply still goes to onCreditBestTimeCallReceived, with a
        // null body().
        if (response != null)
            getViewState().onCreditBestTimeCallReceived(response.body());
        else
            getViewState().showError(null, null);
    }
}
