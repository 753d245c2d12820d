/*
 * Loads daily limits for a DailyLimitsView in two request forms, RequestDailyLimits and
 * RequestDailyLimitsV2, through a GetDailyLimitsModel with the presenter as listener. Both loaders
 * set lastRequestId and may show loading before calling fetchDailyLimits or fetchDailyLimitsV2.
 * onDailyLimitsLoaded and onDailyLimitsFailed hide loading when existPendingTasks is false for
 * lastRequestId, then pass on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GetDailyLimitsModel;

import app.view.callbacks.DailyLimitsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimitsV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;

@InjectViewState
public class GetDailyLimitPresenter extends BasePresenter<DailyLimitsView> implements GetDailyLimitsModel.Listener{
    /**
     * Shared by both loaders, so calling loadDailyLimits with id 10 and then loadDailyLimitsV2
     * with id 11 leaves it at 11 for any later callback.
     */
    public Integer lastRequestId;

    /**
     * Takes the request before the id, the reverse of the argument order in the other loaders
     * here.
     */
    public void loadDailyLimits(RequestDailyLimits requestDailyLimits, int requestId) {

        GetDailyLimitsModel dailyLimitsModel = new GetDailyLimitsModel(this);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        dailyLimitsModel.fetchDailyLimits(requestId, false, null, requestDailyLimits);
    }

    /**
     * Same steps as loadDailyLimits apart from the request type and the model method, so a change
     * to one loader's loading logic likely belongs in both.
     */
    public void loadDailyLimitsV2(RequestDailyLimitsV2 requestDailyLimitsV2, int requestId) {

        GetDailyLimitsModel dailyLimitsModelV2 = new GetDailyLimitsModel(this);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        dailyLimitsModelV2.fetchDailyLimitsV2(requestId, false, null, requestDailyLimitsV2);
    }

    @Override
    public void onDailyLimitsLoaded(Response<ResponseGetDailyLimits> response) {
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        if (response != null)
            getViewState().showDailyLimits(response.body());
        else getViewState().showDailyLimits(null);
    }

    @Override
    public void onDailyLimitsFailed(String requestId, ErrorObj error) {
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        getViewState().showDailyLimitsError(requestId, error);
    }
}
