/*
 * Saves employment details for a pending task by passing a RequestCreditEmploymentDetailsSave to
 * EmploymentSaveModel. It then reports the save result or failure to the
 * CreditEmploymentDetailsSaveCallback view. saveEmploymentDetails records the task id, may show a
 * loader, and starts the call; the model answers through onSuccess or onFailure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.EmploymentSaveModel;

import app.view.callbacks.CreditEmploymentDetailsSaveCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditEmploymentDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsSave;

@InjectViewState
public class PendingCreditEmploymentDetailsSavePresenter extends BasePresenter<CreditEmploymentDetailsSaveCallback>
        implements EmploymentSaveModel.EmploymentSaveCallback {

    /**
     * Assigned before the call starts, because onSuccess and onFailure get no task id of their own
     * and need it for the pending-task check.
     */
    public Integer pendingTaskId;

    public void saveEmploymentDetails(int taskId, RequestCreditEmploymentDetailsSave creditEmploymentDetailsSave){
        EmploymentSaveModel employmentSaveModel = new EmploymentSaveModel(this);

        pendingTaskId = taskId;
        // When existPendingTasks is true for this id, no loader is shown here and neither callback
        // hides one.
        if (!BaseModel.existPendingTasks(taskId))
        {
            getViewState().showLoading();
        }

        employmentSaveModel.fetchEmploymentSave(taskId,false, null, creditEmploymentDetailsSave);
    }

    @Override
    public void onSuccess (Response<ResponseCreditEmploymentDetailsSave> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId))
        {
            getViewState().hideLoading();
        }

        // body() can still be null for an unsuccessful status, so onCreditEmploymentDetailsSaved
        // may get null either way.
        if (response != null) {
            getViewState().onCreditEmploymentDetailsSaved(response.body());
        } else {
            getViewState().onCreditEmploymentDetailsSaved(null);
        }
    }

    @Override
    public void onFailure (String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId))
        {
            getViewState().hideLoading();
        }

        getViewState().onCreditEmploymentDetailsSaveFailed(s, errorObj);
    }

}
