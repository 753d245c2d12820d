/*
 * Saves an investment summary and reports the result to an InvestmentSummarySaveCallback view,
 * with the presenter as the model's Listener. saveSummary records the task id, shows loading and
 * calls fetchInvestmentSummarySave. onInvestmentSummarySaveLoaded passes on the body and
 * onInvestmentSummarySaveFailed passes on the message and error, each hiding loading first.
 * Loading changes only while BaseModel reports no pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentSummarySaveModel;

import app.view.callbacks.InvestmentSummarySaveCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentSummarySave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentSummarySave;

@InjectViewState

public class InvestmentSummarySavePresenter extends BasePresenter<InvestmentSummarySaveCallback> implements InvestmentSummarySaveModel.Listener{
    /**
     * Overwritten on every saveSummary call, so the listener methods always check the latest
     * value.
     */
    public Integer taskId;

    public void saveSummary(int taskId, RequestInvestmentSummarySave request){
        InvestmentSummarySaveModel model = new InvestmentSummarySaveModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetchInvestmentSummarySave(taskId, false, null, request);
    }

    @Override
    public void onInvestmentSummarySaveFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onInvestmentSummarySaveFailed(message, errorObj);
    }

    @Override
    public void onInvestmentSummarySaveLoaded(Response<ResponseInvestmentSummarySave> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null) {
            // The view's onInvestmentSummarySaved must accept null, because a missing Response is
            // passed on as null.
            getViewState().onInvestmentSummarySaved(response.body());
        } else {
            getViewState().onInvestmentSummarySaved(null);
        }
    }
}
