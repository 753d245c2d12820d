package za.co.melvono.africanbank.customnetwork.presenters;

import com.google.gson.Gson;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisteredShapIdModel;

import app.view.callbacks.SelvoNorRegisterView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Objects.RegisteredShapId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegister;

/**
 * Registers a ShapID for the customer (RegisteredShapIdModel) and hands the reply, read as a
 * registration result, or the failure, to the view.
 */
@InjectViewState
public class SelvoNorRegisterPresenter extends BasePresenter<SelvoNorRegisterView> implements RegisteredShapIdModel.RegisteredShapIdCallback {

    /**
     * Overwritten on every register call; both replies test this latest id, not the id of the call
     * they answer.
     */
    public Integer requestId;

    public void register(int requestId, RegisteredShapId shapId) {
        RegisteredShapIdModel model = new RegisteredShapIdModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchRegisteredShapId(requestId, false, null, shapId);
    }

    @Override
    public void onRegisteredShapIdFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onSelvoNorRegisterFailed(message, error);
    }

    @Override
    public void onRegisteredShapIdLoaded(Response<Object> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The model hands the body on untyped: it is read as a registration result.
        Gson gson = new Gson();
        // A null response or null body reaches the view as null. Otherwise the body goes through a
        // JSON tree into ResponseSelvoNorRegister; a body that is not a JSON object makes fromJson
        // throw.
        ResponseSelvoNorRegister result = response != null && response.body() != null
                ? gson.fromJson(gson.toJsonTree(response.body()), ResponseSelvoNorRegister.class) : null;
        // Both flags are always false from this presenter.
        getViewState().onSelvoNorRegistered(result, false, false);
    }
}
