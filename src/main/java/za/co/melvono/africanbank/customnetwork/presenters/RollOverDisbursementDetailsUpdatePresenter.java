/*
 * Submits an update to roll-over disbursement details and passes the server's answer to the view.
 * submitDisbursementDetailsUpdate saves the tag, may show loading, and calls fetch on a new
 * RolloverDisbursementUpdateModel, adding a simulation entry when isSimulation is true. The model
 * calls onSuccess or onFailure here. Each hides loading once BaseModel reports no pending task for
 * requestId, then forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RolloverDisbursementUpdateModel;

import app.view.callbacks.RollOverDisbursementDetailsUpdateView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDisbursementDetailsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDisbursementDetailsUpdate;

@InjectViewState
public class RollOverDisbursementDetailsUpdatePresenter extends BasePresenter<RollOverDisbursementDetailsUpdateView> implements RolloverDisbursementUpdateModel.RolloverDisbursementUpdateListener {

    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseRollOverDisbursementDetailsUpdate> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response reaches the view as null.
        if (response != null)
            getViewState().onRollOverDisbursementDetailsUpdateReceived(response.body());
        else
            getViewState().onRollOverDisbursementDetailsUpdateReceived(null);
    }

    public void submitDisbursementDetailsUpdate(int tag, RequestRollOverDisbursementDetailsUpdate body, boolean isSimulation) {
        RolloverDisbursementUpdateModel model = new RolloverDisbursementUpdateModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        // When isSimulation is true, the third argument is a one-entry map that sets
        // ITSAPP-ISSIMULATION to the string true. When it is false the argument is null, so there
        // is no map at all rather than one holding false.
        model.fetch(tag, false, isSimulation ? new HashMap<String, String>() {{
            put("ITSAPP-ISSIMULATION", "true");
        }} : null, body);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRollOverDisbursementDetailsUpdateFailed(errorMessage, errorObj);
    }
}
