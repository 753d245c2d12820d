/*
 * Sends a RequestInvestmentMyDetailsMove through an InvestmentMyDetailsMoveRequest model and
 * reports back to the view, with the presenter as the model's listener. moveMyDetails stores the
 * task id, shows loading and sends the request. The response handler forwards the body and the
 * error handler forwards the message and ErrorObj, each hiding loading first. Loading changes only
 * while BaseModel reports no pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.InvestmentMyDetailsMoveRequest;

import app.view.callbacks.InvestmentMyDetailsMoveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentMyDetailsMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;

@InjectViewState
public class InvestmentMyDetailsMovePresenter extends BasePresenter<InvestmentMyDetailsMoveView> implements InvestmentMyDetailsMoveRequest.InvestmentMyDetailsMoveListener {
    /**
     * Written by moveMyDetails and read by both listener methods, so overlapping calls share
     * whichever id was stored last.
     */
    public Integer taskId;

    public void moveMyDetails(int taskId, RequestInvestmentMyDetailsMove request) {
        InvestmentMyDetailsMoveRequest model = new InvestmentMyDetailsMoveRequest(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.request(taskId, false, null, request);
    }

    @Override
    public void onInvestmentMyDetailsMoveResponse(Response<ResponseInvestmentMyDetailsMove> response) {
        // Loading is hidden before the view is told of the result, so the view handles the result
        // with loading already cleared.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null) {
            getViewState().onInvestmentMyDetailsMoveReceived(response.body());
        } else {
            getViewState().onInvestmentMyDetailsMoveReceived(null);
        }
    }

    @Override
    public void onInvestmentMyDetailsMoveError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onInvestmentMyDetailsMoveFailed(message, errorObj);
    }
}
