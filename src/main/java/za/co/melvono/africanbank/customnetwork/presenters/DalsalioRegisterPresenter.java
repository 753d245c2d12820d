/*
 * Sends a Dalsalio registration request and relays the result to the view. requestRegister records
 * the id, may show loading and starts a DalsalioRegisterTask with this presenter as listener. The
 * task then calls onSuccess or onFailure, and each of those may hide loading before passing the
 * body or the error on.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DalsalioRegisterTask;

import app.view.callbacks.DalsalioRegisterView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDalsalioRegister;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioRegister;

/**
 * Presenter for Dalsalio registration, driving a task rather than a model.
 */
@InjectViewState
public class DalsalioRegisterPresenter extends BasePresenter<DalsalioRegisterView> implements DalsalioRegisterTask.DalsalioRegisterListener {

    /**
     * Read by both callbacks, so it is set before the task starts; a second request overwrites it,
     * and later callbacks check the newest id.
     */
    public Integer requestId;

    public void requestRegister(int requestId, RequestDalsalioRegister request) {
        DalsalioRegisterTask task = new DalsalioRegisterTask(this);
        this.requestId = requestId;
        // Loading is shown only when BaseModel.existPendingTasks(requestId) returns false.
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        task.callService(requestId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseDalsalioRegister> response) {
        // Hidden only when no task is reported pending for the current id.
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response reaches the view as null, and Retrofit's body() is null for unsuccessful
        // responses, so the view must accept null either way.
        if(response != null)
            getViewState().onDalsalioRegisterReceived(response.body());
        else
            getViewState().onDalsalioRegisterReceived(null);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showError(error, errorObj);
    }
}
