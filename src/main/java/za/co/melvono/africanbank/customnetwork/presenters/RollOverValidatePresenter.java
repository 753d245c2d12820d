/*
 * Sends a rollover validation request and relays the result to the view state. validateRollOver
 * stores the task id, may show loading, and calls fetch on a new RollOverValidateModel with this
 * presenter as its RollOverValidateCallback. onSuccess and onFailure each hide loading only when
 * BaseModel.existPendingTasks reports false for the stored id, then pass on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RollOverValidateModel;

import app.view.callbacks.RollOverValidateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverValidate;

@InjectViewState
public class RollOverValidatePresenter extends BasePresenter<RollOverValidateView> implements RollOverValidateModel.RollOverValidateCallback {

    /**
     * Read by both callbacks, so it must be assigned before fetch is called; each new
     * validateRollOver call replaces it.
     */
    public Integer taskId;

    public void validateRollOver(int taskId, RequestRollOverValidate requestRollOverValidate){
        RollOverValidateModel model = new RollOverValidateModel(this);
        this.taskId = taskId;
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        model.fetch(taskId,false,null,requestRollOverValidate);

    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().onRollOverValidateFailed(error,errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseRollOverValidate> response) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        // Both a missing Response and a null Retrofit body() are forwarded to the view as null.
        if (response != null) {
            getViewState().onRollOverValidate(response.body());
        } else {
            getViewState().onRollOverValidate(null);
        }
    }
}
