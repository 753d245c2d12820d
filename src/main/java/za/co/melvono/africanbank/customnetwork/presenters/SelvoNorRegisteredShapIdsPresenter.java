package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SelvoNorRegisteredShapIdsModel;

import app.view.callbacks.SelvoNorRegisteredShapIdsCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegisteredShapIds;

/**
 * Loads the customer's registered ShapIDs and hands the list, or the failure, to the view.
 */
@InjectViewState
public class SelvoNorRegisteredShapIdsPresenter extends BasePresenter<SelvoNorRegisteredShapIdsCallback> implements SelvoNorRegisteredShapIdsModel.Listener {

    /**
     * Overwritten on every load; both replies test this latest id, not the id of the load they
     * answer.
     */
    public Integer requestId;

    public void loadRegisteredShapIds(int requestId) {
        // A new model per load, reporting back to this presenter as its Listener.
        SelvoNorRegisteredShapIdsModel model = new SelvoNorRegisteredShapIdsModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.loadRegisteredShapIds(requestId, false, null);
    }

    @Override
    public void onRegisteredShapIdsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onSelvoNorRegisteredShapIdsFailed(message, error);
    }

    @Override
    public void onRegisteredShapIdsLoaded(Response<ResponseSelvoNorRegisteredShapIds> response) {
        // Loading goes off before the view gets the list, unless another task under the id is
        // still pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onSelvoNorRegisteredShapIdsLoaded(response != null ? response.body() : null);
    }
}
