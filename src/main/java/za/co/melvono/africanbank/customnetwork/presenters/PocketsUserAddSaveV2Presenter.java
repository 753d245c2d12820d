/*
 * Sends a save-V2 request through PocketsUserAddSaveV2Model and reports the result to the view.
 * save stores the request id, may show loading, and starts a new model with the listener field as
 * its callback. The listener's two methods hide loading under the same pending-task test. They
 * then forward either the response body or the failure message and ErrorObj to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PocketsUserAddSaveV2Model;

import callbacks.PocketsUserAddSaveV2Callback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddSaveV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddSaveV2;

@InjectViewState
public class PocketsUserAddSaveV2Presenter extends BasePresenter<PocketsUserAddSaveV2Callback> {

    /**
     * Set by save just before the request starts and read by both listener methods. A later save
     * replaces it.
     */
    public Integer requestId = null;
    /**
     * This single listener instance is handed to every model that save creates. It reaches the
     * view through the enclosing presenter's getViewState.
     */
    public PocketsUserAddSaveV2Model.PocketsUserAddSaveV2Callback listener = new PocketsUserAddSaveV2Model.PocketsUserAddSaveV2Callback() {
        @Override
        public void onPocketsUserAddSaveV2Failed(String message, ErrorObj errorObj) {
            if(!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();
            getViewState().onPocketsUserAddSaveFailed(message, errorObj);
        }

        @Override
        public void onPocketsUserAddSaveV2Loaded(Response<ResponsePocketsUserAddSaveV2> responsePocketsUserAddSaveV2Response) {
            if(!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();
            // A null response and a response with a null body both reach onPocketsUserAddSaved as
            // null.
            if(responsePocketsUserAddSaveV2Response != null)
                getViewState().onPocketsUserAddSaved(responsePocketsUserAddSaveV2Response.body());
            else getViewState().onPocketsUserAddSaved(null);
        }
    };

    public void save(int requestId, RequestPocketsUserAddSaveV2 requestPocketsUserAddSaveV2) {
        PocketsUserAddSaveV2Model pPocketsUserAddSaveModel = new PocketsUserAddSaveV2Model(listener);
        this.requestId = requestId;
        if(!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        pPocketsUserAddSaveModel.fetchPocketsUserAddSaveV2(requestId, false, null, requestPocketsUserAddSaveV2);
    }

}
