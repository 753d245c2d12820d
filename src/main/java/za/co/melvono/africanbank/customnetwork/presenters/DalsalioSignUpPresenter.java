/*
 * Starts a Dalsalio sign-up through DalsalioSignupModel and forwards the outcome to the view.
 * requestSignUp stores the id and may show loading before the call, and the model answers through
 * onDalsalioSignupLoaded or onDalsalioSignupFailed. Those callbacks may hide loading and then pass
 * on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DalsalioSignupModel;

import app.view.callbacks.DalsalioSignupView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDalsalioSignup;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDalsalioSignup;

/**
 * Presenter for Dalsalio sign-up that relays the outcome to its view.
 */
@InjectViewState
public class DalsalioSignUpPresenter extends BasePresenter<DalsalioSignupView> implements DalsalioSignupModel.DalsalioSignupListener {

    /**
     * Shared with the callbacks; each new sign-up replaces it, so callbacks always test the id of
     * the latest request.
     */
    public Integer requestId;

    public void requestSignUp(int requestId, RequestDalsalioSignup request) {
        DalsalioSignupModel model = new DalsalioSignupModel(this);
        // Assigned before the model call so that the id is already in place when a callback runs.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.signupDalsalio(requestId, false, null, request);
    }

    @Override
    public void onDalsalioSignupLoaded(Response<ResponseDalsalioSignup> response) {
        // If existPendingTasks still reports a task for this id, loading stays visible.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Both a null response and an unsuccessful one, whose body() Retrofit returns as null,
        // give the view null.
        if (response != null)
            getViewState().onDalsalioSignupReceived(response.body());
        else
            getViewState().onDalsalioSignupReceived(null);
    }

    @Override
    public void onDalsalioSignupFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showError(error, errorObj);
    }
}
