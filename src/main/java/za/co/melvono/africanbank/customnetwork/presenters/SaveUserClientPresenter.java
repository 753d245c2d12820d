/*
 * Saves a user client record and relays the outcome to the view state. saveUserClient stores the
 * task id, may show loading, and calls fetch on a new SaveUserClientModel with this presenter as
 * its SaveUserClientListener. onSaveUserClientSuccess or onSaveUserClientFailure then hides
 * loading under the same pending-task check and forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SaveUserClientModel;

import app.view.callbacks.SaveUserClientView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveUserClient;

@InjectViewState
public class SaveUserClientPresenter extends BasePresenter<SaveUserClientView> implements SaveUserClientModel.SaveUserClientListener {

    /**
     * Holds the id from the latest saveUserClient call; callbacks from an earlier call check this
     * newer id.
     */
    public Integer taskId;


    @Override
    public void onSaveUserClientSuccess(Response<ResponseSaveUserClient> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // The view gets null both for a null Response and for a Retrofit body() that is null.
        if (response != null) {
            getViewState().onResponseReceived(response.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

    public void saveUserClient(int taskId, RequestSaveUserClient requestSaveUserClient) {
        SaveUserClientModel model = new SaveUserClientModel(this);
        this.taskId = taskId;
        // Loading is requested only when no pending task is reported for this id, but the fetch
        // below always starts.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetch(taskId, false, null, requestSaveUserClient);
    }

    @Override
    public void onSaveUserClientFailure(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(error, errorObj);
    }
}
