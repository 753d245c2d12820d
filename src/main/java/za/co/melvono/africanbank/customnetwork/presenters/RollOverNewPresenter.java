/*
 * Submits a new rollover request and reports the outcome to the view state. submitRollOverNew
 * stores the task id, may show loading, and passes the caller's request to a new RollOverModel
 * with this presenter as its RollOverListener. onRollOverSuccess or onRollOverFailed then hides
 * loading under the same pending-task check and forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RollOverModel;

import app.view.callbacks.RollOverNewView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverNew;

@InjectViewState
public class RollOverNewPresenter extends BasePresenter<RollOverNewView> implements RollOverModel.RollOverListener {

    /**
     * Set before the request starts, so the listener callbacks check the id of the most recent
     * submission.
     */
    public Integer taskId;

    public void submitRollOverNew(int taskId, RequestRollOverNew rollOverNewRequest){
        RollOverModel model = new RollOverModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();

        }
        // The request object is handed to the model as given; this presenter does not check or
        // change it.
        model.requestRollOver(taskId,false,null,rollOverNewRequest);
    }

    @Override
    public void onRollOverSuccess(Response<ResponseRollOverNew> response) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        // The view receives null when there is no Response and also when body() is null.
        if (response != null) {
            getViewState().onRollOverNew(response.body());
        } else {
            getViewState().onRollOverNew(null);
        }
    }

    @Override
    public void onRollOverFailed(String error, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();

        }
        getViewState().onRollOverNewFailed(error,errorObj);
    }
}
