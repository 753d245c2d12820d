/*
 * Each declineMember call sends one decline through a new BravitiaMemberDeclineModel that reports
 * back to this presenter, which passes the outcome to the view. The stored request id ties both
 * callbacks to the call that started them and controls when the loading indicator is hidden. The
 * reply is handled as a members refresh: the body goes to onBravitiaMembersRefreshed and errors go
 * to onBravitiaMembersRefreshFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BravitiaMemberDeclineModel;

import app.view.callbacks.BravitiaMemberDeclineView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBravitiaMemberDecline;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Declines a request to join a bravitia and hands the result, or the failure, to the view.
 */
@InjectViewState
public class BravitiaMemberDeclinePresenter extends BasePresenter<BravitiaMemberDeclineView> implements BravitiaMemberDeclineModel.BravitiaMemberDeclineListener {

    /**
     * Written by each declineMember call and read by both callbacks. A second call that overlaps
     * the first replaces the first id.
     */
    public Integer requestId;

    public void declineMember(int requestId, RequestBravitiaMemberDecline request) {
        BravitiaMemberDeclineModel model = new BravitiaMemberDeclineModel(this);
        this.requestId = requestId;

        // Loading is shown once while tasks with this id are pending.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.requestDecline(requestId, false, null, request);
    }

    /**
     * The error is relayed even when the indicator stays up because another task under the same id
     * is still pending.
     */
    @Override
    public void onBravitiaMemberDeclineError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onBravitiaMembersRefreshFailed(message, error);
    }

    @Override
    public void onBravitiaMemberDeclineResponse(Response<ResponseBravitiaMembers> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response reaches the view as a null body.
        getViewState().onBravitiaMembersRefreshed(response != null ? response.body() : null);
    }
}
