/*
 * Requests the occupation status choices for a pending task through
 * CreditEmploymentDetailsOccupationStatusModel and sends the outcome to
 * CreditEmploymentOccupationStatusView through Moxy's view state. loadOccupationStatusOther starts
 * the request. The model then calls back either onCreditEmploymentDetailsOccupationStatusLoaded or
 * onCreditEmploymentDetailsOccupationStatusFailed, and both settle the loader before passing the
 * result on.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditEmploymentDetailsOccupationStatusModel;

import app.view.callbacks.CreditEmploymentOccupationStatusView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;

@InjectViewState
public class PendingCreditEmploymentDetailsOcupationStatusOtherPresenter extends BasePresenter<CreditEmploymentOccupationStatusView>
        implements CreditEmploymentDetailsOccupationStatusModel.CreditEmploymentDetailsOccupationStatusCallback {

    /**
     * Holds the task id of the latest load. The callbacks receive no id, so they use this field to
     * repeat the pending-task check. A second load overwrites it.
     */
    public Integer pendingTaskId;

    public void loadOccupationStatusOther(int taskId){
        CreditEmploymentDetailsOccupationStatusModel occupationStatusModel = new CreditEmploymentDetailsOccupationStatusModel(this);

        pendingTaskId = taskId;
        // The loader is shown only when existPendingTasks returns false. Each callback tests the
        // same id before hiding it, so showing and hiding follow one rule.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        occupationStatusModel.fetchCreditEmploymentDetailsOccupationStatus(taskId, false, null);
    }

    @Override
    public void onCreditEmploymentDetailsOccupationStatusLoaded(Response<ResponseCreditEmploymentDetailsOccupationStatus> creditEmploymentDetailsOccupationStatusResponse) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        if (creditEmploymentDetailsOccupationStatusResponse != null) {
            // Retrofit's body() is null when the response has an unsuccessful status, so the view
            // can get null from either branch.
            getViewState().onCreditEmploymentOccupationStatusReceived(creditEmploymentDetailsOccupationStatusResponse.body());
        } else {
            getViewState().onCreditEmploymentOccupationStatusReceived(null);
        }
    }

    @Override
    public void onCreditEmploymentDetailsOccupationStatusFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditEmploymentOccupationStatusFailed(message, errorObj);
    }

}
