/*
 * Requests investment contracting and reports the result to an InvestmentsContractingCallback
 * view, with the presenter as the model's listener. contract takes only a task id and no request
 * body. It stores the id, shows loading and calls requestContracting. The response handler
 * forwards the body and the error handler forwards the message and error, both hiding loading
 * first. Loading changes only while BaseModel reports no pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentsContractingModel;

import app.view.callbacks.InvestmentsContractingCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsContracting;

@InjectViewState
public class InvestmentsContractingPresenter extends BasePresenter<InvestmentsContractingCallback> implements InvestmentsContractingModel.InvestmentsContractingListener {
    /**
     * The last id passed to contract. Both listener methods test it before hiding loading.
     */
    public Integer taskId;

    public void contract(int taskId) {
        InvestmentsContractingModel model = new InvestmentsContractingModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.requestContracting(taskId, false, null);
    }

    @Override
    public void onInvestmentsContractingError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onInvestmentsContractingFailed(message, error);
    }

    @Override
    public void onInvestmentsContractingResponse(Response<ResponseInvestmentsContracting> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null) {
            getViewState().onInvestmentsContractingLoaded(response.body());
        } else {
            getViewState().onInvestmentsContractingLoaded(null);
        }
    }
}
