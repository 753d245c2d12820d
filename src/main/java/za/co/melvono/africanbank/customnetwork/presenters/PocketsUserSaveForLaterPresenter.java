/*
 * Sends a save-for-later request through SaveForLaterModel and reports the outcome to the view.
 * saveForLater stores the request id, may show loading, and calls fetchSaveForLater with this
 * presenter as callback. The model then calls onSuccess or onFailure. Both callbacks hide loading
 * only when BaseModel.existPendingTasks is false for the stored id, and then pass on the body or
 * the error details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.SaveForLaterModel;

import app.view.callbacks.PocketsUserSaveForLaterView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserSaveForLater;

@InjectViewState
public class PocketsUserSaveForLaterPresenter extends BasePresenter<PocketsUserSaveForLaterView>
        implements SaveForLaterModel.SaveForLaterCallback {

    /**
     * Holds the id of the latest saveForLater call, which both callbacks use in the pending-task
     * check.
     */
    public Integer requestId = null;

    @Override
    public void onSuccess(Response<ResponsePocketsUserSaveForLater> response) {
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // The view receives null for a null response and for a response whose body is null.
        if(response != null)
            getViewState().onPocketsUserSaveForLaterReceived(response.body());
        else getViewState().onPocketsUserSaveForLaterReceived(null);
    }

    public void saveForLater(int requestId, RequestPocketsUserSaveForLater requestPocketsUserSaveForLater) {
        SaveForLaterModel mSaveForLaterModel = new SaveForLaterModel(this);
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        mSaveForLaterModel.fetchSaveForLater(requestId, false, null, requestPocketsUserSaveForLater);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onPocketsUserSaveForLaterFailed(message, errorObj);
    }

}
