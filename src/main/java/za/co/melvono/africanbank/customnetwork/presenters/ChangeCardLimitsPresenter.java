/*
 * Sends a card-limit change request and passes its outcome to the view. changeCardLimits stores
 * the task id, may show loading, and starts a ChangeCardLimitsModel that calls back into this
 * presenter. onSuccess and onFailure both hide loading when nothing is pending, then forward the
 * body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ChangeCardLimitsModel;

import app.view.callbacks.ChangeCardLimitsView;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestChangeCardLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangeCardLimits;

@InjectViewState
public class ChangeCardLimitsPresenter extends BasePresenter<ChangeCardLimitsView> implements ChangeCardLimitsModel.ChangeCardLimitsListener {

    /**
     * Holds the id from the latest changeCardLimits call and is overwritten on each call, so the
     * callbacks check pending tasks for the newest id.
     */
    public Integer taskId;

    public void changeCardLimits(int taskId, RequestChangeCardLimits request, boolean hasSimulate) {
        ChangeCardLimitsModel changeCardLimitsModel = new ChangeCardLimitsModel(this);
        this.taskId = taskId;
        // Loading appears only when BaseModel reports no task already pending under this id.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        // When hasSimulate is true, an inline map adds the header ITSAPP-ISSIMULATION set to true;
        // otherwise null is passed and no extra headers go out.
        changeCardLimitsModel.fetch(taskId, false, hasSimulate ? new HashMap<String, String>() {{
            put("ITSAPP-ISSIMULATION", "true");
        }} : null, request);
    }

    @Override
    public void onFailure(String message, ErrorObj err) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().showChangeCardLimitsError(message, err);
    }

    @Override
    public void onSuccess(Response<ResponseChangeCardLimits> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null Response still notifies the view, with null in place of the body.
        if (response != null) {
            getViewState().onChangeCardLimitsReceived(response.body());
        } else {
            getViewState().onChangeCardLimitsReceived(null);
        }
    }
}
