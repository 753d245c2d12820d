/*
 * Requests rewards steps through RewardsStepsModel and passes the result to the view.
 * loadRewardsSteps stores the tag in requestId, and the model then calls onSuccess or onFailure on
 * this presenter. Both callbacks hide loading only once BaseModel reports no pending task for that
 * tag.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RewardsStepsModel;

import app.view.callbacks.RewardsStepsView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRewardsSteps;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsSteps;

@InjectViewState
public class RewardsStepsPresenter extends BasePresenter<RewardsStepsView> implements RewardsStepsModel.RewardsStepsCallback {

    /**
     * Every load call overwrites this, so the callbacks always check the latest tag.
     */
    public Integer requestId;

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRewardsStepsFailed(errorMessage, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseRewardsSteps> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response still reaches the view as null. A non-null one passes body(), which
        // Retrofit leaves null for unsuccessful HTTP responses.
        if (response != null)
            getViewState().onRewardsStepsReceived(response.body());
        else
            getViewState().onRewardsStepsReceived(null);

    }


    public void loadRewardsSteps(int tag, RequestRewardsSteps body) {
        RewardsStepsModel model = new RewardsStepsModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        model.send(tag, false, null, body);
    }
}
