/*
 * Runs a registration check for the authentication screen. checkRegistration records the task id
 * and shows loading unless BaseModel reports that id as pending. It then calls submitRegisterCheck
 * on a new RegisterCheckModel, with this presenter as listener. onRegisterCheckReceived and
 * onRegisterCheckFailed hide loading when nothing is pending under the stored id. They then give
 * the view the ResponseRegisterCheck body or null, or pass the message and ErrorObj through
 * showError57.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterCheckModel;

import app.view.callbacks.RegisterAuthenticationView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;

@InjectViewState
public class RegisterAuthenticationPresent extends BasePresenter<RegisterAuthenticationView> implements RegisterCheckModel.RegisterCheckListener {

    public Integer taskId;

    public void checkRegistration(int task, RequestRegisterCheck data){
        RegisterCheckModel model= new RegisterCheckModel(this);
        this.taskId = task;
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        model.submitRegisterCheck(taskId, false, null, data);
    }

    @Override
    public void onRegisterCheckReceived(Response<ResponseRegisterCheck> responseRegisterCheck) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }

        // A missing Response still reaches the view as null, so the view must handle a null result
        // as well as a null body.
        if (responseRegisterCheck != null) {
            getViewState().showRegisterCheck(responseRegisterCheck.body());
        }else {
            getViewState().showRegisterCheck(null);
        }

    }

    @Override
    public void onRegisterCheckFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().showError57(message, error);
    }
}
