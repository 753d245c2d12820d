/*
 * Posts a consent poll through PostConsentPollModel and reports the result to the view. submit
 * stores the request id, may show loading, and calls fetchPostConsentPoll with this presenter as
 * callback. The model answers through onSuccess or onFailure. Each callback hides loading under
 * the same pending-task test and then forwards the body or the failure details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PostConsentPollModel;

import app.view.callbacks.PostConsentPollView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPostConsentPoll;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePostConsentPoll;

@InjectViewState
public class PostConsentPollPresenter extends BasePresenter<PostConsentPollView>
        implements PostConsentPollModel.PostConsentPollCallback {
    /**
     * Null until submit first runs. Both callbacks read it, so a later submit changes the id they
     * check.
     */
    public Integer requestId;

    public void submit(int requestId, RequestPostConsentPoll requestPostConsentPoll) {
        PostConsentPollModel model = new PostConsentPollModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) getViewState().showLoading();
        model.fetchPostConsentPoll(requestId, false, null, requestPostConsentPoll);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        getViewState().onPostConsentPollFailed(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponsePostConsentPoll> response) {
        if (!BaseModel.existPendingTasks(requestId)) getViewState().hideLoading();
        // A null response and a null Retrofit body both reach onPostConsentPollReceived as null.
        if (response != null) getViewState().onPostConsentPollReceived(response.body());
        else getViewState().onPostConsentPollReceived(null);
    }
}
