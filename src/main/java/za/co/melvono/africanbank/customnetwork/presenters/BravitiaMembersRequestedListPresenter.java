/*
 * Each loadRequestedMembers call fetches the requested-members list through the
 * requestRequestedMembers entry point of a new BravitiaManageMembersListModel, with this presenter
 * as listener. The list body, which may be null, reaches the view as
 * onBravitiaMembersRosterLoaded, and errors reach it as onBravitiaMembersRosterError. The request
 * id field is the only state shared between the start of a call and its answer, and both callbacks
 * read it to decide whether the loading indicator can be hidden.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaManageMembersListModel;

import app.view.callbacks.BravitiaMembersRequestedListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaManageMembersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Loads the people who asked to join a bravitia and hands the list, or the failure, to the view.
 */
@InjectViewState
public class BravitiaMembersRequestedListPresenter extends BasePresenter<BravitiaMembersRequestedListView> implements BravitiaManageMembersListModel.BravitiaManageMembersListListener {

    /**
     * Null until the first load. Each call overwrites it, so overlapping loads are told apart only
     * by the id the latest call gave.
     */
    public Integer requestId;

    public void loadRequestedMembers(int requestId, RequestBravitiaManageMembersList request) {
        BravitiaManageMembersListModel model = new BravitiaManageMembersListModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.requestRequestedMembers(requestId, false, null, request);
    }

    @Override
    public void onFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onBravitiaMembersRosterError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseBravitiaManageMembersList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onBravitiaMembersRosterLoaded(response != null ? response.body() : null);
    }
}
