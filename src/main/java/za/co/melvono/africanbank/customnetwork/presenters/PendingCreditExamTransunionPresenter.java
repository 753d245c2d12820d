/*
 * Submits a credit exam request for a pending task through PendingCreditExamModel and forwards the
 * reply or the error to the attached view. The load method stores the task id, shows a loader
 * unless existPendingTasks is true for it, and calls requestExam. The model then calls
 * onPendingCreditExamResponse or onPendingCreditExamError.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditExamModel;

import app.view.callbacks.PendingCreditExamTransunionCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditExamTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditExamTransunion;

@InjectViewState
public class PendingCreditExamTransunionPresenter extends BasePresenter<PendingCreditExamTransunionCallback>
        implements PendingCreditExamModel.PendingCreditExamListener {

    /**
     * Holds the id from the most recent load. The callbacks get no id, so they use this field to
     * make the same pending-task check.
     */
    public Integer pendingTaskId;

    public void loadExamTransunion(int taskId, RequestPendingCreditExamTransunion requestPendingCreditExamTransunion) {
        PendingCreditExamModel pendingCreditExamModel = new PendingCreditExamModel(this);

        pendingTaskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        pendingCreditExamModel.requestExam(taskId, false, null, requestPendingCreditExamTransunion);
    }

    @Override
    public void onPendingCreditExamResponse(Response<ResponsePendingCreditExamTransunion> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        // Retrofit's body() is null for an error status such as 500. A null response and a null
        // body therefore both reach the view as null.
        if (response != null) {
            getViewState().onPendingCreditExamTransunionLoaded(response.body());
        } else {
            getViewState().onPendingCreditExamTransunionLoaded(null);
        }
    }

    @Override
    public void onPendingCreditExamError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        getViewState().onPendingCreditExamTransunionFailed(message, errorObj);
    }

}
