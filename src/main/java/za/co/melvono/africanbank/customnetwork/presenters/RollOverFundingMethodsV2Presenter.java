/*
 * Fetches roll-over funding methods through RollOverFundingMethodsModel and reports them through
 * the same view methods as RollOverFundingMethodsPresenter. loadRollOverFundingMethodsV2 records
 * the tag, may show loading, and calls requestFundingMethods. The model then calls the response or
 * error callback here, which hides loading only if BaseModel reports no pending task for
 * requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RollOverFundingMethodsModel;

import app.view.callbacks.RollOverFundingMethodsView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;

@InjectViewState
public class RollOverFundingMethodsV2Presenter extends BasePresenter<RollOverFundingMethodsView> implements RollOverFundingMethodsModel.RollOverFundingMethodsListener {

    public Integer requestId;

    public void loadRollOverFundingMethodsV2(int tag) {
        RollOverFundingMethodsModel model = new RollOverFundingMethodsModel(this);
        // The tag is assigned before the request starts, so a callback raised during
        // requestFundingMethods compares against this tag.
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        model.requestFundingMethods(tag, false, null);
    }

    @Override
    public void onRollOverFundingMethodsResponse(Response<ResponseRollOverFundingMethods> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // body() is passed through as is and can be null for an unsuccessful Retrofit response.
        if (response != null)
            getViewState().onRollOverFundingMethodsReceived(response.body());
        else
            getViewState().onRollOverFundingMethodsReceived(null);
    }

    @Override
    public void onRollOverFundingMethodsError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRollOverFundingMethodsFailed(errorMessage, error);
    }
}
