/*
 * Requests the required app version through VersionRequiredModel and relays the body or failure to
 * VersionRequiredView; the id is kept in taskId and both callbacks use it to decide whether to
 * hide loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.VersionRequiredModel;

import app.view.callbacks.VersionRequiredView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVersionRequired;

/**
 * Presenter that asks the server which app version it requires, listening to the model itself.
 */
@InjectViewState
public class SettingsVersionRequiredPresenter extends BasePresenter<VersionRequiredView> implements VersionRequiredModel.VersionRequiredCallback {
    public Integer taskId;

    public void getVersionRequired(int taskId) {
        VersionRequiredModel model = new VersionRequiredModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        // The model is given only the task id; no request object is sent.
        model.fetchVersionRequired(taskId);
    }

    @Override
    public void onVersionRequiredFailed(String message, ErrorObj errorObj) {
        // hideLoading runs only when existPendingTasks finds nothing left for taskId.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onVersionRequiredFailed(message, errorObj);
    }

    @Override
    public void onVersionRequiredLoaded(Response<ResponseVersionRequired> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null response passes a null body to onVersionRequired.
        getViewState().onVersionRequired(response != null ? response.body() : null);
    }
}
