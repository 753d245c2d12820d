/*
 * Starts the registration initialize call and forwards its outcome to a RegisterInitializeView.
 * The presenter is itself the model's listener: requestInitialize passes this to a new
 * RegisterInitializeModel, which then calls onRegisterInitializeLoaded or
 * onRegisterInitializeFailed. No loading indicator is shown or hidden on this path.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterInitializeModel;

import app.view.callbacks.RegisterInitializeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitialize;

@InjectViewState
public class RegisterInitializePresenter extends BasePresenter<RegisterInitializeView> implements RegisterInitializeModel.Listener {

    public Integer requestId;

    public void requestInitialize(int requestId, RequestRegisterInitialize requestRegisterInitialize) {
        // Passing this as the listener means every model created here reports back to the same two
        // presenter methods.
        RegisterInitializeModel model = new RegisterInitializeModel(this);
        this.requestId = requestId;
        model.fetchRegisterInitialize(requestId, false, null, requestRegisterInitialize);
    }

    @Override
    public void onRegisterInitializeFailed(String message, ErrorObj error) {
        getViewState().onRegisterInitFailed(message, error);
    }

    @Override
    public void onRegisterInitializeLoaded(Response<ResponseRegisterInitialize> response) {
        // A null Response is passed to the view as null; otherwise body() is passed, and Retrofit
        // leaves that null for an unsuccessful status.
        if (response != null) {
            getViewState().onRegisterInitialized(response.body());
        } else {
            getViewState().onRegisterInitialized(null);
        }
    }
}
