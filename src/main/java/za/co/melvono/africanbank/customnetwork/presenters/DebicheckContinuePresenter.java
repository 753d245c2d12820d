/*
 * Sends a Debicheck continue request through DebicheckContinueModel and forwards the result to the
 * view. submitDebicheckContinue stores the task id, may show a loading indicator and calls
 * sendRequest. The model, given this presenter as its ResultListener, answers through onSuccess,
 * which passes the response body to the view, or through onFailure, which passes the message and
 * ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DebicheckContinueModel;

import app.view.callbacks.DebicheckContinueView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckContinue;

@InjectViewState
public class DebicheckContinuePresenter extends BasePresenter<DebicheckContinueView> implements DebicheckContinueModel.ResultListener {
    public Integer taskId = null;

    @Override
    public void onSuccess(Response<ResponseDebicheckContinue> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        if(response!=null)
            getViewState().onDebicheckContinueReceived(response.body());
        else
            getViewState().onDebicheckContinueReceived(null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onDebicheckContinueFailed(message,errorObj);
    }

    public void submitDebicheckContinue(int taskId, RequestDebicheckContinue requestModel) {
        DebicheckContinueModel model = new DebicheckContinueModel(this);
        this.taskId = taskId;
        // Shows the indicator only when existPendingTasks is false for this id; the callbacks
        // apply the same test to the stored id before hiding it.
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.sendRequest(taskId,false,null,requestModel);
    }
}
