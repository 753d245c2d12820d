/*
 * Sends a Debicheck back request through DebicheckBackModel and relays the result to the view.
 * submitDebicheckBack records the task id, may show a loading indicator, and calls
 * requestDebicheckBack with the request. The model reports through onDebicheckBackSuccess or
 * onDebicheckBackFailed. Each callback hides the indicator only when BaseModel.existPendingTasks
 * returns false for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DebicheckBackModel;

import app.view.callbacks.DebicheckBackView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckBack;

@InjectViewState
public class DebicheckBackPresenter extends BasePresenter<DebicheckBackView> implements DebicheckBackModel.DebicheckBackListener {
    /**
     * Null until submitDebicheckBack runs; a second call replaces it, so the callbacks test the
     * newest id.
     */
    public Integer taskId = null;

    public void submitDebicheckBack(int taskId, RequestDebicheckBack requestModel) {
        DebicheckBackModel model = new DebicheckBackModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.requestDebicheckBack(taskId,false,null,requestModel);
    }

    @Override
    public void onDebicheckBackSuccess(Response<ResponseDebicheckBack> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        // A null Response reaches the view as a null body.
        if(response!=null)
            getViewState().onDebicheckBackReceived(response.body());
        else
            getViewState().onDebicheckBackReceived(null);
    }

    @Override
    public void onDebicheckBackFailed(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onDebicheckBackFailed(message,errorObj);
    }

}
