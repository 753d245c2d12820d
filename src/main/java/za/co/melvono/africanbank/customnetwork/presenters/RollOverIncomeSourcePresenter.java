/*
 * Fetches rollover income sources and forwards the result to the view state. loadIncomeSources
 * stores the task id, may show loading, and starts the request on a new RollOverIncomeSourcesModel
 * with this presenter as its callback. The model then calls onSuccess or onFailure, and each of
 * them hides loading under the same pending-task check.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RollOverIncomeSourcesModel;

import app.view.callbacks.RollOverIncomeSourcesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeSources;

@InjectViewState
public class RollOverIncomeSourcePresenter extends BasePresenter<RollOverIncomeSourcesView> implements RollOverIncomeSourcesModel.Callback2 {

    /**
     * Set by each loadIncomeSources call and read by both callbacks; a second call overwrites it
     * before the first one answers.
     */
    public Integer taskId;


    public void loadIncomeSources(int taskId){
        RollOverIncomeSourcesModel requestModel = new RollOverIncomeSourcesModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        // Passes true as the second argument, where the other presenters here pass false.
        requestModel.fetchRollOverIncomeSources(taskId,true,null);
    }


    @Override
    public void onSuccess(Response<ResponseRollOverIncomeSources> response) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        // The view gets null both for a null Response and for a Retrofit body() that is null, so
        // it must handle null.
        if (response != null) {
            getViewState().onRollOverIncomeSourcesReceived(response.body());
        } else {
            getViewState().onRollOverIncomeSourcesReceived(null);
        }
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().onRollOverIncomeSourcesFailed(error,errorObj);

    }
}
