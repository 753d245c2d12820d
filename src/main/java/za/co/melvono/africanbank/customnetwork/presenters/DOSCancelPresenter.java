/*
 * Submits a DOS cancel request through DosCancelModel and passes the outcome to the view.
 * submitDOSCancel stores the task id, may show a loading indicator and hands the request body to
 * the model's load call. The model answers through onDosCancelSuccess or onDosCancelFailure.
 * Failures go to the view's general showError, not to a cancel-specific handler.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DosCancelModel;

import app.view.callbacks.DOSCancelView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSCancel;

@InjectViewState
public class DOSCancelPresenter extends BasePresenter<DOSCancelView> implements DosCancelModel.DosCancelCallback {
    public Integer taskId = null;

    public void submitDOSCancel(int taskId, RequestDOSCancel body) {
        DosCancelModel model = new DosCancelModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.load(taskId,false,null,body);
    }

    @Override
    public void onDosCancelSuccess(Response<ResponseDOSCancel> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        // A null Response is passed on as a null body, so the view must accept null.
        if(response!=null)
            getViewState().onDOSCancelReceived(response.body());
        else
            getViewState().onDOSCancelReceived(null);
    }

    @Override
    public void onDosCancelFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().showError(message,errorObj);
    }
}
