/*
 * Starts a request for a bravitia's active members through BravitiaManageMembersListModel and
 * relays the model's callbacks to the Moxy view state. loadActiveMembers stores the request id in
 * a field, and both callbacks read that field, so they must follow a load call on the same
 * presenter. Each callback hides loading only when BaseModel reports no pending task for that id,
 * and then forwards its payload.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaManageMembersListModel;

import app.view.callbacks.BravitiaMembersListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaManageMembersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Loads a bravitia's active members and hands the list, or the failure, to the view.
 */
@InjectViewState
public class BravitiaMembersActiveListPresenter extends BasePresenter<BravitiaMembersListView> implements BravitiaManageMembersListModel.BravitiaManageMembersListListener {

    /**
     * Shared with the callbacks; a later load call overwrites it, so the callbacks then test the
     * newest id.
     */
    public Integer requestId;

    public void loadActiveMembers(int requestId, RequestBravitiaManageMembersList request) {
        // A fresh model is built for each call, with this presenter as its listener.
        BravitiaManageMembersListModel model = new BravitiaManageMembersListModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.requestActiveMembers(requestId, false, null, request);
    }

    @Override
    public void onFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onBravitiaManageMembersError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseBravitiaManageMembersList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onBravitiaManageMembersLoaded(response != null ? response.body() : null);
    }
}
