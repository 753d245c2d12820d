/*
 * Saves pre-compliance answers for later and reports the result to the bound
 * CreditPreComplianceSaveView. submitPreComplianceSave stores the task id and may show loading. It
 * then calls load on a fresh model that uses this presenter as its Listener. The Listener
 * callbacks are declared above the submit method, but they only run after load starts a request.
 * They hide loading when BaseModel.existPendingTasks is false for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditPreComplianceSaveModel;

import app.view.callbacks.CreditPreComplianceSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceSave;

@InjectViewState
public class PendingCreditPreComplianceSavePresenter extends BasePresenter<CreditPreComplianceSaveView> implements CreditPreComplianceSaveModel.Listener {

    /**
     * Stays null until submitPreComplianceSave runs; the callbacks depend on it being set.
     */
    public Integer taskId;

    @Override
    public void onSuccess(Response<ResponseCreditPreComplianceSave> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Falls back to null when no Response is given, and the view must handle that.
        if (response != null) {
            getViewState().onCreditPreComplianceSave(response.body());
        } else {
            getViewState().onCreditPreComplianceSave(null);
        }
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The failure goes to the view's generic onFailure with the arguments unchanged.
        getViewState().onFailure(errorMessage, error);
    }

    public void submitPreComplianceSave(int taskId, RequestCreditPreComplianceSaveForLater request) {
        CreditPreComplianceSaveModel model = new CreditPreComplianceSaveModel(this);
        // Assigned before the check and before load, so both callbacks see this request's id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.load(taskId, false, null, request);
    }
}
