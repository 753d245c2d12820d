/*
 * Requests a credit split and passes it to the view. requestSplit records the task id, shows
 * loading unless BaseModel reports a pending task for it, and executes a task with this presenter
 * as listener. onCreditsSplitSuccess and onCreditsSplitFailed check the stored id the same way
 * before hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditsSplitTask;

import app.view.callbacks.CreditsSplitView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplit;

@InjectViewState
public class CreditsSplitPresenter extends BasePresenter<CreditsSplitView> implements CreditsSplitTask.Listener {

    /**
     * Shared by the request and both callbacks; each new request replaces it.
     */
    public Integer taskId;

    public void requestSplit(int taskId, RequestCreditsSplit mRequestObj) {
        CreditsSplitTask mTask = new CreditsSplitTask(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        mTask.execute(taskId, false, null, mRequestObj);
    }

    @Override
    public void onCreditsSplitFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditsSplitError(s, errorObj);
    }

    @Override
    public void onCreditsSplitSuccess(Response<ResponseCreditsSplit> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response and a null body both arrive at the view as a null success.
        if (response != null) {
            getViewState().onCreditsSplitSuccess(response.body());
        } else {
            getViewState().onCreditsSplitSuccess(null);
        }
    }
}
