/*
 * Loads the rewards store and reports it to the view. loadRewardsStore records the tag in
 * requestId and starts RewardsStoreModel with this presenter as listener. The model answers
 * through onRewardsStoreLoaded or onRewardsStoreFailed, and each of these hides loading only when
 * BaseModel shows no pending task left for that tag.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RewardsStoreModel;

import app.view.callbacks.RewardsStoreCallback;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStore;

@InjectViewState
public class RewardsStorePresenter extends BasePresenter<RewardsStoreCallback> implements RewardsStoreModel.Listener {

    public Integer requestId;

    public void loadRewardsStore(int tag) {
        RewardsStoreModel model = new RewardsStoreModel(this);
        // This is set before the fetch starts, so a callback that arrives during fetchRewardsStore
        // already sees this tag.
        requestId = tag;
        // If a task with this tag is still pending, showLoading is not requested again.
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        model.fetchRewardsStore(tag, false, null);
    }

    @Override
    public void onRewardsStoreFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRewardsStoreFailed(errorMessage, errorObj);
    }

    @Override
    public void onRewardsStoreLoaded(Response<ResponseRewardsStore> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().onRewardsStoreLoaded(response.body());
        else
            getViewState().onRewardsStoreLoaded(null);
    }
}
