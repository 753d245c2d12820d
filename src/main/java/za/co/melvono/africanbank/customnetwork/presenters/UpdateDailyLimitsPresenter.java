/*
 * Sends a daily-limits update request and reports the result to DailyLimitsUpdateCallback.
 * requestDailyLimitsUpdate stores the id, may show loading and calls UpdateDailyLimitsModel.fetch
 * with the request. The model then calls onSuccess or onFailure, and each may hide loading before
 * calling the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.UpdateDailyLimitsModel;

import app.view.callbacks.DailyLimitsUpdateCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimits;

@InjectViewState
public class UpdateDailyLimitsPresenter extends BasePresenter<DailyLimitsUpdateCallback>
        implements UpdateDailyLimitsModel.UpdateDailyLimitsListener {

    /**
     * Set before the call and read by both callbacks; a second update replaces it.
     */
    public Integer requestId;

    public void requestDailyLimitsUpdate(int requestId, RequestUpdateDailyLimits request) {
        UpdateDailyLimitsModel model = new UpdateDailyLimitsModel(this);
        this.requestId = requestId;
        // Shown only when BaseModel reports no pending task for this id.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onSuccess(Response<ResponseUpdateDailyLimits> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Null responses, and failed ones whose Retrofit body() is null, reach
        // onDailyLimitsUpdated as null.
        if (response != null)
            getViewState().onDailyLimitsUpdated(response.body());
        else
            getViewState().onDailyLimitsUpdated(null);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Errors go to onDailyLimitsUpdateFailed, not to the generic showError.
        getViewState().onDailyLimitsUpdateFailed(error, errorObj);
    }
}
