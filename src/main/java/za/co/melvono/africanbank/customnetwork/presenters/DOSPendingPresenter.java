/*
 * Submits a DOS pending request through DosPendingModel and passes the outcome to the view.
 * submitDOSPending stores the task id, may show a loading indicator, and calls fetch with the
 * request. The model reports back through onSuccess or onFailure on this presenter. Both callbacks
 * check BaseModel.existPendingTasks with the stored id before hiding the indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DosPendingModel;

import app.view.callbacks.DOSPendingCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSPending;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;

@InjectViewState
public class DOSPendingPresenter extends BasePresenter<DOSPendingCallback> implements DosPendingModel.DosPendingCallback {
    /**
     * Null until submitDOSPending runs; each later call overwrites it.
     */
    public Integer taskId = null;

    public void submitDOSPending(int taskId, RequestDOSPending requestModel){
        DosPendingModel model = new DosPendingModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.fetch(taskId,false,null,requestModel);
    }

    @Override
    public void onSuccess(Response<ResponseDOSPending> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        // A null Response reaches the view as a null body.
        if(response!=null)
            getViewState().onDOSPendingLoaded(response.body());
        else
            getViewState().onDOSPendingLoaded(null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onDOSPendingFailed(message,errorObj);
    }
}
