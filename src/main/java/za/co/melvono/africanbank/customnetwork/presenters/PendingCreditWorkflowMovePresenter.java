/*
 * Moves a pending credit task along its workflow. sendWorkflowMove records the task id and may
 * show loading. It then calls send on a new PendingCreditWorkflowMoveModel that uses this
 * presenter as its callback. Results come back through onSuccess, which calls showWorkFlowMove, or
 * onFailure, which calls showError. Both first hide loading if no pending task exists for the
 * stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditWorkflowMoveModel;

import app.view.callbacks.PendingCreditWorkFlowMoveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWorkflowMove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWorkFlowMove;

@InjectViewState
public class PendingCreditWorkflowMovePresenter extends BasePresenter<PendingCreditWorkFlowMoveView>  implements PendingCreditWorkflowMoveModel.PendingCreditWorkflowMoveCallback{

    /**
     * Null until sendWorkflowMove runs. A later send overwrites it, and both callbacks read
     * whatever value it holds when they fire.
     */
    public Integer pendingTaskId;

    public void sendWorkflowMove(int pendingTaskId, RequestPendingCreditWorkflowMove requestPendingCreditWorkflowMove){
        PendingCreditWorkflowMoveModel pendingCreditWorkflowMoveModel = new PendingCreditWorkflowMoveModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading appears only when BaseModel.existPendingTasks is false for the id, the same test
        // the callbacks use before hiding it.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        pendingCreditWorkflowMoveModel.send(pendingTaskId, false, null, requestPendingCreditWorkflowMove);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().showError(message, error);
    }

    /**
     * A null Response passes null to showWorkFlowMove. Otherwise the body goes through, and
     * Retrofit leaves that null for unsuccessful statuses.
     */
    @Override
    public void onSuccess(Response<ResponsePendingCreditWorkFlowMove> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        if(response!=null) {
            getViewState().showWorkFlowMove(response.body());
        }
        else{
            getViewState().showWorkFlowMove(null);
        }
    }
}
