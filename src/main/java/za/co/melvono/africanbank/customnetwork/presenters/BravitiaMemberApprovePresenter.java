/*
 * Each approveMember call sends one approval through a new BravitiaMemberApproveModel that calls
 * back into this presenter, and the outcome is then passed to the attached view. The request id
 * kept in a field links the start of the call to onFailed and onSuccess, which use it to decide
 * whether the loading indicator may be hidden. Success reaches the view as
 * onBravitiaMembersLoaded2 with the members response body, and failure reaches it as
 * onBravitiaMembersFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaMemberApproveModel;

import app.view.callbacks.BravitiaMemberApproveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMemberApprove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Approves a request to join a bravitia and hands the result, or the failure, to the view.
 */
@InjectViewState
public class BravitiaMemberApprovePresenter extends BasePresenter<BravitiaMemberApproveView> implements BravitiaMemberApproveModel.BravitiaMemberApproveListener {

    /**
     * Null until the first approval. Each call overwrites it, so callbacks from an older call
     * check the newest id.
     */
    public Integer requestId;

    public void approveMember(int requestId, RequestBravitiaMemberApprove request) {
        BravitiaMemberApproveModel model = new BravitiaMemberApproveModel(this);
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

        getViewState().onBravitiaMembersFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseBravitiaMembers> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onBravitiaMembersLoaded2(response != null ? response.body() : null);
    }
}
