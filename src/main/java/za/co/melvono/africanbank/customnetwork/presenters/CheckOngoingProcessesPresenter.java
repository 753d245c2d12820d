/*
 * Asks the backend about ongoing processes and passes the answer to the view.
 * checkOngoingProcesses stores the task id, shows loading when nothing is pending, and starts a
 * CheckOngoingProcessesModel that calls back into this presenter. onSuccess forwards the response
 * body, or null, and onFailure forwards the message and error. Each callback hides loading only
 * when no task is pending.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CheckOngoingProcessesModel;

import app.view.callbacks.CheckOngoingProcessesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCheckOngoingProcesses;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;

@InjectViewState
public class CheckOngoingProcessesPresenter extends BasePresenter<CheckOngoingProcessesView> implements CheckOngoingProcessesModel.CheckOngoingProcessesCallback {

    /**
     * Id from the latest checkOngoingProcesses call; a second call before the first one answers
     * replaces the id the callbacks check.
     */
    public Integer taskId;

    public void checkOngoingProcesses(int taskId, RequestCheckOngoingProcesses request) {
        CheckOngoingProcessesModel checkOngoingProcessesModel = new CheckOngoingProcessesModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // A fresh model is made per call, with no extra headers (null) and the caller's request.
        checkOngoingProcessesModel.fetch(taskId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseCheckOngoingProcesses> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response still notifies the view, with null passed as the body.
        if (response != null) {
            getViewState().onCheckOngoingProcessesReceived(response.body());
        } else {
            getViewState().onCheckOngoingProcessesReceived(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj err) {
        // Loading stays on while another task with this id is pending; the error still reaches the
        // view.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showCheckOngoingProcessesError(message, err);
    }
}
