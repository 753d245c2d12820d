/*
 * Each removeMember call removes one invited member through a new BravitiaMembersRemoveModel,
 * whose Callback2 is this presenter, and relays the reply to the view. The id stored at the start
 * is read again in onFailure and onSuccess, where the loading indicator is hidden only if
 * BaseModel reports nothing pending under it. The members body goes to onBravitiaMembersLoaded and
 * failures go to onBravitiaMembersError.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaMembersRemoveModel;

import app.view.callbacks.BravitiaMembersInvitedRemoveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMembersInvitedRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Removes an invited bravitia member and hands the result, or the failure, to the view.
 */
@InjectViewState
public class BravitiaMembersInvitedRemovePresenter extends BasePresenter<BravitiaMembersInvitedRemoveView> implements BravitiaMembersRemoveModel.Callback2 {

    /**
     * Set on every removeMember call and never cleared. If a second call starts before the first
     * completes, both callbacks check the second id.
     */
    public Integer requestId;

    public void removeMember(int requestId, RequestBravitiaMembersInvitedRemove request) {
        BravitiaMembersRemoveModel model = new BravitiaMembersRemoveModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.load(requestId, false, null, request);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onBravitiaMembersError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseBravitiaMembers> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onBravitiaMembersLoaded(response != null ? response.body() : null);
    }
}
