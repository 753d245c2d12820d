/*
 * Sends a password-change authorization request and reports the result to the view. changePassword
 * stores the task id, shows loading when nothing is pending, and starts a
 * ChangePasswordAuthorizationRequest with this presenter as its listener. The request answers
 * through onChangePasswordAuthorizationResponse or onChangePasswordAuthorizationError, and each of
 * these hides loading only when no task is pending.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ChangePasswordAuthorizationRequest;

import app.view.callbacks.ChangePasswordAuthorizationView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestChangePasswordAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePasswordAuthorization;

@InjectViewState
public class ChangePasswordAuthorizationPresenter extends BasePresenter<ChangePasswordAuthorizationView> implements ChangePasswordAuthorizationRequest.ChangePasswordAuthorizationListener {

    /**
     * Id of the most recent changePassword call; both callbacks read it, so a later call replaces
     * the id they check.
     */
    public Integer taskId;

    @Override
    public void onChangePasswordAuthorizationError(String message, ErrorObj err) {
        // Loading stays visible while BaseModel still lists a pending task for this id; the error
        // is shown either way.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(message, err);
    }

    public void changePassword(int taskId, RequestChangePasswordAuthorization request) {
        ChangePasswordAuthorizationRequest changePasswordAuthorizationRequest = new ChangePasswordAuthorizationRequest(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // No extra headers are sent, so null goes in the header slot before the request body.
        changePasswordAuthorizationRequest.request(taskId, false, null, request);
    }

    @Override
    public void onChangePasswordAuthorizationResponse(Response<ResponseChangePasswordAuthorization> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response still reaches the view, as a null body, so the screen is told the call
        // ended.
        if (response != null) {
            getViewState().onChangePasswordAuthorizationReceived(response.body());
        } else {
            getViewState().onChangePasswordAuthorizationReceived(null);
        }
    }
}
