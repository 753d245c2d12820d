/*
 * Requests the rewards goals balance and passes it to the view. startRewardsGoalsBalance stores
 * the task id, shows loading when BaseModel.existPendingTasks(taskId) is false, and calls
 * callService on a new RewardsGoalsBalanceTask that calls back into this presenter. onSuccess and
 * onFailure hide loading under the same check, then call the received or failed view method.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RewardsGoalsBalanceTask;

import app.view.callbacks.RewardsGoalsBalanceView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;

@InjectViewState
public class RewardsGoalsBalancePresenter extends BasePresenter<RewardsGoalsBalanceView> implements RewardsGoalsBalanceTask.RewardsGoalsBalanceListener {
    /**
     * Null until startRewardsGoalsBalance runs; each start overwrites it.
     */
    public Integer taskId;

    @Override
    public void onSuccess(Response<ResponseRewardsGoalsBalance> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response is forwarded to the view as null.
        if(response != null) {
            getViewState().onRewardsGoalsBalanceReceived(response.body());
        }else{
            getViewState().onRewardsGoalsBalanceReceived(null);
        }
    }

    @Override
    public void onFailure(String s, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRewardsGoalsBalanceFailed(s, error);

    }

    public void startRewardsGoalsBalance(int taskId) {

        RewardsGoalsBalanceTask rewardsGoalsBalanceTask = new RewardsGoalsBalanceTask(RewardsGoalsBalancePresenter.this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Passes a false flag, null headers and no request body.
        rewardsGoalsBalanceTask.callService(taskId, false, null);
    }
}
