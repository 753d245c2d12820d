/*
 * Submits a DOS save-for-later request through DosSaveForLaterModel and reports the result to the
 * view. submitDOSSaveForLater records the task id, shows a loading indicator unless
 * BaseModel.existPendingTasks is true for it, and passes the request to fetch. The model answers
 * through onSuccess, which delivers the response body to onDOSSavedForLater, or through onFailure,
 * which delivers the message and ErrorObj to onDOSSaveForLaterFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DosSaveForLaterModel;

import app.view.callbacks.DOSSaveForLaterCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater;

@InjectViewState
public class DOSSaveForLaterPresenter extends BasePresenter<DOSSaveForLaterCallback> implements DosSaveForLaterModel.DosSaveForLaterListener {
    public Integer taskId = null;

    public void submitDOSSaveForLater(int taskId, RequestDOSSaveForLater requestDOSSaveForLater) {
        DosSaveForLaterModel model = new DosSaveForLaterModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.fetch(taskId,false,null,requestDOSSaveForLater);
    }

    @Override
    public void onSuccess(Response<ResponseDOSSaveForLater> response) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        // A null Response is delivered as null, so onDOSSavedForLater must handle null.
        if(response!=null)
            getViewState().onDOSSavedForLater(response.body());
        else
            getViewState().onDOSSavedForLater(null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(this.taskId))
            getViewState().hideLoading();

        getViewState().onDOSSaveForLaterFailed(message,errorObj);
    }
}
