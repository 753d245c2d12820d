/*
 * Sends a DebiCheck mandate update, optionally flagged as a simulation, and forwards the result to
 * UpdateDebicheckMandatesCallback. requestMandatesUpdate stores the id, may show loading and
 * builds the header map before calling model.request. The model replies through the response or
 * error callback.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.UpdateDebicheckMandatesRequest;

import app.view.callbacks.UpdateDebicheckMandatesCallback;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDebicheckMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDebicheckMandates;

@InjectViewState
public class UpdateDebicheckMandatesPresenter extends BasePresenter<UpdateDebicheckMandatesCallback> implements UpdateDebicheckMandatesRequest.UpdateDebicheckMandatesListener {

    /**
     * Read by both callbacks; each new request overwrites it.
     */
    public Integer requestId;

    public void requestMandatesUpdate(int requestId, RequestUpdateDebicheckMandates request, boolean isSimulation) {
        UpdateDebicheckMandatesRequest model = new UpdateDebicheckMandatesRequest(this);
        this.requestId = requestId;
        // Loading is shown only if existPendingTasks(requestId) returns false.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // Stays null unless isSimulation is true, so a normal update passes null to model.request.
        HashMap<String, String> simulationHeader = null;

        if (isSimulation) {
            // Double-brace initialisation creates an anonymous HashMap subclass with a single
            // entry, ITSAPP-ISSIMULATION set to "true".
            simulationHeader = new HashMap<String, String>() {
                {
                    put("ITSAPP-ISSIMULATION", "true");
                }
            };
        }

        model.request(requestId, false, simulationHeader, request);
    }

    @Override
    public void onUpdateDebicheckMandatesResponse(Response<ResponseUpdateDebicheckMandates> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view gets null when there is no response or when Retrofit's body() is null.
        if (response != null)
            getViewState().onDebicheckMandatesUpdated(response.body());
        else
            getViewState().onDebicheckMandatesUpdated(null);
    }

    @Override
    public void onUpdateDebicheckMandatesError(String tag, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The error's first argument is passed unchanged to onDebicheckMandatesUpdateFailed.
        getViewState().onDebicheckMandatesUpdateFailed(tag, errorObj);
    }
}
