/*
 * Deletes a pocket through DeletePocketModel and forwards the result to the view.
 * requestDeletePocket records the id and starts fetch, registering the presenter as listener for
 * onDeletePocketResponse and onDeletePocketError. Each callback hides loading only while BaseModel
 * reports nothing pending for that id, then passes the body, null, or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DeletePocketModel;

import app.view.callbacks.DeletePocketView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDeletePocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeletePocket;

@InjectViewState
public class DeletePocketPresenter extends BasePresenter<DeletePocketView> implements DeletePocketModel.Listener{

    public Integer requestId;


    /**
     * Must be called before any callback can arrive, since it sets the requestId the callbacks
     * check.
     */
    public void requestDeletePocket(int requestId, RequestDeletePocket requestDeletePocket) {
        DeletePocketModel deletePocketModel = new DeletePocketModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        deletePocketModel.fetch(requestId, false, null, requestDeletePocket);
    }

    @Override
    public void onDeletePocketError(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onDeletePocketFailed(message, errorObj);
    }

    @Override
    public void onDeletePocketResponse(Response<ResponseDeletePocket> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // Retrofit's body() is null for non-2xx responses, so the view can get null here even when
        // response is not null.
        if (response != null) {
            getViewState().onDeletePocket(response.body());
        } else {
            getViewState().onDeletePocket(null);
        }
    }

}
