/*
 * Sends a remove request through PocketsUserRemoveModel and relays the result to the view. remove
 * stores the request id, may show loading, and starts the model with this presenter as listener.
 * The model answers through onSuccess or onFailure. Each of these hides loading only when no
 * pending tasks are reported for the stored id, then forwards the body or the message and
 * ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsUserRemoveModel;

import app.view.callbacks.PocketsUserRemoveCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserRemove;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserRemove;

@InjectViewState
public class PocketsUserRemovePresenter extends BasePresenter<PocketsUserRemoveCallback>
        implements PocketsUserRemoveModel.PocketsUserRemoveListener {

    /**
     * Written by remove before the model starts and read by both callbacks. A later remove
     * overwrites it.
     */
    public Integer requestId = null;

    @Override
    public void onSuccess(Response<ResponsePocketsUserRemove> response) {
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // A null response and a null Retrofit body both reach onPocketsUserRemoved as null.
        if(response != null)
            getViewState().onPocketsUserRemoved(response.body());
        else getViewState().onPocketsUserRemoved(null);
    }

    public void remove(int requestId, RequestPocketsUserRemove requestPocketsUserRemove) {
        PocketsUserRemoveModel mPocketsUserRemoveModel = new PocketsUserRemoveModel(this);
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        mPocketsUserRemoveModel.fetch(requestId, false, null, requestPocketsUserRemove);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onPocketsUserRemoveFailed(message, errorObj);
    }

}
