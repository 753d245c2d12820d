/*
 * Submits a RequestPendingCreditMyDetailsContinue for a pending task through
 * PendingCreditMyDetailsContinueModel and reports the outcome to the
 * PendingCreditMyDetailsContinueView. loadMyDetailsContinue stores the task id, may show a loader,
 * and calls load. The model then answers through onSuccess or onFailure, and each of these repeats
 * the pending-task check before hiding the loader.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditMyDetailsContinueModel;

import app.view.callbacks.PendingCreditMyDetailsContinueView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditMyDetailsContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditMyDetailsContinue;

@InjectViewState
public class PendingCreditMyDetailsContinuePresenter extends BasePresenter<PendingCreditMyDetailsContinueView>
        implements PendingCreditMyDetailsContinueModel.Callback2 {

    /**
     * The latest task id given to loadMyDetailsContinue. Both callbacks read it because they
     * receive no id.
     */
    public Integer pendingTaskId;

    public void loadMyDetailsContinue(int taskId, RequestPendingCreditMyDetailsContinue requestPendingCreditMyDetailsContinue){

        PendingCreditMyDetailsContinueModel model = new PendingCreditMyDetailsContinueModel(this);

        pendingTaskId = taskId;
        // For example, if existPendingTasks returns true for this id, no loader is shown and both
        // callbacks also skip hideLoading.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.load(taskId, false, null, requestPendingCreditMyDetailsContinue);
    }

    @Override
    public void onFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        getViewState().onPendingCreditMyDetailsContinueFailed(s, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponsePendingCreditMyDetailsContinue> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        if (response != null) {
            getViewState().onPendingCreditMyDetailsContinueReceived(response.body());
        } else {
            getViewState().onPendingCreditMyDetailsContinueReceived(null);
        }
    }

}
