/*
 * Sends a funeral-insurance update for one task and reports the outcome to the view. requestUpdate
 * records the task id and shows loading unless BaseModel already has pending tasks under it. It
 * then calls requestUpdate on a new model, with this presenter as the listener. The response and
 * error methods hide loading once that id has no pending tasks, then pass the view the response
 * body, null, or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceUpdateModel;

import app.view.callbacks.FuneralInsuranceUpdateCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;

@InjectViewState
public class FuneralInsuranceUpdatePresenter extends BasePresenter<FuneralInsuranceUpdateCallback> implements FuneralInsuranceUpdateModel.FuneralInsuranceUpdateListener {

    public Integer pendingTaskId;

    public void requestUpdate(int taskId, RequestFuneralInsuranceUpdate request){
        FuneralInsuranceUpdateModel model =  new FuneralInsuranceUpdateModel(this);

        this.pendingTaskId = taskId;

        // If tasks under id 5 are already pending, loading is not turned on a second time; the
        // callbacks hide it only when none are left for id 5.
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        model.requestUpdate(taskId,false,null,request);
    }

    @Override
    public void onFuneralInsuranceUpdateResponse(Response<ResponseFuneralInsuranceUpdate> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        if(response != null) {
            getViewState().onFuneralInsuranceUpdated(response.body());
        }else
           getViewState().onFuneralInsuranceUpdated(null);
    }

    @Override
    public void onFuneralInsuranceUpdateError(String errorMessage, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().onFuneralInsuranceUpdateFailed(errorMessage,errorObj);
    }
}
