/*
 * Requests a pocket user list through PocketsUserListModel and passes the result to the view.
 * fetch records the request id and shows loading unless BaseModel.existPendingTasks reports tasks
 * for that id. It then starts a new model bound to the listener field. The listener hides loading
 * under the same test and delivers either the response body or the error message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsUserListModel;

import app.view.callbacks.PocketsUserListCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserList;

@InjectViewState
public class PocketsUserListPresenter extends BasePresenter<PocketsUserListCallback> {

    /**
     * Holds the latest fetch id. The listener reads it when a callback runs, not when fetch was
     * called.
     */
    public Integer requestId = null;

    /**
     * Every model created by fetch reports to this one listener, so callbacks from overlapping
     * fetches run the same code against the same requestId.
     */
    public PocketsUserListModel.Listener listener = new PocketsUserListModel.Listener() {
        @Override
        public void onPocketsUserListLoaded(Response<ResponsePocketsUserList> response) {
            if(!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();
            // The view receives null when the response or its body is null.
            if(response != null)
                getViewState().onPocketsUserListLoaded(response.body());
            else getViewState().onPocketsUserListLoaded(null);
        }

        @Override
        public void onPocketsUserListFailed(String message, ErrorObj errorObj) {
            if(!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();
            getViewState().onPocketsUserListFailed(message, errorObj);
        }
    };

    public void fetch(int requestId, RequestPocketsUserList requestPocketsUserList) {
        PocketsUserListModel pPocketsUserListModel = new PocketsUserListModel(listener);
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        pPocketsUserListModel.fetchPocketsUserList(requestId, false, null, requestPocketsUserList);
    }

}
