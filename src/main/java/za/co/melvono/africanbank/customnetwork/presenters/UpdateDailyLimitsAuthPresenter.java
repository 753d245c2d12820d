/*
 * Requests daily-limits authorisation through DailyLimitsModel and reports to
 * UpdateDailyLimitsAuthCallback. requestAuth stores the id, may show loading and calls
 * fetchDailyLimits with no request object. The model replies with onDailyLimitsUpdated or
 * onDailyLimitsFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DailyLimitsModel;

import app.view.callbacks.UpdateDailyLimitsAuthCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimitsAuth;

@InjectViewState
public class UpdateDailyLimitsAuthPresenter extends BasePresenter<UpdateDailyLimitsAuthCallback> implements DailyLimitsModel.Listener {

    /**
     * Checked by both callbacks; a later requestAuth overwrites it.
     */
    public Integer requestId;


    public void requestAuth(int requestId) {
        DailyLimitsModel model = new DailyLimitsModel(this);
        this.requestId = requestId;
        // Loading appears only while existPendingTasks(requestId) is false.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchDailyLimits(requestId, false, null);
    }


    @Override
    public void onDailyLimitsUpdated(Response<ResponseUpdateDailyLimitsAuth> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The model's onDailyLimitsUpdated is forwarded as onDailyLimitsAuthUpdated, with null
        // when there is no response.
        if (response != null)
            getViewState().onDailyLimitsAuthUpdated(response.body());
        else
            getViewState().onDailyLimitsAuthUpdated(null);
    }

    @Override
    public void onDailyLimitsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Failures go to onDailyLimitsAuthUpdateFailed instead of showError.
        getViewState().onDailyLimitsAuthUpdateFailed(message, error);
    }

}
