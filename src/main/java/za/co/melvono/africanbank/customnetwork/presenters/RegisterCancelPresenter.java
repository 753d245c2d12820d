/*
 * Cancels a registration and reports the outcome to the view. cancelRegistration stores the task
 * id and shows loading if BaseModel reports no pending task with it. It then calls fetch on a new
 * RegisterCancelModel, with this presenter as listener. onSuccess and onFailure apply the same
 * pending-task test before hiding loading. They then pass on the ResponseRegisterCancel body,
 * null, or the message and error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterCancelModel;

import app.view.callbacks.RegisterCancelView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCancel;

@InjectViewState
public class RegisterCancelPresenter extends BasePresenter<RegisterCancelView> implements RegisterCancelModel.RegisterCancelListener {

    public Integer taskId;

    /**
     * Takes no arguments, so taskId stays null until cancelRegistration sets it.
     */
    public RegisterCancelPresenter(){

    }

    public void cancelRegistration(int task, RequestRegisterCancel data){
        RegisterCancelModel model= new RegisterCancelModel(this);
        this.taskId = task;
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        model.fetch(taskId, false, null, data);
    }

    @Override
    public void onSuccess(Response<ResponseRegisterCancel> responseRegisterCancel) {
        // The test runs after the reply, so loading hides only once no task under the stored id
        // remains pending.
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }

        if (responseRegisterCancel != null) {
            getViewState().showRegisterCancel(responseRegisterCancel.body());
        }else {
            getViewState().showRegisterCancel(null);
        }

    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().showError(message, error);

    }


}
