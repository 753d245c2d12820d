/*
 * Updates SMS daily limits and relays the outcome to the view state. updateDailyLimits takes the
 * request first and the task id second. It stores the id, may show loading, and calls startRequest
 * on a new SmsDailyLimitsUpdateModel with this presenter as its listener. onFailed or onSuccess
 * then hides loading under the same pending-task check and forwards the error or the body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SmsDailyLimitsUpdateModel;

import app.view.callbacks.SMSDailyLimitsUpdateCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSMSDailyLimitsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsUpdate;

@InjectViewState
public class SMSDailyLimitsUpdatePresenter extends BasePresenter<SMSDailyLimitsUpdateCallback> implements SmsDailyLimitsUpdateModel.SmsDailyLimitsUpdateListener {

    /**
     * Assigned before startRequest so the callbacks check the id of the latest update; a second
     * call overwrites it.
     */
    public Integer taskId;

    public void updateDailyLimits(RequestSMSDailyLimitsUpdate requestSMSDailyLimitsUpdate, int taskId) {
        SmsDailyLimitsUpdateModel model = new SmsDailyLimitsUpdateModel(this);
        // The argument order here is the reverse of the other presenters' start methods.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.startRequest(taskId, false, null, requestSMSDailyLimitsUpdate);

    }

    @Override
    public void onFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onSMSDailyLimitsUpdateFailed(error, errorObj);

    }

    @Override
    public void onSuccess(Response<ResponseSMSDailyLimitsUpdate> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Both a null Response and a null Retrofit body() reach onSMSDailyLimitsUpdated as null.
        if (response != null) {
            getViewState().onSMSDailyLimitsUpdated(response.body());
        } else {
            getViewState().onSMSDailyLimitsUpdated(null);
        }
    }
}
