/*
 * Sends the contracts for a pending credit task. sendContracts stores the task id and may show
 * loading. It then hands the request to a new PendingCreditSendContractsTask through callService,
 * with this presenter as listener. The task answers through onSuccess or onFailure, which hide
 * loading under the same id test and forward the result or error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditSendContractsTask;

import app.view.callbacks.PendingCreditSendContractsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSendContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSendContracts;

@InjectViewState
public class PendingCreditSendContractsPresenter extends BasePresenter<PendingCreditSendContractsView> implements PendingCreditSendContractsTask.PendingCreditSendContractsListener {
    /**
     * Stays null until sendContracts runs. Each later call overwrites it, so the callbacks use the
     * most recently sent id.
     */
    public Integer pendingTaskId;
    /**
     * Loading is hidden only when no pending task exists for the stored id. A null Response and a
     * Response with a null body both reach the view as null.
     */
    @Override
    public void onSuccess(Response<ResponsePendingCreditSendContracts> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        if (response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    public void sendContracts(int pendingTaskId, RequestPendingCreditSendContracts pendingCreditSendContracts) {

        PendingCreditSendContractsTask model = new PendingCreditSendContractsTask(this);
        this.pendingTaskId = pendingTaskId;

        // The loading indicator appears only if BaseModel.existPendingTasks reports false for the
        // id being sent.
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().showLoading();
        }

        model.callService(pendingTaskId, false, null, pendingCreditSendContracts);

    }

    /**
     * Failure messages and the ErrorObj go to the view's onRequestFailed unchanged, after the same
     * hide-loading check as onSuccess.
     */
    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        getViewState().onRequestFailed(message, error);
    }
}
