/*
 * Each removeMember call removes one active member by handing the request to a new
 * BravitiaMembersActiveDeleteModel, with this presenter as its listener, and forwards the reply to
 * the view through Moxy's view state. The request id saved at the start is what onFailed and
 * onSuccess use to decide whether loading can be hidden. The members body is passed on as
 * onBravitiaMembersDetailLoaded, and errors go to onBravitiaMembersDetailFailed with their message
 * and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaMembersActiveDeleteModel;

import app.view.callbacks.BravitiaMembersActiveDeleteView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMembersActiveDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Removes an active bravitia member and hands the result, or the failure, to the view.
 */
@InjectViewState
public class BravitiaMembersActiveDeletePresenter extends BasePresenter<BravitiaMembersActiveDeleteView> implements BravitiaMembersActiveDeleteModel.BravitiaMembersActiveDeleteListener {

    /**
     * Holds the id of the latest removeMember call. Callbacks from an earlier call that overlaps
     * it read the newer value.
     */
    public Integer requestId;

    public void removeMember(int requestId, RequestBravitiaMembersActiveDelete request) {
        BravitiaMembersActiveDeleteModel model = new BravitiaMembersActiveDeleteModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.startRequest(requestId, false, null, request);
    }

    @Override
    public void onFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onBravitiaMembersDetailFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseBravitiaMembers> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onBravitiaMembersDetailLoaded(response != null ? response.body() : null);
    }
}
