/*
 * Sends a PIN-change authorization request and reports the result to the view. changePin stores
 * the task id, shows loading when nothing is pending, and calls sendRequest on a new
 * ChangePinAuthorizationModel that holds this presenter as its listener. The model answers through
 * onChangePinAuthorizationResponse or onChangePinAuthorizationFailed, and each of these hides
 * loading only when no task is pending.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ChangePinAuthorizationModel;

import app.view.callbacks.ChangePinAuthorizationView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestChangePinAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePinAuthorization;

@InjectViewState
public class ChangePinAuthorizationPresenter extends BasePresenter<ChangePinAuthorizationView> implements ChangePinAuthorizationModel.ChangePinAuthorizationListener {

    /**
     * Id from the latest changePin call; both callbacks read it when they run, so a newer call
     * replaces the id they test.
     */
    public Integer taskId;

    @Override
    public void onChangePinAuthorizationResponse(Response<ResponseChangePinAuthorization> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // When the Response is null, the view still receives the callback, with null as the body.
        if (response != null) {
            getViewState().onChangePinAuthorizationReceived(response.body());
        } else {
            getViewState().onChangePinAuthorizationReceived(null);
        }
    }

    @Override
    public void onChangePinAuthorizationFailed(String message, ErrorObj err) {
        if (!BaseModel.existPendingTasks(taskId)) {
            // Loading is hidden only when no task remains pending, and the error message and
            // ErrorObj go to the view either way.
            getViewState().hideLoading();
        }
        getViewState().showChangePinAuthorizationError(message, err);
    }

    public void changePin(int taskId, RequestChangePinAuthorization request) {
        ChangePinAuthorizationModel changePinAuthorizationModel = new ChangePinAuthorizationModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // Null in the header slot means no extra headers are sent with the request.
        changePinAuthorizationModel.sendRequest(taskId, false, null, request);
    }
}
