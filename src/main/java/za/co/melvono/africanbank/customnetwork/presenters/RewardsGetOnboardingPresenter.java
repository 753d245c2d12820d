/*
 * Fetches rewards onboarding data and passes it to a RewardsOnboardingView.
 * startRewardsGetOnboarding stores the task id, shows loading when
 * BaseModel.existPendingTasks(taskId) is false, and calls fetchRewardsOnboarding on a new
 * RewardsOnboardingModel with this presenter as listener. The loaded and failed callbacks hide
 * loading under the same check, then forward the body or error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RewardsOnboardingModel;

import app.view.callbacks.RewardsOnboardingView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;

@InjectViewState
public class RewardsGetOnboardingPresenter extends BasePresenter<RewardsOnboardingView> implements RewardsOnboardingModel.RewardsOnboardingListener {
    /**
     * Null until the first start; a later start replaces it.
     */
    public Integer taskId;

    public void startRewardsGetOnboarding(int taskId) {
        RewardsOnboardingModel rewardsOnboardingModel = new RewardsOnboardingModel(RewardsGetOnboardingPresenter.this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        rewardsOnboardingModel.fetchRewardsOnboarding(taskId, false, null);
    }


    @Override
    public void onRewardsOnboardingLoaded(Response<ResponseRewardsGetOnboarding> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // A null response reaches the view as a null body.
        if(response != null) {
            getViewState().onRewardsOnboardingReceived(response.body());
        }else{
            getViewState().onRewardsOnboardingReceived(null);
        }
    }

    @Override
    public void onRewardsOnboardingFailed(String error, ErrorObj errors) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onRewardsOnboardingError(error, errors);
    }
}
