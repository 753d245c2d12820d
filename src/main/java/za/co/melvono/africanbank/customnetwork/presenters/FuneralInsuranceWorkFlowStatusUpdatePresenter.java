/*
 * Sends a workflow status update for one task and passes the outcome to the view.
 * requestWorkFlowStatusUpdate saves the task id and shows loading unless BaseModel already has
 * pending tasks for it. It then calls fetch with the request on a new
 * FuneralInsuranceStatusUpdateModel, using the callback field as the listener. The listener's
 * onSuccess and onFailure hide loading only when the saved id has no pending tasks, then forward
 * the body, null, or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceStatusUpdateModel;

import app.view.callbacks.FuneralInsuranceWorkFlowStatusUpdateCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceWorkFlowStatusUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;

@InjectViewState
public class FuneralInsuranceWorkFlowStatusUpdatePresenter extends BasePresenter<FuneralInsuranceWorkFlowStatusUpdateCallback> {

    public Integer pendingTaskId;

    public void requestWorkFlowStatusUpdate(int taskId, RequestFuneralInsuranceWorkFlowStatusUpdate request){
        FuneralInsuranceStatusUpdateModel model = new FuneralInsuranceStatusUpdateModel(callback);

        // Saved before fetch so the listener compares against this request's id.
        this.pendingTaskId = taskId;

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        model.fetch(taskId,false,null,request);
    }

    /**
     * Not final, so only models created after a reassignment receive the new listener.
     */
    public FuneralInsuranceStatusUpdateModel.FuneralInsuranceStatusListener callback = new FuneralInsuranceStatusUpdateModel.FuneralInsuranceStatusListener() {
        @Override
        public void onSuccess(Response<ResponseFuneralInsuranceWorkFlowStatusUpdate> response) {
            if(!BaseModel.existPendingTasks(pendingTaskId)){
                getViewState().hideLoading();
            }

            if(response != null){
                getViewState().onFuneralInsuranceWorkFlowStatusUpdated(response.body());
            }else {
                getViewState().onFuneralInsuranceWorkFlowStatusUpdated(null);
            }
        }

        @Override
        public void onFailure(String errorMessage, ErrorObj errorObj) {
            if(!BaseModel.existPendingTasks(pendingTaskId)){
                getViewState().hideLoading();
            }
            getViewState().onFuneralInsuranceWorkFlowStatusUpdateFailed(errorMessage,errorObj);
        }
    };



}
