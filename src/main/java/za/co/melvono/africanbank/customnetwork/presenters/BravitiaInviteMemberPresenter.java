package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaInviteMemberModel;

import app.view.callbacks.BravitiaInviteView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaInviteMember;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaInviteMember;

/**
 * Invites people to a bravitia and hands the result, or the failure, to the view.
 */
@InjectViewState
public class BravitiaInviteMemberPresenter extends BasePresenter<BravitiaInviteView> implements BravitiaInviteMemberModel.BravitiaInviteMemberListener {

    /**
     * Last id passed to inviteMembers. Callbacks have no id of their own, so they check pending
     * tasks against it, and the next call replaces it.
     */
    public Integer requestId;

    public void inviteMembers(int requestId, RequestBravitiaInviteMember request) {
        // One model per invite call, calling back into this presenter.
        BravitiaInviteMemberModel model = new BravitiaInviteMemberModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.startRequest(requestId, false, null, request);
    }

    @Override
    public void onFailed(String message, ErrorObj error) {
        // Loading is hidden only if nothing with the stored id is still pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Failure reaches the view even when loading stays shown.
        getViewState().onBravitiaInviteFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseBravitiaInviteMember> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onBravitiaInviteSent(response != null ? response.body() : null);
    }
}
