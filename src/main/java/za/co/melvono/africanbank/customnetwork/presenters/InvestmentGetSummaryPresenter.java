/*
 * Loads an investment summary for the view, with the presenter acting as the
 * InvestmentSummaryModel listener. getSummary records the task id, shows loading and asks the
 * model to fetch. onInvestmentSummaryLoaded and onInvestmentSummaryFailed hide loading, then pass
 * on the body or the error. Showing and hiding loading both depend on BaseModel reporting no
 * pending tasks for that id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentSummaryModel;

import app.view.callbacks.InvestmentGetSummaryView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentGetSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetSummary;

@InjectViewState
public class InvestmentGetSummaryPresenter extends BasePresenter<InvestmentGetSummaryView> implements InvestmentSummaryModel.Listener {
    /**
     * The last task id passed to getSummary. Both listener methods test it before hiding loading.
     */
    public Integer taskId;

    @Override
    public void onInvestmentSummaryLoaded(Response<ResponseInvestmentGetSummary> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // When there is no Response, the view still gets onInvestmentGetSummaryReceived, with null
        // as its argument.
        if (response != null) {
            getViewState().onInvestmentGetSummaryReceived(response.body());
        } else {
            getViewState().onInvestmentGetSummaryReceived(null);
        }
    }

    public void getSummary(int taskId, RequestInvestmentGetSummary request) {
        InvestmentSummaryModel model = new InvestmentSummaryModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetchInvestmentSummary(taskId, false, null, request);
    }

    @Override
    public void onInvestmentSummaryFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().showInvestmentGetSummaryError(message, errorObj);

    }
}
