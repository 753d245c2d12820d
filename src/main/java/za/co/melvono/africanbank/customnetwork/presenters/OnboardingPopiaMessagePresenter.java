/*
 * Loads the onboarding Popia message for a Moxy view. The presenter does not implement the model's
 * listener itself; it hands the model the responseCallback field. That listener's methods hide
 * loading when BaseModel.existPendingTasks is false for the stored request id, then forward the
 * body or the error to the view state. loadPopiaMessage stores the id, shows loading under the
 * same check and starts the fetch.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.OnboardingPopiaMessageModel;

import app.view.callbacks.OnboardingPopiaMessageView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseOnboardingPopiaMessage;

@InjectViewState
public class OnboardingPopiaMessagePresenter extends BasePresenter<OnboardingPopiaMessageView> {

    public Integer requestId;

    /**
     * One listener instance is shared by every loadPopiaMessage call; as an inner class it reads
     * the presenter's current requestId and view state.
     */
    public final OnboardingPopiaMessageModel.Listener responseCallback = new OnboardingPopiaMessageModel.Listener() {

        @Override
        public void onError(String message, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onOnboardingPopiaMessageError(message, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseOnboardingPopiaMessage> response) {

            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            if (response != null) {
                getViewState().onOnboardingPopiaMessageSuccess(response.body());
            } else {
                getViewState().onOnboardingPopiaMessageSuccess(null);
            }
        }
    };

    public void loadPopiaMessage(int requestId) {
        OnboardingPopiaMessageModel model = new OnboardingPopiaMessageModel(this.responseCallback);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        model.fetch(requestId, false, null);
    }
}
