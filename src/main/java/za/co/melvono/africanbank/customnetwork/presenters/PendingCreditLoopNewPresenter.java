/*
 * Sends a RequestPendingCreditLoopNew for a pending task through PendingCreditLoopModel and passes
 * the reply to the PendingCreditLoopNewView. loadLoopNew stores the task id, shows a loader when
 * existPendingTasks returns false for it, and starts fetchPendingCreditLoop. The model then calls
 * onSuccess or onFailure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditLoopModel;

import app.view.callbacks.PendingCreditLoopNewView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;

@InjectViewState
public class PendingCreditLoopNewPresenter extends BasePresenter<PendingCreditLoopNewView> implements PendingCreditLoopModel.Callback {

    /**
     * Set before the fetch begins, since both callbacks read it. Replies from an earlier load are
     * checked against whatever id the latest load stored.
     */
    public Integer pendingTaskId;

    public void loadLoopNew(int taskId, RequestPendingCreditLoopNew requestPendingCreditLoopNew){
        PendingCreditLoopModel pendingCreditLoop = new PendingCreditLoopModel(this);

        pendingTaskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
        {
            getViewState().showLoading();
        }

        pendingCreditLoop.fetchPendingCreditLoop (taskId, false, null, requestPendingCreditLoopNew);
    }

    @Override
    public void onFailure (String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(pendingTaskId))
        {
            getViewState().hideLoading();
        }

        getViewState().onPendingCreditLoopNewFailed(s, errorObj);
    }

    @Override
    public void onSuccess (Response<ResponsePendingCreditLoopNew> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId))
        {
            getViewState().hideLoading();
        }

        // Either branch may pass null, because Retrofit's body() is null for an unsuccessful
        // status.
        if(response != null){
            getViewState().onPendingCreditLoopNewReceived(response.body());
        } else {
            getViewState().onPendingCreditLoopNewReceived(null);
        }

    }
}
