/*
 * Saves pending credit bureau data through PendingCreditBureauSaveTask and relays the outcome to
 * the view. requestSave records the application id, may show loading, and calls the task's
 * callService. The task reports back through onFailure or onSuccess. Both callbacks check pending
 * tasks for taskId before hiding loading, then pass on the error or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditBureauSaveTask;

import app.view.callbacks.PendingCreditBureauSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditBureauSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauSave;

@InjectViewState
public class PendingCreditBureauTradesSavePresenter extends BasePresenter<PendingCreditBureauSaveView> implements PendingCreditBureauSaveTask.PendingCreditBureauSaveListener {

    /**
     * Written by requestSave before the service call and read in both callbacks. Each new request
     * replaces it.
     */
    public Integer taskId;

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onFailure(errorMessage,error);
    }

    /**
     * Example: requestSave(42, req) sets taskId to 42, shows loading if existPendingTasks(42) is
     * false, then calls callService(42, false, null, req).
     */
    public void requestSave(int creditApplicationId, RequestPendingCreditBureauSave model) {
        PendingCreditBureauSaveTask pendingCreditBureauSave = new PendingCreditBureauSaveTask(this);
        taskId = creditApplicationId;
        if(!BaseModel.existPendingTasks(creditApplicationId))
            getViewState().showLoading();
        pendingCreditBureauSave.callService(creditApplicationId, false, null, model);
    }

    @Override
    public void onSuccess(Response<ResponsePendingCreditBureauSave> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // Both a null Response and a null body() from a non-2xx Retrofit reply reach the view as
        // null.
        if (response != null) {
            getViewState().onPendingCreditBureauSaveSuccess(response.body());
        } else {
            getViewState().onPendingCreditBureauSaveSuccess(null);
        }
    }
}
