/*
 * Requests the application tracker for a task id and hands the result to ApplicationTrackerView.
 * requestTracker builds a new ApplicationTrackerModel with this presenter as its callback, so the
 * model later calls onSuccess or onFailure here. Both callbacks hide the loading indicator only
 * when BaseModel.existPendingTasks reports nothing left for taskId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplicationTrackerModel;

import app.view.callbacks.ApplicationTrackerView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;

@InjectViewState
public class ApplicationTrackerPresenter extends BasePresenter<ApplicationTrackerView> implements ApplicationTrackerModel.ApplicationTrackerCallback {
    /**
     * Replaced on each request and read by both callbacks, so after requests for ids 3 then 5, the
     * reply for 3 checks pending tasks under 5.
     */
    public Integer taskId;

    public void requestTracker(int id, RequestApplicationTracker request) {
        ApplicationTrackerModel model = new ApplicationTrackerModel(this);
        taskId = id;

        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();

        model.fetchTracker(id, false, null, request);
    }

    //ApplicationTracker
    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        getViewState().showError29(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseApplicationTracker> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();

        // A null response and a null body both reach the view as null; Retrofit's body() is null
        // for an unsuccessful HTTP status.
        if (response != null) {
            getViewState().showApplicationTracker(response.body());
        } else {
            getViewState().showApplicationTracker(null);
        }
    }
}
