/*
 * Runs one add-process-execute request and turns its outcome into view calls. execute stores the
 * request id, may show loading, and hands the request to a new PocketsUserAddProcessExecuteRequest
 * with this presenter as its listener. That object reports back through
 * onPocketsUserAddProcessExecuteResponse or onPocketsUserAddProcessExecuteError. Both callbacks
 * read the shared requestId field to decide whether to hide loading, then pass the result on.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsUserAddProcessExecuteRequest;

import app.view.callbacks.PocketsUserAddProcessExecuteCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddProcessExecute;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddProcessExecute;

@InjectViewState
public class PocketsUserAddProcessExecutePresenter extends BasePresenter<PocketsUserAddProcessExecuteCallback>
        implements PocketsUserAddProcessExecuteRequest.PocketsUserAddProcessExecuteListener {
    /**
     * Holds the id of the latest execute call. A later call overwrites it, so callbacks from an
     * earlier overlapping request test the newer id.
     */
    public Integer requestId = null;

    public void execute(int requestId, RequestPocketsUserAddProcessExecute requestPocketsUserAddProcessExecute) {
        PocketsUserAddProcessExecuteRequest pPocketsUserAddProcessExecuteRequest = new PocketsUserAddProcessExecuteRequest(this);
        this.requestId = requestId;
        // Loading is shown only when BaseModel.existPendingTasks(requestId) is false. Both
        // callbacks apply the same test before hiding it.
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        pPocketsUserAddProcessExecuteRequest.request(requestId, false, null, requestPocketsUserAddProcessExecute);
    }

    @Override
    public void onPocketsUserAddProcessExecuteResponse(Response<ResponsePocketsUserAddProcessExecute> response) {
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // The view gets null both when the response is null and when Retrofit's body() is null, as
        // it is for a non-2xx status.
        if(response != null)
            getViewState().onPocketsUserAddProcessExecuted(response.body());
        else getViewState().onPocketsUserAddProcessExecuted(null);
    }

    @Override
    public void onPocketsUserAddProcessExecuteError(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onPocketsUserAddProcessExecuteFailed(message, errorObj);
    }

}
