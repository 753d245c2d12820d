/*
 * Requests the selfie-initialize step of registration and reports to a RegisterSelfieView.
 * requestInitializeSelfie records the request id and shows loading when existPendingTasks finds
 * nothing pending for it. It then starts requestSelfie on a new RegisterInitializeSelfieModel
 * bound to the callback field. The callback hides loading under the same check before passing on
 * either the response body or the error message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterInitializeSelfieModel;

import app.view.callbacks.RegisterSelfieView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitializeSelfie;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitializeSelfie;

@InjectViewState
public class RegisterInitializeSelfiePresenter extends BasePresenter<RegisterSelfieView> {

    /**
     * Id of the most recent request, read by both callback methods; each new request replaces it,
     * so earlier replies are checked against the newest id.
     */
    public Integer requestId;
    public final RegisterInitializeSelfieModel.RegisterInitializeSelfieListener callback = new RegisterInitializeSelfieModel.RegisterInitializeSelfieListener() {

        @Override
        public void onRegisterInitializeSelfieResponse(Response<ResponseRegisterInitializeSelfie> response) {
            // Loading stays visible while existPendingTasks still reports work under requestId.
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            if (response != null) {
                // A null Response reaches the view as null, and body() may itself be null for an
                // unsuccessful Retrofit response.
                getViewState().onSelfieInitialized(response.body());
            } else {
                getViewState().onSelfieInitialized(null);
            }
        }

        @Override
        public void onRegisterInitializeSelfieError(String errorMessage, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onSelfieInitFailed(errorMessage, error);
        }
    };

    public void requestInitializeSelfie(int requestId, RequestRegisterInitializeSelfie requestRegisterInitializeSelfie) {
        RegisterInitializeSelfieModel model = new RegisterInitializeSelfieModel (callback);
        // Stored before requestSelfie, so the callbacks see this id even if the model answers at
        // once.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.requestSelfie(requestId, false, null, requestRegisterInitializeSelfie);
    }
}
