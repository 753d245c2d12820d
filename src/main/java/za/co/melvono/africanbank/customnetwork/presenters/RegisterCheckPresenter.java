/*
 * Performs a registration check through RegisterCheckRequest. checkRegistration keeps the task id,
 * shows loading when BaseModel has no pending task under it, and calls request with this presenter
 * as listener. A reply reaches onRegisterCheckResponse, which hides loading under the same test
 * and passes the body or null to showRegisterCheckResult. A failure reaches onRegisterCheckError,
 * which passes the message and ErrorObj to showError60.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterCheckRequest;

import app.view.callbacks.RegisterCheckView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;

@InjectViewState
public class RegisterCheckPresenter extends BasePresenter<RegisterCheckView> implements RegisterCheckRequest.RegisterCheckListener {
    /**
     * Shared between checkRegistration and the two callbacks; each new check overwrites it.
     */
    public Integer taskId;


    public void checkRegistration(int task, RequestRegisterCheck data){
        RegisterCheckRequest model= new RegisterCheckRequest(this);
        this.taskId = task;
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }
        model.request(taskId, false, null, data);
    }

    @Override
    public void onRegisterCheckResponse(Response<ResponseRegisterCheck> responseRegisterCheck) {

        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }

        if (responseRegisterCheck != null) {
            getViewState().showRegisterCheckResult(responseRegisterCheck.body());
        }else {
            getViewState().showRegisterCheckResult(null);
        }

    }

    @Override
    public void onRegisterCheckError(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().hideLoading();
        }
        getViewState().showError60(message, error);
    }
}
