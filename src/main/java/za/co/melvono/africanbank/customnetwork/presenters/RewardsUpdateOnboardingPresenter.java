/*
 * Sends a rewards onboarding update and reports the result to the view. This presenter does not
 * implement the listener itself. Instead, updateOnboarding passes the callback field to a new
 * RewardsUpdateOnboardingRequest, and that anonymous listener reads requestId and getViewState
 * from the enclosing presenter. Both listener methods hide loading only when BaseModel has no
 * pending task for requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RewardsUpdateOnboardingRequest;

import app.view.callbacks.RewardsUpdateOnboardingCallback;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsUpdateOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsUpdateOnboarding;

@InjectViewState
public class RewardsUpdateOnboardingPresenter extends BasePresenter<RewardsUpdateOnboardingCallback> {
    public Integer requestId;

    public void updateOnboarding(int tag, RequestRewardsUpdateOnboarding body) {
        // callback is assigned by a field initialiser, so it is already set when the presenter is
        // constructed, even though it is declared below this method.
        RewardsUpdateOnboardingRequest model = new RewardsUpdateOnboardingRequest(callback);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        model.request(tag, false, null, body);
    }

    /**
     * This field is public and non-final. Replacing it changes the listener handed to later
     * updateOnboarding calls, but not the listener of a request already sent.
     */
    public RewardsUpdateOnboardingRequest.RewardsUpdateOnboardingListener callback = new RewardsUpdateOnboardingRequest.RewardsUpdateOnboardingListener() {
        @Override
        public void onRewardsUpdateOnboardingError(String errorMessage, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            getViewState().onRewardsOnboardingUpdateFailed(errorMessage, errorObj);

        }

        @Override
        public void onRewardsUpdateOnboardingResponse(Response<ResponseRewardsUpdateOnboarding> response) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            if (response != null)
                getViewState().onRewardsOnboardingUpdated(response.body());
            else
                getViewState().onRewardsOnboardingUpdated(null);
        }
    };

}
