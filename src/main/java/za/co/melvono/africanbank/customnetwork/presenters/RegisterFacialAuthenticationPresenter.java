/*
 * Submits a facial authentication registration and reports the result. authenticateFacial stores
 * taskId and shows loading when BaseModel reports no pending task under it. It then calls fetch on
 * a new FacialAuthRegisterModel, with the callback field as listener. The callback hides loading
 * under the same test. It then calls onFacialAuthenticationLoaded with the body or null, or
 * onFacialAuthenticationFailed with the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FacialAuthRegisterModel;

import app.view.callbacks.FacialAuthenticationView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterFacialAuthentication;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterFacialAuthentication;

@InjectViewState
public class RegisterFacialAuthenticationPresenter extends BasePresenter<FacialAuthenticationView> {

    public Integer taskId;

    public RegisterFacialAuthenticationPresenter(){
    }

    /**
     * One instance serves every request from this presenter. It reads the shared taskId field when
     * the reply arrives, and a newer authenticateFacial call may have changed that field by then.
     */
    public final FacialAuthRegisterModel.FacialAuthRegisterListener callback = new FacialAuthRegisterModel.FacialAuthRegisterListener() {
        @Override
        public void onSuccess(Response<ResponseRegisterFacialAuthentication> responseFacialAuthentication) {
            if(!BaseModel.existPendingTasks(taskId)){
                getViewState().hideLoading();
            }
            if(null != responseFacialAuthentication)
                getViewState().onFacialAuthenticationLoaded(responseFacialAuthentication.body());
            else
                getViewState().onFacialAuthenticationLoaded(null);
        }

        @Override
        public void onFailure(String message, ErrorObj errorObj) {
            if(!BaseModel.existPendingTasks(taskId)){
                getViewState().hideLoading();
            }
            getViewState().onFacialAuthenticationFailed(message, errorObj);
        }
    };

    public void authenticateFacial(int taskId, RequestRegisterFacialAuthentication data){
        FacialAuthRegisterModel model = new FacialAuthRegisterModel(callback);
        this.taskId = taskId;

        // Here the parameter taskId shadows the field; both hold the same value after the
        // assignment above.
        if(!BaseModel.existPendingTasks(taskId)){
            getViewState().showLoading();
        }

        model.fetch(taskId, false, null, data);
    }

}
