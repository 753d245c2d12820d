/*
 * Loads roll-over funding methods and passes them to the view. loadRollOverFundingMethods saves
 * the tag and calls fetchRollOverFunding on a new RollOverFundingModel, which reports to onSuccess
 * or onFailure here. Both callbacks hide loading only when BaseModel has no pending task for
 * requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RollOverFundingModel;

import app.view.callbacks.RollOverFundingMethodsView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;

@InjectViewState
public class RollOverFundingMethodsPresenter extends BasePresenter<RollOverFundingMethodsView> implements RollOverFundingModel.RollOverFundingCallback {

    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseRollOverFundingMethods> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response is reported to the view as a null payload.
        if (response != null)
            getViewState().onRollOverFundingMethodsReceived(response.body());
        else
            getViewState().onRollOverFundingMethodsReceived(null);
    }

    public void loadRollOverFundingMethods(int tag) {
        RollOverFundingModel model = new RollOverFundingModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        // This call passes true as the second argument. RollOverFundingMethodsV2Presenter feeds
        // the same view callbacks but passes false to a different model.
        model.fetchRollOverFunding(tag, true, null);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRollOverFundingMethodsFailed(errorMessage, error);
    }
}
