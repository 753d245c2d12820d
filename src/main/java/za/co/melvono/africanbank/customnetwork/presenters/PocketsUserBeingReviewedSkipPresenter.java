/*
 * Sends a being-reviewed skip request through PocketsBeingReviewedSkipModel and reports the
 * outcome to the view. execute stores the request id, may show loading, and starts the model with
 * this presenter as its callback, so the model later calls onSuccess or onFailure here. Each
 * callback hides loading only when BaseModel.existPendingTasks is false for the stored id. It then
 * forwards the response body or the failure details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsBeingReviewedSkipModel;

import app.view.callbacks.PocketsUserBeingReviewedSkipCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserBeingReviewedSkip;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserBeingReviewedSkip;

@InjectViewState
public class PocketsUserBeingReviewedSkipPresenter extends BasePresenter<PocketsUserBeingReviewedSkipCallback>
        implements PocketsBeingReviewedSkipModel.PocketsBeingReviewedSkipCallback {
    /**
     * Holds the id of the most recent execute call. Both callbacks pass it to the pending-task
     * check, so overlapping calls share the latest value.
     */
    public Integer requestId = null;

    public void execute(int requestId, RequestPocketsUserBeingReviewedSkip requestPocketsUserBeingReviewedSkip) {
        PocketsBeingReviewedSkipModel mPocketsBeingReviewedSkipModel = new PocketsBeingReviewedSkipModel(this);
        this.requestId = requestId;
        // The id must be stored before the model starts, because the callbacks read the field
        // rather than the argument.
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        mPocketsBeingReviewedSkipModel.fetch(requestId, false, null, requestPocketsUserBeingReviewedSkip);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onPocketsUserReviewSkipFailed(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponsePocketsUserBeingReviewedSkip> response) {
        // hideLoading is sent before the result, so the view handles the outcome after the loading
        // command.
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // Both a missing response and a null Retrofit body arrive at the view as null.
        if(response != null)
            getViewState().onPocketsUserReviewSkipped(response.body());
        else getViewState().onPocketsUserReviewSkipped(null);
    }

}
