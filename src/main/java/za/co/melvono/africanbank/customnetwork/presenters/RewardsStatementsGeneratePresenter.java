/*
 * Generates rewards statements from a request and passes the result to the view.
 * startRewardsStatementsGenerate stores the task id, shows loading when
 * BaseModel.existPendingTasks(taskId) is false, and gives the listener field to a new
 * RewardsStatementsGenerateModel. The listener hides loading under the same check; failures go to
 * the view's generic showError, and successes to onRewardsStatementsGenerateReceived.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RewardsStatementsGenerateModel;

import app.view.callbacks.RewardsStatementsGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsStatementsGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStatementsGenerate;

@InjectViewState
public class RewardsStatementsGeneratePresenter extends BasePresenter<RewardsStatementsGenerateView> {

    /**
     * Null until the first start; the listener reads this field at callback time, so a later start
     * changes which id its checks use.
     */
    public Integer taskId;

    /**
     * Final, so each model built by startRewardsStatementsGenerate gets this same listener object.
     */
    public final RewardsStatementsGenerateModel.RewardsStatementsGenerateListener listener = new RewardsStatementsGenerateModel.RewardsStatementsGenerateListener() {
        @Override
        public void onRewardsStatementsFailed(String error, ErrorObj errors) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }

            getViewState().showError(error, errors);
        }

        @Override
        public void onRewardsStatementsGenerated(Response<ResponseRewardsStatementsGenerate> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }

            // A null response is passed on as a null body, so the view must handle null.
            if(response != null) {
                getViewState().onRewardsStatementsGenerateReceived(response.body());
            }else{
                getViewState().onRewardsStatementsGenerateReceived(null);
            }
        }
    };

    public void startRewardsStatementsGenerate(int taskId, RequestRewardsStatementsGenerate model) {
        RewardsStatementsGenerateModel rewardsStatementsGenerateModel = new RewardsStatementsGenerateModel(listener);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Passes a false flag and null headers along with the request model.
        rewardsStatementsGenerateModel.generateRewardsStatements(taskId, false, null, model);
    }
}
