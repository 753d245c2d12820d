/*
 * Runs a stop-mandates request from the view through StopDebicheckMandatesModel and back.
 * requestMandatesStop stores the request id, shows loading unless tasks with that id are already
 * pending, optionally builds a simulation header, and starts the load. The model then calls
 * onSuccess or onFailure on this presenter. Both callbacks hide loading only once no task with the
 * stored id is pending, then pass the response body (null when the response itself is null) or the
 * error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.models2.StopDebicheckMandatesModel;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.views.StopDebicheckMandatesView;

/**
 * Moxy presenter that stops DebiCheck mandates, as UpdateDebicheckMandatesPresenter updates them.
 */
@InjectViewState
public class StopDebicheckMandatesPresenter extends BasePresenter<StopDebicheckMandatesView> implements StopDebicheckMandatesModel.Listener {
    /**
     * Overwritten by each requestMandatesStop call, so if a second request starts before the first
     * answers, both callbacks check pending tasks against the newer id.
     */
    public Integer requestId;

    public void requestMandatesStop(int requestId, RequestStopDebicheckMandates request, boolean isSimulation) {
        StopDebicheckMandatesModel model = new StopDebicheckMandatesModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // Stays null unless isSimulation is true, so an ordinary request carries no simulation
        // header.
        HashMap<String, String> simulationHeader = null;
        if (isSimulation) {
            simulationHeader = new HashMap<String, String>() {
                {
                    put("ITSAPP-ISSIMULATION", "true");
                }
            };
        }

        model.load(requestId, false, simulationHeader, request);
    }

    @Override
    public void onSuccess(Response<ResponseStopDebicheckMandates> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onStopDebicheckMandatesSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onStopDebicheckMandatesError(message, error);
    }
}
