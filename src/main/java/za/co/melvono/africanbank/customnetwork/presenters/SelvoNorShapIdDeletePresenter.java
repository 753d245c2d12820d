package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SelvoNorShapIdDeleteModel;

import app.view.callbacks.SelvoNorShapIdDeleteCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.Objects.RegisteredShapId;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdDelete;

/**
 * Removes one of the customer's ShapIDs and hands the result, or the failure, to the view.
 */
@InjectViewState
public class SelvoNorShapIdDeletePresenter extends BasePresenter<SelvoNorShapIdDeleteCallback> implements SelvoNorShapIdDeleteModel.Listener {

    /**
     * Overwritten on every delete; both replies test this latest id, not the id of the delete they
     * answer.
     */
    public Integer requestId;

    public void deleteShapId(int requestId, RegisteredShapId shapId) {
        // A new model per delete, reporting back to this presenter.
        SelvoNorShapIdDeleteModel model = new SelvoNorShapIdDeleteModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.deleteShapId(requestId, false, null, shapId);
    }

    @Override
    public void onShapIdDeleteFailed(String message, ErrorObj error) {
        // Loading stays on while another task under the id is pending; the failure still reaches
        // the view.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onSelvoNorShapIdDeleteFailed(message, error);
    }

    @Override
    public void onShapIdDeleted(Response<ResponseSelvoNorShapIdDelete> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onSelvoNorShapIdDeleted(response != null ? response.body() : null);
    }
}
