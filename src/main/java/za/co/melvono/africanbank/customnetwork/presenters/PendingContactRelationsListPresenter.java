/*
 * Loads the relation types for a pending application's contact person through
 * PendingContactRelationsListModel and forwards the list or the error to
 * PendingContactRelationsListView through the Moxy view state. The id stored by
 * loadContactRelations links the request to its callbacks, which hide loading only once BaseModel
 * reports no task pending for it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingContactRelationsListModel;

import app.view.callbacks.PendingContactRelationsListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingContactRelationsList;

/**
 * Loads the relations a pending credit application's contact person may have.
 */
@InjectViewState
public class PendingContactRelationsListPresenter extends BasePresenter<PendingContactRelationsListView> implements PendingContactRelationsListModel.Listener {

    /**
     * Null until loadContactRelations runs; the newest call's id wins.
     */
    public Integer requestId;

    public void loadContactRelations(int requestId) {
        PendingContactRelationsListModel model = new PendingContactRelationsListModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // Started after the loading check; for id 4 with nothing pending, loading shows and then
        // this load begins.
        model.load(requestId, false, null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The error reaches the view after the loading check.
        getViewState().onPendingContactRelationsListError(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponsePendingContactRelationsList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onPendingContactRelationsListLoaded(response != null ? response.body() : null);
    }
}
