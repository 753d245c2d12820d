/*
 * Runs one load-user request and passes its outcome to the view. loadUser records the task id,
 * shows loading, and hands the request to a new ProcessLoadUserModel that has this presenter as
 * its callback. The model later calls onSuccess or onFailure, which hide loading and forward the
 * body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ProcessLoadUserModel;

import app.view.callbacks.ProcessLoadUserView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;

@InjectViewState
public class ProcessLoadUserPresenter extends BasePresenter<ProcessLoadUserView> implements ProcessLoadUserModel.Callback2 {

    /**
     * Both callbacks read this field, and each loadUser call overwrites it, so the callbacks
     * always see the id of the latest call.
     */
    public Integer taskId;

    public void loadUser(int taskId, RequestProcessLoadUser requestProcessLoadUser) {
        ProcessLoadUserModel model = new ProcessLoadUserModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.load(taskId, false, null, requestProcessLoadUser);
    }

    @Override
    public void onSuccess(Response<ResponseProcessLoadUser> data) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response and a response whose body() is null both reach the view as null.
        if (data != null) {
            getViewState().onProcessLoadUserReceived(data.body());
        } else {
            getViewState().onProcessLoadUserReceived(null);
        }
    }

    @Override
    public void onFailure(String rawData, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onProcessLoadUserFailed(rawData, error);
    }

}
