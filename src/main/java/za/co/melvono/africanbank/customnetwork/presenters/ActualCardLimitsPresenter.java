/*
 * Fetches card limits for a view through ActualCardLimitsModel. submitCardLimits saves the tag in
 * requestId, shows the loader when BaseModel has no pending tasks for it, and starts the fetch
 * with this presenter as listener. On success or failure the loader is hidden under the same
 * check, keyed by requestId. The view then receives either the body or the violation and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ActualCardLimitsModel;

import app.view.callbacks.ActualCardLimitsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActualCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActualCardLimits;

@InjectViewState
public class ActualCardLimitsPresenter extends BasePresenter<ActualCardLimitsView> implements ActualCardLimitsModel.ActualCardLimitsListener {

    /**
     * This is the single shared tag: a later submitCardLimits replaces it before earlier callbacks
     * run.
     */
    public Integer requestId;

    public void submitCardLimits(int tag,  RequestActualCardLimits request) {
        ActualCardLimitsModel tasker = new ActualCardLimitsModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        tasker.fetchActualCardLimits(tag, false, null, request);
    }

    @Override
    public void onActualCardLimitsLoaded(Response<ResponseActualCardLimits> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A missing Response and a null body both reach onActualCardLimits as null.
        if(response != null)
            getViewState().onActualCardLimits(response.body());
        else
            getViewState().onActualCardLimits(null);
    }

    @Override
    public void onActualCardLimitsFailed(String violation, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onActualCardLimitsFailed(violation, error);
    }
}
